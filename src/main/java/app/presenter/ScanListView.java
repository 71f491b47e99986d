/*
 * View interface that only inherits the callbacks of MessageView.
 */
package app.presenter;

import app.network.MessageView;

public interface ScanListView extends MessageView {

}
