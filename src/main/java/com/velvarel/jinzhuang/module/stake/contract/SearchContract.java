/*
 * Declares the contract for keyword search of stations. The presenter runs searches with the
 * current filter bean, reads and clears local search history through its model, and fills the
 * keyword tags, nearby addresses and related stations. The view switches between the history panel
 * and the result content, shows a no-stations tip, and can hand a station back to the map.
 */
package com.velvarel.jinzhuang.module.stake.contract;

import android.content.Context;
import android.support.v7.widget.RecyclerView;

import com.velvarel.jinzhuang.base.BaseModel;
import com.velvarel.jinzhuang.base.BaseView;
import com.velvarel.jinzhuang.base.presenter.BasePresenter;
import com.velvarel.jinzhuang.bean.StakeFiltrateBean;
import com.velvarel.jinzhuang.room.entity.SearchKeyHistory;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.List;

public class SearchContract {
    public interface View extends BaseView {
        // 显示搜索框内容
        void setEditText(String searchKey);

        // 返回地图
        void backToMap(int nowStake);

        // 历史搜索显示隐藏
        void setHistoryVisible(boolean visible);

        // 显示历史搜索
        void showHistorySearch(List<SearchKeyHistory> history);

        // 周围地址和搜索到的内容显示
        void setContentVisible(boolean visible);

        // 无站点提醒显示隐藏
        void setNoStationsTipVisible(boolean b);

        /**
         * 禁用、启用地址item
         */
        void setAddressEnable(boolean ableButton);
    }

    /**
     * Typed on SearchContract.Model, so history reads and writes go through the model.
     */
    public static abstract class Presenter extends BasePresenter<View, Model> {

        public Presenter(Context mContext) {
            super(mContext);
        }

        public abstract void doSearch(String key, StakeFiltrateBean filtrateBean);

        // 获取本地历史搜索记录
        public abstract List<SearchKeyHistory> getHistoryKey();

        // 初始化标签
        public abstract void initFlowLayout(TagFlowLayout keyLabel, StakeFiltrateBean filtrateBean);

        // 初始化周边地址
        public abstract void initRelatedAddress(RecyclerView addressList);

        // 初始化相关站点
        public abstract void initRelatedStations(RecyclerView stationList, SmartRefreshLayout srlRef, boolean cleanList);

        // 清空历史记录
        public abstract void cleanHistory();
    }

    /**
     * Persistence for search keys: read all, insert one, delete all; there is no call to delete a
     * single key.
     */
    public interface Model extends BaseModel {
        // 获取全部搜索记录
        List<SearchKeyHistory> getAllKey();

        // 插入搜索记录
        void insertDaoKey(String key);

        // 删除搜索记录
        void deleteAllKey();
    }
}
