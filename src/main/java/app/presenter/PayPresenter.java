package app.presenter;

import android.content.Context;
import android.widget.GridView;

import app.base.BasePresenter;
import com.velvarel.jinzhuang.base.BaseModel;

/**
 * Amounts arrive as double through setBalance, setValue, setAmount and setRate; submit and clear
 * take no arguments.
 */
public abstract class PayPresenter extends BasePresenter<PayView, BaseModel> {

    /**
     * 构造函数
     *
     * @param context 上下文
     */
    public PayPresenter(Context context) {
        super(context);
    }

    /**
     * 设置余额
     *
     * @param balance 余额
     */
    public abstract void setBalance(double balance);

    /**
     * 设置数据
     *
     * @param money  金额
     * @param currency 币种
     */
    public abstract void setValue(double money,String  currency);

    /**
     * 加载
     *
     * @param id id
     */
    public abstract void load(String id);

    /**
     * 开始
     */
    public abstract void start();

    /**
     * 设置数额
     *
     * @param value 数额
     * @param type  类型
     */
    public abstract void setAmount(double value,int type);

    /**
     * 提交数据
     */
    public abstract void submit();

    /**
     * 设置比率
     *
     * @param data 数据
     */
    public abstract void setRate(double data);



    /**
     * 绑定网格
     *
     * @param gridView 网格视图
     */
    public abstract void bindGrid(GridView gridView);

    /**
     * 清除
     */
    public abstract void clear();


}
