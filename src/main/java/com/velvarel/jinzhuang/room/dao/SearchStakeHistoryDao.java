/*
 * Declares Room access for stake search history: bulk insert, delete by entity or list, lookup by
 * station id and a full read.
 */
package com.velvarel.jinzhuang.room.dao;

import android.arch.persistence.room.Dao;
import android.arch.persistence.room.Delete;
import android.arch.persistence.room.Insert;
import android.arch.persistence.room.Query;

import com.velvarel.jinzhuang.room.entity.SearchStakeHistory;

import java.util.List;

@Dao
public interface SearchStakeHistoryDao {

    /**
     * Uses Room's default conflict strategy, which aborts, so inserting a row whose primary key
     * already exists throws.
     */
    @Insert
    void insertAll(SearchStakeHistory... stakeHistories);

    /**
     * Removes the row whose primary key matches the given entity; other fields are not compared.
     */
    @Delete
    void delete(SearchStakeHistory user);

    @Delete
    void deleteAll(List<SearchStakeHistory> stakeHistories);

    @Query("SELECT * FROM searchstakehistory WHERE elecStationId = :id")
    List<SearchStakeHistory> searchById(int id);

    @Query("SELECT * FROM searchstakehistory")
    List<SearchStakeHistory> getAll();
}
