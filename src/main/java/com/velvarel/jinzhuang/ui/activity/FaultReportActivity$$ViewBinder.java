package com.velvarel.jinzhuang.ui.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.velvarel.jinzhuang.R;

public class FaultReportActivity$$ViewBinder<T extends com.velvarel.jinzhuang.ui.activity.FaultReportActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.titleBar, "field 'titleBar'");
    target.titleBar = finder.castView(view, R.id.titleBar, "field 'titleBar'");
    view = finder.findRequiredView(source, R.id.gv_pic, "field 'gv_pic'");
    target.gv_pic = finder.castView(view, R.id.gv_pic, "field 'gv_pic'");
    view = finder.findRequiredView(source, R.id.btn_submit, "field 'btn_submit'");
    target.btn_submit = finder.castView(view, R.id.btn_submit, "field 'btn_submit'");
    view = finder.findRequiredView(source, R.id.et_epNo, "field 'et_epNo'");
    target.et_epNo = finder.castView(view, R.id.et_epNo, "field 'et_epNo'");
    view = finder.findRequiredView(source, R.id.cb_fault1, "field 'cb_fault1'");
    target.cb_fault1 = finder.castView(view, R.id.cb_fault1, "field 'cb_fault1'");
    view = finder.findRequiredView(source, R.id.cb_fault2, "field 'cb_fault2'");
    target.cb_fault2 = finder.castView(view, R.id.cb_fault2, "field 'cb_fault2'");
    view = finder.findRequiredView(source, R.id.cb_fault3, "field 'cb_fault3'");
    target.cb_fault3 = finder.castView(view, R.id.cb_fault3, "field 'cb_fault3'");
    view = finder.findRequiredView(source, R.id.cb_fault4, "field 'cb_fault4'");
    target.cb_fault4 = finder.castView(view, R.id.cb_fault4, "field 'cb_fault4'");
    view = finder.findRequiredView(source, R.id.cb_fault5, "field 'cb_fault5'");
    target.cb_fault5 = finder.castView(view, R.id.cb_fault5, "field 'cb_fault5'");
    view = finder.findRequiredView(source, R.id.cb_fault6, "field 'cb_fault6'");
    target.cb_fault6 = finder.castView(view, R.id.cb_fault6, "field 'cb_fault6'");
    view = finder.findRequiredView(source, R.id.et_remark, "field 'et_remark'");
    target.et_remark = finder.castView(view, R.id.et_remark, "field 'et_remark'");
  }

  @Override
  public void unbind(T target) {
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
