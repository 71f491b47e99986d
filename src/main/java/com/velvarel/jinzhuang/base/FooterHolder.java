/*
 * Holds the list footer's three sub-layouts (loading, end, error), and setState shows at most one
 * of them according to a numeric state from 1 to 4.
 */
package com.velvarel.jinzhuang.base;

import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import com.velvarel.jinzhuang.R;

public class FooterHolder extends RecyclerView.ViewHolder {
    private LinearLayout loadingLayout;
    private LinearLayout endLayout;
    private LinearLayout errorLayout;
    /**
     * Starts at 1, but the constructor changes no visibility, so the layouts show as inflated
     * until setState is first called.
     */
    private int state = 1;

    public FooterHolder(View itemView) {
        super(itemView);

        loadingLayout = (LinearLayout) itemView.findViewById(R.id.ll_loding);
        endLayout = (LinearLayout) itemView.findViewById(R.id.ll_end);
        errorLayout = (LinearLayout) itemView.findViewById(R.id.ll_error);
    }

    public void setState(int state) {
        // Each case hides everything first, so only the layout for the new state stays visible.
        // Any value outside 1 to 4 changes neither the views nor the stored state.
        switch (state) {
            case 1: // 正常状态，隐藏所有footer布局

                this.state = 1;
                hideAllLayouts();
                break;
            case 2: // 加载中，显示loading布局
                hideAllLayouts();
                this.state = 2;
                loadingLayout.setVisibility(View.VISIBLE);
                break;

            case 3: // 错误类型，显示错误布局
                hideAllLayouts();
                this.state = 3;
                errorLayout.setVisibility(View.VISIBLE);
                break;

            case 4: // 到底部，显示加载更多完毕的布局
                hideAllLayouts();
                this.state = 4;
                endLayout.setVisibility(View.VISIBLE);
                break;

        }
    }

    /**
     * Reports the last value accepted by setState, or 1 before any call.
     */
    public int getState() {
        return state;
    }

    /**
     * 隐藏所有的布局，防止重叠
     */
    private void hideAllLayouts() {
        if (loadingLayout != null){
            loadingLayout.setVisibility(View.GONE);
        }
        if (endLayout != null){
            endLayout.setVisibility(View.GONE);
        }
        if (errorLayout != null){
            errorLayout.setVisibility(View.GONE);
        }
    }
}
