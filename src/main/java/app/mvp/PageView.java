/*
 * Empty view contract that adds no methods beyond those of MessageView.
 */
package app.mvp;

import app.network.MessageView;

public interface PageView extends MessageView {
}
