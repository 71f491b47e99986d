/*
 * Pairs a view that has five display states, one of which carries a phone string, with an abstract
 * presenter. The presenter's single getShow operation takes an int type.
 */
package com.velvarel.jinzhuang.module.mine.contract;

import android.content.Context;

import com.velvarel.jinzhuang.base.BaseModel;
import com.velvarel.jinzhuang.base.BaseView;
import com.velvarel.jinzhuang.base.presenter.BasePresenter;

public class CompanyAccountContract {
    public interface View extends BaseView{
        void showNotApply();
        void showSonApplySuccess();
        void showMainApplyFailed();
        void showSonApplyFailed();
        void showChecking(String phone);
    }

    public static abstract class Presenter extends BasePresenter<View,BaseModel>{
        public Presenter(Context context) {
            super(context);
        }

        public abstract void getShow(int type);
    }
}
