package app.presenter2;

import android.content.Context;

import app.presenter.SimplePresenter;

/**
 * Adds nothing to SimplePresenter; every behaviour comes from the base class.
 */
public class ViewPresenter extends SimplePresenter {

    public ViewPresenter(Context context) {
        super(context);
    }

}
