/*
 * Binds or unbinds the user's WeChat account, keeping the bound flag and nickname in preferences
 * through SpUtils. start reads the stored flag and refreshes the view; stop acts as the toggle,
 * confirming and unbinding when bound, otherwise running WeChat sign-in and binding with the
 * returned unionid. After a successful server call the flag flips, is stored, and start redraws
 * the view.
 */
package app.presenter2;

import android.content.Context;
import android.view.View;

import com.bratanix.study.latte.wx.bean.WeChatUserInfoBean;
import com.velvarel.jinzhuang.R;
import com.velvarel.jinzhuang.bean.StringBean;
import com.velvarel.jinzhuang.net.JsonObserver;

import app.api.MemberProfileApi;
import app.common.util.RxUtils;
import app.common.util.ToastUtils;
import app.dialog.MessageDialog;
import app.presenter.NoticePresenter;
import app.util.common.SpUtils;

import wechat.WeChatManager;
import com.bratanix.study.latte.wx.callback.IWeChatSignInCallBack;

public class WeChatBindPresenter extends NoticePresenter {
    /**
     * Mirrors the "bindWeChat" preference; loaded in start and flipped after each successful bind
     * or unbind.
     */
    private boolean bound;
    private MessageDialog unbindDialog;
    /**
     * Held so the nickname can be stored once the server confirms a bind.
     */
    private String wechatNickname;

    public WeChatBindPresenter(Context context) {
        super(context);
    }

    private void unbindWeChat(View view) {
        // Type 0 with no unionid or nickname requests an unbind.
        submitWeChatBinding(0, null, null);
    }

    private void submitWeChatBinding(final int i, final String unionid, String wechatNickname) {
        MemberProfileApi.getInstance().bindOrUnboundUnion(i, unionid, wechatNickname).compose(RxUtils.getLifecycleProvider(getView())).subscribe(new JsonObserver<StringBean>(getContext()) {
            @Override
            public void onSuccess(StringBean stringBean) {
                super.onSuccess(stringBean);
                // The new state is the flip of the old one; the request type i is not read here.
                WeChatBindPresenter.this.bound = !WeChatBindPresenter.this.bound;
                SpUtils.putBoolean("bindWeChat", WeChatBindPresenter.this.bound);
                if (WeChatBindPresenter.this.bound) {
                    // On unbind the stored nickname is left in place; start shows it only while
                    // bound.
                    SpUtils.putString("wx_nickname", WeChatBindPresenter.this.wechatNickname);
                }
                WeChatBindPresenter.this.start();
                WeChatBindPresenter.this.getView().showMessage(WeChatBindPresenter.this.getContext().getString(WeChatBindPresenter.this.bound ? R.string.bind_successfully : R.string.unbind_successfully));
            }
        });
    }

    @Override
    public void start() {
        this.bound = SpUtils.getBoolean("bindWeChat", false);
        if (this.bound) {
            getView().showMessage2(SpUtils.getString("wx_nickname"));
        } else {
            getView().dismissDialog();
        }
        // The stored phone is shown in both states.
        getView().showWarning(SpUtils.getString("phone"));
    }

    @Override
    public void stop() {
        if (this.bound) {
            // The dialog is built once and reused; confirming it sends the unbind.
            if (this.unbindDialog == null) {
                this.unbindDialog = new MessageDialog(getContext()).setContentText("是否确定解除微信绑定?").setTitleText("解除微信号绑定后无法使用该微信号登录蓝鲸充电").setConfirmListener(view -> unbindWeChat(view));
            }
            this.unbindDialog.show();
            return;
        }
        // Not bound: sign in through WeChat; success keeps the nickname and requests a bind of
        // type 1, failure shows the error text as a toast.
        WeChatManager.getInstance().setAuthListener(new IWeChatSignInCallBack() {
            @Override
            public void onSignInSuccess(WeChatUserInfoBean weChatUserInfoBean) {
                WeChatBindPresenter.this.wechatNickname = weChatUserInfoBean.getNickname();
                WeChatBindPresenter.this.submitWeChatBinding(1, weChatUserInfoBean.getUnionid(), weChatUserInfoBean.getNickname());
            }

            @Override
            public void onSignInFailed(String error) {
                ToastUtils.showCenteredToastMessage(error);
            }
        }).login();
    }
}
