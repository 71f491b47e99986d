/*
 * Binds the five view fields of the recharge status screen and connects btn_complete clicks to
 * onViewClicked(), undoing both in unbind. The button is not stored on the activity. Only this
 * class keeps it, in viewSubmit, so that unbind can remove its listener.
 */
package com.velvarel.jinzhuang.module.mine.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.velvarel.jinzhuang.R;
import com.velvarel.jinzhuang.widget.view.TitleBar;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class RechargeStatusActivity_ViewBinding implements Unbinder {
    private RechargeStatusActivity target;

    /**
     * The sole reference to btn_complete, held only so its listener can be detached.
     */
    private View viewSubmit;

    public RechargeStatusActivity_ViewBinding(final RechargeStatusActivity target, View source) {
        this.target = target;

        target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.mTitleBar, "field 'mTitleBar'", TitleBar.class);
        target.ivStatue = Utils.findRequiredViewAsType(source, R.id.iv_statue, "field 'ivStatue'", ImageView.class);
        target.tvRechargeStatus = Utils.findRequiredViewAsType(source, R.id.tv_recharge_status, "field 'tvRechargeStatus'", TextView.class);
        target.tvPriceTitle = Utils.findRequiredViewAsType(source, R.id.tv_price_title, "field 'tvPriceTitle'", TextView.class);
        target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
        // The description names only the method, because no field receives this view. The button
        // must still exist in the layout, or binding throws.
        View view = Utils.findRequiredView(source, R.id.btn_complete, "method 'onViewClicked'");
        viewSubmit = view;
        // This listener captures target, which is why unbind clears it.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked();
            }
        });
    }

    @Override
    public void unbind() {
        RechargeStatusActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTitleBar = null;
        target.ivStatue = null;
        target.tvRechargeStatus = null;
        target.tvPriceTitle = null;
        target.tvPrice = null;

        // Runs after the fields are nulled, so a later click can no longer call onViewClicked on
        // the released activity.
        viewSubmit.setOnClickListener(null);
        viewSubmit = null;
    }
}
