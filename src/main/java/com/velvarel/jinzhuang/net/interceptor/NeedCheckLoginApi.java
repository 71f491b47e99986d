/*
 * Keeps one static set of full API URLs, each built by prefixing a given name with a fixed base
 * address. getHashSet returns the live set itself, not a copy.
 */
package com.velvarel.jinzhuang.net.interceptor;

import java.util.HashSet;
import java.util.Set;

public class NeedCheckLoginApi {

    /**
     * A HashSet, so adding the same name twice keeps one entry.
     */
    private static final Set<String> hashSet = new HashSet<>();

    static public Set<String> getHashSet() {
        return hashSet;
    }

    public static void setNotLoginCheckApi(String api) {
        hashSet.add("https://api.example/saas-app/" + api);
    }
}
