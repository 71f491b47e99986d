/*
 * Declares the contract for a station details screen. The presenter loads details by station id,
 * binds the gun list, toggles the collected state, shares a bitmap, and starts and stops gun
 * status updates. The view shows the details, the gun list, the price and gun popups, the
 * collected icon and reminders.
 */
package com.velvarel.jinzhuang.module.stake.contract;

import android.content.Context;
import android.graphics.Bitmap;
import android.support.v7.widget.RecyclerView;

import com.velvarel.jinzhuang.base.BaseModel;
import com.velvarel.jinzhuang.base.BaseView;
import com.velvarel.jinzhuang.base.presenter.BasePresenter;
import com.velvarel.jinzhuang.bean.GunListBean;
import com.velvarel.jinzhuang.bean.StakeDetailsBean;
import com.velvarel.jinzhuang.widget.dialog.TimeParagraphDialog;
import com.velvarel.jinzhuang.widget.popup.StakeGunListPop;

import java.util.List;

/**
 * 充电站详情contract
 */
public class StakeDetailsContract {
    public interface View extends BaseView {
        // 显示充电站详情
        void showStakeDetails(StakeDetailsBean.DataBean stakeDetails);

        // 显示充电枪列表
        void showGunList(List<GunListBean.DataBean> gunList);

        // 分时价格界面
        void showPricePop();

        // 显示充电枪列表界面
        void showGunsPop();

        // 更新收藏图标
        void updateCollectStatus(boolean collect);

        void showReminder(String s);
    }

    /**
     * An empty model, declared so the presenter can be typed on it.
     */
    public interface Model extends BaseModel {
    }

    public static abstract class Presenter extends BasePresenter<View, Model> {

        public Presenter(Context mContext) {
            super(mContext);
        }

        public abstract void getStakeInfo(int stakeId);

        public abstract StakeGunListPop getGunPop();

        public abstract TimeParagraphDialog getTimePriceDialog();

        public abstract void init(RecyclerView gunRecyclerView);

        public abstract void alterCollectStatues();

        public abstract void shareStake(Bitmap bitmap);

        /**
         * Start and stop are separate calls with no arguments; nothing in this contract stops the
         * transfer on its own.
         */
        public abstract void startTransferGunStatus();

        public abstract void stopTransferGunStatus();
    }
}
