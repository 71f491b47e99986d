/*
 * Declares the contract for the nearest-stations list, the only contract here with a model holding
 * filter state. The model keeps the current city, area and ranking rule plus the option lists for
 * rules, operators and station features. The presenter builds the list and popups from that state,
 * and the view shows the chosen area and rule, the filter popups and a back-to-top button.
 */
package com.velvarel.jinzhuang.module.stake.contract;

import android.content.Context;
import android.support.v7.widget.RecyclerView;

import com.velvarel.jinzhuang.base.BaseModel;
import com.velvarel.jinzhuang.base.BaseView;
import com.velvarel.jinzhuang.base.presenter.BasePresenter;
import com.velvarel.jinzhuang.bean.ChooseStringBean;
import com.velvarel.jinzhuang.bean.FiltrateOperatorBean;
import com.velvarel.jinzhuang.bean.StakeAreaBean;
import com.velvarel.jinzhuang.bean.StakeCityBean;
import com.velvarel.jinzhuang.bean.StakeRankRuleBean;
import com.velvarel.jinzhuang.widget.popup.ChooseAreaPop;
import com.velvarel.jinzhuang.widget.popup.StakeFiltratePop;
import com.velvarel.jinzhuang.widget.popup.StakeRankRulePop;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.List;

public class NearestStakeContract {
    public interface View extends BaseView {
        // 清空筛选label样式
        void cleanChooseTextViewStyle();

        void showToTopButton();

        void hideToTopButton();

        /**
         * Takes a raw visibility int, alongside the separate show and hide methods for the same
         * button.
         */
        void toTopIconVisitable(int visable);

        // 在筛选器内填充特殊筛选数据
        void showSpeciallyViewData(List<String> businessStatusBeanList);

        // 筛选排序规则
        void showRankRulePop();

        // 选取城市区域
        void showChooseAreaPop();

        void showNowChooseArea(String s);

        void showNowChooseRankRule(String s);

        void showFiltratePop();
    }

    /**
     * Typed on NearestStakeContract.Model rather than BaseModel, so the presenter can read and
     * change the city, area and rule state.
     */
    public static abstract class Presenter extends BasePresenter<View, Model> {

        public Presenter(Context mContext) {
            super(mContext);
        }

        public abstract void getData();

        public abstract void initFilterList(RecyclerView rv);

        public abstract ChooseAreaPop getChooseAreaPop();

        public abstract StakeRankRulePop getRankRulePop();

        abstract public StakeFiltratePop getFiltratePop();

        public abstract void moveToTop();

        public abstract void initList(SmartRefreshLayout smartRefreshLayout, RecyclerView recyclerView);

        public abstract void toListTop();
    }

    public interface Model extends BaseModel {
        // 获取当前城市
        StakeCityBean.DataBean getNowCity();

        void setNowCity(StakeCityBean.DataBean cityBean);

        // 获取站点运营商列表
        List<FiltrateOperatorBean> getFiltrateOperatorList();

        // 获取当前区域
        StakeAreaBean getNowArea();

        void setNowArea(StakeAreaBean areaBean);

        // 获取排序规则
        List<StakeRankRuleBean> getRankRuleList();

        // 获取当前排序规则
        StakeRankRuleBean getNowRule();

        /**
         * Returns an index into the list from getRankRuleList; setNowRule takes the same kind of
         * index.
         */
        int getNowRulePos();

        // 设置当前排序规则
        void setNowRule(int nowRule);

        // 获取站点风格列表
        List<ChooseStringBean> getStakeStyleList();
    }
}
