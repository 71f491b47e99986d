/*
 * Backs the tools and settings screen: logout, cache size and clearing, version display, a voice
 * switch, update checks and APK download. The package info is read once in the constructor and
 * used by getVersionCode and checkUpdate. Logout runs its clean-up only after the server confirms,
 * in this order: push account, bank SDK user data, local user info through ToolModel, the view,
 * then an OUT_LOGIN event. downloadApk subscribes to the download and registers a ProgressManager
 * listener for the same URL.
 */
package com.velvarel.jinzhuang.module.mine.presenter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.abchina.openbank.opensdk.ABCOpenSdk;
import com.bratanix.study.latte.net.rx.RxRestClient;
import com.bratanix.study.latte.utils.ACache;
import com.bratanix.study.latte.utils.FileUtil;
import com.bratanix.study.latte.utils.PreferenceTool;
import com.velvarel.jinzhuang.api.LoginApi;
import com.velvarel.jinzhuang.bean.AppVersionBean;
import com.velvarel.jinzhuang.bean.StringBean;
import com.velvarel.jinzhuang.event.BaseEvent;
import com.velvarel.jinzhuang.event.EventType;
import com.velvarel.jinzhuang.module.mine.contract.ToolContract;
import com.velvarel.jinzhuang.module.mine.model.ToolModel;
import com.velvarel.jinzhuang.net.RxNetCallback;
import com.velvarel.jinzhuang.net.RxRequestCallBack;
import com.velvarel.jinzhuang.utils.AliPushUtils;
import com.velvarel.jinzhuang.utils.RxUtils;
import com.velvarel.jinzhuang.utils.ToastUtil;

import io.reactivex.observers.ResourceObserver;

import java.util.HashMap;

import me.jessyan.progressmanager.ProgressListener;
import me.jessyan.progressmanager.ProgressManager;

import okhttp3.ResponseBody;

import org.greenrobot.eventbus.EventBus;

public class ToolPresenter extends ToolContract.Presenter {
    /**
     * Stays null if the package lookup fails, and both version methods check for that.
     */
    private PackageInfo packageInfo = null;

    public ToolPresenter(Context context) {
        super(context);
        try {
            packageInfo = getContext().getPackageManager().getPackageInfo(
                    getContext().getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        // The model is set here because outLogin relies on getModel() to clear the stored user
        // info.
        setModel(new ToolModel());
    }

    @SuppressLint("CheckResult")
    @Override
    public void outLogin() {
        LoginApi.getInstance()
                .outLogin()
                .compose(RxUtils.bindToLifecycle(getmView()))
                .subscribe(new RxNetCallback<StringBean>(getContext()) {
                    @Override
                    public void onSuccess(StringBean response) {
                        super.onSuccess(response);

                        AliPushUtils.removeAccount();
                        // The bank SDK receives the four stored values built by
                        // splicingParameters.
                        ABCOpenSdk.clearUserData(splicingParameters());
                        //接口调用完成过后的回调
                        getModel().outLoginCleanUserInfo();
                        getmView().outLoginSuccess();
                        //登出通知
                        EventBus.getDefault().post(new BaseEvent(EventType.OUT_LOGIN));

                    }
                });
    }

    @Override
    public void cleanCache() {
        ACache.clearAllCache(getContext());
        getmView().cleanCacheSuccess();
    }

    @Override
    public String getCacheSize() {
        return ACache.getTotalCacheSize(getContext());
    }

    @Override
    public String getVersionCode() {
        // Returns null when the package info could not be read.
        if (packageInfo != null) {
            return packageInfo.versionName;
        }
        return null;
    }

    @Override
    public boolean getSwitchSpeach() {
        // Voice is on by default when the "is_voice" key was never written.
        return PreferenceTool.getBoolean("is_voice", true);
    }

    @Override
    public void updateSwitchSpeach(boolean isOpen) {
        PreferenceTool.putBoolean("is_voice", isOpen);
    }

    @SuppressLint("CheckResult")
    @Override
    public void checkUpdate() {
        // The request sends osType "1" with the version check.
        RxRestClient.builder()
                .url("app/checkVersion")
                .params("osType", "1")
                .build()
                .post()
                .compose(RxUtils.<String>getSchedulerTransformer())
                .compose(RxUtils.<String>bindToLifecycle(getmView()))
                .subscribe(new RxRequestCallBack<AppVersionBean>(getContext()) {
                    @Override
                    public void onNext(String s) {
                        super.onNext(s);
                        if (getData().getStatus() == 200) {
                            // The server's integer appVersion is compared with versionCode, not
                            // versionName. For example, a server value of 12 against an installed
                            // 11 calls mustUpdate, while 11 against 11 gives the up-to-date toast,
                            // as does missing package info.
                            if (packageInfo != null && getData().getData().getAppVersion() > packageInfo.versionCode) {
                                getmView().mustUpdate(getData().getData());
                            } else {
                                ToastUtil.initToast("已经是最新版本啦");
                            }

                        } else {
                            ToastUtil.initToast(getData().getMessage());
                        }

                    }
                });

    }

    @SuppressLint("CheckResult")
    @Override
    public void downloadApk(String url, ProgressListener progressListener) {
        // Here the lifecycle binding is applied before the scheduler transformer, the reverse of
        // checkUpdate.
        RxRestClient.builder().url(url).build()
                .download()
                .compose(RxUtils.<ResponseBody>bindToLifecycle(getmView()))
                .compose(RxUtils.<ResponseBody>getSchedulerTransformer())
                .subscribe(new ResourceObserver<ResponseBody>() {
                    @Override
                    public void onNext(ResponseBody response) {
                        // The body stream is written and installed on a new thread as
                        // "jinzhuang1.apk" under "jinzhuang", using the given FileProvider
                        // authority.
                        new Thread(() -> FileUtil.saveApkAndInstall(getContext(), "com.velvarel.jinzhuang.fileprovider", response.byteStream(), "jinzhuang", "jinzhuang1" + "." + "apk")).start();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The view receives the error's message, which may be null.
                        getmView().downloadFiled(e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                    }
                });
        // Progress for responses from this URL goes to the caller's listener.
        ProgressManager.getInstance().addResponseListener(url, progressListener);
    }

    /**
     * Collects the appid, random, timestamp and sign preference strings into the map passed to the
     * bank SDK.
     */
    private HashMap<String, String> splicingParameters() {
        HashMap<String, String> data = new HashMap<>();
        data.put("appid", PreferenceTool.getString("appid"));
        data.put("random", PreferenceTool.getString("random"));
        data.put("timestamp", PreferenceTool.getString("timestamp"));
        data.put("sign", PreferenceTool.getString("sign"));
        return data;
    }


}
