package app.presenter;

import app.network.MessageView;

/**
 * 简单视图
 */
public interface SimpleView extends MessageView {
}
