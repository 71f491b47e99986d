/*
 * Maps integer review states 0 to 2 to constants. getByType returns the constant with an equal
 * code, and any other value, such as -1 or 3, gives CHECKING.
 */
package com.velvarel.jinzhuang.type;

public enum CheckSonAccountType {
    CHECKING(0),
    PASS(1),
    REJECT(2);

    private int type;

    CheckSonAccountType(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }

    public static CheckSonAccountType getByType(int type) {
        CheckSonAccountType[] values = CheckSonAccountType.values();
        for (CheckSonAccountType pow:values){
            if (pow.getType()==type){
                return pow;
            }
        }
        return CHECKING;
    }
}
