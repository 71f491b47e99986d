/*
 * Pages a list of charging orders into a RecyclerView inside a SmartRefreshLayout, and sends a
 * request that changes the charge type for a telephone number. initList has to run first, because
 * it creates pageInfoBean and the adapter and stores the layout that every callback and doRef use.
 * A pull-to-refresh (or doRef, through autoRefresh) resets to page 1, and a load-more moves to the
 * next page; both go through getData. On success, optData uses isRef to choose between replacing
 * and appending, and it finishes the matching indicator. On failure, the callbacks finish that
 * indicator as failed instead.
 */
package com.velvarel.jinzhuang.module.charge.presenter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.bratanix.study.latte.config.IntentKey;
import com.velvarel.jinzhuang.R;
import com.velvarel.jinzhuang.api.ManyChargeApi;
import com.velvarel.jinzhuang.bean.ManyChargeListBean;
import com.velvarel.jinzhuang.bean.StringBean;
import com.velvarel.jinzhuang.bean.ToChargingPageBean;
import com.velvarel.jinzhuang.module.charge.activity.ChargingActivity;
import com.velvarel.jinzhuang.module.charge.contract.ManyChargeContract;
import com.velvarel.jinzhuang.module.mine.adapter.ManyChargeAdapter;
import com.velvarel.jinzhuang.net.RxNetCallback;
import com.velvarel.jinzhuang.utils.RxUtils;
import com.velvarel.jinzhuang.utils.recylerview.PageInfoBean;
import com.velvarel.jinzhuang.widget.view.EmptyView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ManyChargePresenter extends ManyChargeContract.Presenter {

    /**
     * Holds the page number and page size sent with each list request; page size is whatever
     * PageInfoBean defaults to, and the field stays null until initList runs.
     */
    private PageInfoBean pageInfoBean;

    private ManyChargeAdapter manyChargeAdapter;

    /**
     * Stored so the request callbacks and doRef can drive the indicators; it stays null until
     * initList, which is why doRef checks it.
     */
    private SmartRefreshLayout smartRefreshLayout;


    /**
     * This is true from a pull-to-refresh until that request succeeds or a load-more starts. It
     * decides whether a page
     * replaces the list or is appended, and whether the refresh or the load-more indicator gets
     * finished.
     */
    private boolean isRef;


    public ManyChargePresenter(Context context) {
        super(context);
    }


    @Override
    public void applyManyCharge(String telephone) {
        // The request is bound to the view's lifecycle, and only success is overridden here, so
        // failures get RxNetCallback's default handling.
        ManyChargeApi.getInstance()
                .updateManyChargeType(telephone)
                .compose(RxUtils.bindToLifecycle(getmView()))
                .subscribe(new RxNetCallback<StringBean>(getContext()) {
                    @Override
                    public void onSuccess(StringBean response) {
                        super.onSuccess(response);
                        // The view is told only after the base success handling has run.
                        getmView().doApplySuccess();
                    }
                });
    }

    @Override
    public void initList(RecyclerView recyclerView, SmartRefreshLayout smartRefreshLayout) {
        // A new PageInfoBean on each initList restarts page numbering.
        pageInfoBean = new PageInfoBean();

        this.smartRefreshLayout = smartRefreshLayout;

        // The adapter starts with no data, so the empty view set below shows until the first page
        // arrives.
        manyChargeAdapter = new ManyChargeAdapter(null);

        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(manyChargeAdapter);
        manyChargeAdapter.bindToRecyclerView(recyclerView);

        manyChargeAdapter.setEmptyView(new EmptyView(getContext(), getContext().getString(R.string.empty_many_charge)));

        // A refresh always asks for page 1 without a dialog, since the pull indicator already
        // shows progress.
        smartRefreshLayout.setOnRefreshListener(refreshLayout -> {
            isRef = true;
            pageInfoBean.setPageNum(1);
            getData(false);
        });

        // Builds the charging-page argument from the tapped order: the order number is always
        // copied, while operator id and tenant code are copied only when non-null, so the bean
        // otherwise keeps its own values; the bean is passed to ChargingActivity as the DATA
        // extra.
        manyChargeAdapter.setOnItemClickListener((adapter, view, position) -> {
            ToChargingPageBean bean = new ToChargingPageBean();
            bean.setOutOrderNum(manyChargeAdapter.getData().get(position).getOutOrderNum());

            if (manyChargeAdapter.getData().get(position).getHlhtOperatorId() != null) {
                bean.setHlhtOperatorId(manyChargeAdapter.getData().get(position).getHlhtOperatorId());
            }

            if (manyChargeAdapter.getData().get(position).getHlhtTenantCode() != null) {
                bean.setHlhtTenantCode(manyChargeAdapter.getData().get(position).getHlhtTenantCode());
            }

            getContext().startActivity(new Intent(getContext(), ChargingActivity.class)
                    .putExtra(IntentKey.DATA.name(), bean));
        });

        // With auto load-more, reaching the end of the list fires the load-more listener without a
        // pull.
        smartRefreshLayout.setEnableAutoLoadMore(true);
        smartRefreshLayout.setOnLoadMoreListener(refreshLayout -> {
            // The page number is raised before the request and lowered again in the failure
            // callbacks: if page 2 is loaded, page 3 is requested, and if that fails the number
            // drops back to 2, so the next load-more retries page 3.
            pageInfoBean.setPageNum(pageInfoBean.getPageNum() + 1);
            isRef = false;
            getData(false);
        });
    }

    @Override
    public void doRef() {
        if (smartRefreshLayout != null) {
            smartRefreshLayout.autoRefresh();
        }
    }


    /**
     * isShowDialog is passed to RxNetCallback; both callers pass false.
     */
    private void getData(boolean isShowDialog) {
        ManyChargeApi.getInstance()
                .getChargingList(pageInfoBean.getPageNum(), pageInfoBean.getPageSize())
                .compose(RxUtils.bindToLifecycle(getmView()))
                .subscribe(new RxNetCallback<ManyChargeListBean>(getContext(), isShowDialog) {
                    @Override
                    public void onSuccess(ManyChargeListBean response) {
                        super.onSuccess(response);
                        optData(response);
                    }

                    @Override
                    public void onFailed(ManyChargeListBean response) {
                        super.onFailed(response);

                        // The indicator that matches the current mode is finished, and false marks
                        // it as failed. isRef stays set until a load-more starts, so until then the
                        // next success is still treated as a refresh. A failed load-more gives its
                        // page number back so the same page is asked for again.
                        if (isRef) {
                            smartRefreshLayout.finishRefresh(false);
                        } else {
                            pageInfoBean.setPageNum(pageInfoBean.getPageNum() - 1);
                            smartRefreshLayout.finishLoadMore(false);
                        }

                    }

                    // An error thrown by the request stream is handled exactly like a failed
                    // response.
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        if (isRef) {
                            smartRefreshLayout.finishRefresh(false);
                        } else {
                            pageInfoBean.setPageNum(pageInfoBean.getPageNum() - 1);
                            smartRefreshLayout.finishLoadMore(false);
                        }
                    }
                });
    }


    /**
     * Takes a successful page and puts it into the list according to the current mode.
     */
    private void optData(ManyChargeListBean response) {
        if (isRef) {
            smartRefreshLayout.finishRefresh();
            // isRef is cleared only here, so after a failed refresh the next success still
            // replaces the list.
            isRef = false;

            manyChargeAdapter.setNewData(response.getData().getOrderRefreshVos());
        } else {
            manyChargeAdapter.addData(response.getData().getOrderRefreshVos());
            smartRefreshLayout.finishLoadMore();
        }

        // Load-more stays enabled only while the server reports more pages than the current one:
        // with 3 pages, page 2 leaves it on and page 3 turns it off.
        smartRefreshLayout.setEnableLoadMore(response.getData().getPages() > pageInfoBean.getPageNum());
    }


}
