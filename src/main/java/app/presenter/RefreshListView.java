package app.presenter;

import app.network.MessageView;

/**
 * 刷新列表视图
 */
public interface RefreshListView extends MessageView {
}
