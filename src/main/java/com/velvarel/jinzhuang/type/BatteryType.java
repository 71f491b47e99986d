/*
 * Enumerates battery chemistries with string codes; getByType turns a code into the constant's
 * name, not into the constant itself.
 */
package com.velvarel.jinzhuang.type;

public enum BatteryType {
    铅酸("1"),
    镍氢("2"),
    磷酸铁锂("3"),
    锰酸锂("4"),
    钴酸锂("5"),
    三元材料("6"),
    聚合物锂离子("7"),
    钛酸锂("8"),
    其他电池("999");

    private String type;

    BatteryType(String type) {
        this.type = type;
    }

    public String getType() {
        return type;
    }

    public static String getByType(String type) {
        BatteryType[] values = BatteryType.values();
        for (BatteryType apy : values) {
            if (apy.getType().equals(type)) {
                return apy.name();
            }
        }
        // No match, null included, yields an empty string; for example getByType("9") ends here
        // because only "999" is defined above "8".
        return "";
    }
}
