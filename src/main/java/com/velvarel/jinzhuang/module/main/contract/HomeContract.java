/*
 * Contract for the home screen. The presenter loads banner, notice and recommend-stake data and
 * passes results to the view through its show and init callbacks, while the Model supplies the
 * shortcut modules. The file declares its own Model interface, but the presenter is still typed on
 * BaseModel.
 */
package com.velvarel.jinzhuang.module.main.contract;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.widget.GridView;

import com.velvarel.jinzhuang.base.BaseModel;
import com.velvarel.jinzhuang.base.BaseView;
import com.velvarel.jinzhuang.base.presenter.BasePresenter;
import com.velvarel.jinzhuang.bean.BannerBean;
import com.velvarel.jinzhuang.bean.HomeModuleBean;

import java.util.List;

public class HomeContract {

    public interface View extends BaseView {

        void showBanner(List<BannerBean.DataBean> list);

        void initNotifications(List<String> list, List<Boolean> sizeList);

        void showInvite(int tenantId);

        void showChargeButton(boolean success);

    }

    public static abstract class Presenter extends BasePresenter<View, BaseModel> {

        public Presenter(Context context) {
            super(context);
        }

        /**
         * Receives both the module grid and a list widget in one call.
         */
        public abstract void init(GridView gridView, RecyclerView recyclerView);

        public abstract void getBannerData();

        public abstract void getNoticeData();

        public abstract void getRecommendStake(RecyclerView recyclerView);

    }

    public interface Model extends BaseModel {

        /**
         * HomeModel returns only the entries whose show flag is set.
         */
        List<HomeModuleBean> getModuleData();

    }

}
