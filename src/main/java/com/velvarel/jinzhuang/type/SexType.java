/*
 * Maps string codes to sex values; declaration order differs from code order, which the lookup
 * ignores.
 */
package com.velvarel.jinzhuang.type;

public enum SexType {
    MAN("1"), UN_KNOW("0"), WOMAN("2");

    private String type;

    SexType(String type) {
        this.type = type;
    }

    public String getType() {
        return type;
    }

    public static SexType getByType(String type) {
        SexType[] values = SexType.values();
        for (SexType apy : values) {
            if (apy.getType().equals(type)) {
                return apy;
            }
        }
        // Null or unknown codes return UN_KNOW, code "0".
        return UN_KNOW;
    }
}
