/*
 * View callbacks that report the loading, success and error states of a bind request.
 */
package app.presenter;

import app.network.MessageView;

public interface BindStatusView extends MessageView {

    void showBindSuccess();

    void showBindLoading();

    void showBindError();
}
