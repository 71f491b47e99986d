/*
 * Home-screen modules keyed by int codes 0 to 7, each equal to the constant's declaration
 * position. getByType compares with == and returns ACCOUNT for any unmatched value, so 8 reads as
 * ACCOUNT.
 */
package app.constant;

public enum HomeModule {
    ACCOUNT(0),
    ACTIVITY_CENTER(1),
    VIP_CENTER(2),
    DISCOUNT_TICKET(3),
    HISTORY_ORDER(4),
    INVITED_GIFT(5),
    OPERATION_DOC(6),
    BUSINESS_COOP(7);

    private int type;

    HomeModule(int type) {
        this.type = type;
    }

    public static HomeModule getByType(int type) {
        HomeModule ret = HomeModule.ACCOUNT;
        for (HomeModule homeModule : HomeModule.values())
            if (homeModule.getType() == type) {
                ret = homeModule;
                break;
            }

        return ret;
    }

    public int getType() {
        return type;
    }
}
