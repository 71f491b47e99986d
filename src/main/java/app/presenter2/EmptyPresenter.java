package app.presenter2;

import android.content.Context;

import app.presenter.ReportPresenter;

/**
 * Adds nothing to ReportPresenter; it only passes the context through.
 */
public class EmptyPresenter extends ReportPresenter {
    public EmptyPresenter(Context context) {
        super(context);
    }
}
