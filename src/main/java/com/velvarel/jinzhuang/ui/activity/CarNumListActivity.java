/*
 * Shows the user's saved licence plates in a pull-to-refresh list and lets them add new ones.
 * initData wires the title bar and creates the adapter over carNumList, and initView fetches the
 * list and replaces its contents. Pull-to-refresh and a successful add both reload through
 * initView. When the screen is launched with extra "type" equal to 1, tapping a row returns that
 * plate to the caller and closes the screen. initListener uses the adapter, so it depends on
 * initData having run first.
 */
package com.velvarel.jinzhuang.ui.activity;

import a.ac;
import a.e;

import android.content.Intent;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Bind;

import com.velvarel.jinzhuang.R;
import com.velvarel.jinzhuang.network.ApiUrls;
import com.velvarel.jinzhuang.network.JsonCallback;
import com.velvarel.jinzhuang.util.JsonUtils;
import com.velvarel.jinzhuang.util.StatusBarUtil;
import com.velvarel.jinzhuang.base.BaseActivity;
import com.velvarel.jinzhuang.base.BaseRecyclerAdapter;
import com.velvarel.jinzhuang.model.CarNumModel;
import com.velvarel.jinzhuang.ui.adapter.CarNumListAdapter;
import com.velvarel.jinzhuang.ui.costomview.TitleBar;

import java.util.ArrayList;
import java.util.List;

public class CarNumListActivity extends BaseActivity {

    @Bind(R.id.titleBar)
    TitleBar titleBar;
    @Bind(R.id.mSwipRefresh)
    SwipeRefreshLayout mSwipRefresh;
    @Bind(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    /**
     * The adapter is given this list object, and the fetch clears and refills it in place before
     * notifying the adapter.
     */
    List<CarNumModel.Data> carNumList = new ArrayList<>();
    CarNumListAdapter adapter;

    @Override
    protected int getLayoutId() {
        StatusBarUtil.setStatusBar(this);
        return R.layout.activity_car_num_list;
    }

    @Override
    protected void initData() {
        titleBar.setTitle("车牌库");
        titleBar.setRightText("新增", getResources().getColor(R.color.font_charge), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivityForResult(new Intent(CarNumListActivity.this, AddCarNumActivity.class), 1);
            }
        });
        titleBar.setLeftListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Besides the row layout, the adapter gets an empty-state layout and the refresh layout.
        adapter = new CarNumListAdapter(this, R.layout.item_car_num_list, carNumList, R.layout.empty_layout_car_num, mSwipRefresh);
        mRecyclerView.setAdapter(adapter);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));

    }

    @Override
    protected void initView() {
        // Shows the spinner before the request, and the two-argument override turns it off again.
        mSwipRefresh.setRefreshing(true);
        com.lzy.a.a_2.b(ApiUrls.CAR_NUM_LIST)
                .a(this)
                .a(new JsonCallback() {
                    @Override
                    public void a(String s, e call, ac response) {
                        super.a(s, call, response);
                        CarNumModel model = JsonUtils.fromJson(s, CarNumModel.class);
                        // A reply with a status other than 200 leaves the previous rows on screen.
                        if (model.getStatus() == 200) {
                            carNumList.clear();
                            carNumList.addAll(model.getData());
                            adapter.notifyDataSetChanged();
                        }
                    }

                    @Override
                    public void a(@Nullable String s, @Nullable Exception e) {
                        super.a(s, e);
                        mSwipRefresh.setRefreshing(false);
                    }
                });

    }

    @Override
    protected void initListener() {
        mSwipRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                initView();
            }
        });
        // Opened for picking: return the chosen plate to the caller
        if (getIntent().getIntExtra("type", 0) == 1) {
            // Rows get a click action only in picking mode; otherwise tapping a row does nothing
            // here.
            adapter.setOnItemClickListner(new BaseRecyclerAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(View view, int position) {
                    CarNumModel.Data data = carNumList.get(position);
                    // The plate is area, letter and number joined with no separator; for example
                    // "京", "A" and "12345" give "京A12345".
                    setResult(RESULT_OK, new Intent().putExtra("data", data.getCarArea() + data.getCarLetter() + data.getCarNum()));
                    finish();
                }
            });
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 1 is the add-plate screen. The broadcast goes out only if the list was
        // empty before the add, checked before initView refills it, and the list is then reloaded.
        if (resultCode == RESULT_OK) {
            if (requestCode == 1) {
                if (carNumList.size() == 0)
                    sendBroadcast(new Intent("personal_centor_refresh"));
                initView();
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
