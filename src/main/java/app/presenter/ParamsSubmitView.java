package app.presenter;

import app.network.MessageView;

/**
 * 参数提交视图
 */
public interface ParamsSubmitView extends MessageView {
    /**
     * 点击
     */
    void onClick();
}
