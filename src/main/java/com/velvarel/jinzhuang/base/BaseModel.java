/*
 * Empty marker interface for model types; it declares no members.
 */
package com.velvarel.jinzhuang.base;

public interface BaseModel {
}
