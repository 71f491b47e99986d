package app.presenter3;

import android.content.Context;

import app.base.BasePresenter;
import com.velvarel.jinzhuang.base.BaseModel;

/**
 * Both operations are keyed by the order number string, and their outcomes are reported to an
 * ActionView.
 */
public abstract class OrderPresenter extends BasePresenter<ActionView, BaseModel> {

    public OrderPresenter(Context context) {
        super(context);
    }

    public abstract void queryOrder(String orderNo);
    public abstract void cancelOrder(String orderNo);
}
