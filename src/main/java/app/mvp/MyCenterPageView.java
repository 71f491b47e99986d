/*
 * View contract with callbacks for profile data, avatar, nickname, VIP state and VIP save info. It
 * also has no-argument show methods for coupons, orders, addresses, history, favorites, messages
 * and wallet. showManyCharge receives the click listener to use.
 */
package app.mvp;

import android.view.View;

import com.velvarel.jinzhuang.bean.MyCenterBean;
import com.velvarel.jinzhuang.bean.VipSaveInfoBean;

import app.network.MessageView;

public interface MyCenterPageView extends MessageView {
    void showProfile(MyCenterBean.DataBean data);

    void showAvatar(String avatar);

    void setVipState(boolean signedIn);

    void showNickname(String nickname);

    void showLoadingPage();

    void showVipInfo(VipSaveInfoBean.DataBean data);

    void showCoupons();

    void showOrderList();

    void showManyCharge(View.OnClickListener onClickListener);

    void showAddressList();

    void showHistory();

    void showFavorites();

    void showMessages();

    void showWallet();
}
