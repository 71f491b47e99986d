/*
 * String-coded review states for a main company account, using the same codes as the child account
 * states; UN_APPLY's code is the decimal text of Integer.MAX_VALUE.
 */
package com.velvarel.jinzhuang.type;

public enum MainCompanyAccountType {
    UNCHECK("0"),
    PASS("1"),
    REJECT("2"),
    UN_APPLY("2147483647");

    private String type;

    MainCompanyAccountType(String type) {
        this.type = type;
    }

    public String getType() {
        return type;
    }

    public static MainCompanyAccountType getByType(String type) {
        MainCompanyAccountType[] values = MainCompanyAccountType.values();
        for (MainCompanyAccountType apy : values) {
            if (apy.getType().equals(type)) {
                return apy;
            }
        }
        // Null or unknown codes return UN_APPLY.
        return UN_APPLY;
    }
}
