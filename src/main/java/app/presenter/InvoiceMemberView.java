package app.presenter;

import app.network.MessageView;

/**
 * 发票成员视图
 */
public interface InvoiceMemberView extends MessageView {
    /**
     * 点击
     */
    void onClick();
}
