/*
 * Transaction kinds keyed by string codes "0" to "18", each one more than the one before it in
 * declaration order. getByType matches codes with equals and returns RECHARGE_ON_LINE ("0") for
 * null or unmatched codes.
 */
package app.constant;

public enum TransactionType {
    RECHARGE_ON_LINE("0"),
    OUT("1"),
    TURN_IN("2"),
    ALLOCATION_BALANCE("3"),
    BACK("4"),
    SEND("5"),
    INTEGRAL("6"),
    RECYCLE("7"),
    PLATFORM_RECHARGE("8"),
    REBATE("9"),
    OCCUPY("10"),
    PLATFORM_DEBIT("11"),
    DATA_MOVE("12"),
    SHARE_BALANCE("13"),
    SUCCESSFUL_WITHDRAWAL("14"),
    BACK_TO_WITHDRAWAL("15"),
    BACK_TO_WITHDRAWAL_1("16"),
    RECHARGE_FIRST_PAY_IN("17"),
    RECHARGE_FIRST_PAY_OUT("18");

    private String type;

    TransactionType(String type) {
        this.type = type;
    }

    public static TransactionType getByType(String type) {
        TransactionType ret = TransactionType.RECHARGE_ON_LINE;
        // Because codes are compared as strings, "10" matches only OCCUPY. Numeric forms such as
        // "010" match nothing and fall back to RECHARGE_ON_LINE.
        for (TransactionType transactionType : TransactionType.values())
            if (transactionType.getType().equals(type)) {
                ret = transactionType;
                break;
            }

        return ret;
    }

    public String getType() {
        return type;
    }
}
