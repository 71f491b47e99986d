/*
 * Adds nothing to InvoiceMakePresenter; the constructor only passes the context up.
 */
package app.presenter2;

import android.content.Context;

import app.presenter.InvoiceMakePresenter;

public class ContextPresenter extends InvoiceMakePresenter {
    public ContextPresenter(Context context) {
        super(context);
    }

}
