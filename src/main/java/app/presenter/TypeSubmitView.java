package app.presenter;

import app.network.MessageView;

/**
 * 类型提交视图
 */
public interface TypeSubmitView extends MessageView {
}
