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
     * 提交数据
     *
     * @param mobile   手机号
     * @param authCode 验证码
     */
    public abstract void submit(String mobile, String authCode);

    /**
     * 更新数据
     *
     * @param mobile   手机号
     * @param password 密码
     */
    public abstract void update(String mobile, String password);

    /**
     * 重置数据
     */
    public abstract void reset();

    /**
     * 选择数据
     *
     * @param mobile 手机号
     */
    public abstract void select(String mobile);
}
