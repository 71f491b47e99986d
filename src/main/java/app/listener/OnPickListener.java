package app.listener;

import android.view.View;

/**
 * Called with the selected index of each wheel when the picker is confirmed.
 */
public interface OnPickListener {

    void onPick(int options1, int options2, int options3, View v);
}
