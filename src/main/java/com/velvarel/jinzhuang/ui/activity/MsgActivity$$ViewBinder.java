/*
 * Links each view field of MsgActivity to the view with the matching id in the layout, and clears
 * those links again. bind looks up all sixteen ids through the ButterKnife Finder and stores each
 * cast view in the field of the same name. unbind sets the same sixteen fields back to null. The
 * activity must declare fields with these names and with types that the found views can be cast
 * to.
 */
package com.velvarel.jinzhuang.ui.activity;

import butterknife.ButterKnife;

import com.velvarel.jinzhuang.R;

/**
 * The type bound T lets this binder fill MsgActivity or any subclass of it, because it only
 * touches fields declared in MsgActivity.
 */
public class MsgActivity$$ViewBinder<T extends com.velvarel.jinzhuang.ui.activity.MsgActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    target.titleBar = finder.castView((android.view.View) finder.findRequiredView(source, R.id.titleBar, "field 'titleBar'"), R.id.titleBar, "field 'titleBar'");
    target.imageCycleView = finder.castView((android.view.View) finder.findRequiredView(source, R.id.imageCycleView, "field 'imageCycleView'"), R.id.imageCycleView, "field 'imageCycleView'");
    target.tv_wechat = finder.castView((android.view.View) finder.findRequiredView(source, R.id.tv_wechat, "field 'tv_wechat'"), R.id.tv_wechat, "field 'tv_wechat'");
    target.rl_system_notice = finder.castView((android.view.View) finder.findRequiredView(source, R.id.rl_system_notice, "field 'rl_system_notice'"), R.id.rl_system_notice, "field 'rl_system_notice'");
    target.rl_activity = finder.castView((android.view.View) finder.findRequiredView(source, R.id.rl_activity, "field 'rl_activity'"), R.id.rl_activity, "field 'rl_activity'");
    target.rl_pay_helper = finder.castView((android.view.View) finder.findRequiredView(source, R.id.rl_pay_helper, "field 'rl_pay_helper'"), R.id.rl_pay_helper, "field 'rl_pay_helper'");
    target.tv_system_notice_content = finder.castView((android.view.View) finder.findRequiredView(source, R.id.tv_system_notice_content, "field 'tv_system_notice_content'"), R.id.tv_system_notice_content, "field 'tv_system_notice_content'");
    // The *_point fields are the image views the activity later shows or hides for each section.
    // Binding them here only stores the references.
    target.iv_system_notice_point = finder.castView((android.view.View) finder.findRequiredView(source, R.id.iv_system_notice_point, "field 'iv_system_notice_point'"), R.id.iv_system_notice_point, "field 'iv_system_notice_point'");
    target.iv_activity_point = finder.castView((android.view.View) finder.findRequiredView(source, R.id.iv_activity_point, "field 'iv_activity_point'"), R.id.iv_activity_point, "field 'iv_activity_point'");
    target.tv_activity_content = finder.castView((android.view.View) finder.findRequiredView(source, R.id.tv_activity_content, "field 'tv_activity_content'"), R.id.tv_activity_content, "field 'tv_activity_content'");
    target.tv_service_content = finder.castView((android.view.View) finder.findRequiredView(source, R.id.tv_service_content, "field 'tv_service_content'"), R.id.tv_service_content, "field 'tv_service_content'");
    target.iv_service_point = finder.castView((android.view.View) finder.findRequiredView(source, R.id.iv_service_point, "field 'iv_service_point'"), R.id.iv_service_point, "field 'iv_service_point'");
    target.tv_pay_helper_content = finder.castView((android.view.View) finder.findRequiredView(source, R.id.tv_pay_helper_content, "field 'tv_pay_helper_content'"), R.id.tv_pay_helper_content, "field 'tv_pay_helper_content'");
    target.iv_pay_helper_point = finder.castView((android.view.View) finder.findRequiredView(source, R.id.iv_pay_helper_point, "field 'iv_pay_helper_point'"), R.id.iv_pay_helper_point, "field 'iv_pay_helper_point'");
    target.rl_service = finder.castView((android.view.View) finder.findRequiredView(source, R.id.rl_service, "field 'rl_service'"), R.id.rl_service, "field 'rl_service'");
    target.rl_question = finder.castView((android.view.View) finder.findRequiredView(source, R.id.rl_question, "field 'rl_question'"), R.id.rl_question, "field 'rl_question'");
  }

  /**
   * Clears every field that bind set, so the activity no longer holds references to the views. Any
   * code that reads these fields after unbinding gets null.
   */
  @Override
  public void unbind(T target) {
    target.titleBar = null;
    target.imageCycleView = null;
    target.tv_wechat = null;
    target.rl_system_notice = null;
    target.rl_activity = null;
    target.rl_pay_helper = null;
    target.tv_system_notice_content = null;
    target.iv_system_notice_point = null;
    target.iv_activity_point = null;
    target.tv_activity_content = null;
    target.tv_service_content = null;
    target.iv_service_point = null;
    target.tv_pay_helper_content = null;
    target.iv_pay_helper_point = null;
    target.rl_service = null;
    target.rl_question = null;
  }
}
