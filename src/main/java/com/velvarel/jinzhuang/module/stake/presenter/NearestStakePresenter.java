/*
 * Runs a paged, filterable list of charging stations: it wires a pull-to-refresh layout and
 * RecyclerView, builds each request from the model's city, area and rank choices plus an optional
 * filter bean, and puts the results into the list adapter. The three popups are built on first
 * request and share one flow: a choice updates the model or filtrateBean, then autoRefresh fires
 * the refresh listener, which resets to page 1 and calls getData. isRef and pageInfoBean are
 * shared by the listeners, getData, dataDispose and the failure callbacks. initList must run
 * before getData or any popup, since they use the refresh layout and paging object it sets; it
 * also starts the city and operator requests.
 */
package com.velvarel.jinzhuang.module.stake.presenter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;

import com.bratanix.study.latte.utils.PreferenceTool;
import com.velvarel.jinzhuang.api.StakeApi;
import com.velvarel.jinzhuang.bean.OperatorBean;
import com.velvarel.jinzhuang.bean.StakeAreaBean;
import com.velvarel.jinzhuang.bean.StakeAreaListBean;
import com.velvarel.jinzhuang.bean.StakeCityBean;
import com.velvarel.jinzhuang.bean.StakeFiltrateBean;
import com.velvarel.jinzhuang.bean.StakeListBean;
import com.velvarel.jinzhuang.module.common.adapter.ChooseStringAdapter;
import com.velvarel.jinzhuang.module.stake.adapter.StakeListAdapter;
import com.velvarel.jinzhuang.module.stake.contract.NearestStakeContract;
import com.velvarel.jinzhuang.module.stake.model.NearestStakeModel;
import com.velvarel.jinzhuang.net.RxNetCallback;
import com.velvarel.jinzhuang.type.StakeRankType;
import com.velvarel.jinzhuang.utils.RxUtils;
import com.velvarel.jinzhuang.utils.StakeListUtils;
import com.velvarel.jinzhuang.utils.recylerview.PageInfoBean;
import com.velvarel.jinzhuang.widget.popup.ChooseAreaPop;
import com.velvarel.jinzhuang.widget.popup.StakeFiltratePop;
import com.velvarel.jinzhuang.widget.popup.StakeRankRulePop;
import com.velvarel.jinzhuang.widget.view.EmptyView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;
import java.util.WeakHashMap;

import razerdp.basepopup.BasePopupWindow;

public class NearestStakePresenter extends NearestStakeContract.Presenter {

    private StakeListAdapter stakeListAdapter;

    private SmartRefreshLayout smartRefreshLayout;
    private RecyclerView rvStakeList;   // 充电桩列表
    private RecyclerView rvStakeFilter; // 充电桩过滤器

    /**
     * Page size handed to PageInfoBean, so it is sent as pageSize on every request.
     */
    private final int PAGE_SIZE = 10;
    /**
     * True while the request in flight is a refresh: its response replaces the list instead of
     * being appended. dataDispose sets it back to false.
     */
    private boolean isRef = true;

    private PageInfoBean pageInfoBean;

    private StakeRankRulePop rankRulePop;
    private StakeFiltratePop filtratePop;
    private ChooseAreaPop chooseAreaPop;

    private ChooseStringAdapter chooseStringAdapter;

    /**
     * Current filter from the filter popup; null means no filter, and getData then sends no filter
     * keys.
     */
    private StakeFiltrateBean filtrateBean;

    /**
     * Index 0 is the synthetic "全部" entry added in getCityData, and the server's cities follow.
     * The city click handler reads this list by the popup's click position, so both must keep the
     * same order.
     */
    private List<StakeCityBean.DataBean> cityData = new ArrayList<>();
    private List<OperatorBean.DataBean> operatorList;

    /**
     * Name of the "all cities" entry; getData sends no cityId when the chosen city has this name.
     */
    private final String TOTAL_NAME = "全部";
    /**
     * Label of the first area entry in each city's area list, standing for the whole city.
     */
    private final String TOTAL_CITY = "全市";

    public NearestStakePresenter(Context context) {
        super(context);
        setModel(new NearestStakeModel());
    }

    @Override
    public void detachView() {
        if (chooseAreaPop != null) {
            chooseAreaPop.dismiss();
            chooseAreaPop = null;
        }
        if (filtratePop != null) filtratePop.dismiss();
        if (rankRulePop != null) rankRulePop.dismiss();
        super.detachView();
    }

    @Override
    public void initList(SmartRefreshLayout smartRefreshLayout, RecyclerView rvStakeList) {
        this.smartRefreshLayout = smartRefreshLayout;
        this.rvStakeList = rvStakeList;
        // 创建充电桩列表适配器
        stakeListAdapter = new StakeListAdapter(null);
        // 将其添加到页面中
        this.rvStakeList.setLayoutManager(new LinearLayoutManager(getContext()));
        this.rvStakeList.setAdapter(stakeListAdapter);
        // 将适配器绑定到列表
        stakeListAdapter.bindToRecyclerView(this.rvStakeList);
        // 设置默认缺省，未找到数据
        stakeListAdapter.setEmptyView(new EmptyView(getContext()));
        // 分页数据对象初始化
        pageInfoBean = new PageInfoBean(PAGE_SIZE);
        // 设置刷新监听器
        smartRefreshLayout.setOnRefreshListener(refreshLayout -> {
            // Marks the next response as a replacement and restarts from page 1 before requesting.
            isRef = true;
            pageInfoBean.setPageNum(1);
            smartRefreshLayout.autoRefresh();
            getData();
        });
        // 设置自动上拉加载
        smartRefreshLayout.setEnableAutoLoadMore(true);
        smartRefreshLayout.setOnLoadMoreListener(loadMoreLayout -> {
            // The page number goes up before the request; if the request fails, onFailed and
            // onError lower it again, so the next load-more asks for the same page.
            pageInfoBean.setPageNum(pageInfoBean.getPageNum() + 1);
            getData();
        });
        // 设置Item点击监听
        StakeListUtils.setOnClick(getContext(), stakeListAdapter);

        // 添加滚动监听，快速回到第一条的悬浮按钮的显示隐藏
        this.rvStakeList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // canScrollVertically(-1) is false only when the list is already at its top, so
                // the back-to-top button is hidden there and shown anywhere else.
                if (!rvStakeList.canScrollVertically(-1)) {
                    getmView().hideToTopButton();
                } else {
                    getmView().showToTopButton();
                }
            }
        });

        // 自动刷新
        smartRefreshLayout.autoRefresh();
        // Cities and operators are fetched once here, alongside the first list request.
        getCityData();
        getOperatorId();
    }

    private void getOperatorId() {
        // A null data field is ignored. If the filter popup already exists it gets the list at
        // once; if not, getFiltratePop passes operatorList in when it builds the popup.
        StakeApi.getInstance().getOperator()
                .compose(RxUtils.bindToLifecycle(getmView()))
                .subscribe(new RxNetCallback<OperatorBean>(getContext(), false) {
                    @Override
                    public void onSuccess(OperatorBean response) {
                        super.onSuccess(response);
                        if (response.getData() != null) {
                            operatorList = response.getData();
                            if (filtratePop != null) filtratePop.setOperatorBeanList(operatorList);
                        }
                    }
                });
    }

    /**
     * 获取城市数据
     */
    private void getCityData() {
        // On success the "全部" entry, marked chosen and given cityId "2147483647"
        // (Integer.MAX_VALUE as text), is added before the server cities, so city positions in the
        // popup start at 1.
        StakeApi.getInstance().getStakeCity()
                .compose(RxUtils.bindToLifecycle(getmView()))
                .subscribe(new RxNetCallback<StakeCityBean>(getContext(), false) {
                    @Override
                    public void onSuccess(StakeCityBean response) {
                        super.onSuccess(response);
                        StakeCityBean.DataBean bean = new StakeCityBean.DataBean();
                        bean.setCityName(TOTAL_NAME);
                        bean.setChoose(true);
                        bean.setCityId(Integer.MAX_VALUE + "");
                        cityData.add(bean);
                        cityData.addAll(response.getData());
                    }
                });
    }

    /**
     * 充电桩返回的数据处理
     * @param bean 实体类
     */
    private void dataDispose(StakeListBean bean) {
        // Nothing is done before initList has made the adapter.
        if (stakeListAdapter == null) return;
        if (isRef) {
            smartRefreshLayout.finishRefresh();
            isRef = false;

            // 设置数据进列表
            stakeListAdapter.setNewData(bean.getData().getElecStationFindVos());
        } else {
            stakeListAdapter.addData(bean.getData().getElecStationFindVos());
            smartRefreshLayout.finishLoadMore();
        }
        // Load-more stays on only while the server reports more pages than the current page. For
        // example, pages 3 at pageNum 2 keeps it on; at pageNum 3 it is turned off.
        smartRefreshLayout.setEnableLoadMore(bean.getData().getPages() > pageInfoBean.getPageNum());
    }



    @Override
    public void getData() {
        // Builds the query for the current page, location, place, order and filter, then requests
        // it. Latitude and longitude come from preferences "lat" and "lon", defaulting to 0.
        WeakHashMap<String, Object> map = new WeakHashMap<>();
        map.put("pageNum", pageInfoBean.getPageNum());
        map.put("pageSize", pageInfoBean.getPageSize());
        map.put("latitude", PreferenceTool.getFloat("lat", 0f));
        map.put("longitude", PreferenceTool.getFloat("lon", 0f));

        // 筛选城市和区
        if (getModel().getNowCity() != null && !TOTAL_NAME.equals(getModel().getNowCity().getCityName())) {
            // areaId is only sent together with a cityId, so an area choice has no effect while
            // "全部" is the chosen city.
            map.put("cityId", getModel().getNowCity().getCityId());
            if (getModel().getNowArea() != null) {
                map.put("areaId", getModel().getNowArea().getAreaId());
            }
        }

        // 规则排序
        if (StakeRankType.getByType(getModel().getNowRulePos()) == StakeRankType.LOW_PRICE) {
            // The rank position maps to orderBy 1 for LOW_PRICE and 2 for HIGH_PRICE; any other
            // rank sends no orderBy.
            map.put("orderBy", 1);
        }
        if (StakeRankType.getByType(getModel().getNowRulePos()) == StakeRankType.HIGH_PRICE) {
            map.put("orderBy", 2);
        }

        // 筛选
        if (filtrateBean != null) {
            // 空闲筛选
            if (filtrateBean.isOnlyShowFreeStake()) {
                // stationBusyStatus is sent only when the free-only option is on.
                map.put("stationBusyStatus", 1);
            }
            // 快慢充筛选
            if (!(filtrateBean.isFastGun() && filtrateBean.isSlowGun())) {
                if (filtrateBean.isFastGun()) {
                    map.put("pileType", 0);
                }
                if (filtrateBean.isSlowGun()) {
                    map.put("pileType", 1);
                }
            }
            // 运营商筛选
            if (filtrateBean.getOperatorBeanList() != null) {
                // Chosen operators become two comma-separated lists. A null value adds the text
                // "null" to its list, so both lists keep one entry per operator. For example,
                // chosen A (id "1", code "x") followed by a last chosen B with both null gives
                // "1,null" and "x,null".
                StringBuilder hlhtOperatorId = new StringBuilder();
                StringBuilder hlhtTenantCode = new StringBuilder();
                for (int i = 0; i < filtrateBean.getOperatorBeanList().size(); i++) {
                    if (filtrateBean.getOperatorBeanList().get(i).isChoose()) {
                        if (filtrateBean.getOperatorBeanList().get(i).getHlhtOperatorId() == null
                                && filtrateBean.getOperatorBeanList().get(i).getHlhtTenantCode() == null) {
                            // A comma goes in front of each value except the first in each list.
                            if (hlhtOperatorId.length() > 0) hlhtOperatorId.append(",");
                            hlhtOperatorId.append("null");
                            if (hlhtTenantCode.length() > 0) hlhtTenantCode.append(",");
                            hlhtTenantCode.append("null");
                        }
                        if (filtrateBean.getOperatorBeanList().get(i).getHlhtOperatorId() != null) {
                            if (hlhtOperatorId.length() > 0) hlhtOperatorId.append(",");
                            hlhtOperatorId.append(filtrateBean.getOperatorBeanList().get(i).getHlhtOperatorId());
                        } else if (filtrateBean.getOperatorBeanList().get(i).getHlhtTenantCode() != null) {
                            if (hlhtOperatorId.length() > 0) hlhtOperatorId.append(",");
                            hlhtOperatorId.append("null");
                        }
                        if (filtrateBean.getOperatorBeanList().get(i).getHlhtTenantCode() != null) {
                            if (hlhtTenantCode.length() > 0) hlhtTenantCode.append(",");
                            hlhtTenantCode.append(filtrateBean.getOperatorBeanList().get(i).getHlhtTenantCode());
                        } else if (filtrateBean.getOperatorBeanList().get(i).getHlhtOperatorId() != null) {
                            if (hlhtTenantCode.length() > 0) hlhtTenantCode.append(",");
                            hlhtTenantCode.append("null");
                        }
                    }
                }
                // When no operator is chosen both builders stay empty, and neither key is added.
                if (!TextUtils.isEmpty(hlhtOperatorId.toString()))
                    map.put("hlhtOperatorIds", hlhtOperatorId.toString());
                if (!TextUtils.isEmpty(hlhtTenantCode.toString()))
                    map.put("hlhtTenantCodes", hlhtTenantCode.toString());
            }
        }

        // 请求充电桩列表数据
        StakeApi.getInstance().getStakeList(map)
                .compose(RxUtils.bindToLifecycle(getmView()))
                .subscribe(new RxNetCallback<StakeListBean>(getContext(), false) {
                    @Override
                    public void onSuccess(StakeListBean response) {
                        super.onSuccess(response);
                        dataDispose(response);
                    }

                    @Override
                    public void onFailed(StakeListBean response) {
                        // A failed refresh only ends the refresh animation and keeps the current
                        // rows. A failed load-more also lowers the page number the load-more
                        // listener raised.
                        if (isRef) smartRefreshLayout.finishRefresh(false);
                        else {
                            smartRefreshLayout.finishLoadMore(false);
                            pageInfoBean.setPageNum(pageInfoBean.getPageNum() - 1);
                        }
                        super.onFailed(response);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Same handling as onFailed, for errors raised before a response is
                        // parsed.
                        if (isRef) smartRefreshLayout.finishRefresh(false);
                        else {
                            smartRefreshLayout.finishLoadMore(false);
                            pageInfoBean.setPageNum(pageInfoBean.getPageNum() - 1);
                        }
                        super.onError(e);
                    }
                });
    }

    @Override
    public void initFilterList(RecyclerView view) {
        // 过滤适配器初始化
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        view.setLayoutManager(linearLayoutManager);
        chooseStringAdapter = new ChooseStringAdapter(getModel().getStakeStyleList());
        chooseStringAdapter.setOnItemClickListener((adapter, itemView, position) -> {
            // 执行更新UI操作
            chooseStringAdapter.updateChoose(position);
        });
        view.setAdapter(chooseStringAdapter);
    }

    @Override
    public void moveToTop() {
        // Scrolls back to the first row; the scroll listener in initList then hides the
        // back-to-top button.
        rvStakeList.smoothScrollToPosition(0);
    }

    @Override
    public void toListTop() {
    }

    @Override
    public ChooseAreaPop getChooseAreaPop() {
        // Built once and reused; the area list starts empty until a city is clicked.
        if (chooseAreaPop == null) {
            chooseAreaPop = new ChooseAreaPop(getContext()).setCityList(cityData)
                    .setCityClickListener((adapter, view, position) -> {
                        // Position 0 is "全部". It clears the area list, refreshes at once and
                        // closes the popup. nowArea is cleared on every city click.
                        getModel().setNowCity(cityData.get(position));
                        getModel().setNowArea(null);
                        if (position == 0) {
                            chooseAreaPop.updateAreaList(null);
                            smartRefreshLayout.autoRefresh();
                            chooseAreaPop.dismiss();
                            return;
                        }

                        // A city's areas are fetched the first time it is clicked and kept in its
                        // cityData entry, so later clicks on it show them without a request.
                        if (cityData.get(position).getListArea() == null) {
                            chooseAreaPop.updateAreaList(null);
                            // The position is passed along so the response is stored on the city
                            // that was clicked, even if another city is clicked before it arrives.
                            getAreaData(position, cityData.get(position).getCityId());
                        } else {
                            chooseAreaPop.updateAreaList(cityData.get(position).getListArea());
                        }
                    }).setAreaList(null).setAreaClickListener((adapter, view, position) -> {
                        // Position 0 is the "全市" entry, meaning the whole city, so nowArea is
                        // cleared. Other positions index nowCity's area list, which holds that
                        // same first entry, so positions match.
                        if (position != 0) {
                            getModel().setNowArea(getModel().getNowCity().getListArea().get(position));
                        } else {
                            getModel().setNowArea(null);
                        }
                        chooseAreaPop.dismiss();
                        // Any area click ends the choice: the popup closes and the list refreshes
                        // with the new place.
                        smartRefreshLayout.autoRefresh();
                    }).setDismissListener(new BasePopupWindow.OnDismissListener() {
                        // 消失的时候，不论哪种消失都会执行，如果没选择东西就要自动清除文本框的颜色样式
                        @Override
                        public void onDismiss() {
                            // The shown label is "全部" when all cities are chosen, else the area
                            // name if one is chosen, else the city name.
                            getmView().cleanChooseTextViewStyle();
                            if (TOTAL_NAME.equals(getModel().getNowCity().getCityName())) {
                                getmView().showNowChooseArea(getModel().getNowCity().getCityName());
                            } else if (getModel().getNowArea() != null) {
                                getmView().showNowChooseArea(getModel().getNowArea().getAreaName());
                            } else {
                                getmView().showNowChooseArea(getModel().getNowCity().getCityName());
                            }
                        }
                    });
        }

        return chooseAreaPop;
    }

    private void getAreaData(int nowSelected, String cityId) {
        // Adds a "全市" entry, created unchosen, before the returned areas, then stores the list on
        // the city at nowSelected and refreshes the popup's area list if the popup exists.
        StakeApi.getInstance().getStakeAreaByCity(cityId)
                .compose(RxUtils.bindToLifecycle(getmView()))
                .subscribe(new RxNetCallback<StakeAreaListBean>(getContext()) {
                    @Override
                    public void onSuccess(StakeAreaListBean response) {
                        super.onSuccess(response);
                        if (cityData != null) {
                            List<StakeAreaBean> list = new ArrayList<>();
                            StakeAreaBean all = new StakeAreaBean(TOTAL_CITY, false);
                            list.add(all);
                            list.addAll(response.getData());
                            cityData.get(nowSelected).setListArea(list);
                            if (chooseAreaPop != null) {
                                chooseAreaPop.updateAreaList(cityData.get(nowSelected)
                                        .getListArea());
                            }
                        }
                    }
                });
    }


    @Override
    public StakeRankRulePop getRankRulePop() {
        // Built once. A click stores the position as the rule, which getData maps to orderBy
        // through StakeRankType.getByType.
        if (rankRulePop == null) {
            rankRulePop = new StakeRankRulePop(getContext())
                    .setList(getModel().getRankRuleList())
                    .setOnItemClickListener((adapter, view, position) -> {
                        getModel().setNowRule(position);
                        rankRulePop.dismiss();
                        smartRefreshLayout.autoRefresh();
                    }).setDismissListener(new BasePopupWindow.OnDismissListener() {
                        @Override
                        public void onDismiss() {
                            getmView().cleanChooseTextViewStyle();
                            // The rank label is updated only once a rule has been chosen;
                            // otherwise only the text style is cleared.
                            if (getModel().getNowRule() != null) {
                                getmView().showNowChooseRankRule(getModel().getNowRule().getName());
                            }
                        }
                    });
        }
        return rankRulePop;
    }

    @Override
    public StakeFiltratePop getFiltratePop() {
        if (filtratePop == null) {
            // The operator list is read when this popup is first built, and handed to it again
            // when getOperatorId succeeds.
            filtratePop = new StakeFiltratePop(getContext())
                    .setOperatorBeanList(operatorList)
                    .setOnSureClickListener((bean, isClear) -> {
                        // Clearing sets the filter back to null, so getData sends no filter keys;
                        // otherwise the popup's bean becomes the filter.
                        if (isClear) {
                            filtrateBean = null;
                        } else {
                            filtrateBean = bean;
                        }
                        smartRefreshLayout.autoRefresh();
                    }).setDismissListener(new BasePopupWindow.OnDismissListener() {
                        @Override
                        public void onDismiss() {
                            getmView().cleanChooseTextViewStyle();
                        }
                    });
        }
        // Runs on every call, not just the first, so the popup always opens on the current filter,
        // including null after a clear.
        filtratePop.setNowBean(filtrateBean);
        return filtratePop;
    }

}
