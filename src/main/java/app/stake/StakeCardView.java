package app.stake;

import com.velvarel.jinzhuang.bean.DiscountPriceBean;
import com.velvarel.jinzhuang.bean.GunListBean;
import com.velvarel.jinzhuang.bean.StakeDetailsBean;

import java.util.List;

import app.network.MessageView;

/**
 * Adds favourite icon, toast, stake detail, gun list and discount price display to showMessage.
 */
public interface StakeCardView extends MessageView {
    void setCollected(boolean collected);

    void showToast(String s);

    void showStakeDetailInfo(StakeDetailsBean.DataBean data);

    void showGunList(List<GunListBean.DataBean> photos);

    void showDiscountPrices(List<DiscountPriceBean> discountPriceList);
}
