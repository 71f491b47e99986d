/*
 * Saves or updates a withdrawal transfer method from a parameter map. On success it posts a
 * REF_MEMBER_TRANSFER event on the default EventBus, then tells the view to finish.
 */
package com.velvarel.jinzhuang.module.mine.presenter;

import android.content.Context;

import com.velvarel.jinzhuang.api.MyWalletApi;
import com.velvarel.jinzhuang.bean.StringBean;
import com.velvarel.jinzhuang.event.BaseEvent;
import com.velvarel.jinzhuang.event.EventType;
import com.velvarel.jinzhuang.module.mine.contract.BalanceWithdrawAddPathContract;
import com.velvarel.jinzhuang.net.RxNetCallback;
import com.velvarel.jinzhuang.utils.RxUtils;

import java.util.WeakHashMap;

import org.greenrobot.eventbus.EventBus;

public class BalanceWithdrawAddPathPresenter extends BalanceWithdrawAddPathContract.Presenter {
    public BalanceWithdrawAddPathPresenter(Context context) {
        super(context);
    }

    @Override
    public void saveAndUpdateTransferWays(WeakHashMap<String, Object> params) {
        MyWalletApi.getInstance()
                .saveWays(params)
                .compose(RxUtils.bindToLifecycle(getmView()))
                .subscribe(new RxNetCallback<StringBean>(getContext()) {
                    @Override
                    public void onSuccess(StringBean result) {
                        super.onSuccess(result);
                        // Posted before finishAt(), so any subscriber to REF_MEMBER_TRANSFER
                        // learns of the change even though this screen closes right after.
                        EventBus.getDefault().post(new BaseEvent(EventType.REF_MEMBER_TRANSFER));
                        getmView().finishAt();
                    }
                });
    }
}
