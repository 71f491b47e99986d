// Stand-in for the JPush SDK (not served here): the receiver JPush hands tag and alias operation results to; none of its callbacks is used here, so a result it receives is dropped.
package cn.jpush.android.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public abstract class JPushMessageReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
    }
}
