/*
 * Connects FaultReportActivity's fields to the views of its inflated layout: a title bar, a
 * picture grid, a submit button, two text inputs and six check boxes. The constructor looks up
 * each id in turn and casts it to the field's type, and unbind later releases them all. Binding
 * must happen after the layout is inflated, because every lookup is required.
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

public class FaultReportActivity_ViewBinding implements Unbinder {
    private FaultReportActivity target;

  public FaultReportActivity_ViewBinding(final FaultReportActivity target, View source) {
        this.target = target;

    View view;
    // The single local view is reused for each lookup. It only carries the found view from
    // findRequiredView to castView.
    view = Utils.findRequiredView(source, R.id.titleBar, "field 'titleBar'");
    target.titleBar = Utils.castView(view, R.id.titleBar, "field 'titleBar'", TitleBar.class);
    view = Utils.findRequiredView(source, R.id.gv_pic, "field 'gv_pic'");
    target.gv_pic = Utils.castView(view, R.id.gv_pic, "field 'gv_pic'", GridView.class);
    view = Utils.findRequiredView(source, R.id.btn_submit, "field 'btn_submit'");
    target.btn_submit = Utils.castView(view, R.id.btn_submit, "field 'btn_submit'", Button.class);
    view = Utils.findRequiredView(source, R.id.et_epNo, "field 'et_epNo'");
    target.et_epNo = Utils.castView(view, R.id.et_epNo, "field 'et_epNo'", EditText.class);
    // The six check boxes are bound one by one with ids cb_fault1 to cb_fault6. Adding a seventh
    // needs its own lookup here and its own reset in unbind.
    view = Utils.findRequiredView(source, R.id.cb_fault1, "field 'cb_fault1'");
    target.cb_fault1 = Utils.castView(view, R.id.cb_fault1, "field 'cb_fault1'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.cb_fault2, "field 'cb_fault2'");
    target.cb_fault2 = Utils.castView(view, R.id.cb_fault2, "field 'cb_fault2'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.cb_fault3, "field 'cb_fault3'");
    target.cb_fault3 = Utils.castView(view, R.id.cb_fault3, "field 'cb_fault3'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.cb_fault4, "field 'cb_fault4'");
    target.cb_fault4 = Utils.castView(view, R.id.cb_fault4, "field 'cb_fault4'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.cb_fault5, "field 'cb_fault5'");
    target.cb_fault5 = Utils.castView(view, R.id.cb_fault5, "field 'cb_fault5'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.cb_fault6, "field 'cb_fault6'");
    target.cb_fault6 = Utils.castView(view, R.id.cb_fault6, "field 'cb_fault6'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.et_remark, "field 'et_remark'");
    target.et_remark = Utils.castView(view, R.id.et_remark, "field 'et_remark'", EditText.class);
  }

  @Override
    public void unbind() {
        FaultReportActivity target = this.target;
        // A null target means unbind already ran, and the exception stops a second call. target is
        // cleared before the fields so that this check holds.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

    // Clears every view reference that bind set, so the views are not held after unbind.
    target.titleBar = null;
    target.gv_pic = null;
    target.btn_submit = null;
    target.et_epNo = null;
    target.cb_fault1 = null;
    target.cb_fault2 = null;
    target.cb_fault3 = null;
    target.cb_fault4 = null;
    target.cb_fault5 = null;
    target.cb_fault6 = null;
    target.et_remark = null;
  }
}
