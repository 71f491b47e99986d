package app.presenter;

import app.network.MessageView;

/**
 * 价格列表视图
 */
public interface PriceListView extends MessageView {
}
