/*
 * Minimal view contract: any view can be asked to show a message.
 */
package com.velvarel.jinzhuang.base;

public interface BaseView {
    void showToast(String message);
}
