/*
 * Shares an invoice PDF to WeChat as a file. The PDF is downloaded from its URL, written to disk
 * on a separate thread, and then shared. filePath caches the written file, so later calls share it
 * again without downloading. The downloading flag makes calls made while a download is running
 * return at once. Both fields are volatile because the worker thread writes them and the caller's
 * thread reads them.
 */
package com.velvarel.jinzhuang.module.mine.presenter;

import android.content.Context;
import android.text.TextUtils;

import com.bratanix.study.latte.net.rx.RxRestClient;
import com.bratanix.study.latte.utils.FileUtil;
import com.bratanix.study.latte.wx.WeChatAPI;
import com.bratanix.study.latte.wx.bean.WeChatShareBean;
import com.bratanix.study.latte.wx.bean.WeChatShareType;
import com.bratanix.study.latte.wx.callback.IWeChatShareCallBack;
import com.velvarel.jinzhuang.R;
import com.velvarel.jinzhuang.module.mine.contract.InvoiceDetailsContract;
import com.velvarel.jinzhuang.utils.RxUtils;
import com.velvarel.jinzhuang.utils.ToastUtil;

import java.io.File;

import io.reactivex.functions.Action;
import io.reactivex.observers.ResourceObserver;

import okhttp3.ResponseBody;

@SuppressWarnings("all")
public class InvoiceDetailsPresenter extends InvoiceDetailsContract.Presenter {


    private volatile String filePath;
    private volatile boolean downloading;
    /**
     * Built on the first share and then kept, so every later share reuses the file path set at
     * that time.
     */
    private WeChatShareBean weChatShareBean;

    public InvoiceDetailsPresenter(Context context) {
        super(context);
    }

    @Override
    public void shareInvoiceToWeChat(String pdfUrl) {
        // An empty path means no file has been written yet; otherwise the cached file is shared
        // directly.
        if (TextUtils.isEmpty(filePath)) {
            if (downloading) {
                return;
            }
            downloading = true;
            RxRestClient.builder().url(pdfUrl)
                    .build()
                    .download()
                    .doOnDispose(new Action() {
                        @Override
                        public void run() {
                            downloading = false;
                        }
                    })
                    .compose(RxUtils.bindToLifecycle(getmView()))
                    .compose(RxUtils.getSchedulerTransformer())
                    .subscribe(new ResourceObserver<ResponseBody>() {
                        @Override
                        public void onNext(ResponseBody responseBody) {
                            // Writing the stream happens on its own thread rather than in onNext.
                            // The file name is the current time in milliseconds plus ".pdf".
                            new Thread(new Runnable() {
                                @Override
                                public void run() {
                                    try {
                                        File file = FileUtil.writeToDisk(responseBody.byteStream(), "jinzhuang", System.currentTimeMillis() + ".pdf");
                                        filePath = file.getPath();
                                    } finally {
                                        downloading = false;
                                    }
                                    shareWeChat(filePath);
                                }
                            }).start();
                        }

                        @Override
                        public void onError(Throwable e) {
                            // A failed download clears the flag so the user can retry, and shows
                            // the error text in a centered toast.
                            downloading = false;
                            ToastUtil.initToastCenter(e.toString());
                        }

                        @Override
                        public void onComplete() {
                        }
                    });
        } else {
            shareWeChat(filePath);
        }
    }

    /**
     * Synchronized because both the download thread and the caller's thread can call it. The share
     * callback is replaced on every call: success shows a toast, and failure is ignored.
     */
    private synchronized void shareWeChat(String filePath) {
        if (weChatShareBean == null) {
            weChatShareBean = new WeChatShareBean();
            weChatShareBean.setType(WeChatShareType.FILE);
            weChatShareBean.setTitle("充电发票.pdf");
            weChatShareBean.setFilePath(filePath);
        }

        WeChatAPI.getInstance()
                .setShareCallBack(new IWeChatShareCallBack() {
                    @Override
                    public void shareSuccess() {
                        ToastUtil.initToast(R.string.share_success);
                    }

                    @Override
                    public void shareFailed() {
                    }
                })
                .doShare(weChatShareBean);
    }
}
