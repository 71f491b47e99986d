// Stand-in for the UpYun Android SDK (not served here): told whether an upload succeeded, with the server's answer.
package com.upyun.library.listener;

public interface UpCompleteListener {
    void onComplete(boolean isSuccess, String result);
}
