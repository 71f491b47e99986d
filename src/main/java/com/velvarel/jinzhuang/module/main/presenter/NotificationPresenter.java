/*
 * Presenter for the notification screen, built on NotificationContract.Presenter with the caller's
 * Context; the view hands it the refresh layout and the list through initRecyclerView.
 */
package com.velvarel.jinzhuang.module.main.presenter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;

import com.velvarel.jinzhuang.module.main.adapter.NotificationAdapter;
import com.velvarel.jinzhuang.module.main.contract.NotificationContract;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class NotificationPresenter extends NotificationContract.Presenter {
    public NotificationPresenter(Context context) {
        super(context);
    }

    private NotificationAdapter adapter;

    @Override
    public void initRecyclerView(SmartRefreshLayout refreshLayout, RecyclerView rlv) {

    }
}
