/*
 * Shows invite-campaign counts and routes to the related screens. onStart asks the InvitePresenter
 * to load, and the presenter answers through showCount with a DataBean whose status decides
 * whether the invite button is enabled. The coupon and headcount rows open InviteDataActivity with
 * type 2 or 0, and the invite button passes the stored DataBean on to InviteLinkActivity.
 * inviteData is the state that the load callback and the click handler share.
 */
package com.velvarel.jinzhuang.module.mine.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.velvarel.jinzhuang.R;
import com.velvarel.jinzhuang.base.activity.BaseActivity;
import com.velvarel.jinzhuang.bean.InviteCountBean;
import com.velvarel.jinzhuang.widget.view.TitleBar;

import app.presenter.InviteCountPresenter;
import app.presenter.InviteCountView;

import app.presenter2.InvitePresenter;

import app.util.common.StatusBarHelper;

import app.common.util.ToastUtils;

import app.constant.IntentKey;

public class InviteActivity extends BaseActivity<InviteCountView, InviteCountPresenter> implements InviteCountView {

  @BindView(R.id.title_bar)
  TitleBar titleBar;
  @BindView(R.id.rl_coupons)
  RelativeLayout rlCoupons;
  @BindView(R.id.rl_headcount)
  RelativeLayout rlHeadcount;
  @BindView(R.id.tv_tickets)
  TextView tvTickets;
  @BindView(R.id.tv_invite_count)
  TextView tvInviteCount;
  @BindView(R.id.tv_rule)
  TextView tvRule;
  @BindView(R.id.btn_go_invite)
  Button btnGoInvite;

  /**
   * Set only when a load reports status "1", and null until then; InviteLinkActivity shows a toast
   * and closes when it receives null.
   */
  private InviteCountBean.DataBean inviteData = null;

  @Override
  public InviteCountPresenter createPresenter() {
    return new InvitePresenter(this);
  }

  @Override
  public void showCount(InviteCountBean.DataBean data) {
    tvTickets.setText(String.valueOf(data.getTickets()));
    tvInviteCount.setText(String.valueOf(data.getInviteCount()));
    tvRule.setText(data.getRuleRemark());
    //状态：0结束 1进行中  2待开始 3已过期
    switch (data.getStatusX()) {
      case "0":
        btnGoInvite.setEnabled(false);
        ToastUtils.showToastMessage("此次活动已结束");
        break;
      case "1":
        this.inviteData = data;
        btnGoInvite.setEnabled(true);
        break;
      case "2":
        btnGoInvite.setEnabled(false);
        ToastUtils.showToastMessage("本活动未开始");
        break;
      case "3":
        btnGoInvite.setEnabled(false);
        ToastUtils.showToastMessage("此次活动已过期");
        break;
    }
  }

  @Override
  public InviteCountView createView() {
    return this;
  }

  @Override
  protected void onStart() {
    super.onStart();
    // Runs on every onStart, so the counts reload each time the screen comes back to the front,
    // for example after returning from InviteDataActivity.
    getPresenter().start();
  }

  //跳转到对应的页面
  @OnClick({R.id.rl_coupons, R.id.btn_go_invite, R.id.rl_headcount})
  public void onViewClicked(View view) {
    switch (view.getId()) {
      case R.id.rl_coupons:
        // Type 2 selects the coupon-record list in InviteDataActivity; type 0 below selects the
        // successful-invitation record.
        startActivity(new Intent(this, InviteDataActivity.class)
            .putExtra(IntentKey.INTTYEP.name(), 2));
        break;
      case R.id.rl_headcount:
        startActivity(new Intent(this, InviteDataActivity.class)
            .putExtra(IntentKey.INTTYEP.name(), 0));
        break;
      case R.id.btn_go_invite:
        Bundle bundle = new Bundle();
        // The DataBean travels as a Serializable under SERIALIZABLE_DATA, the key that
        // InviteLinkActivity reads back.
        bundle.putSerializable(IntentKey.SERIALIZABLE_DATA.name(), inviteData);
        startActivity(new Intent(this, InviteLinkActivity.class).putExtras(bundle));
        break;
    }
  }

  /**
   * 初始化视图
   */
  @Override public void initView() {
    StatusBarHelper.addStatusBarPadding(titleBar);
    titleBar.applyDefaultStyle();
    titleBar.setTitle(R.string.invite_send_discount);
    titleBar.setLeftListener(this::goBack);
  }

  private void goBack(final View view) {
    finish();
  }

  @Override public int getLayoutId() {
    return R.layout.activity_invite;
  }


}
