/*
 * Drives the battery health screen. getDefCarNum fetches the default vehicle, joins its plate
 * parts into one number and requests battery data for it; the view gets the result through
 * setView. getCarList loads the vehicle list into a selection dialog, and a choice there runs the
 * same battery request. setHistoryData shows history entries newest-first and opens a test report
 * for a tapped entry. The adapter and the dialog are built on first use and kept in fields, so
 * later calls refresh them instead of rebuilding them. Any failure of the default-vehicle lookup
 * shows a toast and closes the view through finishAt.
 */
package com.velvarel.jinzhuang.module.mine.presenter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.velvarel.jinzhuang.api.BatteryHealthApi;
import com.velvarel.jinzhuang.api.CarNumApi;
import com.velvarel.jinzhuang.bean.BatteryHealthBean;
import com.velvarel.jinzhuang.bean.CarNumPageInfo;
import com.velvarel.jinzhuang.bean.DefCarNumBean;
import com.velvarel.jinzhuang.module.mine.activity.BatteryTestReportActivity;
import com.velvarel.jinzhuang.module.mine.adapter.BatteryHistoryAdapter;
import com.velvarel.jinzhuang.module.mine.contract.BatteryHealthContract;
import com.velvarel.jinzhuang.net.RxNetCallback;
import com.velvarel.jinzhuang.utils.RxUtils;
import com.velvarel.jinzhuang.utils.ToastUtil;
import com.velvarel.jinzhuang.widget.dialog.BatteryChoiceCarDialog;

import java.util.Collections;
import java.util.List;

public class BatteryHealthPresenter extends BatteryHealthContract.Presenter {
    /**
     * Null until the first setHistoryData call. Later calls reuse this adapter and only swap its
     * data.
     */
    private BatteryHistoryAdapter historyAdapter = null;
    /**
     * Built on the first successful getCarList. Later successes refresh it through setNowCarNum
     * and show the same instance.
     */
    private BatteryChoiceCarDialog dialog =null;
    public BatteryHealthPresenter(Context context) {
        super(context);
    }


    /**
     * Reverses the caller's list in place, so the caller's list is changed too. For example, [A,
     * B, C] is shown as C, B, A. Null or empty lists skip the reverse and go straight to the
     * adapter.
     */
    @Override
    public void setHistoryData(RecyclerView mBatteryHistory, List<BatteryHealthBean.DataBean.ListBean> list) {
        //避免数组为null或者长度为零时 reverse报错
        if(list == null || list.isEmpty()){

        }else{
            Collections.reverse(list); //反转新的数组
        }

        // Only the first call sets the layout manager, attaches the adapter and turns off
        // load-more. Later calls keep that setup and just replace the data.
        if (historyAdapter == null) {
            historyAdapter = new BatteryHistoryAdapter(list);
            mBatteryHistory.setLayoutManager(new LinearLayoutManager(getContext()));
            mBatteryHistory.setAdapter(historyAdapter);
            historyAdapter.bindToRecyclerView(mBatteryHistory);
            historyAdapter.setEnableLoadMore(false);
        } else {
            historyAdapter.setNewData(list);
            historyAdapter.notifyDataSetChanged();
        }
        // The listener is replaced on every call and captures this call's list. Tapped positions
        // therefore index the reversed list that is currently shown.
        historyAdapter.setOnItemClickListener((adapter, view, position) -> {
            Intent intent = new Intent(getContext(), BatteryTestReportActivity.class);
            intent.putExtra("outOrderNum", list.get(position).getOutOrderNum());

            getContext().startActivity(intent);
        });
    }

    @Override
    public void getDefCarNum() {
        CarNumApi.getInstance()
                .getDefCarNum()
                .compose(RxUtils.bindToLifecycle(getmView()))
                .subscribe(new RxNetCallback<DefCarNumBean>(getContext(),true){
                    @Override
                    public void onSuccess(DefCarNumBean bean) {
                        super.onSuccess(bean);
                        // Null data is taken to mean there is no default vehicle. The user is
                        // asked to add one in the plate library, and the screen closes.
                        if(bean.getData() != null) {
                            mergeAreaLetterNum(bean.getData().getCarType(), bean.getData().getCarArea() ,bean.getData().getCarLetter(),bean.getData().getCarNum());
                        } else {
                            ToastUtil.initToast("请前往车牌库添加车辆信息");
                            getmView().finishAt();
                        }
                    }

                    @Override
                    public void onFailed(DefCarNumBean bean) {
                        super.onFailed(bean);
                        ToastUtil.initToast("failed:获取默认车辆信息失败");
                        getmView().finishAt();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        ToastUtil.initToast("error:获取默认车辆信息失败");
                        getmView().finishAt();
                    }
                });
    }


    /**
     * Checks the plate parts in order: area, then letter, then number. The first one that is null
     * or blank shows its own toast, and no request is sent. Otherwise the parts are joined with no
     * separator, so "X", "A" and "12345" become "XA12345".
     */
    private void mergeAreaLetterNum(final String carType ,String carArea,String carLetter,String carNum ){
        if (carArea == null || carArea.trim().isEmpty()) {
            ToastUtil.initToast ("获取车牌省份标识错误");

        }else if(carLetter ==  null || carLetter.trim().isEmpty()){
            ToastUtil.initToast ("获取车牌市标识错误");
        }else if(carNum == null || carNum.trim().isEmpty()){
            ToastUtil.initToast ("获取车牌号码错误");
        }else {
            final String nowCarNum = carArea +carLetter + carNum;
            getBatteryData(carType,nowCarNum);
        }

    }



    /**
     * Null data on success is ignored with no message. Errors other than onFailed are left to
     * RxNetCallback's own handling. carType and the plate go to setView together with the data.
     */
    private void getBatteryData(final String carType ,String carNum){
        BatteryHealthApi.getInstance()
                .getBatteryDataRequestVo(carNum )
                .compose(RxUtils.<BatteryHealthBean>bindToLifecycle(getmView()))
                .subscribe(new RxNetCallback<BatteryHealthBean>(getContext(),true ){
                    @Override
                    public void onSuccess(BatteryHealthBean bean) {
                        super.onSuccess(bean);
                        if(bean.getData() != null){
                            getmView().setView(bean.getData(),carType,carNum);
                        }

                    }

                    @Override
                    public void onFailed(BatteryHealthBean bean) {
                        super.onFailed(bean);
                        ToastUtil.initToast("查询电池检测报告汇总失败");
                    }


                });

    }

    /**
     * 获取车牌号码列表
     */
    @Override
    public void getCarList() {
        // Requests the car list with the arguments 1 and 99.
        CarNumApi.getInstance()
                .getList(1,99)
                .compose(RxUtils.<CarNumPageInfo>bindToLifecycle(getmView()))
                .subscribe(new RxNetCallback<CarNumPageInfo>(getContext(), true){
                    @Override
                    public void onSuccess(CarNumPageInfo info) {
                        super.onSuccess(info);
                        // With no data or no list, nothing is shown.
                        if (info.getData() == null) return;
                        if (info.getData().getList() == null) return;

                        if (dialog == null) {
                            dialog = new BatteryChoiceCarDialog(
                                    getContext(),
                                    getmView().getCarNum(),
                                    info.getData().getList(),
                                    (carType,carNum) -> {
                                        // The chosen plate goes straight to getBatteryData, so
                                        // mergeAreaLetterNum's blank checks do not apply here.
                                        getmView().goneEmptyView();
                                        getBatteryData(carType,carNum);
                                    }
                            );
                        } else {
                            dialog.setNowCarNum(getmView().getCarNum(), info.getData().getList());
                        }

                        dialog.show();
                    }

                    @Override
                    public void onFailed(CarNumPageInfo info) {
                        super.onFailed(info);
                        ToastUtil.initToast("获取所有车辆信息失败");
                    }
                });
    }

}
