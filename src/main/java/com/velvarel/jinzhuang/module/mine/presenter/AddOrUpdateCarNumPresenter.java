/*
 * Sends a licence plate create-or-edit request with the plate, type, colour, owner and brand, then
 * reports the result to the view. A null id creates a new plate and any other id edits that plate.
 * The id also picks which toast is shown. After the toast, the view's onSuccess() is called.
 */
package com.velvarel.jinzhuang.module.mine.presenter;

import android.content.Context;
import android.support.annotation.Nullable;

import com.velvarel.jinzhuang.api.CarNumApi;
import com.velvarel.jinzhuang.base.BaseResponse;
import com.velvarel.jinzhuang.module.mine.contract.AddOrUpdateCarNumContract;
import com.velvarel.jinzhuang.net.RxNetCallback;
import com.velvarel.jinzhuang.utils.RxUtils;

public class AddOrUpdateCarNumPresenter extends AddOrUpdateCarNumContract.Presenter {
    public AddOrUpdateCarNumPresenter(Context context) {
        super(context);
    }

    @Override
    public void addOrUpdateCarNum(@Nullable Integer id, String carNum, String carType,
                                  String carColor,String ownerName, String carBrand) {
        CarNumApi.getInstance().addOrUpdateCarNum(id, carNum, carType, carColor, ownerName, carBrand)
                .compose(RxUtils.bindToLifecycle(getmView()))
                .subscribe(new RxNetCallback<BaseResponse>(getContext()) {

                    @Override
                    public void onSuccess(BaseResponse result) {
                        super.onSuccess(result);
                        // The id is captured from the enclosing call, so the message matches the
                        // request that produced this response.
                        if (id == null) {
                            getmView().showToast("新增车牌号成功");
                        } else {
                            getmView().showToast("修改车牌号成功");
                        }
                        // Runs only after the response is handled as a success, following the
                        // toast in either branch.
                        getmView().onSuccess();
                    }
                });
    }

    @Override
    public void authCarNum(Integer id, String carNo, String engineNo, String registDate, String model, String brandName, String ownerName, String plateNoColor) {
    }
}
