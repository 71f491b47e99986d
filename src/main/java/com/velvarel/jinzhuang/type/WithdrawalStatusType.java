/*
 * String-coded withdrawal states "0" to "5"; getByType scans for an exact equals match.
 */
package com.velvarel.jinzhuang.type;

public enum WithdrawalStatusType {
    NOT_REVIEWED("0"),
    PROCESSED("1"),
    REJECT("2"),
    IN_PROGRESS("3"),
    RECEIVED("4"),
    FAILURE("5");

    private String type;

    WithdrawalStatusType(String type) {
        this.type = type;
    }

    public String getType() {
        return type;
    }

    public static WithdrawalStatusType getByType(String type) {
        WithdrawalStatusType[] values = WithdrawalStatusType.values();
        for (WithdrawalStatusType apy : values) {
            if (apy.getType().equals(type)) {
                return apy;
            }
        }
        // Null or unknown codes give NOT_REVIEWED, the "0" state.
        return NOT_REVIEWED;
    }
}
