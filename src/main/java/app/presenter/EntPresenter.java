/*
 * Abstract presenter typed to InvoiceMakeListView and BaseModel; it declares no operations and
 * only forwards the Context to BasePresenter.
 */
package app.presenter;

import android.content.Context;

import app.base.BasePresenter;
import com.velvarel.jinzhuang.base.BaseModel;

public abstract class EntPresenter extends BasePresenter<InvoiceMakeListView, BaseModel> {
    public EntPresenter(Context context) {
        super(context);
    }
}
