package app.presenter;

import app.network.MessageView;

/**
 * 文本加载视图
 */
public interface TextLoadView extends MessageView {
    /**
     * 显示空
     */
    void showEmpty();
}
