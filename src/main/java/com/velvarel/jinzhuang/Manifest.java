/*
 * Holds two custom permission name strings as constants inside a nested permission class.
 */
package com.velvarel.jinzhuang;

public final class Manifest {
  public static final class permission {
    public static final String C2D_MESSAGE = "com.velvarel.jinzhuang.permission.C2D_MESSAGE";
    public static final String MIPUSH_RECEIVE = "com.velvarel.jinzhuang.permission.MIPUSH_RECEIVE";
  }
}
