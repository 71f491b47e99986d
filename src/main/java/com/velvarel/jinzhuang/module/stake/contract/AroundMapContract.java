/*
 * Declares the view and presenter pair for a nearby map screen. The presenter receives a filter
 * list, a map fragment, a service list and a coordinate, and answers through the view by showing a
 * marker's details or the service list.
 */
package com.velvarel.jinzhuang.module.stake.contract;

import android.content.Context;
import android.support.v7.widget.RecyclerView;

import com.velvarel.jinzhuang.base.BaseModel;
import com.velvarel.jinzhuang.base.BaseView;
import com.velvarel.jinzhuang.base.presenter.BasePresenter;
import com.velvarel.jinzhuang.module.stake.fragment.AroundMapFragment;

public class AroundMapContract {
    public interface View extends BaseView {
        /**
         * The route and call actions arrive as ready-made click listeners, so the view only wires
         * them to its buttons.
         */
        void showMakerInfo(String name, String address, String number, android.view.View.OnClickListener routeNav, android.view.View.OnClickListener callListener);

        void showServiceList();
    }

    public static abstract class Presenter extends BasePresenter<View, BaseModel> {

        public Presenter(Context mContext) {
            super(mContext);
        }

        public abstract void initFiltrationList(RecyclerView filtrationRv);

        public abstract void initFragment(AroundMapFragment mapFragment, RecyclerView serviceList, double lat, double lon);
    }
}
