/*
 * Abstract presenter whose model type is MyCenterView rather than BaseModel, paired with
 * MyCenterPageView. Subclasses load user info and refresh it with a given SmartRefreshLayout, and
 * handle VIP, settings and logout actions.
 */
package app.mvp;

import android.content.Context;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import app.base.BasePresenter;

public abstract class MyCenterPresenter extends BasePresenter<MyCenterPageView, MyCenterView> {

    public MyCenterPresenter(Context context) {
        super(context);
    }

    public abstract void loadUserInfo();

    public abstract void refreshUserInfo(SmartRefreshLayout smartRefreshLayout);

    public abstract void onVipClick();

    public abstract void onSettingsClick();

    public abstract void onLogout();
}
