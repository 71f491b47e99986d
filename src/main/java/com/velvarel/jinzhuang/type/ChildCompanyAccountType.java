/*
 * String-coded review states for a child company account; UN_APPLY's code is the decimal text of
 * Integer.MAX_VALUE.
 */
package com.velvarel.jinzhuang.type;

public enum ChildCompanyAccountType {
    UNCHECK("0"),
    PASS("1"),
    REJECT("2"),
    UN_APPLY("2147483647");

    private String type;

    ChildCompanyAccountType(String type) {
        this.type = type;
    }

    public String getType() {
        return type;
    }

    public static ChildCompanyAccountType getByType(String type) {
        ChildCompanyAccountType[] values = ChildCompanyAccountType.values();
        for (ChildCompanyAccountType apy : values) {
            if (apy.getType().equals(type)) {
                return apy;
            }
        }
        // Unmatched codes, null included, fall back to UN_APPLY; matching is exact text, so " 1"
        // does not give PASS.
        return UN_APPLY;
    }
}
