/*
 * Uploads a file through the UpYun form-upload engine and returns an Observable that emits the
 * stored key once and then completes, or emits an error. The key is the path prefix joined
 * directly to the file name. The two public methods read this prefix from SpUtils preferences.
 * When the prefix is empty they show a toast and return null instead of an Observable. No upload
 * starts until the Observable is subscribed.
 */
package app.upload;

import android.text.TextUtils;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import com.upyun.library.common.UploadEngine;

import com.upyun.library.utils.UpYunUtils;

import app.util.common.SpUtils;

import app.common.util.ToastUtils;

/**
 * 文件上传管理器
 */
public class UploadManager {

    /**
     * The JVM initializes this holder class on the first getInstance call, so the one instance is
     * created lazily and only once.
     */
    private static final class InstanceHolder{
        private static final UploadManager INSTANCE=new UploadManager();
    }

    public static UploadManager getInstance(){
        return InstanceHolder.INSTANCE; 
    }

    public Observable<String> uploadHeadImage(File file){
        // Callers must check for a null result, because an empty stored prefix returns null
        // instead of an Observable.
        if(TextUtils.isEmpty(SpUtils.getString("upload_head_image_path"))){
            ToastUtils.showCenteredToastMessage("上传路径为空，建议重启APP");
            return null;
        }
        return upload(file,SpUtils.getString("upload_head_image_path"));
    }


    public Observable<String> uploadCompanyImage(File file){
        if(TextUtils.isEmpty(SpUtils.getString("upload_company_image_path"))){
            ToastUtils.showCenteredToastMessage("上传路径为空，建议重启APP");
            return null;
        }
        return upload(file,SpUtils.getString("upload_company_image_path"));
    }

    /**
     * 文件上传
     *
     * @param file         文件
     * @param saveFilePath 上传路径
     */
    private Observable<String> upload(File file, final String saveFilePath) {
        // The listener is null here, so progress and listener callbacks do nothing and only the
        // emitter reports the result.
        return createUploadObservable(file, saveFilePath, null);
    }


    /**
     * 构建上传Observable
     */
    private Observable<String> createUploadObservable(File file, final String saveFilePath, UploadListener listener) {
        Map extra = new HashMap(2);
        extra.put("bucket", "sample-image");
        // The prefix and the name are joined with no separator, so "/head/" with "a.jpg" gives
        // "/head/a.jpg", but "/head" gives "/heada.jpg".
        extra.put("save-key", saveFilePath + file.getName());
        //创建Observable
        Observable<String> observable = Observable.create(e ->
                doUpload(file, extra, saveFilePath, listener, e));
        return observable;
    }


    /**
     * 执行上传
     */
    private static void doUpload(File file, Map extra, String saveFilePath, UploadListener listener, ObservableEmitter e) throws Exception {
        // The engine reports the outcome through the first callback, which emitResult turns into
        // emitter events, and reports progress through the second.
        UploadEngine.getInstance().formUpload(file, extra, "OPERATOR_PLACEHOLDER", UpYunUtils.md5("PASSWORD_PLACEHOLDER"),
                (isOK, s) ->
                        emitResult(e, saveFilePath, file, listener, isOK, s),
                (percent, total) ->
                        notifyProgress(listener, percent, total)
        );
    }


    /**
     * 上传进度
     */
    private static void notifyProgress(UploadListener listener, long percent, long total) {
        if (null != listener) {
            listener.onProgress(percent, total);
        }
    }

    /**
     * 通知结果
     */
    private static void emitResult(ObservableEmitter e, String saveFilePath, File file, UploadListener listener, boolean isOK, String s) {
        if (isOK) {
            // The emitted value is the same save-key sent in the form fields.
            e.onNext(saveFilePath + file.getName());
            if (null != listener) {
                listener.onSuccess(saveFilePath + file.getName());
            }
            e.onComplete();
        } else {
            // The emitter gets the error before the listener is told.
            e.onError(new Exception("upload failed"));
            if (null != listener) {
                listener.onFailure();
            }
        }
    }

}
