package com.velvarel.jinzhuang.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.GridView;

import butterknife.ButterKnife;

import com.velvarel.jinzhuang.R;
import com.velvarel.jinzhuang.ui.costomview.TitleBar;

public class SuggestActivity$$ViewBinder<T extends SuggestActivity> implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        // Every view is required: a layout without one of these ids fails at bind time, and a view
        // of another type fails in castView.
        View view = (View) finder.findRequiredView(source, R.id.titleBar, "field 'titleBar'");
        target.titleBar = (TitleBar) finder.castView(view, R.id.titleBar, "field 'titleBar'");
        View view2 = (View) finder.findRequiredView(source, R.id.gv_pic, "field 'gv_pic'");
        target.gv_pic = (GridView) finder.castView(view2, R.id.gv_pic, "field 'gv_pic'");
        View view3 = (View) finder.findRequiredView(source, R.id.btn_submit, "field 'btn_submit'");
        target.btn_submit = (Button) finder.castView(view3, R.id.btn_submit, "field 'btn_submit'");
        View view4 = (View) finder.findRequiredView(source, R.id.cb_fault1, "field 'cb_fault1'");
        target.cb_fault1 = (CheckBox) finder.castView(view4, R.id.cb_fault1, "field 'cb_fault1'");
        View view5 = (View) finder.findRequiredView(source, R.id.cb_fault2, "field 'cb_fault2'");
        target.cb_fault2 = (CheckBox) finder.castView(view5, R.id.cb_fault2, "field 'cb_fault2'");
        View view6 = (View) finder.findRequiredView(source, R.id.cb_fault3, "field 'cb_fault3'");
        target.cb_fault3 = (CheckBox) finder.castView(view6, R.id.cb_fault3, "field 'cb_fault3'");
        View view7 = (View) finder.findRequiredView(source, R.id.cb_fault4, "field 'cb_fault4'");
        target.cb_fault4 = (CheckBox) finder.castView(view7, R.id.cb_fault4, "field 'cb_fault4'");
        View view8 = (View) finder.findRequiredView(source, R.id.cb_fault5, "field 'cb_fault5'");
        target.cb_fault5 = (CheckBox) finder.castView(view8, R.id.cb_fault5, "field 'cb_fault5'");
        View view9 = (View) finder.findRequiredView(source, R.id.cb_fault6, "field 'cb_fault6'");
        target.cb_fault6 = (CheckBox) finder.castView(view9, R.id.cb_fault6, "field 'cb_fault6'");
        View view10 = (View) finder.findRequiredView(source, R.id.et_remark, "field 'et_remark'");
        target.et_remark = (EditText) finder.castView(view10, R.id.et_remark, "field 'et_remark'");
    }

    @Override
    public void unbind(T target) {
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
