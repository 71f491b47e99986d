/*
 * Holds son and main account application states in one integer range, 0 to 3 for son and 4 to 7
 * for main.
 */
package com.velvarel.jinzhuang.type;

public enum CompanyAccountApplyType {
    SON_CHECKING(0),
    SON_PASSED(1),
    SON_BACK(2),
    SON_NOT_APPLY(3),
    MAIN_CHECKING(4),
    MAIN_PASSED(5),
    MAIN_BACK(6),
    MAIN_NOT_APPLY(7);

    private int type;

    CompanyAccountApplyType(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }

    public static CompanyAccountApplyType getByType(int type) {
        CompanyAccountApplyType[] values = CompanyAccountApplyType.values();
        for (CompanyAccountApplyType apy:values) {
            if (apy.getType()==type) {
                return apy;
            }
        }
        // Unknown codes default to SON_NOT_APPLY, code 3, not to the first constant; for example
        // getByType(8) returns it.
        return SON_NOT_APPLY;
    }
}
