/*
 * Declares the two halves of an MVP pairing: a View whose callbacks take a name or a phone string,
 * and an abstract Presenter bound to that View and BaseModel that needs a Context when it is
 * built.
 */
package com.velvarel.jinzhuang.module.mine.contract;

import android.content.Context;

import com.velvarel.jinzhuang.base.BaseModel;
import com.velvarel.jinzhuang.base.BaseView;
import com.velvarel.jinzhuang.base.presenter.BasePresenter;

public class AccountAndBindContract {
    public interface View extends BaseView{
        void showWeChatName(String name);
        void hintWeChatName();
        void showPhone(String phone);
    }

    public static abstract class Presenter extends BasePresenter<View,BaseModel>{
        public Presenter(Context context) {
            super(context);
        }

        public abstract void init();
        public abstract void updateWeChatBindStatus();
    }
}
