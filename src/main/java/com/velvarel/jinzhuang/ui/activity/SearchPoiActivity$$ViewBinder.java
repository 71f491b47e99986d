package com.velvarel.jinzhuang.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.velvarel.jinzhuang.R;

public class SearchPoiActivity$$ViewBinder<T extends SearchPoiActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.title, "field 'title'");
    target.title = (LinearLayout) finder.castView(view, R.id.title, "field 'title'");
    view = finder.findRequiredView(source, R.id.ibtn_back, "field 'ibtn_back'");
    target.ibtn_back = (ImageButton) finder.castView(view, R.id.ibtn_back, "field 'ibtn_back'");
    view = finder.findRequiredView(source, R.id.et_search, "field 'et_search'");
    target.et_search = (EditText) finder.castView(view, R.id.et_search, "field 'et_search'");
    view = finder.findRequiredView(source, R.id.tv_msg, "field 'tvMsg'");
    target.tvMsg = (TextView) finder.castView(view, R.id.tv_msg, "field 'tvMsg'");
    view = finder.findRequiredView(source, R.id.resultList, "field 'resultList'");
    target.resultList = (ListView) finder.castView(view, R.id.resultList, "field 'resultList'");
    view = finder.findRequiredView(source, R.id.rl_map_choose, "field 'rl_map_choose'");
    target.rl_map_choose = (RelativeLayout) finder.castView(view, R.id.rl_map_choose, "field 'rl_map_choose'");
    view = finder.findRequiredView(source, R.id.rl_my_position, "field 'rl_my_position'");
    target.rl_my_position = (RelativeLayout) finder.castView(view, R.id.rl_my_position, "field 'rl_my_position'");
  }

  @Override
  public void unbind(T target) {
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
