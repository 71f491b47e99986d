// Stand-in for the iFlytek speech SDK (not served here): told the recogniser's set-up code (0 on success).
package com.iflytek.cloud;

public interface InitListener {
    void onInit(int code);
}
