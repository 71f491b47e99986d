/*
 * Binds four views of ScannerErrorActivity's layout to its fields by id and clears them on unbind.
 * Each binder serves one bind and one unbind.
 */
package com.google.zxing.activity;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvarel.jinzhuang.R;
import com.velvarel.jinzhuang.widget.view.TitleBar;

public class ScannerErrorActivity_ViewBinding implements Unbinder {
    private ScannerErrorActivity target;

  /**
   * castView fails when the view found for an id is not the field's type; for example, tv_message
   * must be a TextView.
   */
  public ScannerErrorActivity_ViewBinding(final ScannerErrorActivity target, View source) {
        this.target = target;

    View view;
    // A required view missing from the layout fails the bind, and the string names the field in
    // that error.
    view = Utils.findRequiredView(source, R.id.titleBar, "field 'titleBar'");
    target.titleBar = Utils.castView(view, R.id.titleBar, "field 'titleBar'", TitleBar.class);
    view = Utils.findRequiredView(source, R.id.btn_rescanner, "field 'btn_rescanner'");
    target.btn_rescanner = Utils.castView(view, R.id.btn_rescanner, "field 'btn_rescanner'", Button.class);
    view = Utils.findRequiredView(source, R.id.tv_message, "field 'tv_message'");
    target.tv_message = Utils.castView(view, R.id.tv_message, "field 'tv_message'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_hint, "field 'tv_hint'");
    target.tv_hint = Utils.castView(view, R.id.tv_hint, "field 'tv_hint'", TextView.class);
  }

  @Override
    public void unbind() {
        ScannerErrorActivity target = this.target;
        // A second unbind throws, because the first unbind nulled target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

    // Cleared so the activity no longer holds its views after unbinding.
    target.titleBar = null;
    target.btn_rescanner = null;
    target.tv_message = null;
    target.tv_hint = null;
  }
}
