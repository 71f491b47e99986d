/*
 * Declares the Room access contract for the search-key history table: insert or overwrite one key,
 * clear the whole table, or read every stored row.
 */
package com.velvarel.jinzhuang.room.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.velvarel.jinzhuang.room.entity.SearchKeyHistory;

import java.util.List;

@Dao
public interface SearchKeyHistoryDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertKey(SearchKeyHistory key);

    @Query("DELETE FROM SearchKeyHistory")
    void deleteAll();

    @Query("SELECT * FROM SearchKeyHistory")
    List<SearchKeyHistory> getAll();
}
