package app.common.util;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

/**
 * Places a phone call. Callers hold the CALL_PHONE permission before calling.
 */
public class PhoneUtils {

    public static void call(Context context, String phoneNumber) {
        Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + phoneNumber));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
