/*
 * Manages the car number list with pull-to-refresh and load-more on a SmartRefreshLayout. It also
 * shows the default car, sets a new default, deletes, edits and filters by text. bindList must run
 * first: it creates the adapter, stores the layout and starts both the first page load and the
 * default-car lookup. The refreshing flag and the page counter are shared. A refresh resets to
 * page 1 and replaces the rows, and load-more advances the page and appends. A failed load-more
 * steps the page back.
 */
package app.presenter2;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import paging.PageCounter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.velvarel.jinzhuang.R;
import com.velvarel.jinzhuang.bean.CarNumBean;
import com.velvarel.jinzhuang.bean.CarNumPageInfo;
import com.velvarel.jinzhuang.bean.DefCarNumBean;
import com.velvarel.jinzhuang.module.mine.activity.AddOrUpdateCarNumActivity;
import com.velvarel.jinzhuang.module.mine.adapter.CarNumListAdapter;
import com.velvarel.jinzhuang.net.JsonObserver;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import app.api.CarNumberApi;
import app.common.util.RxUtils;
import app.dialog.MessageDialog;
import app.network.ApiResponse;
import app.presenter.SearchListPresenter;

import app.constant.IntentKey;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class CarNumPresenter extends SearchListPresenter {

    /**
     * Assigned in bindList. clear(), showPage and the error handlers use it, so none of them may
     * run before bindList.
     */
    private SmartRefreshLayout refreshLayout;
    private CarNumListAdapter adapter;
    /**
     * True while a refresh is pending. It decides whether a response replaces or appends the rows
     * and which finish call the layout gets.
     */
    private boolean refreshing = false;
    private PageCounter pager;
    /**
     * Filled from the server's default car, or from a default chosen with the set-default button.
     * stop() opens the edit screen only once this is non-null.
     */
    private CarNumBean defaultCarNum;
    /**
     * Set to true only by start(). Until then, taps on the number, owner or container rows do
     * nothing.
     */
    private boolean canDelete;
    /**
     * The full plate with no separator, taken from the last default chosen with the set-default
     * button. getText() returns it, and it stays null until such a choice succeeds.
     */
    private String selectedCarNum = null;


    public CarNumPresenter(Context context) {
        super(context);
        pager = new PageCounter();
    }

    /**
     * Sends updateDefaultCarNumber with the item's numberId. On success the adapter marks that row
     * as default. With isDefault true, the view's title shows area, letter and number. Otherwise
     * message4 shows the plate with "·" between letter and number, and selectedCarNum and
     * defaultCarNum are updated. The row is read again by position when the response arrives, so
     * the list must not shift in between.
     */
    public void deleteCarNum(int position, boolean isDefault) {
        CarNumberApi.getInstance()
                .updateDefaultCarNumber(adapter.getData().get(position).getNumberId())
                .compose(RxUtils.getLifecycleProvider(getView()))
                .subscribe(new JsonObserver<ApiResponse>(getContext()) {
                    @Override
                    public void onSuccess(ApiResponse apiResponse) {
                        super.onSuccess(apiResponse);
                        adapter.setDefaultItem(position);
                        if (isDefault) {
                            CarNumPresenter.this.getView().showTitle(adapter.getData().get(position).getCarArea() + adapter.getData().get(position).getCarLetter() + adapter.getData().get(position).getCarNum());
                        } else {
                            CarNumPresenter.this.getView().showMessage4(adapter.getData().get(position).getCarArea() + adapter.getData().get(position).getCarLetter() + "·" + adapter.getData().get(position).getCarNum());
                            selectedCarNum = adapter.getData().get(position).getCarArea() + adapter.getData().get(position).getCarLetter() + adapter.getData().get(position).getCarNum();
                            defaultCarNum = adapter.getData().get(position);
                        }
                    }
                });

    }

    /**
     * Marks the refresh and resets to page 1 before the request, so showPage replaces the rows
     * instead of appending.
     */
    private void refresh(SmartRefreshLayout smartRefreshLayout, RefreshLayout event) {
        getView().showLoading();
        refreshing = true;
        pager.setPage(1);
        smartRefreshLayout.autoRefresh();
        loadData(false);
    }

    /**
     * The page counter is advanced before the request and is stepped back if the request fails.
     */
    private void loadMore(RefreshLayout event) {
        // For example, from page 2 this requests page 3. If that request fails, loadData sets the
        // counter back to 2.
        pager.setPage(pager.getPage() + 1);
        loadData(false);
    }

    private void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        switch (view.getId()) {
            case R.id.iv_delete:
                // The dialog title is the plate, with "·" between letter and number. Confirming
                // calls unbindCarNum, which deletes the car on the server.
                MessageDialog messageDialog = new MessageDialog(getContext())
                        .setContentText("确定删除此车牌号？")
                        .setTitleText(this.adapter.getData().get(position).getCarArea() + this.adapter.getData().get(position).getCarLetter() + "·" + this.adapter.getData().get(position).getCarNum())
                        .setConfirmListener(view1 -> confirmUnbind(position, view1));
                messageDialog.show();
                break;
            case R.id.rb_set_default:
                // The set-default button updates the default and the message4 label but not the
                // title.
                deleteCarNum(position, false);
                break;
            case R.id.tv_car_number:
            case R.id.ll_car_owner:
            case R.id.container:
                // These taps take effect only after start() has set canDelete. They then make the
                // row the default and update the title.
                if (canDelete) {
                    deleteCarNum(position, true);
                }
                break;
            case R.id.iv_edit:
                // The whole CarNumBean is passed to the edit screen as a Serializable extra.
                getContext().startActivity(new Intent(getContext(), AddOrUpdateCarNumActivity.class).putExtra(IntentKey.DATA.name(), (Serializable) this.adapter.getData().get(position)));
                break;
            default:
                break;
        }
    }

    /**
     * A refresh response replaces the rows and finishes the refresh. Any other response appends
     * and finishes load-more. Load-more stays on while the server's page count is above the
     * current page: with 3 pages, page 2 keeps it on and page 3 turns it off. The view's enabled
     * state becomes true for a page of 10 or more rows, false for 1 to 9, and stays as it was for
     * an empty page.
     */
    private void showPage(CarNumPageInfo s) {
        if (refreshing) {
            refreshLayout.finishRefresh();
            refreshing = false;
            adapter.setNewData(s.getData().getList());
        } else {
            adapter.addData(s.getData().getList());
            refreshLayout.finishLoadMore();
        }
        refreshLayout.setEnableLoadMore(s.getData().getPages() > pager.getPage());

        if (s.getData() != null &&
                s.getData().getList() != null &&
                !s.getData().getList().isEmpty()) {
            if (s.getData().getList().size() >= 10) {
                getView().setEnabledState(true);
            } else {
                getView().setEnabledState(false);
            }
        }
    }

    /**
     * Requests the counter's current page and page size. showError and onError each end the
     * pending refresh or load-more as failed. After a failed load-more they step the page back,
     * but never below 1.
     */
    private void loadData(boolean onBegin) {
        CarNumberApi.getInstance()
                .listPageCarNumber(pager.getPage(), pager.getPageSize())
                .compose(RxUtils.getLifecycleProvider(getView()))
                .subscribe(new JsonObserver<CarNumPageInfo>(getContext(), onBegin) {
                    @Override
                    public void showError(CarNumPageInfo d) {
                        if (refreshing) {
                            refreshLayout.finishRefresh(false);
                            refreshing = false;
                        } else {
                            refreshLayout.finishLoadMore(false);
                            if (pager.getPage() > 1) {
                                pager.setPage(pager.getPage() - 1);
                            }
                        }
                        super.showError(d);
                    }

                    @Override
                    public void onSuccess(CarNumPageInfo carNumPageInfo) {
                        super.onSuccess(carNumPageInfo);
                        showPage(carNumPageInfo);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        if (refreshing) {
                            refreshLayout.finishRefresh(false);
                            refreshing = false;
                        } else {
                            refreshLayout.finishLoadMore(false);
                            if (pager.getPage() > 1) {
                                pager.setPage(pager.getPage() - 1);
                            }
                        }
                    }
                });
    }

    private void loadDefaultCarNum() {
        // A null result shows "- -" in message4. Otherwise the bean is stored as defaultCarNum and
        // the plate is shown with no separator.
        CarNumberApi.getInstance()
                .selectDefaultCarNumber()
                .compose(RxUtils.getLifecycleProvider(getView()))
                .subscribe(new JsonObserver<DefCarNumBean>(getContext(), false) {
                    @Override
                    public void onSuccess(DefCarNumBean defCarNumBean) {
                        super.onSuccess(defCarNumBean);
                        if (defCarNumBean.getData() == null) {
                            CarNumPresenter.this.getView().showMessage4("- -");
                        } else {
                            defaultCarNum = defCarNumBean.getData();
                            CarNumPresenter.this.getView().showMessage4(defCarNumBean.getData().getCarArea() + defCarNumBean.getData().getCarLetter() + defCarNumBean.getData().getCarNum());
                        }
                    }
                });
    }

    /**
     * Does nothing until a default car number is known.
     */
    @Override
    public void stop() {
        if (defaultCarNum != null) {
            getContext().startActivity(new Intent(getContext(), AddOrUpdateCarNumActivity.class).putExtra(IntentKey.DATA.name(), defaultCarNum));
        }
    }

    @Override
    public void bindList(SmartRefreshLayout refreshLayout, RecyclerView recyclerView) {
        this.refreshLayout = refreshLayout;
        adapter = new CarNumListAdapter(R.layout.app_item_car_number, null);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(adapter);
        refreshLayout.setOnRefreshListener(e -> refresh(refreshLayout, e));
        refreshLayout.setEnableAutoLoadMore(true);
        refreshLayout.setOnLoadMoreListener(e -> loadMore(e));
        adapter.setOnItemChildClickListener((adapter, view, position) -> onItemChildClick(adapter, view, position));
        loadData(true);
        loadDefaultCarNum();
    }

    @Override
    public void setTitle(String text) {
        // Fetches up to 999 cars in a single page and keeps only those whose number contains the
        // text. The match is case-sensitive, and area and letter are not searched. The kept cars
        // replace the adapter's rows. An empty or missing response leaves the rows as they were.
        CarNumberApi.getInstance()
                .listPageCarNumber(1, 999)
                .compose(RxUtils.getLifecycleProvider(getView()))
                .subscribe(new JsonObserver<CarNumPageInfo>(getContext(), true) {
                    @Override
                    public void onSuccess(CarNumPageInfo carNumPageInfo) {
                        super.onSuccess(carNumPageInfo);
                        if (carNumPageInfo.getData() != null && carNumPageInfo.getData().getList() != null && !carNumPageInfo.getData().getList().isEmpty()) {
                            List<CarNumBean> list = new ArrayList<>();
                            for (int i = 0; i < carNumPageInfo.getData().getList().size(); i++) {
                                if (carNumPageInfo.getData().getList().get(i).getCarNum().contains(text)) {
                                    list.add(carNumPageInfo.getData().getList().get(i));
                                }
                            }
                            adapter.setNewData(list);
                        }
                    }
                });

    }

    /**
     * Bridges the dialog's confirm listener to unbindCarNum; the clicked view is ignored.
     */
    private void confirmUnbind(int position, View view) {
        unbindCarNum(position);
    }

    public void unbindCarNum(int position) {
        // Deletes the car on the server. On success it removes the row at position and applies the
        // same 10-row threshold as showPage to the view's enabled state. If the list is now empty,
        // the enabled state is left as it was.
        CarNumberApi.getInstance()
                .deleteCarNumber(adapter.getData().get(position).getNumberId())
                .compose(RxUtils.getLifecycleProvider(getView()))
                .subscribe(new JsonObserver<ApiResponse>(getContext()) {
                    @Override
                    public void onSuccess(ApiResponse apiResponse) {
                        super.onSuccess(apiResponse);
                        adapter.removeItem(position);
                        if (adapter.getData() != null &&
                                !adapter.getData().isEmpty()) {
                            if (adapter.getData().size() >= 10) {
                                CarNumPresenter.this.getView().setEnabledState(true);
                            } else {
                                CarNumPresenter.this.getView().setEnabledState(false);
                            }
                        }
                    }
                });
    }

    @Override
    public String getText() {
        return selectedCarNum;
    }

    @Override
    public void start() {
        // Only opens the tap-to-set-default path in onItemChildClick; nothing is loaded here.
        canDelete = true;
    }

    @Override
    public void clear() {
        // Starts the layout's refresh, which reaches refresh() through the listener set in
        // bindList.
        refreshLayout.autoRefresh();
    }
}
