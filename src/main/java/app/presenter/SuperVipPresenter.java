/*
 * Abstract presenter for SuperVipView, which shows price and save-info beans. Subclasses implement
 * start and stop.
 */
package app.presenter;

import android.content.Context;

import app.base.BasePresenter;
import com.velvarel.jinzhuang.base.BaseModel;

public abstract class SuperVipPresenter extends BasePresenter<SuperVipView, BaseModel> {

    /**
     * 构造函数
     *
     * @param context 上下文
     */
    public SuperVipPresenter(Context context) {
        // Forwards the context only.
        super(context);
    }

    /**
     * 开始
     */
    public abstract void start();

    /**
     * 停止
     */
    public abstract void stop();

}
