/*
 * Detail view contract that adds progress and empty states to showMessage.
 */
package app.stake;

import app.network.MessageView;

public interface StakeDetailView extends MessageView {
    void showDetailProgress();

    void showDetailEmpty();
}
