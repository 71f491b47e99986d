package app.presenter3;

import android.content.Context;

import com.velvarel.jinzhuang.bean.ToChargingPageBean;

import app.base.BasePresenter;
import com.velvarel.jinzhuang.base.BaseModel;

/**
 * Bound to StationListView rather than a charging-specific view, so results reach the screen only
 * through that interface's methods.
 */
public abstract class ChargingPagePresenter extends BasePresenter<StationListView, BaseModel> {

    public ChargingPagePresenter(Context context) {
        super(context);
    }

    public abstract void queryStatus();

    public abstract void selectPile(String pileNo);

    public abstract void stopCharging();

    public abstract void startCharging();

    /**
     * Takes the whole ToChargingPageBean, while selectPile takes only a pile number string.
     */
    public abstract void openCharging(ToChargingPageBean bean);
}
