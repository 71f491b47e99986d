package app.presenter;

import android.content.Context;

import app.base.BasePresenter;
import com.velvarel.jinzhuang.base.BaseModel;

/**
 * Abstract presenter bound to MainView. Subclasses cancel orders, pay them with a channel and
 * coupon, and load them.
 */
public abstract class OrderPresenter extends BasePresenter<MainView, BaseModel> {
    public OrderPresenter(Context context) {
        super(context);
    }

    public abstract void cancelOrder(String orderId);

    public abstract void payOrder(String orderId, String channel, String couponId);

    public abstract void loadOrders(String sort, String itemType);
}
