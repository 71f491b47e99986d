/*
 * String-coded invoice kinds "0" to "3", looked up by exact equals match.
 */
package com.velvarel.jinzhuang.type;

public enum InvoiceType {
    NORMAL("0"),
    TAX_DIS("1"),
    TAX_NORMAL("2"),
    VAT_NOR_PAPER("3");

    private String type;

    InvoiceType(String type) {
        this.type = type;
    }

    public String getType() {
        return type;
    }

    public static InvoiceType getByType(String type) {
        InvoiceType[] values = InvoiceType.values();
        for (InvoiceType apy : values) {
            if (apy.getType().equals(type)) {
                return apy;
            }
        }
        // Unmatched codes default to TAX_NORMAL, code "2", not to NORMAL; a null code also lands
        // here.
        return TAX_NORMAL;
    }
}
