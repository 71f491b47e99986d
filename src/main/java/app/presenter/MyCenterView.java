package app.presenter;

import app.network.MessageView;

/**
 * 个人中心视图
 */
public interface MyCenterView extends MessageView {
    /**
     * 设置大小
     *
     * @param walkAd  第一个值
     * @param popupOk 第二个值
     */
    void setSize(int walkAd, int popupOk);
}
