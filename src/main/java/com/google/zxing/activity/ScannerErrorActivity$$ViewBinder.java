package com.google.zxing.activity;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.velvarel.jinzhuang.R;
import com.velvarel.jinzhuang.ui.costomview.TitleBar;

public class ScannerErrorActivity$$ViewBinder<T extends ScannerErrorActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // A required view missing from the layout fails the bind, and the string names the field in
    // that error.
    view = finder.findRequiredView(source, R.id.titleBar, "field 'titleBar'");
    target.titleBar = finder.castView(view, R.id.titleBar, "field 'titleBar'");
    view = finder.findRequiredView(source, R.id.btn_rescanner, "field 'btn_rescanner'");
    target.btn_rescanner = finder.castView(view, R.id.btn_rescanner, "field 'btn_rescanner'");
    view = finder.findRequiredView(source, R.id.tv_message, "field 'tv_message'");
    target.tv_message = finder.castView(view, R.id.tv_message, "field 'tv_message'");
    view = finder.findRequiredView(source, R.id.tv_hint, "field 'tv_hint'");
    target.tv_hint = finder.castView(view, R.id.tv_hint, "field 'tv_hint'");
  }

  @Override public void unbind(T target) {
    // Cleared so the activity no longer holds its views after unbinding.
    target.titleBar = null;
    target.btn_rescanner = null;
    target.tv_message = null;
    target.tv_hint = null;
  }
}
