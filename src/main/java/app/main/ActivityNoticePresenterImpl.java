package app.main;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.velvarel.jinzhuang.R;
import com.velvarel.jinzhuang.bean.ActivityCenterBean;
import com.velvarel.jinzhuang.bean.NoticeBean;
import com.velvarel.jinzhuang.event.EventType;
import com.velvarel.jinzhuang.event.MessageEvent;
import com.velvarel.jinzhuang.module.main.adapter.ActivityCenterAdapter;
import com.velvarel.jinzhuang.module.main.adapter.NotificationAdapter;
import com.velvarel.jinzhuang.net.JsonObserver;
import com.velvarel.jinzhuang.widget.view.EmptyView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

import app.api.NoticeApi;
import app.common.util.RxUtils;
import app.common.util.WebLauncher;
import app.mvp.RefreshPresenter;
import paging.PageCounter;

/**
 * Drives two paged lists, activities and notices. Each list has its own refresh layout, page info
 * and replace-or-append flag, so the two never share state.
 */
public class ActivityNoticePresenterImpl extends RefreshPresenter {

    /**
     * True means the next successful response replaces the list (refresh). False means it is
     * appended (load more). Both start true, so the first autoRefresh result replaces the empty
     * list.
     */
    private boolean isRefActivity = true;
    private boolean isRefNotice = true;

    private PageCounter pageInfoActivity = new PageCounter();
    private PageCounter pageInfoNotice = new PageCounter();

    private ActivityCenterAdapter activityCenterAdapter;
    private NotificationAdapter notificationAdapter;

    private SmartRefreshLayout srlActivity;
    private SmartRefreshLayout srlNotice;

    public ActivityNoticePresenterImpl(Context context) {
        super(context);
        // Posted when the presenter is created, so the red point is hidden before either list has
        // loaded.
        EventBus.getDefault().post(new MessageEvent(EventType.HIDE_NOTIFICATION_RED_POINT));
    }

    @Override
    public void onRefreshList(SmartRefreshLayout smartRefreshLayout, RecyclerView rvActivity) {
        srlActivity = smartRefreshLayout;
        activityCenterAdapter = new ActivityCenterAdapter(null);
        rvActivity.setLayoutManager(new LinearLayoutManager(getContext()));
        rvActivity.setAdapter(activityCenterAdapter);
        activityCenterAdapter.setEmptyView(new EmptyView(getContext(), getContext().getString(R.string.empty_activity)));
        // Refresh marks the next response as a replacement, goes back to page 1 and then reuses
        // the same request path as load more.
        srlActivity.setOnRefreshListener(refreshLayout -> {
            isRefActivity = true;
            pageInfoActivity.setPageNum(1);
            getActivityDate();
        });
        // The page number is raised before the request, so the request asks for the next page.
        srlActivity.setOnLoadMoreListener(refreshLayout -> {
            isRefActivity = false;
            pageInfoActivity.setPageNum(pageInfoActivity.getPageNum() + 1);
            getActivityDate();
        });
        // Items with an empty access url do not respond to a tap.
        activityCenterAdapter.setOnItemClickListener((adapter, view, position) -> {
            if (!activityCenterAdapter.getData().get(position).getAccessUrl().isEmpty()) {
                //跳转页面
                WebLauncher.openUrl(getContext(), activityCenterAdapter.getData().get(position).getAccessUrl());
            }
        });
        // autoRefresh fires the refresh listener above, so the first page loads through the same
        // path as a manual pull.
        srlActivity.autoRefresh();
    }

    /**
     * Notice list counterpart of onRefreshList. The only difference is the item click: it
     * updates that notice's content status in the adapter.
     */
    @Override
    public void onLoadMoreList(SmartRefreshLayout smartRefreshLayout, RecyclerView rvNotice) {
        srlNotice = smartRefreshLayout;
        notificationAdapter = new NotificationAdapter(null);
        rvNotice.setLayoutManager(new LinearLayoutManager(getContext()));
        rvNotice.setAdapter(notificationAdapter);
        notificationAdapter.setEmptyView(new EmptyView(getContext(), getContext().getString(R.string.empty_notification)));
        srlNotice.setOnRefreshListener(refreshLayout -> {
            isRefNotice = true;
            pageInfoNotice.setPageNum(1);
            getNoticeData();
        });
        srlNotice.setOnLoadMoreListener(refreshLayout -> {
            isRefNotice = false;
            pageInfoNotice.setPageNum(pageInfoNotice.getPageNum() + 1);
            getNoticeData();
        });
        notificationAdapter.setOnItemClickListener((adapter, view, position) -> {
            notificationAdapter.toggleContent(position);
        });
        srlNotice.autoRefresh();
    }

    private void getNoticeData() {
        final int requestedPage = pageInfoNotice.getPageNum();
        NoticeApi.getInstance().listPageTenantNotice(pageInfoNotice.getPageNum(), pageInfoNotice.getPageSize()).compose(RxUtils.getLifecycleProvider(getView()))
                .subscribe(new JsonObserver<NoticeBean>(getContext(), false) {
                    @Override
                    public void onSuccess(NoticeBean value) {
                        super.onSuccess(value);
                        optNoticeData(value.getData());
                    }

                    // On failure the active indicator is closed with false. The flag is left
                    // unchanged; a load-more clears it before its own request.
                    @Override
                    public void showError(NoticeBean value) {
                        if (isRefNotice) {
                            srlNotice.finishRefresh(false);
                        } else {
                            pageInfoNotice.setPageNum(requestedPage - 1);
                            srlNotice.finishLoadMore(false);
                        }
                        super.showError(value);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        if (isRefNotice) {
                            srlNotice.finishRefresh(false);
                        } else {
                            pageInfoNotice.setPageNum(requestedPage - 1);
                            srlNotice.finishLoadMore(false);
                        }
                    }
                });
    }

    private void optNoticeData(NoticeBean.DataBean data) {
        // A response without data leaves the list, the flags and load-more untouched.
        if (data == null) {
            if (isRefNotice) {
                srlNotice.finishRefresh();
            } else {
                srlNotice.finishLoadMore();
            }
            return;
        }
        if (isRefNotice) {
            srlNotice.finishRefresh();
            // Cleared after a successful refresh (and when a load-more starts), so every later
            // response appends until the next refresh.
            isRefNotice = false;
            List<NoticeBean.DataBean.TenantNoticeListBean> list = data.getTenantNoticeList();
            // expand the newest notice by default
            if (list != null && !list.isEmpty() && list.get(0) != null) {
                list.get(0).setShowContent(true);
            }
            notificationAdapter.setNewData(list);
        } else {
            notificationAdapter.addData(data.getTenantNoticeList());
            srlNotice.finishLoadMore();
        }
        // Load more stays enabled while the server's page count exceeds the current page. For
        // example, pages = 3 with pageNum 2 keeps it on, and pageNum 3 turns it off.
        srlNotice.setEnableLoadMore(data.getPages() > pageInfoNotice.getPageNum());
    }

    /**
     * Same flow as getNoticeData, but for the activity list and its own page info and flag.
     */
    private void getActivityDate() {
        final int requestedPage = pageInfoActivity.getPageNum();
        NoticeApi.getInstance().listPageActivityNotice(pageInfoActivity.getPageNum(), pageInfoActivity.getPageSize()).compose(RxUtils.getLifecycleProvider(getView()))
                .subscribe(new JsonObserver<ActivityCenterBean>(getContext(), false) {
                    @Override
                    public void onSuccess(ActivityCenterBean value) {
                        super.onSuccess(value);
                        optActivityDate(value.getData());
                    }

                    @Override
                    public void showError(ActivityCenterBean value) {
                        if (isRefActivity) {
                            srlActivity.finishRefresh(false);
                        } else {
                            pageInfoActivity.setPageNum(requestedPage - 1);
                            srlActivity.finishLoadMore(false);
                        }
                        super.showError(value);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        if (isRefActivity) {
                            srlActivity.finishRefresh(false);
                        } else {
                            pageInfoActivity.setPageNum(requestedPage - 1);
                            srlActivity.finishLoadMore(false);
                        }
                    }
                });
    }

    private void optActivityDate(ActivityCenterBean.DataBean data) {
        if (data == null) {
            if (isRefActivity) {
                srlActivity.finishRefresh();
            } else {
                srlActivity.finishLoadMore();
            }
            return;
        }
        if (isRefActivity) {
            srlActivity.finishRefresh();
            isRefActivity = false;
            // Unlike the notice list, no item is expanded after a refresh.
            activityCenterAdapter.setNewData(data.getTenantNoticeList());
        } else {
            activityCenterAdapter.addData(data.getTenantNoticeList());
            srlActivity.finishLoadMore();
        }
        srlActivity.setEnableLoadMore(data.getPages() > pageInfoActivity.getPageNum());
    }

    @Override
    public void onRefreshStart() {
        // Before onRefreshList has run there is no layout to refresh, so the call is ignored.
        if (srlActivity != null) {
            srlActivity.autoRefresh();
        }
    }

    @Override
    public void onLoadMoreStart() {
        if (srlNotice != null) {
            srlNotice.autoRefresh();
        }
    }

}
