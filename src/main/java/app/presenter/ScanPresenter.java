package app.presenter;

import android.content.Context;

import app.base.BasePresenter;
import com.velvarel.jinzhuang.base.BaseModel;

/**
 * Abstract presenter bound to BindIdView; subclasses load and save the member's authentication.
 */
public abstract class ScanPresenter extends BasePresenter<BindIdView, BaseModel> {
    public ScanPresenter(Context context) {
        super(context);
    }

    public abstract void loadAuthentication();

    public abstract void saveAuthentication(String realName, String identityCard, String occupation, String company);
}
