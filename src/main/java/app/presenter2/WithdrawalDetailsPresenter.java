/*
 * Shows a paged withdrawal history that grows by loading more, with pull-to-refresh disabled.
 * bindList creates the page counter and adapter, wires item clicks and load-more, then loads the
 * first page with a dialog. Each load-more advances the counter before requesting. A failed
 * load-more rolls it back so the same page is requested again. Tapping a row opens a detail screen
 * with that row's record.
 */
package app.presenter2;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.api.MemberAccountApi;
import app.common.util.RxUtils;
import app.constant.IntentKey;
import paging.PageCounter;
import app.presenter.PayResultPresenter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.velvarel.jinzhuang.bean.WithdrawalDetailsBean;
import com.velvarel.jinzhuang.module.mine.activity.WithdrawalDetailsItemActivity;
import com.velvarel.jinzhuang.module.mine.adapter.WithdrawalDetailsAdapter;
import com.velvarel.jinzhuang.net.JsonObserver;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.io.Serializable;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

/**
 * 提现记录
 */
public class WithdrawalDetailsPresenter extends PayResultPresenter {

    private PageCounter pagination;
    private WithdrawalDetailsAdapter adapter;
    /**
     * Set by onLoadMore; when true, results are appended and the load-more animation is ended.
     */
    private boolean loadingMore;//标记上拉加载事件
    private SmartRefreshLayout refreshLayout;

    public WithdrawalDetailsPresenter(Context context) {
        super(context);
    }

    /**
     * 显示返回列表数据
     * @param bean bean
     */
    private void showDetails(WithdrawalDetailsBean bean){
        // Load-more stays enabled only while the total page count exceeds the current page; e.g. 3
        // pages at page 3 turns it off.
        if (!loadingMore){
            adapter.setNewData(bean.getData().getList());
        }else {
            adapter.addData(bean.getData().getList());//追加数据
            refreshLayout.finishLoadMore();
        }

        //根据总页数与当前页码判断是否还有更多数据
        refreshLayout.setEnableLoadMore(bean.getData().getPages() > pagination.getPage());
    }

    /**
     * 获取数据
     * @param showDialog 加载中
     */
    private void loadDetails(boolean showDialog){
        // Captured at request time so the rollback targets this request: moving from page 1 to 2
        // and failing restores 1.
        final int requestPage = pagination.getPage();
        MemberAccountApi.getInstance().listPageTransferDetail(pagination.getPage(), pagination.getPageSize())
                .compose(RxUtils.getLifecycleProvider(getView()))
                .subscribe(new JsonObserver<WithdrawalDetailsBean>(getContext(),showDialog) {
                    @Override
                    public void showError(WithdrawalDetailsBean bean) {
                        super.showError(bean);
                        if (loadingMore){
                            // Only load-more failures roll back; a failed first load leaves the
                            // counter unchanged.
                            pagination.setPage(requestPage - 1);
                            refreshLayout.finishLoadMore(false);
                        }
                    }

                    @Override
                    public void onSuccess(WithdrawalDetailsBean bean) {
                        super.onSuccess(bean);
                        showDetails(bean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        if (loadingMore){
                            pagination.setPage(requestPage - 1);
                            refreshLayout.finishLoadMore(false);
                        }
                    }
                });
    }

    /**
     * item点击
     * @param adapter adapter
     * @param view view
     * @param position 位置
     */
    private void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        Intent intent = new Intent(getContext(), WithdrawalDetailsItemActivity.class);
        // The row is cast to Serializable, so list items must implement it.
        intent.putExtra(IntentKey.SERIALIZABLE_DATA.name(), (Serializable) this.adapter.getData().get(position));
        getContext().startActivity(intent);
    }

    /**
     * 上拉加载更多事件
     * @param refreshEvent 回调参数
     */
    private void onLoadMore(RefreshLayout refreshEvent) {
        //页码 + 1
        pagination.setPage(pagination.getPage() + 1);
        // Raised before requesting so the callbacks append rather than replace.
        loadingMore = true;
        loadDetails(false);
    }

    @Override
    public void bindList(RecyclerView list, SmartRefreshLayout refresh) {
        this.refreshLayout = refresh;
        pagination = new PageCounter();
        adapter = new WithdrawalDetailsAdapter(null);
        list.setLayoutManager(new LinearLayoutManager(getContext()));
        list.setAdapter(adapter);
        list.setAdapter(adapter);
        adapter.setOnItemClickListener(this::onItemClick);
        // Refresh is off, so the list only grows; auto load-more fetches the next page when
        // scrolling reaches the end.
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setEnableAutoLoadMore(true);
        refreshLayout.setOnLoadMoreListener(this::onLoadMore);

        //加载数据
        loadDetails(true);
    }
}
