/*
 * String-coded notification categories "0" to "6", looked up by exact equals match.
 */
package com.velvarel.jinzhuang.type;

public enum NotificationType {
    IMPORTANCE("0"), FESTIVAL("1"), DAILY("2"), UPDATE("3"),
    OUT_OF_SERVICE("4"), FUNCTION_ONLINE("5"), OTHER("6");

    private String type;

    NotificationType(String type) {
        this.type = type;
    }

    public String getType() {
        return type;
    }

    public static NotificationType getByType(String type) {
        NotificationType[] values = NotificationType.values();
        for (NotificationType apy : values) {
            if (apy.getType().equals(type)) {
                return apy;
            }
        }
        // Falls back to OTHER, which is also the constant for "6", so getByType("9") and
        // getByType("6") return the same value.
        return OTHER;
    }
}
