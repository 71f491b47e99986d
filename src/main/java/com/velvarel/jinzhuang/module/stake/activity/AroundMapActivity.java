/*
 * Shows a map of nearby places with a type list above it and a results list below it, working from
 * the coordinates the screen was launched with. initView first offsets the top bar for the status
 * bar, then has the presenter set up the type list. It then attaches or reuses the map fragment
 * and asks the presenter to load places into that fragment and the results list. The presenter
 * calls back through showDialog to replace the results list with a single place card, and through
 * showProgress to swap back. Tapping the search field opens a separate search screen with the same
 * coordinates.
 */
package com.velvarel.jinzhuang.module.stake.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.velvarel.jinzhuang.R;
import com.velvarel.jinzhuang.base.activity.BaseActivity;
import com.velvarel.jinzhuang.module.stake.fragment.AroundMapFragment;
import com.velvarel.jinzhuang.module.stake.fragment.MapStakeFragment;
import com.velvarel.jinzhuang.widget.view.MyTextView;

import app.constant.IntentKey;

import app.stake.AroundMapPresenter;
import app.stake.AroundMapView;

import app.util.common.StatusBarHelper;

import app.stake.presenter.AroundServicePresenter;

public class AroundMapActivity extends BaseActivity<AroundMapView, AroundMapPresenter>
        implements AroundMapView {

    @BindView(R.id.view_top)
    View viewTop;

    @BindView(R.id.rv_type)
    RecyclerView rvType;
    @BindView(R.id.map_fragment)
    FrameLayout mapFragment;

    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_distance)
    MyTextView tvDistance;
    @BindView(R.id.tv_address)
    TextView tvAddress;

    @BindView(R.id.rv_service)
    RecyclerView rvService;

    @BindView(R.id.view_item)
    View viewItem;

    /**
     * The map fragment handed to the presenter; set only in showMapFragment, either to a restored
     * instance or to a new one.
     */
    private AroundMapFragment aroundMapFragment;

    @Override
    public int getLayoutId() {
        return R.layout.activity_around_service;
    }

    @Override
    public void initView() {
        StatusBarHelper.applyConstraintTopMargin(viewTop);
        getPresenter().initRecyclerView(rvType);
        showMapFragment();
    }

    /**
     * 显示地图
     */
    private void showMapFragment() {
        FragmentManager manager = getSupportFragmentManager();
        FragmentTransaction transaction = manager.beginTransaction();
        // When the activity is recreated, the fragment manager can already hold the map fragment
        // under this tag, and reusing it avoids stacking a second copy in the container. The same
        // class-name tag is used for lookup and for add, so the instanceof check alone decides
        // between reuse and a fresh instance.
        Fragment restored = manager.findFragmentByTag(MapStakeFragment.class.getName());
        if (restored instanceof AroundMapFragment) {
            aroundMapFragment = (AroundMapFragment) restored;
        } else {
            aroundMapFragment = new AroundMapFragment();
            transaction.add(R.id.map_fragment, aroundMapFragment, MapStakeFragment.class.getName());
        }
        // The transaction is committed even when nothing was added. Commit is asynchronous, so the
        // fragment may not be attached yet when the presenter receives it below.
        transaction.commit();
        // Coordinates are read from the launch intent as floats; a missing extra yields 0 for that
        // value.
        getPresenter().loadAroundStakes(aroundMapFragment,rvService,
                getIntent().getFloatExtra(IntentKey.LAT.name(),0),
                getIntent().getFloatExtra(IntentKey.LON.name(),0));
    }

    @OnClick({R.id.iv_back, R.id.et_search})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.et_search:
                // The search screen receives the same latitude and longitude this screen got, read
                // again from this activity's intent.
                Intent intent = new Intent(this,AroundSearchActivity.class);
                intent.putExtra(IntentKey.LAT.name(),
                        getIntent().getFloatExtra(IntentKey.LAT.name(),0));
                intent.putExtra(IntentKey.LON.name(),
                        getIntent().getFloatExtra(IntentKey.LON.name(),0));
                startActivity(intent);
                break;
        }
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void showDialog(String name, String address, String distance,
                           View.OnClickListener showDetails,View.OnClickListener openNavigation) {
        // Hides the results list and shows the single-place card in its place. Tapping the whole
        // card runs showDetails, while only the distance text runs openNavigation.
        rvService.setVisibility(View.GONE);
        viewItem.setVisibility(View.VISIBLE);
        // Appending an empty string turns each value into a String, so a null argument is shown as
        // the text null.
        tvName.setText(name+"");
        tvDistance.setText(distance+"");
        tvAddress.setText(address+"");
        viewItem.setOnClickListener(showDetails);
        tvDistance.setOnClickListener(openNavigation);
    }

    @Override
    public void showProgress() {
        // Undoes showDialog: the results list returns and the place card is hidden.
        rvService.setVisibility(View.VISIBLE);
        viewItem.setVisibility(View.GONE);
    }

    @Override
    public AroundMapPresenter createPresenter() {
        // The presenter is built with this activity, which also serves as its view through
        // createView.
        return new AroundServicePresenter(this);
    }

    @Override
    public AroundMapView createView() {
        return this;
    }

}
