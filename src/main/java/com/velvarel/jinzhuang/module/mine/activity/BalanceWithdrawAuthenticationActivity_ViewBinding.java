/*
 * Binds the views of BalanceWithdrawAuthenticationActivity. The constructor finds each required
 * view by id in `source` and assigns it to the activity. It routes clicks on the get-code text,
 * confirm and finish through debounced listeners to `onViewClicked`. `unbind` nulls the fields,
 * removes those three listeners, and rejects a second call.
 */
package com.velvarel.jinzhuang.module.mine.activity;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;

import com.github.cirno_poi.verifyedittextlibrary.VerifyEditText;
import com.velvarel.jinzhuang.R;
import com.velvarel.jinzhuang.widget.view.TitleBar;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class BalanceWithdrawAuthenticationActivity_ViewBinding implements Unbinder {
  /**
   * Null only after `unbind`, which is how a repeated `unbind` is detected.
   */
  private BalanceWithdrawAuthenticationActivity target;

  /**
   * References to the three clickable views, kept so their listeners can be removed after the
   * activity's fields are cleared.
   */
  private View tvGetCodeView;

  private View btnSureView;

  private View btnFinishView;

  public BalanceWithdrawAuthenticationActivity_ViewBinding(
      final BalanceWithdrawAuthenticationActivity target, View source) {
    this.target = target;

    View view;
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.titlebar, "field 'titleBar'", TitleBar.class);
    // A missing id or wrong class throws at bind time, naming the field and the handler in the
    // message.
    view = Utils.findRequiredView(source, R.id.tv_get_code, "field 'tvGetCode' and method 'onViewClicked'");
    target.tvGetCode = Utils.castView(view, R.id.tv_get_code, "field 'tvGetCode'", TextView.class);
    tvGetCodeView = view;
    // Debouncing drops a repeat tap on get-code that comes before re-enabling, so one tap requests
    // one code.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The code input has no listener here; the activity registers its own completion listener on
    // it.
    target.verifyEt = Utils.findRequiredViewAsType(source, R.id.verify_et, "field 'verifyEt'", VerifyEditText.class);
    view = Utils.findRequiredView(source, R.id.btn_sure, "field 'btnSure' and method 'onViewClicked'");
    target.btnSure = Utils.castView(view, R.id.btn_sure, "field 'btnSure'", Button.class);
    btnSureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.clSuccess = Utils.findRequiredViewAsType(source, R.id.cl_success, "field 'clSuccess'", ConstraintLayout.class);
    target.tvHint = Utils.findRequiredViewAsType(source, R.id.tv_hint, "field 'tvHint'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_finish, "field 'btnFinish' and method 'onViewClicked'");
    target.btnFinish = Utils.castView(view, R.id.btn_finish, "field 'btnFinish'", Button.class);
    btnFinishView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    BalanceWithdrawAuthenticationActivity target = this.target;
    // A second `unbind` throws rather than running twice.
    if(target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.tvGetCode = null;
    target.verifyEt = null;
    target.btnSure = null;
    target.clSuccess = null;
    target.tvHint = null;
    target.btnFinish = null;

    // Removing the listeners frees the anonymous classes that reference the activity through the
    // captured `target`.
    tvGetCodeView.setOnClickListener(null);
    tvGetCodeView = null;
    btnSureView.setOnClickListener(null);
    btnSureView = null;
    btnFinishView.setOnClickListener(null);
    btnFinishView = null;
  }
}
