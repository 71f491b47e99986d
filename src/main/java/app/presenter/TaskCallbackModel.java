package app.presenter;

import app.network.BaseModel;

/**
 * 任务回调
 */
public interface TaskCallbackModel extends BaseModel{
    /**
     * 点击
     */
    void onClick();
}
