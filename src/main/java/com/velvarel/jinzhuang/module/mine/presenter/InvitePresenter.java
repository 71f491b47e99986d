/*
 * Fetches the user's invite count once per call to getInviteData and hands the response data to
 * the view. The request is bound to the view's lifecycle and shows nothing when the data is null.
 */
package com.velvarel.jinzhuang.module.mine.presenter;

import android.content.Context;

import com.velvarel.jinzhuang.api.InviteApi;
import com.velvarel.jinzhuang.bean.InviteCountBean;
import com.velvarel.jinzhuang.module.mine.contract.InviteContract;
import com.velvarel.jinzhuang.net.RxNetCallback;
import com.velvarel.jinzhuang.utils.RxUtils;

@SuppressWarnings("all")
public class InvitePresenter extends InviteContract.Presenter {

    public InvitePresenter(Context context) {
        super(context);
    }

    @Override
    public void getInviteData() {
        InviteApi.getInstance()
                .getInviteCount()
                .compose(RxUtils.bindToLifecycle(getmView()))
                .subscribe(new RxNetCallback<InviteCountBean>(getContext()) {
                    @Override
                    public void onSuccess(InviteCountBean response) {
                        super.onSuccess(response);

                        // A null data object returns early, so the view is never called with null
                        // here.
                        if (response.getData() == null) return;

                        getmView().setDataView(response.getData());
                    }
                });
    }
}
