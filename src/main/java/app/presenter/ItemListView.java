package app.presenter;

import app.network.MessageView;

/**
 * 项目列表视图
 */
public interface ItemListView extends MessageView {

    /**
     * 显示项目
     *
     * @param index 索引
     * @param text  文本
     */
    void showItem(int index, String text);

}
