/*
 * Shows the details of one place passed in the launch intent: name, address, area with distance,
 * phone number and a photo banner. If the intent holds no place, the screen closes at once.
 * Tapping the distance opens a navigation chooser to the place. Tapping the call icon hands a
 * callback to setPhoneCallback. That callback either shows a tip dialog whose confirm restarts the
 * flow, or a confirmation dialog whose confirm dials the number. No presenter or view is created,
 * so everything shown comes from the intent.
 */
package com.velvarel.jinzhuang.module.stake.activity;

import android.annotation.SuppressLint;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import app.map.cluster.MapHelper;

import butterknife.BindView;
import butterknife.OnClick;

import com.amap.api.services.core.PoiItem;
import com.amap.api.services.poisearch.Photo;
import com.velvarel.jinzhuang.R;
import com.velvarel.jinzhuang.base.permission.PermissionCheckerActivity;
import com.velvarel.jinzhuang.widget.view.MyTextView;
import com.velvarel.jinzhuang.widget.view.TitleBar;
import com.youth.banner.Banner;

import app.dialog.MessageDialog;

import app.constant.IntentKey;

import java.util.ArrayList;
import java.util.List;

import app.network.MessageView;

import app.util.common.StatusBarHelper;

import app.ui.dialog.AbstractDialogAction;

import app.base.BasePresenter;

import app.common.util.PhoneUtils;
import app.common.util.StakeUiHelper;

import app.image.BannerImageLoader;

public class AroundServiceDetailsActivity extends PermissionCheckerActivity {

    @BindView(R.id.title_bar)
    TitleBar titleBar;
    @BindView(R.id.banner)
    Banner banner;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_distance)
    MyTextView tvDistance;
    @BindView(R.id.tv_tel)
    TextView tvTel;
    @BindView(R.id.tv_address)
    TextView tvAddress;

    /**
     * Both dialogs are created on first use and then reused for the life of the activity.
     */
    private MessageDialog tipDialog;
    private MessageDialog callConfirmDialog;
    /**
     * Read by the click handlers and the dialog callbacks; assigned only in showPoiDetails.
     */
    private PoiItem poiItem;

    @Override
    public int getLayoutId() {
        return R.layout.activity_around_service_details;
    }

    @Override
    public void initView() {
        StatusBarHelper.addStatusBarPadding(titleBar);
        titleBar.setTitle(R.string.details);
        titleBar.setLeftListener(this::onLeftClick);
        showPoiDetails();

    }

    @SuppressLint("SetTextI18n")
    private void showPoiDetails() {
        // A missing place ends the screen before any view is filled, and the return keeps the null
        // from being read below.
        poiItem = getIntent().getParcelableExtra(IntentKey.DATA.name());
        if(poiItem ==null){
            finish();
            return;
        }
        tvName.setText(poiItem.getTitle());
        tvAddress.setText(poiItem.getSnippet());
        // The distance text is the area name, then " | ", then the distance from the saved location
        // to the POI's point.
        tvDistance.setText(poiItem.getAdName()+" | "+MapHelper.getDistanceFromSaved(poiItem.getLatLonPoint().getLatitude(),poiItem.getLatLonPoint().getLongitude()));
        // The phone line is a fixed label followed by getTel; a null number is shown as the text
        // null after the label.
        tvTel.setText("电话："+poiItem.getTel());
        List<Photo> photos = poiItem.getPhotos();
        List<String> photoUrls =new ArrayList<>();
        // Each photo contributes its URL in the order returned, so the banner shows them in that
        // order; an empty list gives the banner no images.
        for (Photo photo : photos) {
            photoUrls.add(photo.getUrl());
        }
        // The loader must be set before start, which begins showing the images passed to
        // setImages.
        banner.setImageLoader(new BannerImageLoader());
        banner.setImages(photoUrls);
        banner.start();
    }

    private void onLeftClick(View v) {
        finish();
    }

    @OnClick({R.id.iv_call, R.id.tv_distance})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_call:
                // Only a non-empty phone number starts the call flow; an empty one makes the tap do
                // nothing.
                if (!TextUtils.isEmpty(poiItem.getTel())) {
                    makePhoneCall();
                }
                break;
            case R.id.tv_distance:
                // Navigation uses the same point as the distance shown above.
                StakeUiHelper.openNavigationChooser(this,
                        poiItem.getLatLonPoint().getLatitude(),poiItem.getLatLonPoint().getLongitude());
                break;
        }
    }
    /**
     * 电话呼叫
     */
    private void makePhoneCall() {
        // Each call registers a fresh callback object, and the dialogs it opens stay shared
        // through the activity fields.
        setPhoneCallback(new AbstractDialogAction() {
            @Override
            public void hide() {
                // Dialogs are built once and reused. The confirm dialog's title is fixed to the number at
                // first build, which holds because poiItem is set only in showPoiDetails.
                if (tipDialog == null) {
                    tipDialog = new MessageDialog(AroundServiceDetailsActivity.this)
                            .setTitleText(getString(R.string.not_contact_permission_info))
                            .setConfirmListener(this::retryPhoneCall);
                }
                // The tip's confirm calls retryPhoneCall, which runs makePhoneCall again and
                // registers a new callback, while this same dialog instance is reused.
                tipDialog.show();
            }

            @Override
            public void reset() {
                if (callConfirmDialog == null) {
                    callConfirmDialog = new MessageDialog(AroundServiceDetailsActivity.this)
                            .setContentText("是否确定拨打电话？")
                            .setTitleText(poiItem.getTel())
                            .setConfirmListener(this::dialPhoneNumber);
                }
                // Confirming calls dialPhoneNumber; the number shown is the one from the first
                // build.
                callConfirmDialog.show();
            }

            private void dialPhoneNumber(View view) {
                // The number is read from poiItem when the user confirms, not when the dialog is
                // built.
                PhoneUtils.call(AroundServiceDetailsActivity.this,
                        poiItem.getTel());
            }

            private void retryPhoneCall(View view) {
                makePhoneCall();
            }
        });
    }

    @Override
    public BasePresenter createPresenter() {
        // No presenter is used; this activity and createView both return null.
        return null;
    }

    @Override
    public MessageView createView() {
        return null;
    }

}
