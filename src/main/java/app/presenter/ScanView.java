/*
 * View callbacks that show a scan count, a scanned money total, or an empty state.
 */
package app.presenter;

import app.network.MessageView;

public interface ScanView extends MessageView {

    void showScanCount(int count);

    void showScanMoney(double amount);

    void showScanEmpty();
}
