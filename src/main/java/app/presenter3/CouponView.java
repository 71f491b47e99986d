/*
 * View with two modes to switch between: scanning and number entry.
 */
package app.presenter3;

import app.network.MessageView;

public interface CouponView extends MessageView {

    void showScanMode();
    void showNumberInput();
}
