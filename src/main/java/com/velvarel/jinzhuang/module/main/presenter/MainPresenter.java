/*
 * Runs the main screen. It switches a home fragment and a mine fragment inside one container,
 * holds first use behind a protocol dialog, and in getDataAfterPermission checks for an app
 * update, shows an advert dialog, asks for notification access and saves the image upload paths.
 * initData must run before any tab method, because it stores the FragmentManager and container id
 * those methods use. getNowChargeOrder caches the user's current charge orders in chargeOrderData.
 * clickCharge and clickFloatCharge read that cache to choose between scanning, the charging page
 * for one order, or a list of several orders. Most dialogs are kept in fields, built on first use
 * and shown again later.
 */
package com.velvarel.jinzhuang.module.main.presenter;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.support.annotation.IdRes;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.NotificationManagerCompat;

import com.blankj.utilcode.util.FragmentUtils;
import com.bratanix.study.latte.config.IntentKey;
import com.bratanix.study.latte.net.rx.RxRestClient;
import com.bratanix.study.latte.utils.ComUtil;
import com.bratanix.study.latte.utils.FileUtil;
import com.bratanix.study.latte.utils.PreferenceTool;
import com.velvarel.jinzhuang.api.ChargeApi;
import com.velvarel.jinzhuang.api.DiscountApi;
import com.velvarel.jinzhuang.api.MainApi;
import com.velvarel.jinzhuang.bean.AppVersionBean;
import com.velvarel.jinzhuang.bean.BannerBean;
import com.velvarel.jinzhuang.bean.NowChargeOrderBean;
import com.velvarel.jinzhuang.bean.SelectRegisterTicketBean;
import com.velvarel.jinzhuang.bean.ToChargingPageBean;
import com.velvarel.jinzhuang.bean.UploadPathBean;
import com.velvarel.jinzhuang.module.charge.activity.ChargingActivity;
import com.velvarel.jinzhuang.module.charge.activity.ManyChargeActivity;
import com.velvarel.jinzhuang.module.charge.activity.ScanChargeActivity;
import com.velvarel.jinzhuang.module.main.contract.MainContract;
import com.velvarel.jinzhuang.module.main.fragment.HomeFragment;
import com.velvarel.jinzhuang.module.main.fragment.MineFragment;
import com.velvarel.jinzhuang.net.RxNetCallback;
import com.velvarel.jinzhuang.net.RxRequestCallBack;
import com.velvarel.jinzhuang.type.ManyChargeType;
import com.velvarel.jinzhuang.utils.RxUtils;
import com.velvarel.jinzhuang.utils.ToastUtil;
import com.velvarel.jinzhuang.utils.UserUtils;
import com.velvarel.jinzhuang.widget.dialog.AdvertisingBannerDialog;
import com.velvarel.jinzhuang.widget.dialog.DefDialog;
import com.velvarel.jinzhuang.widget.dialog.DownloadDialog;
import com.velvarel.jinzhuang.widget.dialog.ProtocolDialog;
import com.velvarel.jinzhuang.widget.dialog.UpdateVersionDialog;

import io.reactivex.observers.ResourceObserver;

import java.util.List;

import me.jessyan.progressmanager.ProgressListener;
import me.jessyan.progressmanager.ProgressManager;
import me.jessyan.progressmanager.body.ProgressInfo;

import okhttp3.ResponseBody;

public class MainPresenter extends MainContract.Presenter {
    /**
     * Each fragment is added to the container only the first time it is needed. After that it is
     * only shown or hidden, so switching tabs does not recreate it.
     */
    private HomeFragment homeFragment;
    private MineFragment mineFragment;
    private FragmentManager fragmentManager;
    @IdRes
    private int containerId;
    /**
     * Holds the last successful getNowChargeOrder result. It stays null until then, and the charge
     * handlers treat null the same as an empty list.
     */
    private List<NowChargeOrderBean.DataBean> chargeOrderData;
    private DownloadDialog downloadDialog;
    private UpdateVersionDialog updateDialog;
    private DefDialog openNoticeDialog;
    private ProtocolDialog protocolDialog;
    private DefDialog warmDialog;
    private AdvertisingBannerDialog bannerDialog;

    public MainPresenter(Context context) {
        super(context);
    }

    @Override
    public void initData(FragmentManager fm, @IdRes int containerId) {
        fragmentManager = fm;
        this.containerId = containerId;
        // The home tab is shown before the protocol check, so the dialog appears over the home
        // screen.
        clickHome();
        checkProtocolDialog();
    }

    @Override
    public void getDataAfterPermission() {
        checkVersion();
        getAdvertisingBanner();
        checkNoticePermission();
        getUploadPath();
    }

    private void checkProtocolDialog() {
        // Once the user has agreed, the saved flag makes later launches skip the dialog and go
        // straight to the permission request.
        if (PreferenceTool.getBoolean("agree_protocol", false)) {
            getmView().getPermission();
        } else {
            // The dialog is built once. Its left button leads to the warning dialog, whose "view
            // again" button calls checkProtocolDialog and shows this same instance again.
            if (protocolDialog == null) {
                protocolDialog = new ProtocolDialog(getContext())
                        .leftListener(v -> showWarmDialog())
                        .rightListener(v -> {
                            // Agreeing starts the permission request and saves the flag that
                            // checkProtocolDialog reads on later launches.
                            getmView().getPermission();
                            PreferenceTool.putBoolean("agree_protocol", true);
                        });
            }
            protocolDialog.show();
        }
    }

    private void showWarmDialog() {
        if (warmDialog == null) {
            // Built with cancel(false) and two buttons: the left one finishes the activity and the
            // right one returns to the protocol dialog. As a result, the user's choices come down
            // to agreeing or leaving.
            warmDialog = new DefDialog(getContext())
                    .title("温馨提示")
                    .content("我们非常重视对您个人信息的保护，承诺严格按照劲桩隐私权政策保护及处理您的信息，如不同意该政策，很遗憾我们将无法提供服务")
                    .leftText("退出应用")
                    .rightText("再次查看")
                    .onlyButton(false)
                    .cancel(false)
                    .rightListener(v -> checkProtocolDialog())
                    .leftListener(v -> getmView().finishActivity());
        }
        warmDialog.show();
    }

    private void getUploadPath() {
        MainApi.getInstance().getUploadImagePath().compose(RxUtils.bindToLifecycle(getmView()))
                .subscribe(new RxNetCallback<UploadPathBean>(getContext(), false) {
                    @Override
                    public void onSuccess(UploadPathBean data) {
                        super.onSuccess(data);
                        // Both returned paths are saved under fixed preference keys. When data is
                        // null nothing is written, and any earlier values stay in place.
                        if (data.getData() != null) {
                            PreferenceTool.putString("upload_company_image_path", data.getData().getEnterprisePath());
                            PreferenceTool.putString("upload_head_image_path", data.getData().getPersonalPath());
                        }
                    }
                });
    }

    private void getAdvertisingBanner() {
        MainApi.getInstance().getStartBanner().compose(RxUtils.bindToLifecycle(getmView()))
                .subscribe(new RxNetCallback<BannerBean>(getContext()) {
                    @Override
                    public void onSuccess(BannerBean data) {
                        super.onSuccess(data);
                        if (data.getData() != null && !data.getData().isEmpty()) {
                            // The dialog and its banner list are set only on the first non-empty
                            // response. Later calls pass the same instance to the view without
                            // updating its banners.
                            if (bannerDialog == null) {
                                bannerDialog = new AdvertisingBannerDialog();
                                bannerDialog.setBannerBeans(data.getData());
                            }
                            getmView().showAdvertisingBanner(bannerDialog);
                        }
                    }
                });
    }

    private void checkVersion() {
        // This request goes straight through RxRestClient, posting osType "1". RxRequestCallBack
        // parses the raw response, and getData() returns the parsed bean once super.onNext has
        // run.
        RxRestClient.builder()
                .url("app/checkVersion")
                .params("osType", "1")
                .build().post().compose(RxUtils.getSchedulerTransformer())
                .compose(RxUtils.bindToLifecycle(getmView()))
                .subscribe(new RxRequestCallBack<AppVersionBean>(getContext()) {
                    @Override
                    public void onNext(String value) {
                        super.onNext(value);
                        // Only a server status of 200 is checked for an update. Any other status
                        // shows the server's message as a toast.
                        if (getData().getStatus() == 200) {
                            try {
                                PackageInfo packageInfo = getContext().getPackageManager().getPackageInfo(getContext().getPackageName(), 0);
                                // An update is offered only when the server's appVersion is
                                // strictly greater than the installed versionCode. For example, 12
                                // against an installed 11 triggers it, while 11 against 11 does
                                // not.
                                if (packageInfo != null && getData().getData() != null && getData().getData().getAppVersion() > packageInfo.versionCode) {
                                    doUpdate(getData().getData());
                                }
                            } catch (PackageManager.NameNotFoundException e) {
                                e.printStackTrace();
                            }
                        } else {
                            ToastUtil.initToast(getData().getMessage());
                        }
                    }
                });
    }

    private void doUpdate(AppVersionBean.Data data) {
        // Unlike the other dialogs, both update dialogs are built fresh on every doUpdate call,
        // replacing any earlier instances.
        downloadDialog = new DownloadDialog(getContext());
        updateDialog = new UpdateVersionDialog(getContext())
                .setContent(data.getVersionDesc())
                .setUpdateClickListener(view -> {
                    // Tapping update starts the download and shows the progress dialog. Each
                    // progress event then refreshes that dialog.
                    downloadApk(data.getAppLocation(), new ProgressListener() {
                        @Override
                        public void onProgress(ProgressInfo progressInfo) {
                            downloadDialog.update(progressInfo);
                            // The progress dialog closes once the bytes read equal the content
                            // length, meaning the whole body has arrived.
                            if (progressInfo.getContentLength() == progressInfo.getCurrentbytes()) {
                                downloadDialog.dismiss();
                            }
                        }

                        @Override
                        public void onError(long id, Exception e) {
                            getmView().showToast(e.toString());
                        }
                    });
                    downloadDialog.show();
                });
        // When isMustUpdate is "1", the update dialog cannot be dismissed and a toast explains
        // that updating is required.
        if ("1".equals(data.getIsMustUpdate())) {
            updateDialog.cantCancel();
            getmView().showToast("更新才可以使用App哦");
        }
        getmView().showUpdateDialog(updateDialog);
    }

    private void downloadApk(String fileUrl, ProgressListener progressListener) {

        RxRestClient.builder().url(fileUrl)
                .build().download()
                .compose(RxUtils.bindToLifecycle(getmView()))
                .compose(RxUtils.getSchedulerTransformer())
                .subscribe(new ResourceObserver<ResponseBody>() {
                    @Override
                    public void onNext(ResponseBody responseBody) {
                        // The stream is copied to a file and installed on a new thread instead of
                        // inside the observer callback. The authority string is what a
                        // FileProvider uses to build the content URI for the saved file.
                        new Thread(() -> FileUtil.saveApkAndInstall(getContext(), "com.velvarel.jinzhuang.fileprovider", responseBody.byteStream(), "jinzhuang", "jinzhuang1.apk")).start();
                    }

                    @Override
                    public void onError(Throwable e) {
                        getmView().showToast(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });

        // ProgressManager matches progress to this listener by the same fileUrl string, and
        // reports it for the response downloaded above.
        ProgressManager.getInstance().addResponseListener(fileUrl, progressListener);

    }

    @Override
    public void getNowChargeOrder() {
        // When the user is not logged in, nothing is requested and chargeOrderData keeps its
        // previous value.
        if (UserUtils.isLogin()) {
            ChargeApi.getInstance()
                    .getChargingOrder().compose(RxUtils.bindToLifecycle(getmView()))
                    .subscribe(new RxNetCallback<NowChargeOrderBean>(getContext(),false) {
                        @Override
                        public void onSuccess(NowChargeOrderBean data) {
                            super.onSuccess(data);
                            chargeOrderData = data.getData();
                            // Any current order shows the floating charge button; an empty list
                            // hides it.
                            if (data.getData().size() > 0) {
                                getmView().showFloatActionButton();
                            } else {
                                getmView().hintFloatActionButton();
                            }
                        }
                    });
        }
    }

    @Override
    public void clickHome() {
        // The home fragment is added once, then the mine fragment is hidden if it exists and home
        // is shown. Calling this repeatedly is harmless.
        if (homeFragment == null) {
            homeFragment = new HomeFragment();
            FragmentUtils.add(fragmentManager, homeFragment, containerId);
        }
        if (mineFragment != null) {
            FragmentUtils.hide(mineFragment);
        }
        FragmentUtils.show(homeFragment);
    }

    @Override
    public void clickCharge() {
        // When login is needed, both the view's tab state and the visible fragment go back to
        // home, keeping the two in step.
        if (UserUtils.needLogin()) {
            getmView().clickHome();
            clickHome();
        } else {
            // With no cached orders, the charge tab opens the scan screen.
            if (chargeOrderData == null || chargeOrderData.size()==0) {
                ComUtil.startActivity(ScanChargeActivity.class);
            } else {
                // When the "many_charge" preference is "1", the scan screen opens even if orders
                // exist; it defaults to "0" when unset. Otherwise only the first cached order is
                // opened on the charging page.
                if (PreferenceTool.getString("many_charge","0").equals("1")){
                    ComUtil.startActivity(ScanChargeActivity.class);
                }else {
                    ToChargingPageBean data = new ToChargingPageBean();
                    data.setOutOrderNum(chargeOrderData.get(0).getOutOrderNum());
                    // The operator id and tenant code are copied only when non-null, so the bean
                    // keeps its own defaults for missing values.
                    if (chargeOrderData.get(0).getHlhtOperatorId() != null) {
                        data.setHlhtOperatorId(chargeOrderData.get(0).getHlhtOperatorId());
                    }
                    if (chargeOrderData.get(0).getHlhtTenantCode() != null) {
                        data.setHlhtTenantCode(chargeOrderData.get(0).getHlhtTenantCode());
                    }
                    getContext().startActivity(new Intent(getContext(), ChargingActivity.class)
                            .putExtra(IntentKey.DATA.name(), data));
                }
            }
        }
    }

    @Override
    public void clickMine() {
        if (UserUtils.needLogin()) {
            getmView().clickHome();
            clickHome();
        } else {
            if (mineFragment == null) {
                mineFragment = new MineFragment();
                FragmentUtils.add(fragmentManager, mineFragment, containerId);
            }
            if (homeFragment != null) {
                FragmentUtils.hide(homeFragment);
            }
            FragmentUtils.show(mineFragment);
        }
    }

    @Override
    public void clickFloatCharge() {
        if (UserUtils.needLogin()) {
            getmView().clickHome();
            clickHome();
        } else {
            // Chosen by the number of cached orders: none opens scanning, exactly one opens its
            // charging page, and two or more open the multi-order list with type PASS.
            if (chargeOrderData == null|| chargeOrderData.size() == 0) {
                ComUtil.startActivity(ScanChargeActivity.class);
            } else if (chargeOrderData.size() == 1) {
                ToChargingPageBean data = new ToChargingPageBean();
                data.setOutOrderNum(chargeOrderData.get(0).getOutOrderNum());
                if (chargeOrderData.get(0).getHlhtOperatorId() != null) {
                    data.setHlhtOperatorId(chargeOrderData.get(0).getHlhtOperatorId());
                }
                if (chargeOrderData.get(0).getHlhtTenantCode() != null) {
                    data.setHlhtTenantCode(chargeOrderData.get(0).getHlhtTenantCode());
                }
                getContext().startActivity(new Intent(getContext(), ChargingActivity.class)
                        .putExtra(IntentKey.DATA.name(), data));
            } else {
                // The type is passed as an Integer object, so the extra is stored as a
                // Serializable Integer.
                getContext().startActivity(new Intent(getContext(), ManyChargeActivity.class)
                        .putExtra(IntentKey.DATA.name(), Integer.valueOf(ManyChargeType.PASS.getType())));
            }
        }
    }

    @Override
    public void checkNoticePermission() {
        NotificationManagerCompat notificationManagerCompat = NotificationManagerCompat.from(getContext());
        boolean isOpened = notificationManagerCompat.areNotificationsEnabled();
        // The prompt appears only while notifications are disabled. The dialog is built once and
        // shown again on each check that still finds them off.
        if (!isOpened) {
            if (openNoticeDialog == null) {
                openNoticeDialog = new DefDialog(getContext())
                        .content("开启通知权限，即可全程掌握充电情况！")
                        .rightText("去设置")
                        .rightListener(view -> {
                            Intent intent = new Intent();
                            intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
                            // Opens the system app-details settings screen for the package name
                            // given here, where the user can turn notifications on.
                            Uri uri = Uri.fromParts("package", "com.velvarel.jinzhuang", null);
                            intent.setData(uri);
                            getContext().startActivity(intent);
                        });
            }
            openNoticeDialog.show();
        }
    }

    @Override
    public void getRegisterTicketData() {
        DiscountApi.getInstance().selectRegisterTicket().compose(RxUtils.bindToLifecycle(getmView()))
                .subscribe(new RxNetCallback<SelectRegisterTicketBean>(getContext()) {
                    @Override
                    public void onSuccess(SelectRegisterTicketBean data) {
                        super.onSuccess(data);
                        // The register-ticket dialog appears only when both the response and its
                        // data are non-null.
                        if (data != null && data.getData() != null) {
                            getmView().showRegisterTicketDialog(data.getData());
                        }
                    }
                });
    }
}
