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
     * @param linkMan 联系人
     * @param linkWay 联系方式
     * @param city    城市
     * @param content 内容
     */
    public abstract void loadPage(String linkMan, String linkWay, String city, String content);
}
