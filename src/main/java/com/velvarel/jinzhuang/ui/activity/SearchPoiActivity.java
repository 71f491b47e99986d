/*
 * Lets the user pick a place and returns it as a Tip under "data" with RESULT_OK. The place can
 * come from input tips fetched from AMap as the user types, from a stored history under "poiHis",
 * from a map picker, or from a fixed "我的位置" entry. tipResults backs the single list: it first
 * holds the history with a clear-history footer, and later holds the latest tips. initView fills
 * tipResults and notifies tipAdapter, both of which initData creates, so initData must run first.
 * History is kept newest-first both in memory and in storage, and is capped at ten.
 */
package com.velvarel.jinzhuang.ui.activity;

import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.amap.api.services.help.Tip;
import com.amap.api.services.help.Inputtips;
import com.amap.api.services.help.InputtipsQuery;
import com.amap.api.services.core.AMapException;
import com.velvarel.jinzhuang.R;
import com.blankj.utilcode.util.SizeUtils;
import app.util.common.SpUtils;
import app.util.common.StatusBarHelper;
import com.velvarel.jinzhuang.base.BaseActivity;
import com.velvarel.jinzhuang.ui.adapter.TipAdapter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 搜索Activity
 */
public class SearchPoiActivity extends BaseActivity implements Inputtips.InputtipsListener {

    @BindView(R.id.title)
    LinearLayout title;
    @BindView(R.id.ibtn_back)
    ImageButton ibtn_back;
    @BindView(R.id.et_search)
    EditText et_search;
    @BindView(R.id.tv_msg)
    TextView tvMsg;
    @BindView(R.id.resultList)
    ListView resultList;
    @BindView(R.id.rl_map_choose)
    RelativeLayout rl_map_choose;
    @BindView(R.id.rl_my_position)
    RelativeLayout rl_my_position;

    /**
     * Backs tipAdapter. It holds the history at start and is replaced by each successful tip
     * query.
     */
    private List<Tip> tipResults;//搜索结果
    /**
     * Newest-first, in the same order as it is saved under "poiHis".
     */
    private List<Tip> historyTips;//历史记录
    private TipAdapter tipAdapter;
    /**
     * Created only when history exists, so it stays null otherwise.
     */
    private TextView clearHistoryFooter;//清空历史记录按钮
    private String city;

    @Override
    protected int getLayoutId() {
        StatusBarHelper.newInstance(this).apply();
        return R.layout.activity_search_poi;
    }

    @Override
    protected void initView() {
        // A null city makes the queries fall back to 广州.
        city = getIntent().getStringExtra("city");
        historyTips = SpUtils.getList("poiHis", Tip.class);
        // The history is copied into the display list, so clearing one list does not clear the
        // other. That is why the footer clears both.
        tipResults.addAll(historyTips);
        tipAdapter.notifyDataSetChanged();
        //如果存在历史记录
        if (historyTips.size() != 0) {
            clearHistoryFooter = new TextView(SearchPoiActivity.this);
            clearHistoryFooter.setText("清空历史记录");
            clearHistoryFooter.setGravity(Gravity.CENTER);
            clearHistoryFooter.setPadding(0, SizeUtils.dp2px(10.0F),
                    0, SizeUtils.dp2px(10.0F));
            clearHistoryFooter.setLayoutParams(new AbsListView.LayoutParams(
                    AbsListView.LayoutParams.MATCH_PARENT, AbsListView.LayoutParams.WRAP_CONTENT));
            // The footer is added only when there is history to clear.
            resultList.addFooterView(clearHistoryFooter);
            clearHistoryFooter.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Empties the display list, the history and the stored key, then removes the
                    // tapped footer itself.
                    tipResults.clear();
                    historyTips.clear();
                    SpUtils.remove("poiHis");
                    tipAdapter.notifyDataSetChanged();
                    //删除按钮
                    resultList.removeFooterView(v);
                }
            });
        }
    }

    @Override
    protected void initData() {
        title.setPadding(0, StatusBarHelper.getStatusBarHeight(), 0, 0);
        tipResults = new ArrayList<>();
        tipAdapter = new TipAdapter(getApplicationContext(), tipResults);
        resultList.setAdapter(tipAdapter);
    }

    @Override
    protected void initListener() {
        ibtn_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        et_search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Trimmed text that is empty sends no query and leaves the current list as it is.
                String newText = s.toString().trim();
                if (!TextUtils.isEmpty(newText)) {
                    InputtipsQuery inputquery;
                    if (city != null) {
                        //限制城市
                        inputquery = new InputtipsQuery(newText, city);
                    } else {
                        //限制广州
                        inputquery = new InputtipsQuery(newText, "广州");
                    }
                    Inputtips inputTips = new Inputtips(
                            getApplicationContext(), inputquery);
                    // Answers arrive in onGetInputtips on this activity, one call per request.
                    inputTips.setInputtipsListener(SearchPoiActivity.this);
                    inputTips.requestInputtipsAsyn();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        //在地图上选取
        rl_map_choose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Request code 0 is the case handled in onActivityResult.
                startActivityForResult(new Intent(SearchPoiActivity.this, MapChoosePosActivity.class), 0);
            }
        });
        resultList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // position indexes tipResults, so the picked item is whatever the list shows:
                // history or tips.
                Tip tip = tipResults.get(position);
                //保存搜索数据
                Collections.reverse(historyTips);
                //判断是否重复，
                for (Tip tip1 : historyTips) {
                    // Duplicates match on getPoiID() only. The first match is removed and the loop stops
                    // at once, because continuing a for-each after remove would throw.
                    if (tip1.getPoiID().equals(tip.getPoiID())) {
                        historyTips.remove(tip1);
                        break;
                    }
                }
                // The list is oldest-first at this point, so remove(0) drops the oldest entry.
                // Example: 10 entries become 9, and add makes 10 again.
                if (historyTips.size() > 9) {
                    historyTips.remove(0);
                }
                historyTips.add(tip);
                // The list is flipped back to newest-first for both memory and storage, so the
                // next load can show it as-is.
                Collections.reverse(historyTips);
                SpUtils.putList("poiHis", historyTips);
                // Tip travels as a Parcelable extra. onActivityResult reads it back the same way.
                setResult(RESULT_OK, new Intent().putExtra("data", tip));
                finish();
            }
        });
        //我的位置
        rl_my_position.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This Tip carries only a name, with no point or POI id, and it is not added to
                // history.
                Tip tip = new Tip();
                tip.setName("我的位置");
                //返回搜索结果
                setResult(RESULT_OK, new Intent().putExtra("data", tip));
                finish();
            }
        });
    }

    @Override
    public void onGetInputtips(List<Tip> tipList, int rCode) {
        if (rCode == AMapException.CODE_AMAP_SUCCESS) {// 正确返回
            tipResults.clear();
            // Tips replace history, so the clear footer goes too. Tips whose getPoint() is null are
            // skipped.
            if (clearHistoryFooter != null) {
                resultList.removeFooterView(clearHistoryFooter);
            }
            for (Tip tip : tipList) {
                if (tip.getPoint() != null) {
                    tipResults.add(tip);
                }
            }
            // The message hides when at least one tip had a point. Otherwise the "no results" text
            // shows over an empty list.
            if (tipResults != null && !tipResults.isEmpty()) {
                tvMsg.setVisibility(View.GONE);
            } else {
                tvMsg.setText("抱歉，没有搜索到结果，请换个关键词试试");
                tvMsg.setVisibility(View.VISIBLE);
            }
            // The adapter refreshes only on success. The failure branch leaves the list untouched.
            tipAdapter.notifyDataSetChanged();
        } else {
            // On any code other than CODE_AMAP_SUCCESS, the message shows but the previous list stays.
            tvMsg.setText("出错了，请稍后重试");
            tvMsg.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 回调
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 0 with RESULT_OK is handled. Any other result keeps this screen open.
        switch (requestCode) {
            case 0:
                switch (resultCode) {
                    case RESULT_OK:
                        // A place picked on the map goes through the same history update as a list
                        // tap, with duplicate removal by POI id and the ten-entry cap, before it
                        // is returned.
                        Tip tip = data.getParcelableExtra("data");
                        Collections.reverse(historyTips);
                        for (Tip tip1 : historyTips) {
                            if (tip1.getPoiID().equals(tip.getPoiID())) {
                                historyTips.remove(tip1);
                                break;
                            }
                        }
                        if (historyTips.size() > 9) {
                            historyTips.remove(0);
                        }
                        historyTips.add(tip);
                        Collections.reverse(historyTips);
                        SpUtils.putList("poiHis", historyTips);
                        setResult(RESULT_OK, new Intent().putExtra("data", tip));
                        finish();
                        break;
                }
                break;
        }
    }
}
