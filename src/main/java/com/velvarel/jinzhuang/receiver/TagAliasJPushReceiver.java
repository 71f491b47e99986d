/*
 * Extends JPushMessageReceiver with no overrides, so every callback keeps its inherited behaviour.
 */
package com.velvarel.jinzhuang.receiver;

import cn.jpush.android.service.JPushMessageReceiver;

public class TagAliasJPushReceiver extends JPushMessageReceiver {
}
