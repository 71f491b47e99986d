/*
 * View callbacks for the empty, populated and loading states of an order list.
 */
package app.presenter;

import app.network.MessageView;

public interface OrderView extends MessageView {

    void showOrderEmpty();

    void showOrderList();

    void showOrderLoading();
}
