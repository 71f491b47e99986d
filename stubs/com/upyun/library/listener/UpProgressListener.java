// Stand-in for the UpYun Android SDK (not served here): told how many bytes of an upload are written.
package com.upyun.library.listener;

public interface UpProgressListener {
    void onRequestProgress(long bytesWrite, long contentLength);
}
