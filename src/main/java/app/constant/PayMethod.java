/*
 * Payment methods keyed by int codes. TYPE_SELECT and TYPE_ADD use 100 and 200, outside the 0 to 2
 * range of the rest. getByType uses == and falls back to WE_CHAT (0) for unmatched codes.
 */
package app.constant;

public enum PayMethod {
    TYPE_SELECT  (100),
    TYPE_ADD     (200),
    WE_CHAT      (0),
    ZHI_FU_BAO   (1),
    UNION        (2);

    private int type;

    PayMethod(int type) {
        this.type = type;
    }

    public static PayMethod getByType(int type) {
        PayMethod ret = PayMethod.WE_CHAT;
        for (PayMethod payMethod : PayMethod.values())
            if (payMethod.getType() == type) {
                ret = payMethod;
                break;
            }

        return ret;
    }

    public int getType() {
        return type;
    }
}
