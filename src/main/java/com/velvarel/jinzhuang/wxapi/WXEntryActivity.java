/*
 * Concrete activity in this package that inherits all its behaviour from WXEntryTemplate
 * unchanged.
 */
package com.velvarel.jinzhuang.wxapi;

import com.bratanix.study.latte.wx.template.WXEntryTemplate;

public class WXEntryActivity extends WXEntryTemplate {
}
