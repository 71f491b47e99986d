/*
 * Pairs a view that has submit success and failure callbacks with an abstract presenter. The
 * presenter's single operation takes four strings in order: username, phone, company and city.
 */
package com.velvarel.jinzhuang.module.mine.contract;

import android.content.Context;

import com.velvarel.jinzhuang.base.BaseModel;
import com.velvarel.jinzhuang.base.BaseView;
import com.velvarel.jinzhuang.base.presenter.BasePresenter;

public class BusinessPartnerContract {
    public interface View extends BaseView{
        void doSubmitSuccess();
        void doSubmitFailed();
    }

    public static abstract class Presenter extends BasePresenter<View,BaseModel>{
        public Presenter(Context context) {
            super(context);
        }

        public abstract void doSubmit(String username,String phone,String company,String city);
    }
}
