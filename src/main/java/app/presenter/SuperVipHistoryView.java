package app.presenter;

import app.network.MessageView;
import com.velvarel.jinzhuang.bean.SuperVipHistoryBean;

/**
 * 超级会员历史视图
 */
public interface SuperVipHistoryView extends MessageView {
    /**
     * 显示历史记录
     *
     * @param dataBean 数据
     */
    void showHistory(SuperVipHistoryBean.DataBean dataBean);
}
