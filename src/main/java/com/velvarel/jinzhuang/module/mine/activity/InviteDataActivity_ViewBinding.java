/*
 * Looks up InviteDataActivity's title bar and RecyclerView into its fields and nulls them on
 * unbind. There are no click bindings, so unbind only clears fields. Either lookup throws if its
 * id is absent, and a second unbind throws.
 */
package com.velvarel.jinzhuang.module.mine.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvarel.jinzhuang.R;
import com.velvarel.jinzhuang.widget.view.TitleBar;

public class InviteDataActivity_ViewBinding implements Unbinder {
  private InviteDataActivity target;

  @UiThread
  public InviteDataActivity_ViewBinding(InviteDataActivity target, View source) {
    this.target = target;

    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
    target.rView = Utils.findRequiredViewAsType(source, R.id.r_view, "field 'rView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InviteDataActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.rView = null;
  }
}
