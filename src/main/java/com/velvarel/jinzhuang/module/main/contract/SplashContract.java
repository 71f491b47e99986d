/*
 * Contract for the splash screen with no screen-specific calls: the view and presenter only
 * inherit from BaseView and BasePresenter, with BaseModel as the model type.
 */
package com.velvarel.jinzhuang.module.main.contract;

import android.content.Context;

import com.velvarel.jinzhuang.base.BaseModel;
import com.velvarel.jinzhuang.base.BaseView;
import com.velvarel.jinzhuang.base.presenter.BasePresenter;

public class SplashContract {

    public interface View extends BaseView {

    }

    public static abstract class Presenter extends BasePresenter<View, BaseModel> {

        public Presenter(Context context) {
            super(context);
        }

    }

}
