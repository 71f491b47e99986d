package app.presenter;

import app.network.MessageView;

/**
 * 用户编辑视图
 */
public interface UserEditView extends MessageView {
    /**
     * 显示进度
     */
    void showProgress();

    /**
     * 隐藏进度
     */
    void hideProgress();

    /**
     * 是否有效
     *
     * @return boolean
     */
    boolean isValid();

    /**
     * 显示错误
     *
     * @param msg 消息
     */
    void showError(String msg);

    /**
     * 刷新
     */
    void refresh();
}
