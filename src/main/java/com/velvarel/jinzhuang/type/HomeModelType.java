/*
 * Numbers the home screen modules 0 to 7 so an int can be turned back into a constant. getByType
 * returns the one with an equal code and falls back to ACCOUNT, so getByType(8) gives ACCOUNT.
 */
package com.velvarel.jinzhuang.type;

public enum HomeModelType {
    ACCOUNT(0), ACTIVITY_CENTER(1), VIP_CENTER(2),
    DISCOUNT_TICKET(3), HISTORY_ORDER(4), INVITED_GIFT(5),
    OPERATION_DOC(6), BUSINESS_COOP(7);

    private int type;

    HomeModelType(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }

    public static HomeModelType getByType(int type) {
        HomeModelType[] values = HomeModelType.values();
        for (HomeModelType modelType : values) {
            if (modelType.getType() == type) {
                return modelType;
            }
        }
        return ACCOUNT;
    }
}
