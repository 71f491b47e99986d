/*
 * Runs the paged station list together with its city/area, sort and filter popups. setupViews must
 * be called first. It stores the refresh layout, the list and the anchor layout, builds the
 * adapter and the pager, and starts loading cities and operators. Each refresh or page load goes
 * through loadStations, which builds the request from the coupon flags, ticket type, saved
 * location, the model's city, area and sort index, and filterBean; showStations then replaces or
 * appends rows. The three popups open one another from their side buttons, and dismissing the city
 * or sort popup refreshes the titles on all three.
 */
package app.stake.presenter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import paging.PageCounter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.velvarel.jinzhuang.bean.OperatorBean;
import com.velvarel.jinzhuang.bean.StakeAreaBean;
import com.velvarel.jinzhuang.bean.StakeAreaListBean;
import com.velvarel.jinzhuang.bean.StakeCityBean;
import com.velvarel.jinzhuang.bean.StakeFiltrateBean;
import com.velvarel.jinzhuang.bean.StakeListBean;
import com.velvarel.jinzhuang.module.stake.adapter.StakeListAdapter;
import com.velvarel.jinzhuang.net.JsonObserver;
import com.velvarel.jinzhuang.widget.view.EmptyView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;
import java.util.WeakHashMap;

import app.api.ApiManager;
import app.common.util.LoginStateUtils;
import app.common.util.RxUtils;
import app.common.util.StakeUiHelper;
import app.constant.SortType;
import app.stake.StakeDetailPresenter;
import app.stake.StakeRankModel;
import app.stake.popup.StakeAreaCityPopup;
import app.stake.popup.StakeFilterPopup;
import app.stake.popup.StakeRankRulePopup;
import app.util.common.SpUtils;
import model.StakeListModel;
import razerdp.basepopup.BasePopupWindow;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

public class StakeListPresenter2 extends StakeDetailPresenter {
    /**
     * Created in setupViews with pageSize. onRefresh and setCouponFilters set page 1, onLoadMore
     * advances it, and a failed load-more steps it back.
     */
    private PageCounter pager;
    private final int pageSize = 30;
    /**
     * True until the first reply after a refresh is shown. It decides whether rows replace or
     * append, and whether refresh or load-more is finished.
     */
    private boolean firstPage = true;

    private SmartRefreshLayout refreshLayout;
    private RecyclerView recyclerView;
    /**
     * Anchor for each popup opened from another popup's buttons; it is set in setupViews.
     */
    private ConstraintLayout contentLayout;
    private StakeListAdapter adapter;
    private StakeAreaCityPopup cityPopup;
    private StakeRankRulePopup sortPopup;
    private StakeFilterPopup filterPopup;
    private StakeFiltrateBean filterBean;
    private List<OperatorBean.DataBean> operatorList;
    /**
     * Index 0 is the all-cities entry that loadCities adds ahead of the fetched cities, so popup
     * positions line up with this list.
     */
    private List<StakeCityBean.DataBean> cityList = new ArrayList<>();
    /**
     * Matched by name, not by id, to recognise the all-cities entry in loadStations and
     * refreshFilterLabels.
     */
    private final String allCityLabel = "全部";
    /**
     * Inserted as the first area of every city, so area position 0 means no area.
     */
    private final String allAreaLabel = "全市";
    /**
     * Set by loadDetailById and sent only when non-empty.
     */
    private String ticketTypeId;
    private boolean availableCoupon = false;
    private boolean superOnly = false;
    /**
     * Limits the VIP badge to one station per refresh; onRefresh clears it.
     */
    private boolean vipShown = false;


    public StakeListPresenter2(Context context) {
        super(context);
        // Installs the model that holds the chosen city, area and sort index, which loadStations
        // and refreshFilterLabels read.
        StakeListModel listModel = new StakeListModel();
        setModel(listModel);
    }

    private void showStations(StakeListBean s) {
        // Replies that arrive before setupViews has built the adapter are ignored.
        if (adapter == null) {
            return;
        }

        // 非已登录超级会员时，只在第一个带超级会员折扣的站点上显示 VIP 标识
        if (s.getData().getElecStationFindVos() != null && !vipShown) {
            if (!LoginStateUtils.isSuperVip() || !LoginStateUtils.isLoggedIn()) {
                for (int i = 0; i < s.getData().getElecStationFindVos().size(); i++) {
                    if (s.getData().getElecStationFindVos().get(i).getSuperDisplayDiscount() != null) {
                        s.getData().getElecStationFindVos().get(i).setShowVip(true);
                        // Set as soon as one station is flagged, so later pages of the same
                        // refresh flag none.
                        vipShown = true;
                        break;
                    }
                }
            }
        }

        // The first reply after a refresh replaces the rows and finishes the refresh. Later pages
        // are appended and finish load-more.
        if (firstPage) {
            refreshLayout.finishRefresh();
            firstPage = false;
            adapter.setNewData(s.getData().getElecStationFindVos());
        } else {
            adapter.addData(s.getData().getElecStationFindVos());
            refreshLayout.finishLoadMore();
        }

        // Load-more stays enabled only while the server reports more pages than the current one.
        // For example, pages 3 at page 2 keeps it on, and at page 3 turns it off.
        refreshLayout.setEnableLoadMore(s.getData().getPages() > pager.getPageNum());
    }

    /**
     * Fetches one city's areas, puts the all-areas entry in front, and caches the list on the city
     * at index in cityList. onCityClick therefore requests each city's areas only once.
     */
    private void loadAreas(int index, String cityId) {
        ApiManager.getInstance().getAreas(cityId)
                .compose(RxUtils.getLifecycleProvider(getView()))
                .subscribe(new JsonObserver<StakeAreaListBean>(getContext()) {
                    @Override
                    public void onSuccess(StakeAreaListBean s) {
                        super.onSuccess(s);
                        if (cityList != null) {
                            List<StakeAreaBean> areas = new ArrayList<>();
                            areas.add(new StakeAreaBean(allAreaLabel, false));
                            areas.addAll(s.getData());
                            cityList.get(index).setListArea(areas);

                            // The popup is refreshed only if it still exists, since detachView
                            // drops the reference.
                            if (cityPopup != null) {
                                cityPopup.refreshAreas(cityList.get(index).getListArea());
                            }
                        }
                    }
                });
    }

    /**
     * Adds the all-cities entry first, marked chosen and given Integer.MAX_VALUE as its id, then
     * the fetched cities. It makes that entry the model's city, so loadStations sends no cityId
     * until a real city is picked.
     */
    private void loadCities() {
        ApiManager.getInstance().getCities()
                .compose(RxUtils.getLifecycleProvider(getView()))
                .subscribe(new JsonObserver<StakeCityBean>(getContext(), false) {
                    @Override
                    public void onSuccess(StakeCityBean cityBean) {
                        super.onSuccess(cityBean);
                        StakeCityBean.DataBean emptyBean = new StakeCityBean.DataBean();
                        emptyBean.setCityName(allCityLabel);
                        emptyBean.setChoose(true);
                        emptyBean.setCityId(Integer.MAX_VALUE + "");
                        cityList.add(emptyBean);
                        cityList.addAll(cityBean.getData());
                        getModel().setCity(emptyBean);
                    }
                });
    }

    /**
     * A reply with null data keeps the previous operatorList. Otherwise the list is pushed into
     * the filter popup if it is already built.
     */
    private void loadOperators() {
        ApiManager.getInstance().getOperators()
                .compose(RxUtils.getLifecycleProvider(getView()))
                .subscribe(new JsonObserver<OperatorBean>(getContext(), false) {
                    @Override
                    public void onSuccess(OperatorBean operatorBean) {
                        super.onSuccess(operatorBean);
                        if (operatorBean.getData() != null) {
                            operatorList = operatorBean.getData();
                            if (filterPopup != null) {
                                filterPopup.setOperators(operatorList);
                            }
                        }
                    }
                });
    }

    /**
     * Choosing any city clears the area. Position 0 (all cities) reloads the list at once and
     * closes the popup. Any other city shows its cached areas or, the first time, blanks the area
     * list and fetches it; the list reloads only once an area is picked.
     */
    private void onCityClick(BaseQuickAdapter adapter, View view, int position) {
        getModel().setCity(cityList.get(position));
        getModel().setArea(null);
        if (position == 0) {
            cityPopup.refreshAreas(null);
            refreshLayout.autoRefresh();
            cityPopup.dismiss();
        } else if (cityList.get(position).getListArea() == null) {
            cityPopup.refreshAreas(null);
            loadAreas(position, cityList.get(position).getCityId());
        } else {
            cityPopup.refreshAreas(cityList.get(position).getListArea());
        }
    }

    /**
     * Position 0 is the all-areas entry, so it clears the area. Any other position reads the area
     * from the model's current city, which onCityClick set. Either way the popup closes and the
     * list reloads.
     */
    private void onAreaClick(BaseQuickAdapter adapter, View view, int position) {
        if (position != 0) {
            getModel().setArea(getModel().getCity().getListArea().get(position));
        } else {
            getModel().setArea(null);
        }
        cityPopup.dismiss();
        refreshLayout.autoRefresh();
    }

    /**
     * The position becomes the model's rank index, which loadStations maps through SortType to an
     * orderBy value.
     */
    private void onSortClick(BaseQuickAdapter adapter, View view, int position) {
        getModel().setRankIndex(position);
        sortPopup.dismiss();
        refreshLayout.autoRefresh();
    }

    /**
     * Resets the page, firstPage and the VIP badge before page 1 is requested, so the reply
     * replaces rather than appends.
     */
    private void onRefresh(SmartRefreshLayout refreshLayout, RefreshLayout refreshEvent) {
        firstPage = true;
        vipShown = false;
        pager.setPageNum(1);
        refreshLayout.autoRefresh();
        loadStations();
    }

    /**
     * Advances the page before the request; a failed reply steps it back in loadStations' error
     * handlers.
     */
    private void onLoadMore(RefreshLayout refreshEvent) {
        pager.setPageNum(pager.getPageNum() + 1);
        loadStations();
    }

    /**
     * Picks one place label for all three popup titles. It uses the all-cities name when that
     * entry is chosen, else the area name if an area is set, else the city name. It needs the
     * model's city, which loadCities sets.
     */
    private void refreshFilterLabels() {
        String cityName;
        if (allCityLabel.equals(getModel().getCity().getCityName())) {
            cityName = getModel().getCity().getCityName();
        } else {
            if (getModel().getArea() != null) {
                cityName = getModel().getArea().getAreaName();
            } else {
                cityName = getModel().getCity().getCityName();
            }
        }

        // Falls back to the default sort label when the model has no rank rule.
        String rankName;
        if(getModel().getRankRule() != null){
            rankName = getModel().getRankRule().getName();
        }else {
            rankName = "离我最近";
        }

        // Calling the three getters also builds any popup not yet created, and getFilterPopup
        // restores filterBean as it does so.
        getFilterPopup().setTitle(cityName, rankName);
        getCityPopup().setTitle(cityName, rankName);
        getSortPopup().setTitle(cityName, rankName);
    }

    /**
     * Built once. Its confirm button opens the sort popup, cancel opens the filter popup, and
     * dismissing it refreshes all titles.
     */
    public StakeAreaCityPopup getCityPopup() {
        if (cityPopup == null) {
            cityPopup = new StakeAreaCityPopup(getContext())
                    .setCities(cityList)
                    .setOnCityItemClickListener(this::onCityClick)
                    .setAreas(null)
                    .setActionListener(new StakeAreaCityPopup.AreaCityCallback() {
                        @Override
                        public void onConfirm() {
                            getSortPopup().showPopupWindow(contentLayout);
                        }

                        @Override
                        public void onCancel() {
                            getFilterPopup().showPopupWindow(contentLayout);
                        }
                    })
                    .setOnAreaItemClickListener(this::onAreaClick)
                    .setDismissListener(new BasePopupWindow.OnDismissListener() {
                        @Override
                        public void onDismiss() {
                            refreshFilterLabels();
                        }
                    });
        }

        return cityPopup;
    }

    /**
     * Built only once with the operator list as it is now; loadOperators passes a later list on.
     * restoreFilter runs on every call so the popup shows the current filter.
     */
    public StakeFilterPopup getFilterPopup() {
        if (filterPopup == null) {
            filterPopup = new StakeFilterPopup(getContext())
                    .setOperators(operatorList)
                    .setListener(new StakeFilterPopup.StakeFilterCallback() {
                        @Override
                        public void onConfirm(StakeFiltrateBean bean, boolean reset) {
                            // A reset confirm drops the filter; otherwise the popup's bean becomes
                            // filterBean, which loadStations reads on the refresh started next.
                            if (reset) {
                                filterBean = null;
                            } else {
                                filterBean = bean;
                            }

                            refreshLayout.autoRefresh();
                        }

                        @Override
                        public void onCancel() {
                            getCityPopup().showPopupWindow(contentLayout);
                        }

                        @Override
                        public void onReset() {
                            getSortPopup().showPopupWindow(contentLayout);
                        }
                    });
        }

        filterPopup.restoreFilter(filterBean);
        return filterPopup;
    }

    /**
     * The rules come from the model cast to StakeRankModel. The primary button opens the filter
     * popup and the secondary button the city popup.
     */
    public StakeRankRulePopup getSortPopup() {
        if (sortPopup == null) {
            sortPopup = new StakeRankRulePopup(getContext())
                    .setRules(((StakeRankModel) getModel()).getRankRules())
                    .setActionListener(new StakeRankRulePopup.StakeRankRuleCallback() {
                        @Override
                        public void onPrimary() {
                            getFilterPopup().showPopupWindow(contentLayout);
                        }

                        @Override
                        public void onSecondary() {
                            getCityPopup().showPopupWindow(contentLayout);
                        }
                    })
                    .setItemClickListener(this::onSortClick)
                    .setDismissListener(new BasePopupWindow.OnDismissListener() {
                        @Override
                        public void onDismiss() {
                            refreshFilterLabels();
                        }
                    });
        }

        return sortPopup;
    }

    /**
     * Dismisses each popup that was built. Only the city popup reference is cleared, so
     * getCityPopup builds a new one afterwards while the other two are reused.
     */
    @Override
    public void detachView() {
        if (cityPopup != null) {
            cityPopup.dismiss();
            cityPopup = null;
        }
        if (filterPopup != null) {
            filterPopup.dismiss();
        }

        if (sortPopup != null) {
            sortPopup.dismiss();
        }
        super.detachView();
    }


    @Override
    public void setupViews(SmartRefreshLayout refreshLayout, RecyclerView recyclerView, ConstraintLayout contentLayout) {
        this.refreshLayout = refreshLayout;
        this.recyclerView = recyclerView;
        this.contentLayout = contentLayout;
        adapter = new StakeListAdapter(null);

        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(adapter);
        recyclerView.setAdapter(adapter);
        adapter.setEmptyView(new EmptyView(getContext()));
        // The pager exists only after this call, and loadStations and setCouponFilters use it.
        pager = new PageCounter(pageSize);

        // Both pull-to-refresh and autoRefresh land in onRefresh, which loads page 1.
        refreshLayout.setOnRefreshListener((listener) -> onRefresh(refreshLayout, listener));
        refreshLayout.setEnableAutoLoadMore(true);
        refreshLayout.setOnLoadMoreListener(this::onLoadMore);

        StakeUiHelper.bindAdapterListeners(getContext(), adapter);
        // When the list can no longer scroll up, it is at the top and the view's
        // showDetailProgress runs; otherwise showDetailEmpty runs.
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView view, int dx, int dy) {
                super.onScrolled(view, dx, dy);
                if (!StakeListPresenter2.this.recyclerView.canScrollVertically(-1)) {
                    getView().showDetailProgress();
                } else {
                    getView().showDetailEmpty();
                }
            }
        });

        // Cities and operators load in the background; operators are pushed into the filter popup
        // when they arrive.
        loadCities();
        loadOperators();
    }

    /**
     * Before setupViews the flags are only stored, and the first later load uses them. After
     * setupViews the list restarts at page 1 through autoRefresh.
     */
    @Override
    public void setCouponFilters(boolean availableCoupon, boolean superOnly) {
        this.availableCoupon = availableCoupon;
        this.superOnly = superOnly;
        if (refreshLayout == null) {
            return;
        }

        firstPage = true;
        pager.setPageNum(1);
        refreshLayout.autoRefresh();
    }

    /**
     * Builds one page request. Coupon flags go as 1 or 0, and the location comes from the saved
     * lat and lon floats, which default to 0. cityId and areaId are sent only for a real city.
     */
    public void loadStations() {
        WeakHashMap<String, Object> param = new WeakHashMap<>();
        if (!TextUtils.isEmpty(ticketTypeId)) {
            param.put("ticketTypeId", ticketTypeId);
        }

        param.put("availableCoupon", availableCoupon ? 1 : 0);
        param.put("isSuper", superOnly ? 1 : 0);
        param.put("pageNum", pager.getPageNum());
        param.put("pageSize", pager.getPageSize());
        param.put("latitude", SpUtils.getFloat("lat", 0.0F));
        param.put("longitude", SpUtils.getFloat("lon", 0.0F));
        if (getModel().getCity() != null) {
            if (!allCityLabel.equals(getModel().getCity().getCityName())) {
                param.put("cityId", getModel().getCity().getCityId());
                if (getModel().getArea() != null) {
                    param.put("areaId", getModel().getArea().getAreaId());
                }
            }
        }

        // Only the two price sorts send orderBy, as 1 or 2; any other sort index sends none.
        if (SortType.getByType(getModel().getRankIndex()) == SortType.LOW_PRICE) {
            param.put("orderBy", 1);
        }

        if (SortType.getByType(getModel().getRankIndex()) == SortType.HIGH_PRICE) {
            param.put("orderBy", 2);
        }

        if (filterBean != null) {
            if (filterBean.isOnlyShowFreeStake()) {
                param.put("stationBusyStatus", 1);
            }

            // Same rule as the map: fast alone gives pileType 0, slow alone gives 1, and both or
            // neither send nothing.
            if (filterBean.isFastGun() && filterBean.isSlowGun()) {
                // 全部
            } else {
                if (filterBean.isFastGun()) {
                    param.put("pileType", 0);
                }
                if (filterBean.isSlowGun()) {
                    param.put("pileType", 1);
                }
            }

            if (filterBean.getOperatorBeanList() != null) {
                StringBuilder operatorIds = new StringBuilder();
                StringBuilder tenantCodes = new StringBuilder();
                // Each chosen entry writes a comma after itself unless it is the last of the whole
                // list, so a chosen entry followed only by unchosen ones leaves a trailing comma.
                // For example, with three operators where ids 5 and 7 at positions 0 and 1 are
                // chosen and neither has a code, operatorIds is "5,7," and tenantCodes
                // "null,null," before stripping.
                for (int i = 0; i < filterBean.getOperatorBeanList().size(); i++) {
                    if (filterBean.getOperatorBeanList().get(i).isChoose()) {
                        // 运营商既无 id 也无租户编码时以 "null" 占位
                        if (filterBean.getOperatorBeanList().get(i).getHlhtOperatorId() == null && filterBean.getOperatorBeanList().get(i).getHlhtTenantCode() == null) {
                            operatorIds.append("null");
                            if (i != filterBean.getOperatorBeanList().size() - 1) {
                                operatorIds.append(",");
                            }

                            tenantCodes.append("null");
                            if (i != filterBean.getOperatorBeanList().size() - 1) {
                                tenantCodes.append(",");
                            }
                        }

                        // An entry missing only one value gets "null" in that list, keeping both
                        // lists the same length. An entry missing both was already written above,
                        // and these branches skip it.
                        if (filterBean.getOperatorBeanList().get(i).getHlhtOperatorId() != null) {
                            operatorIds.append(filterBean.getOperatorBeanList().get(i).getHlhtOperatorId());
                            if (i != filterBean.getOperatorBeanList().size() - 1) {
                                operatorIds.append(",");
                            }
                        } else if (filterBean.getOperatorBeanList().get(i).getHlhtTenantCode() != null) {
                            operatorIds.append("null");
                            if (i != filterBean.getOperatorBeanList().size() - 1) {
                                operatorIds.append(",");
                            }
                        }

                        if (filterBean.getOperatorBeanList().get(i).getHlhtTenantCode() != null) {
                            tenantCodes.append(filterBean.getOperatorBeanList().get(i).getHlhtTenantCode());
                            if (i != filterBean.getOperatorBeanList().size() - 1) {
                                tenantCodes.append(",");
                            }
                        } else if (filterBean.getOperatorBeanList().get(i).getHlhtOperatorId() != null) {
                            tenantCodes.append("null");
                            if (i != filterBean.getOperatorBeanList().size() - 1) {
                                tenantCodes.append(",");
                            }
                        }
                    }
                }

                // Strips at most one trailing comma, which is all the loop can leave, so "5,7,"
                // becomes "5,7".
                if (operatorIds.length() > 0 && operatorIds.charAt(operatorIds.length() - 1) == ',') {
                    operatorIds.setLength(operatorIds.length() - 1);
                }
                if (tenantCodes.length() > 0 && tenantCodes.charAt(tenantCodes.length() - 1) == ',') {
                    tenantCodes.setLength(tenantCodes.length() - 1);
                }

                if (!TextUtils.isEmpty(operatorIds.toString())) {
                    param.put("hlhtOperatorIds", operatorIds.toString());
                }

                if (!TextUtils.isEmpty(tenantCodes.toString())) {
                    param.put("hlhtTenantCodes", tenantCodes.toString());
                }
            }
        }

        ApiManager.getInstance().getStakeList(param)
                .compose(RxUtils.getLifecycleProvider(getView()))
                .subscribe(new JsonObserver<StakeListBean>(getContext(), false) {
                    @Override
                    public void onSuccess(StakeListBean s) {
                        super.onSuccess(s);
                        showStations(s);
                    }

                    @Override
                    public void showError(StakeListBean stakeListBean) {
                        // A failed first page ends the refresh as failed. A failed later page ends
                        // load-more as failed and steps the page back; for example, if page 3
                        // fails the pager returns to 2, so the next load-more asks for 3 again.
                        if (firstPage) {
                            refreshLayout.finishRefresh(false);
                        } else {
                            refreshLayout.finishLoadMore(false);
                            pager.setPageNum(pager.getPageNum() - 1);
                        }
                        super.showError(stakeListBean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Same rollback as showError, applied to transport errors.
                        if (firstPage) {
                            refreshLayout.finishRefresh(false);
                        } else {
                            refreshLayout.finishLoadMore(false);
                            pager.setPageNum(pager.getPageNum() - 1);
                        }
                        super.onError(e);
                    }

                });
    }

    @Override
    public void loadDetail() {
        // Only scrolls the list back to the top; no request is made.
        recyclerView.smoothScrollToPosition(0);
    }

    @Override
    public void loadDetailById(String ticketTypeId) {
        this.ticketTypeId = ticketTypeId;
    }
}
