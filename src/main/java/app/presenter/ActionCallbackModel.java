package app.presenter;

import app.network.BaseModel;

/**
 * 操作回调
 */
public interface ActionCallbackModel extends BaseModel{
    /**
     * 点击
     */
    void onClick();
}
