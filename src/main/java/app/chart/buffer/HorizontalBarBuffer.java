/*
 * Builds horizontal-bar rectangles with the same per-entry logic as BarBuffer.buildBars, but
 * passes them to addRect as (bottom, right, top, left). The value extent therefore lands in the
 * first and third slots and the bar width in the second and fourth. Stacked entries here have no
 * special case for zero values, so a zero goes through the positive branch.
 */
package app.chart.buffer;

import com.github.mikephil.charting.data.BarEntry;

/**
 * Buffer class for the HorizontalBarChart.
 */
public class HorizontalBarBuffer extends BarBuffer {

    public HorizontalBarBuffer(int size, int dataSetCount, boolean stacked) {
        super(size, dataSetCount, stacked);
    }

    @Override
    public void buildBars(i3.a_2 dataSet) {
        float phaseX = this.phaseX;
        float phaseY = this.phaseY;
        float barWidth = this.barWidth;

        int i;
        int k;

        float size = dataSet.H0() * phaseX;

        float barWidthHalf = barWidth / 2f;

        for (i = 0; i < size; i++) {

            BarEntry e = dataSet.Q(i);

            if (e == null)
                continue;

            float x = e.f();
            float y = e.c();

            float[] vals = e.j();

            if (!stacked || vals == null) {
                // 画矩形
                float left = x - barWidthHalf;
                float right = x + barWidthHalf;
                float bottom, top;

                if (inverted) {
                    bottom = y >= 0 ? y : 0;
                    top = y <= 0 ? y : 0;
                } else {
                    top = y >= 0 ? y : 0;
                    bottom = y <= 0 ? y : 0;
                }

                // multiply the height of the rect with the phase
                if (top > 0)
                    top = top * phaseY;
                else
                    bottom = bottom * phaseY;

                // Swapping the axes: for y = 5, x = 2, width 1 and phaseY 1 the stored floats are
                // 0, 2.5, 5, 1.5.
                addRect(bottom, right, top, left);
            } else {

                float posY = 0f;
                float negY = -e.g();
                float yStart;
                float top, bottom;

                for (k = 0; k < vals.length; k++) {
                    float value = vals[k];

                    // A zero value adds nothing to posY but still emits a zero-height rectangle at
                    // the current positive sum.
                    if (value >= 0.0f) {
                        top = posY;
                        yStart = posY + value;
                        posY = yStart;
                    } else {
                        top = negY;
                        yStart = negY + Math.abs(value);
                        negY += Math.abs(value);
                    }

                    float left = x - barWidthHalf;
                    float right = x + barWidthHalf;

                    if (inverted) {
                        bottom = top >= yStart ? top : yStart;
                        top = top <= yStart ? top : yStart;
                    } else {
                        bottom = top <= yStart ? top : yStart;
                        top = top >= yStart ? top : yStart;
                    }

                    // multiply the height of the rect with the phase
                    top = top * phaseY;
                    // Both edges are scaled, so with phaseY 0.5 a stacked segment from 3 to 5 ends
                    // up from 1.5 to 2.5.
                    bottom = bottom * phaseY;

                    addRect(bottom, right, top, left);
                }
            }
        }
        reset();
    }
}
