package app.presenter;

import com.velvarel.jinzhuang.base.BaseModel;

/**
 * 操作回调
 */
public interface ActionCallbackModel extends BaseModel{
    /**
     * 点击
     */
    void onClick();
}
