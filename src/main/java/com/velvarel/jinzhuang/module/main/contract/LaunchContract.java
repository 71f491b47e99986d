/*
 * Contract for the launch screen: the presenter loads a splash image and moves on to the main
 * activity, and the view's one callback lets the presenter end the launch screen.
 */
package com.velvarel.jinzhuang.module.main.contract;

import android.content.Context;

import com.velvarel.jinzhuang.base.BaseModel;
import com.velvarel.jinzhuang.base.BaseView;
import com.velvarel.jinzhuang.base.presenter.BasePresenter;

public class LaunchContract {

    public interface View extends BaseView {

        void finishLunch();

    }

    public static abstract class Presenter extends BasePresenter<View, BaseModel> {

        public Presenter(Context context) {
            super(context);
        }

        public abstract void getSplashImage();

        public abstract void toMainActivity();

    }

}
