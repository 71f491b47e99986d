package app.presenter;

import app.network.MessageView;

/**
 * 双列表视图
 */
public interface DoubleRefreshListView extends MessageView {
}
