/*
 * Abstract presenter for SuperVipHistoryView, whose showHistory takes a
 * SuperVipHistoryBean.DataBean. Subclasses implement load with an int page.
 */
package app.presenter;

import android.content.Context;

import app.base.BasePresenter;
import com.velvarel.jinzhuang.base.BaseModel;

public abstract class SuperVipHistoryPresenter extends BasePresenter<SuperVipHistoryView, BaseModel> {

    /**
     * 构造函数
     *
     * @param context 上下文
     */
    public SuperVipHistoryPresenter(Context context) {
        // The context goes straight to BasePresenter.
        super(context);
    }

    /**
     * 加载
     *
     * @param page 页面
     */
    public abstract void load(int page);
}
