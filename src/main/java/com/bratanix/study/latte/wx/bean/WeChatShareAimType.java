package com.bratanix.study.latte.wx.bean;

/**
 * Where a WeChat share goes: a chat, the moments (friend circle) or the favourites.
 */
public enum WeChatShareAimType {
    DIALOG, FRIEND_CIRCLE, COLLECT
}
