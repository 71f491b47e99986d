/*
 * Declares an empty MVP pair: the View adds nothing to BaseView, and the Presenter only hands its
 * Context to BasePresenter.
 */
package com.velvarel.jinzhuang.module.mine.contract;

import android.content.Context;

import com.velvarel.jinzhuang.base.BaseModel;
import com.velvarel.jinzhuang.base.BaseView;
import com.velvarel.jinzhuang.base.presenter.BasePresenter;

public class EntInvoiceDetailsContract {
    public interface View extends BaseView{

    }

    public static abstract class Presenter extends BasePresenter<View,BaseModel>{
        public Presenter(Context context) {
            super(context);
        }
    }
}
