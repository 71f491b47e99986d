/*
 * Uses the same four codes as ApproveStatus: "0" to "2", plus the text of Integer.MAX_VALUE for
 * UN_APPLY. getByType scans values() with equals and returns UN_APPLY for null or unknown codes.
 */
package app.constant;

public enum BusinessAuditStatus {
    UNCHECK("0"),
    PASS("1"),
    REJECT("2"),
    UN_APPLY(String.valueOf(Integer.MAX_VALUE));

    private String type;

    BusinessAuditStatus(String type) {
        this.type = type;
    }

    public static BusinessAuditStatus getByType(String type) {
        BusinessAuditStatus ret = BusinessAuditStatus.UN_APPLY;
        for (BusinessAuditStatus approveStatus : BusinessAuditStatus.values())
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
