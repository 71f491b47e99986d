package app.presenter;

import app.network.MessageView;

/**
 * 索引文本视图
 */
public interface IndexTextView extends MessageView {
    /**
     * 显示加载中
     */
    void showLoading();

    /**
     * 隐藏加载中
     */
    void hideLoading();
}
