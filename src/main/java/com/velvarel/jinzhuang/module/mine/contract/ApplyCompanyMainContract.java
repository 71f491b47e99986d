/*
 * Pairs a view that has a single success callback with an abstract presenter whose one operation
 * takes a File together with two strings. Concrete presenters supply the work.
 */
package com.velvarel.jinzhuang.module.mine.contract;

import android.content.Context;

import com.velvarel.jinzhuang.base.BaseModel;
import com.velvarel.jinzhuang.base.BaseView;
import com.velvarel.jinzhuang.base.presenter.BasePresenter;

import java.io.File;

public class ApplyCompanyMainContract {
    public interface View extends BaseView {
        void showApplySuccess();
    }

    public static abstract class Presenter extends BasePresenter<View, BaseModel> {
        public Presenter(Context context) {
            super(context);
        }

        public abstract void doApply(File applyContent, String orgName, String socialCreditCode);
    }
}
