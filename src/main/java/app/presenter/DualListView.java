package app.presenter;

import app.network.MessageView;

/**
 * 列表视图
 */
public interface DualListView extends MessageView {
}
