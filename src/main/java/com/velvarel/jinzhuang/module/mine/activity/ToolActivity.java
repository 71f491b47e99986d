/*
 * Settings screen that shows cache size, app version and a voice switch. It sends logout, cache
 * clearing, update checks and navigation through the presenter, and results come back through the
 * AppVersionView callbacks. showUpdate opens a confirm dialog whose confirm checks the stored
 * permission time and storage permission state. Through setStorageCallback it then either points
 * the user to app settings or downloads the new APK with a progress dialog.
 */
package com.velvarel.jinzhuang.module.mine.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.velvarel.jinzhuang.R;
import com.velvarel.jinzhuang.base.permission.PermissionCheckerActivity;
import com.velvarel.jinzhuang.bean.AppVersionBean;
import com.velvarel.jinzhuang.module.main.activity.MainActivity;
import com.velvarel.jinzhuang.widget.view.TitleBar;

import app.dialog.ConfirmDialog;
import app.dialog.DownloadProgressDialog;
import app.dialog.MessageDialog;

import app.presenter.BaseSettingsPresenter;
import app.presenter.AppVersionView;

import app.presenter2.AppSettingsPresenter;

import app.ui.dialog.AbstractDialogAction;

import app.common.util.ToastUtils;
import app.common.util.WebLauncher;

import app.util.common.ActivityNavigator;
import app.util.common.PermissionSettingsHelper;
import app.util.common.SpUtils;
import app.util.common.StatusBarHelper;

import me.jessyan.progressmanager.ProgressListener;
import permissions.dispatcher.PermissionUtils;
import me.jessyan.progressmanager.body.ProgressInfo;

public class ToolActivity extends PermissionCheckerActivity<AppVersionView, BaseSettingsPresenter> implements AppVersionView {

    @BindView(R.id.tv_clear_cache)
    TextView tvCache;
    @BindView(R.id.switch_speach)
    Switch switchSpeach;
    @BindView(R.id.title_bar)
    TitleBar titleBar;
    @BindView(R.id.tv_update)
    TextView tvVersion;
    /**
     * Built once on the first showUpdate and reused afterwards.
     */
    private ConfirmDialog updateDialog;

    @Override
    public BaseSettingsPresenter createPresenter() {
        return new AppSettingsPresenter(this);
    }

    @Override
    public void initView() {
        StatusBarHelper.addStatusBarPadding(titleBar);
        titleBar.setTitle(R.string.tool);
        titleBar.setLeftListener(this::onBackClicked);
        // Runs before bindSpeechSwitch, so setting the switch's initial state does not call
        // setVoiceOn and write the stored value back.
        showSettings();//显示界面配置

        // 监听开关变化
        bindSpeechSwitch();
    }

    @Override
    public AppVersionView createView() {
        return this;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_tool;
    }


    @SuppressLint("SetTextI18n")
    private void showSettings() {
        // The cache size text comes straight from the presenter, and hideUpdate re-reads it the
        // same way.
        tvCache.setText(getPresenter().getCacheSize());
        tvVersion.setText("版本号：" + getPresenter().getVersionName());
        switchSpeach.setChecked(getPresenter().isVoiceOn());
    }

    private void bindSpeechSwitch() {
        switchSpeach.setOnCheckedChangeListener(this::onSpeechToggled);
    }

    private void onBackClicked(View v) {
        finish();
    }

    private void onSpeechToggled(CompoundButton buttonView, boolean isChecked) {
        // Fires for taps on the switch and for the setChecked call in onViewClicked, so both paths
        // store the new value.
        getPresenter().setVoiceOn(isChecked);
    }

    @Override
    public void hideUpdate() {
        ToastUtils.showToastMessage(getString(R.string.cache_cleaned));
        // Refreshes the shown cache size after the cleaned toast.
        tvCache.setText(getPresenter().getCacheSize());
    }

    @Override
    public void showVersion(String data) {
        ToastUtils.showToastMessage(data);
    }

    @Override
    public void showLatest() {
        ActivityNavigator.startActivity(MainActivity.class);
    }

    @Override
    public void showUpdate(AppVersionBean.Data data) {
        // Cancelling this progress dialog calls a handler that does nothing.
        DownloadProgressDialog downloadProgressDialog = new DownloadProgressDialog(this);
        downloadProgressDialog.setOnCancelListener(ToolActivity::onUpdateDialogCancelled);
        // On later calls the existing dialog is shown again, still holding the title,
        // required-update setting and data from the first call.
        if (updateDialog == null) {
            updateDialog = new ConfirmDialog(this)
                    .setTitleText(data.getVersionDesc())
                    .setConfirmListener(v -> onUpdateConfirmed(data, downloadProgressDialog, v));
            // A value of "1" marks the update as required: the cancel button is hidden and a
            // notice is shown. Calling equals on the literal also handles a null flag.
            if ("1".equals(data.getIsMustUpdate())) {
                updateDialog.hideCancelButton();
                showMessage("更新才可以使用App哦");
            }
        }
        updateDialog.show();
    }

    private static void onUpdateDialogCancelled(DialogInterface dialog) {
    }

    /**
     * A timestamp of 0, the default when none is stored, always takes the request branch. Any
     * confirm within 24 hours of the last stored time, without the storage permission, shows the
     * settings dialog instead.
     */
    private void onUpdateConfirmed(AppVersionBean.Data data, DownloadProgressDialog downloadProgressDialog, View v) {
        // Example: a stored time 10 hours ago gives 36,000,000 ms, below 24 * 3600000 =
        // 86,400,000, so without both storage permissions the settings dialog opens. A stored time
        // 25 hours ago gives 90,000,000, and the request branch runs again.
        long dateTime = SpUtils.getLong("getPermission_write_time", 0);
        long dateTimeNow = System.currentTimeMillis();
        if (dateTimeNow - dateTime < 24 * 3600000 && !PermissionUtils.hasSelfPermissions(this, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {//24小时内已申请过权限，引导去设置页
            new MessageDialog(this)
                    .setTitleText(getString(R.string.never_not_permission))
                    .setConfirmListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            PermissionSettingsHelper.openAppSettings(ToolActivity.this);
                        }
                    })
                    .setCancelListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Cancelling the settings prompt closes this screen, not just the
                            // dialog.
                            finish();
                        }
                    })
                    .show();
        } else {
            // The time is stored before the request is made, so the next confirm within 24 hours
            // goes to the settings dialog unless the permission was granted.
            SpUtils.putLong("getPermission_write_time", System.currentTimeMillis());
            // The callback handed to setStorageCallback has two outcomes: hide offers the app
            // settings page, and reset downloads the APK.
            setStorageCallback(new AbstractDialogAction() {

                @Override
                public void hide() {
                    new MessageDialog(ToolActivity.this)
                            .setTitleText(getString(R.string.never_not_permission))
                            .setConfirmListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    PermissionSettingsHelper.openAppSettings(ToolActivity.this);
                                }
                            }).show();
                }

                @Override
                public void reset() {
                    // Downloads from the APK location in the update data, reporting through the
                    // listener below.
                    getPresenter().downloadApk(data.getAppLocation(), new ProgressListener() {//更新软件
                        @Override
                        public void onProgress(ProgressInfo progressInfo) {
                            // Each progress event updates and shows the dialog. Once the current
                            // byte count equals the content length, for example 5,242,880 of
                            // 5,242,880, the dialog is dismissed.
                            downloadProgressDialog.updateProgress(progressInfo).show();
                            if (progressInfo.getContentLength() == progressInfo.getCurrentbytes()) {
                                downloadProgressDialog.dismiss();
                            }
                        }

                        @Override
                        public void onError(long l, Exception e) {
                            // Errors are only shown as a toast of the exception text; the progress
                            // dialog is left as it was.
                            ToastUtils.showToastMessage(e.toString());
                        }
                    });
                }
            });
        }
    }

    @OnClick({R.id.tv_clear_cache, R.id.tv_update, R.id.tv_mineinfo, R.id.about_us, R.id.tv_ys, R.id.tv_logout, R.id.btn_clear_cache, R.id.tv_account_bind, R.id.ll_voice, R.id.back, R.id.tv_xy, R.id.btn_unregister})
    public void onViewClicked(View view) {
        // Dispatches on the clicked view's id. Several ids share a branch, and ids not listed fall
        // to the empty default.
        switch (view.getId()) {
            case R.id.tv_logout:
                // Logout runs only after the user confirms in the dialog.
                new MessageDialog(this)
                        .setTitleText(getString(R.string.sure_outlogin))
                        .setConfirmListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                getPresenter().logout();
                            }
                        })
                        .show();
                break;
            // Both tv_update and btn_clear_cache start an update check.
            case R.id.tv_update:
            case R.id.btn_clear_cache:
                getPresenter().checkUpdate();
                break;
            case R.id.tv_mineinfo://个人资料
                Intent it=new Intent(this,MineInfoActivity.class);
                startActivity(it);
                break;
            case R.id.tv_account_bind://账号绑定
                Intent intent=new Intent(this,AccountAndBindActivity.class);
                startActivity(intent);
                break;
            case R.id.ll_voice://语音
                // Flipping the switch triggers onSpeechToggled, which stores the new voice
                // setting.
                switchSpeach.setChecked(!switchSpeach.isChecked());
                break;
            case R.id.about_us:
                WebLauncher.openAboutUs(this);
                break;
            // Both tv_clear_cache and back ask for confirmation before clearing the cache through
            // onClearCacheConfirmed.
            case R.id.tv_clear_cache:
            case R.id.back://清除缓存
                new MessageDialog(this)
                        .setTitleText(getString(R.string.sure_clean_cache))
                        .setConfirmListener(ToolActivity.this::onClearCacheConfirmed)
                        .show();break;
            case R.id.tv_xy://用户协议
                WebLauncher.openUseAgreement(this);
                break;
            case R.id.tv_ys://隐私政策
                WebLauncher.openPrivacyPolicy(this);
                break;
            case R.id.btn_unregister:
                ActivityNavigator.startActivity(UnregisterActivity.class);
                break;
            default:
        }
    }

    private void onClearCacheConfirmed(View view) {
        getPresenter().clearCache();
    }
}
