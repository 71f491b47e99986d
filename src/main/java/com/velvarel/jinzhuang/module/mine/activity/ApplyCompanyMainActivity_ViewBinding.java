/*
 * Binds the company-application screen's views to the activity's fields and routes taps on the
 * address field, photo image, submit button and add icon to the activity's onViewClicked. Each of
 * these four views is looked up once, cast to its field type, stored in a local reference and
 * given a debouncing click listener. The other views are bound as plain fields only. unbind nulls
 * every activity field, then detaches the four listeners through the stored references, and a
 * second call throws.
 */
package com.velvarel.jinzhuang.module.mine.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.constraintlayout.widget.Group;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velvarel.jinzhuang.R;
import com.velvarel.jinzhuang.widget.view.TitleBar;

public class ApplyCompanyMainActivity_ViewBinding implements Unbinder {
  /**
   * Non-null only between construction and unbind; unbind uses it to detect a repeated call.
   */
  private ApplyCompanyMainActivity target;

  /**
   * The stored view references exist only so unbind can remove the click listeners after the
   * activity's fields are gone.
   */
  private View etAddressView;

  private View btnSubmitView;

  private View ivPhotoView;

  private View ivAddView;

  public ApplyCompanyMainActivity_ViewBinding(final ApplyCompanyMainActivity target, View source) {
    this.target = target;

    View view;
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
    target.etCompanyName = Utils.findRequiredViewAsType(source, R.id.et_company_name, "field 'etCompanyName'", EditText.class);
    // The address field is bound as an EditText but is also registered as a click target, so
    // tapping it opens the city picker through onViewClicked.
    view = Utils.findRequiredView(source, R.id.et_address, "field 'etAddress' and method 'onViewClicked'");
    target.etAddress = Utils.castView(view, R.id.et_address, "field 'etAddress'", EditText.class);
    etAddressView = view;
    // The debouncing wrapper keeps a burst of taps from starting several pickers or dialogs at
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_photo, "field 'ivPhoto' and method 'onViewClicked'");
    target.ivPhoto = Utils.castView(view, R.id.iv_photo, "field 'ivPhoto'", ImageView.class);
    ivPhotoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_submit, "field 'btnSubmit' and method 'onViewClicked'");
    target.btnSubmit = Utils.castView(view, R.id.btn_submit, "field 'btnSubmit'", Button.class);
    btnSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_add, "field 'ivAdd' and method 'onViewClicked'");
    target.ivAdd = Utils.castView(view, R.id.iv_add, "field 'ivAdd'", ImageView.class);
    ivAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.groupApplySuccess = Utils.findRequiredViewAsType(source, R.id.group_apply_success, "field 'groupApplySuccess'", Group.class);
    target.groupApply = Utils.findRequiredViewAsType(source, R.id.group_apply, "field 'groupApply'", Group.class);
  }

  @Override
  public void unbind() {
    ApplyCompanyMainActivity target = this.target;
    // Guards against double unbinding; without it the listener removal below would hit null
    // references.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.etCompanyName = null;
    target.etAddress = null;
    target.ivPhoto = null;
    target.btnSubmit = null;
    target.ivAdd = null;
    target.groupApplySuccess = null;
    target.groupApply = null;

    // The order of detaching matches nothing in particular; each stored view loses its listener
    // and is then released.
    etAddressView.setOnClickListener(null);
    etAddressView = null;
    ivPhotoView.setOnClickListener(null);
    ivPhotoView = null;
    btnSubmitView.setOnClickListener(null);
    btnSubmitView = null;
    ivAddView.setOnClickListener(null);
    ivAddView = null;
  }
}
