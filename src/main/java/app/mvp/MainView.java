/*
 * View contract for presenter callbacks: register-ticket data, a banner dialog fragment to show,
 * empty, error, no-network and loading states, a data refresh, and version update data.
 */
package app.mvp;

import com.velvarel.jinzhuang.bean.AppVersionBean;
import com.velvarel.jinzhuang.bean.SelectRegisterTicketBean;

import app.dialog.BannerDialogFragment;
import app.network.MessageView;

public interface MainView extends MessageView {

    void showRegisterTicket(SelectRegisterTicketBean.DataBean dataBean);

    void showPopup(BannerDialogFragment fragment);

    void showEmpty();

    void showError();

    void hideLoading();

    void refreshData();

    void showNoNetwork();

    void showVersionUpdate(AppVersionBean.Data data);
}
