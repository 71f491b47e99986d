package app.presenter;

import app.network.MessageView;
import com.velvarel.jinzhuang.bean.BatteryHealthBean;

/**
 * 电池健康视图
 */
public interface BatteryHealthView extends MessageView {
    /**
     * 显示加载
     */
    void showLoading();

    /**
     * 点击
     */
    void onClick();

    /**
     * 得到文本
     *
     * @return {@link String}
     */
    String getText();

    /**
     * 显示健康
     *
     * @param health 健康
     * @param carModel 车型
     * @param carNum   车牌号
     */
    void showHealth(BatteryHealthBean.DataBean health, String carModel, String carNum);
}
