/*
 * Maps integer start-charge results 0 to 2 to constants, looked up by equal code.
 */
package com.velvarel.jinzhuang.type;

public enum StartChargeType {
    SUCCESS(0),
    FAILED(1),
    OTHERS(2);

    private int type;

    StartChargeType(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }

    public static StartChargeType getByType(int type) {
        StartChargeType[] values = StartChargeType.values();
        for (StartChargeType apy : values) {
            if (apy.getType() == type) {
                return apy;
            }
        }
        // Any unmatched code, for example 5, falls back to SUCCESS.
        return SUCCESS;
    }
}
