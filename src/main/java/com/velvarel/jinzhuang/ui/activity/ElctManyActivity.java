/*
 * Shows the list of 一号多充 records returned by ELCT_MANY_LIST, filtered by a memberId intent extra
 * when one is given. initData reads memberId, sets up the title bar and builds the adapter over
 * dataList. initView then fetches the records, and a pull to refresh simply calls initView again.
 * Tapping a record opens ChargingActivity with its order identifiers; without a memberId, the
 * title bar gets a menu whose button, after a confirmation, posts CANCEL_ELCT_MANY through
 * cancelOrder. initView and initListener rely on memberId and adapter having been set by initData.
 */
package com.velvarel.jinzhuang.ui.activity;

import okhttp3.Call;
import okhttp3.Response;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.PopupWindow;

import butterknife.Bind;

import com.velvarel.jinzhuang.R;
import com.velvarel.jinzhuang.a.ApiUrls;
import com.velvarel.jinzhuang.a.JsonCallback;
import com.velvarel.jinzhuang.b.JsonUtils;
import com.velvarel.jinzhuang.b.StatusBarUtil;
import com.velvarel.jinzhuang.b.ToastUtil;
import com.velvarel.jinzhuang.base.BaseActivity;
import com.velvarel.jinzhuang.base.BaseRecyclerAdapter;
import com.velvarel.jinzhuang.model.BaseModel;
import com.velvarel.jinzhuang.model.ElctManyAdapter;
import com.velvarel.jinzhuang.model.ElctManyModel;
import com.velvarel.jinzhuang.ui.costomview.DividerItemDecoration;
import com.velvarel.jinzhuang.ui.costomview.TitleBar;
import com.lzy.a.h.d;

import java.util.ArrayList;
import java.util.List;

/**
 * 一号多充的状态
 */

public class ElctManyActivity extends BaseActivity {

    @Bind(R.id.titleBar)
    TitleBar titleBar;
    @Bind(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    @Bind(R.id.mSwipRefresh)
    SwipeRefreshLayout mSwipRefresh;
    /**
     * initView refills this list in place and then notifies the adapter it was given to; item
     * clicks index into it by adapter position.
     */
    List<ElctManyModel.Data> dataList=new ArrayList<>();
    ElctManyAdapter adapter;
    /**
     * Built on the first menu tap and reused for later taps.
     */
    private PopupWindow menuPopup;

    //有memberId时按该member查询一号多充的数据，否则不带memberId查询
    private String memberId;

    @Override
    protected int getLayoutId() {
        StatusBarUtil.setStatusBar(this);
        return R.layout.activity_elct_many;
    }

    @Override
    protected void initData() {
        // A null memberId selects the unfiltered query, and it is also the only case in which the
        // cancel menu is offered.
        memberId=getIntent().getStringExtra("memberId");
        titleBar.setTitle("一号多充");
        titleBar.setLeftListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });//设置右侧显示
        if (memberId==null){
            titleBar.setRightImage(R.mipmap.menu, new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The popup, its button listener and its dismiss listener are set up once
                    // here; later taps only dim the window and show it again.
                    if (menuPopup == null) {
                        menuPopup = new PopupWindow(ElctManyActivity.this);
                        View popView = getLayoutInflater().inflate(R.layout.pop_cancle_elct_many, null);
                        Button btn_examine = (Button) popView.findViewById(R.id.btn_examine);
                        btn_examine.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // Dismissing first fires the dismiss listener, which restores full
                                // window brightness before the confirmation dialog appears.
                                menuPopup.dismiss();
                                new AlertDialog.Builder(ElctManyActivity.this)
                                        .setMessage("是否取消一号多充")
                                        .setNegativeButton("否", null)
                                        .setPositiveButton("是", new DialogInterface.OnClickListener() {
                                            @Override
                                            public void onClick(DialogInterface dialogInterface, int i) {
                                                cancelOrder();
                                            }
                                        }).show();
                            }
                        });
                        menuPopup.setContentView(popView);
                        menuPopup.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
                        menuPopup.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
                        // A non-null background with focusable set lets the popup be dismissed by
                        // touching outside it.
                        menuPopup.setBackgroundDrawable(new BitmapDrawable());
                        menuPopup.setFocusable(true);
                        menuPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
                            @Override
                            public void onDismiss() {
                                WindowManager.LayoutParams lp = getWindow().getAttributes();
                                // Undoes the dimming applied when the menu was shown, whichever
                                // way the popup was closed.
                                lp.alpha = 1.0f;
                                getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
                                getWindow().setAttributes(lp);
                            }
                        });
                    }

                    //弹出菜单时背景变暗
                    WindowManager.LayoutParams lp = getWindow().getAttributes();
                    // Alpha 0.4 with FLAG_DIM_BEHIND darkens the window while the menu is open;
                    // the dismiss listener resets it to 1.0.
                    lp.alpha = 0.4f;
                    getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
                    getWindow().setAttributes(lp);
                    menuPopup.showAsDropDown(titleBar, 0, 0, Gravity.RIGHT);
                }
            });
        }
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.addItemDecoration(new DividerItemDecoration(this, R.drawable.list_divider));
        adapter=new ElctManyAdapter(this,R.layout.item_elect_many,dataList);
        mRecyclerView.setAdapter(adapter);
    }

    @Override
    protected void initView() {
        // Shows the spinner explicitly because this runs both on first load and from pull to
        // refresh.
        mSwipRefresh.setRefreshing(true);
        d request = (d) com.lzy.a.a_2.b(ApiUrls.ELCT_MANY_LIST).a(this);
        // Without a memberId the request goes out with no filter parameter.
        if (memberId!=null){
            request.a("memberId",memberId);
        }
        request.a(new JsonCallback() {
            @Override
            public void onSuccess(String s, Call call, Response response) {
                super.onSuccess(s, call, response);
                ElctManyModel model= JsonUtils.fromJson(s,ElctManyModel.class);
                // Only status 200 replaces the list; any other response leaves the previously
                // shown records in place.
                if (model.getStatus()==200){
                    dataList.clear();
                    dataList.addAll(model.getData());
                    adapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onAfter(@Nullable String s, @Nullable Exception e) {
                super.onAfter(s, e);
                // Stops the spinner started above or by the user's pull.
                mSwipRefresh.setRefreshing(false);
            }
        });
    }

    @Override
    protected void initListener() {
        adapter.setOnItemClickListner(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // For orderSource "1", only the outorderNum is passed, as startChargeSeq; every
                // other source also passes orderNum.
                if(dataList.get(position).getOrderSource().equals("1")){
                    Intent intent=new Intent(ElctManyActivity.this,ChargingActivity.class).putExtra("startChargeSeq",dataList.get(position).getOutorderNum());
                    // carNum and type are forwarded only when this activity was started with them.
                    if (getIntent().getStringExtra("carNum")!=null){
                        intent.putExtra("carNum",getIntent().getStringExtra("carNum"));
                    }
                    if (getIntent().getStringExtra("type")!=null){
                        intent.putExtra("type",getIntent().getStringExtra("type"));
                    }
                    startActivity(intent);
                }else{
                    Intent intent=new Intent(ElctManyActivity.this,ChargingActivity.class).putExtra("orderNum",dataList.get(position).getOrderNum()).putExtra("startChargeSeq",dataList.get(position).getOutorderNum());
                    if (getIntent().getStringExtra("carNum")!=null){
                        intent.putExtra("carNum",getIntent().getStringExtra("carNum"));
                    }
                    if (getIntent().getStringExtra("type")!=null){
                        intent.putExtra("type",getIntent().getStringExtra("type"));
                    }
                    startActivity(intent);
                }
            }
        });

        mSwipRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Pull to refresh reuses initView, so it repeats the same query with the same
                // memberId.
                initView();
            }
        });

    }

    //取消一号多充
    private void cancelOrder(){
        // The cancel request carries no parameters of its own. On status 200 it broadcasts
        // personal_centor_refresh and closes this screen, and the server message is toasted either
        // way.
        progressDialog.show();
        com.lzy.a.a_2.b(ApiUrls.CANCEL_ELCT_MANY).a(this).a(new JsonCallback() {
            @Override
            public void onSuccess(String s, Call call, Response response) {
                super.onSuccess(s, call, response);
                BaseModel model=JsonUtils.fromJson(s,BaseModel.class);
                if (model.getStatus()==200){
                    sendBroadcast(new Intent("personal_centor_refresh"));
                    finish();
                }
                ToastUtil.showToast(ElctManyActivity.this,model.getMessage());
            }

            @Override
            public void onAfter(@Nullable String s, @Nullable Exception e) {
                super.onAfter(s, e);
                // Closes the progress dialog opened at the start of cancelOrder.
                progressDialog.dismiss();
            }
        });
    }
}
