/*
 * Shows a searchable, refreshable list of car numbers through CarNumPresenter and hands a chosen
 * number back to the caller. The list is bound to the presenter on every onStart, and the
 * presenter's start is also called there when the launching intent carries DATA set to true. A
 * keyboard search passes the query to setTitle, or calls clear when the input is blank. When the
 * presenter calls showTitle, the number is returned with RESULT_OK. Backing out through the title
 * bar returns the presenter's getText value if it is not null.
 */
package com.velvarel.jinzhuang.module.mine.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.KeyboardUtils;
import com.velvarel.jinzhuang.R;
import com.velvarel.jinzhuang.base.activity.BaseActivity;
import com.velvarel.jinzhuang.widget.view.EditTextClean;
import com.velvarel.jinzhuang.widget.view.TitleBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import com.velvarel.jinzhuang.utils.view.ViewDrawableUtils;
import com.velvarel.jinzhuang.utils.view.DrawableLoaction;

import app.presenter.SearchListPresenter;
import app.presenter.SearchListView;

import app.presenter2.CarNumPresenter;

import app.common.util.SoftKeyBoardHelper;

import app.util.common.ActivityNavigator;

import app.constant.IntentKey;

public class CarNumLibraryActivity extends BaseActivity<SearchListView, SearchListPresenter> implements SearchListView {
    @BindView(R.id.et_search)
    EditTextClean etSearch;
    @BindView(R.id.rl_list)
    RecyclerView rlList;
    @BindView(R.id.rl_search)
    RelativeLayout rlSearch;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.title_bar)
    TitleBar titleBar;
    @BindView(R.id.tv_car_list)
    TextView tvCarList;
    @BindView(R.id.tv_car_number)
    TextView tvCarNumber;

    @Override
    public int getLayoutId() {
        return R.layout.activity_car_num_library;
    }

    @Override
    public void initView() {
        titleBar.setTitle(R.string.car_number_library);
        titleBar.setLeftListener(view -> onLeftBackClick(view));
        ViewDrawableUtils.setDrawable(this, R.mipmap.home_edit_search, 32, 32, etSearch, DrawableLoaction.LEFT);
        etSearch.setOnEditorActionListener((textView, actionId, event) -> onSearchEditorAction(textView, actionId, event));

        // Keeps the search cursor visible only while the soft keyboard is open.
        SoftKeyBoardHelper.attach(this, new SoftKeyBoardHelper.OnSoftKeyBoardChangeListener() {
            @Override
            public void onKeyboardHidden(int height) {
                etSearch.setCursorVisible(false);
            }

            @Override
            public void onKeyboardShown(int height) {
                etSearch.setCursorVisible(true);
            }
        });
    }

    @Override
    public SearchListPresenter createPresenter() {
        return new CarNumPresenter(this);
    }

    @Override
    public SearchListView createView() {
        return this;
    }

    @Override
    public void onStart() {
        super.onStart();
        // bindList runs on every onStart, including each return from AddOrUpdateCarNumActivity,
        // not just once.
        getPresenter().bindList(smartRefreshLayout, rlList);

        // start is called here only when the caller set the DATA extra to true.
        if (getIntent().getBooleanExtra(IntentKey.DATA.name(), false)) {
            getPresenter().start();
        }
    }

    @OnClick({R.id.tv_car_number, R.id.tv_add_car, R.id.iv_clear_search, R.id.tv_refresh})

    public void onViewClicked(View view) {
        // Clearing the search, tapping the car number text and tapping the refresh text all lead
        // to the presenter's stop.
        switch (view.getId()) {
            case R.id.iv_clear_search:
            case R.id.tv_car_number:
            case R.id.tv_refresh:
                getPresenter().stop();
                break;
            case R.id.tv_add_car:
                ActivityNavigator.startActivity(AddOrUpdateCarNumActivity.class);
                break;
            // Only the four bound ids reach this handler, so the default branch does nothing.
            default:
                break;
        }
    }


    @Override
    public void showLoading() {
        // Guards against the field having been set to null by unbind.
        if (etSearch != null) {
            etSearch.setText("");
        }
    }

    @Override
    public void setEnabledState(boolean show) {
        // true shows the search bar and hides the list header text, and false does the reverse.
        rlSearch.setVisibility(show ? View.VISIBLE : View.GONE);
        tvCarList.setVisibility(show ? View.GONE : View.VISIBLE);
    }

    private void onLeftBackClick(View view) {
        if (getPresenter().getText() != null) {
            Intent data = new Intent();
            data.putExtra(IntentKey.DATA.name(), getPresenter().getText());
            // -1 is the value of Activity.RESULT_OK, so the caller gets the same result code as
            // from showTitle.
            setResult(-1, data);
        }
        finish();
    }

    private boolean onSearchEditorAction(TextView textView, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            KeyboardUtils.hideSoftInput(this);

            // Blank or whitespace-only queries clear the search instead. A non-blank query is sent
            // untrimmed, so " 12 " reaches setTitle with its spaces.
            if (!etSearch.getText().toString().trim().isEmpty()) {
                getPresenter().setTitle(etSearch.getText().toString());
            } else {
                getPresenter().clear();
            }
            // Returning true marks the search action as handled, while other actions return false
            // and get the default handling.
            return true;
        }
        return false;
    }

    @Override
    public void showTitle(String carNum) {
        Intent intent = new Intent();
        intent.putExtra(IntentKey.DATA.name(), carNum);
        setResult(Activity.RESULT_OK, intent);
        super.finish();
    }

    @Override
    public void showMessage4(String title) {
        // Shows the text the presenter supplies on the car number view, which is also one of the
        // click targets that calls stop.
        tvCarNumber.setText(title);
    }
}
