package app.presenter;

import app.network.MessageView;

/**
 * 任务视图
 */
public interface TaskView extends MessageView {
    /**
     * 显示加载
     */
    void showLoading();
}
