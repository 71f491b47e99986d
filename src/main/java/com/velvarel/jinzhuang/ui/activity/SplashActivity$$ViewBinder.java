/*
 * Binds five splash-screen views into a SplashActivity by finding each by resource ID in the given
 * source and storing it, cast to its declared type, in the matching field. unbind nulls the same
 * fields. bind must run before the activity uses any of them.
 */
package com.velvarel.jinzhuang.ui.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;

import butterknife.ButterKnife;

import com.velvarel.jinzhuang.R;
import com.velvarel.jinzhuang.ui.costomview.TitleBar;

public class SplashActivity$$ViewBinder<T extends SplashActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView fails with the quoted field description if the ID is missing, and
        // castView does the same on a type mismatch, so a layout change shows up here instead of
        // as a later null.
        view = finder.findRequiredView(source, R.id.iv_adimg, "field 'iv_adimg'");
        target.iv_adimg = (ImageView) finder.castView(view, R.id.iv_adimg, "field 'iv_adimg'");
        view = finder.findRequiredView(source, R.id.tv_skip, "field 'tv_skip'");
        target.tv_skip = (Button) finder.castView(view, R.id.tv_skip, "field 'tv_skip'");
        view = finder.findRequiredView(source, R.id.webView, "field 'webView'");
        target.webView = (WebView) finder.castView(view, R.id.webView, "field 'webView'");
        view = finder.findRequiredView(source, R.id.titleBar, "field 'titleBar'");
        target.titleBar = (TitleBar) finder.castView(view, R.id.titleBar, "field 'titleBar'");
        view = finder.findRequiredView(source, R.id.myProgressBar, "field 'myProgressBar'");
        target.myProgressBar = (ProgressBar) finder.castView(view, R.id.myProgressBar, "field 'myProgressBar'");
    }

    @Override
    public void unbind(T target) {
        // Clearing the references stops the target from holding views after unbind.
        target.iv_adimg = null;
        target.tv_skip = null;
        target.webView = null;
        target.titleBar = null;
        target.myProgressBar = null;
    }
}
