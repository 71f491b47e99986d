/*
 * Gives a GridView a fixed height that fits all its rows, so it shows every item inside a
 * scrolling parent, taking every cell to be as tall as the first one.
 */
package com.velvarel.jinzhuang.util;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ListAdapter;

/** Sizes a GridView inside a scrolling form to the height of all its rows. */
public class GridViewUtil {

    public static void setGridHeight(Context context, GridView gridView, int numColumns) {
        ListAdapter adapter = gridView.getAdapter();
        if (adapter == null) {
            return;
        }
        // Ceiling division, e.g. 7 items in 3 columns gives (7 + 2) / 3 = 3 rows. numColumns must
        // be above zero.
        int rows = (adapter.getCount() + numColumns - 1) / numColumns;
        int height = 0;
        if (rows > 0) {
            View cell = adapter.getView(0, null, gridView);
            cell.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
            // For example, 3 rows of 100 px with 10 px spacing give 320 px. With no items the
            // height is just the padding.
            height = cell.getMeasuredHeight() * rows + gridView.getVerticalSpacing() * (rows - 1);
        }
        ViewGroup.LayoutParams params = gridView.getLayoutParams();
        params.height = height + gridView.getPaddingTop() + gridView.getPaddingBottom();
        gridView.setLayoutParams(params);
    }
}
