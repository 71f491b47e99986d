package app.presenter;

import app.network.MessageView;

/**
 * 提示视图
 */
public interface NoticeView extends MessageView {
    /**
     * 显示警告信息
     *
     * @param phone 手机号
     */
    void showWarning(String phone);

    /**
     * 显示消息
     *
     * @param data 数据
     */
    void showMessage2(String data);

    /**
     * 关闭对话框
     */
    void dismissDialog();
}
