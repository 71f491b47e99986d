package app.presenter;

import app.network.MessageView;

/**
 * 参数视图
 */
public interface ParamsView extends MessageView {
    /**
     * 点击
     */
    void onClick();
}
