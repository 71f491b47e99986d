/*
 * InvoiceDetailPresenter subclass that adds only a constructor passing the context up.
 */
package app.presenter2;

import android.content.Context;

import app.presenter.InvoiceDetailPresenter;

public class EmptyPageFragment extends InvoiceDetailPresenter {
    public EmptyPageFragment(Context context) {
        super(context);
    }
}
