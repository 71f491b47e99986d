package app.presenter;

import android.content.Context;

import app.base.BasePresenter;
import com.velvarel.jinzhuang.base.BaseModel;

/**
 * saveCarNumber takes numberId as an Integer, unlike the six String fields, so it can be null and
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
     * @param numberId      车牌id，新增时为null
     * @param carArea       省份简称
     * @param carLetter     字母
     * @param carProperties 车辆属性
     * @param carNum        车牌号
     * @param carType       车型
     * @param vin           车架号
     */
    public abstract void saveCarNumber(Integer numberId, String carArea, String carLetter, String carProperties, String carNum, String carType, String vin);

}
