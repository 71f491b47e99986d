package app.presenter;

import android.content.Context;

import app.base.BasePresenter;
import me.jessyan.progressmanager.ProgressListener;

/**
 * Settings screen presenter: update check and APK download, cache size and clearing, the voice
 * switch and logout. The model is the clearer that removes the stored login keys on logout.
 */
public abstract class BaseSettingsPresenter extends BasePresenter<AppVersionView, TaskCallbackModel> {

    public BaseSettingsPresenter(Context context) {
        super(context);
    }

    public abstract void checkUpdate();

    public abstract void logout();

    public abstract String getCacheSize();

    public abstract void clearCache();

    public abstract boolean isVoiceOn();

    public abstract void setVoiceOn(boolean on);

    public abstract void downloadApk(String url, ProgressListener progressListener);

    public abstract String getVersionName();
}
