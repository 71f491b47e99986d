/*
 * Drives the charging-station home screen: a grid of shortcut modules, banners, notices, and a
 * paged station list narrowed by city/area, sort order and a filter sheet. bindGridViews starts
 * the banner, notice, city and operator requests, wires the module grid and load-more, and fetches
 * page 1 through setGridLayout. Three lazily built popups (city/area, sort, filter) write their
 * choices into filterState or filtrate. Each confirmed choice resets pageNum to 1 and calls
 * loadStations, which turns that shared state into request parameters. The popups' side buttons
 * open one another, and closing the city or sort popup rewrites the headers of all three.
 */
package app.main;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.api.ApiManager;
import app.api.MessageApi;
import app.api.NoticeApi;
import app.common.util.LoginStateUtils;
import app.common.util.RxUtils;
import app.common.util.StakeUiHelper;
import app.common.util.WebLauncher;
import app.constant.HomeModule;
import app.constant.SortType;
import app.home.adapter.HomeModuleAdapter;
import app.mvp.GridListView;
import app.mvp.GridPresenter;
import app.stake.popup.StakeAreaCityPopup;
import app.stake.popup.StakeFilterPopup;
import app.stake.popup.StakeRankRulePopup;
import app.stake.state.StakeFilterState;
import app.util.common.ActivityNavigator;
import app.util.common.SpUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.velvarel.jinzhuang.bean.BannerBean;
import com.velvarel.jinzhuang.bean.HomeNotificationBean;
import com.velvarel.jinzhuang.bean.OperatorBean;
import com.velvarel.jinzhuang.bean.StakeAreaBean;
import com.velvarel.jinzhuang.bean.StakeAreaListBean;
import com.velvarel.jinzhuang.bean.StakeCityBean;
import com.velvarel.jinzhuang.bean.StakeFiltrateBean;
import com.velvarel.jinzhuang.bean.StakeListBean;
import com.velvarel.jinzhuang.module.main.activity.ActivityCenterActivity;
import com.velvarel.jinzhuang.module.mine.activity.BusinessPartnerActivity;
import com.velvarel.jinzhuang.module.mine.activity.DiscountTicketActivity;
import com.velvarel.jinzhuang.module.mine.activity.H5VipActivity;
import com.velvarel.jinzhuang.module.mine.activity.HistoryOrderActivity;
import com.velvarel.jinzhuang.module.mine.activity.MyAccountActivity;
import com.velvarel.jinzhuang.module.stake.adapter.StakeListAdapter;
import com.velvarel.jinzhuang.net.JsonObserver;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;
import java.util.WeakHashMap;

public class StakeListPresenter extends GridPresenter {
    /**
     * Holds the chosen city, area and sort rule plus the module and sort-rule lists; loadStations
     * and refreshTitles read it, and the click handlers write it.
     */
    private StakeFilterState filterState = new StakeFilterState();

    /**
     * Built on first use by getFilterPopup; loadOperators pushes data into it only once it exists.
     */
    private StakeFilterPopup filtratePopup;
    /**
     * 城市列表
     */
    private List<StakeCityBean.DataBean> cityList = new ArrayList<>();
    /**
     * 运营商列表
     */
    private List<OperatorBean.DataBean> operatorList;

    /**
     * Created by getCityPopup. onCityClick and onAreaClick call it directly, so they rely on the
     * popup having been built first, which their listeners guarantee.
     */
    private StakeAreaCityPopup cityPopup;
    private StakeRankRulePopup sortPopup;

    private SmartRefreshLayout refreshLayout;

    /**
     * Created once in setGridLayout; loadStations replaces its data for page 1 and appends for
     * later pages.
     */
    private StakeListAdapter stakeAdapter;
    /**
     * One-based page index sent to the server. Every new query resets it to 1, and load-more
     * increments it before requesting.
     */
    private int pageNum = 1;
    /**
     * Last confirmed filter from the filter popup; null means no extra filter, including after a
     * reset.
     */
    private StakeFiltrateBean filtrate;
    /**
     * Stored from setGridLayout and passed as the first argument of every loadStations call.
     */
    private boolean couponOnly = false;
    /**
     * Stored from setGridLayout and passed as the second argument of every loadStations call,
     * where it drives isSuper.
     */
    private boolean superOnly = false;
    private HomeModuleAdapter moduleAdapter;

    public StakeListPresenter(Context context) {
        super(context);
    }

    /**
     * 加载运营商
     */
    private void loadOperators() {
        // Stores the operator list for later popup construction and, if the filter popup already
        // exists, pushes the list into it as well.
        ApiManager.getInstance().getOperatorList()
                .compose(RxUtils.getLifecycleProvider(getView()))
                .subscribe(new JsonObserver<OperatorBean>(getContext(), false) {
                    @Override
                    public void onSuccess(OperatorBean bean) {
                        super.onSuccess(bean);
                        if (bean.getData() != null) {
                            operatorList = bean.getData();
                            if (filtratePopup != null) {
                                filtratePopup.setOperators(operatorList);
                            }
                        }

                    }
                });
    }

    /**
     * Label of the synthetic first city entry; loadStations and refreshTitles compare city names
     * to it to tell "no city filter" apart from a real city.
     */
    private final String allLabel = "全部";
    /**
     * Label of the synthetic first area entry under each city, meaning the whole city with no area
     * filter.
     */
    private final String allCityLabel = "全市";

    /**
     * 加载城市列表
     */
    private void loadCities() {
        // Each successful response appends to cityList rather than replacing it, so index 0 is the
        // synthetic entry after the first load.
        ApiManager.getInstance().getCityList().compose(RxUtils.getLifecycleProvider(getView()))
                .subscribe(new JsonObserver<StakeCityBean>(getContext(), false) {
                    @Override
                    public void onSuccess(StakeCityBean bean) {
                        super.onSuccess(bean);


                        // Prepended so position 0 in the city popup always means "all cities";
                        // onCityClick treats that position specially.
                        StakeCityBean.DataBean dataBean1 = new StakeCityBean.DataBean();
                        dataBean1.setCityName(allLabel);
                        dataBean1.setChoose(true);
                        // A placeholder id; loadStations never sends it, because it skips cityId
                        // when the name equals allLabel.
                        dataBean1.setCityId(String.valueOf(Integer.MAX_VALUE));
                        cityList.add(dataBean1);
                        cityList.addAll(bean.getData());


                    }
                });
    }

    /**
     * 加载city下面的区
     */
    private void loadAreas(int position1, String cityId) {
        // position1 is the index of the city in cityList; the fetched areas are cached on that
        // entry so later clicks on the same city skip the request.
        ApiManager.getInstance().getAreaList(cityId)
                .compose(RxUtils.getLifecycleProvider(getView()))
                .subscribe(new JsonObserver<StakeAreaListBean>(getContext()) {
                    @Override
                    public void onSuccess(StakeAreaListBean bean) {
                        super.onSuccess(bean);
                        if (cityList != null) {
                            List<StakeAreaBean> listAreas = new ArrayList<>();
                            // Position 0 of every area list is the whole-city entry, which
                            // onAreaClick maps to a null area.
                            listAreas.add(new StakeAreaBean(allCityLabel, false));
                            listAreas.addAll(bean.getData());
                            cityList.get(position1).setListArea(listAreas);
                            // Refreshes the popup only here; a response arriving after the user
                            // picked another city still overwrites the shown areas with this
                            // city's list.
                            if (cityPopup != null) {
                                cityPopup.refreshAreas(cityList.get(position1).getListArea());
                            }
                        }

                    }
                });
    }

    /**
     * 城市选择
     */
    private void onCityClick(BaseQuickAdapter adapter, View view, int position) {
        // Picking a city clears any area from the previous city, so a stale areaId is never sent
        // with the new cityId.
        filterState.setCity(cityList.get(position));
        filterState.setArea(null);

        // Position 0 is the synthetic all-cities entry: there are no areas to choose, so the query
        // runs at once and the popup closes. A real city keeps the popup open until an area is
        // picked.
        if (position == 0) {
            cityPopup.refreshAreas(null);
            pageNum = 1;
            loadStations(couponOnly, superOnly);
            cityPopup.dismiss();

        } else {
            // A null area list means areas were never fetched for this city; after one load, the
            // cached list is shown directly.
            if (cityList.get(position).getListArea() == null) {
                cityPopup.refreshAreas(null);
                loadAreas(position, cityList.get(position).getCityId());
            } else {
                cityPopup.refreshAreas(cityList.get(position).getListArea());
            }

        }

    }

    /**
     * 区选择
     */
    private void onAreaClick(BaseQuickAdapter adapter, View view, int position) {

        // Reads from the selected city's cached area list, so it assumes onCityClick already set a
        // real city whose areas have loaded.
        if (position != 0) {
            filterState.setArea(filterState.getCity().getListArea().get(position));
        } else {
            filterState.setArea(null);
        }

        // Dismissing triggers the popup's dismiss listener, which calls refreshTitles to show the
        // new area in the headers.
        cityPopup.dismiss();
        pageNum = 1;
        loadStations(couponOnly, superOnly);

    }

    /**
     * 加载充电站列表
     */
    private void loadStations(boolean vipA, boolean couponOnly) {
        WeakHashMap<String, Object> params = new WeakHashMap<>();
        params.put("pageNum", pageNum);
        params.put("pageSize", 10);
        params.put("availableCoupon", vipA ? 1 : 0);
        params.put("isSuper", couponOnly ? 1 : 0);
        // Falls back to fixed default coordinates when no location has been saved under lat/lon.
        params.put("latitude", SpUtils.getFloat("lat", 23.0961f));
        params.put("longitude", SpUtils.getFloat("lon", 113.3635f));

        // cityId is sent only for a real city, not for the all-cities entry; areaId is sent only
        // together with a cityId.
        if (filterState.getCity() != null && !allLabel.equals(filterState.getCity().getCityName())) {
            params.put("cityId", filterState.getCity().getCityId());

            if (filterState.getArea() != null) {

                params.put("areaId", filterState.getArea().getAreaId());
            }
        }

        // Only the two price orders send orderBy (1 for low price, 2 for high price); any other
        // sort type omits it.
        if (SortType.getByType(filterState.getSortType()) == SortType.LOW_PRICE) {
            params.put("orderBy", 1);
        }
        if (SortType.getByType(filterState.getSortType()) == SortType.HIGH_PRICE) {
            params.put("orderBy", 2);
        }


        if (filtrate != null) {
            //仅显示空闲的电站
            if (filtrate.isOnlyShowFreeStake()) {
                params.put("stationBusyStatus", 1);
            }

            //只选择了快充或者慢充
            boolean firstBoolean = filtrate.isFastGun() && filtrate.isSlowGun();

            // pileType is sent only when exactly one of fast or slow is chosen: fast gives 0 and
            // slow gives 1. When both or neither are chosen, nothing is sent.
            if (!firstBoolean) {
                if (filtrate.isFastGun()) {
                    params.put("pileType", 0);
                }
                if (filtrate.isSlowGun()) {
                    params.put("pileType", 1);
                }
            }

            //结束 只选择了快充或者慢充

            if (filtrate.getOperatorBeanList() != null) {
                // Builds two parallel comma-separated lists with one slot per chosen operator, so
                // the positions in both lists line up. Missing values are written as the literal
                // null.
                StringBuilder operatorId = new StringBuilder();
                StringBuilder hlhtTenantCodes = new StringBuilder();
                // Counts chosen operators so a comma is written before every chosen entry except
                // the first.
                int chosenCount = 0;
                for (int i = 0; i < filtrate.getOperatorBeanList().size(); i++) {
                    if (filtrate.getOperatorBeanList().get(i).isChoose()) {
                        if (chosenCount++ > 0) {
                            operatorId.append(",");
                            hlhtTenantCodes.append(",");
                        }
                        // Example with three chosen operators: A has id 5 and no tenant code, B
                        // has only tenant code T, C has neither. The result is operatorIds
                        // "5,null,null" and tenantCodes "null,T,null".
                        if (filtrate.getOperatorBeanList().get(i).getHlhtOperatorId() == null && filtrate.getOperatorBeanList().get(i).getHlhtTenantCode() == null) {
                            operatorId.append("null");
                            // A separator goes only between chosen entries.

                            hlhtTenantCodes.append("null");


                        }
                        if (filtrate.getOperatorBeanList().get(i).getHlhtOperatorId() != null) {
                            operatorId.append(filtrate.getOperatorBeanList().get(i).getHlhtOperatorId());
                        } else if (filtrate.getOperatorBeanList().get(i).getHlhtTenantCode() != null) {
                            operatorId.append("null");
                        }


                        if (filtrate.getOperatorBeanList().get(i).getHlhtTenantCode() != null) {
                            hlhtTenantCodes.append(filtrate.getOperatorBeanList().get(i).getHlhtTenantCode());
                        } else if (filtrate.getOperatorBeanList().get(i).getHlhtOperatorId() != null) {
                            hlhtTenantCodes.append("null");
                        }


                    }

                }
                // When no operator is chosen both builders stay empty and neither parameter is
                // sent.
                if (!TextUtils.isEmpty(operatorId.toString())) {
                    params.put("hlhtOperatorIds", operatorId.toString());
                }
                if (!TextUtils.isEmpty(hlhtTenantCodes.toString())) {
                    params.put("hlhtTenantCodes", hlhtTenantCodes.toString());
                }
            }
        }

        ApiManager.getInstance().getStationList(params)
                .compose(RxUtils.getLifecycleProvider(getView()))
                .subscribe(new JsonObserver<StakeListBean>(getContext(), true) {
                    @Override
                    public void onSuccess(StakeListBean bean) {
                        super.onSuccess(bean);
                        // A null data payload leaves the current list untouched.
                        if (bean.getData() == null) {
                            return;
                        }

                        //列表中只给一个有超级会员折扣的电站显示会员提示
                        boolean isShowVip = false;
                        // At most one station in the whole list shows the super-VIP hint. On later
                        // pages the already loaded items are scanned first, and if one is flagged,
                        // no new item is.
                        if (pageNum != 1) {
                            for (int i = 0; i < stakeAdapter.getData().size(); i++) {
                                if (stakeAdapter.getData().get(i).isShowVip()) {
                                    isShowVip = true;
                                    break;
                                }
                            }
                        }
                        if (bean.getData().getElecStationFindVos()!=null && !isShowVip){
                            for (int i = 0; i < bean.getData().getElecStationFindVos().size(); i++) {
                                if (bean.getData().getElecStationFindVos().get(i).getSuperDisplayDiscount() != null) {
                                    // The hint goes only on the first station with a super
                                    // discount, and only for users who are not logged in or not
                                    // super VIP.
                                    if (!LoginStateUtils.isSuperVip() || !LoginStateUtils.isLoggedIn()){
                                        bean.getData().getElecStationFindVos().get(i).setShowVip(true);
                                        break;
                                    }

                                }

                            }
                        }


                        // Page 1 replaces the list, so a new filter or sort never mixes with old
                        // results; later pages append.
                        if (pageNum == 1) {
                            stakeAdapter.replaceData(bean.getData().getElecStationFindVos());
                        } else {
                            stakeAdapter.addData(bean.getData().getElecStationFindVos());
                        }


                    }

                    @Override
                    public void showError(StakeListBean bean) {
                        super.showError(bean);
                        // Undoes the increment made by onLoadMore, so the next load-more asks for
                        // the same page again. Page 1 is never decremented.
                        if (pageNum > 1) {
                            pageNum--;
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        if (pageNum > 1) {
                            pageNum--;
                        }
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                        // Stops the load-more indicator on the layout stored by bindGridViews; it
                        // is reached only in onComplete.
                        refreshLayout.finishLoadMore();
                    }
                });
    }

    /**
     * 首页九宫格布局选项
     */
    private void onModuleClick(AdapterView<?> parent, View view, int position, long id) {
        // The clicked position indexes filterState's module list, and its id is mapped to a
        // HomeModule.
        switch (HomeModule.getByType(filterState.getModules().get(position).getId())) {


            case ACCOUNT:
                // Every module except the activity center and the usage guide opens its page only
                // when checkLoginOrRedirect returns false.
                if (!LoginStateUtils.checkLoginOrRedirect()) {
                    ActivityNavigator.startActivity(MyAccountActivity.class);
                }
                break;
            case ACTIVITY_CENTER:
                ActivityNavigator.startActivity(ActivityCenterActivity.class);
                break;
            case VIP_CENTER:
                if (!LoginStateUtils.checkLoginOrRedirect()) {
                    ActivityNavigator.startActivity(H5VipActivity.class);
                }
                break;
            case DISCOUNT_TICKET:
                if (!LoginStateUtils.checkLoginOrRedirect()) {
                    ActivityNavigator.startActivity(DiscountTicketActivity.class);
                }
                break;
            case HISTORY_ORDER:
                if (!LoginStateUtils.checkLoginOrRedirect()) {
                    ActivityNavigator.startActivity(HistoryOrderActivity.class);
                }
                break;
            case OPERATION_DOC:
                WebLauncher.openUseGuide(getContext());
                break;
            case BUSINESS_COOP:
                if (!LoginStateUtils.checkLoginOrRedirect()) {
                    ActivityNavigator.startActivity(BusinessPartnerActivity.class);
                }
                break;
            default:
                break;
        }
    }


    /**
     * 展示通知公告
     */
    private void showNotices(List<HomeNotificationBean.DataBean> bean) {
        List<String> termList = new ArrayList<>();
        List<Boolean> isImportantList = new ArrayList<>();
        for (HomeNotificationBean.DataBean notice : bean) {
            termList.add(notice.getTitle());
            // Builds two parallel lists: each notice's title, and whether its noticeType is the
            // string "1", which marks it as important.
            isImportantList.add("1".equals(notice.getNoticeType()));
        }
        ((GridListView) getView()).showGridItems(termList, isImportantList);
    }

    /**
     * 更新城市和排序的标题
     */
    private void refreshTitles() {
        final String cityLabel;
        // For the all-cities entry its label is shown. For a real city, the chosen area's name
        // wins over the city name.
        if (allLabel.equals(filterState.getCity().getCityName())) {
            cityLabel = filterState.getCity().getCityName();
        } else {
            if (filterState.getArea() != null) {
                cityLabel = filterState.getArea().getAreaName();
            } else {
                cityLabel = filterState.getCity().getCityName();
            }
        }
        // With no sort rule selected, the header shows the default nearest-first label.
        final String stakeTitle = filterState.getSortRule() != null ? filterState.getSortRule().getName() : "离我最近";

        // The same titles go to all three popups so their headers stay in step. Calling
        // getFilterPopup here also reapplies the current filter to that popup.
        getFilterPopup().setTitle(cityLabel, stakeTitle);
        getCityPopup().setTitle(cityLabel, stakeTitle);
        getSortPopup().setTitle(cityLabel, stakeTitle);
    }

    /**
     * 选择城市弹窗
     */
    public StakeAreaCityPopup getCityPopup() {
        // Built once and reused. The same cityList object is handed to the popup, and the click
        // listeners forward to onCityClick and onAreaClick.
        if (cityPopup == null) {
            cityPopup = new StakeAreaCityPopup(getContext())
                    .setCities(cityList)
                    .setStatusBarPadding(true)
                    .setOnCityItemClickListener((adapter, view, position) -> {
                        onCityClick(adapter, view, position);
                    })
                    .setActionListener(new StakeAreaCityPopup.AreaCityCallback() {
                        @Override
                        public void onCancel() {
                            // The popup's cancel and confirm callbacks switch to the filter and
                            // sort popups, so the three popups act as tabs of one filter bar.
                            getFilterPopup().showPopupWindow();
                        }

                        @Override
                        public void onConfirm() {
                            getSortPopup().showPopupWindow();
                        }
                    })
                    .setAreas(null)
                    .setOnAreaItemClickListener((adapter, view, position) -> {
                        onAreaClick(adapter, view, position);
                    })
                    .setDismissListener(new razerdp.basepopup.BasePopupWindow.OnDismissListener() {
                        @Override
                        public void onDismiss() {
                            refreshTitles();
                        }
                    });

        }

        return cityPopup;
    }

    /**
     * 排序规则弹窗
     */
    public StakeRankRulePopup getSortPopup() {
        if (sortPopup == null) {
            // Built once from filterState's sort rules; a rule click goes to onSortClick, and the
            // two action buttons switch to the filter or city popup.
            sortPopup = new StakeRankRulePopup(getContext())
                    .setRules(filterState.getSortRules())
                    .setStatusBarPadding(true)
                    .setItemClickListener((adapter, view, position) -> {
                        onSortClick(adapter, view, position);
                    })
                    .setActionListener(new StakeRankRulePopup.StakeRankRuleCallback() {
                        @Override
                        public void onPrimary() {
                            getFilterPopup().showPopupWindow();
                        }

                        @Override
                        public void onSecondary() {
                            getCityPopup().showPopupWindow();
                        }
                    })
                    .setDismissListener(new razerdp.basepopup.BasePopupWindow.OnDismissListener() {
                        @Override
                        public void onDismiss() {
                            refreshTitles();
                        }
                    });
        }

        return sortPopup;
    }

    @Override
    public void bindGridViews(GridView gridView, RecyclerView recyclerView, SmartRefreshLayout refreshLayout) {
        this.refreshLayout = refreshLayout;
        // Pull-down refresh is turned off, so only load-more normally fires the listener below.
        refreshLayout.setEnableRefresh(false);


        // These four requests run independently. Cities and operators only fill local lists that
        // the popups use later.
        loadBanners();
        loadNotifications();
        loadCities();
        loadOperators();

        // The module grid is backed by filterState's module list, the same list onModuleClick
        // indexes into.
        moduleAdapter = new HomeModuleAdapter(getContext(), filterState.getModules());
        gridView.setSelector(new ColorDrawable(Color.TRANSPARENT));
        gridView.setAdapter(moduleAdapter);
        gridView.setOnItemClickListener((parent, view, position, id) -> {
            onModuleClick(parent, view, position, id);
        });
        // Creates the station adapter and requests page 1 using the current flags.
        setGridLayout(recyclerView, couponOnly, superOnly);

        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                pageNum = 1;
                loadStations(couponOnly, superOnly);
            }

            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // Moves to the next page before requesting it; the error handlers in loadStations
                // step back if that page fails.
                pageNum++;
                loadStations(couponOnly, superOnly);
            }
        });
    }

    @Override
    public StakeFilterPopup getFilterPopup() {
        // The operator list is handed over when the popup is first built, and again once it loads.
        if (filtratePopup == null) {
            filtratePopup = new StakeFilterPopup(getContext())
                    .setOperators(operatorList)
                    .setStatusBarPadding(true)
                    .setListener(new StakeFilterPopup.StakeFilterCallback() {
                        @Override
                        public void onConfirm(StakeFiltrateBean stakeFiltrateBean, boolean isReset) {
                            // A reset clears the stored filter completely, so loadStations sends
                            // none of the filter-derived parameters.
                            if (isReset) {
                                filtrate = null;
                            } else {
                                filtrate = stakeFiltrateBean;
                            }
                            pageNum = 1;
                            loadStations(couponOnly, superOnly);
                        }

                        @Override
                        public void onReset() {
                            getSortPopup().showPopupWindow();
                        }

                        @Override
                        public void onCancel() {
                            getCityPopup().showPopupWindow();
                        }
                    });
        }

        // Runs on every call, not only at construction, so the popup always reopens showing the
        // last confirmed filter and any unconfirmed edits are dropped.
        filtratePopup.restoreFilter(filtrate);
        return filtratePopup;
    }


    /**
     * 处理排序列表点击
     */
    private void onSortClick(BaseQuickAdapter adapter, View view, int position) {
        // Records the chosen rule in filterState, which loadStations reads for orderBy and
        // refreshTitles reads for the header.
        filterState.selectSort(position);
        // Dismissing fires the sort popup's dismiss listener, which updates the titles before the
        // reload.
        sortPopup.dismiss();
        pageNum = 1;
        loadStations(couponOnly, superOnly);
    }

    @Override
    public void setGridLayout(RecyclerView recyclerView, boolean isCouponOnly, boolean isFilterOn) {
        couponOnly = isCouponOnly;
        superOnly = isFilterOn;
        // Changing the flags always starts over from the first page.
        pageNum = 1;

        // The adapter, layout manager and item listeners are set up only on the first call; later
        // calls just reload with the new flags.
        if (stakeAdapter == null) {
            stakeAdapter = new StakeListAdapter(null);
            // Vertical scrolling of this RecyclerView is turned off.
            recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false) {
                @Override
                public boolean canScrollVertically() {
                    return false;
                }
            });
            recyclerView.setAdapter(stakeAdapter);
            StakeUiHelper.bindAdapterListeners(getContext(), stakeAdapter);
        }

        //根据选择获取充电站列表
        loadStations(isCouponOnly, isFilterOn);
    }


    /**
     * 首页头部banner
     */
    public void loadBanners() {
        MessageApi.getInstance().selectAdvBanner().compose(RxUtils.getLifecycleProvider(getView()))
                .subscribe(new JsonObserver<BannerBean>(getContext()) {
                    @Override
                    public void onSuccess(BannerBean bean) {
                        super.onSuccess(bean);
                        // Banners are passed to the view only when both the response and its data
                        // are present.
                        if (bean != null && bean.getData() != null) {
                            ((GridListView) StakeListPresenter.this.getView()).showBanners(bean.getData());

                        }

                    }
                });
    }

    /**
     * 通知公告
     */
    public void loadNotifications() {

        NoticeApi.getInstance().getNotice()
                .compose(RxUtils.getLifecycleProvider(getView()))
                .subscribe(new JsonObserver<HomeNotificationBean>(getContext(), false) {
                    @Override
                    public void onSuccess(HomeNotificationBean bean) {
                        super.onSuccess(bean);
                        // Notices are shown only when the response carries a data list.
                        if (bean != null && bean.getData() != null) {
                            showNotices(bean.getData());
                        }
                    }
                });
    }
}
