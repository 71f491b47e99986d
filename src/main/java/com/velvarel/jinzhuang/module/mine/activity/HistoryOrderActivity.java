/*
 * Shows charging history. In initView the activity hands its RecyclerView and SmartRefreshLayout
 * to a ChargeHistoryFragment presenter, which calls showItem back with three summary values for
 * the header text views. BaseActivity gets the presenter and view from createPresenter and
 * createView. The title bar's left button closes the screen, while an iv_back click only stops the
 * presenter.
 */
package com.velvarel.jinzhuang.module.mine.activity;

import android.annotation.SuppressLint;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.velvarel.jinzhuang.R;
import com.velvarel.jinzhuang.base.activity.BaseActivity;
import com.velvarel.jinzhuang.widget.view.TitleBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import app.presenter.ItemDetailListPresenter;
import app.presenter.ItemDetailListView;

import app.presenter2.ChargeHistoryFragment;

import app.util.common.StatusBarHelper;

/**
 * 充电记录
 */
public class HistoryOrderActivity extends BaseActivity<ItemDetailListView, ItemDetailListPresenter> implements ItemDetailListView {

  @BindView(R.id.view_head)
  View viewHead;
  @BindView(R.id.title_bar)
  TitleBar titleBar;
  @BindView(R.id.tv_power)
  TextView tvPower;
  @BindView(R.id.tv_times)
  TextView tvTimes;
  @BindView(R.id.tv_price)
  TextView tvPrice;
  @BindView(R.id.recyclerView)
  RecyclerView mRecyclerView;
  @BindView(R.id.smartRefreshLayout)
  SmartRefreshLayout smartRefreshLayout;
  @BindView(R.id.tv_share)
  TextView tvShare;

  @Override
  public ItemDetailListPresenter createPresenter() {
    return new ChargeHistoryFragment(this);
  }

  @SuppressLint("SetTextI18n")
  @Override
  public void showItem(int elPrise, String elePower, String eleCount) {
    // elPrise fills tvTimes, elePower fills tvPower and eleCount fills tvPrice. String
    // concatenation renders the int as digits and a null string as the text null.
    tvTimes.setText(elPrise + "");
    tvPower.setText(elePower + "");
    tvPrice.setText(eleCount + "");
  }

  @Override
  public ItemDetailListView createView() {
    return this;
  }

  /**
   * 初始化视图
   */
  @Override public void initView() {
    // Padding is added to both the title bar and the header view so that neither sits under the
    // status bar.
    StatusBarHelper.addStatusBarPadding(titleBar);
    StatusBarHelper.addStatusBarPadding(viewHead);
    titleBar.setTitle(R.string.history_order);
    titleBar.setLeftListener(this::goBack);
    // From here on, the presenter owns loading and refreshing of the list.
    getPresenter().bindList(mRecyclerView, smartRefreshLayout);
  }

  private void goBack(final View view) {
    finish();
  }

  @Override public int getLayoutId() {
    return R.layout.activity_history_order;
  }

  /**
   * This click calls the presenter's stop and leaves the activity open, unlike the title bar's
   * left listener, which finishes it.
   */
  @OnClick(R.id.iv_back)
  public void onViewClicked() {
    getPresenter().stop();
  }


}
