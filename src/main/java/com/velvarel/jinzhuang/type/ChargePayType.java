/*
 * Maps integer payment modes 0 to 2 to constants; getByType scans for an equal code and defaults
 * to PERSONAL, so getByType(5) returns PERSONAL.
 */
package com.velvarel.jinzhuang.type;

public enum ChargePayType {
    PERSONAL(0), COMPANY(1), SHARE(2);

    private int type;

    ChargePayType(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }

    public static ChargePayType getByType(int type) {
        ChargePayType[] values = ChargePayType.values();
        for (ChargePayType apy : values) {
            if (apy.getType()==type) {
                return apy;
            }
        }
        return PERSONAL;
    }
}
