/*
 * Maps string codes "0" to "14" to record kinds. Codes are compared as whole strings, so "1" gives
 * OUT and "10" gives OCCUPY with no prefix confusion.
 */
package com.velvarel.jinzhuang.type;

public enum RecordType {
    RECHARGE_ON_LINE("0"),
    OUT("1"),
    TURN_IN("2"),
    ALLOCATION_BALANCE("3"),
    BACK("4"),
    SEND("5"),
    INTEGRAL("6"),
    RECYCLE("7"),
    PLATFORM_RECHARGE("8"),
    REBATE("9"),
    OCCUPY("10"),
    PLATFORM_DEBIT("11"),
    DATA_MOVE("12"),
    SHARE_BALANCE("13"),
    SUCCESSFUL_WITHDRAWAL("14");
    private String type;

    RecordType(String type) {
        this.type = type;
    }

    public String getType() {
        return type;
    }

    public static RecordType getByType(String type) {
        RecordType[] values = RecordType.values();
        for (RecordType apy : values) {
            if (apy.getType().equals(type)) {
                return apy;
            }
        }
        // Null or unknown codes, for example "15", default to RECHARGE_ON_LINE, the "0" constant.
        return RECHARGE_ON_LINE;
    }

}
