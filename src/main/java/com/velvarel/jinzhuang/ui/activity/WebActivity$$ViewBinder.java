/*
 * Binds a WebActivity's title bar, web view and progress bar to their views by resource id in
 * bind, and clears the same three fields in unbind.
 */
package com.velvarel.jinzhuang.ui.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;

import butterknife.ButterKnife;

import com.velvarel.jinzhuang.R;
import com.velvarel.jinzhuang.ui.costomview.TitleBar;

public class WebActivity$$ViewBinder<T extends com.velvarel.jinzhuang.ui.activity.WebActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, T target, Object source) {
    // Each view is required: the finder fails when the id is missing from source, so the layout
    // must contain all three ids.
    target.titleBar = (TitleBar) finder.castView((View) finder.findRequiredView(source, R.id.titleBar, "field 'titleBar'"), R.id.titleBar, "field 'titleBar'");
    target.webView = (WebView) finder.castView((View) finder.findRequiredView(source, R.id.webView, "field 'webView'"), R.id.webView, "field 'webView'");
    target.myProgressBar = (ProgressBar) finder.castView((View) finder.findRequiredView(source, R.id.myProgressBar, "field 'myProgressBar'"), R.id.myProgressBar, "field 'myProgressBar'");
  }

  /**
   * Nulls the fields so the activity holds no view references after unbinding.
   */
  @Override public void unbind(T target) {
    target.titleBar = null;
    target.webView = null;
    target.myProgressBar = null;
  }
}
