package app.presenter;

import app.network.MessageView;
import com.velvarel.jinzhuang.bean.SuperVipPriceBean;
import com.velvarel.jinzhuang.bean.VipSaveInfoBean;

/**
 * 超级会员视图
 */
public interface SuperVipView extends MessageView {
    /**
     * 显示价格
     *
     * @param dataBean 数据
     */
    void showPrice(SuperVipPriceBean.DataBean dataBean);

    /**
     * 显示保存信息
     *
     * @param dataBean 数据
     */
    void showSaveInfo(VipSaveInfoBean.DataBean dataBean);
}
