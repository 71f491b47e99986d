/*
 * Contract for the personal center screen. The presenter fetches user data, passes it to the view
 * through showUserInfo and stores it through the Model's saveUserInfo. The view offers matching
 * show and hint methods for the VIP and super VIP tags, modules and sign-in, which the presenter
 * can switch to match the user's state. Unlike most contracts here, the presenter is typed on this
 * file's own Model instead of BaseModel.
 */
package com.velvarel.jinzhuang.module.main.contract;

import android.content.Context;

import com.velvarel.jinzhuang.base.BaseModel;
import com.velvarel.jinzhuang.base.BaseView;
import com.velvarel.jinzhuang.base.presenter.BasePresenter;
import com.velvarel.jinzhuang.bean.MyCenterBean;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MineContract {

    public interface View extends BaseView {

        void showUserInfo(MyCenterBean.DataBean data);

        void hintVipTag();

        void hintSuperVipTag();

        void showVipTag(String vipLevel);

        void showSuperVipInfo(String tenantName);

        void showSuperVIPModule();

        void hintSuperVIPModule();

        void showVIPModule();

        void hintVIPModule();

        void removeModel();

        void showVIPSignIn();

        void hintVIPSignIn();

        void setIsSign(boolean isSign);

        /**
         * The presenter supplies the click listener, so the view only attaches it.
         */
        void showManyCharge(android.view.View.OnClickListener onClickListener);
    }

    public static abstract class Presenter extends BasePresenter<View, Model> {

        public Presenter(Context context) {
            super(context);
        }

        public abstract void getData();

        public abstract void initRefresh(SmartRefreshLayout smartRefreshLayout);

        public abstract void jumpToMoreModuleActivity();

        public abstract void onCompanyAccountClick();

        public abstract void vipSign();

    }

    public interface Model extends BaseModel {

        void saveUserInfo(MyCenterBean.DataBean data);

    }

}
