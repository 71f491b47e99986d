/*
 * Declares an invite statistics screen, where the presenter fetches invite counts and hands the
 * resulting InviteCountBean.DataBean to the view through setDataView.
 */
package com.velvarel.jinzhuang.module.mine.contract;

import android.content.Context;

import com.velvarel.jinzhuang.base.BaseModel;
import com.velvarel.jinzhuang.base.BaseView;
import com.velvarel.jinzhuang.base.presenter.BasePresenter;
import com.velvarel.jinzhuang.bean.InviteCountBean;

public class InviteContract {
    public interface View extends BaseView {
        // 请求邀请统计数据成功
        void setDataView(InviteCountBean.DataBean data);
    }

    /**
     * The generic parameters tie this presenter to InviteContract.View and BaseModel.
     */
    public static abstract class Presenter extends BasePresenter<View, BaseModel> {
        public Presenter(Context context) {
            super(context);
        }

        // 获取邀请统计数据
        public abstract void getInviteData();
    }
}
