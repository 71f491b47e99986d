/*
 * Saves a vehicle plate, creating or updating it depending on numberId, and reports the result.
 * The view gets a fixed add or edit message, then its onSuccess runs.
 */
package app.presenter2;

import android.content.Context;

import com.velvarel.jinzhuang.net.JsonObserver;

import app.api.CarNumberApi;
import app.common.util.RxUtils;
import app.network.ApiResponse;
import app.presenter.OrderSubmitPresenter;

public class VehiclePlateEditPresenter extends OrderSubmitPresenter {
    public VehiclePlateEditPresenter(Context context) {
        super(context);
    }

    @Override
    public void saveCarNumber(final Integer numberId, String carArea, String carLetter, String carProperties, String carNum, String carType, String vin) {
        CarNumberApi.getInstance().saveOrUpdateCarNumber(numberId, carArea, carLetter, carProperties, carNum, carType, vin)
                .compose(RxUtils.getLifecycleProvider(getView()))
                .subscribe(new JsonObserver<ApiResponse>(getContext()) {
                    @Override
                    public void onSuccess(ApiResponse apiResponse) {
                        super.onSuccess(apiResponse);
                        // A null id means a new plate and picks the add message; any id, e.g. 7,
                        // picks the edit message.
                        if (numberId == null) {
                            getView().showMessage("新增车牌号成功");
                        } else {
                            getView().showMessage("修改车牌号成功");
                        }
                        getView().onSuccess();
                    }
                });
    }
}
