/*
 * Maps int codes 0 to 2 to account types. getByType compares with == and returns PERSONAL when no
 * constant matches, so a code such as 7 reads as PERSONAL.
 */
package app.constant;

public enum AccountType {
    PERSONAL(0),
    COMPANY(1),
    SHARE(2);

    private int type;

    AccountType(int type) {
        this.type = type;
    }

    public static AccountType getByType(int type) {
        AccountType ret = AccountType.PERSONAL;
        for (AccountType accountType : AccountType.values())
            if (accountType.getType() == type) {
                ret = accountType;
                break;
            }

        return ret;
    }

    public int getType() {
        return type;
    }
}
