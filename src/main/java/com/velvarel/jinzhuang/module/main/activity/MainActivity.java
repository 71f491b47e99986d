/*
 * Runs the main tabbed screen and lets MainPresenter drive it. initView hands the fragment
 * container to the presenter, and clicks on the bottom bar and the floating button become
 * presenter calls. Through the MainView callbacks the presenter can show popups, tickets and
 * update dialogs, toggle the floating button, or close the screen. EventBus registration in
 * initView is paired with unregistration in onDestroy. Location and storage permission prompts are
 * limited to one a day using timestamps kept in SpUtils. One-shot location fixes are written to
 * SpUtils, and subscribers are told through an EventBus event.
 */
package com.velvarel.jinzhuang.module.main.activity;

import app.common.util.ToastUtils;
import app.dialog.BannerDialogFragment;
import app.dialog.ConfirmDialog;
import app.dialog.DownloadProgressDialog;
import app.dialog.MessageDialog;
import app.dialog.TicketDialog;
import app.main.MainPresenter;
import app.map.cluster.MapHelper;
import app.mvp.MainView;
import app.ui.dialog.AbstractDialogAction;
import app.util.common.PermissionSettingsHelper;
import app.util.common.SpUtils;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.velvarel.jinzhuang.R;
import com.velvarel.jinzhuang.base.permission.PermissionCheckerActivity;
import com.velvarel.jinzhuang.bean.AppVersionBean;
import com.velvarel.jinzhuang.bean.SelectRegisterTicketBean;
import com.velvarel.jinzhuang.widget.view.DragFloatActionButton;
import com.velvarel.jinzhuang.widget.view.MyRadioButton;

import me.jessyan.progressmanager.ProgressListener;
import me.jessyan.progressmanager.body.ProgressInfo;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import org.greenrobot.eventbus.ThreadMode;

import app.constant.IntentKey;

import permissions.dispatcher.PermissionUtils;

import com.velvarel.jinzhuang.event.EventType;
import com.velvarel.jinzhuang.event.MessageEvent;

public class MainActivity extends PermissionCheckerActivity<MainView, MainPresenter> implements MainView {

    @BindView(R.id.clFragment)
    ConstraintLayout clFragment;
    @BindView(R.id.rbHome)
    MyRadioButton rbHome;
    @BindView(R.id.rvCharge)
    ImageView rvCharge;
    @BindView(R.id.rbMine)
    MyRadioButton rbMine;
    @BindView(R.id.radioGroup)
    RadioGroup radioGroup;
    @BindView(R.id.floatActionButton)
    DragFloatActionButton floatActionButton;

    /**
     * Built lazily on the first prompt in showNoNetwork and reused on later calls, so its
     * listeners are set only once.
     */
    private MessageDialog permissionDialog;
    /**
     * Replaced each time showVersionUpdate runs.
     */
    private ConfirmDialog updateDialog;
    /**
     * Replaced in showVersionUpdate, shown when the storage callback's reset starts a download,
     * and dismissed when progress reaches the full content length.
     */
    private DownloadProgressDialog downloadDialog;
    /**
     * Time of the last back press that showed the exit toast. It starts at 0, so the first press
     * is always more than 1500 ms after it.
     */
    private long lastExitClickTime;

    @Override
    public void initView() {
        // The presenter gets the container id before any tab call, because every show*Tab call in
        // onViewClicked and optEvent relies on it. Registering the same subscriber twice makes
        // EventBus throw, so this must stay paired with the single unregister in onDestroy.
        getPresenter().bindFragments(getSupportFragmentManager(), R.id.clFragment);
        EventBus.getDefault().register(this);
    }

    /**
     * rb_maps and rb_history have no bound fields; they are wired for clicks only. Each id maps to
     * exactly one presenter call, and any other id falls through to default.
     */
    @OnClick({R.id.floatActionButton, R.id.rbMine, R.id.rvCharge, R.id.rbHome, R.id.rb_maps, R.id.rb_history})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rbHome:
                getPresenter().showHomeTab();
                break;
            case R.id.rbMine:
                getPresenter().showMineTab();
                break;
            case R.id.rvCharge:
                getPresenter().onChargingClick();
                break;
            case R.id.rb_history:
                getPresenter().showHistoryTab();
                break;
            case R.id.rb_maps:
                getPresenter().showMapTab();
                break;
            case R.id.floatActionButton:
                getPresenter().onScanClick();
                break;
            default:
                break;
        }
    }

    /**
     * MAIN delivery lets the handler touch rbHome even when the event is posted off the main
     * thread. The two checks are separate ifs, so a single event can match only one of them.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void optEvent(MessageEvent messageEvent) {
        // showEmpty checks the home radio button and showHomeTab swaps the fragment, so the bar
        // selection and the shown content stay in step.
        if (EventType.OUT_LOGIN == messageEvent.getType() || EventType.CLOSE_LOGIN_PAGE == messageEvent.getType()) {
            showEmpty();
            getPresenter().showHomeTab();
        }
        if (messageEvent.getType() == EventType.GET_REGISTER_TICKET) {
            getPresenter().loadRegisterTicket();
        }
    }

    @Override
    public void showEmpty() {
        rbHome.setChecked(true);
    }

    @Override
    public MainPresenter createPresenter() {
        return new MainPresenter(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results return here before the request code is looked at.
        if (resultCode != RESULT_OK) {
            return;
        }

        switch (requestCode) {
            case 1001: {
                // A missing extra reads as 0, so both a missing extra and an explicit 0 leave the
                // map mode unchanged. For example, an extra of 2 calls setMapMode(2).
                if (data != null && data.getIntExtra(IntentKey.DATA.name(), 0) != 0) {
                    getPresenter().setMapMode(data.getIntExtra(IntentKey.DATA.name(), 0));
                }
                break;
            }
            default:
                break;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    public MainView createView() {
        return this;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * The View argument is unused; it only matches the listener signature.
     */
    private void onLocationRationaleAgree(View view) {
        getPresenter().initData();
    }

    private void onLocationRationaleRefuse(View view) {
        showLocationRationale2();
    }

    @Override
    public void showPopup(BannerDialogFragment fragment) {
        // Showing a DialogFragment after the activity state is saved throws IllegalStateException.
        // In that case the popup is dropped and the trace printed.
        try {
            fragment.show(getSupportFragmentManager(), null);
        } catch (IllegalStateException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void showNoNetwork() {
        // With location permission granted, a fresh one-shot fix is started and data is loaded,
        // and no prompt appears.
        if (PermissionUtils.hasSelfPermissions(this, LOCATION_PERMISSIONS)) {
            startLocation();
            getPresenter().initData();
        } else {
            // ask for the location permission at most once a day
            long start = SpUtils.getLong("getPermission_time", 0);
            // The stored timestamp defaults to 0, so on the first call diff is the current epoch
            // time, far more than a day, and the prompt shows.
            long diff = System.currentTimeMillis() - start;
            // 86,400,000 ms, which fits in an int. For example, a prompt 10 hours ago gives diff
            // 36,000,000 < distance, so data loads without a prompt.
            long distance = 1000 * 60 * 60 * 24;
            if (diff < distance) {
                getPresenter().initData();
                return;
            }

            // The timestamp is stored before the dialog shows, so dismissing the dialog still
            // counts as the day's prompt.
            SpUtils.putLong("getPermission_time", System.currentTimeMillis());

            if (permissionDialog == null) {
                // The cancel button runs onLocationRationaleAgree, which loads data. The confirm
                // button runs onLocationRationaleRefuse, which goes on to showLocationRationale2.
                permissionDialog = new MessageDialog(this)
                        .setTitleText("我们需要获取定位权限，来保证更准确的推荐充电桩数据")
                        .setCancelListener(v -> onLocationRationaleAgree(v))
                        .setConfirmListener(v -> onLocationRationaleRefuse(v))
                ;
            }
            permissionDialog.show();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // For example, lastExitClickTime 0 and a press at 10,000 gives 10,000 > 1500, so the toast
        // shows and 10,000 is recorded. A press at 11,000 gives 1,000, so the activity finishes. A
        // gap of exactly 1500 also finishes. Both branches return true, so the default back
        // handling never runs as well.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            long currentTimeMillis = System.currentTimeMillis();
            long sinceLastExitClick = currentTimeMillis - lastExitClickTime;
            if (sinceLastExitClick > 1500) {
                ToastUtils.showToastMessage("再按一次退出");
                lastExitClickTime = currentTimeMillis;
                return true;
            } else {
                finish();
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // A fix is started only after the stored agreement flag is true; it defaults to false.
        // Because this runs on every onStart, each return to the foreground asks for a new fix.
        // Charge orders load whether or not the flag is set.
        boolean agreePolicy = SpUtils.getBoolean("agree_protocol", false);
        if (agreePolicy) {
            startLocation();
        }
        getPresenter().loadChargeOrders();
    }

    private void startLocation() {
        try {
            // A new client is created on each call, with the one-shot option from MapHelper. Any
            // exception is printed, and no fix is taken.
            AMapLocationClient locationClient = new AMapLocationClient(getApplicationContext());
            locationClient.setLocationOption(MapHelper.createOnceLocationOption());
            // A static method reference, so the listener holds no reference to this activity.
            locationClient.setLocationListener(MainActivity::saveLocation);
            locationClient.startLocation();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void showVersionUpdate(AppVersionBean.Data appLocation) {
        downloadDialog = new DownloadProgressDialog(this);
        updateDialog = new ConfirmDialog(this).setTitleText(appLocation.getVersionDesc())
                .setConfirmListener(v -> showWritePermissionDialog(appLocation, v))
        ;
        // "1".equals is null-safe. Only "1" makes the update mandatory: the cancel button is
        // hidden and a message is shown. Any other value, including null, keeps cancel.
        if ("1".equals(appLocation.getIsMustUpdate())) {
            updateDialog.hideCancelButton();
            showMessage("更新才可以使用App哦");
        }
        showUpdateDialog(updateDialog);
    }

    /**
     * Here the MainView loading callbacks only toggle the scan button: hideLoading shows it and
     * refreshData hides it.
     */
    @Override
    public void hideLoading() {
        floatActionButton.setVisibility(View.VISIBLE);
    }

    @Override
    public void showError() {
        // Any error reported by the presenter closes the main screen.
        finish();
    }

    @Override
    public void refreshData() {
        floatActionButton.setVisibility(View.GONE);
    }

    /**
     * Runs when the update dialog is confirmed; v is unused.
     */
    private void showWritePermissionDialog(AppVersionBean.Data appLocation, View v) {
        // while the storage permission is missing, ask for it at most once a day
        long start = SpUtils.getLong("getPermission_write_time", 0);
        long diff = System.currentTimeMillis() - start;
        long distance = 1000 * 60 * 60 * 24;

        // The flow stops here only when the last request was under a day ago and storage
        // permission is still missing. For example, a request 2 hours ago that was not granted
        // gives the settings prompt. Once a day has passed, the timestamp is refreshed and
        // permission is requested again.
        if (diff < distance && !PermissionUtils.hasSelfPermissions(this, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            new MessageDialog(this)
                    .setTitleText(getString(R.string.never_not_permission))
                    .setConfirmListener(v1 -> PermissionSettingsHelper.openAppSettings(MainActivity.this))
                    .setCancelListener(v2 -> {
                        // Cancelling the settings prompt during a mandatory update closes the
                        // activity. An optional update just closes the prompt.
                        if ("1".equals(appLocation.getIsMustUpdate())) {
                            showMessage("更新才可以使用App哦");
                            finish();
                        }
                    })
                    .show();
            return;
        }
        SpUtils.putLong("getPermission_write_time", System.currentTimeMillis());

        // hide() repeats the settings prompt with the same mandatory-update handling. reset()
        // starts the download from the version's app URL.
        setStorageCallback(new AbstractDialogAction() {
            @Override
            public void hide() {
                new MessageDialog(MainActivity.this)
                        .setTitleText(getString(R.string.never_not_permission))
                        .setConfirmListener(v1 -> PermissionSettingsHelper.openAppSettings(MainActivity.this))
                        .setCancelListener(v2 -> {
                            if ("1".equals(appLocation.getIsMustUpdate())) {
                                showMessage("更新才可以使用App哦");
                                finish();
                            }
                        })
                        .show();
            }

            @Override
            public void reset() {
                getPresenter().downloadApk(appLocation.getAppLocation(), new ProgressListener() {
                    @Override
                    public void onProgress(ProgressInfo progressInfo) {
                        downloadDialog.updateProgress(progressInfo);
                        // The dialog closes only when current bytes exactly equal the content
                        // length, for example 5,242,880 of 5,242,880.
                        if (progressInfo.getContentLength() == progressInfo.getCurrentbytes()) {
                            downloadDialog.dismiss();
                        }
                    }

                    @Override
                    public void onError(long id, Exception e) {
                        // The error is shown as its toString text, and the progress dialog stays
                        // open.
                        MainActivity.this.showMessage(e.toString());
                    }
                });
                downloadDialog.show();
            }
        });
    }

    public void showUpdateDialog(ConfirmDialog updateDialog) {
        updateDialog.show();
    }

    /**
     * hide() offers the app settings page with no cancel handling. reset() does the same work as
     * the granted branch of showNoNetwork: it starts a fix and loads data.
     */
    public void showLocationRationale2() {
        setLocationCallback(new AbstractDialogAction() {

            @Override
            public void hide() {
                new MessageDialog(MainActivity.this)
                        .setTitleText(getString(R.string.never_not_permission))
                        .setConfirmListener(v1 -> PermissionSettingsHelper.openAppSettings(MainActivity.this))
                        .show();
            }

            @Override
            public void reset() {
                startLocation();
                getPresenter().initData();
            }
        });

    }

    /**
     * Nothing is written or posted for a failed fix. Latitude and longitude are narrowed to float
     * before storing. The event is posted after the keys are written, so subscribers read the new
     * values.
     */
    private static void saveLocation(AMapLocation location) {
        if (location.getErrorCode() == AMapLocation.LOCATION_SUCCESS) {
            SpUtils.putFloat("lat", (float) location.getLatitude());
            SpUtils.putFloat("lon", (float) location.getLongitude());
            SpUtils.putString("curAddress", location.getAddress());
            SpUtils.putString("city", location.getCity());
            EventBus.getDefault().post(new MessageEvent(EventType.SHOW_RECOMMEND_STAKE));
        }
    }

    @Override
    public void showRegisterTicket(SelectRegisterTicketBean.DataBean bean) {
        Dialog ticketDialog = new TicketDialog(this, bean);
        // The same IllegalStateException guard as in showPopup.
        try {
            ticketDialog.show();
        } catch (IllegalStateException e) {
            e.printStackTrace();
        }
    }
}
