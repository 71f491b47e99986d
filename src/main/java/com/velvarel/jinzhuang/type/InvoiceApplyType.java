/*
 * String-coded invoice application states. getByType compares codes with equals, so a null or
 * unknown code such as "3" falls back to APPLYING.
 */
package com.velvarel.jinzhuang.type;

public enum InvoiceApplyType {
    APPLYING("0"),
    PASS("1"),
    Reject("2");

    private String type;

    InvoiceApplyType(String type) {
        this.type = type;
    }

    public String getType() {
        return type;
    }

    public static InvoiceApplyType getByType(String type) {
        InvoiceApplyType[] values = InvoiceApplyType.values();
        for (InvoiceApplyType apy : values) {
            if (apy.getType().equals(type)) {
                return apy;
            }
        }
        return APPLYING;
    }
}
