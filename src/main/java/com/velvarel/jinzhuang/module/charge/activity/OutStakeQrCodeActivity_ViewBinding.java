/*
 * Binds OutStakeQrCodeActivity's title bar and QR image and clears both on unbind. Neither view
 * gets a click listener here, so unbind has nothing else to detach.
 */
package com.velvarel.jinzhuang.module.charge.activity;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;

import com.velvarel.jinzhuang.R;
import com.velvarel.jinzhuang.widget.view.TitleBar;

import butterknife.internal.Utils;

public class OutStakeQrCodeActivity_ViewBinding implements Unbinder {
  private OutStakeQrCodeActivity target;

  public OutStakeQrCodeActivity_ViewBinding(OutStakeQrCodeActivity target, View source) {
    this.target = target;

    // Both views are required; a missing id or a view of the wrong class throws while the activity
    // is being set up.
    target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.mTitleBar, "field 'mTitleBar'", TitleBar.class);
    target.ivQrCode = Utils.findRequiredViewAsType(source, R.id.ivQrCode, "field 'ivQrCode'", ImageView.class);
  }

  @Override
  public void unbind() {
    OutStakeQrCodeActivity target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleBar = null;
    target.ivQrCode = null;
  }
}
