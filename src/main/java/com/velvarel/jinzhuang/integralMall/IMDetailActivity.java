/*
 * Shows the user's points history as a paged list of twenty rows per request, with pull-to-refresh
 * and load-more at the bottom. initView posts a request for pageNum. A successful reply for the
 * expected page adds its rows to items, which the adapter draws, then advances pageNum and records
 * lastPage. The swipe listener restarts at page 1, and the scroll listener asks for the next page
 * unless the footer is already loading or the last page was reached.
 */
package com.velvarel.jinzhuang.integralMall;

import com.lzy.okgo.OkGo;
import okhttp3.Response;
import okhttp3.Call;

import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.velvarel.jinzhuang.R;
import com.velvarel.jinzhuang.network.ApiUrls;
import com.velvarel.jinzhuang.network.JsonCallback;
import com.blankj.utilcode.util.GsonUtils;
import app.util.common.StatusBarHelper;
import com.velvarel.jinzhuang.base.BaseActivity;
import com.velvarel.jinzhuang.base.EndlessRecyclerOnScrollListener;
import com.velvarel.jinzhuang.integralMall.adapter.IMDetailAdapter;
import com.velvarel.jinzhuang.model.IMDetailModel;
import androidx.recyclerview.widget.DividerItemDecoration;
import com.velvarel.jinzhuang.widget.view.TitleBar;
import com.lzy.okgo.request.PostRequest;

import java.util.ArrayList;
import java.util.List;

/**
 * @描述 积分明细
 */

public class IMDetailActivity extends BaseActivity {
    @BindView(R.id.titleBar)
    TitleBar titleBar;
    @BindView(R.id.mSwipRefresh)
    SwipeRefreshLayout mSwipRefresh;
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;

    /**
     * Backing list shared with the adapter; it is changed in place and notifyDataSetChanged then
     * redraws it.
     */
    List<IMDetailModel.list> items = new ArrayList<>();
    IMDetailAdapter adapter;
    /**
     * Next page to ask for, starting at 1; it only rises when a reply for that page is accepted.
     */
    private int pageNum = 1;
    /**
     * Taken from the last accepted reply and checked by onLoadMore before asking for more.
     */
    private boolean lastPage;

    @Override
    protected int getLayoutId() {
        StatusBarHelper.newInstance(this).apply();
        return R.layout.activity_account_detail;
    }

    @Override
    protected void initData() {
        titleBar.setTitle("积分明细");
        titleBar.setLeftListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        adapter = new IMDetailAdapter(this, R.layout.item_account_detail,items);
        mRecyclerView.setAdapter(adapter);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        mRecyclerView.addOnScrollListener(scrollListener);
    }

    @Override
    protected void initView() {
        mSwipRefresh.setRefreshing(true);
        // The page is captured so the reply can be matched: after pages 1 and 2 load, pageNum is
        // 3; if a refresh resets it to 1 while page 3 is in flight, that reply carries 3, fails
        // the check and is dropped.
        final int requestPage = pageNum;
        ((PostRequest) OkGo.post(ApiUrls.INTEGRAL_DETAIL_LIST).tag(this).params("pageNum", requestPage)
                .params("pageSize", 20)
                .tag(this)).execute(new JsonCallback() {
            @Override
            public void onSuccess(String s, Call call, Response response) {
                super.onSuccess(s, call, response);
                IMDetailModel model = GsonUtils.fromJson(s, IMDetailModel.class);
                // A response is used only if its page is still the next page expected.
                if (model.getStatus() == 200 && requestPage == pageNum) {
                    // Page 1 replaces the rows instead of appending to them, so a refresh does not
                    // duplicate them.
                    if (requestPage == 1){
                        items.clear();
                    }
                    lastPage = model.getData().isLastPage();
                    pageNum++;
                    items.addAll(model.getData().getList());
                    adapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onAfter(@Nullable String s, @Nullable Exception e) {
                super.onAfter(s, e);
                // Stops the spinner and moves the footer out of state 2, which onLoadMore treats
                // as loading, so a later scroll can request again.
                mSwipRefresh.setRefreshing(false);
                if (adapter.footerHolder != null){
                    adapter.footerHolder.setState(1);
                }
            }
        });
    }

    EndlessRecyclerOnScrollListener scrollListener = new EndlessRecyclerOnScrollListener() {
        @Override
        public void onLoadMore(View dampView) {
            if (adapter.footerHolder == null || adapter.footerHolder.getState() == 2) {//没有FooterViewHolder,或正在加载,即已经触发过加载更多
                return;
            }
            if (lastPage) {//已经到了最后一页
                adapter.footerHolder.setState(4);
            } else {
                adapter.footerHolder.setState(2);
                initView();
            }
        }
    };

    @Override
    protected void initListener() {
        mSwipRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Restarting at page 1 makes the next accepted reply clear the list.
                pageNum = 1;
                initView();
            }
        });
    }

}
