/*
 * Callbacks an upload reports to: the remote key on success, a failure, and byte progress.
 */
package com.velvarel.jinzhuang.net.upyun;

public interface ILoadBackListener {

    void loadSuccess(String url);
    void loadFail();
    void onRequestProgress(long bytesWrite, long contentLength);
}
