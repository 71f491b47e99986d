/*
 * Wraps the header view that BaseRecyclerAdapter inflates for position 0 when a header layout is
 * set.
 */
package com.velvarel.jinzhuang.base;

import androidx.recyclerview.widget.RecyclerView;
import android.view.View;

public class HeadHolder extends RecyclerView.ViewHolder {

    private View headView;

    public HeadHolder(View head) {
        super(head);
        this.headView = head;

    }
}
