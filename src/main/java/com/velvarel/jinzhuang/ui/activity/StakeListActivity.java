/*
 * Shows a paged list of stakes fetched from ApiUrls.STAKE_LIST, narrowed by area, sort order and
 * three on/off filters. initView builds a page-1 request from the shared fields areaId, cityId,
 * orderType, freeOnly, freeParkOnly and openAllTimeOnly, then replaces stakeList. loadMoreStakes
 * sends the same keys for currentPage + 1 and appends; the scroll listener calls it, and the
 * adapter's footer state keeps loads from overlapping. Three popups anchored below tv_divider2
 * change those fields, and choosing an area, a sort row or confirming the filters calls initView,
 * as pull-to-refresh does. Search returns an id through onActivityResult, which opens the details
 * screen.
 */
package com.velvarel.jinzhuang.ui.activity;

import a.ac;
import a.e;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.Bind;

import com.velvarel.jinzhuang.R;
import com.velvarel.jinzhuang.api.ApiUrls;
import com.velvarel.jinzhuang.api.JsonCallback;
import com.velvarel.jinzhuang.util.JsonUtils;
import com.velvarel.jinzhuang.util.SpUtil;
import com.velvarel.jinzhuang.util.StatusBarUtil;
import com.velvarel.jinzhuang.base.BaseActivity;
import com.velvarel.jinzhuang.base.BaseRecyclerAdapter;
import com.velvarel.jinzhuang.base.EndlessRecyclerOnScrollListener;
import com.velvarel.jinzhuang.model.AreaModel;
import com.velvarel.jinzhuang.model.StakeListModel;
import com.velvarel.jinzhuang.ui.adapter.AreaAdapter;
import com.velvarel.jinzhuang.ui.adapter.StakeListAdapter;
import com.velvarel.jinzhuang.ui.costomview.DividerItemDecoration;
import com.lzy.a.h.d;

import java.util.ArrayList;
import java.util.List;

/**
 * 桩列表界面
 */
public class StakeListActivity extends BaseActivity {
    @Bind(R.id.ibtn_map)
    ImageButton ibtn_map;
    @Bind(R.id.tv_area)
    TextView tv_area;
    @Bind(R.id.title)
    RelativeLayout title;
    @Bind(R.id.tv_secound)
    TextView tv_secound;
    @Bind(R.id.tv_filter)
    TextView tv_filter;
    @Bind(R.id.tv_divider2)
    TextView tv_divider2;
    @Bind(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    @Bind(R.id.mSwipRefresh)
    SwipeRefreshLayout mSwipRefresh;
    @Bind(R.id.tv_search)
    TextView tv_search;
    @Bind(R.id.ibtn_menu)
    ImageButton ibtn_menu;

    /**
     * Built over stakeList in initData. Both loaders change stakeList in place and then call
     * notifyDataSetChanged on this adapter rather than building a new one.
     */
    private StakeListAdapter stakeAdapter;
    /**
     * Holds the rows on screen. It is cleared and refilled for page 1 and appended for later
     * pages; item clicks read ids from it by position.
     */
    private List<StakeListModel.PileFindVos> stakeList;
    /**
     * Holds the areas in the area popup. The two city buttons swap its contents between two parsed
     * models, and an item click reads the chosen row from it by position.
     */
    List<AreaModel.Data> areaList;

    /**
     * Each popup is created on the first tap of its tab and then reused. Its listeners, and any
     * highlighting or switch state set inside it, carry over between openings.
     */
    PopupWindow areaPopup;
    PopupWindow distancePopup;
    PopupWindow filterPopup;

    /**
     * totalCount comes from the page-1 response. currentPage is the last page loaded: initView
     * sets it to 1 and loadMoreStakes raises it. onLoadMore compares the two to decide whether to
     * fetch more.
     */
    private int totalCount;
    private int currentPage;

    // 筛选开关状态
    private boolean freeOnly;
    /**
     * All three start from saved preferences in initData. The filter popup's confirm button
     * overwrites them whether or not it also saves them.
     */
    private boolean freeParkOnly;
    private boolean openAllTimeOnly;

    /**
     * Request code for SearchActivity. onActivityResult matches it through the literal 10010, so
     * the two must change together.
     */
    private final int requestCode = 10010;


    /**
     * 区域
     */
    private String areaId = null;

    /**
     * 城市
     */
    private String cityId = null;

    /**
     * 排序方式，默认为3（距离）
     */
    private int orderType = 3;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_stoke_list;
    }

    /**
     * Sets up the list, adapter, pull-to-refresh and saved filters. initView's callbacks use
     * stakeList and stakeAdapter, so this must have run before any load.
     */
    @Override
    protected void initData() {
        // Top padding equal to the status bar height keeps title's content clear of the status
        // bar.
        title.setPadding(0, StatusBarUtil.getStatusBarHeight((Context) this), 0, 0);

        // 设置列表
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.addItemDecoration(new DividerItemDecoration(this, R.drawable.list_divider_thin));
        // The listener is a field with an initialiser, so it already exists when it is attached
        // here.
        mRecyclerView.addOnScrollListener(scrollListener);
        // Pull-to-refresh reloads page 1 with whatever area, sort and filters are current.
        mSwipRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                initView();
            }
        });
        stakeList = new ArrayList<>();
        stakeAdapter = new StakeListAdapter(this, R.layout.item_stoke_list, stakeList);
        // Opens the details screen for the tapped row, passing the stake's id under the key "id".
        stakeAdapter.setOnItemClickListner(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                startActivity(new Intent(StakeListActivity.this, StakeDetailsActivity.class)
                        .putExtra("id", stakeList.get(position).getId()));
            }
        });
        mRecyclerView.setAdapter(stakeAdapter);

        // 筛选条件
        freeOnly = SpUtil.getBoolean(this, "switch_free");
        // These keys are the ones the filter popup writes when cb_save is ticked, so saved filters
        // apply whenever initData runs again.
        freeParkOnly = SpUtil.getBoolean(this, "switch_free_park");
        openAllTimeOnly = SpUtil.getBoolean(this, "switch_open_all_time");
    }

    /**
     * Loads page 1 with the current area, city, order and filters and replaces the list. It runs
     * on pull-to-refresh and after each area choice, sort row or filter confirmation.
     */
    @Override
    protected void initView() {
        // Shows the spinner, which is hidden again only by the two-argument callback overload
        // below.
        mSwipRefresh.setRefreshing(true);
        d request = (d) com.lzy.a.a_2.b(ApiUrls.STAKE_LIST).a(this);
        // The request always asks for page 1. currentPage is reset to match only when a response
        // with status 200 arrives.
        request.a("pageNum", 1);
        // Area and city are sent only after an area has been chosen. Both start null, so the first
        // load is not narrowed by place.
        if (areaId != null) {
            request.a("area", areaId);
        }
        if (cityId != null) {
            request.a("cityId", cityId);
        }
        // orderType 1 sends order "1" and 2 sends order "2". The default 3 sends the saved lat/lon
        // instead of an order key. 0, set by the first sort row, matches no case, so it sends
        // neither.
        switch (orderType) {
            case 1:
                request.a("order", "1");
                break;
            case 2:
                request.a("order", "2");
                break;
            case 3:
                // Each coordinate is sent only if it is present in preferences, so with no saved
                // location the distance sort sends no position at all.
                if (SpUtil.getString(this, "lat") != null) {
                    request.a("latitude", SpUtil.getString(this, "lat"));
                }
                if (SpUtil.getString(this, "lon") != null) {
                    request.a("longitude", SpUtil.getString(this, "lon"));
                }
                break;
        }
        // Each switch adds its key only when it is on. A switch that is off adds nothing, rather
        // than a false value.
        if (freeOnly) {
            request.a("full", "1");
        }
        if (freeParkOnly) {
            request.a("freePark", "0");
        }
        if (openAllTimeOnly) {
            request.a("allOnline", "1");
        }
        request.a(new JsonCallback() {
            @Override
            public void a(String s, e call, ac response) {
                // Parses the body as StakeListModel and changes nothing unless status is 200.
                super.a(s, call, response);
                StakeListModel info = JsonUtils.fromJson(s, StakeListModel.class);
                if (info.getStatus() == 200) {
                    // A good page 1 resets paging: currentPage becomes 1 and totalCount is taken
                    // from the response, ready for onLoadMore's comparison.
                    currentPage = 1;
                    totalCount = info.getData().getTotal();
                    // Clearing and refilling stakeList keeps the list the adapter was built with,
                    // and notifyDataSetChanged redraws it.
                    stakeList.clear();
                    stakeList.addAll(info.getData().getPileFindVos());
                    stakeAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void a(@Nullable String body, @Nullable Exception e) {
                super.a(body, e);
                // The spinner started at the top of initView is stopped in this overload, not in
                // the body handler above.
                mSwipRefresh.setRefreshing(false);
            }
        });
    }

    /**
     * Loads the page after currentPage with the same keys as initView and appends it. It is called
     * only from onLoadMore, which has already set the footer to state 2.
     */
    private void loadMoreStakes() {
        d request = (d) com.lzy.a.a_2.b(ApiUrls.STAKE_LIST).a(this);
        // For example, after page 1, currentPage is 1, so page 2 is requested. currentPage rises
        // only when that page is appended, so a page that fails is requested again on the next
        // load.
        request.a("pageNum", currentPage + 1);
        // These keys must stay in step with initView's, or later pages would be filtered or sorted
        // differently from page 1.
        if (areaId != null) {
            request.a("area", areaId);
        }
        if (cityId != null) {
            request.a("cityId", cityId);
        }
        switch (orderType) {
            case 1:
                request.a("order", "1");
                break;
            case 2:
                request.a("order", "2");
                break;
            case 3:
                if (SpUtil.getString(this, "lat") != null) {
                    request.a("latitude", SpUtil.getString(this, "lat"));
                }
                if (SpUtil.getString(this, "lon") != null) {
                    request.a("longitude", SpUtil.getString(this, "lon"));
                }
                break;
        }
        if (freeOnly) {
            request.a("full", "1");
        }
        if (freeParkOnly) {
            request.a("freePark", "0");
        }
        if (openAllTimeOnly) {
            request.a("allOnline", "1");
        }
        request.a(new JsonCallback() {
            @Override
            public void a(String s, e call, ac response) {
                super.a(s, call, response);
                StakeListModel info = JsonUtils.fromJson(s, StakeListModel.class);
                // Unlike initView, this also checks data and its list for null. A response without
                // them leaves the list and currentPage unchanged.
                if (info.getStatus() == 200 && info.getData() != null && info.getData().getPileFindVos() != null) {
                    // The counter moves only together with appended rows, so currentPage stays the
                    // last page actually added to stakeList.
                    currentPage += 1;
                    stakeList.addAll(info.getData().getPileFindVos());
                    stakeAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void a(@Nullable String body, @Nullable Exception e) {
                super.a(body, e);
                // Any footer state other than 2 lets onLoadMore fire again. This overload sets 1
                // unless the three-argument one below, which runs first, has already set 3.
                if (stakeAdapter.footerHolder.getState() == 2) {
                    stakeAdapter.footerHolder.setState(1);
                }
            }


            // Sets footer state 3, which is not 2, so onLoadMore can fire again and retry the same
            // page.
            @Override
            public void a(e call, ac response, Exception e) {
                super.a(call, response, e);
                stakeAdapter.footerHolder.setState(3);
            }
        });
    }

    /**
     * Wires the header. The map button closes the screen, the three tabs toggle their popups,
     * search opens SearchActivity for a result, and the menu button goes to login or messages
     * depending on the saved token.
     */
    @Override
    protected void initListener() {
        // 地图按钮，关闭本界面
        ibtn_map.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        // 区域筛选
        tv_area.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Built on the first tap only. mSwipRefresh's height is read at that moment, so
                // the popup is sized to the list area as it was then laid out.
                if (areaPopup == null) {
                    areaPopup = new PopupWindow(StakeListActivity.this);
                    View popupView = getLayoutInflater().inflate(R.layout.pop_choose_area, null);
                    areaPopup.setContentView(popupView);
                    areaPopup.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
                    areaPopup.setHeight(mSwipRefresh.getHeight());
                    // An empty BitmapDrawable gives the focusable popup a background. On older
                    // platforms a PopupWindow needs one to close on an outside touch or back
                    // press.
                    areaPopup.setBackgroundDrawable(new BitmapDrawable());
                    areaPopup.setFocusable(true);
                    // Every dismissal, whether from a row, the backdrop or a second tap on the
                    // tab, restores the tab's white background, normal text colour and plain
                    // triangle.
                    areaPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
                        @Override
                        public void onDismiss() {
                            tv_area.setBackgroundResource(R.color.white);
                            tv_area.setTextColor(getResources().getColor(R.color.font_charge));
                            Drawable drawable_normal = getResources().getDrawable(R.mipmap.triangle);
                            drawable_normal.setBounds(0, 0, drawable_normal.getMinimumWidth(), drawable_normal.getMinimumHeight());
                            tv_area.setCompoundDrawables(null, null, drawable_normal, null);
                        }
                    });

                    final ListView areaListView = (ListView) popupView.findViewById(R.id.mListViw);
                    TextView bg = (TextView) popupView.findViewById(R.id.tv_bg);
                    final TextView guangzhou = (TextView) popupView.findViewById(R.id.tv_guangzhou);
                    final TextView foshan = (TextView) popupView.findViewById(R.id.tv_foshan);
                    areaListView.setDividerHeight(0);

                    // Both cities' area lists are parsed from string resources once, when the
                    // popup is built. The list starts with areaModel's data.
                    final AreaModel areaModel = JsonUtils.fromJson(getResources().getString(R.string.city_area), AreaModel.class);
                    final AreaModel foshanModel = JsonUtils.fromJson(getResources().getString(R.string.city_foshan), AreaModel.class);
                    // areaList is a separate list that the adapter reads, so the city buttons can
                    // refill it in place.
                    areaList = new ArrayList<>();
                    areaList.addAll(areaModel.getData());
                    final AreaAdapter adapter = new AreaAdapter(StakeListActivity.this, areaList, R.layout.item_text_area);
                    areaListView.setAdapter(adapter);
                    areaListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                            // Marks only the tapped row as checked and clears every other row, so
                            // at most one area shows as chosen.
                            for (int i = 0; i < areaList.size(); i++) {
                                if (position == i) {
                                    areaList.get(i).setCheck(true);
                                } else {
                                    areaList.get(i).setCheck(false);
                                }
                            }
                            adapter.notifyDataSetChanged();
                            areaPopup.dismiss();

                            // The chosen row's id and fatherid become areaId and cityId, and its
                            // name replaces tv_area's text before initView reloads page 1.
                            areaId = areaList.get(position).getId();
                            cityId = areaList.get(position).getFatherid();
                            tv_area.setText(areaList.get(position).getArea());
                            initView();
                        }
                    });

                    bg.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            areaPopup.dismiss();
                        }
                    });

                    // The city buttons only swap the rows and the two buttons' colours. areaId and
                    // cityId stay as they were until a row is picked.
                    guangzhou.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            areaList.clear();
                            areaList.addAll(areaModel.getData());
                            adapter.notifyDataSetChanged();
                            guangzhou.setTextColor(getResources().getColor(R.color.theme_color));
                            foshan.setTextColor(getResources().getColor(R.color.font_grey));
                        }
                    });
                    foshan.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            areaList.clear();
                            areaList.addAll(foshanModel.getData());
                            adapter.notifyDataSetChanged();
                            foshan.setTextColor(getResources().getColor(R.color.theme_color));
                            guangzhou.setTextColor(getResources().getColor(R.color.font_grey));
                        }
                    });
                }
                // A second tap on the tab closes the popup. Otherwise the tab is highlighted and
                // the popup drops below tv_divider2, and onDismiss later undoes the highlight.
                if (areaPopup.isShowing()) {
                    areaPopup.dismiss();
                } else {
                    tv_area.setBackgroundResource(R.color.theme_color);
                    tv_area.setTextColor(getResources().getColor(R.color.white));
                    Drawable drawable_on = getResources().getDrawable(R.mipmap.triangle_on);
                    drawable_on.setBounds(0, 0, drawable_on.getMinimumWidth(), drawable_on.getMinimumHeight());
                    tv_area.setCompoundDrawables(null, null, drawable_on, null);
                    areaPopup.showAsDropDown(tv_divider2);
                }
            }
        });

        // 距离筛选
        tv_secound.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sort popup, built once like the area popup. Each row highlights itself, dims the
                // other three, copies its label into tv_secound, dismisses the popup and reloads.
                if (distancePopup == null) {
                    View popupView = getLayoutInflater().inflate(R.layout.pop_choose_distance, null);
                    distancePopup = new PopupWindow(StakeListActivity.this);
                    distancePopup.setContentView(popupView);
                    distancePopup.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
                    distancePopup.setHeight(mSwipRefresh.getHeight());
                    distancePopup.setFocusable(true);
                    distancePopup.setBackgroundDrawable(new BitmapDrawable());
                    distancePopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
                        @Override
                        public void onDismiss() {
                            tv_secound.setBackgroundResource(R.color.white);
                            tv_secound.setTextColor(getResources().getColor(R.color.font_charge));
                            Drawable drawable_normal = getResources().getDrawable(R.mipmap.triangle);
                            drawable_normal.setBounds(0, 0, drawable_normal.getMinimumWidth(), drawable_normal.getMinimumHeight());
                            tv_secound.setCompoundDrawables(null, null, drawable_normal, null);
                        }
                    });

                    // 组件初始化
                    final TextView comprehensive = (TextView) popupView.findViewById(R.id.tv_comprehensive);
                    final ImageView iv_comprehensive = (ImageView) popupView.findViewById(R.id.iv_comprehensive);
                    final TextView distance = (TextView) popupView.findViewById(R.id.tv_distance);
                    final ImageView iv_distance = (ImageView) popupView.findViewById(R.id.iv_distance);
                    final TextView price_up = (TextView) popupView.findViewById(R.id.tv_price_up);
                    final ImageView iv_price_up = (ImageView) popupView.findViewById(R.id.iv_price_up);
                    final TextView price_down = (TextView) popupView.findViewById(R.id.tv_price_down);
                    final ImageView iv_price_down = (ImageView) popupView.findViewById(R.id.iv_price_down);
                    TextView bg = (TextView) popupView.findViewById(R.id.tv_bg);
                    RelativeLayout rl_comprehensive = (RelativeLayout) popupView.findViewById(R.id.rl_comprehensive);
                    RelativeLayout rl_distence = (RelativeLayout) popupView.findViewById(R.id.rl_distence);
                    RelativeLayout rl_price_up = (RelativeLayout) popupView.findViewById(R.id.rl_price_up);
                    RelativeLayout rl_price_down = (RelativeLayout) popupView.findViewById(R.id.rl_price_down);
                    rl_comprehensive.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            comprehensive.setTextColor(getResources().getColor(R.color.theme_color));
                            iv_comprehensive.setVisibility(View.VISIBLE);
                            distance.setTextColor(getResources().getColor(R.color.font_charge));
                            iv_distance.setVisibility(View.INVISIBLE);
                            price_up.setTextColor(getResources().getColor(R.color.font_charge));
                            iv_price_up.setVisibility(View.INVISIBLE);
                            price_down.setTextColor(getResources().getColor(R.color.font_charge));
                            iv_price_down.setVisibility(View.INVISIBLE);
                            tv_secound.setText(comprehensive.getText());
                            distancePopup.dismiss();
                            // 0 matches no case in initView's switch, so this row sends neither
                            // order nor location.
                            orderType = 0;
                            initView();
                        }
                    });

                    rl_distence.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            comprehensive.setTextColor(getResources().getColor(R.color.font_charge));
                            iv_comprehensive.setVisibility(View.INVISIBLE);
                            distance.setTextColor(getResources().getColor(R.color.theme_color));
                            iv_distance.setVisibility(View.VISIBLE);
                            price_up.setTextColor(getResources().getColor(R.color.font_charge));
                            iv_price_up.setVisibility(View.INVISIBLE);
                            price_down.setTextColor(getResources().getColor(R.color.font_charge));
                            iv_price_down.setVisibility(View.INVISIBLE);
                            tv_secound.setText(distance.getText());
                            distancePopup.dismiss();
                            // 3 is the starting value, so this row returns to the default
                            // ordering, which sends the saved location.
                            orderType = 3;
                            initView();
                        }
                    });

                    rl_price_up.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            comprehensive.setTextColor(getResources().getColor(R.color.font_charge));
                            iv_comprehensive.setVisibility(View.INVISIBLE);
                            distance.setTextColor(getResources().getColor(R.color.font_charge));
                            iv_distance.setVisibility(View.INVISIBLE);
                            price_up.setTextColor(getResources().getColor(R.color.theme_color));
                            iv_price_up.setVisibility(View.VISIBLE);
                            price_down.setTextColor(getResources().getColor(R.color.font_charge));
                            iv_price_down.setVisibility(View.INVISIBLE);
                            tv_secound.setText(price_up.getText());
                            distancePopup.dismiss();
                            // Rising price sets 2 and falling price sets 1. These are the values
                            // sent as "order".
                            orderType = 2;
                            initView();
                        }
                    });

                    rl_price_down.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            comprehensive.setTextColor(getResources().getColor(R.color.font_charge));
                            iv_comprehensive.setVisibility(View.INVISIBLE);
                            distance.setTextColor(getResources().getColor(R.color.font_charge));
                            iv_distance.setVisibility(View.INVISIBLE);
                            price_up.setTextColor(getResources().getColor(R.color.font_charge));
                            iv_price_up.setVisibility(View.INVISIBLE);
                            price_down.setTextColor(getResources().getColor(R.color.theme_color));
                            iv_price_down.setVisibility(View.VISIBLE);
                            tv_secound.setText(price_down.getText());
                            distancePopup.dismiss();
                            orderType = 1;
                            initView();
                        }
                    });

                    bg.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            distancePopup.dismiss();
                        }
                    });
                }

                // Same toggle as the area tab: close if open, otherwise highlight the tab and show
                // the popup.
                if (distancePopup.isShowing()) {
                    distancePopup.dismiss();
                } else {
                    tv_secound.setBackgroundResource(R.color.theme_color);
                    tv_secound.setTextColor(getResources().getColor(R.color.white));
                    Drawable drawable_on = getResources().getDrawable(R.mipmap.triangle_on);
                    drawable_on.setBounds(0, 0, drawable_on.getMinimumWidth(), drawable_on.getMinimumHeight());
                    tv_secound.setCompoundDrawables(null, null, drawable_on, null);
                    distancePopup.showAsDropDown(tv_divider2);
                }
            }
        });

        // 筛选
        tv_filter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Built once. The switches start from the saved preferences, not from freeOnly and
                // the other fields, and then keep their own state between openings.
                if (filterPopup == null) {
                    View popupView = getLayoutInflater().inflate(R.layout.pop_stake_filter, null);
                    // Size is passed to the constructor here, unlike in the other two popups, but
                    // it is the same full width and list height.
                    filterPopup = new PopupWindow(popupView, ViewGroup.LayoutParams.MATCH_PARENT,
                            mSwipRefresh.getHeight());
                    filterPopup.setFocusable(true);
                    filterPopup.setBackgroundDrawable(new BitmapDrawable());
                    filterPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
                        @Override
                        public void onDismiss() {
                            tv_filter.setBackgroundResource(R.color.white);
                            tv_filter.setTextColor(getResources().getColor(R.color.font_charge));
                            Drawable drawable_normal = getResources().getDrawable(R.mipmap.triangle);
                            drawable_normal.setBounds(0, 0, drawable_normal.getMinimumWidth(), drawable_normal.getMinimumHeight());
                            tv_filter.setCompoundDrawables(null, null, drawable_normal, null);
                        }
                    });

                    final Switch mSwitchFree = (Switch) popupView.findViewById(R.id.switch_free);
                    final Switch mSwitchFreePark = (Switch) popupView.findViewById(R.id.switch_free_park);
                    final Switch mSwitchOpenAllTime = (Switch) popupView.findViewById(R.id.switch_open_all_time);
                    final CheckBox mCbSave = (CheckBox) popupView.findViewById(R.id.cb_save);
                    Button mBtnSure = (Button) popupView.findViewById(R.id.btn_sure);
                    TextView bg = (TextView) popupView.findViewById(R.id.tv_bg);

                    // 开关初始化
                    mSwitchFree.setChecked(SpUtil.getBoolean(StakeListActivity.this, "switch_free"));
                    // Reads the same preference keys that initData used to set the three filter
                    // fields.
                    mSwitchFreePark.setChecked(SpUtil.getBoolean(StakeListActivity.this, "switch_free_park"));
                    mSwitchOpenAllTime.setChecked(SpUtil.getBoolean(StakeListActivity.this, "switch_open_all_time"));

                    // Confirm saves the switches only when cb_save is ticked, but it always
                    // applies them to the fields and reloads.
                    mBtnSure.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // 保存开关状态
                            if (mCbSave.isChecked()) {
                                SpUtil.putBoolean(StakeListActivity.this, "switch_free", mSwitchFree.isChecked());
                                SpUtil.putBoolean(StakeListActivity.this, "switch_free_park", mSwitchFreePark.isChecked());
                                SpUtil.putBoolean(StakeListActivity.this, "switch_open_all_time", mSwitchOpenAllTime.isChecked());
                            }
                            // 刷新筛选开关状态并更新数据
                            freeOnly = mSwitchFree.isChecked();
                            // The fields are set before initView runs, so the reload uses the new
                            // switch positions.
                            freeParkOnly = mSwitchFreePark.isChecked();
                            openAllTimeOnly = mSwitchOpenAllTime.isChecked();
                            filterPopup.dismiss();
                            initView();
                        }
                    });
                    bg.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            filterPopup.dismiss();
                        }
                    });
                }

                if (filterPopup.isShowing()) {
                    filterPopup.dismiss();
                } else {
                    tv_filter.setBackgroundResource(R.color.theme_color);
                    tv_filter.setTextColor(getResources().getColor(R.color.white));
                    Drawable drawable_on = getResources().getDrawable(R.mipmap.triangle_on);
                    drawable_on.setBounds(0, 0, drawable_on.getMinimumWidth(), drawable_on.getMinimumHeight());
                    tv_filter.setCompoundDrawables(null, null, drawable_on, null);
                    filterPopup.showAsDropDown(tv_divider2);
                }
            }
        });

        // 搜索
        tv_search.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The chosen result comes back to onActivityResult under requestCode.
                startActivityForResult(new Intent(StakeListActivity.this, SearchActivity.class), requestCode);
            }
        });

        // 未登录跳转到登录界面，否则跳转到消息界面
        ibtn_menu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A null token sends the user to LoginActivity; any saved token opens MsgActivity.
                if (SpUtil.getString(StakeListActivity.this, "token") == null) {
                    startActivity(new Intent(StakeListActivity.this, LoginActivity.class));
                } else {
                    startActivity(new Intent(StakeListActivity.this, MsgActivity.class));
                }

            }
        });
    }

    /**
     * The footer state guards paging. State 2 is set before a request and blocks further calls
     * until a callback changes it. State 4 is set once currentPage is no longer below totalCount.
     */
    private EndlessRecyclerOnScrollListener scrollListener = new EndlessRecyclerOnScrollListener() {
        @Override
        public void onLoadMore(View currentView) {
            // Without a footer holder no paging step is taken. While a load is in flight (state 2)
            // the scroll is ignored.
            if (stakeAdapter.footerHolder != null && stakeAdapter.footerHolder.getState() != 2) {
                // For example, with currentPage 1 and totalCount 3 this sets state 2 and requests
                // page 2. With currentPage 3 and totalCount 3 it sets state 4 and requests
                // nothing.
                if (currentPage < totalCount) {
                    stakeAdapter.footerHolder.setState(2);
                    loadMoreStakes();
                } else {
                    stakeAdapter.footerHolder.setState(4);
                }
            }
        }
    };

    /**
     * Only a RESULT_OK for request 10010 with a non-empty "id" extra opens StakeDetailsActivity
     * for that id. Other results are ignored.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 10010:
                    if (data.getStringExtra("id") != null && !data.getStringExtra("id").equals("")) {
                        // 打开搜索结果的详情界面
                        startActivity(new Intent(this, StakeDetailsActivity.class)
                                .putExtra("id", data.getStringExtra("id")));
                    }
                    break;
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Drops this activity's reference to the scroll listener after the base class teardown has
        // run.
        scrollListener = null;
    }

}
