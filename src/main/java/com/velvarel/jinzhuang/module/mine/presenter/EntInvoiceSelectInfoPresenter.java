/*
 * Sends an enterprise invoice application built from the caller's field map. A success shows a
 * centred toast, and both a success and a rejected response close the view and post
 * REF_ENT_INVOICE_DATA on the default EventBus.
 */
package com.velvarel.jinzhuang.module.mine.presenter;

import android.content.Context;

import com.velvarel.jinzhuang.api.InvoiceApi;
import com.velvarel.jinzhuang.bean.StringBean;
import com.velvarel.jinzhuang.event.BaseEvent;
import com.velvarel.jinzhuang.event.EventType;
import com.velvarel.jinzhuang.module.mine.contract.EntInvoiceSelectInfoContract;
import com.velvarel.jinzhuang.net.RxNetCallback;
import com.velvarel.jinzhuang.utils.RxUtils;
import com.velvarel.jinzhuang.utils.ToastUtil;

import java.util.WeakHashMap;

import org.greenrobot.eventbus.EventBus;

public class EntInvoiceSelectInfoPresenter extends EntInvoiceSelectInfoContract.Presenter {
    public EntInvoiceSelectInfoPresenter(Context context) {
        super(context);
    }

    @Override
    public void applyEntInvoice(WeakHashMap<String, Object> map) {
        InvoiceApi.getInstance().applyEntInvoice(map)
                .compose(RxUtils.bindToLifecycle(getmView()))
                .subscribe(new RxNetCallback<StringBean>(getContext(), true) {
                    @Override
                    public void onSuccess(StringBean bean) {
                        super.onSuccess(bean);
                        ToastUtil.initToastCenter("申请成功，请等待工作人员审核");
                        getmView().finishAt();
                        // Posted after the view is closed so subscribers of REF_ENT_INVOICE_DATA
                        // can reload the invoice data.
                        EventBus.getDefault().post(new BaseEvent(EventType.REF_ENT_INVOICE_DATA));
                    }

                    @Override
                    public void onFailed(StringBean bean) {
                        super.onFailed(bean);
                        // A rejected application also closes the form and posts the same event, so
                        // the invoice data is reloaded either way.
                        getmView().finishAt();
                        EventBus.getDefault().post(new BaseEvent(EventType.REF_ENT_INVOICE_DATA));
                    }
                });
    }
}
