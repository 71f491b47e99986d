package app.presenter;

import app.network.MessageView;

/**
 * 分页列表视图
 */
public interface PagedListView extends MessageView {

}
