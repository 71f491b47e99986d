/*
 * Drives the account-and-binding screen: it loads the cached WeChat binding flag, WeChat nickname
 * and phone number from preferences into the view, and toggles the WeChat binding on demand. If
 * WeChat is bound, a confirmation dialog sends an unbind request. If it is not bound, a WeChat
 * sign-in supplies the union id and nickname for a bind request. After a successful request the
 * flag is flipped and saved, and init() is called again so the screen shows the new state. Both
 * paths read isBindWeChat, so init() must run before updateWeChatBindStatus().
 */
package com.velvarel.jinzhuang.module.mine.presenter;

import android.content.Context;

import com.bratanix.study.latte.utils.PreferenceTool;
import com.bratanix.study.latte.wx.WeChatAPI;
import com.bratanix.study.latte.wx.bean.WeChatUserInfoBean;
import com.bratanix.study.latte.wx.callback.IWeChatSignInCallBack;
import com.velvarel.jinzhuang.R;
import com.velvarel.jinzhuang.api.MineApi;
import com.velvarel.jinzhuang.bean.StringBean;
import com.velvarel.jinzhuang.module.mine.contract.AccountAndBindContract;
import com.velvarel.jinzhuang.net.RxNetCallback;
import com.velvarel.jinzhuang.utils.RxUtils;
import com.velvarel.jinzhuang.utils.ToastUtil;
import com.velvarel.jinzhuang.widget.dialog.DefDialog;

import org.jetbrains.annotations.Nullable;

public class AccountAndBindPresenter extends AccountAndBindContract.Presenter {
    /**
     * Mirrors the stored "bindWeChat" preference: init() sets it, and each successful server call
     * flips it. Its value decides whether the toggle unbinds or binds.
     */
    private boolean isBindWeChat;
    /**
     * Built on the first unbind attempt and reused afterwards. Its confirm listener sends the
     * request with type 0 and no id or nickname.
     */
    private DefDialog defDialog;
    /**
     * Nickname from the latest successful WeChat sign-in. It is kept here until the bind response
     * arrives, then written to the "wx_nickname" preference.
     */
    private String weChatNickname;

    public AccountAndBindPresenter(Context context) {
        super(context);
    }

    /**
     * Also called from the bind response callback, so it reads only from preferences, which that
     * callback updates just before calling it.
     */
    @Override
    public void init() {
        //获取微信绑定状态
        isBindWeChat = PreferenceTool.getBoolean("bindWeChat", false);

        //初始化微信状态
        if (isBindWeChat) {
            getmView().showWeChatName(PreferenceTool.getString("wx_nickname"));
        } else {
            getmView().hintWeChatName();
        }

        //初始化电话号码
        getmView().showPhone(PreferenceTool.getString("phone"));
    }

    @Override
    public void updateWeChatBindStatus() {
        //判断是否绑定微信
        if (isBindWeChat) {
            //已绑定 解绑
            if (defDialog == null) {
                // Tapping confirm only sends the request; the flag changes later, in the response
                // callback, and only if the request succeeds.
                defDialog = new DefDialog(getContext())
                        .title("是否确定解除微信绑定?")
                        .content("解除微信号绑定后无法使用该微信号登录劲桩")
                        .rightListener(v -> updateWeChatBindStatus(0, null,
                                null));
            }

            defDialog.show();
        } else {
            //未绑定 授权获取信息直接绑定
            WeChatAPI.getInstance()
                    .setSingInCallBack(new IWeChatSignInCallBack() {
                        @Override
                        public void onSignInSuccess(WeChatUserInfoBean weChatUserInfoBean) {
                            // Saved in the field because the server callback receives only the
                            // response, not the sign-in data.
                            weChatNickname = weChatUserInfoBean.getNickname();
                            updateWeChatBindStatus(1,
                                    weChatUserInfoBean.getUnionid(),
                                    weChatUserInfoBean.getNickname());
                        }

                        @Override
                        public void onSignInFailed(String message) {
                            ToastUtil.initToastCenter(message);
                        }
                    }).signIn();
        }

    }

    /**
     * 绑定/解绑  接口
     *
     * @param type  状态  0解绑  1绑定
     * @param openId   微信id
     * @param nickname 昵称
     */
    private void updateWeChatBindStatus(int type, @Nullable String openId, @Nullable String nickname) {
        MineApi.getInstance()
                .updateWeChatBindStatus(type, openId, nickname)
                .compose(RxUtils.bindToLifecycle(getmView()))
                .subscribe(new RxNetCallback<StringBean>(getContext()) {
                    @Override
                    public void onSuccess(StringBean result) {
                        super.onSuccess(result);

                        //更改状态
                        isBindWeChat = !isBindWeChat;
                        // The flag is toggled, not set from type. For example, a bound state
                        // (true) plus a successful unbind gives false, and false is what gets
                        // stored.
                        PreferenceTool.putBoolean("bindWeChat", isBindWeChat);
                        if (isBindWeChat) {
                            // The nickname is saved only when binding. After an unbind the old
                            // value stays in preferences, but init() hides the name because the
                            // flag is false.
                            PreferenceTool.putString("wx_nickname", weChatNickname);
                        }
                        //刷新界面
                        init();
                        getmView().showToast(
                                getContext().getString(isBindWeChat ?
                                        R.string.bind_success : R.string.unbind_success));
                    }
                });
    }
}
