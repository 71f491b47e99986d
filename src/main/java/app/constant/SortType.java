/*
 * Sort orders keyed by int codes 0 to 3. getByType compares with == and returns DISTANCE for any
 * unmatched code, so 4 reads as DISTANCE.
 */
package app.constant;

public enum SortType {
    DISTANCE(0),
    SYNTHESIZE(1),
    LOW_PRICE(2),
    HIGH_PRICE(3);

    private int type;

    SortType(int type) {
        this.type = type;
    }

    public static SortType getByType(int type) {
        SortType ret = SortType.DISTANCE;
        for (SortType sortType : SortType.values())
            if (sortType.getType() == type) {
                ret = sortType;
                break;
            }

        return ret;
    }

    public int getType() {
        return type;
    }
}
