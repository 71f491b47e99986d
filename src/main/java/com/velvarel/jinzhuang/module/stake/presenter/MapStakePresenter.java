/*
 * Feeds the charging-station map. It loads the stations using filters chosen in a popup, shows
 * details for a tapped marker, and loads the operator list that the popup offers. initFragment
 * registers the map callbacks, starts an unfiltered load and then the operator request.
 * getFiltratePop builds the popup lazily; confirming the popup stores or clears filtrateBean and
 * reloads, and getData turns that bean into request parameters. Details responses are checked
 * against nowMarker, so only the latest tap is drawn.
 */
package com.velvarel.jinzhuang.module.stake.presenter;

import android.content.Context;
import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.amap.api.maps.model.Marker;
import com.velvarel.jinzhuang.api.StakeApi;
import com.velvarel.jinzhuang.bean.MapStakeBean;
import com.velvarel.jinzhuang.bean.MapStakePageInfo;
import com.velvarel.jinzhuang.bean.OperatorBean;
import com.velvarel.jinzhuang.bean.StakeDetailsBean;
import com.velvarel.jinzhuang.bean.StakeFiltrateBean;
import com.velvarel.jinzhuang.module.stake.contract.MapStakeContract;
import com.velvarel.jinzhuang.module.stake.fragment.MapStakeFragment;
import com.velvarel.jinzhuang.net.RxNetCallback;
import com.velvarel.jinzhuang.utils.RxUtils;
import com.velvarel.jinzhuang.widget.popup.StakeFiltratePop;

import java.util.List;
import java.util.WeakHashMap;

public class MapStakePresenter extends MapStakeContract.Presenter {

    /**
     * Built on first request by getFiltratePop and dismissed in detachView.
     */
    private StakeFiltratePop filtratePop;
    /**
     * Null means no filter. The popup's confirm callback sets or clears it, and getData reads it.
     */
    private StakeFiltrateBean filtrateBean;
    /**
     * Cached by getOperatorId so that a popup built later still receives the operators.
     */
    private List<OperatorBean.DataBean> operatorList;
    /**
     * The marker of the latest details request, compared against in getStakeDetails.
     */
    private Marker nowMarker;

    public MapStakePresenter(Context context) {
        super(context);
    }

    @Override
    public void detachView() {
        // If a popup was built, it is dismissed before the base class detaches the view.
        if (filtratePop != null){
            filtratePop.dismiss();
        }
        super.detachView();
    }

    @Override
    public void initFragment(MapStakeFragment mapStakeFragment) {
        mapStakeFragment.setMapOptListener(new MapStakeFragment.MapOptListener() {
            @Override
            public void showStake(Marker marker,MapStakeBean mapStakeBean) {
                // The marker is stored before the details request. A response is drawn only if
                // its marker is still the stored one when it arrives.
                nowMarker = marker;
                getStakeDetails(mapStakeBean.getElecStationId());
            }

            @Override
            public void hintStakeInfo() {
                // Hiding is passed straight to the view, and nowMarker is left unchanged.
                getmView().hintStakeDetails();
            }
        });
        // The first load passes null params, so getData starts from an empty map, and it shows no
        // dialog.
        getData(null, false);
        // Operators load separately. If they arrive after the popup was built, onSuccess passes
        // them to the popup.
        getOperatorId();
    }

    private void getOperatorId() {
        StakeApi.getInstance()
                .getOperator()
                .compose(RxUtils.bindToLifecycle(getmView()))
                .subscribe(new RxNetCallback<OperatorBean>(getContext(),false) {
                    @Override
                    public void onSuccess(OperatorBean operatorBean) {
                        super.onSuccess(operatorBean);
                        // A null data list leaves both the cached list and the popup unchanged.
                        if (operatorBean.getData() != null){
                            operatorList = operatorBean.getData();
                            if (filtratePop != null) {
                                filtratePop.setOperatorBeanList(operatorList);
                            }
                        }

                    }
                });
    }

    private void getStakeDetails(int id){
        // For example, a user taps marker A and then marker B before A's reply arrives. A's
        // callback holds A while nowMarker is B, so it returns without drawing.
        final Marker marker = nowMarker;
        StakeApi.getInstance()
                .getStakeDetails(id)
                .compose(RxUtils.bindToLifecycle(getmView()))
                .subscribe(new RxNetCallback<StakeDetailsBean>(getContext()) {
                    @Override
                    public void onSuccess(StakeDetailsBean stakeDetailsBean) {
                        super.onSuccess(stakeDetailsBean);
                        if (marker != nowMarker) {
                            return;
                        }
                        getmView().showStakeDetails(marker, stakeDetailsBean.getData());
                    }
                });
    }

    @Override
    public void getData(@Nullable WeakHashMap<String, Object> params, boolean isDialog) {
        // showRef is matched by finishRef in each of the three outcomes below.
        getmView().showRef();
        if (params == null) {
            // A map is created when the caller passes none, so filters can always be added.
            params = new WeakHashMap<>();
        }

        if (filtrateBean != null) {
            if (filtrateBean.isOnlyShowFreeStake()) {
                // Only the free-only option adds stationBusyStatus, with the value 1.
                params.put("stationBusyStatus", 1);
            }
            // Choosing both gun types, or neither, adds no pileType. Fast alone sends 0 and slow
            // alone sends 1.
            if (filtrateBean.isFastGun() && filtrateBean.isSlowGun()) {

            } else if (filtrateBean.isFastGun()) {
                params.put("pileType", 0);
            } else if (filtrateBean.isSlowGun()) {
                params.put("pileType", 1);
            }

            if (filtrateBean.getOperatorBeanList() != null) {
                StringBuilder operatorIds = new StringBuilder();
                StringBuilder operatorCodes = new StringBuilder();
                // Builds two comma lists in step over the chosen operators. A null value adds the
                // text "null" to its list, so both lists keep one entry per operator. A comma
                // follows a chosen entry unless it is the last entry of the whole list, and a
                // trailing comma is removed after the loop. For example, choosing A and B of A, B, C
                // gives "A,B".
                for (int i = 0; i < filtrateBean.getOperatorBeanList().size(); i++) {
                    if (filtrateBean.getOperatorBeanList().get(i).isChoose()) {
                        // When both values are null, this branch puts "null" into both lists, and
                        // the two checks below add nothing more.
                        if (filtrateBean.getOperatorBeanList().get(i).getHlhtOperatorId() == null && filtrateBean.getOperatorBeanList().get(i).getHlhtTenantCode() == null) {
                            operatorIds.append("null");
                            if (i != filtrateBean.getOperatorBeanList().size() - 1) {
                                operatorIds.append(",");
                            }
                            operatorCodes.append("null");
                            if (i != filtrateBean.getOperatorBeanList().size() - 1) {
                                operatorCodes.append(",");
                            }
                        }
                        // When only one value is set, the other list gets "null". For example, id
                        // X with no code adds X to the ids and "null" to the codes.
                        if (filtrateBean.getOperatorBeanList().get(i).getHlhtOperatorId() != null) {
                            operatorIds.append(filtrateBean.getOperatorBeanList().get(i).getHlhtOperatorId());
                            if (i != filtrateBean.getOperatorBeanList().size() - 1) {
                                operatorIds.append(",");
                            }
                        } else if (filtrateBean.getOperatorBeanList().get(i).getHlhtTenantCode() != null) {
                            operatorIds.append("null");
                            if (i != filtrateBean.getOperatorBeanList().size() - 1) {
                                operatorIds.append(",");
                            }
                        }
                        if (filtrateBean.getOperatorBeanList().get(i).getHlhtTenantCode() != null) {
                            operatorCodes.append(filtrateBean.getOperatorBeanList().get(i).getHlhtTenantCode());
                            if (i != filtrateBean.getOperatorBeanList().size() - 1) {
                                operatorCodes.append(",");
                            }
                        } else if (filtrateBean.getOperatorBeanList().get(i).getHlhtOperatorId() != null) {
                            operatorCodes.append("null");
                            if (i != filtrateBean.getOperatorBeanList().size() - 1) {
                                operatorCodes.append(",");
                            }
                        }
                    }
                }
                if (operatorIds.length() > 0 && operatorIds.charAt(operatorIds.length() - 1) == ',') {
                    operatorIds.setLength(operatorIds.length() - 1);
                }
                if (operatorCodes.length() > 0 && operatorCodes.charAt(operatorCodes.length() - 1) == ',') {
                    operatorCodes.setLength(operatorCodes.length() - 1);
                }
                // Each key is sent only when its list is not empty, so choosing no operator sends
                // neither key.
                if (!TextUtils.isEmpty(operatorIds.toString())) {
                    params.put("hlhtOperatorIds", operatorIds.toString());
                }
                if (!TextUtils.isEmpty(operatorCodes.toString())) {
                    params.put("hlhtTenantCodes", operatorCodes.toString());
                }
            }


        }
        StakeApi.getInstance()
                .getMapStakeList(params)
                .compose(RxUtils.bindToLifecycle(getmView()))
                .subscribe(new RxNetCallback<MapStakePageInfo>(getContext(),isDialog) {

                    @Override
                    public void onSuccess(MapStakePageInfo mapStakePageInfo) {
                        super.onSuccess(mapStakePageInfo);
                        getmView().finishRef();
                        // On success the view gets the returned data; on error or failure it gets
                        // null after finishRef.
                        getmView().showStakeList(mapStakePageInfo.getData());
                    }

                    @Override
                    public void onError(Throwable t) {
                        // Here finishRef and the null list run before the base class's error
                        // handling.
                        getmView().finishRef();
                        getmView().showStakeList(null);
                        super.onError(t);
                    }

                    @Override
                    public void onFailed(MapStakePageInfo mapStakePageInfo) {
                        getmView().finishRef();
                        getmView().showStakeList(null);
                        super.onFailed(mapStakePageInfo);
                    }
                });
    }

    @Override
    public StakeFiltratePop getFiltratePop() {
        if (filtratePop == null) {
            // The operator list is passed when the popup is first built, and getOperatorId passes
            // it again when it loads later.
            filtratePop = new StakeFiltratePop(getContext())
                    .setOperatorBeanList(operatorList)
                    .setOnSureClickListener((filtrateBeanTemp, isReset) -> {
                // A reset always clears the filter; otherwise the bean from the popup becomes the
                // filter. In both cases the map reloads from fresh params, with a dialog.
                filtrateBean = null;
                if (!isReset) {
                    filtrateBean = filtrateBeanTemp;
                }
                getData(null, true);
            });

        }
        // Runs on every call, so the popup receives the current filter, or null after a reset or
        // before any filter is chosen.
        filtratePop.setNowBean(filtrateBean);
        return filtratePop;
    }

    @Override
    public StakeFiltrateBean getFiltrateBean() {
        return null;
    }
}
