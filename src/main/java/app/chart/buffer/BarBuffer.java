/*
 * Converts bar-chart entries into rectangles packed into the inherited float buffer as left, top,
 * right, bottom. buildBars walks the data set once and writes one rectangle for each plain entry,
 * or one for each value of a stacked entry. It scales heights by phaseY and calls reset() when
 * done. Bar width and inversion are set through setters before a build.
 */
package app.chart.buffer;

import com.github.mikephil.charting.data.BarEntry;

/**
 * Buffer class for the bars-chart.
 */
public class BarBuffer extends Buffer<i3.a_2> {

    protected int dataSetIndex = 0;
    protected int dataSetCount;
    protected boolean stacked;
    protected boolean inverted = false;
    protected float barWidth = 1f;

    public BarBuffer(int size, int dataSetCount, boolean stacked) {
        super(size);
        this.dataSetCount = dataSetCount;
        this.stacked = stacked;
    }

    /**
     * Writes one rectangle and advances index by four; the array must hold four floats for every
     * rectangle a build writes, or an ArrayIndexOutOfBoundsException is thrown.
     */
    protected void addRect(float left, float top, float right, float bottom) {
        buffer[index++] = left;
        buffer[index++] = top;
        buffer[index++] = right;
        buffer[index++] = bottom;
    }

    public void buildBars(i3.a_2 dataSet) {
        float phaseX = this.phaseX;
        float phaseY = this.phaseY;
        float barWidth = this.barWidth;

        int i;
        int k;

        // The loop bound is H0() scaled by phaseX, so a bound of 10 with phaseX 0.5 builds only
        // indexes 0 to 4.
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

                // Each rectangle spans zero to y, and inversion only swaps which edge is top. Not
                // inverted, y = 5 gives top 5 and bottom 0, and phaseY 0.5 then scales top to 2.5.
                if (inverted) {
                    bottom = y >= 0 ? y : 0;
                    top = y <= 0 ? y : 0;
                } else {
                    top = y >= 0 ? y : 0;
                    bottom = y <= 0 ? y : 0;
                }

                // multiply the height of the rect with the phase
                if (top > 0)
                    top *= phaseY;
                else
                    bottom *= phaseY;

                addRect(left, top, right, bottom);
            } else {

                float posY = 0f;
                float negY = -e.g();
                float yStart;
                float top, bottom;
                // 画堆叠矩形
                // fill the stack
                for (k = 0; k < vals.length; k++) {

                    float value = vals[k];

                    // A zero value while posY or negY is still zero yields a zero-height rectangle
                    // at 0 and leaves both sums unchanged.
                    if (value == 0.0f && (posY == 0.0f || negY == 0.0f)) {
                        // a zero value while one side of the stack is still empty
                        top = value;
                        yStart = top;
                    } else if (value >= 0.0f) {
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
                    top *= phaseY;
                    bottom *= phaseY;

                    addRect(left, top, right, bottom);
                }
            }
        }
        reset();
    }

    public void setBarWidth(float barWidth) {
        this.barWidth = barWidth;
    }

    public void setDataSetIndex(int dataSetIndex) {
        this.dataSetIndex = dataSetIndex;
    }

    public void setInverted(boolean inverted) {
        this.inverted = inverted;
    }

}
