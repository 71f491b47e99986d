/*
 * Fills one of two lists, invitation records or coupon records, from the same invite-record
 * request. Each init method builds its adapter with an empty view and then requests data for the
 * given type. When the response arrives, the type, not the init method that ran, decides which
 * adapter receives it.
 */
package com.velvarel.jinzhuang.module.mine.presenter;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.velvarel.jinzhuang.R;
import com.velvarel.jinzhuang.api.InviteApi;
import com.velvarel.jinzhuang.bean.InviteRecordBean;
import com.velvarel.jinzhuang.module.mine.adapter.InviteCouponAdapter;
import com.velvarel.jinzhuang.module.mine.adapter.InviteRecordAdapter;
import com.velvarel.jinzhuang.module.mine.contract.InviteDataContract;
import com.velvarel.jinzhuang.net.RxNetCallback;
import com.velvarel.jinzhuang.utils.RxUtils;
import com.velvarel.jinzhuang.widget.view.EmptyView;

@SuppressWarnings("all")
public class InviteDataPresenter extends InviteDataContract.Presenter {

    private InviteRecordAdapter recordAdapter;
    private InviteCouponAdapter couponAdapter;

    public InviteDataPresenter(Context context) {
        super(context);
    }

    @Override
    public void initHeadCountData(RecyclerView recyclerView, int type) {
        // The adapter starts with null data, so the empty view stays visible until a non-empty
        // response arrives.
        recordAdapter = new InviteRecordAdapter(null);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(recordAdapter);
        recordAdapter.bindToRecyclerView(recyclerView);
        recordAdapter.setEmptyView(new EmptyView(getContext(),
                getContext().getString(R.string.no_invitation_record)));

        // The type is passed through unchanged to the request and later picks the adapter in
        // onSuccess.
        getInviteRecordData(type);
    }

    @Override
    public void initCouponData(RecyclerView recyclerView, int type) {
        couponAdapter = new InviteCouponAdapter(null);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(couponAdapter);
        couponAdapter.bindToRecyclerView(recyclerView);
        couponAdapter.setEmptyView(new EmptyView(getContext(),
                getContext().getString(R.string.no_coupon_record)));

        // Shares the same request method as initHeadCountData; only the type value and the adapter
        // built here differ.
        getInviteRecordData(type);
    }

    private void getInviteRecordData(int type) {

        InviteApi.getInstance()
                .getInviteRecord(type)
                .compose(RxUtils.bindToLifecycle(getmView()))
                .subscribe(new RxNetCallback<InviteRecordBean>(getContext()) {

                    @Override
                    public void onSuccess(InviteRecordBean response) {
                        super.onSuccess(response);

                        // A null or empty response leaves the adapter untouched, so its empty view
                        // keeps showing.
                        if (response.getData() == null || response.getData().isEmpty()) return;

                        // 0: invitation records, 2: coupon records
                        switch (type) {
                            case 0:
                                recordAdapter.setNewData(response.getData());
                                break;
                            case 2:
                                couponAdapter.setNewData(response.getData());
                                break;
                        }
                    }
                });
    }
}
