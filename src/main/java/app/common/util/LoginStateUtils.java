/*
 * Reads the login token and the super VIP flag from shared preferences. Any non-empty token counts
 * as logged in, and the VIP flag defaults to false when it is absent.
 */
package app.common.util;

import android.text.TextUtils;

import app.util.common.ActivityNavigator;
import app.util.common.SpUtils;

import com.velvarel.jinzhuang.module.mine.activity.LoginActivity;

public class LoginStateUtils {
    /**
     * Returns true when no token is stored, after first launching the login screen, so callers go
     * on only when the result is false.
     */
    public static boolean checkLoginOrRedirect() {
        String token = SpUtils.getString("token");
        if (TextUtils.isEmpty(token)) {
            ActivityNavigator.startActivity(LoginActivity.class);
            return true;
        }
        return false;
    }

    public static boolean isSuperVip() {
        return SpUtils.getBoolean("isSuperVip", false);
    }

    public static boolean isLoggedIn() {
        String token = SpUtils.getString("token");
        return !TextUtils.isEmpty(token);
    }
}
