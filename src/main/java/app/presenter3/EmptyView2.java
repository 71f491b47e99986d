package app.presenter3;

import app.network.MessageView;

/**
 * 空白视图
 */
public interface EmptyView2 extends MessageView {
}
