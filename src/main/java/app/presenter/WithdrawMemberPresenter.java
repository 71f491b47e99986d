/*
 * Abstract presenter for WithdrawMemberView, which shows PayMethod data and a
 * BalanceWithdrawMemberBean.DataBean. Subclasses implement start and stop.
 */
package app.presenter;

import android.content.Context;

import app.base.BasePresenter;
import com.velvarel.jinzhuang.base.BaseModel;

public abstract class WithdrawMemberPresenter extends BasePresenter<WithdrawMemberView, BaseModel> {

    /**
     * 构造函数
     *
     * @param context 上下文
     */
    public WithdrawMemberPresenter(Context context) {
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
