/*
 * Contract for editing a SOC value: the presenter updates it from an int and returns the current
 * value as a String, and the view is told whether the update succeeded.
 */
package com.velvarel.jinzhuang.module.mine.contract;

import android.content.Context;

import com.velvarel.jinzhuang.base.BaseModel;
import com.velvarel.jinzhuang.base.BaseView;
import com.velvarel.jinzhuang.base.presenter.BasePresenter;

public class SocContract {

    public interface View extends BaseView {
        // soc修改成功
        void updateSocSuccess();

        // soc修改失败
        void updateSocFailed();
    }


    public static abstract class Presenter extends BasePresenter<View, BaseModel> {
        public Presenter(Context context) {
            super(context);
        }
        public abstract void upDateSoc(int soc);

        public abstract String getSoc();
    }

}
