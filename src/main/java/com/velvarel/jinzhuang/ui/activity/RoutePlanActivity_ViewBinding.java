/*
 * Binds RoutePlanActivity's title bar, start and end position text views, start button and setting
 * text view to its layout by id, and clears them in unbind, which may run only once.
 */
package com.velvarel.jinzhuang.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvarel.jinzhuang.R;
import com.velvarel.jinzhuang.widget.view.TitleBar;

public class RoutePlanActivity_ViewBinding implements Unbinder {
    private RoutePlanActivity target;

  public RoutePlanActivity_ViewBinding(final RoutePlanActivity target, View source) {
        this.target = target;

    View view;
    // The title bar is looked up under R.id.title, not R.id.titleBar, so the layout must give the
    // TitleBar that id or binding fails with an error naming 'titleBar'.
    view = Utils.findRequiredView(source, R.id.title, "field 'titleBar'");
    target.titleBar = Utils.castView(view, R.id.title, "field 'titleBar'", TitleBar.class);
    view = Utils.findRequiredView(source, R.id.tv_startpos, "field 'tv_startpos'");
    target.tv_startpos = Utils.castView(view, R.id.tv_startpos, "field 'tv_startpos'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_endpos, "field 'tv_endpos'");
    target.tv_endpos = Utils.castView(view, R.id.tv_endpos, "field 'tv_endpos'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_start, "field 'btn_start'");
    target.btn_start = Utils.castView(view, R.id.btn_start, "field 'btn_start'", Button.class);
    view = Utils.findRequiredView(source, R.id.tv_setting, "field 'tv_setting'");
    target.tv_setting = Utils.castView(view, R.id.tv_setting, "field 'tv_setting'", TextView.class);
  }

  @Override
    public void unbind() {
        // Reading target into a local before nulling the field lets the clearing below still reach
        // the activity while a repeated call is refused.
        RoutePlanActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

    target.titleBar = null;
    target.tv_startpos = null;
    target.tv_endpos = null;
    target.btn_start = null;
    target.tv_setting = null;
  }
}
