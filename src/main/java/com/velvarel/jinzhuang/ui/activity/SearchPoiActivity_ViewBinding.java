/*
 * Connects SearchPoiActivity's fields to seven views of its layout: a header LinearLayout, a back
 * button, a search box, a message text, a result list and two RelativeLayout rows. Each id is
 * required and cast to its field's type, and unbind releases all seven once.
 */
package com.velvarel.jinzhuang.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvarel.jinzhuang.R;

public class SearchPoiActivity_ViewBinding implements Unbinder {
    private SearchPoiActivity target;

  public SearchPoiActivity_ViewBinding(final SearchPoiActivity target, View source) {
        this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.title, "field 'title'");
    // R.id.title must be a LinearLayout here, while RoutePlanActivity's binding casts the same id
    // to TitleBar. Each screen's own layout decides what that id holds.
    target.title = Utils.castView(view, R.id.title, "field 'title'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ibtn_back, "field 'ibtn_back'");
    target.ibtn_back = Utils.castView(view, R.id.ibtn_back, "field 'ibtn_back'", ImageButton.class);
    view = Utils.findRequiredView(source, R.id.et_search, "field 'et_search'");
    target.et_search = Utils.castView(view, R.id.et_search, "field 'et_search'", EditText.class);
    // The id tv_msg and the field tvMsg differ in form. The quoted text names the field, so an
    // error message points at tvMsg.
    view = Utils.findRequiredView(source, R.id.tv_msg, "field 'tvMsg'");
    target.tvMsg = Utils.castView(view, R.id.tv_msg, "field 'tvMsg'", TextView.class);
    view = Utils.findRequiredView(source, R.id.resultList, "field 'resultList'");
    target.resultList = Utils.castView(view, R.id.resultList, "field 'resultList'", ListView.class);
    view = Utils.findRequiredView(source, R.id.rl_map_choose, "field 'rl_map_choose'");
    target.rl_map_choose = Utils.castView(view, R.id.rl_map_choose, "field 'rl_map_choose'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.rl_my_position, "field 'rl_my_position'");
    target.rl_my_position = Utils.castView(view, R.id.rl_my_position, "field 'rl_my_position'", RelativeLayout.class);
  }

  @Override
    public void unbind() {
        SearchPoiActivity target = this.target;
        // A second unbind throws here, because target was set to null on the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

    // Drops every view reference once the activity unbinds. These fields read as null after this.
    target.title = null;
    target.ibtn_back = null;
    target.et_search = null;
    target.tvMsg = null;
    target.resultList = null;
    target.rl_map_choose = null;
    target.rl_my_position = null;
  }
}
