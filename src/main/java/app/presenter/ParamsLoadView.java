package app.presenter;

import app.network.MessageView;

/**
 * 参数加载视图
 */
public interface ParamsLoadView extends MessageView{
    /**
     * 显示加载
     */
    void showLoading();

    /**
     * 隐藏加载
     */
    void hideLoading();
}
