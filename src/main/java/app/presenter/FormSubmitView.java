package app.presenter;

import app.network.MessageView;

/**
 * 表单提交视图
 */
public interface FormSubmitView extends MessageView {
    /**
     * 点击
     */
    void onClick();
}
