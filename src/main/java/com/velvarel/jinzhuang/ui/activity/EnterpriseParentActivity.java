/*
 * Owner-account screen that lists sub-members, filters them with a search box, and opens the
 * application review screen from a title-bar menu. initView requests ApiUrls.SUBMEMBER_LIST and,
 * on status 200, fills both allMembers, the full copy, and members, the list the adapter shows.
 * The text watcher rebuilds members from allMembers on every edit. The popup is built once on the
 * first menu tap and reused after that. The window is dimmed while the popup shows and restored
 * when it is dismissed.
 */
package com.velvarel.jinzhuang.ui.activity;

import a.ac;
import a.e;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.PopupWindow;

import butterknife.Bind;

import com.velvarel.jinzhuang.R;
import com.velvarel.jinzhuang.network.ApiUrls;
import com.velvarel.jinzhuang.network.JsonCallback;
import com.velvarel.jinzhuang.util.JsonUtils;
import com.velvarel.jinzhuang.util.SpUtil;
import com.velvarel.jinzhuang.util.StatusBarUtil;
import com.velvarel.jinzhuang.base.BaseActivity;
import com.velvarel.jinzhuang.model.SubmenberListModel;
import com.velvarel.jinzhuang.ui.adapter.SubmerberListAdapter;
import com.velvarel.jinzhuang.ui.costomview.DividerItemDecoration;
import com.velvarel.jinzhuang.ui.costomview.TitleBar;

import java.util.ArrayList;
import java.util.List;

/**
 *  企业主账号界面
 */
public class EnterpriseParentActivity extends BaseActivity {

    @Bind(R.id.titleBar)
    TitleBar titleBar;//右上角  弹出审核
    @Bind(R.id.et_search)
    EditText et_search;
    @Bind(R.id.mSwipRefresh)
    SwipeRefreshLayout mSwipRefresh;
    @Bind(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    private SubmerberListAdapter adapter;
    /**
     * Displayed by the adapter and rewritten in place by both the fetch and the search filter.
     */
    private List<SubmenberListModel.Data> members = new ArrayList<>();
    /**
     * Unfiltered copy of the last successful fetch; the filter always reads from here, so clearing
     * the search brings back every member.
     */
    private List<SubmenberListModel.Data> allMembers = new ArrayList<>();
    /**
     * Created on the first menu tap and kept for later taps.
     */
    private PopupWindow popupWindow;

    @Override
    protected int getLayoutId() {
        StatusBarUtil.setStatusBar(this);
        return R.layout.activity_enterprise_parent;
    }

    @Override
    protected void initData() {
        String entName = SpUtil.getString(this, "entName");
        if (entName!=null){
            titleBar.setTitle(entName);
        }
        titleBar.setLeftListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        titleBar.setRightImage(R.mipmap.menu, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (popupWindow == null) {
                    popupWindow = new PopupWindow(EnterpriseParentActivity.this);
                    View view = getLayoutInflater().inflate(R.layout.pop_enterprise, null);
                    Button btn_examine = (Button) view.findViewById(R.id.btn_examine);
                    btn_examine.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            //员工绑定审核
                            startActivity(new Intent(EnterpriseParentActivity.this,EnterpriseExamineListActivity.class));
                            popupWindow.dismiss();
                        }
                    });
                    popupWindow.setContentView(view);
                    // A non-null background together with setFocusable lets outside touches and
                    // the back key close the popup, which then runs the dismiss listener below.
                    popupWindow.setBackgroundDrawable(new BitmapDrawable());
                    popupWindow.setFocusable(true);
                    popupWindow.setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
                    popupWindow.setWidth(WindowManager.LayoutParams.WRAP_CONTENT);
                    popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                        @Override
                        public void onDismiss() {
                            // Undoes the dimming applied before showing: alpha goes back to 1 and
                            // the dim flag is cleared.
                            WindowManager.LayoutParams lp = getWindow().getAttributes();
                            lp.alpha = 1f;
                            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
                            getWindow().setAttributes(lp);
                        }
                    });
                }
                    // Runs on every tap, whether the popup is new or reused: the window is dimmed
                    // to 40% alpha before the popup drops down under the title bar.
                    WindowManager.LayoutParams lp = getWindow().getAttributes();
                    lp.alpha = 0.4f;
                    getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
                    getWindow().setAttributes(lp);
                    popupWindow.showAsDropDown(titleBar,0,0,5);
            }
        });
        // The adapter is built over members, not allMembers, so filtering changes what is
        // displayed.
        adapter = new SubmerberListAdapter(this,R.layout.item_enterprise_child,members);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.addItemDecoration(new DividerItemDecoration(this,R.drawable.list_divider));
        mRecyclerView.setAdapter(adapter);
    }
    @Override
    protected void initView() {
        mSwipRefresh.setRefreshing(true);
        com.lzy.a.a_2.b(ApiUrls.SUBMEMBER_LIST)
                .a(this)
                .a(new JsonCallback() {
                    @Override
                    public void a(String body, e call, ac response) {
                        super.a(body, call, response);
                        SubmenberListModel submenberList = JsonUtils.fromJson(body,SubmenberListModel.class);
                        // On status 200 both lists receive the same data. members is reset to the
                        // full list, so text already in the search box is not applied again until
                        // it next changes.
                        if (submenberList.getStatus()==200){
                            allMembers.clear();
                            allMembers.addAll(submenberList.getData());
                            members.clear();
                            members.addAll(submenberList.getData());
                            adapter.notifyDataSetChanged();
                        }
                    }
                    @Override
                    public void a(@Nullable String s, @Nullable Exception e) {
                        super.a(s, e);
                        // The refresh spinner started at the top of initView is turned off only
                        // here.
                        mSwipRefresh.setRefreshing(false);
                    }
                });
    }

    @Override
    protected void initListener() {
        // Pull-to-refresh repeats the fetch in initView.
        mSwipRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                initView();
            }
        });

        et_search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // members is cleared first, so every edit rebuilds the visible list from scratch.
                members.clear();
                if (TextUtils.isEmpty(s)){
                    members.addAll(allMembers);
                    adapter.notifyDataSetChanged();
                }else {
                    for (SubmenberListModel.Data data:allMembers){
                        // Matching is a case-sensitive substring test on the nickname or, when
                        // present, the mobile number; for example, typing "138" keeps any member
                        // whose mobile contains 138.
                        if (data.getNickName().contains(s)
                                ||(data.getMobile()!=null&&data.getMobile().contains(s))){
                            members.add(data);
                        }
                    }
                    adapter.notifyDataSetChanged();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }
}
