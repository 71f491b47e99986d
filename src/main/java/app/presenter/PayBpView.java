package app.presenter;

import app.network.MessageView;
import com.velvarel.jinzhuang.bean.PayBpBean;

/**
 * 支付视图
 */
public interface PayBpView extends MessageView {
    /**
     * 显示支付
     *
     * @param dataBean 数据
     */
    void showPay(PayBpBean.DataBean dataBean,String payChannel);

    /**
     * 显示结果
     *
     * @param isPaySucc 是否支付成功
     * @param result    结果
     */
    void showResult(boolean isPaySucc, String result);
}
