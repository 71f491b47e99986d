/*
 * Binds the five view fields of ApplyEnterpriseActivity to the views with matching ids in the
 * given source, and clears them again on unbind. bind must run before the activity touches those
 * fields. After unbind the fields are null, so any later use of them would throw.
 */
package com.velvarel.jinzhuang.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.velvarel.jinzhuang.R;
import com.velvarel.jinzhuang.ui.costomview.TitleBar;

public class ApplyEnterpriseActivity$$ViewBinder<T extends ApplyEnterpriseActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each field is looked up as a required view by id and then cast to the field's declared type.
   * The string names the field, so a missing or mismatched view is reported against it.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    target.titleBar = finder.castView((View) finder.findRequiredView(source, R.id.titleBar, "field 'titleBar'"), R.id.titleBar, "field 'titleBar'");
    target.tv_area = finder.castView((View) finder.findRequiredView(source, R.id.tv_area, "field 'tv_area'"), R.id.tv_area, "field 'tv_area'");
    target.ibtn_business_license = finder.castView((View) finder.findRequiredView(source, R.id.ibtn_business_license, "field 'ibtn_business_license'"), R.id.ibtn_business_license, "field 'ibtn_business_license'");
    target.btn_submit = finder.castView((View) finder.findRequiredView(source, R.id.btn_submit, "field 'btn_submit'"), R.id.btn_submit, "field 'btn_submit'");
    target.et_name = finder.castView((View) finder.findRequiredView(source, R.id.et_name, "field 'et_name'"), R.id.et_name, "field 'et_name'");
  }

  /**
   * Nulls each field set in bind, one for one, so the target stops holding references to the
   * views.
   */
  @Override public void unbind(T target) {
    target.titleBar = null;
    target.tv_area = null;
    target.ibtn_business_license = null;
    target.btn_submit = null;
    target.et_name = null;
  }
}
