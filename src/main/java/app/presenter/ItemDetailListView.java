package app.presenter;

import app.network.MessageView;

/**
 * 详情列表视图
 */
public interface ItemDetailListView extends MessageView {
    /**
     * 显示项目
     *
     * @param index 索引
     * @param name  名字
     * @param value 值
     */
    void showItem(int index, String name, String value);
}
