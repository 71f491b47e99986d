/*
 * Charging-session states keyed by string codes "0" to "3". getByType matches codes with equals
 * and falls back to UN_CHARGE, so an unmatched code and "0" give the same result.
 */
package app.constant;

public enum ChargeStatus {
    UN_CHARGE("0"),
    CHARGING("1"),
    END("2"),
    COUNTING_PRICE("3");

    private String type;

    ChargeStatus(String type) {
        this.type = type;
    }

    public static ChargeStatus getByType(String type) {
        ChargeStatus ret = ChargeStatus.UN_CHARGE;
        for (ChargeStatus chargeStatus : ChargeStatus.values())
            if (chargeStatus.getType().equals(type)) {
                ret = chargeStatus;
                break;
            }

        return ret;
    }

    public String getType() {
        return type;
    }
}
