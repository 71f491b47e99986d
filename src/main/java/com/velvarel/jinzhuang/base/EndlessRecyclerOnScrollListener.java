/*
 * Calls onLoadMore when a downward scroll comes to rest near the end of the list. onScrolled only
 * records the latest dy. onScrollStateChanged detects the layout manager type on first use and
 * caches it, finds the last visible adapter position and checks the trigger conditions.
 */
package com.velvarel.jinzhuang.base;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import android.view.View;

/**
 * RecyclerView滑动加载listener
 */
public abstract class EndlessRecyclerOnScrollListener extends RecyclerView.OnScrollListener {
    private int[] lastPositions;
    private int lastVisiblePosition;
    private int dy;//recyclerview滑动方向
    /**
     * Protected and filled only while null, so a subclass may set it in advance to skip detection.
     */
    protected LayoutManagerType layoutManagerType;

    public enum LayoutManagerType {
        LinearLayout,
        StaggeredGridLayout,
        GridLayout
    }

    public EndlessRecyclerOnScrollListener() {
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        this.dy = dy;
    }

    //滑动状态改变
    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        // Detection runs once; a layout manager swapped in later is still cast by the cached type.
        if (layoutManagerType == null) {
            if (layoutManager instanceof LinearLayoutManager) {
                layoutManagerType = LayoutManagerType.LinearLayout;
            } else if (layoutManager instanceof GridLayoutManager) {
                layoutManagerType = LayoutManagerType.GridLayout;
            } else if (layoutManager instanceof StaggeredGridLayoutManager) {
                layoutManagerType = LayoutManagerType.StaggeredGridLayout;
            } else {
                throw new RuntimeException(
                        "Unsupported LayoutManager used. Valid ones are LinearLayoutManager, GridLayoutManager and StaggeredGridLayoutManager");
            }
        }

        switch (layoutManagerType) {
            case LinearLayout:
                lastVisiblePosition = ((LinearLayoutManager) layoutManager).findLastVisibleItemPosition();
                break;
            case GridLayout:
                lastVisiblePosition = ((GridLayoutManager) layoutManager).findLastVisibleItemPosition();
                break;
            case StaggeredGridLayout:
                StaggeredGridLayoutManager staggeredGridLayoutManager = (StaggeredGridLayoutManager) layoutManager;
                // Allocated once with one slot per span; findLastVisibleItemPositions fills it in
                // place.
                if (lastPositions == null) {
                    lastPositions = new int[staggeredGridLayoutManager.getSpanCount()];
                }
                staggeredGridLayoutManager.findLastVisibleItemPositions(lastPositions);
                lastVisiblePosition = findMaxPosition(lastPositions);
                break;
        }

        int visibleItemCount = layoutManager.getChildCount();//当前屏幕可见项数
        int totalItemCount = layoutManager.getItemCount();//项数总数
        //向下滑动后停止滚动，且最后可见项接近末尾时加载更多
        if (dy > 0 && visibleItemCount > 0 && newState
                == RecyclerView.SCROLL_STATE_IDLE
                && lastVisiblePosition >= totalItemCount - 2) {
            // With 10 data rows and BaseRecyclerAdapter's footer the total is 11, so loading
            // starts once position 9, the last data row, is visible. Each idle stop that meets
            // these conditions calls onLoadMore again, so a subclass must track an in-flight load
            // itself if it wants only one.
            onLoadMore(recyclerView);
        }

    }

    private int findMaxPosition(int[] lastPositions) {
        // Takes the largest last-visible position across spans, e.g. [7, 9] gives 9. Starting from
        // element 0 assumes at least one span.
        int max = lastPositions[0];
        for (int value : lastPositions) {
            max = value > max ? value : max;
        }
        return max;
    }

    /**
     * 滑动到底部加载更多的回调
     */
    public abstract void onLoadMore(View view);

}
