/*
 * Runs the main screen. Up to four tab fragments share one container: each is added the first time
 * its tab opens, and the other tabs are hidden whenever one is shown. Scan and charging clicks are
 * routed by the list of active charge orders, which loadChargeOrders fills and the click handlers
 * read. Until that list loads, both clicks open the scan screen. bindFragments must run before any
 * tab method, since it stores the fragment manager and container id that adding a fragment needs;
 * it then opens Home and starts the protocol check. Rejecting the protocol shows a privacy tip,
 * and choosing retry there runs the check again.
 */
package app.main;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.provider.Settings;
import android.view.View;

import androidx.fragment.app.FragmentManager;

import com.velvarel.jinzhuang.MyApplication;
import com.velvarel.jinzhuang.bean.AppVersionBean;
import com.velvarel.jinzhuang.bean.BannerBean;
import com.velvarel.jinzhuang.bean.NowChargeOrderBean;
import com.velvarel.jinzhuang.bean.SelectRegisterTicketBean;
import com.velvarel.jinzhuang.bean.ToChargingPageBean;
import com.velvarel.jinzhuang.bean.UploadPathBean;
import com.velvarel.jinzhuang.module.charge.activity.ChargingActivity;
import com.velvarel.jinzhuang.module.charge.activity.ManyChargeActivity;
import com.velvarel.jinzhuang.module.charge.activity.ScanChargeActivity;
import com.velvarel.jinzhuang.module.main.fragment.HistoryFragment;
import com.velvarel.jinzhuang.module.main.fragment.HomeFragment;
import com.velvarel.jinzhuang.module.main.fragment.MapFragment;
import com.velvarel.jinzhuang.module.main.fragment.MineFragment;
import com.velvarel.jinzhuang.net.DataObserver;
import com.velvarel.jinzhuang.net.JsonObserver;

import app.api.ChargeApi;
import app.api.MessageApi;
import app.api.TicketApi;
import app.common.util.LoginStateUtils;
import app.common.util.RxUtils;
import app.common.util.ToastUtils;
import app.constant.ApproveStatus;
import app.dialog.AgreementDialog;
import app.dialog.BannerDialogFragment;
import app.dialog.MessageDialog;
import app.mvp.BaseMainPresenter;
import app.util.common.ActivityNavigator;
import app.util.common.FileHelper;
import app.util.common.SpUtils;

import app.constant.IntentKey;

import java.util.List;

import androidx.core.app.NotificationManagerCompat;

import me.jessyan.progressmanager.ProgressListener;
import me.jessyan.progressmanager.ProgressManager;

import http.HttpRequest;

import okhttp3.ResponseBody;

import io.reactivex.observers.ResourceObserver;

public class MainPresenter extends BaseMainPresenter {

    /**
     * Set only in bindFragments. Any tab method called before that adds its fragment with no
     * manager.
     */
    private FragmentManager fragmentManager;
    private int containerId;
    private HomeFragment homeFragment;
    private HistoryFragment historyFragment;
    private MapFragment mapFragment;
    private MineFragment mineFragment;
    /**
     * Null until the first successful loadChargeOrders, then replaced by each later response. A
     * logged-out session never refreshes it, so it keeps whatever the last response held.
     */
    private List<NowChargeOrderBean.DataBean> chargeOrders;
    /**
     * The four dialog fields below are each built on first use and reused afterwards, so their
     * listeners and texts are fixed at creation.
     */
    private BannerDialogFragment bannerDialog;
    private MessageDialog notificationDialog;
    private MessageDialog privacyTipDialog;
    private AgreementDialog protocolDialog;
    
    public MainPresenter(Context context) {
        super(context);
    }

    /**
     * Home needs no login check. The fragment is created and added only on the first call; later
     * calls just hide whichever other tabs exist and show it again.
     */
    @Override
    public void showHomeTab() {
        if (homeFragment == null) {
            homeFragment = new HomeFragment();
            com.blankj.utilcode.util.FragmentUtils.add(fragmentManager, homeFragment, containerId);
        }
        if (historyFragment != null){
            com.blankj.utilcode.util.FragmentUtils.hide(historyFragment);
        }
        if (mineFragment != null){
            com.blankj.utilcode.util.FragmentUtils.hide(mineFragment);
        }
        if (mapFragment != null){
            com.blankj.utilcode.util.FragmentUtils.hide(mapFragment);
        }
        com.blankj.utilcode.util.FragmentUtils.show(homeFragment);
    }

    /**
     * When checkLoginOrRedirect returns true, the view shows its empty state and Home opens
     * instead, so no history fragment is created on that path.
     */
    @Override
    public void showHistoryTab() {
        if (LoginStateUtils.checkLoginOrRedirect()){
            getView().showEmpty();
            showHomeTab();
            return;
        }
        if (historyFragment == null) {
            historyFragment = new HistoryFragment();
            com.blankj.utilcode.util.FragmentUtils.add(fragmentManager, historyFragment, containerId);
        }
        if (homeFragment != null){
            com.blankj.utilcode.util.FragmentUtils.hide(homeFragment);
        }
        if (mineFragment != null){
            com.blankj.utilcode.util.FragmentUtils.hide(mineFragment);
        }
        if (mapFragment != null){
            com.blankj.utilcode.util.FragmentUtils.hide(mapFragment);
        }
        com.blankj.utilcode.util.FragmentUtils.show(historyFragment);
    }

    /**
     * Like Home, Map has no login check. Its fragment exists only after this has run once, which
     * is why setMapMode does nothing before then.
     */
    @Override
    public void showMapTab() {
        if (mapFragment == null) {
            mapFragment = new MapFragment();
            com.blankj.utilcode.util.FragmentUtils.add(fragmentManager, mapFragment, containerId);
        }
        if (homeFragment != null){
            com.blankj.utilcode.util.FragmentUtils.hide(homeFragment);
        }
        if (historyFragment != null){
            com.blankj.utilcode.util.FragmentUtils.hide(historyFragment);
        }
        if (mineFragment != null){
            com.blankj.utilcode.util.FragmentUtils.hide(mineFragment);
        }
        com.blankj.utilcode.util.FragmentUtils.show(mapFragment);
    }

    /**
     * Same login gate as History: when checkLoginOrRedirect returns true, Home is shown and no
     * mine fragment is created.
     */
    @Override
    public void showMineTab() {
        if (LoginStateUtils.checkLoginOrRedirect()){
            getView().showEmpty();
            showHomeTab();
            return;
        }
        if (mineFragment == null) {
            mineFragment = new MineFragment();
            com.blankj.utilcode.util.FragmentUtils.add(fragmentManager, mineFragment, containerId);
        }
        if (homeFragment != null){
            com.blankj.utilcode.util.FragmentUtils.hide(homeFragment);
        }
        if (historyFragment != null){
            com.blankj.utilcode.util.FragmentUtils.hide(historyFragment);
        }
        if (mapFragment != null){
            com.blankj.utilcode.util.FragmentUtils.hide(mapFragment);
        }
        com.blankj.utilcode.util.FragmentUtils.show(mineFragment);
    }

    /**
     * With no orders, the scan screen opens. With orders and the stored "many_charge" flag equal
     * to "1", the scan screen still opens. Otherwise the first order's charging page opens.
     * Example: two orders and flag "0" leads to ChargingActivity for the order at index 0.
     */
    @Override
    public void onScanClick() {
        if (LoginStateUtils.checkLoginOrRedirect()){
            getView().showEmpty();
            showHomeTab();
            return;
        }
        if (chargeOrders==null || chargeOrders.size()==0){
            ActivityNavigator.startActivity(ScanChargeActivity.class);
        } else {
            if (SpUtils.getString("many_charge","0").equals("1")){
                ActivityNavigator.startActivity(ScanChargeActivity.class);
            } else {
                ToChargingPageBean bean = new ToChargingPageBean();
                bean.setOutOrderNum(chargeOrders.get(0).getOutOrderNum());
                // The operator id and tenant code are copied only when non-null, so the bean keeps
                // its own defaults for whichever one is absent.
                if (chargeOrders.get(0).getHlhtOperatorId()!=null) {
                    bean.setHlhtOperatorId(chargeOrders.get(0).getHlhtOperatorId());
                }
                if (chargeOrders.get(0).getHlhtTenantCode()!=null) {
                    bean.setHlhtTenantCode(chargeOrders.get(0).getHlhtTenantCode());
                }
                getContext().startActivity(new Intent(getContext(),ChargingActivity.class).putExtra(IntentKey.DATA.name(), bean));
            }
        }
    }

    /**
     * Routes by order count: zero opens the scan screen, exactly one opens its charging page, and
     * two or more open ManyChargeActivity with the PASS type as an Integer extra.
     */
    @Override
    public void onChargingClick() {
        if (LoginStateUtils.checkLoginOrRedirect()){
            getView().showEmpty();
            showHomeTab();
            return;
        }
        if (chargeOrders==null || chargeOrders.size()==0){
            ActivityNavigator.startActivity(ScanChargeActivity.class);
        } else {
            if (chargeOrders.size() == 1) {
                ToChargingPageBean bean = new ToChargingPageBean();
                bean.setOutOrderNum(chargeOrders.get(0).getOutOrderNum());
                if (chargeOrders.get(0).getHlhtOperatorId()!=null) {
                    bean.setHlhtOperatorId(chargeOrders.get(0).getHlhtOperatorId());
                }
                if (chargeOrders.get(0).getHlhtTenantCode()!=null) {
                    bean.setHlhtTenantCode(chargeOrders.get(0).getHlhtTenantCode());
                }
                getContext().startActivity(new Intent(getContext(),ChargingActivity.class).putExtra(IntentKey.DATA.name(), bean));
            } else {
                getContext().startActivity(new Intent(getContext(),ManyChargeActivity.class).putExtra(IntentKey.DATA.name(), Integer.valueOf(ApproveStatus.PASS.getType())));
            }
        }
    }

    /**
     * Posts osType "1". When the response status is 200, the server's appVersion is compared with
     * the installed versionCode, and an update is offered only when it is strictly greater.
     * Example: server 12 against installed 11 shows the update; 11 against 11 shows nothing. Any
     * other status shows the server's message as a toast.
     */
    private void checkAppVersion() {
        HttpRequest.builder()
                .url("app/checkVersion")
                .params("osType","1")
                .build()
                .post()
                .compose(RxUtils.ioMainTransformer())
                .compose(RxUtils.getLifecycleProvider(getView()))
                .subscribe(new DataObserver<AppVersionBean>(getContext()) {
                    @Override
                    public void onNext(String string) {
                        super.onNext(string);
                        if (getData().getStatus() == 200) {
                            try {
                                PackageInfo packageInfo = MainPresenter.this.getContext().getPackageManager().getPackageInfo(MainPresenter.this.getContext().getPackageName(),0);
                                // Both the package info and the response data must be non-null
                                // before comparing; a missing data object silently skips the
                                // update prompt.
                                if (packageInfo!=null && getData().getData()!=null && getData().getData().getAppVersion() > packageInfo.versionCode) {
                                    MainPresenter.this.getView().showVersionUpdate(getData().getData());
                                }
                            } catch (PackageManager.NameNotFoundException e) {
                                e.printStackTrace();
                            }
                        } else {
                            ToastUtils.showToastMessage(getData().getMessage());
                        }
                    }
                });
    }

    /**
     * Starts the download stream bound to the view's lifecycle. The progress listener is
     * registered for the same URL after subscribe returns, and ProgressManager matches listeners
     * to the request by that URL.
     */
    @Override
    public void downloadApk(String url, ProgressListener listener) {
        HttpRequest.builder()
                .url(url)
                .build()
                .download()
                .compose(RxUtils.getLifecycleProvider(getView()))
                .compose(RxUtils.ioMainTransformer())
                .subscribe(new ResourceObserver<ResponseBody>() {

                    // Saves the body's byte stream through FileHelper with a fixed file-provider
                    // authority, folder and file name, so every download targets the same file.
                    private void writeApk(ResponseBody response) {
                        FileHelper.saveFile(MainPresenter.this.getContext(), "com.velvarel.jinzhuang.fileprovider", response.byteStream(),"yunneng","yunneng1.apk");
                    }

                    @Override
                    public void onNext(ResponseBody response) {
                        // write the file off the calling thread
                        new Thread(() -> {
                            writeApk(response);
                        }).start();
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        MainPresenter.this.getView().showMessage(throwable.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
        ProgressManager.getInstance().addResponseListener(url,listener);
    }

    /**
     * Rejection does not close the app; it opens the privacy tip, whose buttons decide between
     * retrying and exitApp.
     */
    private void onProtocolRejected(View v) {
        showPrivacyTipDialog();
    }

    /**
     * Storing agree_protocol as true makes every later checkProtocol skip the dialog. Message 1 is
     * then sent to the application's handler.
     */
    private void onProtocolAgreed(View v) {
        getView().showNoNetwork();
        SpUtils.putBoolean("agree_protocol",true);
        MyApplication.getApplication().getHandler().sendEmptyMessage(1);
    }

    /**
     * The stored agree_protocol flag, false by default, decides the path: when true the view is
     * told showNoNetwork at once, otherwise the agreement dialog is shown and waits for a choice.
     */
    private void checkProtocol() {
        if (SpUtils.getBoolean("agree_protocol",false)) {
            getView().showNoNetwork();
        } else {
            if (protocolDialog == null) {
                protocolDialog = new AgreementDialog(getContext())
                        .setCancelListener(this::onProtocolRejected)
                        .setConfirmListener(this::onProtocolAgreed);
            }
            protocolDialog.show();
        }
    }

    /**
     * The tip cannot be dismissed with back, so the user must choose. Confirm reruns checkProtocol
     * and cancel calls exitApp, so the loop repeats until the protocol is agreed or the user
     * exits.
     */
    private void showPrivacyTipDialog(){
        if (privacyTipDialog == null) {
            privacyTipDialog = new MessageDialog(getContext())
                    .setTitleText("温馨提示")
                    .setContentText("我们非常重视对您个人信息的保护，承诺严格按照云能隐私权政策保护及处理您的信息，如不同意该政策，很遗憾我们将无法提供服务")
                    .setCancelText("退出应用")
                    .setConfirmText("再次查看")
                    .setCancelHidden(false)
                    .setBackCancelable(false)
                    .setConfirmListener(this::onPrivacyTipRetry)
                    .setCancelListener(this::exitApp);
        }

        privacyTipDialog.show();
    }

    /**
     * Leaving goes through the view's showError; this presenter does not finish anything itself.
     */
    private void exitApp(View v) {
        getView().showError();
    }

    private void onPrivacyTipRetry(View v) {
        checkProtocol();
    }
    
    /**
     * Shows the banner popup only when the list is non-null and non-empty. The dialog receives
     * banner data only when first created, so later calls show the first list again.
     */
    private void loadBanners(){
        MessageApi.getInstance().selectFlashAdImg()
                .compose(RxUtils.getLifecycleProvider(getView()))
                .subscribe(new JsonObserver<BannerBean>(getContext()) {
                    @Override
                    public void onSuccess(BannerBean bannerBean) {
                        super.onSuccess(bannerBean);
                        if (bannerBean.getData()!=null && !bannerBean.getData().isEmpty()){
                            if (bannerDialog == null) {
                                bannerDialog = new BannerDialogFragment();
                                bannerDialog.setBannerData(bannerBean.getData());
                            }
                            MainPresenter.this.getView().showPopup(bannerDialog);
                        }
                    }
                });
    }

    /**
     * Does nothing when notifications are already enabled. Otherwise the prompt opens and its
     * confirm button leads to the system settings page.
     */
    public void requestNotificationPermission() {
        if (!NotificationManagerCompat.from(getContext()).areNotificationsEnabled()) {
            if (notificationDialog == null) {
                notificationDialog = new MessageDialog(getContext())
                        .setContentText("开启通知权限，即可全程掌握充电情况！")
                        .setConfirmText("去设置")
                        .setConfirmListener(this::openAppSettings);
            }
            notificationDialog.show();
        }
    }

    /**
     * Opens the system's app-details settings page for a hard-coded package name rather than the
     * context's own.
     */
    private void openAppSettings(View v) {
        Intent intent = new Intent();
        intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        intent.setData(Uri.fromParts("package", "com.velvarel.jinzhuang", null));
        getContext().startActivity(intent);
    }

    /**
     * Caches the enterprise and personal upload paths in SpUtils under their keys. A null data
     * object leaves any earlier cached values in place.
     */
    private void loadUploadPaths(){
        MessageApi.getInstance().listUrl()
                .compose(RxUtils.getLifecycleProvider(getView()))
                .subscribe(new JsonObserver<UploadPathBean>(getContext(),false) {
                    @Override
                    public void onSuccess(UploadPathBean uploadPathBean) {
                        super.onSuccess(uploadPathBean);
                        if (uploadPathBean.getData()!=null){
                            SpUtils.putString("upload_company_image_path", uploadPathBean.getData().getEnterprisePath());
                            SpUtils.putString("upload_head_image_path", uploadPathBean.getData().getPersonalPath());
                        }
                    }
                });
    }

    /**
     * The four requests start one after another without waiting on each other, so their results
     * can arrive in any order.
     */
    @Override
    public void initData() {
        checkAppVersion();
        loadBanners();
        requestNotificationPermission();
        loadUploadPaths();
    }

    /**
     * Skipped entirely when not logged in. On success the list is stored even when empty: a
     * non-empty list calls hideLoading, an empty one calls refreshData.
     */
    @Override
    public void loadChargeOrders() {
        if (LoginStateUtils.isLoggedIn()) {
            ChargeApi.getInstance().listChargeOrder()
                    .compose(RxUtils.getLifecycleProvider(getView()))
                    .subscribe(new JsonObserver<NowChargeOrderBean>(getContext(), false) {
                        @Override
                        public void onSuccess(NowChargeOrderBean nowChargeOrderBean) {
                            super.onSuccess(nowChargeOrderBean);
                            chargeOrders = nowChargeOrderBean.getData();
                            if (nowChargeOrderBean.getData().size()>0) {
                                //有当前的充电订单
                                MainPresenter.this.getView().hideLoading();
                            } else {
                                //没有当前的充电订单
                                MainPresenter.this.getView().refreshData();
                            }
                        }
                    });
        }

    }

    /**
     * The register ticket is shown only when both the response and its data are non-null;
     * otherwise nothing reaches the view.
     */
    @Override
    public void loadRegisterTicket() {
        TicketApi.getInstance().selectRegisterTicket()
                .compose(RxUtils.getLifecycleProvider(getView()))
                .subscribe(new JsonObserver<SelectRegisterTicketBean>(getContext()) {
                    @Override
                    public void onSuccess(SelectRegisterTicketBean registerTicketBean) {
                        super.onSuccess(registerTicketBean);
                        if (registerTicketBean!=null && registerTicketBean.getData()!=null) {
                            MainPresenter.this.getView().showRegisterTicket(registerTicketBean.getData());
                        }
                    }
                });
    }

    /**
     * Order matters: the manager and container id must be stored before showHomeTab adds the first
     * fragment, and the protocol check runs only after Home is visible.
     */
    @Override
    public void bindFragments(FragmentManager fragmentManager, int containerId) {
        this.fragmentManager = fragmentManager;
        this.containerId = containerId;
        showHomeTab();
        checkProtocol();
    }

    /**
     * Ignored until the map tab has been opened once, because mapFragment stays null before that.
     */
    @Override
    public void setMapMode(int mode) {
        if (mapFragment != null) {
            mapFragment.selectPage(mode);
        }
    }
}
