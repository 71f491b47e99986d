/*
 * Abstract presenter for MyCenterView. Subclasses implement start and showCenter, which takes a
 * MyCenterBean.DataBean.
 */
package app.presenter;

import android.content.Context;

import app.base.BasePresenter;
import com.velvarel.jinzhuang.base.BaseModel;
import com.velvarel.jinzhuang.bean.MyCenterBean;

public abstract class MyCenterPresenter extends BasePresenter<MyCenterView, BaseModel> {

    /**
     * 构造函数
     *
     * @param context 上下文
     */
    public MyCenterPresenter(Context context) {
        // Forwards the context to BasePresenter unchanged.
        super(context);
    }

    /**
     * 开始
     */
    public abstract void start();

    /**
     * 显示中心
     *
     * @param dataBean 数据
     */
    public abstract void showCenter(MyCenterBean.DataBean dataBean);
}
