/*
 * Shows a map of charging stations with a detail card for the selected one. `initView` adds a
 * `MapStakeFragment` (the map) into `R.id.map_stake` and hands it to the presenter. From then on
 * the presenter drives the screen through the `MapStakeView` callbacks. `showStakes` and
 * `selectPage` forward to that child. `showStakeDetail` fills and shows the card, and
 * `onMapLoaded` hides it. `hideInfo` starts the spin animation on `ivRef` and `clearMarkers` stops
 * it. `stakeFragment` is the only shared state, and the methods that use it rely on `initView`
 * having run first.
 */
package com.velvarel.jinzhuang.module.main.fragment;

import android.content.Intent;
import android.view.View;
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
import com.velvarel.jinzhuang.bean.MapStakeBean;
import com.velvarel.jinzhuang.bean.StakeDetailsBean;
import com.velvarel.jinzhuang.bean.StakeListBean;
import com.velvarel.jinzhuang.module.common.activity.PhotoActivity;
import com.velvarel.jinzhuang.module.stake.activity.SearchActivity;
import com.velvarel.jinzhuang.module.stake.activity.StakeDetailsActivity;
import com.velvarel.jinzhuang.module.stake.fragment.MapStakeFragment;
import com.velvarel.jinzhuang.widget.view.MyTextView;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.autosize.utils.AutoSizeUtils;

import app.map.cluster.MapHelper;
import app.stake.MapStakeView;
import app.stake.MapStakePresenter;
import app.stake.presenter.MapStakePresenterImpl;
import app.constant.PriceType;
import app.common.util.ImageLoader;
import app.common.util.StakeUiHelper;
import app.common.util.LoginStateUtils;
import app.util.common.SpUtils;
import app.util.common.StatusBarHelper;
import lazyfragment.BaseLazyFragment;
import app.constant.IntentKey;
import app.voice.VoiceRecognizer;

public class MapFragment extends BaseLazyFragment<MapStakeView, MapStakePresenter>
        implements MapStakeView {
    @BindView(R.id.view_top)
    View viewTop;
    @BindView(R.id.view_loc)
    View viewLoc;
    @BindView(R.id.item_stake)
    View itemStake;
    @BindView(R.id.ll_stake_style)
    LinearLayout llStakeStyle;
    @BindView(R.id.ll_icon)
    LinearLayout llIcon;
    @BindView(R.id.tv_distance)
    TextView tvDistance;
    @BindView(R.id.tv_name)
    MyTextView tvName;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.tv_around)
    TextView tvAround;
    @BindView(R.id.tv_activity_name)
    TextView tvActivityName;
    @BindView(R.id.tv_fast_gun)
    TextView tvFastGun;
    @BindView(R.id.tv_slow_gun)
    TextView tvSlowGun;
    @BindView(R.id.tv_fast_gun_num)
    TextView tvFastGunNum;
    @BindView(R.id.tv_slow_gun_num)
    TextView tvSlowGunNum;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.tv_normal_price)
    TextView tvNormalPrice;
    @BindView(R.id.space_image)
    Space spaceImage;
    @BindView(R.id.iv_stake)
    ImageView ivStake;
    @BindView(R.id.iv_loc)
    ImageView ivLoc;
    @BindView(R.id.image_back)
    ImageView iv_back;
    @BindView(R.id.iv_jump_site)
    ImageView iv_jump_site;
    @BindView(R.id.tv_to_vip)
    TextView tv_to_vip;
    @BindView(R.id.iv_ref)
    ImageView ivRef;
    /**
     * Set only by `showMapStakeFragment`; the click handler and the forwarding methods dereference
     * it, so they need `initView` to have run.
     */
    private MapStakeFragment stakeFragment;
    private double latitude;
    private double longitude;

    /**
     * Builds a new map child and registers it with the presenter. This must run before the
     * presenter delivers stations or any forwarding method is called.
     */
    private void showMapStakeFragment() {
        // The transaction uses the activity's fragment manager, not this fragment's child manager,
        // so the activity owns the map fragment.
        FragmentTransaction transaction = getActivity().getSupportFragmentManager().beginTransaction();
        stakeFragment = new MapStakeFragment(latitude, longitude);
        transaction.add(R.id.map_stake, stakeFragment, MapStakeFragment.class.getName());
        // `commit()` is asynchronous, so `stakeFragment` is assigned now but its views are created
        // only when the transaction executes.
        transaction.commit();
        // Binding right after commit lets the presenter reach the map fragment before its view
        // exists.
        getPresenter().bindFragment(stakeFragment);
    }

    private void openStakeDetails(StakeDetailsBean.DataBean item, View view) {
        // Passes only the station id to the details screen, under the `DATA` key name.
        startActivity(new Intent(getActivity(), StakeDetailsActivity.class)
                .putExtra(IntentKey.DATA.name(), item.getElecStationId()));
    }

    private void openPhotos(StakeDetailsBean.DataBean item, View view) {
        // The cast requires `getPhotos()` to return an `ArrayList`, since the intent extra needs
        // that type.
        startActivity(new Intent(getActivity(), PhotoActivity.class)
                .putStringArrayListExtra(IntentKey.DATA.name(), (ArrayList<String>) item.getPhotos()));
    }

    @Override
    public void hideInfo() {
        // Clearing first makes the rotation restart from its beginning on each call instead of
        // leaving any earlier animation attached; `clearMarkers` stops it the same way.
        ivRef.clearAnimation();
        ivRef.startAnimation(AnimationUtils.loadAnimation(getActivity(),
                R.anim.rotat_anim));
    }

    @Override
    public void initView(View view) {
        // The VIP entry, back and jump icons from the shared layout are hidden on this screen
        // before the map is added.
        tv_to_vip.setVisibility(View.GONE);
        iv_back.setVisibility(View.INVISIBLE);
        iv_jump_site.setVisibility(View.INVISIBLE);
        // Shifts `viewTop` below the status bar before the map child is created.
        StatusBarHelper.applyConstraintTopMargin(viewTop);
        showMapStakeFragment();
    }

    @Override
    public void showStakeDetail(Marker marker, StakeDetailsBean.DataBean item) {
        // Voice output is on when the `is_voice` preference has never been set.
        if (SpUtils.getBoolean("is_voice", true)) {
            // The parentheses make the idle counts add numerically before string concatenation.
            // With 2 quick and 3 slow free, the text is the name, then "5", then the fixed suffix;
            // without them it would be "23".
            VoiceRecognizer.speak(getActivity(), item.getStationName() + (item.getUsableQuickNum() + item.getUsableSlowNum()) + "枪空闲");
        }
        itemStake.setVisibility(View.VISIBLE);
        itemStake.setOnClickListener(v -> openStakeDetails(item, v));
        tvDistance.setText(MapHelper.getDistanceFromSaved(item.getLatitude(), item.getLongitude()));
        tvAddress.setText(item.getAddress());

        tvName.setText(item.getStationName());
        if (item.getStationDiscount() != null) {
            tvActivityName.setText(item.getStationDiscount().getPolicyName() + "");
            tvActivityName.setVisibility(View.VISIBLE);
        } else {
            tvActivityName.setVisibility(View.GONE);
        }
        // With no best discount the plain price is shown and the crossed-out price cleared.
        if (item.getBestDiscount() != null) {
            switch (PriceType.getByType(item.getBestDiscount().getActivityType())) {
                case NORMAL:
                    StakeUiHelper.showPrice(tvPrice, item.getPvPrice());
                    tvNormalPrice.setText("");
                    break;
                case ACTIVITY_PRICE:
                case COMPANY:
                case DISCOUNT:
                case VIP:
                case SUPER_VIP:
                    // For the discount types, the discounted total goes into `tvPrice` and the
                    // pile price is passed as the second value for `tvNormalPrice`.
                    StakeUiHelper.showPrices(tvPrice, tvNormalPrice, item.getBestDiscount().getTotalDiscountPrice(),
                            item.getPvPrice());
                    break;
            }
        } else {
            StakeUiHelper.showPrice(tvPrice, item.getPvPrice());
            tvNormalPrice.setText("");
        }
        // Runs after the price branch, so for a logged-in user with a super display discount,
        // `tvPrice` is overwritten while `tvNormalPrice` keeps what the branch above set.
        if (LoginStateUtils.isLoggedIn() && item.getSuperDisplayDiscount() != null) {
            StakeUiHelper.showPrice(tvPrice, item.getSuperDisplayDiscount().getTotalDiscountPrice());
        }
        StakeUiHelper.showIdleCount(getActivity(), tvFastGun, tvFastGunNum, item.getUsableQuickNum(),
                item.getQuickPileNum());
        StakeUiHelper.showIdleCountLight(getActivity(), tvSlowGun, tvSlowGunNum, item.getUsableSlowNum(),
                item.getSlowPileNum());
        if (item.getPhotos().size() > 0) {
            ImageLoader.loadRounded(getActivity(), item.getPhotos().get(0), ivStake,
                    AutoSizeUtils.mm2px(getActivity(), 10));
        }
        if ("1".equals(item.getShowPlaceType()) && item.getShowPlaceTag() != null) {
            // The traits list is changed in place, and `isAdd` records that the place tag is
            // already at index 0. Showing the same item again therefore does not insert the tag a
            // second time.
            if (!item.isAdd()) {
                item.getTraits().add(0, item.getShowPlaceTag());
                item.setAdd(true);
            }
            StakeUiHelper.showTags(getActivity(), llStakeStyle, item.getTraits(), true);
        } else {
            StakeUiHelper.showTags(getActivity(), llStakeStyle, item.getTraits(), false);
        }
        // Listeners are replaced on each call, so they always act on the item shown most recently.
        ivStake.setOnClickListener(v -> openPhotos(item, v));
        tvDistance.setOnClickListener(v -> startNavigation(item, v));
        tvAround.setOnClickListener(v -> startRoute(item, v));
        // Copies five fields from the detail item into a list-type bean so that
        // `showActivityIcons`, which takes the list bean, can draw the icons beside the name.
        StakeListBean.DataBean.ElecStationFindVosBean station =
                new StakeListBean.DataBean.ElecStationFindVosBean();
        station.setStationName(item.getStationName());
        station.setMemberLevelRecord(item.getMemberLevelRecord());
        station.setMemberSuperLevel(item.getMemberSuperLevel());
        station.setStationDiscount(item.getStationDiscount());
        station.setEnterpriseDiscount(item.getEnterpriseDiscount());
        StakeUiHelper.showActivityIcons(getActivity(), tvName, llIcon, station);
    }

    @OnClick({R.id.iv_loc, R.id.iv_ref, R.id.et_search, R.id.iv_current_loc})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_loc:  // 定位
                stakeFragment.recenterToCurrentLocation();
                break;
            case R.id.iv_ref:
                // Reapplies the filter with both arguments set to `null` and `false`.
                getPresenter().applyFilter(null, false);
                break;
            case R.id.et_search:  //搜索
                // The search screen is launched from the host activity, so its result reaches the
                // activity's `onActivityResult` with request code 1001, not this fragment's. The
                // current filter bean is passed along under the `PARAMS` key.
                getActivity().startActivityForResult(new Intent(getActivity(), SearchActivity.class)
                                .putExtra(IntentKey.DATA.name(), true)
                                .putExtra(IntentKey.PARAMS.name(), getPresenter().getFilterBean())
                        , 1001);
                break;
            case R.id.iv_current_loc:
                // The popup may not exist yet; in that case the tap does nothing. Otherwise it is
                // anchored on `viewTop`.
                if (getPresenter().getFilterPopup() != null) {
                    getPresenter().getFilterPopup().showPopupWindow(viewTop);
                }
                break;
        }
    }

    private void startNavigation(StakeDetailsBean.DataBean item, View view) {
        // Passes the station coordinates to the helper that offers navigation apps.
        StakeUiHelper.openNavigationChooser(getActivity(), item.getLatitude(), item.getLongitude());
    }

    private void startRoute(StakeDetailsBean.DataBean item, View view) {
        StakeUiHelper.openAroundMap(getActivity(), item.getLatitude(), item.getLongitude());
    }

    @Override
    public void clearMarkers() {
        ivRef.clearAnimation();
    }

    @Override
    public void showStakes(List<MapStakeBean> stakes) {
        // Stations are drawn by the map child, not by this fragment.
        stakeFragment.showStations(stakes);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_stake_map;
    }

    @Override
    public MapStakePresenter createPresenter() {
        return new MapStakePresenterImpl(getContext());
    }

    @Override
    public MapStakeView createView() {
        return this;
    }

    public void selectPage(int position) {
        // Passes the position through unchanged; its meaning is defined by `locateStation`.
        stakeFragment.locateStation(position);
    }

    @Override
    public void onMapLoaded() {
        // The detail card stays hidden until the next `showStakeDetail` call shows it again.
        itemStake.setVisibility(View.GONE);
    }
}
