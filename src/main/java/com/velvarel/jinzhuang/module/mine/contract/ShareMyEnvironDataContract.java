/*
 * Declares a screen sharing the user's environmental data: the presenter loads page data given an
 * isAct flag and builds the ShareMyEnvironDataDialog, while the view shows a
 * CarbonDataBean.DataBean and can finish its activity.
 */
package com.velvarel.jinzhuang.module.mine.contract;

import android.annotation.SuppressLint;
import android.content.Context;

import com.velvarel.jinzhuang.base.BaseModel;
import com.velvarel.jinzhuang.base.BaseView;
import com.velvarel.jinzhuang.base.presenter.BasePresenter;
import com.velvarel.jinzhuang.bean.CarbonDataBean;
import com.velvarel.jinzhuang.widget.dialog.ShareMyEnvironDataDialog;

public class ShareMyEnvironDataContract {
    /**
     * showData carries SuppressLint for the SetTextI18n lint check.
     */
    public interface View extends BaseView {
        // 显示页面数据
        @SuppressLint("SetTextI18n")
        void showData(CarbonDataBean.DataBean data);

        // 结束当前页面
        void finishActivity();

    }

    public static abstract class Presenter extends BasePresenter<View, BaseModel> {
        public Presenter(Context context) {
            super(context);
        }

        // 初始化页面数据
        public abstract void init(boolean isAct);

        // 获取分享弹框
        public abstract ShareMyEnvironDataDialog getShareDialog();

    }
}
