/*
 * Draws grid dividers around the items of a RecyclerView and reserves room for them, using one
 * drawable loaded once in the constructor. The layout step gets the span count from the layout
 * manager, then uses the last-row and last-column checks to choose whether an item reserves space
 * on its right, its bottom or both. The draw step ignores those checks and paints a strip below
 * and a strip to the right of every visible child. Both the strip thickness and the reserved space
 * come from the drawable's intrinsic width and height.
 */
package com.velvarel.jinzhuang.integralMall.adapter;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import android.view.View;

import com.velvarel.jinzhuang.R;

public class DividerGridItemDecoration extends RecyclerView.ItemDecoration {
    /**
     * Its intrinsic width sets the width of vertical strips and right offsets, and its intrinsic
     * height sets the height of horizontal strips and bottom offsets.
     */
    private Drawable divider;

    public DividerGridItemDecoration(Context context) {
        divider = ContextCompat.getDrawable(context, R.drawable.grid_divider);
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        // The vertical strips are drawn after the horizontal ones, so where they meet at a child's
        // lower right corner the vertical strip is painted on top.
        drawHorizontal(c, parent);
        drawVertical(c, parent);
    }

    /**
     * Returns -1 for any manager that is neither a GridLayoutManager nor a
     * StaggeredGridLayoutManager. In that case both row checks fall through to false, so every
     * item reserves both a right and a bottom offset.
     */
    private int getSpanCount2(RecyclerView parent) {
        //列数
        int spanCount = -1;
        RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
        if (layoutManager instanceof GridLayoutManager) {
            spanCount = ((GridLayoutManager) layoutManager).getSpanCount();
        } else if (layoutManager instanceof StaggeredGridLayoutManager) {
            spanCount = ((StaggeredGridLayoutManager) layoutManager).getSpanCount();
        }
        return spanCount;
    }

    /**
     * Draws the horizontal strip under each child. The strip runs one
     * divider width past the child's right edge so it also covers the corner. Example: child x
     * 0..100 with a 2x2 divider gives a strip at x 0..102, y bottom..bottom+2.
     */
    public void drawHorizontal(Canvas c, RecyclerView parent) {
        final int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            final View child = parent.getChildAt(i);
            final RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            final int left = child.getLeft() - params.leftMargin;
            final int right = child.getRight() + params.rightMargin + divider.getIntrinsicWidth();

            final int top = child.getBottom() + params.bottomMargin;
            final int bottom = top + divider.getIntrinsicHeight();
            divider.setBounds(left, top, right, bottom);
            divider.draw(c);
        }
    }

    /**
     * Draws the strip to the right of each child, spanning the child's height including its
     * vertical margins. Example: a child at y 0..100 with right edge 100 and a 2x2 divider gives a
     * strip at x 100..102, y 0..100.
     */
    public void drawVertical(Canvas c, RecyclerView parent) {
        int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            final View child = parent.getChildAt(i);

            final RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            final int top = child.getTop() - params.topMargin;
            final int bottom = child.getBottom() + params.bottomMargin;

            final int left = child.getRight() + params.rightMargin;
            final int right = left + divider.getIntrinsicWidth();

            divider.setBounds(left, top, right, bottom);
            divider.draw(c);
        }
    }

    /**
     * Grid managers, and vertical staggered ones, treat every spanCount-th position as the end of
     * a row, ignoring span sizes. With 3 spans these are positions 2, 5 and 8.
     */
    private boolean isLastColumn(RecyclerView parent, int pos, int spanCount, int childCount) {
        RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
        if (layoutManager instanceof GridLayoutManager) {
            if ((pos + 1) % spanCount == 0) {
                return true;
            }
        } else if (layoutManager instanceof StaggeredGridLayoutManager) {
            int orientation = ((StaggeredGridLayoutManager) layoutManager).getOrientation();
            if (orientation == StaggeredGridLayoutManager.VERTICAL) {
                if ((pos + 1) % spanCount == 0) {
                    return true;
                }
            } else {
                // Rounds the item count down to a whole number of spans. Example: 7 items with 3
                // spans gives 6, so only position 6 passes, while 6 items gives 6 and no position
                // passes.
                childCount = childCount - childCount % spanCount;
                if (pos >= childCount) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Example: in a GridLayoutManager, the row holding the last item is the last row: 7 items
     * with 3 spans gives position 6, 6 items gives positions 3 to 5.
     */
    private boolean isLastRow(RecyclerView parent, int pos, int spanCount, int childCount) {
        RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
        if (layoutManager instanceof GridLayoutManager) {
            GridLayoutManager.SpanSizeLookup lookup = ((GridLayoutManager) layoutManager).getSpanSizeLookup();
            // Span group indexes come from the lookup, so wide items that take several spans move
            // later items into the correct group.
            if (lookup.getSpanGroupIndex(pos, spanCount) == lookup.getSpanGroupIndex(childCount - 1, spanCount)) {
                return true;
            }
        } else if (layoutManager instanceof StaggeredGridLayoutManager) {
            int orientation = ((StaggeredGridLayoutManager) layoutManager).getOrientation();
            if (orientation == StaggeredGridLayoutManager.VERTICAL) {
                // Uses the same round-down as the horizontal staggered case of the column check: 8
                // items with 3 spans makes positions 6 and 7 the last row.
                childCount = childCount - childCount % spanCount;
                if (pos >= childCount) {
                    return true;
                }
            } else {
                // For horizontal staggered grids the roles swap, and every spanCount-th position
                // counts as the end of a column.
                if ((pos + 1) % spanCount == 0) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public void getItemOffsets(Rect outRect, int itemPosition, RecyclerView parent) {
        int spanCount = getSpanCount2(parent);
        // Uses the adapter's full item count, not the number of attached children, so the adapter
        // must be set before layout.
        int childCount = parent.getAdapter().getItemCount();
        if (isLastRow(parent, itemPosition, spanCount, childCount)) {
            outRect.set(0, 0, divider.getIntrinsicWidth(), 0);
        } else if (isLastColumn(parent, itemPosition, spanCount, childCount)) {
            outRect.set(0, 0, 0, divider.getIntrinsicHeight());
        } else {
            outRect.set(0, 0, divider.getIntrinsicWidth(), divider.getIntrinsicHeight());
        }
    }
}
