/*
 * Result codes 0 to 2. getByType uses == and returns SUCCESS for any unmatched value, so a code
 * such as -1 reads as SUCCESS, not FAILED or OTHERS.
 */
package app.constant;

public enum ResultCode {

    SUCCESS(0),
    FAILED(1),
    OTHERS(2);

    private int type;

    ResultCode(int type) {
        this.type = type;
    }

    public static ResultCode getByType(int type) {
        ResultCode ret = ResultCode.SUCCESS;
        for (ResultCode resultCode : ResultCode.values())
            if (resultCode.getType() == type) {
                ret = resultCode;
                break;
            }

        return ret;
    }

    public int getType() {
        return type;
    }
}
