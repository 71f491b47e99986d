/*
 * Contract for invoice details: the view adds nothing to BaseView, and the presenter's one
 * operation shares an invoice H5 page link to WeChat by its URL.
 */
package com.velvarel.jinzhuang.module.mine.contract;

import android.content.Context;

import com.velvarel.jinzhuang.base.BaseModel;
import com.velvarel.jinzhuang.base.BaseView;
import com.velvarel.jinzhuang.base.presenter.BasePresenter;

public class InvoiceDetailsContract {
    public interface View extends BaseView {

    }

    public static abstract class Presenter extends BasePresenter<View, BaseModel> {
        public Presenter(Context context) {
            super(context);
        }

        // 通过微信分享H5链接
        public abstract void shareInvoiceToWeChat(String url);
    }
}
