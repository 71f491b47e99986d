package app.presenter;

import android.content.Context;

import app.base.BasePresenter;
import com.velvarel.jinzhuang.base.BaseModel;

/**
 * submitOrder takes year as an Integer, unlike the six String fields, so it can be null and
 * unboxing it then would throw.
 */
public abstract class OrderSubmitPresenter extends BasePresenter<OrderSubmitView, BaseModel> {

    /**
     * 构造函数
     *
     * @param context 上下文
     */
    public OrderSubmitPresenter(Context context) {
        super(context);
    }

    /**
     * 提交
     *
     * @param year          年份
     * @param lowStochastic 参数
     * @param carTime       汽车时间
     * @param carAge        汽车年龄
     * @param annual        年度
     * @param carTrade      汽车贸易
     * @param evaluation    评价
     */
    public abstract void submitOrder(Integer year, String lowStochastic, String carTime, String carAge, String annual, String carTrade, String evaluation);

}
