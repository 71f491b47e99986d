/*
 * Presenter for the invoice-issuing screen, built from a Context passed to the contract base; it
 * adds no state of its own.
 */
package com.velvarel.jinzhuang.module.mine.presenter;

import android.content.Context;

import com.velvarel.jinzhuang.module.mine.contract.InvoiceContract;

/**
 * 我的-开具发票
 */
public class InvoicePresenter extends InvoiceContract.Presenter {
    public InvoicePresenter(Context context) {
        super(context);
    }

    @Override
    public void getNotificationDialog() {

    }
}
