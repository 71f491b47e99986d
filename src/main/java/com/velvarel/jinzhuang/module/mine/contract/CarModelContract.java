/*
 * Pairs a view that returns a series and model pair through backActivity with an abstract
 * presenter. The presenter is initialised with two RecyclerViews, one for brands and one for
 * models.
 */
package com.velvarel.jinzhuang.module.mine.contract;

import android.content.Context;
import android.support.v7.widget.RecyclerView;

import com.velvarel.jinzhuang.base.BaseModel;
import com.velvarel.jinzhuang.base.BaseView;
import com.velvarel.jinzhuang.base.presenter.BasePresenter;

public class CarModelContract {
    public interface View extends BaseView{
        void backActivity(String carSeries,String carModel);
    }

    public static abstract class Presenter extends BasePresenter<View,BaseModel>{
        public Presenter(Context context) {
            super(context);
        }

        public abstract void init(RecyclerView brand,RecyclerView model);
    }
}
