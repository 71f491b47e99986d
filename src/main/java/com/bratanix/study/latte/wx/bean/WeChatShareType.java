package com.bratanix.study.latte.wx.bean;

/**
 * Kind of WeChat share message.
 */
public enum WeChatShareType {
    TEXT, IMAGE, MUSIC, VIDEO, URL, MINI_PROGRAM, FILE
}
