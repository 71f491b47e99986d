package com.velvarel.jinzhuang.ui.activity;

import a.ac;
import a.e;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.SwipeRefreshLayout;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.StrikethroughSpan;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.amap.api.location.CoordinateConverter;
import com.amap.api.location.DPoint;
import com.velvarel.jinzhuang.R;
import com.velvarel.jinzhuang.api.ApiUrls;
import com.velvarel.jinzhuang.api.JsonCallback;
import com.velvarel.jinzhuang.utils.JsonUtils;
import com.velvarel.jinzhuang.utils.SpUtil;
import com.velvarel.jinzhuang.utils.StatusBarUtil;
import com.velvarel.jinzhuang.utils.ToastUtil;
import com.velvarel.jinzhuang.base.BaseActivity;
import com.velvarel.jinzhuang.model.BaseModel;
import com.velvarel.jinzhuang.model.PileGroupModel;
import com.velvarel.jinzhuang.ui.dialog.NavigationDialog;
import com.velvarel.jinzhuang.ui.dialog.ShareDialog;
import com.velvarel.jinzhuang.ui.fragment.GunDetailsFragment;
import com.velvarel.jinzhuang.ui.fragment.StakeDetailsFragment;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/**
 * 桩站详情
 */
public class StakeDetailsActivity extends BaseActivity implements GunDetailsFragment.OnInteractionListener, StakeDetailsFragment.OnInteractionListener {


    @Bind(R.id.ll_gun_details)
    LinearLayout ll_gun_details;

    @Bind(R.id.iv_gun_details)
    ImageView iv_gun_details;

    @Bind(R.id.tv_gun_details)
    TextView tv_gun_details;

    @Bind(R.id.ll_stake_details)
    LinearLayout ll_stake_details;

    @Bind(R.id.iv_stake_details)
    ImageView iv_stake_details;

    @Bind(R.id.tv_stake_details)
    TextView tv_stake_details;

    @Bind(R.id.index_gun_details)
    TextView index_gun_details;

    @Bind(R.id.index_stake_details)
    TextView index_stake_details;

    @Bind(R.id.tv_epgName)
    TextView tv_epgName;

    @Bind(R.id.tv_price)
    TextView tv_price;

    @Bind(R.id.tv_addrss)
    TextView tv_addrss;

    @Bind(R.id.tv_distance)
    TextView tv_distance;

    @Bind(R.id.tv_fast)
    TextView tv_fast;

    @Bind(R.id.tv_slow)
    TextView tv_slow;

    @Bind(R.id.mViewPager)
    ViewPager mViewPager;

    @Bind(R.id.tv_notice)
    TextView tv_notice;

    @Bind(R.id.ll_notice)
    LinearLayout ll_notice;

    @Bind(R.id.tv_activity_price)
    TextView tv_activity_price;

    @Bind(R.id.tv_discount)
    TextView tv_discount;

    @Bind(R.id.ibtn_back)
    ImageButton ibtn_back;

    @Bind(R.id.ibtn_share)
    ImageButton ibtn_share;

    @Bind(R.id.ibtn_collect)
    ImageButton ibtn_collect;

    @Bind(R.id.title)
    RelativeLayout title;


    @Bind(R.id.mSwipRefresh)
    SwipeRefreshLayout mSwipRefresh;

    @Bind(R.id.tv_freePark)
    TextView tv_freePark;
    @Bind(R.id.tv_person)
    TextView tv_person;
    @Bind(R.id.tv_common)
    TextView tv_common;
    @Bind(R.id.ll_around)
    LinearLayout ll_around;

    private DetailsPagerAdapter pagerAdapter;

    /**
     * Order matters: index 0 is the gun list and index 1 the stake list, matching pager positions
     * 0 and 1.
     */
    private List<Fragment> fragments;

    /**
     * Stays null until the first successful load, so handlers that read it must check for null or
     * run only after binding.
     */
    private PileGroupModel.Data pileGroup;

    /**
     * Mirrors which pager page is showing: false for page 0 (guns), true for page 1 (stakes). The
     * page listener and both tab click handlers must keep it in step with the tab icons and
     * colours.
     */
    private boolean isStakeTab;

    private String pileGroupId;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_stake_details;
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {

        // Adds the status bar height as top padding so the title bar's content sits below the
        // status bar.
        title.setPadding(0, StatusBarUtil.getStatusBarHeight((Context) this), 0, 0);

        pileGroupId = getIntent().getStringExtra("id");

        // The list must exist before the adapter is attached, because getCount reads it.
        fragments = new ArrayList<>();

        pagerAdapter = new DetailsPagerAdapter(getSupportFragmentManager());

        mViewPager.setAdapter(pagerAdapter);

        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {

                // Only positions 0 and 1 exist. Each branch sets both tabs so exactly one is
                // highlighted.
                if (position == 0) {
                    iv_gun_details.setImageResource(R.mipmap.gun_details_on);
                    tv_gun_details.setTextColor(getResources().getColor(R.color.font_charge));
                    iv_stake_details.setImageResource(R.mipmap.stake_details_off);
                    tv_stake_details.setTextColor(getResources().getColor(R.color.font_grey));
                    index_gun_details.setBackgroundColor(getResources().getColor(R.color.font_red));
                    index_stake_details.setBackgroundColor(getResources().getColor(R.color.bg_grey));
                    isStakeTab = false;
                } else if (position == 1) {
                    iv_gun_details.setImageResource(R.mipmap.gun_details_off);
                    tv_gun_details.setTextColor(getResources().getColor(R.color.font_grey));
                    iv_stake_details.setImageResource(R.mipmap.stake_details_on);
                    tv_stake_details.setTextColor(getResources().getColor(R.color.font_charge));
                    index_gun_details.setBackgroundColor(getResources().getColor(R.color.bg_grey));
                    index_stake_details.setBackgroundColor(getResources().getColor(R.color.font_red));
                    isStakeTab = true;
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        // Without an id nothing is requested, and the pager stays empty because the list has no
        // fragments.
        if (pileGroupId != null) {
            loadPileGroup(pileGroupId);
        }
    }

    @Override
    protected void initListener() {

        ibtn_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        ll_gun_details.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Acts only when the other tab is active, so tapping the current tab does nothing.
                if (isStakeTab) {
                    // 当前是桩列表 点击进入枪列表
                    mViewPager.setCurrentItem(0);
                    iv_gun_details.setImageResource(R.mipmap.gun_details_on);
                    tv_gun_details.setTextColor(getResources().getColor(R.color.font_charge));
                    iv_stake_details.setImageResource(R.mipmap.stake_details_off);
                    tv_stake_details.setTextColor(getResources().getColor(R.color.font_grey));
                    index_gun_details.setBackgroundColor(getResources().getColor(R.color.font_red));
                    index_stake_details.setBackgroundColor(getResources().getColor(R.color.bg_grey));
                    isStakeTab = false;
                }
            }
        });

        ll_stake_details.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same rule as the gun tab: ignored when the stake page is already shown.
                if (!isStakeTab) {
                    // 当前是枪列表 点击进入桩列表
                    mViewPager.setCurrentItem(1);
                    iv_gun_details.setImageResource(R.mipmap.gun_details_off);
                    tv_gun_details.setTextColor(getResources().getColor(R.color.font_grey));
                    iv_stake_details.setImageResource(R.mipmap.stake_details_on);
                    tv_stake_details.setTextColor(getResources().getColor(R.color.font_charge));
                    index_gun_details.setBackgroundColor(getResources().getColor(R.color.bg_grey));
                    index_stake_details.setBackgroundColor(getResources().getColor(R.color.font_red));
                    isStakeTab = true;
                }
            }
        });

        tv_distance.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Ignored until data has loaded, since the destination comes from pileGroup.
                if (pileGroup != null) {
                    NavigationDialog dialog = new NavigationDialog();
                    dialog.setDestination(pileGroup.getLatitude(), pileGroup.getLongitude(), "");
                    dialog.show(getFragmentManager(), null);
                }
            }
        });

        ibtn_collect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The icon flips at once, before the server answers. The reply handlers put it
                // back if the change fails.
                if (collectState.equals("0")) {
                    requestCollect("1");
                    ibtn_collect.setImageResource(R.mipmap.icon_collection1);
                } else {
                    requestCollect("0");
                    ibtn_collect.setImageResource(R.mipmap.icon_collection);
                }

            }
        });
        ibtn_share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ShareDialog dialog = new ShareDialog();
                dialog.setShareId(pileGroupId);
                dialog.show(getFragmentManager(), null);
            }
        });
        mSwipRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Re-fetches with the id from the intent; a successful reply rebuilds both pages.
                loadPileGroup(pileGroupId);

            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }


    /**
     * Holds the favourite state as "0" or "1". It changes only after a 200 reply, so on failure
     * the icon is restored from it.
     */
    private String collectState = "0";

    /**
     * 加入或取消收藏
     */
    private void requestCollect(String state) {
        // Sends the station id plus the wanted state: "1" to add, "0" to remove.
        com.lzy.a.a_2.b(ApiUrls.collectUrl)
                .a(this)
                .a("pileGroupId", pileGroupId)
                .a("type", state)
                .a(new JsonCallback() {
                    @Override
                    public void a(String s, e call, ac response) {
                        super.a(s, call, response);
                        BaseModel baseModel = JsonUtils.fromJson(s, BaseModel.class);
                        if (baseModel.getStatus() == 200) {
                            // The broadcast goes out on every successful change, whether adding or
                            // removing.
                            sendBroadcast(new Intent("action_cancle_collect"));
                            if (collectState.equals("0")) {
                                collectState = "1";
                            } else {
                                collectState = "0";
                            }

                        } else {
                            // The state was not toggled, so this restores the icon that matches
                            // the state before the tap.
                            if (collectState.equals("0")) {
                                ibtn_collect.setImageResource(R.mipmap.icon_collection);
                            } else {
                                ibtn_collect.setImageResource(R.mipmap.icon_collection1);
                            }
                            ToastUtil.show(StakeDetailsActivity.this, baseModel.getMessage());
                        }
                    }

                    @Override
                    public void a(e call, ac response, Exception e) {
                        super.a(call, response, e);
                        // Same restore as a non-200 reply, with a fixed failure message instead of
                        // the server's.
                        if (collectState.equals("0")) {
                            ibtn_collect.setImageResource(R.mipmap.icon_collection);
                        } else {
                            ibtn_collect.setImageResource(R.mipmap.icon_collection1);
                        }
                        ToastUtil.show(StakeDetailsActivity.this, "收藏失败");
                    }
                });
    }

    /**
     * 获取桩站详情
     */
    private void loadPileGroup(String pileGroupId) {
        com.lzy.a.a_2.b(ApiUrls.pileGroupUrl)
                .a("pileGroupId", pileGroupId)
                .a(new JsonCallback() {
                    @Override
                    public void a(String s, e call, ac response) {
                        super.a(s, call, response);
                        PileGroupModel pileGroupModel = JsonUtils.fromJson(s, PileGroupModel.class);
                        // Only a 200 status replaces pileGroup and redraws; other statuses leave
                        // the old data shown and show the server message.
                        if (pileGroupModel.getStatus() == 200) {
                            pileGroup = pileGroupModel.getData();
                            bindPileData();
                        } else {
                            ToastUtil.show(StakeDetailsActivity.this, pileGroupModel.getMessage());
                        }
                    }

                    @Override
                    public void a(@Nullable String t, @Nullable Exception e) {
                        super.a(t, e);
                        // Turns off the pull-to-refresh spinner.
                        mSwipRefresh.setRefreshing(false);
                    }

                    @Override
                    public void a(e call, ac response, Exception e) {
                        super.a(call, response, e);
                        ToastUtil.show(StakeDetailsActivity.this, e.toString());
                    }
                });
    }

    private void bindPileData() {
        // Sets the favourite icon from the loaded value: "1" shows the filled icon.
        if (pileGroup.getIsCollection().equals("1")) {
            ibtn_collect.setImageResource(R.mipmap.icon_collection1);
        } else {
            ibtn_collect.setImageResource(R.mipmap.icon_collection);
        }
        // Each tag is hidden when its text is empty. Nothing here makes these three visible again.
        if (TextUtils.isEmpty(pileGroup.getIsFreeParking())){
            tv_freePark.setVisibility(View.GONE);
        }else {

            tv_freePark.setText(pileGroup.getIsFreeParking());
        }
        if (TextUtils.isEmpty(pileGroup.getIsSpecialParking())){
            tv_common.setVisibility(View.GONE);
        }else {
            tv_common.setText(pileGroup.getIsSpecialParking());
        }
        if (TextUtils.isEmpty(pileGroup.getEpgType())){
            tv_person.setVisibility(View.GONE);
        }else {
            tv_person.setText(pileGroup.getEpgType());
        }

        // The listener is set again on every bind, and it reads pileGroup when tapped, so it uses
        // the latest data.
        ll_around.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(StakeDetailsActivity.this,PoiPileActivity.class);
                intent.putExtra("title",pileGroup.getEpgName());
                // Passed as "latitude,longitude", e.g. "31.2,121.5".
                intent.putExtra("posi",pileGroup.getLatitude()+","+pileGroup.getLongitude());
                startActivity(intent);
            }
        });

        if (TextUtils.isEmpty(pileGroup.getHint())) {
            ll_notice.setVisibility(View.GONE);
        } else {
            tv_notice.setText(pileGroup.getHint());
        }
        tv_epgName.setText(pileGroup.getEpgName());
        tv_addrss.setText(pileGroup.getAddressDetail());
        // Shows free versus total, e.g. "空闲3/共10" for 3 free fast points out of 10.
        tv_fast.setText("空闲" + pileGroup.getUsableQuickNum() + "/共" + pileGroup.getQuickNum());
        tv_slow.setText("空闲" + pileGroup.getUsableSlowNum() + "/共" + pileGroup.getSlowNum());

        // With no activity price, only the normal price is shown. Otherwise the activity price is
        // shown and the normal price is struck through beside it.
        if (TextUtils.isEmpty(pileGroup.getActivityPrice())) {
            tv_price.setText(pileGroup.getPvPrice());
        } else {
            tv_price.setText(pileGroup.getActivityPrice());
            // For a normal price of "1.2" this gives "1.2元/度", with the strike across the whole
            // string.
            SpannableString s = new SpannableString(pileGroup.getPvPrice() + "元/度");
            s.setSpan(new StrikethroughSpan(), 0, s.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            tv_activity_price.setText(s);
        }
        if (TextUtils.isEmpty(pileGroup.getActivityName())) {
            tv_discount.setVisibility(View.GONE);
        } else {
            tv_discount.setVisibility(View.VISIBLE);
            tv_discount.setText(pileGroup.getActivityName());
        }
        // The saved "lat" and "lon" strings must be numbers, or Double.valueOf throws. Both points
        // are (latitude, longitude), and the result is in metres.
        float distance = CoordinateConverter.calculateLineDistance(new DPoint(Double.valueOf(SpUtil.getString(this, "lat")),
                        Double.valueOf(SpUtil.getString(this, "lon"))),
                new DPoint(pileGroup.getLatitude(), pileGroup.getLongitude()));

        BigDecimal bigDecimal = new BigDecimal(distance);
        // Dividing by 1000 always ends in a finite decimal, so divide needs no rounding mode. For
        // example, 1235 m becomes 1.235 km, which rounds half-up to 1.24 km.
        BigDecimal scale = bigDecimal.divide(new BigDecimal(1000)).setScale(2, BigDecimal.ROUND_HALF_UP);
        tv_distance.setText(scale + "km");

        // Cleared before adding so a refresh still leaves exactly two pages.
        fragments.clear();
        fragments.add(GunDetailsFragment.newInstance(pileGroup.getId(), null));
        // The stake page gets "name,latitude,longitude" in one comma-joined string. The gun page
        // gets null instead.
        fragments.add(StakeDetailsFragment.newInstance(pileGroup.getId(), pileGroup.getEpgName() + "," + pileGroup.getLatitude() + "," + pileGroup.getLongitude()));
        // Needed so the pager picks up the new page count.
        pagerAdapter.notifyDataSetChanged();

    }

    /**
     * Serves pages straight from the fragments list. Positions follow list order.
     */
    private class DetailsPagerAdapter extends FragmentPagerAdapter {

        public DetailsPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            // Before the list exists the pager shows no pages.
            return fragments == null ? 0 : fragments.size();
        }

        @Override
        public Fragment getItem(int position) {
            // Position must be below getCount. Only 0 and 1 occur after a bind.
            return fragments.get(position);
        }
    }
}
