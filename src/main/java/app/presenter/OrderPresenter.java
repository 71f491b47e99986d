package app.presenter;

import android.content.Context;

import app.base.BasePresenter;
import com.velvarel.jinzhuang.base.BaseModel;

/**
 * Abstract presenter bound to MainView. Subclasses send and verify a password-reset code and
 * reset the password.
 */
public abstract class OrderPresenter extends BasePresenter<MainView, BaseModel> {
    public OrderPresenter(Context context) {
        super(context);
    }

    public abstract void sendResetCode(String mobile);

    public abstract void resetPassword(String mobile, String password, String passwordAgain);

    public abstract void verifyResetCode(String mobile, String authCode);
}
