// Stand-in for Aliyun push (not served here): keeps the bound account and device tags in memory and answers each call with success; no push server is contacted.
package com.alibaba.sdk.android.push;

import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.Set;

public class CloudPushService {

    private String account;
    private final Set<String> tags = new LinkedHashSet<>();

    public synchronized void bindAccount(String account, CommonCallback callback) {
        this.account = account;
        if (callback != null) callback.onSuccess(account);
    }

    /** The bound account, or null: what the push server would send to. */
    public synchronized String getAccount() {
        return account;
    }

    public synchronized void unbindAccount(CommonCallback callback) {
        String old = account;
        account = null;
        if (callback != null) callback.onSuccess(old);
    }

    public synchronized void bindTag(int target, String[] tags, String alias, CommonCallback callback) {
        this.tags.addAll(Arrays.asList(tags));
        if (callback != null) callback.onSuccess(String.join(",", this.tags));
    }

    public synchronized void unbindTag(int target, String[] tags, String alias, CommonCallback callback) {
        this.tags.removeAll(Arrays.asList(tags));
        if (callback != null) callback.onSuccess(String.join(",", this.tags));
    }
}
