/*
 * Contract for invite detail data: the presenter fills two RecyclerViews passed in by the caller,
 * one with header counts chosen by an amount type and one with a coupon list chosen by a position.
 */
package com.velvarel.jinzhuang.module.mine.contract;

import android.content.Context;
import android.support.v7.widget.RecyclerView;

import com.velvarel.jinzhuang.base.BaseModel;
import com.velvarel.jinzhuang.base.BaseView;
import com.velvarel.jinzhuang.base.presenter.BasePresenter;

public class InviteDataContract {
    /**
     * Adds nothing to BaseView, since results go into the RecyclerViews handed to the presenter.
     */
    public interface View extends BaseView {
    }

    public static abstract class Presenter extends BasePresenter<View, BaseModel> {
        public Presenter(Context context) {
            super(context);
        }

        // 初始化邀请头部数据
        public abstract void initHeadCountData(RecyclerView couponTitleListView, int amountType);

        // 初始化卡券列表
        public abstract void initCouponData(RecyclerView inviteDataListView, int position);
    }
}
