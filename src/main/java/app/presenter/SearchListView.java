package app.presenter;

import app.network.MessageView;

/**
 * 搜索列表视图
 */
public interface SearchListView extends MessageView {
    /**
     * 设置可用状态
     *
     * @param show 是否显示搜索栏
     */
    void setEnabledState(boolean show);

    /**
     * 显示加载
     */
    void showLoading();


    /**
     * 显示信息
     *
     * @param title 信息
     */
    void showMessage4(String title);

    /**
     * 显示标题
     *
     * @param carNum 车牌号
     */
    void showTitle(String carNum);


}
