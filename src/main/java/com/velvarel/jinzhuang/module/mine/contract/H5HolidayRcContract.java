/*
 * Declares an empty View and a Presenter whose view type is H5VipContract.View, so any view given
 * to it must implement that interface rather than this View.
 */
package com.velvarel.jinzhuang.module.mine.contract;

import android.content.Context;

import com.velvarel.jinzhuang.base.BaseModel;
import com.velvarel.jinzhuang.base.BaseView;
import com.velvarel.jinzhuang.base.presenter.BasePresenter;

public class H5HolidayRcContract {
    public interface View extends BaseView{

    }

    public static abstract class Presenter extends BasePresenter<H5VipContract.View,BaseModel>{

        public Presenter(Context context) {
            super(context);
        }
    }
}
