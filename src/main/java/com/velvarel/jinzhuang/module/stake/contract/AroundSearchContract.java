/*
 * Declares a search contract around a location: initList binds a result list to a latitude and
 * longitude, search takes a query string, and the view adds nothing to BaseView.
 */
package com.velvarel.jinzhuang.module.stake.contract;

import android.content.Context;
import android.support.v7.widget.RecyclerView;

import com.velvarel.jinzhuang.base.BaseModel;
import com.velvarel.jinzhuang.base.BaseView;
import com.velvarel.jinzhuang.base.presenter.BasePresenter;

public class AroundSearchContract {
    public interface View extends BaseView {
    }

    public static abstract class Presenter extends BasePresenter<View, BaseModel> {

        public Presenter(Context mContext) {
            super(mContext);
        }

        public abstract void initList(RecyclerView resultRv, double lat, double lon);

        public abstract void search(String s);

    }
}
