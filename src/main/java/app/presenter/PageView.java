package app.presenter;

import app.network.MessageView;

/**
 * 页面视图
 */
public interface PageView extends MessageView {
    /**
     * 显示内容
     */
    void showContent();
}
