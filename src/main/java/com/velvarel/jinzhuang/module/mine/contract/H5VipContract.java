/*
 * Pairs a view that can start an Alipay payment for an order id with a presenter that sets up a
 * JSBridge web view at a URL, reports payment success, refreshes the page and opens the purchase
 * rules.
 */
package com.velvarel.jinzhuang.module.mine.contract;

import android.content.Context;

import com.github.lzyzsd.jsbridge.BridgeWebView;
import com.velvarel.jinzhuang.base.BaseModel;
import com.velvarel.jinzhuang.base.BaseView;
import com.velvarel.jinzhuang.base.presenter.BasePresenter;

public class H5VipContract {
    public interface View extends BaseView {
        // 支付宝支付
        void payALi(String orderId);
    }

    /**
     * The presenter is typed to this View and plain BaseModel, so it needs no model of its own.
     */
    public static abstract class Presenter extends BasePresenter<View, BaseModel> {
        public Presenter(Context context) {
            super(context);
        }

        // 初始化JSBridge
        public abstract void initWebView(BridgeWebView vipDetailsWeb, String url);

        // 支付成功
        public abstract void paySuccess();

        // 刷新页面数据
        public abstract void refPage();

        // 跳转到购买规则
        public abstract void toRule();
    }
}
