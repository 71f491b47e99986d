/*
 * Uploads a local file to UpYun storage and exposes the result as an RxJava Observable of the
 * stored key. The public methods read a folder path saved in shared preferences under a fixed key;
 * if it is empty they show a toast and return null. Otherwise they delegate to uploadFile, which
 * creates the upload only when the Observable is subscribed. An optional ILoadBackListener hears
 * of progress, success and failure next to the Rx events.
 */
package com.velvarel.jinzhuang.net.upyun;

import android.text.TextUtils;

import com.upyun.library.common.UploadEngine;
import com.upyun.library.utils.UpYunUtils;

import io.reactivex.Observable;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import app.common.util.ToastUtils;
import app.util.common.SpUtils;

public class UpYunFileUtils {


    /**
     * Toast text shown when the stored upload folder is missing.
     */
    private static final String PATH_NULL = "上传路径为空，建议重启APP";

    private static final class Holder {
        private static final UpYunFileUtils UP_YUN_UTILS = new UpYunFileUtils();
    }

    /**
     * One lazily created instance, built when Holder is first loaded.
     */
    public static UpYunFileUtils getInstance() {
        return Holder.UP_YUN_UTILS;
    }

    /**
     * 上传个人头像图片
     *
     * @param file 需上传的file类
     * @return 个人头像图片的上传结构observer
     */
    public Observable<String> uploadPersonalImage(final File file, ILoadBackListener loadListener) {
        // An empty or missing preference makes this return null instead of an Observable, so
        // callers must check before subscribing.
        if (TextUtils.isEmpty(SpUtils.getString("upload_head_image_path"))) {
            ToastUtils.showCenteredToastMessage(PATH_NULL);
            return null;
        }
        return uploadFile(file, SpUtils.getString("upload_head_image_path"), loadListener);
    }

    /**
     * Same as the overload above but with no listener, so only the Rx events report the outcome.
     */
    public Observable<String> uploadPersonalImage(final File file) {
        if (TextUtils.isEmpty(SpUtils.getString("upload_head_image_path"))) {
            ToastUtils.showCenteredToastMessage(PATH_NULL);
            return null;
        }
        return uploadFile(file, SpUtils.getString("upload_head_image_path"));
    }


    /**
     * 上传企业存储图片
     *
     * @param file 需上传的file类
     * @return 企业存储图片的上传结构observer
     */
    public Observable<String> uploadEnterpriseImage(final File file, ILoadBackListener loadListener) {
        // Same flow as the head-image upload, but the folder comes from the company-image
        // preference key.
        if (TextUtils.isEmpty(SpUtils.getString("upload_company_image_path"))) {
            ToastUtils.showCenteredToastMessage(PATH_NULL);
            return null;
        }
        return uploadFile(file, SpUtils.getString("upload_company_image_path"), loadListener);
    }

    public Observable<String> uploadEnterpriseImage(final File file) {
        if (TextUtils.isEmpty(SpUtils.getString("upload_company_image_path"))) {
            ToastUtils.showCenteredToastMessage(PATH_NULL);
            return null;
        }
        return uploadFile(file, SpUtils.getString("upload_company_image_path"));
    }


    /**
     * 上传文件
     */
    private Observable<String> uploadFile(final File localFile, String savePath, ILoadBackListener loadListener) {
        // Capacity 2 fits the two form fields put below.
        Map<String, Object> param = new HashMap<>(2);
        param.put("bucket", "YOUR_UPYUN_BUCKET");
        // The key is folder plus file name with no separator added: for example, folder "head/"
        // and file "a.jpg" give "head/a.jpg", so the stored path must end with its own slash.
        param.put("save-key", savePath + localFile.getName());
        // Observable.create is cold: no upload starts until subscription, and each new
        // subscription starts a fresh upload.
        return Observable.create(e -> {
            // Signs the form upload with the operator name and the MD5 hash of the password, then
            // reports through the two lambdas below.
            UploadEngine.getInstance().formUpload(localFile, param, "YOUR_UPYUN_OPERATOR"
                    , UpYunUtils.md5("YOUR_UPYUN_PASSWORD")
                    , (isSuccess, result)
                            -> {
                        // Emits the remote key on success and completes; the Rx observer hears of
                        // it before the listener.
                        if (isSuccess) {
                            e.onNext(savePath + localFile.getName());
                            if (loadListener != null) {
                                loadListener.loadSuccess(savePath + localFile.getName());
                            }
                            e.onComplete();
                        } else {
                            // On failure the engine's result text is dropped in favour of a fixed
                            // message, onError is signalled before the listener, and no onComplete
                            // follows.
                            e.onError(new Exception("upload failed"));
                            if (loadListener != null) {
                                loadListener.loadFail();
                            }
                        }
                    }
                    , ((offset, length) -> {
                        // Progress is sent only to the listener, never to the Rx stream; without a
                        // listener it is dropped.
                        if (loadListener != null) {
                            loadListener.onRequestProgress(offset, length);
                        }
                    }));
        });
    }

    /**
     * Listener-free form, used by the single-argument public upload methods.
     */
    private Observable<String> uploadFile(final File localFile, String savePath) {
        return uploadFile(localFile, savePath, null);
    }
}
