package app.presenter;

import android.content.Context;

import app.base.BasePresenter;
import com.velvarel.jinzhuang.base.BaseModel;

/**
 * Abstract presenter bound to BindStatusView; subclasses load, bind and unbind by id.
 */
public abstract class BindPresenter extends BasePresenter<BindStatusView, BaseModel> {
    public BindPresenter(Context context) {
        super(context);
    }

    public abstract void loadBindInfo();

    public abstract void bindId(String type, String cardId, String code);

    public abstract void unbindId(String id);
}
