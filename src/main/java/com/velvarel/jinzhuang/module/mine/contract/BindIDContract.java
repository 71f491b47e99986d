/*
 * Pairs a view with an abstract presenter. The view has separate success and failure callbacks for
 * loading data and for binding. The presenter offers a parameterless load and a save that takes a
 * name, an id and two image paths, back before front.
 */
package com.velvarel.jinzhuang.module.mine.contract;

import android.content.Context;

import com.velvarel.jinzhuang.base.BaseModel;
import com.velvarel.jinzhuang.base.BaseView;
import com.velvarel.jinzhuang.base.presenter.BasePresenter;
import com.velvarel.jinzhuang.bean.BindIDBean;

public class BindIDContract {
    public interface View extends BaseView {
        void getDateSuccess(BindIDBean.DataBean obj);
        void getDateFaile();
        void bindSuccess();
        void bindFaile();
    }

    public static abstract class Presenter extends BasePresenter<View,BaseModel> {

        public Presenter(Context context) {
            super(context);
        }
        public abstract void getIdInfo();

        public abstract void saveIdInfo(String name, String id, String backPath, String frontPath);

    }
}
