package app.presenter;

import app.network.MessageView;

/**
 * 网页视图
 */
public interface WebPageView extends MessageView {
    /**
     * 显示文本
     *
     * @param text 文本
     */
    void showText(String text);
}
