/*
 * Coupon states keyed by int codes 0 to 2. getByType scans values() with == and returns USABLE for
 * any unmatched code, so a value such as 3 reads as USABLE.
 */
package app.constant;

public enum CouponStatus {
    USABLE(0),
    USED(1),
    OUT_OF_DATE(2);

    private int type;

    CouponStatus(int type) {
        this.type = type;
    }

    public static CouponStatus getByType(int type) {
        CouponStatus ret = CouponStatus.USABLE;
        for (CouponStatus couponStatus : CouponStatus.values())
            if (couponStatus.getType() == type) {
                ret = couponStatus;
                break;
            }

        return ret;
    }

    public int getType() {
        return type;
    }
}
