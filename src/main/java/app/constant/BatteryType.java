/*
 * Maps battery codes "1" to "8" and "999" to constants. Unlike the other lookups, getByType
 * returns the matching constant's name() as a String, and the empty string for null or unmatched
 * codes.
 */
package app.constant;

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

    public static String getByType(String type) {
        String ret = "";
        for (BatteryType batteryType : BatteryType.values())
            if (batteryType.getType().equals(type)) {
                ret = batteryType.name();
                break;
            }

        return ret;
    }

    public String getType() {
        return type;
    }
}
