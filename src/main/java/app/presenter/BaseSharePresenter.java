package app.presenter;

import android.content.Context;

import app.base.BasePresenter;
import com.velvarel.jinzhuang.base.BaseModel;

/**
 * Base of the invite-link share page; InvoiceListView adds nothing to MessageView and the page
 * asks nothing of its presenter.
 */
public abstract class BaseSharePresenter extends BasePresenter<InvoiceListView, BaseModel> {
    public BaseSharePresenter(Context context) {
        super(context);
    }
}
