/*
 * Searches child accounts as the user types. Every text change that leaves at least one character
 * passes the whole current text to the presenter's loadRecord. Clearing the field calls
 * showMemberList instead, which hides the list. The presenter receives the RecyclerView once in
 * initView, and the MemberView methods here only toggle the list's visibility.
 */
package com.velvarel.jinzhuang.module.mine.activity;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.velvarel.jinzhuang.R;
import com.velvarel.jinzhuang.base.activity.BaseActivity;
import com.velvarel.jinzhuang.widget.view.MyEditText;

import app.presenter.MemberView;
import app.presenter.ScanRecordPresenter;
import app.presenter2.ChildAccountPresenter;
import app.util.common.StatusBarHelper;

import watcher.SimpleTextWatcher;

public class SearchChildAccountActivity extends BaseActivity<MemberView, ScanRecordPresenter> implements MemberView {

    @BindView(R.id.cl_search)
    ConstraintLayout clSearch;

    @BindView(R.id.et_search)
    MyEditText etSearch;

    @BindView(R.id.tv_cancel)
    TextView tvCancel;

    @BindView(R.id.recycle_view)
    RecyclerView recycleView;


    @Override
    public void initView() {
        // The padding goes on the search bar because this screen has no TitleBar.
        StatusBarHelper.addStatusBarPadding(clSearch);
        etSearch.addTextChangedListener(new SimpleTextWatcher() {
            @Override public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Runs on each keystroke without delay, so typing three characters one at a time
                // makes three loadRecord calls, with texts of length 1, 2 and 3.
                if (s.length() >= 1) {
                    getPresenter().loadRecord(s.toString());
                } else {
                    // An empty field skips loading and hides the list.
                    showMemberList();
                }
            }
        });

        // Hands the RecyclerView to the presenter once, after the watcher is registered.
        getPresenter().bindList(recycleView);
    }

    @Override
    public void showMemberList() {
        // Hides the list, and is called here whenever the search text becomes empty.
        recycleView.setVisibility(View.GONE);
    }

    @Override
    public void showMemberEmpty() {
        // Makes the list visible again after showMemberList has hidden it.
        recycleView.setVisibility(View.VISIBLE);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_search_child_account;
    }

    @OnClick(R.id.tv_cancel)
    public void onViewClicked(){
        finish();
    }

    @Override
    public ScanRecordPresenter createPresenter() {
        return new ChildAccountPresenter(this);
    }

    @Override
    public MemberView createView() {
        return this;
    }

}
