/*
 * Maps integer codes 0 and 1 to RULE and SERVICE; getByType returns RULE for any other value.
 */
package com.velvarel.jinzhuang.type;

public enum WebType {
    RULE(0), SERVICE(1);

    private int type;

    WebType(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }

    public static WebType getByType(int type) {
        WebType[] values = WebType.values();
        for (WebType apy : values) {
            if (apy.getType() == type) {
                return apy;
            }
        }
        return RULE;
    }
}
