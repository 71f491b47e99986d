/*
 * Drives the home screen. init loads a banner and a notice list from the network, fills a grid of
 * feature modules from HomeModel, routes each grid tap to a screen (most of them behind a login
 * check), and loads the first page of recommended stations into a list that does not scroll. Each
 * request is bound to the view's lifecycle. On success, results go back to the view through
 * showBanner and initNotifications, or into stakeListAdapter. The station adapter is built once,
 * on the first getRecommendStake call, and is reused after that, so later calls only fetch the
 * data again.
 */
package com.velvarel.jinzhuang.module.main.presenter;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.GridView;

import com.bratanix.study.latte.utils.ComUtil;
import com.bratanix.study.latte.utils.PreferenceTool;
import com.velvarel.jinzhuang.api.MainApi;
import com.velvarel.jinzhuang.api.NotificationApi;
import com.velvarel.jinzhuang.api.StakeApi;
import com.velvarel.jinzhuang.bean.BannerBean;
import com.velvarel.jinzhuang.bean.HomeNotificationBean;
import com.velvarel.jinzhuang.bean.StakeListBean;
import com.velvarel.jinzhuang.module.main.activity.ActivityCenterActivity;
import com.velvarel.jinzhuang.module.main.adapter.HomeGridViewAdapter;
import com.velvarel.jinzhuang.module.main.contract.HomeContract;
import com.velvarel.jinzhuang.module.main.model.HomeModel;
import com.velvarel.jinzhuang.module.mine.activity.BusinessPartnerActivity;
import com.velvarel.jinzhuang.module.mine.activity.DiscountTicketActivity;
import com.velvarel.jinzhuang.module.mine.activity.H5VipActivity;
import com.velvarel.jinzhuang.module.mine.activity.HistoryOrderActivity;
import com.velvarel.jinzhuang.module.mine.activity.MyAccountActivity;
import com.velvarel.jinzhuang.module.stake.adapter.StakeListAdapter;
import com.velvarel.jinzhuang.net.RxNetCallback;
import com.velvarel.jinzhuang.type.HomeModelType;
import com.velvarel.jinzhuang.utils.H5PageUtils;
import com.velvarel.jinzhuang.utils.RxUtils;
import com.velvarel.jinzhuang.utils.StakeListUtils;
import com.velvarel.jinzhuang.utils.UserUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.WeakHashMap;

public class HomePresenter extends HomeContract.Presenter {
    /**
     * Created lazily in getRecommendStake and kept for the presenter's lifetime. The station
     * response writes into it, so getRecommendStakeList depends on getRecommendStake having built
     * it first.
     */
    private StakeListAdapter stakeListAdapter;
    private HomeGridViewAdapter gridViewAdapter;
    /**
     * Source of the grid's module list. Both the adapter and the click handler read
     * getModuleData(), so a grid position indexes the same list the adapter displays.
     */
    private HomeModel homeModel = new HomeModel();

    public HomePresenter(Context context) {
        super(context);
    }

    @Override
    public void init(GridView gridView, RecyclerView rclStake) {
        // The banner and notice requests are asynchronous and report back through the view, so
        // starting them before the grid is built does not hold up the grid setup.
        getBannerData();
        getNoticeData();
        gridViewAdapter = new HomeGridViewAdapter(getContext(), homeModel.getModuleData());
        // A ColorDrawable with color 0 is fully transparent, which removes the visible press
        // highlight on grid cells.
        gridView.setSelector(new ColorDrawable(0));
        gridView.setAdapter(gridViewAdapter);
        gridView.setOnItemClickListener((parent, view, position, id) -> {
            // Turns the tapped module's id into a HomeModelType. Types that reach the default
            // branch do nothing on tap.
            switch (HomeModelType.getByType(homeModel.getModuleData().get(position).getId())) {
                case ACCOUNT:
                    // Each gated screen opens only when needLogin() returns false. ACTIVITY_CENTER
                    // and OPERATION_DOC below open without this check.
                    if (!UserUtils.needLogin()) {
                        ComUtil.startActivity(MyAccountActivity.class);
                    }
                    break;
                case DISCOUNT_TICKET:
                    if (!UserUtils.needLogin()) {
                        ComUtil.startActivity(DiscountTicketActivity.class);
                    }
                    break;
                case VIP_CENTER:
                    if (!UserUtils.needLogin()) {
                        ComUtil.startActivity(H5VipActivity.class);
                    }
                    break;
                case HISTORY_ORDER:
                    if (!UserUtils.needLogin()) {
                        ComUtil.startActivity(HistoryOrderActivity.class);
                    }
                    break;
                case ACTIVITY_CENTER:
                    ComUtil.startActivity(ActivityCenterActivity.class);
                    break;
                case BUSINESS_COOP:
                    if (!UserUtils.needLogin()) {
                        ComUtil.startActivity(BusinessPartnerActivity.class);
                    }
                    break;
                case OPERATION_DOC:
                    H5PageUtils.toUserGuide(getContext());
                    break;
                default:
                    break;
            }
        });
        // Built last, after the grid. On repeated init calls the existing adapter is kept and only
        // the list is fetched again.
        getRecommendStake(rclStake);
    }

    @Override
    public void getNoticeData() {
        NotificationApi.getInstance().getHomeNotice().compose(RxUtils.bindToLifecycle(getmView()))
                .subscribe(new RxNetCallback<HomeNotificationBean>(getContext(),false) {
                    @Override
                    public void onSuccess(HomeNotificationBean data) {
                        super.onSuccess(data);
                        // A null response or a null list leaves the notice area as it was.
                        if (data != null && data.getData() != null) {
                            optNotice(data.getData());
                        }
                    }
                });
    }

    /**
     * Splits the notices into two parallel lists of equal length, in server order: the titles, and
     * a flag per title that is true only when noticeType equals "1". For example, types ["1", "2"]
     * give flags [true, false].
     */
    private void optNotice(List<HomeNotificationBean.DataBean> notificationBeanList) {
        List<String> data = new ArrayList<>();
        List<Boolean> isBellData = new ArrayList<>();
        for (HomeNotificationBean.DataBean notification : notificationBeanList) {
            data.add(notification.getTitle());
            isBellData.add("1".equals(notification.getNoticeType()));
        }
        getmView().initNotifications(data, isBellData);
    }

    @Override
    public void getRecommendStake(RecyclerView rclStake) {
        // The first call builds the adapter and attaches it with its layout manager and click
        // handling. Later calls skip this block and only fetch again, so nothing is attached
        // twice.
        if (stakeListAdapter == null) {
            stakeListAdapter = new StakeListAdapter(null);
            // Overriding canScrollVertically to return false means this RecyclerView never scrolls
            // vertically by itself.
            LinearLayoutManager manager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false) {
                @Override
                public boolean canScrollVertically() {
                    return false;
                }
            };
            rclStake.setLayoutManager(manager);
            rclStake.setAdapter(stakeListAdapter);
            StakeListUtils.setOnClick(getContext(), stakeListAdapter);
        }
        getRecommendStakeList();
    }

    //获取推荐充电桩
    private void getRecommendStakeList() {
        // Asks for page 1 with 10 items, using the last saved coordinates. When the "lat" or "lon"
        // preference has no value yet, the fixed fallback floats are sent instead.
        WeakHashMap<String, Object> stakeParam = new WeakHashMap<>();
        stakeParam.put("pageNum", 1);
        stakeParam.put("pageSize", 10);
        stakeParam.put("latitude", PreferenceTool.getFloat("lat", 23.0961f));
        stakeParam.put("longitude", PreferenceTool.getFloat("lon", 113.3635f));
        StakeApi.getInstance().getStakeList(stakeParam).compose(RxUtils.bindToLifecycle(getmView()))
                .subscribe(new RxNetCallback<StakeListBean>(getContext(), false) {
                    @Override
                    public void onSuccess(StakeListBean stakeData) {
                        super.onSuccess(stakeData);
                        // A null at any level keeps the current list. setNewData replaces the
                        // adapter's items rather than appending to them.
                        if (stakeData != null && stakeData.getData() != null && stakeData.getData().getElecStationFindVos() != null) {
                            stakeListAdapter.setNewData(stakeData.getData().getElecStationFindVos());
                        }
                    }
                });
    }

    @Override
    public void getBannerData() {
        MainApi.getInstance().getHomeBanner().compose(RxUtils.bindToLifecycle(getmView()))
                .subscribe(new RxNetCallback<BannerBean>(getContext()) {
                    @Override
                    public void onSuccess(BannerBean data) {
                        super.onSuccess(data);
                        // The banner is updated only when both the response and its data list are
                        // non-null.
                        if (data != null && data.getData() != null) {
                            getmView().showBanner(data.getData());
                        }
                    }
                });
    }


}
