/*
 * Sends the given type to the many-charge update endpoint and closes the screen through
 * finishActivity once the call succeeds; the request is tied to the view's lifecycle.
 */
package com.velvarel.jinzhuang.module.mine.presenter;

import android.content.Context;

import com.velvarel.jinzhuang.api.ManyChargeApi;
import com.velvarel.jinzhuang.bean.StringBean;
import com.velvarel.jinzhuang.module.mine.contract.CancelManyChargeContract;
import com.velvarel.jinzhuang.net.RxNetCallback;
import com.velvarel.jinzhuang.utils.RxUtils;

public class CancelManyChargePresenter extends CancelManyChargeContract.Presenter {

    public CancelManyChargePresenter(Context context) {
        super(context);
    }

    @Override
    public void cancelManyCharge(String type) {
        // Only onSuccess is overridden, so on failure RxNetCallback's default handling runs and
        // the screen stays open.
        ManyChargeApi.getInstance().updateManyChargeType(type)
                .compose(RxUtils.bindToLifecycle(getmView()))
                .subscribe(new RxNetCallback<StringBean>(getContext()) {
                    @Override
                    public void onSuccess(StringBean response) {
                        super.onSuccess(response);
                        getmView().finishActivity();
                    }
                });
    }
}
