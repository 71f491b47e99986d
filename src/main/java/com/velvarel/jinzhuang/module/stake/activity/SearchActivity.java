/*
 * Runs the stake search screen: it shows recent search keys as tags, takes typed or spoken input,
 * and hands searches to the presenter from createPresenter, which reports back through the
 * StakeFilterView callbacks below. initView reads the launch extras, wires the presenter to the
 * history tags, the related address list and the station refresh list, then installs the text and
 * editor listeners. The keyboard's search action calls updateFilter with the current text and the
 * filter bean from the intent. When the presenter reports a count through showCount, the screen
 * returns it as its result and closes.
 */
package com.velvarel.jinzhuang.module.stake.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.KeyboardUtils;
import com.velvarel.jinzhuang.R;
import com.velvarel.jinzhuang.base.permission.PermissionCheckerActivity;
import com.velvarel.jinzhuang.bean.StakeFiltrateBean;
import com.velvarel.jinzhuang.widget.view.EditTextClean;
import com.velvarel.jinzhuang.widget.view.MyQMUIConstraintLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import com.velvarel.jinzhuang.utils.view.ViewDrawableUtils;
import com.velvarel.jinzhuang.utils.view.DrawableLoaction;

import app.dialog.MessageDialog;
import app.dialog.VoiceInputDialog;

import app.common.util.ToastUtils;
import app.stake.StakeFilterPresenter;
import app.stake.StakeFilterView;
import app.stake.presenter.StakeSearchPresenter;
import app.ui.dialog.AbstractDialogAction;
import app.util.common.ActivityNavigator;
import app.util.common.StatusBarHelper;

import app.constant.IntentKey;

import com.velvarel.jinzhuang.room.entity.SearchKeyHistory;

import watcher.SimpleTextWatcher;

import java.util.List;

public class SearchActivity extends PermissionCheckerActivity<StakeFilterView, StakeFilterPresenter>
        implements StakeFilterView {

    @BindView(R.id.cl_search)
    MyQMUIConstraintLayout clSearch;
    @BindView(R.id.et_search)
    EditTextClean etSearch;
    @BindView(R.id.group_history)
    Group groupHistory;
    @BindView(R.id.group_invite)
    Group groupInvite;
    @BindView(R.id.fl_history)
    TagFlowLayout flHistory;
    @BindView(R.id.fl_invited)
    TagFlowLayout flInvited;
    @BindView(R.id.rv_related_address)
    RecyclerView rvRelatedAddress;
    @BindView(R.id.srl_related_stations)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.rv_related_stations)
    RecyclerView rvRelatedStations;
    @BindView(R.id.tv_no_stations_tip)
    TextView tvNoStationsTip;

    @BindView(R.id.nested_scroll_view)
    NestedScrollView nestedScrollView;

    @BindView(R.id.tv_more_related_address)
    TextView tvMoreRelatedAddress;

    /**
     * Both dialogs are built on first use and reused on later taps, so their listeners are set
     * only once.
     */
    private MessageDialog confirmDialog;
    private VoiceInputDialog historyDialog;

    private LayoutInflater inflater;
    /**
     * Read from the DATA extra in initView and passed to the presenter's refresh setup; false when
     * the extra is absent.
     */
    private boolean callbackForResult;

    /**
     * One handler serves the four listed ids and picks a branch by view id; the binding class
     * attaches it to each of them.
     */
    @OnClick({R.id.iv_second_bottom, R.id.iv_close, R.id.iv_cancel, R.id.tv_more_related_address})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_close:
                finish();
                break;
            case R.id.iv_cancel:
                // Confirming this dialog runs clearSearchHistory, which asks the presenter to
                // loadFilters.
                if (confirmDialog == null) {
                    confirmDialog = new MessageDialog(this)
                            .setTitleText(getString(R.string.txt_tip_title_confirm_to_delete_history))
                            .setCancelHidden(false)
                            .setConfirmListener(v -> clearSearchHistory(v));
                }
                confirmDialog.show();
                break;
            // Goes through the audio permission callback; the voice dialog opens only from that
            // callback.
            case R.id.iv_second_bottom:
                checkPermission();
                break;
            case R.id.tv_more_related_address:
                // The current text is passed under "searchKey", the same key SearchRelatedActivity
                // reads for its title and search.
                Intent intent = new Intent(this, SearchRelatedActivity.class);
                intent.putExtra("searchKey", etSearch.getText().toString());
                startActivity(intent);
                break;
        }
    }

    /**
     * Registers a two-way callback with the base class: hide shows a message dialog whose confirm
     * button calls this method again, so the user can retry any number of times, and reset opens
     * the voice input dialog.
     */
    private void checkPermission() {
        setAudioCallback(new AbstractDialogAction() {
            // Permission refused: explain and let the user try again
            @Override
            public void hide() {
                new MessageDialog(SearchActivity.this)
                        .setTitleText(getString(R.string.txt_tip_title_mic_need_permission))
                        .setConfirmListener((view) -> checkPermission())
                        .show();
            }

            // Permission granted: open voice input
            @Override
            public void reset() {
                showHistoryDialog();
            }
        });
    }

    private void clearSearchHistory(View view) {
        getPresenter().loadFilters();
    }

    /**
     * Hides the soft keyboard before showing the voice dialog; the dialog's result text goes into
     * the search box through setSearchText.
     */
    private void showHistoryDialog() {
        if (KeyboardUtils.isSoftInputVisible(this)) {
            KeyboardUtils.hideSoftInput(this);
        }
        if (historyDialog == null) {
            historyDialog = new VoiceInputDialog(this)
                    .setResultCallback(content -> setSearchText(content));
        }
        historyDialog.show();
    }

    private void setSearchText(String content) {
        // Guards against a result arriving after unbind has set etSearch to null.
        if (etSearch != null) {
            etSearch.setText(content);
        }
    }

    /**
     * Handles only IME_ACTION_SEARCH and returns true to consume it; any other action returns
     * false, so the default handling still runs. Input that is empty or only spaces shows a toast
     * instead of searching, while a non-blank entry is sent untrimmed, so "  ab " is passed as is.
     */
    private boolean onSearchEditorAction(StakeFiltrateBean filtrateBean,
                                         TextView view, int i, KeyEvent event) {
        if (i == EditorInfo.IME_ACTION_SEARCH) {
            KeyboardUtils.hideSoftInput(this);
            if (!etSearch.getText().toString().trim().isEmpty()) {
                getPresenter().updateFilter(etSearch.getText().toString(), filtrateBean);
            } else {
                ToastUtils.showToastMessage("请输入内容");
            }
            return true;
        } else {
            return false;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_search;
    }

    @Override
    public StakeFilterPresenter createPresenter() {
        return new StakeSearchPresenter(this);
    }

    @Override
    public StakeFilterView createView() {
        return this;
    }

    @Override
    public void initView() {
        // Both extras are optional: filtrateBean is null when PARAMS is missing, and
        // callbackForResult falls back to false.
        StakeFiltrateBean filtrateBean = ((StakeFiltrateBean) getIntent().getSerializableExtra(IntentKey.PARAMS.name()));
        callbackForResult = getIntent().getBooleanExtra(IntentKey.DATA.name(), false);

        StatusBarHelper.addStatusBarHeight(clSearch);
        ViewDrawableUtils.setDrawable(this, R.drawable.ic_search_24dp, 32, 32, etSearch, DrawableLoaction.LEFT);
        // inflater is set before bindTags, so a showTags call made during presenter setup can
        // already build tag views.
        inflater = LayoutInflater.from(this);
        getPresenter().bindTags(flHistory, filtrateBean);
        getPresenter().setupList(rvRelatedAddress);
        getPresenter().setupRefreshing(rvRelatedStations, smartRefreshLayout, callbackForResult);
        ActivityNavigator.focusInput(this, etSearch);
        // After each change the cursor moves to the end of the changed span; for example,
        // setText("abc") reports start 0 and count 3, which puts it at 3. Clearing the box hides
        // the scroll view through setRefreshing(false) and shows the presenter's saved tags again.
        etSearch.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                etSearch.setSelection(start + count);
                if (charSequence.length() <= 0) {
                    setRefreshing(false);
                    showTags(getPresenter().getTagList());
                }
            }
        });
        // The lambda captures filtrateBean, so every search from this screen uses the bean read at
        // launch.
        etSearch.setOnEditorActionListener((view, i, event) -> onSearchEditorAction(filtrateBean, view, i, event));
    }

    /**
     * Returns the count in the DATA extra with RESULT_OK and closes the screen.
     */
    @Override
    public void showCount(int count) {
        Intent intent = new Intent();
        intent.putExtra(IntentKey.DATA.name(), count);
        setResult(Activity.RESULT_OK, intent);
        finish();
    }

    @Override
    public void showTags(List<SearchKeyHistory> result) {
        // A null or empty list hides the history group; otherwise each call builds a new adapter
        // that replaces the old one.
        if (result != null && result.size() != 0) {
            groupHistory.setVisibility(View.VISIBLE);
            flHistory.setAdapter(new TagAdapter<SearchKeyHistory>(result) {
                @Override
                public View getView(FlowLayout parent, int position, SearchKeyHistory tagItem) {
                    // Inflated with flHistory as parent but not attached, so the tag gets the
                    // parent's layout params while the flow layout adds it itself.
                    TextView t = (TextView) inflater.inflate(R.layout.item_tag_new,
                            flHistory, false);
                    t.setText(tagItem.getKey());
                    return t;
                }
            });
        } else {
            groupHistory.setVisibility(View.GONE);
        }
    }

    @Override
    public void setEmpty(boolean hasResult) {
        // With no results the link is disabled as well as relabelled, so a tap cannot open the
        // related address screen.
        if (hasResult) {
            tvMoreRelatedAddress.setText("查看更多相关地址");
        } else {
            tvMoreRelatedAddress.setText("没有搜索结果");
        }
        tvMoreRelatedAddress.setEnabled(hasResult);
    }

    @Override
    public void setLoadMore(boolean hasMore) {
        groupHistory.setVisibility(hasMore ? View.VISIBLE : View.GONE);
    }

    @Override
    public void setLoading(boolean loading) {
        tvNoStationsTip.setVisibility(loading ? View.VISIBLE : View.GONE);
    }

    @Override
    public void setRefreshing(boolean refreshing) {
        // The result area is visible only while refreshing is true, which is how clearing the
        // search box hides it.
        nestedScrollView.setVisibility(refreshing ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showKeyword(String keyword) {
        etSearch.setText(keyword);
    }

    @Override
    protected void onStop() {
        // Ends any load-more still in progress on the station list once the screen stops.
        super.onStop();
        smartRefreshLayout.finishLoadMore();
    }
}
