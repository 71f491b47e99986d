/*
 * View callback that displays the result text of a recharge.
 */
package app.presenter;

import app.network.MessageView;

public interface RechargeResultView extends MessageView {

    void showRechargeResult(String result);
}
