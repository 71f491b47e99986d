package app.presenter;

import android.content.Context;

import app.base.BasePresenter;
import com.velvarel.jinzhuang.base.BaseModel;

/**
 * Abstract presenter bound to BindStatusView; subclasses bind, unbind and send the bind code.
 */
public abstract class BindPresenter extends BasePresenter<BindStatusView, BaseModel> {
    public BindPresenter(Context context) {
        super(context);
    }

    public abstract void unbind();

    public abstract void bindId(String mobile, String authCode, String entMobile);

    public abstract void sendBindCode(String mobile);
}
