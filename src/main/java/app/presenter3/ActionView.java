/*
 * View that adds a success callback to the MessageView methods it inherits.
 */
package app.presenter3;

import app.network.MessageView;

public interface ActionView extends MessageView {
    void showSuccess();
}
