package app.presenter;

import app.network.MessageView;

/**
 * 个人中心视图
 */
public interface MyCenterView extends MessageView {
    /**
     * 设置大小
     *
     * @param colorId 颜色资源id
     * @param textId  文字资源id
     */
    void setSize(int colorId, int textId);
}
