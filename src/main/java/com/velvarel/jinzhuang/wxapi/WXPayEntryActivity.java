/*
 * Concrete activity in this package that inherits all its behaviour from WXPayEntryTemplate
 * unchanged.
 */
package com.velvarel.jinzhuang.wxapi;

import com.bratanix.study.latte.wx.template.WXPayEntryTemplate;

public class WXPayEntryActivity extends WXPayEntryTemplate {
}
