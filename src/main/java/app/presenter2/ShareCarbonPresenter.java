/*
 * Loads the user's charging carbon data, builds a share card dialog from it, and shares the card
 * image to a WeChat chat or to the friend circle through a bottom sheet. The dialog takes
 * carbonData at the moment it is created, so it needs a loadCarbonData call that has already
 * succeeded. A successful share requests a reward, closes and discards the dialog and the sheet,
 * and switches the view to its empty state if that was requested. Saving writes the card image to
 * the cache directory.
 */
package app.presenter2;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;

import com.bratanix.study.latte.wx.bean.WeChatShareAimType;
import com.bratanix.study.latte.wx.bean.WeChatShareBean;
import com.bratanix.study.latte.wx.bean.WeChatShareType;
import com.velvarel.jinzhuang.R;
import com.velvarel.jinzhuang.bean.CarbonDataBean;
import com.velvarel.jinzhuang.net.JsonObserver;

import app.api.ChargeApi;
import app.cache.CachePaths;
import app.dialog.BottomSheetActionDialog;
import app.dialog.CarbonInfoDialog;

import app.presenter.CarbonDataPresenter;
import app.network.ApiResponse;
import app.common.util.RxUtils;
import app.common.util.ToastUtils;
import app.util.common.FileHelper;

import com.bratanix.study.latte.wx.callback.IWeChatShareCallBack;
import wechat.WeChatManager;

public class ShareCarbonPresenter extends CarbonDataPresenter {

    /**
     * Set on each loadCarbonData call and read when a share succeeds.
     */
    private boolean closeAfterShare;
    private BottomSheetActionDialog shareOptions;
    private CarbonInfoDialog shareImageDialog;

    /**
     * Built together with shareOptions in onShare and reused while that sheet exists.
     */
    private WeChatShareBean dialogShare;
    private WeChatShareBean circleShare;

    private Bitmap shareBitmap;

    private CarbonDataBean.DataBean carbonData;

    public ShareCarbonPresenter(Context context) {
        super(context);
    }

    @Override
    public void loadCarbonData(boolean closeAfterShare) {
        this.closeAfterShare = closeAfterShare;
        ChargeApi.getInstance().getShareAccount()
                .compose(RxUtils.getLifecycleProvider(getView()))
                .subscribe(new JsonObserver<CarbonDataBean>(getContext(), false) {
                    @Override
                    public void onSuccess(CarbonDataBean carbonDataBean) {
                        super.onSuccess(carbonDataBean);
                        // Kept for the share dialog, which reads it only when the dialog is first
                        // built.
                        carbonData = carbonDataBean.getData();
                        getView().showCarbonData(carbonDataBean.getData());
                    }
                });
    }

    @Override
    public CarbonInfoDialog getShareDialog() {
        // Created lazily and reused until a successful share clears it.
        if(shareImageDialog == null) {
            shareImageDialog = new CarbonInfoDialog(getContext(), carbonData)
                    .setListener(new CarbonInfoDialog.CarbonDialogListener() {
                        @Override
                        public void onShare(Bitmap bitmap) {
                            shareBitmap = bitmap;
                            // The two share beans and the sheet are created only when no sheet
                            // exists; otherwise the existing sheet is shown again.
                            if(shareOptions == null) {
                                dialogShare = new WeChatShareBean();
                                dialogShare.setAimType(WeChatShareAimType.DIALOG);
                                dialogShare.setShareImage(shareBitmap);
                                dialogShare.setType(WeChatShareType.IMAGE);
                                dialogShare.setTitle("充电分享");

                                circleShare = new WeChatShareBean();
                                circleShare.setAimType(WeChatShareAimType.FRIEND_CIRCLE);
                                circleShare.setShareImage(shareBitmap);
                                circleShare.setType(WeChatShareType.IMAGE);
                                circleShare.setTitle("充电分享");

                                shareOptions = new BottomSheetActionDialog(getContext())
                                        .setFirstListener(v -> shareToDialog(v))
                                        .setSecondListener(v -> shareToCircle(v));
                            }
                            shareOptions.show();
                        }
                        @Override
                        public void onSave(Bitmap bitmap) {
                            // Saves a copy to the cache directory and shows a toast; nothing is
                            // shared.
                            FileHelper.saveBitmap(bitmap, CachePaths.baseDir, 100);
                            ToastUtils.showToastMessage("保存成功");
                        }

                        private void shareToDialog(View v) {
                            shareTo(dialogShare);
                        }

                        private void shareToCircle(View v) {
                            shareTo(circleShare);
                        }
                    });
        }
        return shareImageDialog;
    }

    private void shareTo(WeChatShareBean shareBean) {
        // The listener is installed before each share, so the callbacks go to this request's
        // handler.
        WeChatManager.getInstance().setShareListener(new IWeChatShareCallBack() {

            @Override
            public void shareSuccess() {
                getView().showMessage("分享成功");
                // The reward request runs on every successful share.
                requestShareReward();
                // Clearing both dialogs makes the next getShareDialog build a new dialog and
                // options sheet, which then use the next bitmap.
                if(shareImageDialog != null) {
                    shareImageDialog.dismiss();
                    shareImageDialog = null;
                    shareOptions = null;
                }
                // showEmpty runs only when the last loadCarbonData call passed true.
                if(closeAfterShare)
                    getView().showEmpty();
            }

            @Override
            public void shareFailed() {

            }
        }).share(shareBean);
    }

    private void requestShareReward() {
        // On success it shows the share reward toast; failures are left to JsonObserver's own
        // handling.
        ChargeApi.getInstance().submitTicket()
                .compose(RxUtils.getLifecycleProvider(getView()))
                .subscribe(new JsonObserver<ApiResponse>(getContext(), false) {
                    @Override
                    public void onSuccess(ApiResponse apiResponse) {
                        super.onSuccess(apiResponse);
                        ToastUtils.showToastResId(R.string.se_me_share_reward_toast);
                    }
                });
    }

}
