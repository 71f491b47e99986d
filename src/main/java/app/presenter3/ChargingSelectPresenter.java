/*
 * Abstract presenter bound to OrderDetailView. Subclasses implement opening the charging page from
 * a ToChargingPageBean, loading piles and cancelling charging.
 */
package app.presenter3;

import android.content.Context;

import com.velvarel.jinzhuang.bean.ToChargingPageBean;

import app.base.BasePresenter;
import com.velvarel.jinzhuang.base.BaseModel;

public abstract class ChargingSelectPresenter extends BasePresenter<OrderDetailView, BaseModel> {
    public ChargingSelectPresenter(Context context) {
        super(context);
    }

    public abstract void openChargingPage(ToChargingPageBean bean);

    public abstract void loadPiles();

    public abstract void cancelCharging();

}
