/*
 * Abstract presenter typed to RechargeView and BaseModel; it adds only a constructor that forwards
 * the Context to BasePresenter.
 */
package app.presenter;

import android.content.Context;

import app.base.BasePresenter;
import com.velvarel.jinzhuang.base.BaseModel;

public abstract class MemberPresenter extends BasePresenter<RechargeView, BaseModel> {
    public MemberPresenter(Context context) {
        super(context);
    }
}
