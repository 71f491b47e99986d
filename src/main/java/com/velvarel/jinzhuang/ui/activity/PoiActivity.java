/*
 * Shows the nearby-search screen: a search box, six category shortcuts and a list of recently
 * viewed points of interest read from SpUtil under the key "poiItems". Typed text or a fixed
 * category keyword is passed as the "keyword" extra to PoiResultActivity. Tapping a history row
 * opens PoiDetailActivity with that PoiItem as the "data" extra. The footer's clear action empties
 * the stored key and the in-memory list together and refreshes the adapter, so the screen and the
 * stored history stay in step.
 */
package com.velvarel.jinzhuang.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.amap.api.services.core.PoiItem;
import com.velvarel.jinzhuang.R;
import com.velvarel.jinzhuang.util.DensityUtils;
import com.velvarel.jinzhuang.util.SpUtil;
import com.velvarel.jinzhuang.util.StatusBarUtil;
import com.velvarel.jinzhuang.util.ToastUtil;
import com.velvarel.jinzhuang.base.BaseActivity;
import com.velvarel.jinzhuang.ui.adapter.PoiHistoryAdapter;

import java.util.Collections;
import java.util.List;

/**
 * 周边页面
 *
 */
public class PoiActivity extends BaseActivity {


    @Bind(R.id.ibtn_back)
    ImageButton ibtn_back;
    @Bind(R.id.tv_search)
    TextView tv_search;
    @Bind(R.id.et_search)
    EditText et_search;
    @Bind(R.id.tv_food)
    TextView tv_food;
    @Bind(R.id.tv_toilet)
    TextView tv_toilet;
    @Bind(R.id.tv_hotel)
    TextView tv_hotel;
    @Bind(R.id.tv_store)
    TextView tv_store;
    @Bind(R.id.tv_mall)
    TextView tv_mall;
    @Bind(R.id.tv_bank)
    TextView tv_bank;
    @Bind(R.id.title)
    RelativeLayout title;
    @Bind(R.id.listView)
    ListView listView;
    /**
     * Holds the stored history in display order, newest first after the reverse in initView. The
     * same list object is handed to the adapter and indexed by the row click listener, so it is
     * changed in place rather than reassigned.
     */
    private List<PoiItem> historyItems;
    private PoiHistoryAdapter adapter;

    @Override
    protected int getLayoutId() {
        // The status bar is made translucent while the layout id is requested, which is why
        // initData pads the title.
        StatusBarUtil.setTranslucentStatus(this);
        return R.layout.activity_poi;
    }

    @Override
    protected void initData() {
        // Top padding equal to the status bar height moves the title's content out from under the
        // translucent status bar. For example, a 24-pixel status bar gives 24 pixels of top
        // padding, and the other three sides stay at zero.
        title.setPadding(0, StatusBarUtil.getStatusBarHeight((Context) this), 0, 0);
    }

    @Override
    protected void initView() {
        historyItems = SpUtil.getList(this, "poiItems", PoiItem.class);
        // PoiDetailActivity appends each viewed item at the end, so reversing puts the most recent
        // one at position 0; stored [A, B, C] is shown as C, B, A.
        Collections.reverse(historyItems);
        adapter=new PoiHistoryAdapter(this,historyItems,R.layout.item_poi_history);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // position indexes historyItems directly, which lines up with the rows because no
                // header view is added to this list.
                startActivity(new Intent(PoiActivity.this, PoiDetailActivity.class)
                        .putExtra("data",historyItems.get(position)));
            }
        });
        // The clear-history footer is added only when there is something to clear; an empty
        // history shows no footer at all.
        if(historyItems.size()!=0) {
            TextView footerView = new TextView(this);
            footerView.setText("清空历史记录");
            footerView.setGravity(Gravity.CENTER);
            footerView.setPadding(0, DensityUtils.dp2px(this, 10F), 0, DensityUtils.dp2px(this, 10F));
            footerView.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            listView.addFooterView(footerView);
            footerView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Clearing removes the persisted key, empties the in-memory list and refreshes
                    // the adapter. It then removes the footer itself, since view here is the
                    // footer, so the clear action cannot be shown again on an empty list.
                    SpUtil.remove(PoiActivity.this, "poiItems");
                    historyItems.clear();
                    adapter.notifyDataSetChanged();
                    listView.removeFooterView(view);
                }
            });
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
        tv_search.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Whitespace-only input counts as empty and only shows a toast; otherwise the
                // trimmed text becomes the keyword.
                if (TextUtils.isEmpty(et_search.getText().toString().trim())) {
                    ToastUtil.show(PoiActivity.this, "请输入搜索内容");
                } else {
                    startActivity(new Intent(PoiActivity.this, PoiResultActivity.class)
                            .putExtra("keyword", et_search.getText().toString().trim()));
                }
            }
        });
        // Each category shortcut starts PoiResultActivity with a fixed keyword instead of the
        // typed text. Unlike PoiPileActivity, no "posi" extra is sent from this screen.
        tv_food.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(PoiActivity.this, PoiResultActivity.class)
                        .putExtra("keyword", "美食"));
            }
        });
        tv_toilet.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(PoiActivity.this, PoiResultActivity.class)
                        .putExtra("keyword", "洗手间"));
            }
        });
        tv_hotel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(PoiActivity.this, PoiResultActivity.class)
                        .putExtra("keyword", "酒店"));
            }
        });
        tv_store.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(PoiActivity.this, PoiResultActivity.class)
                        .putExtra("keyword", "便利店"));
            }
        });
        tv_mall.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(PoiActivity.this, PoiResultActivity.class)
                        .putExtra("keyword", "商场"));
            }
        });
        tv_bank.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(PoiActivity.this, PoiResultActivity.class)
                        .putExtra("keyword", "银行"));
            }
        });
    }
}
