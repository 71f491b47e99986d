/*
 * Presenter for the enterprise invoice details screen; it adds nothing beyond what the base
 * contract presenter's constructor sets up.
 */
package com.velvarel.jinzhuang.module.mine.presenter;

import android.content.Context;

import com.velvarel.jinzhuang.module.mine.contract.EntInvoiceDetailsContract;

public class EntInvoiceDetailsPresenter extends EntInvoiceDetailsContract.Presenter {

    public EntInvoiceDetailsPresenter(Context context) {
        super(context);
    }
}
