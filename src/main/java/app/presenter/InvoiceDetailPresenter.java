/*
 * Abstract presenter typed to EntListView and BaseModel; it declares nothing beyond a constructor
 * that passes the Context to BasePresenter.
 */
package app.presenter;

import android.content.Context;

import app.base.BasePresenter;
import com.velvarel.jinzhuang.base.BaseModel;

public abstract class InvoiceDetailPresenter extends BasePresenter<EntListView, BaseModel> {
    public InvoiceDetailPresenter(Context context) {
        super(context);
    }
}
