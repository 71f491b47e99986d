/*
 * Abstract presenter for NoticeView with a BaseModel, declaring just start and stop for
 * subclasses.
 */
package app.presenter;

import android.content.Context;

import app.base.BasePresenter;
import com.velvarel.jinzhuang.base.BaseModel;

public abstract class NoticePresenter extends BasePresenter<NoticeView, BaseModel> {

    /**
     * 构造函数
     *
     * @param context 上下文
     */
    public NoticePresenter(Context context) {
        // The context goes straight to BasePresenter.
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
