/*
 * Joins a withdrawal view and its abstract presenter. The view receives a
 * BalanceWithdrawMemberBean.DataBean, a WithdrawalType selection, a navigation request carrying a
 * type string and a finish call. The presenter exposes two parameterless operations.
 */
package com.velvarel.jinzhuang.module.mine.contract;

import android.content.Context;

import com.velvarel.jinzhuang.base.BaseModel;
import com.velvarel.jinzhuang.base.BaseView;
import com.velvarel.jinzhuang.base.presenter.BasePresenter;
import com.velvarel.jinzhuang.bean.BalanceWithdrawMemberBean;
import com.velvarel.jinzhuang.type.WithdrawalType;

public class BalanceWithdrawContract {
    public interface View extends BaseView{
        void showDataView(BalanceWithdrawMemberBean.DataBean data);
        void setSelectTypeView(WithdrawalType type);
        void jumpToAddPathAt(String type);
        void finishAt();
    }

    public static abstract class Presenter extends BasePresenter<View,BaseModel>{
        public Presenter(Context context) {
            super(context);
        }

        public abstract void getMemberData();
        public abstract void showPathDialog();
    }
}
