/*
 * Connects SuggestActivity's title bar, picture grid, submit button, six check boxes and remark
 * input to views of its layout, then releases them in unbind. The ids and types match
 * FaultReportActivity's binding without the et_epNo input. Both layouts share these ids, but only
 * the fault report layout needs et_epNo.
 */
package com.velvarel.jinzhuang.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.GridView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvarel.jinzhuang.R;
import com.velvarel.jinzhuang.widget.view.TitleBar;

public class SuggestActivity_ViewBinding implements Unbinder {
    private SuggestActivity target;


    public SuggestActivity_ViewBinding(final SuggestActivity target, View source) {
        this.target = target;

        // Every view is required: a layout without one of these ids fails at bind time, and a view
        // of another type fails in castView.
        View view = Utils.findRequiredView(source, R.id.titleBar, "field 'titleBar'");
        target.titleBar = Utils.castView(view, R.id.titleBar, "field 'titleBar'", TitleBar.class);
        // Each lookup has its own local, view2 to view10. Each local is used only by the cast on
        // the next line, so the order of the pairs carries no dependency.
        View view2 = Utils.findRequiredView(source, R.id.gv_pic, "field 'gv_pic'");
        target.gv_pic = Utils.castView(view2, R.id.gv_pic, "field 'gv_pic'", GridView.class);
        View view3 = Utils.findRequiredView(source, R.id.btn_submit, "field 'btn_submit'");
        target.btn_submit = Utils.castView(view3, R.id.btn_submit, "field 'btn_submit'", Button.class);
        // The check boxes use ids cb_fault1 to cb_fault6, the same ids the fault report binding
        // uses, and each is cast to CheckBox.
        View view4 = Utils.findRequiredView(source, R.id.cb_fault1, "field 'cb_fault1'");
        target.cb_fault1 = Utils.castView(view4, R.id.cb_fault1, "field 'cb_fault1'", CheckBox.class);
        View view5 = Utils.findRequiredView(source, R.id.cb_fault2, "field 'cb_fault2'");
        target.cb_fault2 = Utils.castView(view5, R.id.cb_fault2, "field 'cb_fault2'", CheckBox.class);
        View view6 = Utils.findRequiredView(source, R.id.cb_fault3, "field 'cb_fault3'");
        target.cb_fault3 = Utils.castView(view6, R.id.cb_fault3, "field 'cb_fault3'", CheckBox.class);
        View view7 = Utils.findRequiredView(source, R.id.cb_fault4, "field 'cb_fault4'");
        target.cb_fault4 = Utils.castView(view7, R.id.cb_fault4, "field 'cb_fault4'", CheckBox.class);
        View view8 = Utils.findRequiredView(source, R.id.cb_fault5, "field 'cb_fault5'");
        target.cb_fault5 = Utils.castView(view8, R.id.cb_fault5, "field 'cb_fault5'", CheckBox.class);
        View view9 = Utils.findRequiredView(source, R.id.cb_fault6, "field 'cb_fault6'");
        target.cb_fault6 = Utils.castView(view9, R.id.cb_fault6, "field 'cb_fault6'", CheckBox.class);
        // The remark input is the last view bound. A failure at any earlier lookup leaves later
        // fields unset, because the exception ends the constructor.
        View view10 = Utils.findRequiredView(source, R.id.et_remark, "field 'et_remark'");
        target.et_remark = Utils.castView(view10, R.id.et_remark, "field 'et_remark'", EditText.class);
    }

    @Override
    public void unbind() {
        SuggestActivity target = this.target;
        // A second call throws here. target is cleared before the fields, so this check sees that
        // the first unbind already ran.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing the fields stops the activity from holding its views after unbind.
        target.titleBar = null;
        target.gv_pic = null;
        target.btn_submit = null;
        target.cb_fault1 = null;
        target.cb_fault2 = null;
        target.cb_fault3 = null;
        target.cb_fault4 = null;
        target.cb_fault5 = null;
        target.cb_fault6 = null;
        target.et_remark = null;
    }
}
