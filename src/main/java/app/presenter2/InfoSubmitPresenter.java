/*
 * Deletes or saves an invoice mailing address through InvoiceApi, tying each request to the view's
 * lifecycle, and calls the view's onClick once the server reports success.
 */
package app.presenter2;

import android.content.Context;

import app.api.InvoiceApi;
import app.common.util.RxUtils;
import app.presenter.FormSubmitPresenter;

import com.velvarel.jinzhuang.bean.StringBean;
import com.velvarel.jinzhuang.net.JsonObserver;

public class InfoSubmitPresenter extends FormSubmitPresenter {

    public InfoSubmitPresenter(Context context) {
        super(context);
    }

    /**
     * The integer id is sent as a decimal string, e.g. 42 becomes "42"; failures get only the base
     * JsonObserver handling and onClick is not called.
     */
    @Override
    public void deleteAddress(int addressId) {
        //删除发票地址
        InvoiceApi
                .getInstance().deleteInvoiceAddress(addressId + "")
                .compose(RxUtils.getLifecycleProvider(getView()))
                .subscribe(new JsonObserver<StringBean>(getContext(), true) {
                    @Override
                    public void onSuccess(StringBean bean) {
                        super.onSuccess(bean);
                        getView().onClick();
                    }
                });
    }

    @Override
    public void saveAddress(int addressId, String address, String addressee, String addresseeTel, String postcode, boolean isNew) {
        // Every field, including the isNew flag, is forwarded unchanged, and success is handled
        // exactly like deletion.
        InvoiceApi.getInstance().saveInvoiceAddress(addressId, address, addressee, addresseeTel, postcode, isNew)
                .compose(RxUtils.getLifecycleProvider(getView()))
                .subscribe(new JsonObserver<StringBean>(getContext(), true) {
                    @Override
                    public void onSuccess(StringBean bean) {
                        super.onSuccess(bean);
                        getView().onClick();
                    }
                });
    }
}
