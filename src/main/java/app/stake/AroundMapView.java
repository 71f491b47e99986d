/*
 * Adds a progress indicator and a two-button dialog, with one click listener for each button, to
 * showMessage.
 */
package app.stake;

import android.view.View;

import app.network.MessageView;

public interface AroundMapView extends MessageView {

    void showProgress();

    void showDialog(String message, String leftText, String rightText, View.OnClickListener leftListener, View.OnClickListener rightListener);
}
