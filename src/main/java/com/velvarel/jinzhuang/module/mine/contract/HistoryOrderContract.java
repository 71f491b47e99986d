/*
 * Declares the charge history screen: the presenter loads carbon emission data and binds the order
 * list to a RecyclerView with a SmartRefreshLayout, and the view shows the carbon figures and
 * running totals.
 */
package com.velvarel.jinzhuang.module.mine.contract;

import android.content.Context;
import android.support.v7.widget.RecyclerView;

import com.velvarel.jinzhuang.base.BaseModel;
import com.velvarel.jinzhuang.base.BaseView;
import com.velvarel.jinzhuang.base.presenter.BasePresenter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class HistoryOrderContract {
    /**
     * Carbon comes as a double with its sum as text, and the totals are a count, a text amount and
     * an account time.
     */
    public interface View extends BaseView {
        // 显示碳排放数据
        void showCarbon(double carbon, String sum);

        // 累计次数，累计金额
        void showTotalData(int jipCount, String totalAmountS, String accountTime);
    }

    public static abstract class Presenter extends BasePresenter<View, BaseModel> {
        public Presenter(Context context) {
            super(context);
        }

        // 初始化碳排放数据
        public abstract void shareCarbonData();

        // 初始化列表
        public abstract void initList(RecyclerView historyOrderList, SmartRefreshLayout refreshLayout);
    }

}
