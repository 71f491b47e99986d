/*
 * Maps integer ticket states 0 to 2 to constants; getByType picks the constant with an equal code
 * and returns USABLE for anything else, for instance getByType(-1).
 */
package com.velvarel.jinzhuang.type;

public enum DiscountTicketType {
    USABLE(0), USED(1), OUT_OF_DATE(2);

    private int type;

    DiscountTicketType(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }

    public static DiscountTicketType getByType(int type) {
        DiscountTicketType[] values = DiscountTicketType.values();
        for (DiscountTicketType apy : values) {
            if (apy.getType() == type) {
                return apy;
            }
        }
        return USABLE;
    }
}
