/*
 * Maps integer gun states 0 to 4 to constants. getByType scans all constants and returns FREE for
 * any code outside that range.
 */
package com.velvarel.jinzhuang.type;

public enum GunType {
    FREE(0), USING(1), INSERTING(2),BREAK_DOWN(3),OFF_LINE(4);

    private int type;

    GunType(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }

    public  static GunType getByType(int type){
        GunType[] values = GunType.values();
        for (GunType gunType:values){
            if (gunType.getType()==type){
                return gunType;
            }
        }
        return FREE;
    }
}
