/*
 * Shows one charging station: a header with its name, address, free/total point counts, price,
 * distance and notice, and a two-page pager of its guns and current-period prices. initView reads
 * the station id, builds both pages, wires the header controls to presenter actions and requests
 * the station. Results come back through the StakeCardView callbacks below, which also end the
 * pull-to-refresh. The stake field holds the last non-null load and is read by the navigation
 * handlers. Gun polling runs only between onStart and onStop.
 */
package com.velvarel.jinzhuang.module.stake.activity;

import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.velvarel.jinzhuang.R;
import com.velvarel.jinzhuang.base.activity.BaseActivity;
import com.velvarel.jinzhuang.bean.DiscountPriceBean;
import com.velvarel.jinzhuang.bean.GunListBean;
import com.velvarel.jinzhuang.bean.StakeDetailsBean;
import com.velvarel.jinzhuang.module.stake.adapter.TimeParagraphSecondPriceAdapter;

import java.util.ArrayList;
import java.util.List;

import app.common.util.StakeUiHelper;
import app.constant.IntentKey;
import app.map.cluster.MapHelper;
import app.permission.ColorResolver;
import app.stake.StakeCardPresenter;
import app.stake.StakeCardView;
import app.stake.presenter.StakeDetailsPresenter;
import app.util.common.StatusBarHelper;

/**
 * 桩站详情
 * <p>
 * DATA carries the station id (int). The header shows the station; page 0 lists its guns, page 1
 * the prices of the current period. The gun list is polled while the screen is started.
 */
public class StakeDetailsActivity extends BaseActivity<StakeCardView, StakeCardPresenter> implements StakeCardView {

    @BindView(R.id.ll_gun_details)
    LinearLayout ll_gun_details;

    @BindView(R.id.iv_gun_details)
    ImageView iv_gun_details;

    @BindView(R.id.tv_gun_details)
    TextView tv_gun_details;

    @BindView(R.id.ll_stake_details)
    LinearLayout ll_stake_details;

    @BindView(R.id.iv_stake_details)
    ImageView iv_stake_details;

    @BindView(R.id.tv_stake_details)
    TextView tv_stake_details;

    @BindView(R.id.index_gun_details)
    TextView index_gun_details;

    @BindView(R.id.index_stake_details)
    TextView index_stake_details;

    @BindView(R.id.tv_epgName)
    TextView tv_epgName;

    @BindView(R.id.tv_price)
    TextView tv_price;

    @BindView(R.id.tv_addrss)
    TextView tv_addrss;

    @BindView(R.id.tv_distance)
    TextView tv_distance;

    @BindView(R.id.tv_fast)
    TextView tv_fast;

    @BindView(R.id.tv_slow)
    TextView tv_slow;

    @BindView(R.id.mViewPager)
    ViewPager mViewPager;

    @BindView(R.id.tv_notice)
    TextView tv_notice;

    @BindView(R.id.ll_notice)
    LinearLayout ll_notice;

    @BindView(R.id.tv_discount)
    TextView tv_discount;

    @BindView(R.id.ibtn_back)
    ImageButton ibtn_back;

    @BindView(R.id.ibtn_share)
    ImageButton ibtn_share;

    @BindView(R.id.ibtn_collect)
    ImageButton ibtn_collect;

    @BindView(R.id.title)
    RelativeLayout title;

    @BindView(R.id.mSwipRefresh)
    SmartRefreshLayout mSwipRefresh;

    @BindView(R.id.ll_around)
    LinearLayout ll_around;

    /**
     * Order matters: index 0 is the gun list and index 1 the price list, matching pager positions
     * 0 and 1.
     */
    private final List<View> pages = new ArrayList<>();

    /**
     * Created empty in initView and replaced wholesale by each showDiscountPrices call.
     */
    private TimeParagraphSecondPriceAdapter priceAdapter;

    /**
     * Stays null until the first successful load, so handlers that read it must check for null.
     */
    private StakeDetailsBean.DataBean stake;

    /**
     * Read once in initView and reused by pull-to-refresh, so every reload asks for the same
     * station.
     */
    private int stakeId;

    @Override
    public int getLayoutId() {
        return R.layout.activity_stake_details;
    }

    @Override
    public StakeCardPresenter createPresenter() {
        return new StakeDetailsPresenter(this);
    }

    @Override
    public void initView() {
        StatusBarHelper.addStatusBarPadding(title);

        // Falls back to 0 when the intent carries no DATA extra; the load is still requested with
        // that id.
        stakeId = getIntent().getIntExtra(IntentKey.DATA.name(), 0);

        RecyclerView gunList = new RecyclerView(this);
        // Unlike the price page, the gun page gets its layout manager and adapter from the
        // presenter, which also fills it.
        getPresenter().setupGunList(gunList);
        RecyclerView priceList = new RecyclerView(this);
        priceList.setLayoutManager(new LinearLayoutManager(this));
        // Starts with no rows; showDiscountPrices supplies them later.
        priceAdapter = new TimeParagraphSecondPriceAdapter(null);
        priceList.setAdapter(priceAdapter);
        pages.add(gunList);
        pages.add(priceList);

        // The adapter and listener are set before selectTab(0), so the highlight matches the
        // pager's initial page. Swipes and tab clicks both change the page, and both reach
        // selectTab through onPageSelected.
        mViewPager.setAdapter(new DetailsPagerAdapter());
        mViewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                selectTab(position);
            }
        });
        selectTab(0);

        ibtn_back.setOnClickListener(v -> finish());
        // Tab clicks only move the pager; the highlight follows through the page-change listener.
        ll_gun_details.setOnClickListener(v -> mViewPager.setCurrentItem(0));
        ll_stake_details.setOnClickListener(v -> mViewPager.setCurrentItem(1));
        // 收藏 / 取消收藏
        ibtn_collect.setOnClickListener(v -> getPresenter().toggleCollect());
        // The launcher icon is decoded again on every click and handed to the share dialog.
        ibtn_share.setOnClickListener(v -> getPresenter().showShareDialog(
                BitmapFactory.decodeResource(getResources(), R.mipmap.ic_launcher)));
        // 分时电价
        tv_price.setOnClickListener(v -> getPresenter().getPriceDialog().show());
        // Fast and slow counts open the same gun popup.
        tv_fast.setOnClickListener(v -> getPresenter().getGunPopup().showPopupWindow());
        tv_slow.setOnClickListener(v -> getPresenter().getGunPopup().showPopupWindow());
        tv_distance.setOnClickListener(v -> {
            // Ignored until data has loaded, since the destination comes from the station.
            if (stake != null) {
                StakeUiHelper.openNavigationChooser(this, stake.getLatitude(), stake.getLongitude());
            }
        });
        ll_around.setOnClickListener(v -> {
            if (stake != null) {
                StakeUiHelper.openAroundMap(this, stake.getLatitude(), stake.getLongitude());
            }
        });
        // Reloads the same station. Either showStakeDetailInfo or showGunList ends the refresh
        // animation.
        mSwipRefresh.setOnRefreshListener(refreshLayout -> getPresenter().loadStake(stakeId));

        // First request; until it returns, stake is null and the map handlers do nothing.
        getPresenter().loadStake(stakeId);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Polling is tied to visibility, so it runs again each time the screen returns to the
        // foreground.
        getPresenter().startGunPolling();
    }

    @Override
    protected void onStop() {
        // Polling stops before the base class handles onStop.
        getPresenter().stopGunPolling();
        super.onStop();
    }

    /**
     * Highlights the tab of the shown page: 0 guns, 1 prices.
     */
    private void selectTab(int position) {
        // Any position other than 0 is treated as the price tab.
        boolean gunTab = position == 0;
        iv_gun_details.setImageResource(gunTab ? R.mipmap.gun_details_on : R.mipmap.gun_details_off);
        tv_gun_details.setTextColor(ColorResolver.getColor(this, gunTab ? R.color.font_charge : R.color.font_grey));
        iv_stake_details.setImageResource(gunTab ? R.mipmap.stake_details_off : R.mipmap.stake_details_on);
        tv_stake_details.setTextColor(ColorResolver.getColor(this, gunTab ? R.color.font_grey : R.color.font_charge));
        index_gun_details.setBackgroundColor(ColorResolver.getColor(this, gunTab ? R.color.font_red : R.color.bg_grey));
        index_stake_details.setBackgroundColor(ColorResolver.getColor(this, gunTab ? R.color.bg_grey : R.color.font_red));
    }

    @Override
    public void setCollected(boolean collected) {
        // icon_collection1 marks a collected station, icon_collection one that is not.
        ibtn_collect.setImageResource(collected ? R.mipmap.icon_collection1 : R.mipmap.icon_collection);
    }

    @Override
    public void showToast(String s) {
        // Forwards to showMessage inherited from the base activity.
        showMessage(s);
    }

    @Override
    public void showStakeDetailInfo(StakeDetailsBean.DataBean data) {
        // Runs before the null check, so an empty result still stops the refresh spinner.
        mSwipRefresh.finishRefresh();
        if (data == null) {
            // A null result keeps the previous station in stake and leaves the views as they were.
            return;
        }
        stake = data;
        setCollected(data.getBooleanCollection());
        // The notice bar is hidden for both a null and an empty hint.
        if (TextUtils.isEmpty(data.getHint())) {
            ll_notice.setVisibility(View.GONE);
        } else {
            ll_notice.setVisibility(View.VISIBLE);
            tv_notice.setText(data.getHint());
        }
        tv_epgName.setText(data.getStationName());
        tv_addrss.setText(data.getAddress());
        // Shows free versus total, e.g. "空闲3/共10" for 3 free fast points out of 10.
        tv_fast.setText("空闲" + data.getUsableQuickNum() + "/共" + data.getQuickPileNum());
        tv_slow.setText("空闲" + data.getUsableSlowNum() + "/共" + data.getSlowPileNum());
        // The price is shown as the raw value with no unit or formatting.
        tv_price.setText(String.valueOf(data.getPvPrice()));
        // The discount label is hidden on every load.
        tv_discount.setVisibility(View.GONE);
        // Distance is measured from the saved location to the station's coordinates.
        tv_distance.setText(MapHelper.getDistanceFromSaved(data.getLatitude(), data.getLongitude()));
    }

    @Override
    public void showGunList(List<GunListBean.DataBean> guns) {
        // The presenter fills the gun page's adapter itself; here only the pull-to-refresh ends.
        mSwipRefresh.finishRefresh();
    }

    @Override
    public void showDiscountPrices(List<DiscountPriceBean> discountPriceList) {
        // One row per price policy of the current period.
        priceAdapter.setNewData(discountPriceList);
    }

    /**
     * Serves the two pages straight from the pages list.
     */
    private class DetailsPagerAdapter extends PagerAdapter {

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // Each page is one View, added to the pager and returned as its own key, which is what
            // makes the identity check in isViewFromObject hold.
            container.addView(pages.get(position));
            return pages.get(position);
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // Removes the same View that instantiateItem added at this position, so it can be
            // added again later.
            container.removeView(pages.get(position));
        }

        @Override
        public int getCount() {
            // Always 2 once initView has filled the list.
            return pages.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }
    }
}
