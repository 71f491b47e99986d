/*
 * Lists charging order states with string codes "0" to "3". getByType compares codes with equals,
 * so "1" gives CHARGING, while null, "01" or any other text falls back to UN_CHARGE.
 */
package com.velvarel.jinzhuang.type;

public enum ChargingOrderType {
    UN_CHARGE("0"),
    CHARGING("1"),
    END("2"),
    COUNTING_PRICE("3");

    private String type;

    ChargingOrderType(String type) {
        this.type = type;
    }

    public String getType() {
        return type;
    }

    public static ChargingOrderType getByType(String type) {
        ChargingOrderType[] values = ChargingOrderType.values();
        for (ChargingOrderType value : values) {
            if (value.getType().equals(type)) {
                return value;
            }
        }
        return UN_CHARGE;
    }

}
