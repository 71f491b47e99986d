package app.presenter;

import app.network.MessageView;

/**
 * 基础视图
 */
public interface BasicView extends MessageView {
}
