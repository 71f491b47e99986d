/*
 * Registers one default notification channel on API 26 and later. createDefaultChannel hands the
 * work to ThreadHelper.execute. The task skips creation when PushManager reports the channel as
 * created; otherwise it builds the channel with the localized name and passes createChannel's
 * result to setChannelCreated, so a failed attempt records false.
 */
package app.push.channel;

import android.annotation.TargetApi;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import com.velvarel.jinzhuang.R;

import app.push.core.PushManager;
import app.push.core.ThreadHelper;

public class PushChannelInitializer {

	/**
	 * Returns false without creating anything when the context or the NotificationManager is null.
	 */
	@TargetApi(Build.VERSION_CODES.O)
	private boolean createChannel(final Context context, String id, String name, int importance) {
		if (context == null) {
			return false;
		}
		NotificationManager manager = (NotificationManager) context
				.getSystemService(Context.NOTIFICATION_SERVICE);
		if (manager == null) {
			return false;
		}
		NotificationChannel channel = new NotificationChannel(id, name, importance);
		manager.createNotificationChannel(channel);
		return true;
	}

	public void createDefaultChannel(final Context context) {

		if (Build.VERSION.SDK_INT < 26) {
			return;
		}

		ThreadHelper.execute(new Runnable() {
			@Override
			public void run() {
				if (PushManager.getInstance().isChannelCreated()) {
					return;
				}

				String channelName = context.getString(R.string.system_default_channel);
				// Falls back to a fixed English name when the string resource is empty.
				if (TextUtils.isEmpty(channelName)) {
					channelName = "System Default Channel";
				}
				boolean result = createChannel(context, "Heytap PUSH", channelName,
						NotificationManager.IMPORTANCE_DEFAULT);
				PushManager.getInstance().setChannelCreated(result);
			}
		});
	}
}
