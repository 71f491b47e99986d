/*
 * Room entity with a single column, the search text, which is also the primary key, so repeated
 * text maps to one row.
 */
package com.velvarel.jinzhuang.room.entity;

import androidx.room.Entity;
import androidx.room.PrimaryKey;
import androidx.annotation.NonNull;

@Entity
public class SearchKeyHistory {

    @PrimaryKey
    @NonNull
    public String searchKey;

    public String getKey(){
        return searchKey;
    }

    public void setKey(String key){
        this.searchKey = key;
    }

}
