/*
 * View callbacks for a payment screen: loading and retry states, balance and status display, and
 * payment details paired with a pay id. It also has several message outputs: error, tip, toast and
 * pay message.
 */
package app.presenter;

import com.velvarel.jinzhuang.bean.PayBpBean;

import app.network.MessageView;

public interface PayView extends MessageView {

    void showLoading();

    void showBalance(double amount);

    void showEmpty();

    void showError(String message);

    void dismissDialog();

    void showStatus(String status, int state);

    void showSuccess();

    void hideLoading();

    void showRetry();

    void showPayInfo(PayBpBean.DataBean data, String payId);

    void showPayMessage(String message);

    void showTip(String tip);

    void onPayStart();

    void showToast(String message);

    void showPayStatus(String status);
}
