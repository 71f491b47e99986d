/*
 * View that adds a single showContent callback to the MessageView methods.
 */
package app.presenter3;

import app.network.MessageView;

public interface SimpleView extends MessageView {
   void showContent();
}
