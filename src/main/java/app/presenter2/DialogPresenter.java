package app.presenter2;

import android.content.Context;

import app.presenter.BaseDialogPresenter;

/**
 * Adds nothing to BaseDialogPresenter beyond the context constructor.
 */
public class DialogPresenter extends BaseDialogPresenter {

    public DialogPresenter(Context context) {
        super(context);
    }
}
