/*
 * Audit states keyed by int codes 0 to 7. Codes 0 to 3 belong to the SON_ constants and 4 to 7 to
 * the MAIN_ ones, in the same four-step order. getByType falls back to SON_NOT_APPLY (3), not the
 * first constant, so 8 gives SON_NOT_APPLY.
 */
package app.constant;

public enum SubAccountAuditStatus {
    SON_CHECKING(0),
    SON_PASSED(1),
    SON_BACK(2),
    SON_NOT_APPLY(3),
    MAIN_CHECKING(4),
    MAIN_PASSED(5),
    MAIN_BACK(6),
    MAIN_NOT_APPLY(7);

    private int type;

    SubAccountAuditStatus(int type) {
        this.type = type;
    }

    public static SubAccountAuditStatus getByType(int type) {
        SubAccountAuditStatus ret = SubAccountAuditStatus.SON_NOT_APPLY;
        for (SubAccountAuditStatus subAccountAuditStatus : SubAccountAuditStatus.values())
            if (subAccountAuditStatus.getType() == type) {
                ret = subAccountAuditStatus;
                break;
            }

        return ret;
    }

    public int getType() {
        return type;
    }
}
