/*
 * Order kinds keyed by string codes "0" to "2". getByType returns the constant whose code equals
 * the argument, and NORMAL for null or any unmatched code.
 */
package app.constant;

public enum OrderType {

    /**
     * 普通订单
     */
    NORMAL("0"),

    TICKET("1"),

    QR_CODE("2");

    private String type;

    OrderType(String type) {
        this.type = type;
    }

    public static OrderType getByType(String type) {
        OrderType ret = OrderType.NORMAL;
        for (OrderType orderType : OrderType.values())
            if (orderType.getType().equals(type)) {
                ret = orderType;
                break;
            }

        return ret;
    }

    public String getType() {
        return type;
    }
}
