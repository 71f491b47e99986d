/*
 * Invoice kinds keyed by string codes "0" to "3". Unlike most lookups here, getByType falls back
 * to TAX_NORMAL ("2") for null or unmatched codes, not to NORMAL, the "0" constant.
 */
package app.constant;

public enum InvoiceType {
    NORMAL("0"),
    TAX_DIS("1"),
    TAX_NORMAL("2"),
    VAT_NOR_PAPER("3");

    private String type;

    InvoiceType(String type) {
        this.type = type;
    }

    public static InvoiceType getByType(String type) {
        InvoiceType ret = InvoiceType.TAX_NORMAL;
        for (InvoiceType invoiceType : InvoiceType.values())
            if (invoiceType.getType().equals(type)) {
                ret = invoiceType;
                break;
            }

        return ret;
    }

    public String getType() {
        return type;
    }
}
