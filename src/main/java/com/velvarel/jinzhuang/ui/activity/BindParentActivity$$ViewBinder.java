/*
 * Binds BindParentActivity's six view fields to the views with matching ids in the source, and
 * clears them on unbind. The activity's watchers, click listeners and countdown handler all read
 * these fields, so bind has to happen before they are used.
 */
package com.velvarel.jinzhuang.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.ButterKnife;

import com.velvarel.jinzhuang.R;
import com.velvarel.jinzhuang.ui.costomview.TitleBar;

public class BindParentActivity$$ViewBinder<T extends BindParentActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each lookup is required, so a layout lacking one of these ids fails here rather than later.
   * castView converts the view to the field's type and names the field on a mismatch.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    target.titleBar = finder.castView((View) finder.findRequiredView(source, R.id.titleBar, "field 'titleBar'"), R.id.titleBar, "field 'titleBar'");
    target.et_phone = finder.castView((View) finder.findRequiredView(source, R.id.et_phone, "field 'et_phone'"), R.id.et_phone, "field 'et_phone'");
    target.btn_send_code = finder.castView((View) finder.findRequiredView(source, R.id.btn_send_code, "field 'btn_send_code'"), R.id.btn_send_code, "field 'btn_send_code'");
    target.et_bind_phone = finder.castView((View) finder.findRequiredView(source, R.id.et_bind_phone, "field 'et_bind_phone'"), R.id.et_bind_phone, "field 'et_bind_phone'");
    target.et_code = finder.castView((View) finder.findRequiredView(source, R.id.et_code, "field 'et_code'"), R.id.et_code, "field 'et_code'");
    target.btn_submit = finder.castView((View) finder.findRequiredView(source, R.id.btn_submit, "field 'btn_submit'"), R.id.btn_submit, "field 'btn_submit'");
  }

  /**
   * Sets all six fields back to null, matching bind one for one.
   */
  @Override public void unbind(T target) {
    target.titleBar = null;
    target.et_phone = null;
    target.btn_send_code = null;
    target.et_bind_phone = null;
    target.et_code = null;
    target.btn_submit = null;
  }
}
