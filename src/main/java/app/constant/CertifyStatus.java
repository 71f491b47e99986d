/*
 * Certification states keyed by string codes, with UN_APPLY coded as the text of
 * Integer.MAX_VALUE. getByType returns the constant whose code equals the argument, or else
 * UN_APPLY, which also covers null.
 */
package app.constant;

public enum CertifyStatus {
    UNCHECK("0"),
    PASS("1"),
    REJECT("2"),
    UN_APPLY(String.valueOf(Integer.MAX_VALUE));

    private String type;

    CertifyStatus(String type) {
        this.type = type;
    }

    public static CertifyStatus getByType(String type) {
        CertifyStatus ret = CertifyStatus.UN_APPLY;
        for (CertifyStatus certifyStatus : CertifyStatus.values())
            if (certifyStatus.getType().equals(type)) {
                ret = certifyStatus;
                break;
            }

        return ret;
    }

    public String getType() {
        return type;
    }
}
