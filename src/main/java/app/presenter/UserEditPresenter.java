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
     * @param data 数据
     * @param role 角色
     */
    public abstract void submit(String data, String role);

    /**
     * 更新数据
     *
     * @param key1 键1
     * @param key2 键2
     */
    public abstract void update(String key1, String key2);

    /**
     * 重置数据
     */
    public abstract void reset();

    /**
     * 选择数据
     *
     * @param data 数据
     */
    public abstract void select(String data);
}
