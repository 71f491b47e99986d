/*
 * Declares the account page: the presenter loads data tied to a SmartRefreshLayout and saves a
 * WeChat id from a parameter map, and the view shows personal and company balances, the binding
 * message, refund totals and a share-recharge offer.
 */
package com.velvarel.jinzhuang.module.mine.contract;

import android.content.Context;

import com.velvarel.jinzhuang.base.BaseModel;
import com.velvarel.jinzhuang.base.BaseView;
import com.velvarel.jinzhuang.base.presenter.BasePresenter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.WeakHashMap;

public class MyAccountContract {
    /**
     * Company balance comes as three figures, total, frozen and usable; refund info carries show
     * and refunding flags with a sum and remark.
     */
    public interface View extends BaseView {
        // 显示我的余额
        void showMyBalance(double accountFee);

        // 设置logo和顶部提示信息
        void setBindType(String bindMsg);

        // 显示企业余额
        void showCompanyBalance(double totalAmount, double freezeAmount, double useableAmount);

        //        总退款信息数据
        void initSumRefund(boolean isShow, boolean isRefunding, double sumRefundMoney, String remark);

        // 分享充值
        void showShareCharge(String shareTitle, double shareCoupon, double shareBalance);
    }

    public static abstract class Presenter extends BasePresenter<View, BaseModel> {
        public Presenter(Context context) {
            super(context);
        }

        // 获取信息
        public abstract void init(SmartRefreshLayout refreshLayout);

        /**
         * Takes its parameters as a WeakHashMap keyed by name.
         */
        public abstract void saveWxId(WeakHashMap<String, Object> params);
    }
}
