/*
 * Lazily loaded screen showing a list of records with three totals. initView pads the title bar
 * and header for the status bar, hides the title bar's left control and hands the RecyclerView and
 * refresh layout to the presenter, which loads the data and reports the totals back through
 * showItem. The presenter is a ChargeHistoryFragment built from the context, with this fragment as
 * its view.
 */
package com.velvarel.jinzhuang.module.main.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.velvarel.jinzhuang.R;
import com.velvarel.jinzhuang.widget.view.TitleBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import app.presenter.ItemDetailListPresenter;
import app.presenter.ItemDetailListView;

import app.presenter2.ChargeHistoryFragment;

import app.util.common.StatusBarHelper;

import lazyfragment.BaseLazyFragment;

public class HistoryFragment  extends BaseLazyFragment<ItemDetailListView, ItemDetailListPresenter> implements ItemDetailListView{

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
    @BindView(R.id.rv_list)
    RecyclerView mRecyclerView;
    @BindView(R.id.smart_refresh_layout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.tv_share)
    TextView tvShare;

    @Override
    public int getLayoutId() {
        return R.layout.activity_charge_history;
    }

    @Override
    public void initView(View view) {
        StatusBarHelper.addStatusBarPadding(titleBar);
        StatusBarHelper.addStatusBarPadding(viewHead);

        // The title bar's own left control is hidden; clicks on iv_back are handled by
        // onViewClicked instead.
        titleBar.setLeftVisable(View.GONE);
        titleBar.setTitle(R.string.share_share_ordernum);
        getPresenter().bindList(mRecyclerView,smartRefreshLayout);

    }



    @Override
    public void showItem(int quantity,String sumPower, String sumPay) {
        tvTimes.setText(""+quantity);
        tvPower.setText(""+sumPower);
        tvPrice.setText(""+sumPay);
    }

    @Override
    public ItemDetailListPresenter createPresenter() {
        return new ChargeHistoryFragment(getContext());
    }

    @Override
    public ItemDetailListView createView() {
        return this;
    }

    @OnClick(R.id.iv_back)
    public void onViewClicked() {
        // Clicking iv_back only tells the presenter to stop; the fragment itself does not finish
        // or pop here.
        getPresenter().stop();
    }

}
