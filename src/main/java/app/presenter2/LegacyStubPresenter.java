package app.presenter2;

import android.content.Context;

import app.presenter.BaseLegacyStubPresenter;

@Deprecated
public class LegacyStubPresenter extends BaseLegacyStubPresenter {
    public LegacyStubPresenter(Context context) {
        super(context);
    }

    @Override
    public void select(String phone) {}

    @Override
    public void submit(String phone, String password) {}
}
