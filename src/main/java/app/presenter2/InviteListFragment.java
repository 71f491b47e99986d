/*
 * Presenter behind the invite record list and the invite coupon list. Each bind builds a fresh
 * adapter with its own empty text, stores it in its field and loads data for the given tab index.
 * The response fills the record adapter for index 0 and the coupon adapter for index 2.
 */
package app.presenter2;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.velvarel.jinzhuang.R;
import com.velvarel.jinzhuang.bean.InviteRecordBean;
import com.velvarel.jinzhuang.module.mine.adapter.InviteCouponAdapter;
import com.velvarel.jinzhuang.module.mine.adapter.InviteRecordAdapter;
import com.velvarel.jinzhuang.net.JsonObserver;
import com.velvarel.jinzhuang.widget.view.EmptyView;

import app.api.InviteApi;
import app.common.util.RxUtils;
import app.presenter.PriceListPresenter;

/**
 * Two lists share this presenter. Each bind creates its own adapter and loads with the tab index
 * index.
 */
public class InviteListFragment extends PriceListPresenter {

    /**
     * Both fields are read when a response arrives, not when the request starts, so a response
     * fills whichever adapter the field holds at that moment.
     */
    private InviteRecordAdapter recordAdapter;
    private InviteCouponAdapter couponAdapter;

    public InviteListFragment(Context context) {
        super(context);
    }

    private void loadInviteList(final int index) {
        InviteApi.getInstance().getInviteRecord(index).compose(RxUtils.getLifecycleProvider(getView())).subscribe(new JsonObserver<InviteRecordBean>(getContext()) {
            @Override
            public void onSuccess(InviteRecordBean inviteRecordBean) {
                super.onSuccess(inviteRecordBean);
                // Null or empty data leaves the adapter untouched, so its empty view stays.
                if (inviteRecordBean.getData() != null && !inviteRecordBean.getData().isEmpty()) {
                    switch (index) {
                        case 0:
                            recordAdapter.setNewData(inviteRecordBean.getData());
                            break;
                        case 2:
                            couponAdapter.setNewData(inviteRecordBean.getData());
                            break;
                        // Any other index, such as 1, is received but shown nowhere.
                        default:
                            break;
                    }
                }
            }
        });
    }

    @Override
    public void bindList(RecyclerView recyclerView, final int index) {
        // Every bind replaces the previous coupon adapter with a new one.
        couponAdapter = new InviteCouponAdapter(null);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(couponAdapter);
        recyclerView.setAdapter(couponAdapter);
        couponAdapter.setEmptyView(new EmptyView(getContext(), getContext().getString(R.string.no_coupon)));
        // The coupon adapter is filled only for index 2, so this bind expects index to be 2.
        loadInviteList(index);
    }

    @Override
    public void bindRecordList(RecyclerView recyclerView, final int index) {
        recordAdapter = new InviteRecordAdapter(null);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(recordAdapter);
        recyclerView.setAdapter(recordAdapter);
        // The empty text here is R.string.no_record; the rest mirrors bindList() for the record
        // adapter.
        recordAdapter.setEmptyView(new EmptyView(getContext(), getContext().getString(R.string.no_record)));
        // The record adapter is filled only for index 0, so this bind expects index to be 0.
        loadInviteList(index);
    }
}
