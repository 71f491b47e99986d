/*
 * Binds the car-number screen's views to the activity's fields and sends taps on the model row,
 * the properties row and the confirm button to the activity's single onViewClicked handler. The
 * constructor looks up each view by id inside the source view; ButterKnife's required lookups
 * throw if a view is missing or has the wrong type. Each tap is wrapped in a debouncing listener,
 * so rapid repeat taps do not each reach the handler. unbind reverses the constructor by nulling
 * the activity's fields and detaching the three listeners, and it may run only once.
 */
package com.velvarel.jinzhuang.module.mine.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velvarel.jinzhuang.R;
import com.velvarel.jinzhuang.widget.view.TitleBar;
import com.king.view.splitedittext.SplitEditText;

public class AddOrUpdateCarNumActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity until unbind; null afterwards marks the bindings as cleared, which is
   * what the guard in unbind tests.
   */
  private AddOrUpdateCarNumActivity target;

  /**
   * Kept separately from the activity's field so unbind can still reach the view and detach its
   * listener after the field has been nulled.
   */
  private View llCarModelView;

  private View llCarCarPropertiesView;

  private View btnSureView;

  public AddOrUpdateCarNumActivity_ViewBinding(final AddOrUpdateCarNumActivity target, View source) {
    this.target = target;

    View view;
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
    target.tvCarModel = Utils.findRequiredViewAsType(source, R.id.tv_car_model, "field 'tvCarModel'", TextView.class);
    // The description string names both the field and the click method, so a missing view produces
    // an error that mentions both uses.
    view = Utils.findRequiredView(source, R.id.ll_car_model, "field 'llCarModel' and method 'onViewClicked'");
    target.llCarModel = Utils.castView(view, R.id.ll_car_model, "field 'llCarModel'", LinearLayout.class);
    llCarModelView = view;
    // Every clickable view forwards to the same onViewClicked, which must tell the views apart by
    // their id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.etCarNum = Utils.findRequiredViewAsType(source, R.id.et_car_num, "field 'etCarNum'", SplitEditText.class);
    view = Utils.findRequiredView(source, R.id.btn_sure, "field 'btnSure' and method 'onViewClicked'");
    target.btnSure = Utils.castView(view, R.id.btn_sure, "field 'btnSure'", TextView.class);
    btnSureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.etVin = Utils.findRequiredViewAsType(source, R.id.et_vin, "field 'etVin'", EditText.class);
    target.tvCarProperties = Utils.findRequiredViewAsType(source, R.id.tv_car_categories, "field 'tvCarProperties'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_car_properties, "field 'llCarCarProperties' and method 'onViewClicked'");
    target.llCarCarProperties = Utils.castView(view, R.id.ll_car_properties, "field 'llCarCarProperties'", LinearLayout.class);
    llCarCarPropertiesView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.keyboardParent = Utils.findRequiredViewAsType(source, R.id.keyboard_parent, "field 'keyboardParent'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    AddOrUpdateCarNumActivity target = this.target;
    // A second unbind call fails here instead of dereferencing the already-cleared view references
    // below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.tvCarModel = null;
    target.llCarModel = null;
    target.etCarNum = null;
    target.btnSure = null;
    target.etVin = null;
    target.tvCarProperties = null;
    target.llCarCarProperties = null;
    target.keyboardParent = null;

    // Listeners are removed through the kept references, because the activity's fields pointing to
    // the same views were nulled just above.
    llCarModelView.setOnClickListener(null);
    llCarModelView = null;
    btnSureView.setOnClickListener(null);
    btnSureView = null;
    llCarCarPropertiesView.setOnClickListener(null);
    llCarCarPropertiesView = null;
  }
}
