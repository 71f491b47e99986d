/*
 * Maps string codes "0" to "2" to constants. getByType matches the code by equals and returns
 * NORMAL for null or any unknown code.
 */
package com.velvarel.jinzhuang.type;

public enum OutStakeType {
    NORMAL("0"),
    TICKET("1"),
    QR_CODE("2");

    private String type;

    OutStakeType(String type) {
        this.type = type;
    }

    public String getType() {
        return type;
    }

    public static OutStakeType getByType(String type) {
        OutStakeType[] values = OutStakeType.values();
        for (OutStakeType apy : values) {
            if (apy.getType().equals(type)) {
                return apy;
            }
        }
        return NORMAL;
    }
}
