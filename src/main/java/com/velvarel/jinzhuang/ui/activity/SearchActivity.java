/*
 * Searches charging stations by name as the user types, and shows either the live results or a
 * recent-pick history. Picking a result moves it to the front of the history, which holds at most
 * ten entries, and returns its "id", "lat" and "log" to the caller. History is stored oldest-first
 * under "search_history" but held newest-first in historyList for display. Every write therefore
 * reverses the list, saves it, and reverses it back. searchPileGroup only applies a response while
 * its query still matches the text field.
 */
package com.velvarel.jinzhuang.ui.activity;

import a.ac;
import a.e;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;

import butterknife.Bind;

import com.velvarel.jinzhuang.R;
import com.velvarel.jinzhuang.a.ApiUrls;
import com.velvarel.jinzhuang.a.JsonCallback;
import com.velvarel.jinzhuang.b.JsonUtils;
import com.velvarel.jinzhuang.b.SpUtil;
import com.velvarel.jinzhuang.b.StatusBarUtil;
import com.velvarel.jinzhuang.base.BaseActivity;
import com.velvarel.jinzhuang.model.SearchResultModel;
import com.velvarel.jinzhuang.ui.adapter.TextAdapter;
import com.lzy.a.h.d;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 搜索
 */
public class SearchActivity extends BaseActivity {

    @Bind(R.id.title)
    RelativeLayout title;
    @Bind(R.id.btn_cancle)
    Button btn_cancle;
    @Bind(R.id.et_search)
    EditText et_search;
    @Bind(R.id.lv_result)
    ListView lv_result;
    @Bind(R.id.ll_history)
    LinearLayout ll_history;
    @Bind(R.id.lv_history)
    ListView lv_history;
    @Bind(R.id.ibtn_delete)
    ImageButton ibtn_delete;

    /**
     * Backs resultAdapter. Its contents are replaced wholesale by each accepted search response.
     */
    List<SearchResultModel.Data> searchResults = new ArrayList<>();
    /**
     * Newest-first in memory, which is the reverse of the stored order. It backs historyAdapter,
     * so positions in lv_history index it directly.
     */
    List<SearchResultModel.Data> historyList = new ArrayList<>();
    TextAdapter resultAdapter;
    TextAdapter historyAdapter;

    @Override
    protected int getLayoutId() {
        StatusBarUtil.setTranslucentStatus(this);
        return R.layout.activity_search;
    }

    @Override
    protected void initView() {
        resultAdapter = new TextAdapter(this, searchResults, R.layout.item_textview);
        lv_result.setAdapter(resultAdapter);
        // The list is loaded oldest-first and reversed here, so the latest pick is shown on top.
        historyList.addAll(SpUtil.getList(this, "search_history", SearchResultModel.Data.class));
        Collections.reverse(historyList);
        historyAdapter = new TextAdapter(this, historyList, R.layout.item_textview);
        lv_history.setAdapter(historyAdapter);
    }

    @Override
    protected void initData() {
        // Pads the title bar down by the status-bar height, because the status bar was made
        // translucent in getLayoutId.
        title.setPadding(0, StatusBarUtil.getStatusBarHeight((Context) this), 0, 0);
    }

    @Override
    protected void initListener() {
        btn_cancle.setOnClickListener(new View.OnClickListener() {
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
                // Empty text brings back the history and hides the results. Every other change,
                // one per keystroke, sends a new request.
                if (s.length() == 0) {
                    ll_history.setVisibility(View.VISIBLE);
                    lv_result.setVisibility(View.GONE);
                } else {
                    searchPileGroup(s.toString());
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        //点击搜索结果，存入历史记录并返回
        lv_result.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The activity name is cleared on the picked item before it goes into history, so
                // stored entries never carry it.
                SearchResultModel.Data data = searchResults.get(position);
                data.setActivityName(null);
                // Reversing to oldest-first lets remove(0) drop the oldest entry and add append
                // the newest.
                Collections.reverse(historyList);
                // Duplicates are matched by getId(). Only the first match is removed, and the loop
                // breaks at once because a for-each cannot continue after a removal.
                for (SearchResultModel.Data data1 : historyList) {
                    if (data1.getId().equals(data.getId())) {
                        historyList.remove(data1);
                        break;
                    }
                }
                // The list is capped at ten. Example: with 10 entries and a new id, remove(0)
                // leaves 9 and add makes 10. If the id was already present, its removal leaves 9
                // and the else branch adds it, giving 10.
                if (historyList.size() > 9) {
                    historyList.remove(0);
                    historyList.add(data);
                } else {
                    historyList.add(data);
                }
                // The list is saved oldest-first, then reversed back to newest-first before the
                // adapter refreshes.
                SpUtil.putList(SearchActivity.this, "search_history", historyList);
                Collections.reverse(historyList);
                historyAdapter.notifyDataSetChanged();
                //返回数据
                Intent intent = new Intent();
                intent.putExtra("id", data.getId());
                intent.putExtra("lat", data.getLatitude());
                intent.putExtra("log", data.getLongitude());
                // -1 is the value of Activity.RESULT_OK.
                setResult(-1, intent);
                et_search.clearFocus();
                finish();
            }
        });
        //点击列表
        lv_history.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent();
                // This works without reversing, because historyList is already in the newest-first
                // order that the adapter shows.
                intent.putExtra("id", historyList.get(position).getId());
                intent.putExtra("lat", historyList.get(position).getLatitude());
                intent.putExtra("log", historyList.get(position).getLongitude());
                setResult(-1, intent);
                et_search.clearFocus();
                finish();
            }
        });
        //长按删除记录
        lv_history.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(AdapterView<?> parent, View view, final int position, long id) {
                AlertDialog.Builder builder = new AlertDialog.Builder(SearchActivity.this);
                builder.setMessage("是否删除该条记录？");
                builder.setPositiveButton("是", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // position refers to the newest-first list, so the removal happens before
                        // the reversal. The list is then flipped to save it oldest-first, and
                        // flipped back.
                        historyList.remove(position);
                        historyAdapter.notifyDataSetChanged();
                        Collections.reverse(historyList);
                        // The old key is removed before the shortened list is written.
                        SpUtil.remove(SearchActivity.this, "search_history");
                        SpUtil.putList(SearchActivity.this, "search_history", historyList);
                        Collections.reverse(historyList);
                    }
                });
                builder.setNegativeButton("否", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                    }
                });
                builder.show();
                // Returning true consumes the long press, so the item's click listener does not
                // also fire.
                return true;
            }
        });
        //清除记录
        ibtn_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clears the in-memory history and the stored key. No file write follows.
                historyList.clear();
                historyAdapter.notifyDataSetChanged();
                SpUtil.remove(SearchActivity.this, "search_history");
            }
        });
        //带入的搜索词
        String data = getIntent().getStringExtra("data");
        if (data != null) {
            data = data.replace("。", "");
            et_search.setText(data);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        searchResults = null;
        historyList = null;
    }

    /**
     * 搜索充电站
     */
    private void searchPileGroup(final String name) {
        ((d) com.lzy.a.a_2.b(ApiUrls.SEARCH_PILE_GROUP)
                .a(this)
                .a("pileGroupName", name, new boolean[0]))
                .a(new JsonCallback() {
                    // Runs once per request. Several requests can be in flight while the user
                    // types.
                    @Override
                    public void a(String s, e call, ac response) {
                        super.a(s, call, response);
                        SearchResultModel data = JsonUtils.fromJson(s, SearchResultModel.class);
                        // Example: typing "ab" sends requests for "a" and then "ab". If the answer
                        // for "a" arrives last, "a" does not equal "ab" and it is dropped. A
                        // non-200 status leaves the screen unchanged.
                        if (data.getStatus() == 200 && name.equals(et_search.getText().toString())) {
                            searchResults.clear();
                            // Accepted results replace the list, the result list is shown, and the
                            // history panel is hidden.
                            searchResults.addAll(data.getData());
                            resultAdapter.notifyDataSetChanged();
                            lv_result.setVisibility(View.VISIBLE);
                            ll_history.setVisibility(View.GONE);
                        }
                    }
                });
    }
}
