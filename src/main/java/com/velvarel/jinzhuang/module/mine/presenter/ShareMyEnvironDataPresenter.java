/*
 * Shows the user's carbon data and lets them save or share it as an image through WeChat. init
 * fetches the data and keeps it, and getShareDialog later passes whatever it holds at that moment
 * into the lazily built data dialog. A share from that dialog builds, once, the friend and
 * friend-circle share beans and a bottom dialog whose two buttons call doShare. On a successful
 * share the presenter reports it to the server, drops both dialogs so the next request rebuilds
 * them, and may finish the page.
 */
package com.velvarel.jinzhuang.module.mine.presenter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;

import com.bratanix.study.latte.utils.FileUtil;
import com.bratanix.study.latte.wx.WeChatAPI;
import com.bratanix.study.latte.wx.bean.WeChatShareAimType;
import com.bratanix.study.latte.wx.bean.WeChatShareBean;
import com.bratanix.study.latte.wx.bean.WeChatShareType;
import com.bratanix.study.latte.wx.callback.IWeChatShareCallBack;
import com.velvarel.jinzhuang.R;
import com.velvarel.jinzhuang.api.ChargeApi;
import com.velvarel.jinzhuang.base.BaseResponse;
import com.velvarel.jinzhuang.bean.CarbonDataBean;
import com.velvarel.jinzhuang.config.AppConfig;
import com.velvarel.jinzhuang.module.mine.contract.ShareMyEnvironDataContract;
import com.velvarel.jinzhuang.net.RxNetCallback;
import com.velvarel.jinzhuang.utils.RxUtils;
import com.velvarel.jinzhuang.utils.ToastUtil;
import com.velvarel.jinzhuang.widget.dialog.ShareMyEnvironDataDialog;
import com.velvarel.jinzhuang.widget.dialog.ShareWeChatBottomDialog;

public class ShareMyEnvironDataPresenter extends ShareMyEnvironDataContract.Presenter {
    /**
     * Set only in init's success callback and read when the data dialog is first built.
     */
    private CarbonDataBean.DataBean carbonData;
    private ShareMyEnvironDataDialog dataDialog;
    private Bitmap myBitmap;
    private ShareWeChatBottomDialog shareStakeDialog;
    private WeChatShareBean weChatShareBean; //微信分享的内容
    private WeChatShareBean beanCircle; //微信朋友圈分享的内容
    /**
     * Set by init and read in the share-success callback to decide whether to close the page.
     */
    private boolean shareSuccessFinishPage;

    public ShareMyEnvironDataPresenter(Context context) {
        super(context);
    }

    @Override
    public void init(boolean shareSuccessFinishPage) {
        this.shareSuccessFinishPage = shareSuccessFinishPage;

        // The request is bound to the view's lifecycle; on success the data is kept for the dialog
        // and also handed to the view.
        ChargeApi.getInstance()
                .getCarbonData()
                .compose(RxUtils.bindToLifecycle(getmView()))
                .subscribe(new RxNetCallback<CarbonDataBean>(getContext(), false) {
                    @Override
                    public void onSuccess(CarbonDataBean baseBean) {
                        super.onSuccess(baseBean);
                        carbonData = baseBean.getData();
                        getmView().showData(baseBean.getData());
                    }
                });
    }

    @Override
    public ShareMyEnvironDataDialog getShareDialog() {
        // The dialog is built once and reused until a successful share nulls it in doShare, so the
        // carbon data it gets is the value held at first build.
        if (dataDialog == null) {
            dataDialog = new ShareMyEnvironDataDialog(getContext(), carbonData).setOperationListener(new ShareMyEnvironDataDialog.OperationListener() {
                @Override
                public void saveImage(Bitmap myBitmap) {
                    // The bitmap is written into AppConfig.PATH_DATA with quality 100, and the
                    // toast shows without checking a result.
                    FileUtil.saveBitmap(myBitmap, AppConfig.PATH_DATA, 100);
                    ToastUtil.initToast("保存成功");
                }

                @Override
                public void shareImage(Bitmap myBitmap) {
                    // The field keeps the latest bitmap, but the beans below read it only when
                    // they are being created.
                    ShareMyEnvironDataPresenter.this.myBitmap = myBitmap;
                    // The beans and bottom dialog are built only while shareStakeDialog is null,
                    // meaning the first share since the dialogs were last cleared; later shares
                    // reuse them along with the bitmap given at that time.
                    if (shareStakeDialog == null) {

                        //分享到好友数据配置
                        weChatShareBean = new WeChatShareBean();
                        weChatShareBean.setAimType(WeChatShareAimType.DIALOG);
                        weChatShareBean.setShareImage(ShareMyEnvironDataPresenter.this.myBitmap);
                        weChatShareBean.setType(WeChatShareType.IMAGE);
                        weChatShareBean.setTitle("充电分享");

                        //分享到朋友圈数据配置
                        beanCircle = new WeChatShareBean();
                        beanCircle.setAimType(WeChatShareAimType.FRIEND_CIRCLE);
                        beanCircle.setShareImage(ShareMyEnvironDataPresenter.this.myBitmap);
                        beanCircle.setType(WeChatShareType.IMAGE);
                        beanCircle.setTitle("充电分享");

                        // Each button shares its own bean: the chat one goes to a single
                        // conversation, the circle one to the friend circle.
                        shareStakeDialog = new ShareWeChatBottomDialog(getContext())
                                .setWeChatListener(v -> doShare(weChatShareBean))
                                .setCircleListener(v -> doShare(beanCircle));
                    }
                    shareStakeDialog.show();
                }
            });
        }
        return dataDialog;
    }

    @SuppressLint("CheckResult")
    private void doShare(WeChatShareBean shareBean) {
        // The callback is set on the WeChatAPI singleton just before starting the share, so the
        // result of this share reaches this presenter.
        WeChatAPI.getInstance().setShareCallBack(new IWeChatShareCallBack() {
            @Override
            public void shareSuccess() {
                getmView().showToast("分享成功");
                //进行上报请求
                shareCharging();
                // Nulling both dialogs means the next getShareDialog builds a new dialog with the
                // current carbon data, and the next share rebuilds the beans with the new bitmap.
                if (dataDialog != null) {
                    dataDialog.dismiss();
                    dataDialog = null;
                    shareStakeDialog = null;
                }
                //分享成功后是否关闭页面
                if (shareSuccessFinishPage) {
                    getmView().finishActivity();
                }
            }

            @Override
            public void shareFailed() {
            }
        }).doShare(shareBean);
    }

    /**
     * Reports a completed share to the server, bound to the view's lifecycle, and on success shows
     * the share_success string.
     */
    @SuppressLint("CheckResult")
    private void shareCharging() {
        //进行上报
        ChargeApi.getInstance()
                .shareCharging()
                .compose(RxUtils.bindToLifecycle(getmView()))
                .subscribe(new RxNetCallback<BaseResponse>(getContext(),false) {
                    @Override
                    public void onSuccess(BaseResponse baseBean) {
                        super.onSuccess(baseBean);
                        ToastUtil.initToast(R.string.share_success);
                    }
                });
    }


}
