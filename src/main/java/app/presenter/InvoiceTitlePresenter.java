package app.presenter;

import android.content.Context;

import app.base.BasePresenter;
import com.velvarel.jinzhuang.base.BaseModel;

/**
 * previewOrder and submitOrder take the same twelve parameters; money alone is a double.
 */
public abstract class InvoiceTitlePresenter extends BasePresenter<InvoiceTitleView, BaseModel> {

    /**
     * 构造函数
     *
     * @param context 上下文
     */
    public InvoiceTitlePresenter(Context context) {
        super(context);
    }

    /**
     * 设置是否超级会员
     *
     * @param superVip 是否超级会员
     */
    public abstract void setSuperVip(boolean superVip);

    /**
     * 加载
     *
     * @param keyword 关键字
     */
    public abstract void load(String keyword);

    /**
     * 预览订单
     */
    public abstract void previewOrder(String name, String vin, String userName, String tel, String phone,
                                      String hyNo, String highwayId, double money,String offerPrice,String userId,String order2,String cdkId);


    /**
     * Same twelve parameters in the same order as previewOrder above; change both lists together.
     */
    public abstract void submitOrder(String name, String vin, String userName, String tel, String phone,
                                      String hyNo, String highwayId, double money,String offerPrice,String userId,String order2,String cdkId);


}
