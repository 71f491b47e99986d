/*
 * Shows items in a pull-to-refresh RecyclerView that the presenter manages, with a search box, a
 * per-item note editor and a menu popup. A non-empty query goes to the presenter's setTitle, and
 * emptying the box reloads through start. showItem opens an input dialog prefilled with the item's
 * remarks and passes the edited text back with its position. The menu popup is built once, and its
 * edit entry calls the presenter's clear.
 */
package com.velvarel.jinzhuang.module.mine.activity;

import android.annotation.SuppressLint;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.KeyboardUtils;
import com.velvarel.jinzhuang.R;
import com.velvarel.jinzhuang.base.activity.BaseActivity;
import com.velvarel.jinzhuang.widget.view.TitleBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import app.dialog.InputDialog;

import app.presenter.ItemListPresenter;
import app.presenter.ItemListView;

import app.presenter2.SonAccountPresenterImpl;

import app.util.common.SpUtils;

import razerdp.widget.QuickPopup;

import razerdp.basepopup.QuickPopupBuilder;
import razerdp.basepopup.QuickPopupConfig;

import watcher.SimpleTextWatcher;

import app.common.util.ToastUtils;

public class SonAccountListActivity extends BaseActivity<ItemListView, ItemListPresenter> implements ItemListView {

    @BindView(R.id.title_bar)
    TitleBar titleBar;
    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.btn_search)
    Button btnSearch;
    @BindView(R.id.smart_refresh_layout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.bg_search)
    View bgSearch;
    private QuickPopup popup;

    @OnClick(R.id.btn_search)
    public void onViewClicked() {
        // The keyboard hides after every search attempt, including when the empty-input toast was
        // shown.
        search();
        KeyboardUtils.hideSoftInput(this);
    }

    private void search() {
        // An empty query only shows a toast; the list keeps its current contents.
        if (TextUtils.isEmpty(etSearch.getText().toString())) {
            ToastUtils.showToastMessage("请先输入");
        } else {
            getPresenter().setTitle(etSearch.getText().toString());
        }
    }

    @Override
    public void initView() {
        // The title is the "entName" value read through SpUtils.
        titleBar.setTitle(SpUtils.getString("entName"));
        titleBar.setLeftListener(this::onBackClicked);
        titleBar.setRightDrawable(R.mipmap.title_menu, this::onMoreClicked);
        // Binding comes before loadList, so the first start() runs with the views already
        // attached.
        getPresenter().bindList(smartRefreshLayout, mRecyclerView);
        loadList();
        etSearch.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Fires on every edit but reloads only when the box becomes empty; e.g. deleting
                // the last character of a query calls start() without pressing search.
                if (s.length() == 0) {
                    loadList();
                }
            }
        });
    }

    @Override
    public void showItem(int position, String remarks) {
        // The position is captured in the lambda, so the note returned later updates the same
        // item.
        InputDialog dialog = new InputDialog(this, "请输入备注", remarks, text -> updateNote(position, text));
        dialog.show();
    }

    private void loadList() {
        getPresenter().start();
    }

    private void updateNote(int index, String note) {
        getPresenter().updateItem(index, note);
    }

    private void onBackClicked(View v) {
        finish();
    }

    private void onMoreClicked(View v) {
        showPopup();
    }

    @SuppressLint("RtlHardcoded")
    private void showPopup() {
        // Created on first use; later menu clicks reuse the same popup.
        if (popup == null) {

            popup = QuickPopupBuilder.with(this)
                    .contentView(R.layout.popup_son_account)
                    .config(new QuickPopupConfig()
                            .gravity(Gravity.BOTTOM | Gravity.RIGHT)
                            .withClick(R.id.tv_to_edit, this::onPopupEditClicked))
                    .build();
        }
        // Anchored to the title bar and placed by the BOTTOM|RIGHT gravity set above.
        popup.showPopupWindow(titleBar);
    }

    private void onPopupEditClicked(View v) {
        // Clears through the presenter, then dismisses the popup.
        getPresenter().clear();
        popup.dismiss();
    }

    @Override
    public ItemListView createView() {
        return this;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_son_account_list;
    }

    @Override
    public ItemListPresenter createPresenter() {
        return new SonAccountPresenterImpl(this);
    }

}
