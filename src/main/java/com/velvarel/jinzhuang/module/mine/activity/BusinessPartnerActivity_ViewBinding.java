/*
 * Binds a BusinessPartnerActivity to its layout. The four input fields and the title bar are
 * looked up by id and assigned to the activity. The back icon and the submit button both forward
 * clicks to the single onViewClicked(View) handler, which tells them apart by id. Each listener
 * debounces clicks, and unbind nulls the fields, detaches both listeners and throws if it is
 * called a second time.
 */
package com.velvarel.jinzhuang.module.mine.activity;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;

import com.velvarel.jinzhuang.R;
import com.velvarel.jinzhuang.widget.view.EditTextClean;
import com.velvarel.jinzhuang.widget.view.TitleBar;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class BusinessPartnerActivity_ViewBinding implements Unbinder {

    private BusinessPartnerActivity target;

    /**
     * Held so unbind can remove the back icon's listener.
     */
    private View backView;

    /**
     * Held so unbind can remove the submit button's listener.
     */
    private View submitView;

    public BusinessPartnerActivity_ViewBinding(BusinessPartnerActivity target, View view) {
        this.target = target;

        target.etLinkman = Utils.findRequiredViewAsType(view, R.id.et_linkman, "field 'etLinkman'", EditTextClean.class);
        target.etLinkWay = Utils.findRequiredViewAsType(view, R.id.et_link_way, "field 'etLinkWay'", EditTextClean.class);
        target.etCity = Utils.findRequiredViewAsType(view, R.id.et_city, "field 'etCity'", EditTextClean.class);
        target.etRemark = Utils.findRequiredViewAsType(view, R.id.et_remark, "field 'etRemark'", EditText.class);
        target.titleBar = Utils.findRequiredViewAsType(view, R.id.title_bar, "field 'titleBar'", TitleBar.class);
        backView = Utils.findRequiredView(view, R.id.iv_back, "method 'onViewClicked'");
        backView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickableView) {
                // The clicked view is passed through so the shared handler can switch on its id.
                target.onViewClicked(clickableView);
            }
        });submitView = Utils.findRequiredView(view, R.id.btn_submit, "method 'onViewClicked'");
        submitView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickableView) {
                target.onViewClicked(clickableView);
            }
        });
    }

    @Override
    public void unbind() {
        BusinessPartnerActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.etLinkman = null;
        target.etLinkWay = null;
        target.etCity = null;
        target.etRemark = null;
        target.titleBar = null;

        // Each listener is removed before its reference is dropped, so the views stop holding the
        // activity through the anonymous listeners.
        backView.setOnClickListener(null);
        backView = null;
        submitView.setOnClickListener(null);
        submitView = null;
    }
}
