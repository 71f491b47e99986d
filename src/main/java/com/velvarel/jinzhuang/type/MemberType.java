/*
 * String-coded member kinds "0" to "3". getByType returns the constant whose code equals the
 * argument, and NORMAL for null or any unknown code such as "4".
 */
package com.velvarel.jinzhuang.type;

public enum MemberType {
    NORMAL("0"), MAIN_ACCOUNT("1"), CHILD_ACCOUNT("2"), LINK_ACCOUNT("3");

    private String type;

    MemberType(String type) {
        this.type = type;
    }

    public String getType() {
        return type;
    }

    public static MemberType getByType(String type) {
        MemberType[] values = MemberType.values();
        for (MemberType apy : values) {
            if (apy.getType().equals(type)) {
                return apy;
            }
        }
        return NORMAL;
    }
}
