/*
 * Required input lengths: 11 characters for a phone number, 6 for a code.
 */
package com.velvarel.jinzhuang.utils.view;

public enum InputLength {

    PHONE(11),
    CODE(6);

    private int length;

    InputLength(int length) {
        this.length = length;
    }

    public int getLength() {
        return length;
    }

}
