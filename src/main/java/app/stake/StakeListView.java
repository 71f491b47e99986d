/*
 * List view contract that adds nothing to MessageView's showMessage.
 */
package app.stake;

import app.network.MessageView;

public interface StakeListView extends MessageView {
}
