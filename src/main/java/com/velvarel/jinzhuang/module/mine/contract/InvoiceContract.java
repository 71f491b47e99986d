/*
 * Declares an invoice screen where the presenter fetches the data for a notification dialog,
 * covering amount, trip count and invoicing details, and the view then shows that dialog through
 * showNotification.
 */
package com.velvarel.jinzhuang.module.mine.contract;

import android.content.Context;

import com.velvarel.jinzhuang.base.BaseModel;
import com.velvarel.jinzhuang.base.BaseView;
import com.velvarel.jinzhuang.base.presenter.BasePresenter;

public class InvoiceContract {
    public interface View extends BaseView {
        // 显示弹框
        void showNotification();
    }

    public static abstract class Presenter extends BasePresenter<View, BaseModel> {
        public Presenter(Context context) {
            super(context);
        }

        // 获取中、金额、车次、发票开票信息
        public abstract void getNotificationDialog();
    }
}
