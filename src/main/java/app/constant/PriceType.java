/*
 * Price kinds keyed by int codes 1 to 6, with no constant for 0. getByType compares with == and
 * returns NORMAL (5) for unmatched codes, so 0 reads as NORMAL.
 */
package app.constant;

public enum PriceType {
    ACTIVITY_PRICE(1),
    SUPER_VIP(2),
    VIP(3),
    DISCOUNT(4),
    NORMAL(5),
    COMPANY(6);

    private int type;

    PriceType(int type) {
        this.type = type;
    }

    public static PriceType getByType(int type) {
        PriceType ret = PriceType.NORMAL;
        for (PriceType priceType : PriceType.values())
            if (priceType.getType() == type) {
                ret = priceType;
                break;
            }

        return ret;
    }

    public int getType() {
        return type;
    }
}
