/*
 * Adds nothing to BaseSharePresenter; the constructor only passes the context up.
 */
package app.presenter2;

import android.content.Context;

import app.presenter.BaseSharePresenter;

public class SharePresenter extends BaseSharePresenter {

    public SharePresenter(Context context) {
        super(context);
    }


}
