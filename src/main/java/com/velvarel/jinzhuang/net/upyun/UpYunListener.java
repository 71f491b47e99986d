/*
 * Adapter with empty success and failure handlers; a subclass must still implement
 * onRequestProgress.
 */
package com.velvarel.jinzhuang.net.upyun;

public abstract class UpYunListener implements ILoadBackListener {
    @Override
    public void loadSuccess(String url) {
    }

    @Override
    public void loadFail() {
    }

}
