/*
 * Abstract presenter typed to ScanDetailView and BaseModel, declaring only a constructor that
 * hands the Context to BasePresenter.
 */
package app.presenter;

import android.content.Context;

import app.base.BasePresenter;
import com.velvarel.jinzhuang.base.BaseModel;

public abstract class InvoiceMakePresenter extends BasePresenter<ScanDetailView, BaseModel> {
    public InvoiceMakePresenter(Context context) {
        super(context);
    }
}
