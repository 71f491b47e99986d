/*
 * Declares the recharge screen: the presenter fills a GridView of amounts, adjusts the discount
 * tip for a chosen amount and payment method, loads coupon and holiday activity data, and starts
 * payment by WeChat, Alipay, UnionPay or ABC. The view shows titles, prices and per-method marks
 * and remarks, receives the Alipay order string, and is told the final amount on success or to
 * close.
 */
package com.velvarel.jinzhuang.module.mine.contract;

import android.content.Context;
import android.widget.GridView;

import com.velvarel.jinzhuang.base.BaseModel;
import com.velvarel.jinzhuang.base.BaseView;
import com.velvarel.jinzhuang.base.presenter.BasePresenter;

public class RechargeContract {
    public interface View extends BaseView {
        // 设置标题
        void setHolidayTitle(String title);

        // 设置优惠折扣提示
        void setDiscountTip(String content, int paySelect);

        // 设置现价
        void setNowPrice(double specialPrice);

        // 清除选中价格
        void cleanEditTextPriceFocus();

        // 显示节日活动 标题 提示 特权
        void showHolidayActivityInfo();

        // 支付宝支付
        void payZhiFuBao(String orderString, double money);

        // 显示推荐支付新标记
        void showViewZhiFuBaoRecommend();

        /**
         * Each payment method has its own recommendation marker, so any of the four can be flagged
         * on its own.
         */
        void showViewWeChatRecommend();

        void showViewUnionRecommend();

        void showViewABCRecommend();

        // 显示提示信息
        void showViewWeChatRemark(String remark);

        /**
         * Remark setters mirror the recommendation setters, one per payment method.
         */
        void showViewZhiFuBaoRemark(String remark);

        void showViewUnionRemark(String remark);

        void showViewABCRemark(String remark);

        // 充值成功悄悄返回
        void payResultSuccess(double finalMoney);

        // 结束当前页面
        void finishAt();

        // 设置焦点
        void focusEditText();
    }

    /**
     * Payment methods take the amount as a double; discountTipChange also takes paySelect, the
     * same int that setDiscountTip receives.
     */
    public static abstract class Presenter extends BasePresenter<View, BaseModel> {
        public Presenter(Context context) {
            super(context);
        }


        // 初始化网格布局
        public abstract void initList(final GridView gridView);

        // 金额点击时优惠信息调整
        public abstract void discountTipChange(double money, int paySelect);

        // 选择其他金额点击事件处理
        public abstract void chooseOtherAmount();

        // 获取优惠券信息
        public abstract void getDiscountInfo();

        // 获取节日活动卡券
        public abstract void getActivityTicket();

        // 微信支付
        public abstract void payWeChat(double myMoney);

        // 支付宝支付
        public abstract void payZhiFuBao(double myMoney);

        // 银联支付
        public abstract void payUnion(double myMoney);

        //农行支付
        public abstract void payAbc(double money);
    }


}
