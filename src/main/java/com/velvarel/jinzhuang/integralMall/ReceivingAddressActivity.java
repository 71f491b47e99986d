/*
 * Lists the user's receiving addresses fetched from RECEIVE_ADDRESS_LIST, with pull-to-refresh and
 * a title-bar button that opens AddReceiveAddressActivity. initView performs the fetch and is
 * reused by the swipe refresh and by onActivityResult after a successful add. When launched with
 * extra type 1, tapping an address returns it to the caller as the "data" extra with RESULT_OK and
 * closes the screen.
 */
package com.velvarel.jinzhuang.integralMall;

import com.lzy.okgo.OkGo;
import okhttp3.Response;
import okhttp3.Call;

import android.content.Intent;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.velvarel.jinzhuang.R;
import com.velvarel.jinzhuang.network.ApiUrls;
import com.velvarel.jinzhuang.network.JsonCallback;
import com.blankj.utilcode.util.GsonUtils;
import app.util.common.StatusBarHelper;
import com.velvarel.jinzhuang.base.BaseActivity;
import com.velvarel.jinzhuang.base.BaseRecyclerAdapter;
import com.velvarel.jinzhuang.integralMall.adapter.ReceivingAddressAdapter;
import com.velvarel.jinzhuang.model.ReceiveAddressModel;
import com.velvarel.jinzhuang.widget.view.TitleBar;
import com.lzy.okgo.request.PostRequest;

import java.util.ArrayList;
import java.util.List;

/**
 * 收货地址列表
 */
public class ReceivingAddressActivity extends BaseActivity {

    @BindView(R.id.titleBar)
    TitleBar titleBar;
    @BindView(R.id.mSwipRefresh)
    SwipeRefreshLayout mSwipRefresh;
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;

    ReceivingAddressAdapter adapter;
    /**
     * Shared with the adapter, so it is cleared and refilled in place rather than reassigned.
     */
    List<ReceiveAddressModel.Data> addressList;

    @Override
    protected int getLayoutId() {
        StatusBarHelper.newInstance(this).apply();
        return R.layout.activity_receiving_address;
    }

    @Override
    protected void initData() {
        titleBar.setTitle("收货地址");
        titleBar.setRightText("新增", getResources().getColor(R.color.font_charge), new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // onActivityResult checks request code 1 to reload the list after an address is
                // added.
                startActivityForResult(new Intent(ReceivingAddressActivity.this, AddReceiveAddressActivity.class), 1);
            }
        });
        titleBar.setLeftListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        addressList = new ArrayList<>();
        adapter = new ReceivingAddressAdapter(this, R.layout.item_receiving_address, addressList, this);
        mRecyclerView.setAdapter(adapter);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
    }

    @Override
    protected void initView() {
        // The spinner is shown by code because initView is also called from onActivityResult, not
        // only from a swipe; onAfter hides it whether the request succeeded or failed.
        mSwipRefresh.setRefreshing(true);
        PostRequest post = (PostRequest) OkGo.post(ApiUrls.RECEIVE_ADDRESS_LIST).tag(this);
        post.execute(new JsonCallback() {
            @Override
            public void onSuccess(String s, Call call, Response response) {
                super.onSuccess(s, call, response);
                ReceiveAddressModel bean = GsonUtils.fromJson(s, ReceiveAddressModel.class);
                // The list is cleared and refilled only on status 200, so a failed refresh keeps
                // the addresses already shown.
                if (bean.getStatus() == 200) {
                    addressList.clear();
                    addressList.addAll(bean.getData());
                    adapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onAfter(@Nullable String s, @Nullable Exception e) {
                super.onAfter(s, e);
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

        // This reads adapter, so initData must have created it first. Type 1 turns the list into a
        // picker that returns the tapped address and closes the screen; with any other type no
        // item click listener is set here.
        int type = getIntent().getIntExtra("type", 0);
        if (type == 1) {
            adapter.setOnItemClickListner(new BaseRecyclerAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(View view, int position) {
                    ReceiveAddressModel.Data data = addressList.get(position);
                    setResult(RESULT_OK, new Intent().putExtra("data", data));
                    ReceivingAddressActivity.this.finish();
                }
            });

        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK for request 1 triggers a reload; a cancelled add leaves the list as it
        // is.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 1:
                    initView();
                    break;
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
