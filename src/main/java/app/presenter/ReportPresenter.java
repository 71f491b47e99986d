package app.presenter;

import android.content.Context;

import app.base.BasePresenter;
import com.velvarel.jinzhuang.base.BaseModel;

/**
 * Abstract presenter bound to InvoiceDetailView and BaseModel; it adds no abstract methods.
 * (The battery test report page's base; it stood as a second PayPresenter in PayPresenter.2.java.)
 */
public abstract class ReportPresenter extends BasePresenter<InvoiceDetailView, BaseModel> {
    public ReportPresenter(Context context) {
        super(context);
    }
}
