/*
 * Abstract presenter for a charging page, with StationListView as its view type. Subclasses
 * implement status queries, car-number updates, starting and stopping a charge, and opening a
 * charge from a ToChargingPageBean.
 */
package app.presenter3;

import android.content.Context;

import com.velvarel.jinzhuang.bean.ToChargingPageBean;

import app.base.BasePresenter;
import com.velvarel.jinzhuang.base.BaseModel;

public abstract class ChargingPagePresenter extends BasePresenter<StationListView, BaseModel> {

    public ChargingPagePresenter(Context context) {
        super(context);
    }

    public abstract void queryStatus();

    public abstract void updateCarNum(String carNum);

    public abstract void stopCharging();

    public abstract void startCharging();

    /**
     * Takes the whole ToChargingPageBean, while updateCarNum takes only the plate string.
     */
    public abstract void openCharging(ToChargingPageBean bean);
}
