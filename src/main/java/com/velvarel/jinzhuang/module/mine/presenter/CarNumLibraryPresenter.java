/*
 * Manages the user's saved licence plates: paged loading with pull-to-refresh and load-more,
 * editing, deleting, choosing the default plate, and searching by plate number. Rows are shown as
 * area plus letter plus "·" plus number; plates returned or recorded as changed leave out the "·".
 * isRef, pageInfoBean, defCarNum and isChangeCarNum are shared between the list callbacks and the
 * network callbacks. When chooseCarNum has been called, tapping a plate's text sets it as the
 * default and returns it to the caller.
 */
package com.velvarel.jinzhuang.module.mine.presenter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.bratanix.study.latte.config.IntentKey;
import com.velvarel.jinzhuang.R;
import com.velvarel.jinzhuang.api.CarNumApi;
import com.velvarel.jinzhuang.base.BaseResponse;
import com.velvarel.jinzhuang.bean.CarNumBean;
import com.velvarel.jinzhuang.bean.CarNumPageInfo;
import com.velvarel.jinzhuang.bean.DefCarNumBean;
import com.velvarel.jinzhuang.module.mine.activity.AddOrUpdateCarNumActivity;
import com.velvarel.jinzhuang.module.mine.adapter.CarNumListAdapter;
import com.velvarel.jinzhuang.module.mine.contract.CarNumLibraryContract;
import com.velvarel.jinzhuang.net.RxNetCallback;
import com.velvarel.jinzhuang.utils.RxUtils;
import com.velvarel.jinzhuang.utils.recylerview.PageInfoBean;
import com.velvarel.jinzhuang.widget.dialog.DefDialog;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class CarNumLibraryPresenter extends CarNumLibraryContract.Presenter {

    private SmartRefreshLayout smartRefreshLayout;
    private CarNumListAdapter adapter;
    /**
     * Starts false, so the first load from initCarNumList goes through the append branch and adds
     * its rows to the empty adapter.
     */
    private boolean isRef = false;

    /**
     * Created in the constructor, so the page counter exists before initCarNumList runs.
     */
    private PageInfoBean pageInfoBean;

    /**
     * Set only by chooseCarNum, and read when the plate text is tapped.
     */
    private boolean isChooseCarNum;//是否来自选择车牌

    /**
     * Stays null until a default is changed through the default radio button. It then holds the
     * plate without "·", which backChangeCarNum returns.
     */
    private String isChangeCarNum = null;//是由修改默认项

    /**
     * The current default plate, filled by getDefCarNum or updateDefCarNum. editDefCarNum does
     * nothing while it is null.
     */
    private CarNumBean defCarNum;

    public CarNumLibraryPresenter(Context context) {
        super(context);

        pageInfoBean = new PageInfoBean();
    }

    @Override
    public void initCarNumList(SmartRefreshLayout refreshLayout, RecyclerView recyclerView) {
        this.smartRefreshLayout = refreshLayout;

        adapter = new CarNumListAdapter(R.layout.item_car_num, null);

        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(adapter);

        refreshLayout.setOnRefreshListener(refreshLayout1 -> {
            // A refresh reloads the full list and replaces any search results, so the search text
            // is cleared with it.
            getmView().setEditTextEmpty();

            isRef = true;
            pageInfoBean.setPageNum(1);
            refreshLayout.autoRefresh();
            getData(false);
        });
        refreshLayout.setEnableAutoLoadMore(true);
        // isRef is not touched here, so the append path depends on a refresh having already reset
        // it to false on success or failure.
        refreshLayout.setOnLoadMoreListener(refreshLayout1 -> {
            pageInfoBean.setPageNum(pageInfoBean.getPageNum() + 1);
            getData(false);
        });

        adapter.setOnItemChildClickListener((adapter1, view, position) -> {
            switch (view.getId()) {
                case R.id.iv_edit:
                    // The tapped plate is sent as a Serializable extra to the edit screen.
                    getContext().startActivity(new Intent(getContext(), AddOrUpdateCarNumActivity.class)
                            .putExtra(IntentKey.DATA.name(), (Serializable) adapter.getData().get(position)));
                    break;
                case R.id.tv_del:

                    //显示删除dialog
                    new DefDialog(getContext())
                            .title("确定删除此车牌号？")
                            .content(adapter.getData().get(position).getCarArea() +
                                    adapter.getData().get(position).getCarLetter() +
                                    "·" + adapter.getData().get(position).getCarNum())
                            .rightListener(view1 -> deleteCarNum(position))
                            .show();

                    break;
                case R.id.rd_def:
                    // The radio button sets the default and stays on the screen. Tapping the plate
                    // text does the same only in choose mode, and then returns the plate.
                    updateDefCarNum(position, false);
                    break;
                case R.id.tv_car_number:
                    if (isChooseCarNum) {
                        updateDefCarNum(position, true);
                    }
                    break;
                default:
                    break;
            }
        });

        getData(true);
        getDefCarNum();
    }

    @Override
    public void chooseCarNum() {
        isChooseCarNum = true;
    }

    @Override
    public void updateDefCarNum(int pos, boolean isBack) {
        // The server is updated first; the local list, defCarNum and the view change only after
        // the call succeeds.
        CarNumApi.getInstance()
                .setDefCarNum(adapter.getData().get(pos).getNumberId())
                .compose(RxUtils.bindToLifecycle(getmView()))
                .subscribe(new RxNetCallback<BaseResponse>(getContext()) {
                    @Override
                    public void onSuccess(BaseResponse response) {
                        super.onSuccess(response);

                        adapter.updateDefCarNum(pos);
                        defCarNum = adapter.getData().get(pos);

                        // With isBack, the plate goes back without "·". Otherwise it is shown with
                        // "·", and the undotted form is recorded for backChangeCarNum.
                        if (isBack) {
                            getmView().backWithCarNum(adapter.getData().get(pos).getCarArea()
                                    + adapter.getData().get(pos).getCarLetter()
                                    + adapter.getData().get(pos).getCarNum());
                        } else {
                            getmView().nowDefCarNum(adapter.getData().get(pos).getCarArea() +
                                    adapter.getData().get(pos).getCarLetter() +
                                    "·" + adapter.getData().get(pos).getCarNum());
                            isChangeCarNum = adapter.getData().get(pos).getCarArea()
                                    + adapter.getData().get(pos).getCarLetter()
                                    + adapter.getData().get(pos).getCarNum();
                        }
                    }
                });
    }

    @Override
    public String backChangeCarNum() {
        return isChangeCarNum;
    }

    @Override
    public void deleteCarNum(int pos) {
        CarNumApi.getInstance()
                .deleteCarNum(adapter.getData().get(pos).getNumberId())
                .compose(RxUtils.bindToLifecycle(getmView()))
                .subscribe(new RxNetCallback<BaseResponse>(getContext()) {
                    @Override
                    public void onSuccess(BaseResponse response) {
                        super.onSuccess(response);
                        // The row at pos is removed locally after the server confirms. With 10 or
                        // more rows left, search is shown; with 9 it is hidden. An empty list
                        // leaves visibility as it was.
                        adapter.deleteCarNum(pos);
                        if (adapter.getData() != null && !adapter.getData().isEmpty()) {

                            if (adapter.getData().size() >= 10) {
                                getmView().setSearchVisible(true);
                            } else {
                                getmView().setSearchVisible(false);
                            }
                        }
                    }
                });
    }

    /**
     * 数据处理
     */
    private void dataDispose(CarNumPageInfo response) {

        // A refresh replaces the rows and clears the flag; otherwise the page is appended and the
        // load-more spinner ends.
        if (isRef) {
            smartRefreshLayout.finishRefresh();
            isRef = false;

            adapter.setNewData(response.getData().getList());
        } else {
            adapter.addData(response.getData().getList());
            smartRefreshLayout.finishLoadMore();
        }

        // Load-more stays on while the total page count is greater than the current page, for
        // example 3 pages while on page 2.
        smartRefreshLayout.setEnableLoadMore(response.getData().getPages() > pageInfoBean.getPageNum());
        // Search visibility is judged by the size of this page alone, not by the accumulated list:
        // a page of 10 shows it, a page of 9 hides it.
        if (response.getData() != null && response.getData().getList() != null && !response.getData().getList().isEmpty()) {
            if (response.getData().getList().size() >= 10) {
                getmView().setSearchVisible(true);
            } else {
                getmView().setSearchVisible(false);
            }
        }
    }

    private void getData(boolean isShowDialog) {
        CarNumApi.getInstance()
                .getList(pageInfoBean.getPageNum(), pageInfoBean.getPageSize())
                .compose(RxUtils.bindToLifecycle(getmView()))
                .subscribe(new RxNetCallback<CarNumPageInfo>(getContext(), isShowDialog) {
                    @Override
                    public void onSuccess(CarNumPageInfo response) {
                        super.onSuccess(response);
                        dataDispose(response);
                    }

                    @Override
                    public void onFailed(CarNumPageInfo response) {
                        // On failure, a refresh clears isRef, and a load-more steps the page back
                        // so the same page is requested again next time.
                        if (isRef) {
                            smartRefreshLayout.finishRefresh(false);
                            isRef = false;
                        } else {
                            smartRefreshLayout.finishLoadMore(false);
                            pageInfoBean.setPageNum(pageInfoBean.getPageNum() - 1);
                        }
                        super.onFailed(response);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        if (isRef) {
                            smartRefreshLayout.finishRefresh(false);
                            isRef = false;
                        } else {
                            smartRefreshLayout.finishLoadMore(false);
                            pageInfoBean.setPageNum(pageInfoBean.getPageNum() - 1);
                        }
                    }
                });
    }

    /**
     * 查找默认车牌
     * 遍历全部车牌 isDefault为1  即为默认车牌
     */
    private void findDefCar(List<CarNumBean> list) {
        // An empty list shows "--". Otherwise nowDefCarNum is called for each plate marked "1", so
        // if several match, the last one is what stays on screen.
        if (list.size() <= 0) {
            getmView().nowDefCarNum("--");
            return;
        }

        for (CarNumBean data : list) {
            if ("1".equals(data.getIsDefault())) {
                getmView().nowDefCarNum(data.getCarArea() + data.getCarLetter() + "·" + data.getCarNum());
            }
        }

    }

    /**
     * 获取默认车牌
     */
    private void getDefCarNum() {
        CarNumApi.getInstance()
                .getDefCarNum()
                .compose(RxUtils.bindToLifecycle(getmView()))
                .subscribe(new RxNetCallback<DefCarNumBean>(getContext(), false) {
                    @Override
                    public void onSuccess(DefCarNumBean response) {
                        super.onSuccess(response);
                        // A default is stored for editDefCarNum and shown without "·"; no default
                        // shows "- -".
                        if (response.getData() != null) {
                            defCarNum = response.getData();
                            getmView().nowDefCarNum(response.getData().getCarArea() +
                                    response.getData().getCarLetter() +
                                    response.getData().getCarNum());
                        } else {
                            getmView().nowDefCarNum("- -");
                        }
                    }
                });
    }

    @Override
    public void editDefCarNum() {
        // Opens the edit screen for the default only after it has been loaded or set.
        if (defCarNum != null) {
            getContext().startActivity(new Intent(getContext(), AddOrUpdateCarNumActivity.class)
                    .putExtra(IntentKey.DATA.name(), defCarNum));
        }
    }

    /**
     * 车牌号库本地查找
     */
    @Override
    public void searchCarNum(String carNum) {
        // Fetches page 1 with a size of 999 and filters locally by substring on getCarNum only, so
        // area and letter are not matched. An empty query matches every plate, and a response with
        // no plates leaves the list unchanged.
        CarNumApi.getInstance()
                .getList(1, 999)
                .compose(RxUtils.bindToLifecycle(getmView()))
                .subscribe(new RxNetCallback<CarNumPageInfo>(getContext(), true) {
                    @Override
                    public void onSuccess(CarNumPageInfo response) {
                        super.onSuccess(response);
                        if (response.getData() != null && response.getData().getList() != null && !response.getData().getList().isEmpty()) {
                            List<CarNumBean> list = new ArrayList<>();
                            for (int i = 0; i < response.getData().getList().size(); i++) {
                                if (response.getData().getList().get(i).getCarNum().contains(carNum)) {
                                    list.add(response.getData().getList().get(i));
                                }
                            }

                            // Search results replace the adapter's rows without touching
                            // pageInfoBean or isRef.
                            adapter.setNewData(list);
                        }
                    }
                });

    }

    @Override
    public void searchNull() {
        // autoRefresh fires the refresh listener, which clears the search text and reloads page 1.
        smartRefreshLayout.autoRefresh();
    }
}
