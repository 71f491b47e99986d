/*
 * Review states keyed by int codes 0 to 2. getByType returns the constant whose code equals the
 * argument, and CHECKING for any other value, so 5 yields CHECKING.
 */
package app.constant;

public enum CheckStatus {
    CHECKING(0),
    PASS(1),
    REJECT(2);

    private int type;

    CheckStatus(int type) {
        this.type = type;
    }

    public static CheckStatus getByType(int type) {
        CheckStatus ret = CheckStatus.CHECKING;
        for (CheckStatus checkStatus : CheckStatus.values())
            if (checkStatus.getType() == type) {
                ret = checkStatus;
                break;
            }

        return ret;
    }

    public int getType() {
        return type;
    }
}
