/*
 * Abstract presenter that is also bound to InviteCountView and declares no methods beyond its
 * constructor, so all behaviour comes from subclasses.
 */
package app.presenter;

import android.content.Context;

import app.base.BasePresenter;
import com.velvarel.jinzhuang.base.BaseModel;

public abstract class InviteRecordPresenter extends BasePresenter<InviteCountView, BaseModel> {

    /**
     * 构造函数
     *
     * @param context 上下文
     */
    public InviteRecordPresenter(Context context) {
        super(context);
    }


}
