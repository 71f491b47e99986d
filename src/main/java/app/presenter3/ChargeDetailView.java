/*
 * Callbacks a charge-detail screen exposes: refresh and paging completion; empty, offline, retry
 * and loading states; the SOC limit, progress, charge and payment details; and navigation. Every
 * method is void except getCurrentNo, which returns a String from the view.
 */
package app.presenter3;

import com.velvarel.jinzhuang.bean.ChargeDetailsBean;

import app.network.MessageView;

public interface ChargeDetailView extends MessageView{

    void finishRefresh();

    void finishLoadMore();

    void showEmpty();

    void showNoNetwork();

    void navigateToLogin();

    void setRefreshEnabled(boolean enabled);

    void showLoading();

    void dismissDialog();

    String getCurrentNo();


    void showLimitSoc(int soc);

    void showChargeDetail(ChargeDetailsBean.DataBean data);

    void clearList();

    void showRetry();

    void showProgress(int total, int rest);

    void goBack();

    void showToast(String message);

    void showPayInfo(String totalPriceShow, String totalElecShow, String chargeDateShow);

    void hideLoading();

    void refreshData();

    void showCompleted();
}
