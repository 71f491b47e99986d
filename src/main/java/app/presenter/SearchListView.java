package app.presenter;

import app.network.MessageView;

/**
 * 搜索列表视图
 */
public interface SearchListView extends MessageView {
    /**
     * 设置可用状态
     *
     * @param index 状态
     */
    void setEnabledState(boolean index);

    /**
     * 显示加载
     */
    void showLoading();


    /**
     * 显示信息
     *
     * @param attachment 信息
     */
    void showMessage4(String attachment);

    /**
     * 显示标题
     *
     * @param text 文本
     */
    void showTitle(String text);


}
