/*
 * Loads battery health reports for a car and hands them to the view. stop() asks the server for
 * the default car, checks its province, city and number parts, joins them and requests the report
 * for that plate. start() fetches the car list and opens a selection dialog; picking a car
 * requests the report for that car. Reports reach the view through showHealth. bindList shows the
 * history entries in a RecyclerView, and tapping an entry opens its test report screen. The
 * adapter and the dialog are created on first use and reused after that.
 */
package app.presenter2;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.velvarel.jinzhuang.bean.BatteryHealthBean;
import com.velvarel.jinzhuang.bean.CarNumPageInfo;
import com.velvarel.jinzhuang.bean.DefCarNumBean;
import com.velvarel.jinzhuang.module.mine.activity.BatteryTestReportActivity;
import com.velvarel.jinzhuang.module.mine.adapter.BatteryHistoryAdapter;
import com.velvarel.jinzhuang.net.JsonObserver;

import app.api.BatteryApi;
import app.api.CarNumberApi;
import app.common.util.RxUtils;
import app.common.util.ToastUtils;
import app.dialog.CarNumberDialog;
import app.presenter.BatteryHealthPresenter;

import java.util.Collections;
import java.util.List;

public class BatteryReportPresenter extends BatteryHealthPresenter {

    /**
     * Null until the first bindList call creates it; later bindList calls only replace its data.
     */
    private BatteryHistoryAdapter historyAdapter;
    /**
     * Created on the first successful start() response that carries a car list. Later responses
     * only refresh it with updateCars, so every start() call reuses one dialog.
     */
    private CarNumberDialog carSelectDialog;

    public BatteryReportPresenter(Context context) {
        super(context);
        historyAdapter = null;
        carSelectDialog = null;
    }

    /**
     * Requests the report summary for a full plate string, bound to the view's lifecycle. A
     * success with non-null data passes the data, car type and plate to the view's showHealth. A
     * success with null data does nothing, and showError adds a failure toast.
     */
    private void loadReport(String carType, String carNumber) {
        BatteryApi.getInstance()
                .listPageBatteryByCarNum(carNumber)
                .compose(RxUtils.getLifecycleProvider(getView()))
                .subscribe(new JsonObserver<BatteryHealthBean>(getContext(), true) {
                    @Override
                    public void showError(BatteryHealthBean batteryHealthBean) {
                        super.showError(batteryHealthBean);
                        ToastUtils.showToastMessage("查询电池检测报告汇总失败");
                    }

                    @Override
                    public void onSuccess(BatteryHealthBean batteryHealthBean) {
                        super.onSuccess(batteryHealthBean);
                        if (batteryHealthBean.getData() != null) {
                            BatteryReportPresenter.this.getView().showHealth(batteryHealthBean.getData(), carType, carNumber);
                        }
                    }
                });
    }

    /**
     * Opens the test report screen for the tapped entry and passes only its outOrderNum. The entry
     * is read from the list captured by the bindList call that set this listener, so position must
     * index that list.
     */
    private void openReport(List list, BaseQuickAdapter adapter, View view, int position) {
        Intent intent = new Intent(getContext(), BatteryTestReportActivity.class);
        BatteryHealthBean.DataBean.ListBean bean = (BatteryHealthBean.DataBean.ListBean) list.get(position);
        intent.putExtra("outOrderNum", bean.getOutOrderNum());
        getContext().startActivity(intent);
    }

    /**
     * Each part is checked in turn. A null or blank part shows its own toast and returns without a
     * request. Otherwise the parts are joined with no separator. For example, province "A", city
     * "B" and number "12345" give "AB12345", which is passed to loadReport.
     */
    private void checkCarNum(String carType, String carProvince, String carCity, String carNumber) {
        if (carProvince == null || carProvince.trim().isEmpty()) {
            ToastUtils.showToastMessage("获取车牌省份标识错误");
            return;
        }
        if (carCity == null || carCity.trim().isEmpty()) {
            ToastUtils.showToastMessage("获取车牌市标识错误");
            return;
        }
        if (carNumber == null || carNumber.trim().isEmpty()) {
            ToastUtils.showToastMessage("获取车牌号码错误");
            return;
        }
        String cn = carProvince + carCity + carNumber;
        loadReport(carType, cn);
    }

    @Override
    public void start() {
        // Requests page 1 with a page size of 99, so the dialog is offered at most 99 cars.
        CarNumberApi.getInstance()
                .listPageCarNumber(1, 99)
                .compose(RxUtils.getLifecycleProvider(getView()))
                .subscribe(new JsonObserver<CarNumPageInfo>(getContext(), true) {
                    @Override
                    public void showError(CarNumPageInfo listBeans) {
                        super.showError(listBeans);
                        ToastUtils.showToastMessage("获取所有车辆信息失败");
                    }

                    @Override
                    public void onSuccess(CarNumPageInfo listBeans) {
                        super.onSuccess(listBeans);
                        if (listBeans.getData() != null) {
                            // A null list ends here without showing a dialog. Null data also skips
                            // the dialog.
                            if (listBeans.getData().getList() == null) {
                                return;
                            }
                            if (carSelectDialog == null) {
                                // The dialog gets the view's getText() value and the car list. Its
                                // callback shows loading and then requests the report for the
                                // chosen type and plate.
                                carSelectDialog =
                                        new CarNumberDialog(BatteryReportPresenter.this.getContext(), BatteryReportPresenter.this.getView().getText(), listBeans.getData().getList(), (String type, String n) -> {
                                            BatteryReportPresenter.this.getView().showLoading();
                                            loadReport(type, n);
                                        });
                            } else {
                                carSelectDialog.updateCars(BatteryReportPresenter.this.getView().getText(), listBeans.getData().getList());
                            }
                            // Runs on every successful response with a list, whether the dialog
                            // was just built or only updated.
                            carSelectDialog.show();
                        }
                    }
                });
    }

    @Override
    public void stop() {
        // Looks up the default car. If the request reports an error, throws, or returns no default
        // car, the code shows a toast and then calls the view's onClick.
        CarNumberApi.getInstance()
                .selectDefaultCarNumber()
                .compose(RxUtils.getLifecycleProvider(getView()))
                .subscribe(new JsonObserver<DefCarNumBean>(getContext(), true) {
                    @Override
                    public void showError(DefCarNumBean bean) {
                        super.showError(bean);
                        ToastUtils.showToastMessage("failed:获取默认车辆信息失败");
                        BatteryReportPresenter.this.getView().onClick();
                    }

                    @Override
                    public void onSuccess(DefCarNumBean bean) {
                        super.onSuccess(bean);
                        if (bean.getData() != null) {
                            // The car's area, letter and number fields become the province, city
                            // and number checked by checkCarNum.
                            checkCarNum(bean.getData().getCarType(),
                                    bean.getData().getCarArea(),
                                    bean.getData().getCarLetter(),
                                    bean.getData().getCarNum());
                        } else {
                            ToastUtils.showToastMessage("请前往车牌库添加车辆信息");
                            BatteryReportPresenter.this.getView().onClick();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        ToastUtils.showToastMessage("error:获取默认车辆信息失败");
                        BatteryReportPresenter.this.getView().onClick();
                    }
                });
    }

    @Override
    public void bindList(RecyclerView recyclerView, List<BatteryHealthBean.DataBean.ListBean> list) {
        // The list is reversed in place, so the caller's own list changes order too. Null and
        // empty lists are passed on unchanged.
        if (list != null && !list.isEmpty()) {
            Collections.reverse(list);
        }
        // The adapter is created once, without load-more; later calls only swap its data.
        if (historyAdapter == null) {
            historyAdapter = new BatteryHistoryAdapter(list);
            recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
            recyclerView.setAdapter(historyAdapter);
        } else {
            historyAdapter.setNewData(list);
            historyAdapter.notifyDataSetChanged();
        }
        // The listener is set again on every call so that a click reads from the list given in the
        // latest call.
        historyAdapter.setOnItemClickListener((adapter, view, position) -> openReport(list, adapter, view, position));
    }
}
