package app.presenter;

import android.content.Context;

import app.base.BasePresenter;
import com.velvarel.jinzhuang.base.BaseModel;

/**
 * Abstract presenter bound to OrderView. Subclasses load recharge info and submit an amount online
 * or offline.
 */
public abstract class RechargePresenter extends BasePresenter<OrderView, BaseModel> {
    public RechargePresenter(Context context) {
        super(context);
    }

    public abstract void loadRechargeInfo(String memberId);

    public abstract void submitRecharge(String memberId, String amount, boolean online);
}
