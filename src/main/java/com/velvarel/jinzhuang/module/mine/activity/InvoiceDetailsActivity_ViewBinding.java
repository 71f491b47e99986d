/*
 * A Butter Knife-style binder for InvoiceDetailsActivity. The constructor finds each required view
 * by id in the inflated source and assigns it to the matching activity field, failing with a
 * message that names the field if a view is missing or of the wrong type. It also routes debounced
 * taps on the share button to onViewClicked. unbind reverses all of this and may succeed only
 * once.
 */
package com.velvarel.jinzhuang.module.mine.activity;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.velvarel.jinzhuang.R;
import com.velvarel.jinzhuang.widget.view.TitleBar;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class InvoiceDetailsActivity_ViewBinding implements Unbinder {
    private InvoiceDetailsActivity target;

    private View btnShareView;

    public InvoiceDetailsActivity_ViewBinding(final InvoiceDetailsActivity target, View source) {
        this.target = target;
        target.titleBar = Utils.findRequiredViewAsType(source, R.id.tb, "field 'titleBar'", TitleBar.class);
        target.tvTypeName = Utils.findRequiredViewAsType(source, R.id.tv_type_name, "field 'tvTypeName'", TextView.class);
        target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
        target.llConInfo = Utils.findRequiredViewAsType(source, R.id.ll_con_info, "field 'llConInfo'", LinearLayout.class);
        target.llInvoiceInfo = Utils.findRequiredViewAsType(source, R.id.ll_invoice_info, "field 'llInvoiceInfo'", LinearLayout.class);
        // The share button is both a field and a click target, so it is looked up once, cast, and
        // kept in btnShareView for unbind.
        View view = Utils.findRequiredView(source, R.id.btn_share, "field 'btnShare' and method 'onViewClicked'");
        target.btnShare = Utils.castView(view, R.id.btn_share, "field 'btnShare'", Button.class);
        this.btnShareView = view;
        // Taps arriving in quick succession are dropped, so one burst triggers a single
        // storage-permission flow.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked();
            }
        });
        target.stateTextView = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'stateTextView'", TextView.class);
    }

    @Override
    public void unbind() {
        InvoiceDetailsActivity target = this.target;
        // The first unbind nulls target and clears every bound field, so the activity holds no
        // views after it.
        if (target != null) {
            this.target = null;
            target.titleBar = null;
            target.tvTypeName = null;
            target.tvPrice = null;
            target.llConInfo = null;
            target.llInvoiceInfo = null;
            target.btnShare = null;
            target.stateTextView = null;
            // The listener is detached so the button no longer refers to the activity.
            this.btnShareView.setOnClickListener((View.OnClickListener) null);
            this.btnShareView = null;
        } else {
            // Reached only on a second unbind, after target has been cleared.
            throw new IllegalStateException("Bindings already cleared.");
        }
    }
}
