package app.presenter2;

import android.content.Context;

import app.presenter.SimplePresenter;

/**
 * Adds nothing to SimplePresenter beyond the context constructor.
 */
public class DialogPresenter extends SimplePresenter {

    public DialogPresenter(Context context) {
        super(context);
    }
}
