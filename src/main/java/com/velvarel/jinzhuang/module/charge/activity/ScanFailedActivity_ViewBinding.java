/*
 * Binds ScanFailedActivity's title bar and two text views and forwards clicks on the rescan view
 * to onViewClicked. The rescan view is kept only so that unbind can remove its listener.
 */
package com.velvarel.jinzhuang.module.charge.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.velvarel.jinzhuang.R;
import com.velvarel.jinzhuang.widget.view.TitleBar;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class ScanFailedActivity_ViewBinding implements Unbinder {
  private ScanFailedActivity target;

  private View view2131296386;

  public ScanFailedActivity_ViewBinding(final ScanFailedActivity target, View source) {
    this.target = target;

    View view;
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
    target.tvMessage = Utils.findRequiredViewAsType(source, R.id.tv_message, "field 'tvMessage'", TextView.class);
    target.tvHint = Utils.findRequiredViewAsType(source, R.id.tv_hint, "field 'tvHint'", TextView.class);
    // The rescan view is not stored in a field of the activity; only the click method needs it, so
    // it lives only in view2131296386.
    view = Utils.findRequiredView(source, R.id.tv_re_scan, "method 'onViewClicked'");
    view2131296386 = view;
    // The debouncing listener ignores rapid repeated taps, which keeps one press from opening
    // several scanner screens.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p_clickView__0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    ScanFailedActivity target = this.target;
    // A second unbind fails here, because target was set to null by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.tvMessage = null;
    target.tvHint = null;

    // Detaching the listener drops the last link from the view back to the activity.
    view2131296386.setOnClickListener(null);
    view2131296386 = null;
  }
}
