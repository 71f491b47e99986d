/*
 * Shows charging stations on a map screen and a detail card for the station the user picks.
 * initView reads the search coordinates from the intent, builds MapStakeFragment with them and
 * hands that same fragment to the presenter. The presenter then calls back through the
 * MapStakeView methods: showStakes passes station lists to the fragment, and showStakeDetail fills
 * the card. Taps on the toolbar and card open the search, filter, navigation, photo and detail
 * screens. A search result that carries a nonzero station id is sent back to the fragment to
 * locate that station. lastIsSite decides whether the list toggle opens NearestStakeActivity or
 * just closes this screen.
 */
package com.velvarel.jinzhuang.module.stake.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.OnClick;

import com.amap.api.maps.model.Marker;
import com.velvarel.jinzhuang.R;
import com.velvarel.jinzhuang.base.activity.BaseActivity;
import com.velvarel.jinzhuang.bean.MapStakeBean;
import com.velvarel.jinzhuang.bean.StakeDetailsBean;
import com.velvarel.jinzhuang.bean.StakeListBean;
import com.velvarel.jinzhuang.module.common.activity.PhotoActivity;
import com.velvarel.jinzhuang.module.stake.fragment.MapStakeFragment;
import com.velvarel.jinzhuang.widget.view.MyTextView;

import app.voice.VoiceRecognizer;

import app.map.cluster.MapHelper;

import app.stake.MapStakePresenter;
import app.stake.MapStakeView;

import app.stake.presenter.MapStakePresenterImpl;

import app.util.common.SpUtils;
import app.util.common.StatusBarHelper;

import app.common.util.ImageLoader;
import app.common.util.LoginStateUtils;
import app.common.util.StakeUiHelper;

import app.constant.PriceType;

import app.constant.IntentKey;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.autosize.utils.AutoSizeUtils;

public class MapStakeActivity extends BaseActivity<MapStakeView, MapStakePresenter> implements MapStakeView {
    @BindView(R.id.tv_activity_name)
    TextView tvActivityName;
    @BindView(R.id.tv_around)
    TextView tvAround;
    @BindView(R.id.tv_fast_gun_num)
    TextView tvFastGunNum;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.ll_stake_style)
    LinearLayout llStakeStyle;
    @BindView(R.id.item_stake)
    View itemStake;
    @BindView(R.id.iv_stake)
    ImageView ivStake;
    @BindView(R.id.tv_fast_gun)
    TextView tvFastGun;
    @BindView(R.id.tv_slow_gun_num)
    TextView tvSlowGunNum;
    @BindView(R.id.tv_distance)
    TextView tvDistance;
    @BindView(R.id.tv_name)
    MyTextView tvName;
    @BindView(R.id.tv_slow_gun)
    TextView tvSlowGun;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.tv_normal_price)
    TextView tvNormalPrice;
    @BindView(R.id.view_loc)
    View viewLoc;
    @BindView(R.id.view_top)
    View viewTop;
    @BindView(R.id.iv_ref)
    ImageView ivRef;
    @BindView(R.id.iv_loc)
    ImageView ivLoc;
    @BindView(R.id.space_image)
    Space spaceImage;
    @BindView(R.id.ll_icon)
    LinearLayout llIcon;
    @BindView(R.id.tv_to_vip)
    TextView tv_to_vip;

    /**
     * Search centre read in initView and passed to the fragment constructor; both coordinates are
     * 0 when the intent lacks them.
     */
    private double searchLongitude;
    private double searchLatitude;
    /**
     * Created in initView and shared with the presenter; the click, list and result handlers all
     * call into this one instance.
     */
    private MapStakeFragment mapFragment;
    /**
     * Stays 0 unless the launching intent carried a non-empty "lastIsSite" string;
     * NearestStakeActivity sends "1", so a map opened from the list returns to it by finishing
     * instead of stacking another list.
     */
    private int lastIsSite;

    @Override
    public void initView() {
        tv_to_vip.setVisibility(View.GONE);
        StatusBarHelper.applyConstraintTopMargin(viewTop);
        Intent intent = getIntent();
        searchLatitude = intent.getDoubleExtra("searchLatitude", 0);
        searchLongitude = intent.getDoubleExtra("searchLongitude", 0);
        // Called only after both coordinates are read, since the fragment takes them in its
        // constructor.
        showMapFragment();

        String lastIsSiteStr = intent.getStringExtra("lastIsSite");
        if (lastIsSiteStr != null && !lastIsSiteStr.isEmpty()) {
            lastIsSite = Integer.valueOf(lastIsSiteStr);
        }
    }

    private void showMapFragment() {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        mapFragment = new MapStakeFragment(searchLatitude, searchLongitude);
        // replace, with the class name as tag, swaps out any fragment already in R.id.map rather
        // than layering a second one over it.
        transaction.replace(R.id.map, mapFragment, MapStakeFragment.class.getName());
        transaction.commit();

        // The presenter gets the instance created here, so the activity and the presenter drive
        // the same map.
        getPresenter().bindFragment(mapFragment);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_map_stake;
    }

    @OnClick({R.id.iv_ref, R.id.tv_around, R.id.iv_loc, R.id.iv_back, R.id.tv_search, R.id.tv_near_by, R.id.iv_filter})
    public void onViewClicked(View view) {
        if (view.getId() == R.id.iv_back) {
            finish();
        } else if (view.getId() == R.id.tv_near_by) {
            // With lastIsSite 0 this screen was not opened from the list, so a new list is started
            // and told with "1" that it came from a map; otherwise finishing falls back to the
            // list beneath.
            if (lastIsSite == 0) {
                Intent intent = new Intent(this, NearestStakeActivity.class);
                intent.putExtra("lastIsSite", "1");
                startActivity(intent);
            } else {
                finish();
            }

        } else if (view.getId() == R.id.tv_search) {
            // Request code 1001 is matched in onActivityResult; the presenter's current filter
            // bean goes along as PARAMS, with DATA set to true.
            startActivityForResult(new Intent(this, SearchActivity.class)
                    .putExtra(IntentKey.DATA.name(), true)
                    .putExtra(IntentKey.PARAMS.name(), getPresenter().getFilterBean()), 1001);
        } else if (view.getId() == R.id.iv_filter) {
            // The popup may be null, in which case the tap does nothing.
            if (getPresenter().getFilterPopup() != null) {
                getPresenter().getFilterPopup().showPopupWindow(viewTop);
            }
        } else if (view.getId() == R.id.iv_loc) {
            mapFragment.recenterToCurrentLocation();
        } else if (view.getId() == R.id.iv_ref) {
            // Re-applies the filter with null and false; hideInfo and clearMarkers, called through
            // the view interface, start and stop the spin of this icon.
            getPresenter().applyFilter(null, false);
        }
    }


    @Override
    public MapStakePresenter createPresenter() {
        return new MapStakePresenterImpl(this);
    }

    @Override
    public MapStakeView createView() {
        return this;
    }

    //电站位置列表请求成功
    @Override
    public void showStakes(List<MapStakeBean> list) {
        mapFragment.showStations(list);
    }

    @Override
    public void hideInfo() {
        // Clearing first restarts the rotation from its first frame when one is already running.
        ivRef.clearAnimation();
        Animation operatingAnim = AnimationUtils.loadAnimation(this, R.anim.anim_rotate_right);
        ivRef.startAnimation(operatingAnim);
    }

    @Override
    public void clearMarkers() {
        // Stops the rotation started in hideInfo.
        ivRef.clearAnimation();
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void showStakeDetail(Marker marker, StakeDetailsBean.DataBean bean) {
        // Voice is on unless the is_voice preference was set to false; the spoken text is the
        // station name followed by the sum of usable quick and slow guns, e.g. 3 quick and 2 slow
        // give 5.
        if (SpUtils.getBoolean("is_voice", true)) {
            VoiceRecognizer.speak(this, bean.getStationName() + (bean.getUsableQuickNum() + bean.getUsableSlowNum()) + "枪空闲");
        }

        itemStake.setVisibility(View.VISIBLE);
        // Every call rebinds the card listeners to the new bean, so taps act on the station shown
        // last.
        itemStake.setOnClickListener(v -> openStakeDetails(bean, v));
        tvDistance.setText(MapHelper.getDistanceFromSaved(bean.getLatitude(), bean.getLongitude()));
        tvAddress.setText(bean.getAddress());
        tvName.setText(bean.getStationName());

        if (bean.getStationDiscount() != null) {
            // Appending "" turns a null policy name into the text "null" rather than passing null
            // to setText.
            tvActivityName.setText(bean.getStationDiscount().getPolicyName() + "");
            tvActivityName.setVisibility(View.VISIBLE);
        } else {
            tvActivityName.setVisibility(View.GONE);
        }

        // Without bestDiscount the normal price is shown. For a type not listed below, tvPrice and
        // tvNormalPrice keep the values of the station shown before.
        if (bean.getBestDiscount() != null) {
            switch (PriceType.getByType(bean.getBestDiscount().getActivityType())) {
                case DISCOUNT:
                case ACTIVITY_PRICE:
                case SUPER_VIP:
                case VIP:
                case COMPANY:
                    StakeUiHelper.showPrices(tvPrice, tvNormalPrice, bean.getBestDiscount().getTotalDiscountPrice(), bean.getPvPrice());
                    break;
                case NORMAL:
                    StakeUiHelper.showPrice(tvPrice, bean.getPvPrice());
                    tvNormalPrice.setText("");
                    break;
                default:
                    break;
            }
        } else {
            StakeUiHelper.showPrice(tvPrice, bean.getPvPrice());
            tvNormalPrice.setText("");
        }

        // Runs after the switch, so for a super VIP with superDisplayDiscount this price
        // overwrites tvPrice, while tvNormalPrice keeps what the switch left in it.
        if (LoginStateUtils.isSuperVip() && bean.getSuperDisplayDiscount() != null) {
            StakeUiHelper.showPrice(tvPrice, bean.getSuperDisplayDiscount().getTotalDiscountPrice());
        }

        // Fast guns use showIdleCount and slow guns use showIdleCountLight; each is given the
        // usable count and the total pile count.
        StakeUiHelper.showIdleCount(this, tvFastGun, tvFastGunNum, bean.getUsableQuickNum(), bean.getQuickPileNum());
        StakeUiHelper.showIdleCountLight(this, tvSlowGun, tvSlowGunNum, bean.getUsableSlowNum(), bean.getSlowPileNum());

        // With an empty photo list, ivStake keeps the image of the station shown before.
        if (bean.getPhotos().size() > 0) {
            ImageLoader.loadRounded(this, bean.getPhotos().get(0), ivStake,
                    AutoSizeUtils.mm2px(this, 10));
        }

        // The isAdd flag lets the tag go in only once per bean, so showing the same bean again
        // does not put it at the front twice; showTags gets true only in this branch.
        if ("1".equals(bean.getShowPlaceType()) && bean.getShowPlaceTag() != null) {
            if (!bean.isAdd()) {
                bean.getTraits().add(0, bean.getShowPlaceTag());
                bean.setAdd(true);
            }
            StakeUiHelper.showTags(this, llStakeStyle, bean.getTraits(), true);
        } else {
            StakeUiHelper.showTags(this, llStakeStyle, bean.getTraits(), false);
        }

        ivStake.setOnClickListener(v -> openPhotos(bean, v));
        tvDistance.setOnClickListener(v -> navigateToStation(bean, v));
        // These setOnClickListener calls replace any listener already on the views. For tvAround
        // that is the binding's route to onViewClicked, which has no branch for it, so a tap does
        // nothing before the first detail and opens the around map after it.
        tvAround.setOnClickListener(v -> navigateAround(bean, v));

        // showActivityIcons takes a list-item bean, so the name, member level, super level,
        // station discount and enterprise discount are copied into a fresh one.
        StakeListBean.DataBean.ElecStationFindVosBean stakeBean = new StakeListBean.DataBean.ElecStationFindVosBean();
        stakeBean.setStationName(bean.getStationName());
        stakeBean.setMemberLevelRecord(bean.getMemberLevelRecord());
        stakeBean.setMemberSuperLevel(bean.getMemberSuperLevel());
        stakeBean.setStationDiscount(bean.getStationDiscount());
        stakeBean.setEnterpriseDiscount(bean.getEnterpriseDiscount());

        StakeUiHelper.showActivityIcons(this, tvName, llIcon, stakeBean);
    }

    @Override
    public void onMapLoaded() {
        // Hides the card once the map has loaded, so no station from an earlier state stays on
        // screen.
        itemStake.setVisibility(View.GONE);
    }

    private void navigateAround(StakeDetailsBean.DataBean stake, View v) {
        StakeUiHelper.openAroundMap(this, stake.getLatitude(), stake.getLongitude());
    }

    private void navigateToStation(StakeDetailsBean.DataBean stake, View v) {
        StakeUiHelper.openNavigationChooser(this, stake.getLatitude(), stake.getLongitude());
    }

    private void openPhotos(StakeDetailsBean.DataBean stake, View v) {
        startActivity(new Intent(this, PhotoActivity.class)
                .putStringArrayListExtra(IntentKey.DATA.name(), (ArrayList<String>) stake.getPhotos()));
    }

    private void openStakeDetails(StakeDetailsBean.DataBean stake, View v) {
        // Only the elecStationId goes along, as DATA.
        startActivity(new Intent(this, StakeDetailsActivity.class).putExtra(IntentKey.DATA.name(), stake.getElecStationId()));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results are ignored for every request code.
        if (RESULT_OK != resultCode) {
            return;
        }

        switch (requestCode) {
            case 1001:
                // 0 is the default for a missing extra and counts as no selection, so only a
                // nonzero station id moves the map.
                if (data != null && data.getIntExtra(IntentKey.DATA.name(), 0) != 0) {
                    mapFragment.locateStation(data.getIntExtra(IntentKey.DATA.name(), 0));
                }
                break;
        }
    }
}
