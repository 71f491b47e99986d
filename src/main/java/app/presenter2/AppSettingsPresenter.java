/*
 * Backs the app settings screen: it compares the server's newest version with the installed one,
 * logs out, reports and clears the cache, stores the voice toggle and downloads an update package
 * with progress reporting. The installed package info is read once in the constructor and shared
 * by checkUpdate and getVersionName. Each network call is bound to the view's lifecycle through
 * RxUtils, and results go back to the view through calls such as showUpdate, showLatest,
 * hideUpdate and showVersion. Logout clears locally stored login keys through the model set in the
 * constructor.
 */
package app.presenter2;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.velvarel.jinzhuang.bean.AppVersionBean;
import com.velvarel.jinzhuang.bean.StringBean;
import com.velvarel.jinzhuang.net.DataObserver;
import com.velvarel.jinzhuang.net.JsonObserver;

import app.account.LoginKeysClearer;
import app.api.LoginApi;
import app.common.util.PushUtils;
import app.common.util.RxUtils;
import app.common.util.ToastUtils;
import app.presenter.BaseSettingsPresenter;
import app.util.common.CacheUtils;
import app.util.common.FileHelper;
import app.util.common.SpUtils;

import me.jessyan.progressmanager.ProgressListener;
import me.jessyan.progressmanager.ProgressManager;

import http.HttpRequest;

import okhttp3.ResponseBody;

import com.velvarel.jinzhuang.event.EventType;
import com.velvarel.jinzhuang.event.MessageEvent;

import org.greenrobot.eventbus.EventBus;

import io.reactivex.observers.ResourceObserver;

public class AppSettingsPresenter extends BaseSettingsPresenter {
    /**
     * Stays null if the package lookup fails; both readers check for null before use.
     */
    private PackageInfo packageInfo = null;

    public AppSettingsPresenter(Context context) {
        super(context);
        try {
            packageInfo = getContext().getPackageManager().getPackageInfo(getContext().getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        // logout relies on this model: its onClick is what clears the stored login keys.
        setModel(new LoginKeysClearer());
    }

    @Override
    public void checkUpdate() {
        // Posts osType=1 to the version endpoint; ioMainTransformer moves the result to the main
        // thread so the observer can touch the view.
        HttpRequest.builder().url("app/checkVersion").params("osType", "1").build().post().compose(RxUtils.ioMainTransformer()).compose(RxUtils.getLifecycleProvider(getView()))
                .subscribe(new DataObserver<AppVersionBean>(getContext()) {
                    @Override
                    public void onNext(String s) {
                        super.onNext(s);
                        // A 200 status with a higher server version code shows the update dialog;
                        // e.g. server 12 against installed 11 shows it, while 11, or a null
                        // package info, falls through to the up-to-date toast. Any other status
                        // shows the server's own message.
                        if (getData().getStatus() == 200) {
                            if (packageInfo != null && getData().getData().getAppVersion() > packageInfo.versionCode) {
                                getView().showUpdate(getData().getData());
                            } else {
                                ToastUtils.showToastMessage("已经是最新版本啦");
                            }
                        } else {
                            ToastUtils.showToastMessage(getData().getMessage());
                        }
                    }
                });
    }

    @Override
    public void logout() {
        LoginApi.getInstance().logout().compose(RxUtils.getLifecycleProvider(getView()))
                .subscribe(new JsonObserver<StringBean>(getContext()) {
                    @Override
                    public void onSuccess(StringBean data) {
                        super.onSuccess(data);
                        // Runs only after the server accepts the logout: unbind the push account,
                        // clear local login keys, update the view, then broadcast OUT_LOGIN so
                        // other subscribers react.
                        PushUtils.unbindAccount2();
                        getModel().onClick();
                        getView().showLatest();
                        EventBus.getDefault().post(new MessageEvent(EventType.OUT_LOGIN));
                    }
                });
    }


    @Override
    public String getCacheSize() {
        return CacheUtils.getCacheSize(getContext());
    }

    @Override
    public void clearCache() {
        CacheUtils.clearCache(getContext());
        getView().hideUpdate();
    }

    @Override
    public boolean isVoiceOn() {
        // Voice defaults to on when the "is_voice" preference has never been written.
        return SpUtils.getBoolean("is_voice", true);
    }

    @Override
    public void setVoiceOn(boolean on) {
        SpUtils.putBoolean("is_voice", on);
    }
    @Override
    public void downloadApk(String url, ProgressListener progressListener) {
        // The body is delivered on the main thread by ioMainTransformer, so onNext moves the file
        // write and install onto a new thread.
        HttpRequest.builder().url(url).build().download()
                .compose(RxUtils.getLifecycleProvider(getView())).compose(RxUtils.ioMainTransformer()).subscribe(new ResourceObserver<ResponseBody>() {
            @Override
            public void onNext(ResponseBody value) {
                new Thread(() -> {
                    saveApk(value);
                }).start();
            }
            private void saveApk(ResponseBody value) {
                // Streams the body into a file with a fixed folder and name, then hands it to
                // install through the app's FileProvider authority.
                FileHelper.installApk(getContext(), "com.velvarel.jinzhuang.fileprovider", value.byteStream(), "jinzhuang", "jinzhuang1.apk");
            }
            @Override
            public void onComplete() {

            }

            @Override
            public void onError(Throwable throwable) {
                // Download failures report the throwable's message through showVersion; onComplete
                // does nothing.
                getView().showVersion(throwable.getMessage());
            }
        });
        // Registers the listener with ProgressManager under the same url, so it receives progress
        // for this download's response.
        ProgressManager.getInstance().addResponseListener(url, progressListener);
    }

    @Override
    public String getVersionName() {
        // Returns null when the package lookup in the constructor failed.
        return packageInfo != null ? packageInfo.versionName : null;
    }
}
