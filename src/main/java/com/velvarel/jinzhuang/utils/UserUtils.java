/*
 * Login state is decided only by whether the stored "token" preference is non-empty; needLogin
 * also opens the login screen when that token is missing.
 */
package com.velvarel.jinzhuang.utils;

import android.text.TextUtils;

import com.bratanix.study.latte.utils.ComUtil;
import com.bratanix.study.latte.utils.PreferenceTool;
import com.velvarel.jinzhuang.module.mine.activity.LoginActivity;

public class UserUtils {

    /**
     * 需要登录，如果没有登录，到登录页面，返回true
     *
     * @return true没有token，false有token
     */
    public static boolean needLogin() {
        // TextUtils.isEmpty treats both null and "" as missing, so either case counts as logged
        // out and redirects.
        if (TextUtils.isEmpty(PreferenceTool.getString("token"))) {
            ComUtil.startActivity(LoginActivity.class);
            return true;
        }
        return false;
    }

    public static boolean isLogin() {
        return !TextUtils.isEmpty(PreferenceTool.getString("token"));
    }

}
