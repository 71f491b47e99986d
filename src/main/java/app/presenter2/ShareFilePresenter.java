/*
 * Downloads a PDF from a URL once, stores it on the device and shares it as a file through
 * WeChatManager. loadDetail treats its argument as the download URL. The first call downloads;
 * later calls reuse the cached path and share at once. The body is written to disk on a separate
 * thread, which then shares the file, and the downloading flag stops overlapping downloads.
 */
package app.presenter2;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;

import androidx.core.content.FileProvider;

import app.common.util.RxUtils;
import app.common.util.ToastUtils;
import http.HttpRequest;
import app.presenter.ScanDetailPresenter;
import app.rx.ResponseObserver;
import app.util.common.FileHelper;

import com.bratanix.study.latte.wx.bean.WeChatShareBean;
import com.bratanix.study.latte.wx.bean.WeChatShareType;
import com.velvarel.jinzhuang.R;

import java.io.File;

import okhttp3.ResponseBody;

import com.bratanix.study.latte.wx.callback.IWeChatShareCallBack;

import wechat.WeChatManager;

public class ShareFilePresenter extends ScanDetailPresenter {

    /**
     * Written on the saving thread and read by later loadDetail calls, hence volatile; once it is
     * set, no further download happens.
     */
    private volatile String filePath;
    /**
     * Cleared on error, on disposal, and after saving, whether or not the save succeeded.
     */
    private volatile boolean downloading;
    /**
     * Built on the first share only, so its title and path stay fixed for this presenter.
     */
    private WeChatShareBean shareBean;

    public ShareFilePresenter(Context context) {
        super(context);
    }

    @Override
    public void loadDetail(final String orderNo) {
        if (TextUtils.isEmpty(filePath)) {
            if (downloading) {
                return;
            }
            downloading = true;
            // If the subscription is disposed before a response arrives, doOnDispose clears the
            // flag so a later call can retry.
            HttpRequest.builder().url(orderNo).build().download().doOnDispose(() -> downloading = false).compose(RxUtils.getLifecycleProvider(getView()))
                    .compose(RxUtils.ioMainTransformer())
                    .subscribe(new ResponseObserver<ResponseBody>() {
                        @Override
                        public void onNext(final ResponseBody body) {
                            new Thread(new Runnable() {
                                @Override
                                public void run() {
                                    //异步下载文件
                                    try {
                                        // Each saved file gets a fresh name from the current time
                                        // in milliseconds with a .pdf suffix.
                                        final File file = FileHelper.saveFile(body.byteStream(), "jinzhuang", System.currentTimeMillis() + ".pdf");
                                        filePath = file.getPath();
                                    } finally {
                                        // If saveFile throws, the flag is still cleared, but the
                                        // exception skips the share below.
                                        downloading = false;
                                    }
                                    shareFile(filePath);
                                }
                            }).start();
                        }

                        @Override
                        public void onError(Throwable e) {
                            downloading = false;
                            ToastUtils.showCenteredToastMessage(e.toString());
                        }

                        @Override
                        public void onComplete() {

                        }
                    });
        } else {
            shareFile(filePath);
        }
    }

    private void shareFile(String path) {
        //高版本系统改用FileProvider生成的Uri
        String grantPath = path;
        // From API 24 (N) up, the raw path is replaced by a FileProvider
        // content Uri string.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // On API 24 and above the shared path becomes a content Uri string, or null if the
            // file is missing.
            File file0 = new File(path);
            grantPath = getFileUri(getContext(), file0);
        }
        if (shareBean == null) {
            shareBean = new WeChatShareBean();
            shareBean.setType(WeChatShareType.FILE);
            shareBean.setTitle("充电发票.pdf");
            shareBean.setFilePath(grantPath);
        }
        WeChatManager.getInstance()
                .setShareListener(new IWeChatShareCallBack() {
                    @Override
                    public void shareSuccess() {
                        ToastUtils.showToastResId(R.string.share_success);
                    }

                    @Override
                    public void shareFailed() {

                    }
                })
                .share(shareBean);
    }


    public String getFileUri(Context context, File f) {
        if (f == null || !f.exists()) {
            // A null or missing file yields null instead of a Uri.
            return null;
        }
        Uri uri = FileProvider.getUriForFile(context, "com.velvarel.jinzhuang.fileprovider", f);
        // Read access to the Uri is granted to the WeChat package so it can open the file.
        context.grantUriPermission("com.tencent.mm", uri, Intent.FLAG_GRANT_READ_URI_PERMISSION);
        return uri.toString();
    }
}
