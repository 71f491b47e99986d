package app.presenter;

import app.network.MessageView;
import app.constant.PayMethod;
import com.velvarel.jinzhuang.bean.BalanceWithdrawMemberBean;

/**
 * 提现成员视图
 */
public interface WithdrawMemberView extends MessageView {
    /**
     * 点击
     */
    void onClick();

    /**
     * 显示数据
     *
     * @param method 方法
     */
    void showData(PayMethod method);

    /**
     * 显示消息
     *
     * @param title 标题
     */
    void showMessage3(String title);

    /**
     * 显示成员
     *
     * @param data 数据
     */
    void showMember(BalanceWithdrawMemberBean.DataBean data);
}
