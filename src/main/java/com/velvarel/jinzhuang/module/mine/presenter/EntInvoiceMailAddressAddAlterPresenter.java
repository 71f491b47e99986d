/*
 * Sends a save or a delete request for one invoice mailing address and closes the screen once the
 * server reports success. Both requests are bound to the view's lifecycle through RxUtils. Neither
 * overrides the failure callbacks, so on failure the screen stays open and the user can try again.
 */
package com.velvarel.jinzhuang.module.mine.presenter;

import android.content.Context;

import com.velvarel.jinzhuang.api.InvoiceApi;
import com.velvarel.jinzhuang.bean.StringBean;
import com.velvarel.jinzhuang.module.mine.contract.EntInvoiceMailAddressAddAlterContract;
import com.velvarel.jinzhuang.net.RxNetCallback;
import com.velvarel.jinzhuang.utils.RxUtils;

public class EntInvoiceMailAddressAddAlterPresenter extends EntInvoiceMailAddressAddAlterContract.Presenter {

    public EntInvoiceMailAddressAddAlterPresenter(Context context) {
        super(context);
    }

    @Override
    public void doSaveAddress(int invoiceAddressId,String addressee, String addresseeTel, String code, String address,boolean isDefaultAddress) {

        // All address fields and the default flag go to the server in one call, together with the
        // address id.
        InvoiceApi.getInstance().saveInvoiceAddress(invoiceAddressId,addressee,addresseeTel,code,address,isDefaultAddress)
                .compose(RxUtils.bindToLifecycle(getmView()))
                .subscribe(new RxNetCallback<StringBean>(getContext(),true) {
                    @Override
                    public void onSuccess(StringBean stringBean) {
                        super.onSuccess(stringBean);
                        // The screen is closed only here, after a successful save.
                        getmView().finishAt();
                    }
                });


    }

    @Override
    public void doDeleteAddress(int invoiceAddressId) {
        // The numeric id is sent as a string, as deleteInvoiceAddress takes it.
        InvoiceApi.getInstance().deleteInvoiceAddress(String.valueOf(invoiceAddressId))
                .compose(RxUtils.bindToLifecycle(getmView()))
                .subscribe(new RxNetCallback<StringBean>(getContext(),true) {
                    @Override
                    public void onSuccess(StringBean stringBean) {
                        super.onSuccess(stringBean);
                        // Closes the screen after the address is deleted on the server.
                        getmView().finishAt();
                    }
                });
    }
}
