/*
 * Abstract presenter for InviteCountView, which receives an InviteCountBean.DataBean through
 * showCount; subclasses implement start.
 */
package app.presenter;

import android.content.Context;

import app.base.BasePresenter;
import com.velvarel.jinzhuang.base.BaseModel;

public abstract class InviteCountPresenter extends BasePresenter<InviteCountView, BaseModel> {

    /**
     * 构造函数
     *
     * @param context 上下文
     */
    public InviteCountPresenter(Context context) {
        // Forwards the context to BasePresenter.
        super(context);
    }

    /**
     * 开始
     */
    public abstract void start();
}
