/*
 * Adds nothing to EntPresenter beyond passing the context on.
 */
package app.presenter2;

import android.content.Context;

import app.presenter.EntPresenter;

public class DefaultPresenter extends EntPresenter {

    public DefaultPresenter(Context context) {
        super(context);
    }
}
