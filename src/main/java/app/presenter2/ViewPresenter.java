package app.presenter2;

import android.content.Context;

import app.presenter.BaseViewPresenter;

/**
 * Adds nothing to BaseViewPresenter; every behaviour comes from the base class.
 */
public class ViewPresenter extends BaseViewPresenter {

    public ViewPresenter(Context context) {
        super(context);
    }

}
