/*
 * Contract for the tools screen: the presenter checks for updates, reports version code and cache
 * size, clears cache, logs out, stores a speech switch and downloads the APK with a
 * ProgressListener, while the view hears of cache cleaning, logout, download failure and forced
 * updates.
 */
package com.velvarel.jinzhuang.module.mine.contract;

import android.content.Context;

import com.velvarel.jinzhuang.base.BaseModel;
import com.velvarel.jinzhuang.base.BaseView;
import com.velvarel.jinzhuang.base.presenter.BasePresenter;
import com.velvarel.jinzhuang.bean.AppVersionBean;

import me.jessyan.progressmanager.ProgressListener;

public class ToolContract {

    /**
     * mustUpdate passes the AppVersionBean.Data of the required version.
     */
    public interface View extends BaseView {
        // 清除数据成功
        void cleanCacheSuccess();

        // 退出操作成功
        void outLoginSuccess();

        // 下载失败
        void downloadFiled(String msg);

        // 强制更新
        void mustUpdate(AppVersionBean.Data data);
    }


    /**
     * Typed to this file's Model, whose outLoginCleanUserInfo clears locally saved user info.
     */
    public static abstract class Presenter extends BasePresenter<View, Model> {
        public Presenter(Context context) {
            super(context);
        }


        // 转发请求 检查app更新
        public abstract void checkUpdate();

        // 获取版本号
        public abstract String getVersionCode();

        // 清除缓存
        public abstract void cleanCache();

        // 获取缓存
        public abstract String getCacheSize();

        // 退出操作
        public abstract void outLogin();

        // 切换语音状态
        public abstract void updateSwitchSpeach(boolean isSpeach);

        // 获取语音切换状态
        public abstract boolean getSwitchSpeach();

        // 下载apk文件
        public abstract void
        downloadApk(String url, ProgressListener progressListener);
    }


    public interface Model extends BaseModel {
        // 清除本地保存用户信息
        void outLoginCleanUserInfo();
    }

}
