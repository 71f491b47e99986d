package app.presenter;

import android.content.Context;

import app.base.BasePresenter;
import app.network.BaseModel;

/**
 * Abstract presenter bound to InvoiceDetailView and BaseModel; it adds no abstract methods.
 */
public abstract class PayPresenter extends BasePresenter<InvoiceDetailView, BaseModel> {
    public PayPresenter(Context context) {
        super(context);
    }
}
