/*
 * Charger states keyed by int codes 0 to 4. getByType compares codes with == and returns FREE when
 * none matches, so an out-of-range value such as -1 reads as FREE.
 */
package app.constant;

public enum ChargerStatus {
    FREE(0),
    USING(1),
    INSERTING(2),
    BREAK_DOWN(3),
    OFF_LINE(4);

    private int type;

    ChargerStatus(int type) {
        this.type = type;
    }

    public static ChargerStatus getByType(int type) {
        ChargerStatus ret = ChargerStatus.FREE;
        for (ChargerStatus chargeStatus : ChargerStatus.values())
            if (chargeStatus.getType() == type) {
                ret = chargeStatus;
                break;
            }

        return ret;
    }

    public int getType() {
        return type;
    }
}
