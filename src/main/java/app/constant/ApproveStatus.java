/*
 * Approval states keyed by string codes. UN_APPLY uses the text of Integer.MAX_VALUE as its code,
 * and getByType also returns UN_APPLY for null or unmatched codes, so unknown input reads as not
 * applied.
 */
package app.constant;

public enum ApproveStatus {

    UNCHECK("0"),
    PASS("1"),
    REJECT("2"),
    UN_APPLY(String.valueOf(Integer.MAX_VALUE));

    private String type;

    ApproveStatus(String type) {
        this.type = type;
    }

    public static ApproveStatus getByType(String type) {
        ApproveStatus ret = ApproveStatus.UN_APPLY;
        for (ApproveStatus approveStatus : ApproveStatus.values())
            if (approveStatus.getType().equals(type)) {
                ret = approveStatus;
                break;
            }

        return ret;
    }

    public String getType() {
        return type;
    }
}
