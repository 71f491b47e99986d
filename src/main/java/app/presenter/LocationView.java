package app.presenter;

import app.network.MessageView;

/**
 * 账户余额视图
 */
public interface LocationView extends MessageView {
    /**
     * 显示提现状态
     *
     * @param isGroupUser 是否集团用户
     * @param open        是否可提现
     * @param balance     提现金额
     * @param msg         不可提现的原因
     */
    void showWithdrawStatus(boolean isGroupUser, boolean open, double balance, String msg);
    /**
     * 显示企业账户余额
     *
     * @param balance    总余额
     * @param settlement 个人余额
     * @param usable     企业余额
     */
    void showCompanyBalances(double balance, double settlement, double usable);

    /**
     * 显示共享余额
     *
     * @param shareType   共享类型
     * @param shareAmount 共享额度
     * @param sharePower  共享电量
     */
    void showShareBalances(String shareType, double shareAmount, double sharePower);

    /**
     * 显示余额
     *
     * @param balance 余额
     */
    void showBalance(double balance);
}
