/*
 * Maps integer sort orders 0 to 3 to constants. getByType returns the constant with an equal code
 * and DISTANCE for any other value, for example 4.
 */
package com.velvarel.jinzhuang.type;

public enum StakeRankType {
    DISTANCE(0), SYNTHESIZE(1), LOW_PRICE(2), HIGH_PRICE(3);

    private int type;

    StakeRankType(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }

    public static StakeRankType getByType(int type) {
        StakeRankType[] values = StakeRankType.values();
        for (StakeRankType apy : values) {
            if (apy.getType() == type) {
                return apy;
            }
        }
        return DISTANCE;
    }

}
