/*
 * Wires an H5VipActivity to its inflated layout: the constructor looks up four views into the
 * activity's fields and routes clicks on three other views to onViewClicked, and unbind undoes
 * both. The binding keeps its own references to the clickable views so that unbind can detach
 * their listeners, while the looked-up views are cleared on the target itself. unbind may run only
 * once after construction; a second call throws because target is already null.
 */
package com.velvarel.jinzhuang.module.mine.activity;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.lzyzsd.jsbridge.BridgeWebView;
import com.velvarel.jinzhuang.R;

public class H5VipActivity_ViewBinding implements Unbinder {
  private H5VipActivity target;

  /**
   * Holds the iv_back view, kept only so that unbind can remove its listener.
   */
  private View viewIvWallet;

  private View viewIvShare;

  private View viewTvVipWallet;

  @UiThread
  public H5VipActivity_ViewBinding(final H5VipActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.clTitle = Utils.findRequiredViewAsType(source, R.id.cl_title, "field 'clTitle'", ConstraintLayout.class);
    target.myProgressBar = Utils.findRequiredViewAsType(source, R.id.myProgressBar, "field 'myProgressBar'", ProgressBar.class);
    target.bridgeWebView = Utils.findRequiredViewAsType(source, R.id.bridgeWebView, "field 'bridgeWebView'", BridgeWebView.class);
    // Each required lookup throws if the layout has no view with that id, and the quoted text
    // names what was being bound in that error. All three clickable views share one handler, which
    // tells them apart by the View it receives.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    viewIvWallet = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_close, "method 'onViewClicked'");
    viewIvShare = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cs, "method 'onViewClicked'");
    viewTvVipWallet = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    H5VipActivity target = this.target;
    // Clearing target first makes a repeated unbind fail here instead of running on references
    // that were already nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.clTitle = null;
    target.myProgressBar = null;
    target.bridgeWebView = null;

    viewIvWallet.setOnClickListener(null);
    viewIvWallet = null;
    viewIvShare.setOnClickListener(null);
    viewIvShare = null;
    viewTvVipWallet.setOnClickListener(null);
    viewTvVipWallet = null;
  }
}
