package app.presenter2;

import android.content.Context;

import app.presenter.PayPresenter;

/**
 * Adds nothing to PayPresenter; it only passes the context through.
 */
public class EmptyPresenter extends PayPresenter {
    public EmptyPresenter(Context context) {
        super(context);
    }
}
