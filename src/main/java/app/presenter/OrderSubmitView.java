package app.presenter;

import app.network.MessageView;

/**
 * 提交视图
 */
public interface OrderSubmitView extends MessageView {
    /**
     * 成功
     */
    void onSuccess();
}
