/*
 * Connects SettingActivity's view fields to the views in its layout, then releases them again.
 * bind looks up each ID inside source through the ButterKnife Finder and writes the cast view into
 * the matching field of target. unbind sets the same ten fields back to null. The IDs and field
 * names here must match the @Bind annotations in SettingActivity.
 */
package com.velvarel.jinzhuang.ui.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.velvarel.jinzhuang.R;

public class SettingActivity$$ViewBinder<T extends com.velvarel.jinzhuang.ui.activity.SettingActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each pair of lines finds one view in source by ID and stores it in target, cast to the field's
   * declared type; each pair writes its own field, so their order does not matter.
   */
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with an error naming the quoted field when the layout has no such ID,
    // so a removed or renamed view fails at bind time rather than showing up later as a null
    // field.
    view = finder.findRequiredView(source, R.id.btn_logout, "field 'btn_logout'");
    target.btn_logout = finder.castView(view, R.id.btn_logout, "field 'btn_logout'");
    view = finder.findRequiredView(source, R.id.titleBar, "field 'titleBar'");
    target.titleBar = finder.castView(view, R.id.titleBar, "field 'titleBar'");
    view = finder.findRequiredView(source, R.id.tv_cache, "field 'tv_cache'");
    target.tv_cache = finder.castView(view, R.id.tv_cache, "field 'tv_cache'");
    view = finder.findRequiredView(source, R.id.tv_version, "field 'tv_version'");
    target.tv_version = finder.castView(view, R.id.tv_version, "field 'tv_version'");
    view = finder.findRequiredView(source, R.id.tv_use_agreement, "field 'tv_use_agreement'");
    target.tv_use_agreement = finder.castView(view, R.id.tv_use_agreement, "field 'tv_use_agreement'");
    view = finder.findRequiredView(source, R.id.tv_about_us, "field 'tv_about_us'");
    target.tv_about_us = finder.castView(view, R.id.tv_about_us, "field 'tv_about_us'");
    view = finder.findRequiredView(source, R.id.tv_change_phone, "field 'tv_change_phone'");
    target.tv_change_phone = finder.castView(view, R.id.tv_change_phone, "field 'tv_change_phone'");
    view = finder.findRequiredView(source, R.id.rl_version, "field 'rl_version'");
    target.rl_version = finder.castView(view, R.id.rl_version, "field 'rl_version'");
    view = finder.findRequiredView(source, R.id.rl_cache, "field 'rl_cache'");
    target.rl_cache = finder.castView(view, R.id.rl_cache, "field 'rl_cache'");
    view = finder.findRequiredView(source, R.id.tv_voice_lag, "field 'tv_voice_lag'");
    target.tv_voice_lag = finder.castView(view, R.id.tv_voice_lag, "field 'tv_voice_lag'");
  }

  /**
   * Clears every field that bind set, so the activity no longer holds references to its views
   * after unbinding.
   */
  @Override
  public void unbind(T target) {
    target.btn_logout = null;
    target.titleBar = null;
    target.tv_cache = null;
    target.tv_version = null;
    target.tv_use_agreement = null;
    target.tv_about_us = null;
    target.tv_change_phone = null;
    target.rl_version = null;
    target.rl_cache = null;
    target.tv_voice_lag = null;
  }
}
