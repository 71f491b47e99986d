package app.presenter;

import com.velvarel.jinzhuang.base.BaseModel;

/**
 * 任务回调
 */
public interface TaskCallbackModel extends BaseModel{
    /**
     * 点击
     */
    void onClick();
}
