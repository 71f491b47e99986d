package app.presenter;

import android.content.Context;

import app.base.BasePresenter;

/**
 * The model type is UserInfoView, which extends BaseModel and adds showUserInfo, instead of the
 * plain BaseModel most presenters here use.
 */
public abstract class UserEditPresenter extends BasePresenter<UserEditView, UserInfoView> {

    /**
     * 构造函数
     *
     * @param context 上下文
     */
    public UserEditPresenter(Context context) {
        super(context);
    }

    /**
     * 验证码登录
     *
     * @param mobile   手机号
     * @param authCode 验证码
     */
    public abstract void loginByCode(String mobile, String authCode);

    /**
     * 密码登录
     *
     * @param mobile   手机号
     * @param password 密码
     */
    public abstract void loginByPassword(String mobile, String password);

    /**
     * 微信登录
     */
    public abstract void loginByWeChat();

    /**
     * 发送登录验证码
     *
     * @param mobile 手机号
     */
    public abstract void sendLoginCode(String mobile);
}
