/*
 * Contract for the main container screen. The presenter receives a FragmentManager and a container
 * ID in initData and then handles tab and charge clicks, answering through the view's clickHome,
 * clickMine and float button callbacks. Dialogs are built by the presenter and handed to the view
 * whole for display. The view's getPermission is separate from the presenter's
 * getDataAfterPermission, so the permission request and the work that waits on it are two steps.
 */
package com.velvarel.jinzhuang.module.main.contract;

import android.content.Context;
import android.support.annotation.IdRes;
import android.support.v4.app.FragmentManager;

import com.velvarel.jinzhuang.base.BaseModel;
import com.velvarel.jinzhuang.base.BaseView;
import com.velvarel.jinzhuang.base.presenter.BasePresenter;
import com.velvarel.jinzhuang.bean.SelectRegisterTicketBean;
import com.velvarel.jinzhuang.widget.dialog.AdvertisingBannerDialog;
import com.velvarel.jinzhuang.widget.dialog.UpdateVersionDialog;

public class MainContract {

    public interface View extends BaseView {
        void showUpdateDialog(UpdateVersionDialog updateVersionDialog);

        void showAdvertisingBanner(AdvertisingBannerDialog advertisingBanner);

        void showFloatActionButton();

        void hintFloatActionButton();

        void clickHome();

        void clickMine();

        void showRegisterTicketDialog(SelectRegisterTicketBean.DataBean data);

        void getPermission();

        void finishActivity();
    }

    public static abstract class Presenter extends BasePresenter<View, BaseModel> {

        public Presenter(Context context) {
            super(context);
        }

        public abstract void initData(FragmentManager fragmentManager, @IdRes int containerId);

        public abstract void clickHome();

        public abstract void clickCharge();

        public abstract void clickMine();

        public abstract void clickFloatCharge();

        public abstract void checkNoticePermission();

        public abstract void getNowChargeOrder();

        public abstract void getRegisterTicketData();

        public abstract void getDataAfterPermission();

    }

}
