package app.presenter3;

import android.content.Context;

import app.base.BasePresenter;
import com.velvarel.jinzhuang.base.BaseModel;

/**
 * Both operations look up a gun, one by gun number and one by QR code, and their outcomes are
 * reported to an ActionView.
 */
public abstract class OrderPresenter extends BasePresenter<ActionView, BaseModel> {

    public OrderPresenter(Context context) {
        super(context);
    }

    public abstract void loadByGunNo(String gunNo);
    public abstract void loadByQrCode(String qrCode);
}
