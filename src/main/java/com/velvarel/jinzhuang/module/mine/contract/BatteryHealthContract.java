/*
 * Pairs a battery-health view with an abstract presenter. Unlike most contracts here, the view
 * also answers a query through getCarNum, so a holder of the view can read a value back from it.
 * The presenter is handed a RecyclerView directly, together with the list of
 * BatteryHealthBean.DataBean.ListBean items for it.
 */
package com.velvarel.jinzhuang.module.mine.contract;

import android.content.Context;
import android.support.v7.widget.RecyclerView;

import com.velvarel.jinzhuang.base.BaseModel;
import com.velvarel.jinzhuang.base.BaseView;
import com.velvarel.jinzhuang.base.presenter.BasePresenter;
import com.velvarel.jinzhuang.bean.BatteryHealthBean;

import java.util.List;

public class BatteryHealthContract {

    public interface View extends BaseView{
        void finishAt();
        void setView(BatteryHealthBean.DataBean dataBean,String selectCar,String selectTime);
        String getCarNum();
        void goneEmptyView();
    }

    public static abstract class Presenter extends BasePresenter<View,BaseModel>{

        public Presenter(Context context) {
            super(context);
        }

        public abstract void setHistoryData(RecyclerView recyclerView, List<BatteryHealthBean.DataBean.ListBean> mList);
        public abstract void getDefCarNum();
        public abstract void getCarList();

    }
}
