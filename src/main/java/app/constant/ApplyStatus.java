/*
 * Maps string codes "0" to "2" to application states. getByType scans values() with equals and
 * returns APPLYING for null or unmatched codes, so a bad code looks the same as "0".
 */
package app.constant;

public enum ApplyStatus {

    APPLYING("0"),
    PASS("1"),
    Reject("2");

    private String type;

    ApplyStatus(String type) {
        this.type = type;
    }

    public static ApplyStatus getByType(String type) {
        ApplyStatus ret = ApplyStatus.APPLYING;
        for (ApplyStatus applyStatus : ApplyStatus.values())
            if (applyStatus.getType().equals(type)) {
                ret = applyStatus;
                break;
            }

        return ret;
    }

    public String getType() {
        return type;
    }
}
