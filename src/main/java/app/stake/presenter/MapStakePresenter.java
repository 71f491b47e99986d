/*
 * Drives the station map: it loads stations for the current filter into the view's markers,
 * fetches one station's details when a marker is tapped, and owns the filter popup. bindFragment
 * has to run first, since it registers the tap listener and starts the first station and operator
 * requests. The filter confirmed in the popup is kept in filterBean and turned into request
 * parameters by applyFilter on each reload. Operators arrive asynchronously and reach the popup
 * whether it is built before or after they load. Each detail response is checked against
 * selectedMarker, so only the latest tap is shown.
 */
package app.stake.presenter;

import android.content.Context;
import android.text.TextUtils;

import com.amap.api.maps.model.Marker;
import com.velvarel.jinzhuang.bean.MapStakeBean;
import com.velvarel.jinzhuang.bean.MapStakePageInfo;
import com.velvarel.jinzhuang.bean.OperatorBean;
import com.velvarel.jinzhuang.bean.StakeDetailsBean;
import com.velvarel.jinzhuang.bean.StakeFiltrateBean;
import com.velvarel.jinzhuang.module.stake.fragment.MapStakeFragment;
import com.velvarel.jinzhuang.net.JsonObserver;

import java.util.List;
import java.util.WeakHashMap;

import app.api.ApiManager;
import app.common.util.RxUtils;
import app.stake.MapStakeView;
import app.stake.popup.StakeFilterPopup;

/**
 * 地图站点页面 Presenter。
 * <p>
 * 管理选中的标记、站点详情与筛选弹层。
 */
public class MapStakePresenter extends app.stake.MapStakePresenter {
    /**
     * The filter last confirmed in the popup. Null means no filter, so applyFilter sends only the
     * parameters it was given. A confirm with reset set puts it back to null.
     */
    private StakeFiltrateBean filterBean;
    private List<OperatorBean.DataBean> operatorList;
    /**
     * Created lazily by getFilterPopup, reused on later calls, and dismissed in detachView.
     */
    private StakeFilterPopup filterPopup;
    /**
     * Set on each station tap. A detail response is shown only if its marker is still this one.
     */
    private Marker selectedMarker;

    public MapStakePresenter(Context context) {
        super(context);
    }

    @Override
    public void bindFragment(MapStakeFragment fragment) {
        // The listener closes over this presenter. A tap updates selectedMarker and requests
        // details, and a cleared cluster calls the view's onMapLoaded.
        fragment.setStationListener(new MapStakeFragment.MapStakeListener() {
            @Override
            public void onStationClick(Marker marker, MapStakeBean stake) {
                // Must be stored before the request starts, because loadStakeDetail copies this
                // field as the marker its response belongs to.
                selectedMarker = marker;
                // The detail request carries only the station id. Its response is dropped if
                // another station is tapped first.
                loadStakeDetail(stake.getElecStationId());
            }

            @Override
            public void onClusterCleared() {
                getView().onMapLoaded();
            }
        });

        // Fragment 绑定后立即拉取数据
        applyFilter(null, false);
        // operatorList stays null until this request succeeds; a filter popup built before then
        // gets the operators when they arrive.
        loadOperators();
    }

    @Override
    public StakeFiltrateBean getFilterBean() {
        return null;
    }

    @Override
    public StakeFilterPopup getFilterPopup() {
        // Built only once with operatorList as it is now; loadOperators passes a later list on.
        if (filterPopup == null) {
            filterPopup = new StakeFilterPopup(getContext())
                    .setOperators(operatorList)
                    .setRootVisible(false)
                    .setListener(new StakeFilterPopup.StakeFilterCallback() {
                        @Override
                        public void onConfirm(StakeFiltrateBean bean, boolean reset) {
                            // Cleared first so that a reset confirm leaves no filter; otherwise
                            // the popup's bean replaces the old one.
                            filterBean = null;
                            if (!reset) {
                                filterBean = bean;
                            }

                            // Reloads with showLoading true. The parameters come only from the new
                            // filterBean, since null is passed.
                            applyFilter(null, true);
                        }

                        @Override
                        public void onCancel() {
                        }

                        @Override
                        public void onReset() {
                        }
                    });
        }

        // Runs on every call, not only at creation, so each opening of the popup shows filterBean
        // as it is at that moment.
        filterPopup.restoreFilter(filterBean);
        return filterPopup;
    }

    @Override
    public void detachView() {
        // The popup may never have been built, hence the null check. It is dismissed before the
        // base class detaches the view.
        if (filterPopup != null) {
            filterPopup.dismiss();
        }

        super.detachView();
    }

    @Override
    public void applyFilter(WeakHashMap<String, Object> params, boolean showLoading) {
        // Hides any open station info before the stations are reloaded.
        getView().hideInfo();
        // A null map is replaced so that filter keys can be added; bindFragment and the popup's
        // confirm both pass null.
        if (params == null) {
            params = new WeakHashMap<>();
        }

        if (filterBean != null) {
            if (filterBean.isOnlyShowFreeStake()) {
                params.put("stationBusyStatus", 1);
            }

            // pileType is sent only when exactly one gun type is chosen: fast alone gives 0 and
            // slow alone gives 1. Both or neither send nothing.
            if (filterBean.isFastGun() && filterBean.isSlowGun()) {
                // 全部
            } else {
                if (filterBean.isFastGun()) {
                    params.put("pileType", 0);
                }
                if (filterBean.isSlowGun()) {
                    params.put("pileType", 1);
                }
            }

            // Each chosen operator adds its id and tenant code to the matching list, and a missing
            // value adds the literal "null", so the two lists stay aligned. A comma goes only
            // between chosen entries. E.g. chosen operators (id 5, no code) and (no id, no code)
            // give hlhtOperatorIds "5,null" and hlhtTenantCodes "null,null".
            if (filterBean.getOperatorBeanList() != null) {
                StringBuilder operatorIds = new StringBuilder();
                StringBuilder tenantCodes = new StringBuilder();
                int chosenCount = 0;
                for (int i = 0; i < filterBean.getOperatorBeanList().size(); i++) {
                    if (filterBean.getOperatorBeanList().get(i).isChoose()) {
                        // The post-increment puts the separator before each chosen entry except
                        // the first, so no trailing comma ever has to be stripped.
                        if (chosenCount++ > 0) {
                            operatorIds.append(",");
                            tenantCodes.append(",");
                        }
                        // 运营商既无 id 也无租户编码时以 "null" 占位
                        if (filterBean.getOperatorBeanList().get(i).getHlhtOperatorId() == null && filterBean.getOperatorBeanList().get(i).getHlhtTenantCode() == null) {
                            operatorIds.append("null");

                            tenantCodes.append("null");
                        }

                        // When only one of the two values exists, the other list gets "null" here.
                        // When both are missing, the block above has already written them, and
                        // these branches add nothing.
                        if (filterBean.getOperatorBeanList().get(i).getHlhtOperatorId() != null) {
                            operatorIds.append(filterBean.getOperatorBeanList().get(i).getHlhtOperatorId());
                        } else if (filterBean.getOperatorBeanList().get(i).getHlhtTenantCode() != null) {
                            operatorIds.append("null");
                        }

                        if (filterBean.getOperatorBeanList().get(i).getHlhtTenantCode() != null) {
                            tenantCodes.append(filterBean.getOperatorBeanList().get(i).getHlhtTenantCode());
                        } else if (filterBean.getOperatorBeanList().get(i).getHlhtOperatorId() != null) {
                            tenantCodes.append("null");
                        }
                    }
                }

                // Empty builders mean no operator was chosen, so neither key is sent.
                if (!TextUtils.isEmpty(operatorIds.toString())) {
                    params.put("hlhtOperatorIds", operatorIds.toString());
                }

                if (!TextUtils.isEmpty(tenantCodes.toString())) {
                    params.put("hlhtTenantCodes", tenantCodes.toString());
                }
            }
        }

        ApiManager.getInstance().getMapStations(params)
                .compose(RxUtils.getLifecycleProvider(getView()))
                .subscribe(new JsonObserver<MapStakePageInfo>(getContext(), showLoading) {
                    @Override
                    public void onSuccess(MapStakePageInfo s) {
                        super.onSuccess(s);
                        // Old markers are cleared before the new stations are drawn, so stations
                        // the filter now excludes disappear.
                        getView().clearMarkers();
                        ((MapStakeView) getView()).showStakes(s.getData());
                    }

                    @Override
                    public void showError(MapStakePageInfo stakePageInfo) {
                        // On a failed reply the map is emptied, with markers cleared and
                        // showStakes given null, before the base observer handles the error.
                        getView().clearMarkers();
                        ((MapStakeView) getView()).showStakes(null);
                        super.showError(stakePageInfo);
                    }

                    @Override
                    public void onError(Throwable e) {
                        getView().clearMarkers();
                        ((MapStakeView) getView()).showStakes(null);
                        super.onError(e);
                    }
                });
    }

    private void loadStakeDetail(int stakeId) {
        // Snapshot of the tapped marker. The response handler compares it by reference with
        // selectedMarker, which any later tap replaces.
        final Marker marker = selectedMarker;
        ApiManager.getInstance().getStakeDetails(stakeId)
                .compose(RxUtils.getLifecycleProvider(getView()))
                .subscribe(new JsonObserver<StakeDetailsBean>(getContext()) {
                    @Override
                    public void onSuccess(StakeDetailsBean bean) {
                        super.onSuccess(bean);
                        // A response for a station tapped before the current one is dropped.
                        if (marker != selectedMarker) {
                            return;
                        }
                        getView().showStakeDetail(marker, bean.getData());
                    }
                });
    }

    private void loadOperators() {
        ApiManager.getInstance().getOperators()
                .compose(RxUtils.getLifecycleProvider(getView()))
                .subscribe(new JsonObserver<OperatorBean>(getContext(), false) {
                    @Override
                    public void onSuccess(OperatorBean operatorBean) {
                        super.onSuccess(operatorBean);
                        // A reply with null data leaves operatorList and the popup as they were.
                        if (operatorBean.getData() != null) {
                            operatorList = operatorBean.getData();
                            if (filterPopup != null) {
                                filterPopup.setOperators(operatorList);
                            }
                        }
                    }
                });
    }
}
