/*
 * Marked deprecated; fulfils the TypeSubmitPresenter contract with select and submit that do
 * nothing.
 */
package app.presenter2;

import android.content.Context;

import app.presenter.TypeSubmitPresenter;

@Deprecated
public class LegacyStubPresenter extends TypeSubmitPresenter {
    public LegacyStubPresenter(Context context) {
        super(context);
    }

    @Override
    public void select(String phone) {}

    @Override
    public void submit(String phone, String password) {}
}
