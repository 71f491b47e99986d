/*
 * Searches for places near the launch coordinates as the user types. initView hands the results
 * list and the coordinates to the presenter once. After that, each text change with a non-empty
 * field asks the presenter to load markers for the current text. Both the back icon and the cancel
 * text close the screen.
 */
package com.velvarel.jinzhuang.module.stake.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.velvarel.jinzhuang.R;
import com.velvarel.jinzhuang.base.activity.BaseActivity;
import com.velvarel.jinzhuang.widget.view.MyEditText;

import app.constant.IntentKey;

import app.stake.MapMarkerPresenter;
import app.stake.MapMarkerView;

import app.util.common.StatusBarHelper;

import app.stake.presenter.AroundSearchPresenter;

import watcher.SimpleTextWatcher;

public class AroundSearchActivity extends BaseActivity<MapMarkerView, MapMarkerPresenter>
        implements MapMarkerView {
    @BindView(R.id.et_search)
    MyEditText etSearch;
    @BindView(R.id.recycle_view)
    RecyclerView recycleView;
    @BindView(R.id.view_top)
    View viewTop;

    @Override
    public int getLayoutId() {
        return R.layout.activity_around_search;
    }

    @Override
    public void initView() {
        StatusBarHelper.applyConstraintTopMargin(viewTop);
        // A missing latitude or longitude extra is passed as 0.
        getPresenter().setupMap(recycleView,
                getIntent().getFloatExtra(IntentKey.LAT.name(),0),
                getIntent().getFloatExtra(IntentKey.LON.name(),0));
        etSearch.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Clearing the field sends no request. Each change that leaves text sends its own
                // load, with no delay or cancellation here.
                if (s.length() > 0) {
                    getPresenter().loadMarkers(s.toString());
                }
            }
        });
    }


    /**
     * Both bound views call this one method, which takes no view because both of them only close
     * the screen.
     */
    @OnClick({R.id.iv_back, R.id.tv_cancel})
    public void onViewClicked() {
        finish();
    }

    @Override
    public MapMarkerPresenter createPresenter() {
        return new AroundSearchPresenter(this);
    }

    @Override
    public MapMarkerView createView() {
        return this;
    }

}
