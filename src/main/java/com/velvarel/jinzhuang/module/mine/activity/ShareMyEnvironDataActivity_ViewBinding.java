/*
 * Looks up the share screen's eight views under a root view, all as required, so any missing id
 * throws. Clicks on the share button are forwarded to onViewClicked. Only that button's view is
 * kept separately, so unbind can remove its listener after nulling the activity's fields. A second
 * unbind throws.
 */
package com.velvarel.jinzhuang.module.mine.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.velvarel.jinzhuang.R;
import com.velvarel.jinzhuang.widget.view.TitleBar;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class ShareMyEnvironDataActivity_ViewBinding implements Unbinder {
    private ShareMyEnvironDataActivity target;

    /**
     * Held for unbind, which clears the listener after target.btnShare is already null.
     */
    private View btnShareView;

    public ShareMyEnvironDataActivity_ViewBinding(final ShareMyEnvironDataActivity target, View source) {
        this.target = target;

        View view;
        // A required lookup throws IllegalStateException naming the field when the id is absent or
        // the view has a different type.
        target.ivHeadImage = Utils.findRequiredViewAsType(source, R.id.iv_head_image, "field 'ivHeadImage'", ImageView.class);
        target.tvNickname = Utils.findRequiredViewAsType(source, R.id.tv_nickname, "field 'tvNickname'", TextView.class);
        target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
        target.tvDay = Utils.findRequiredViewAsType(source, R.id.tv_day, "field 'tvDay'", TextView.class);
        target.tvCutDownValue = Utils.findRequiredViewAsType(source, R.id.tv_cut_down_value, "field 'tvCutDownValue'", TextView.class);
        target.tvTimesValue = Utils.findRequiredViewAsType(source, R.id.tv_times_value, "field 'tvTimesValue'", TextView.class);
        view = Utils.findRequiredView(source, R.id.btn_share, "field 'btnShare' and method 'onViewClicked'");
        target.btnShare = Utils.castView(view, R.id.btn_share, "field 'btnShare'", Button.class);
        btnShareView = view;
        // Debounced, so rapid repeat taps are filtered; onViewClicked takes no view argument.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
        target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
    }

    @Override
    public void unbind() {
        ShareMyEnvironDataActivity target = this.target;
        // target is null only after unbind has already run.
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");

        this.target = null;
        target.ivHeadImage = null;
        target.tvNickname = null;
        target.tvPhone = null;
        target.tvDay = null;
        target.tvCutDownValue = null;
        target.tvTimesValue = null;
        target.btnShare = null;
        target.titleBar = null;

        // Done last, through the saved view, since the activity field is already null.
        btnShareView.setOnClickListener(null);
        btnShareView = null;
    }
}
