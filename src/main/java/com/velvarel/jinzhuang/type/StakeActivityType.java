/*
 * Maps integer codes 1 to 6 to price activity kinds, looked up by equal code.
 */
package com.velvarel.jinzhuang.type;

public enum StakeActivityType {
    ACTIVITY_PRICE(1), SUPER_VIP(2), VIP(3), DISCOUNT(4), NORMAL(5), COMPANY(6);

    private int type;

    StakeActivityType(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }

    public static StakeActivityType getByType(int type) {
        StakeActivityType[] values = StakeActivityType.values();
        for (StakeActivityType apy : values) {
            if (apy.getType() == type) {
                return apy;
            }
        }
        // The fallback is NORMAL, code 5, so 0, which no constant uses, gives NORMAL.
        return NORMAL;
    }
}
