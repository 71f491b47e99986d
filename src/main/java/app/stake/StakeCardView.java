package app.stake;

import com.velvarel.jinzhuang.bean.DiscountPriceBean;
import com.velvarel.jinzhuang.bean.GunListBean;
import com.velvarel.jinzhuang.bean.StakeDetailsBean;

import java.util.List;

import app.network.MessageView;

/**
 * Adds progress, toast, stake detail, gun list and discount price display to showMessage.
 */
public interface StakeCardView extends MessageView {
    void setProgress(boolean b);

    void showToast(String s);

    void showStakeDetailInfo(StakeDetailsBean.DataBean data);

    void showGunList(List<GunListBean.DataBean> photos);

    void showDiscountPrices(List<DiscountPriceBean> discountPriceList);
}
