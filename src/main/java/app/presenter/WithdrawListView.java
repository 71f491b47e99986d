package app.presenter;

import app.network.MessageView;
import com.velvarel.jinzhuang.bean.BalanceWithdrawListBean;

/**
 * 提现列表视图
 */
public interface WithdrawListView extends MessageView {
    /**
     * 显示列表
     * @param isLoadMore 是否加载更多
     * @param data       列表数据
     */
    void showList(boolean isLoadMore, BalanceWithdrawListBean data);

    /**
     * 显示空
     */
    void showEmpty();
    /**
     * 显示错误
     * @param error 失败消息
     */
    void showError(String error);
}
