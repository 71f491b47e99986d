/*
 * Declares the contract for the station map. The presenter is set up with the map fragment, loads
 * station data and drives the view through refresh start and finish, the station list, and showing
 * or hiding one station's details tied to a map marker. It also exposes the filter popup and the
 * filter bean used to build queries.
 */
package com.velvarel.jinzhuang.module.stake.contract;

import android.content.Context;
import android.support.annotation.Nullable;

import com.amap.api.maps.model.Marker;
import com.velvarel.jinzhuang.base.BaseModel;
import com.velvarel.jinzhuang.base.BaseView;
import com.velvarel.jinzhuang.base.presenter.BasePresenter;
import com.velvarel.jinzhuang.bean.MapStakeBean;
import com.velvarel.jinzhuang.bean.StakeDetailsBean;
import com.velvarel.jinzhuang.bean.StakeFiltrateBean;
import com.velvarel.jinzhuang.module.stake.fragment.MapStakeFragment;
import com.velvarel.jinzhuang.widget.popup.StakeFiltratePop;

import java.util.List;
import java.util.WeakHashMap;

/**
 * 地图基础类
 */
public class MapStakeContract {
    public interface View extends BaseView {
        // 退出刷新动画
        void finishRef();

        // 刷新
        void showRef();

        // 展示充电站信息
        void showStakeList(List<MapStakeBean> beans);

        // 显示充电站详情
        void showStakeDetails(Marker makerInfo, StakeDetailsBean.DataBean data);

        // 隐藏充电站详情
        void hintStakeDetails();
    }

    public static abstract class Presenter extends BasePresenter<View, BaseModel> {

        public Presenter(Context mContext) {
            super(mContext);
        }

        public abstract StakeFiltratePop getFiltratePop();

        public abstract StakeFiltrateBean getFiltrateBean();

        public abstract void initFragment(MapStakeFragment context);

        /**
         * filtrateMap is marked nullable, so implementations must accept a call with no filters;
         * isRefresh tells a refresh apart from other loads.
         */
        public abstract void getData(@Nullable final WeakHashMap<String, Object> filtrateMap, final boolean isRefresh);

    }
}
