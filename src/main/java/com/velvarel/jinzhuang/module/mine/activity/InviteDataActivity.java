/*
 * Shows one of two invite lists, chosen by an int extra. initView reads INTTYEP, and showByType
 * sets the title and hands the RecyclerView to the InviteListFragment presenter through the
 * matching bind call. InviteActivity sends 0 for the invitation record and 2 for the coupon
 * record.
 */
package com.velvarel.jinzhuang.module.mine.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.velvarel.jinzhuang.R;
import com.velvarel.jinzhuang.base.activity.BaseActivity;
import com.velvarel.jinzhuang.widget.view.TitleBar;

import app.presenter.PriceListPresenter;
import app.presenter.PriceListView;

import app.presenter2.InviteListFragment;

import app.util.common.StatusBarHelper;

import app.common.util.ToastUtils;

import app.constant.IntentKey;

public class InviteDataActivity extends BaseActivity<PriceListView, PriceListPresenter> implements PriceListView {

  @BindView(R.id.title_bar)
  TitleBar titleBar;
  @BindView(R.id.r_view)
  RecyclerView rView;

  @Override
  public PriceListPresenter createPresenter() {
    return new InviteListFragment(this);
  }

  @Override
  public PriceListView createView() {
    return this;
  }

  /**
   * 初始化视图
   */
  @Override public void initView() {
    StatusBarHelper.addStatusBarPadding(titleBar);
    titleBar.setLeftListener(this::goBack);

    // -1 is the default when the extra is absent, so a missing extra shows a toast and closes the
    // screen. A value that is present but not handled, such as 1, keeps the screen open with no
    // title or list.
    int inttyep = getIntent().getIntExtra(IntentKey.INTTYEP.name(), -1);
    if (inttyep != -1) {
      showByType(inttyep);
    } else {
      ToastUtils.showToastMessage("获取状态失败，请重试");
      finish();
    }
  }

  /**
   * Only 0 and 2 are handled. Type 0 uses bindRecordList and type 2 uses bindList; any other value
   * leaves the title and list unset.
   */
  private void showByType(int type) {
    switch (type) {
      case 0:
        titleBar.setTitle(R.string.successful_invitation_record);
        getPresenter().bindRecordList(rView, 0);
        break;
      case 2:
        titleBar.setTitle(R.string.get_coupon_record);
        getPresenter().bindList(rView, 2);
        break;
    }
  }

  private void goBack(final View view) {
    finish();
  }

  @Override public int getLayoutId() {
    return R.layout.activity_invite_data;
  }


}
