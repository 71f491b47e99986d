/*
 * Shows a list of application records (ChildApplyListModel.Data) and lets the user delete one with
 * a long press. initData titles the screen with the stored "entName" and wires the adapter to the
 * shared applyList. initView requests ApiUrls.CHILD_APPLY_LIST and, when the status is 200,
 * replaces applyList's contents; pull-to-refresh simply calls initView again. A long press asks
 * for confirmation. deleteApply then sends the item's aprId to ApiUrls.DELETE_CHILD_APPLY and
 * removes that row locally on status 200.
 */
package com.velvarel.jinzhuang.ui.activity;

import a.ac;
import a.e;

import android.app.AlertDialog;
import android.content.DialogInterface;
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
import com.velvarel.jinzhuang.util.SpUtil;
import com.velvarel.jinzhuang.util.StatusBarUtil;
import com.velvarel.jinzhuang.base.BaseActivity;
import com.velvarel.jinzhuang.base.BaseRecyclerAdapter;
import com.velvarel.jinzhuang.model.BaseModel;
import com.velvarel.jinzhuang.model.ChildApplyListModel;
import com.velvarel.jinzhuang.ui.adapter.ChildApplyListAdapter;
import com.velvarel.jinzhuang.ui.costomview.TitleBar;

import java.util.ArrayList;
import java.util.List;

/**
 * 员工绑定申请列表信息界面
 */
public class EnterpriseExamineListActivity extends BaseActivity {

    @Bind(R.id.titleBar)
    TitleBar titleBar;
    @Bind(R.id.mSwipRefresh)
    SwipeRefreshLayout mSwipRefresh;
    @Bind(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    private ChildApplyListAdapter adapter;
    /**
     * Shared with the adapter: it is cleared and refilled in place rather than replaced, so the
     * adapter built in initData keeps seeing the current rows.
     */
    List<ChildApplyListModel.Data> applyList = new ArrayList<>();
    @Override
    protected int getLayoutId() {
        StatusBarUtil.setStatusBar(this);
        return R.layout.activity_enterprise_examine_list;
    }

    @Override
    protected void initData() {
        String entName = SpUtil.getString(this, "entName");
        // If the stored value is null, the title is left as the layout sets it.
        if (entName!=null){
            titleBar.setTitle(entName);
        }

        titleBar.setLeftListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        adapter =new ChildApplyListAdapter(this,R.layout.item_child_apply,applyList);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setAdapter(adapter);
    }

    @Override
    protected void initView() {
        // The spinner is switched on before the request and is switched off only in the
        // two-argument a override below.
        mSwipRefresh.setRefreshing(true);
        com.lzy.a.a_2.b(ApiUrls.CHILD_APPLY_LIST)
                .a(this)
                .a(new JsonCallback() {
                    @Override
                    public void a(String body, e call, ac response) {
                        super.a(body, call, response);
                        ChildApplyListModel childApplyListModel = JsonUtils.fromJson(body,ChildApplyListModel.class);
                        // A non-200 status leaves the current list untouched; only a 200 swaps in
                        // the new data.
                        if (childApplyListModel.getStatus()==200){
                            applyList.clear();
                            applyList.addAll(childApplyListModel.getData());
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
                // Refreshing reruns the whole fetch in initView. The list is replaced, not
                // appended to, so repeated pulls do not duplicate rows.
                initView();
            }
        });
        //长按删除绑定申请信息
        adapter.setOnItemLongClickListner(new BaseRecyclerAdapter.OnItemLongClickListener() {
            @Override
            public void onItemLongClick(View view, final int position) {
                new AlertDialog.Builder(EnterpriseExamineListActivity.this)
                        .setMessage("是否删除该条记录")
                        .setNegativeButton("否",null)
                        .setPositiveButton("是", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                deleteApply(position);
                            }
                        })
                        .show();
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * position is the adapter index captured at long-press time. It is read once to get the aprId
     * for the request and again when the success response removes the row.
     */
    private void deleteApply(final int position) {
        // progressDialog is inherited from BaseActivity and is dismissed in the two-argument a
        // override.
        progressDialog.show();
        com.lzy.a.a_2.b(ApiUrls.DELETE_CHILD_APPLY)
                .a(this)
                .a("aprId",applyList.get(position).getAprId())
                .a(new JsonCallback() {
                    @Override
                    public void a(String body, e call, ac response) {
                        super.a(body, call, response);
                        BaseModel baseModel = JsonUtils.fromJson(body,BaseModel.class);
                        // Only a 200 removes the row locally; otherwise the list keeps it.
                        if (baseModel.getStatus()==200){
                            applyList.remove(position);
                            adapter.notifyDataSetChanged();
                        }

                    }

                    @Override
                    public void a(@Nullable String body, @Nullable Exception e) {
                        super.a(body, e);
                        progressDialog.dismiss();
                    }
                });

    }
}
