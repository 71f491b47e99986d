package app.presenter;

import android.content.Context;

import app.base.BasePresenter;
import com.velvarel.jinzhuang.base.BaseModel;

/**
 * Abstract presenter bound to OrderView. Subclasses send a bind code and bind or change the phone
 * number.
 */
public abstract class RechargePresenter extends BasePresenter<OrderView, BaseModel> {
    public RechargePresenter(Context context) {
        super(context);
    }

    public abstract void sendBindCode(String phone);

    public abstract void bindPhone(String phone, String code, boolean changeBind);
}
