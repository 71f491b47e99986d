package app.presenter;

import android.content.Context;

import app.base.BasePresenter;
import com.velvarel.jinzhuang.base.BaseModel;

/**
 * setItem takes the type as a String and the order id as an int.
 */
public abstract class PayBpPresenter extends BasePresenter<PayBpView, BaseModel> {

    /**
     * 构造函数
     *
     * @param context 上下文
     */
    public PayBpPresenter(Context context) {
        super(context);
    }

    /**
     * 设置项目
     *
     * @param type    类型
     * @param orderId 订单号
     */
    public abstract void setItem(String type, int orderId);

    /**
     * 开始
     */
    public abstract void start();

}
