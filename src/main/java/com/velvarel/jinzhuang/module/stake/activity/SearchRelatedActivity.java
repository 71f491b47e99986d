/*
 * Lists stations related to a search key handed over by SearchActivity, under a title built from
 * that key. initView gives the list, its refresh layout and the key to a RelatedAddressPresenter,
 * which drives the loading; the back button in the title bar only closes the screen.
 */
package com.velvarel.jinzhuang.module.stake.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.velvarel.jinzhuang.R;
import com.velvarel.jinzhuang.base.activity.BaseActivity;
import com.velvarel.jinzhuang.widget.view.TitleBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import app.stake.StakeSearchPresenter;
import app.stake.StakeSearchView;

import app.stake.presenter.RelatedAddressPresenter;

import app.util.common.StatusBarHelper;

public class SearchRelatedActivity extends BaseActivity<StakeSearchView, StakeSearchPresenter>
        implements StakeSearchView {

    @BindView(R.id.title_bar)
    TitleBar titleBar;
    @BindView(R.id.smart_refresh_layout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;

    @Override
    public int getLayoutId() {
        return R.layout.activity_search_related;
    }

    @Override
    public StakeSearchPresenter createPresenter() {
        return new RelatedAddressPresenter(this);
    }

    @Override
    public StakeSearchView createView() {
        return this;
    }

    @Override
    public void initView() {
        StatusBarHelper.addStatusBarPadding(titleBar);
        // Reads the key that SearchActivity stores under "searchKey" when its more-results link is
        // tapped.
        String searchKey = getIntent().getStringExtra("searchKey");
        titleBar.setTitle(searchKey + " 相关的目的地");
        titleBar.setLeftListener((view) -> onBackClicked(view));
        getPresenter().searchStakes(recyclerView, smartRefreshLayout, searchKey);
    }

    private void onBackClicked(View view) {
        finish();
    }
}
