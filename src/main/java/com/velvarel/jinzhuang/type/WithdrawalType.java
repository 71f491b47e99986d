/*
 * Holds low codes 0 to 2 alongside codes 100 and 200 in one enum, looked up by equal code.
 */
package com.velvarel.jinzhuang.type;

public enum WithdrawalType {
    TYPE_SELECT(100),
    TYPE_ADD(200),
    WE_CHAT(0),
    ZHI_FU_BAO(1),
    UNION(2);

    private int type;

    WithdrawalType(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }

    public static WithdrawalType getByType(int type) {
        WithdrawalType[] values = WithdrawalType.values();
        for (WithdrawalType apy : values) {
            if (apy.getType() == type) {
                return apy;
            }
        }
        // Unmatched codes default to WE_CHAT, code 0; for example getByType(3) returns it.
        return WE_CHAT;
    }
}
