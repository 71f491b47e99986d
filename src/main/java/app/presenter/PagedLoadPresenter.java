/*
 * Abstract presenter for PagedLoadView whose single abstract method, load, takes an int page
 * number.
 */
package app.presenter;

import android.content.Context;

import app.base.BasePresenter;
import com.velvarel.jinzhuang.base.BaseModel;

public abstract class PagedLoadPresenter extends BasePresenter<PagedLoadView, BaseModel> {

    /**
     * 构造函数
     *
     * @param context 上下文
     */
    public PagedLoadPresenter(Context context) {
        // The context is passed straight to BasePresenter.
        super(context);
    }

    /**
     * 加载
     *
     * @param page 页
     */
    public abstract void load(int page);
}
