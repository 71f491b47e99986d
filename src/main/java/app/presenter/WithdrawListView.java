package app.presenter;

import app.network.MessageView;
import com.velvarel.jinzhuang.bean.BalanceWithdrawListBean;

/**
 * 提现列表视图
 */
public interface WithdrawListView extends MessageView {
    /**
     * 显示列表
     * @param isMember 标志
     * @param portData 列表数据
     */
    void showList(boolean isMember, BalanceWithdrawListBean portData);

    /**
     * 显示空
     */
    void showEmpty();
    /**
     * 显示错误
     * @param erroMsg 失败消息
     */
    void showError(String erroMsg);
}
