/*
 * Maps around-service categories to their display labels; getByType scans every constant for an
 * exact label match.
 */
package com.velvarel.jinzhuang.type;

public enum AroundServiceType {
    FOOD("美食"), TOILET("洗手间"), HOTEL("酒店"), STORE("便利店"), SUPERMARKET("商场"),BANK("银行");

    private String type;

    AroundServiceType(String type) {
        this.type = type;
    }

    public String getType() {
        return type;
    }

    public static AroundServiceType getByType(String type) {
        AroundServiceType[] values = AroundServiceType.values();
        for (AroundServiceType apy : values) {
            if (apy.getType().equals(type)) {
                return apy;
            }
        }
        // Any unmatched or null label falls back to FOOD rather than returning null.
        return FOOD;
    }
}
