/*
 * Review states with the same string codes as the company account enums, looked up by exact text.
 */
package com.velvarel.jinzhuang.type;

public enum ManyChargeType {
    UNCHECK("0"),
    PASS("1"),
    REJECT("2"),
    UN_APPLY("2147483647");

    private String type;

    ManyChargeType(String type) {
        this.type = type;
    }

    public String getType() {
        return type;
    }

    public static ManyChargeType getByType(String type) {
        ManyChargeType[] values = ManyChargeType.values();
        for (ManyChargeType apy : values) {
            if (apy.getType().equals(type)) {
                return apy;
            }
        }
        // Anything that matches no code, null included, returns UN_APPLY; for example "3" lands
        // here.
        return UN_APPLY;
    }

}
