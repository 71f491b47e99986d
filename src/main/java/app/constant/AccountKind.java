/*
 * Maps the string codes "0" to "3" to account kinds. getByType scans values() with equals and
 * returns NORMAL for any unmatched code, null included.
 */
package app.constant;

public enum AccountKind {
    NORMAL("0"),
    MAIN_ACCOUNT("1"),
    CHILD_ACCOUNT("2"),
    LINK_ACCOUNT("3");

    private String type;

    AccountKind(String type) {
        this.type = type;
    }

    public static AccountKind getByType(String type) {
        AccountKind ret = AccountKind.NORMAL;
        for (AccountKind accountKind : AccountKind.values())
            if (accountKind.getType().equals(type)) {
                ret = accountKind;
                break;
            }

        return ret;
    }

    public String getType() {
        return type;
    }
}
