/*
 * View contract that adds a single showContent callback to MessageView.
 */
package app.mvp;

import app.network.MessageView;

public interface ContentView extends MessageView {

    void showContent();
}
