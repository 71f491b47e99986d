package app.presenter;

import android.content.Context;

import app.base.BasePresenter;
import com.velvarel.jinzhuang.base.BaseModel;

/**
 * Binds PageView as view and BaseModel as model; subclasses supply loadPage with four string
 * arguments.
 */
public abstract class PagePresenter extends BasePresenter<PageView, BaseModel> {

    /**
     * 构造函数
     *
     * @param context 上下文
     */
    public PagePresenter(Context context) {
        super(context);
    }

    /**
     * 加载页面
     *
     * @param text  文本
     * @param title 标题
     * @param url   地址
     * @param shop  商店
     */
    public abstract void loadPage(String text, String title, String url, String shop);
}
