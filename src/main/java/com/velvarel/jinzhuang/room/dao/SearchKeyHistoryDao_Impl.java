/*
 * Implements the search-key history DAO on a RoomDatabase. The constructor builds one reusable
 * insert adapter and one shared delete statement, and every method runs against the same database.
 * Writes run inside a transaction that is marked successful only after the statement returns, so a
 * throw leaves it unmarked and it is rolled back. Reads map each cursor row into a new entity.
 */
package com.velvarel.jinzhuang.room.dao;

import android.arch.persistence.db.SupportSQLiteStatement;
import android.arch.persistence.room.EntityInsertionAdapter;
import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.RoomSQLiteQuery;
import android.arch.persistence.room.SharedSQLiteStatement;
import android.database.Cursor;

import com.velvarel.jinzhuang.room.entity.SearchKeyHistory;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("unchecked")
public class SearchKeyHistoryDao_Impl implements SearchKeyHistoryDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter __insertionAdapterOfSearchKeyHistory;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public SearchKeyHistoryDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSearchKeyHistory = new EntityInsertionAdapter<SearchKeyHistory>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE means inserting a key that is already stored overwrites that row instead of
        // failing, so each key text is stored at most once.
        return "INSERT OR REPLACE INTO `SearchKeyHistory`(`searchKey`) VALUES (?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SearchKeyHistory value) {
        // A null key is bound as SQL NULL rather than passed to bindString.
        if (value.searchKey == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.searchKey);
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM SearchKeyHistory";
        return _query;
      }
    };
  }

  @Override
  public void insertKey(SearchKeyHistory key) {
    __db.beginTransaction();
    try {
      __insertionAdapterOfSearchKeyHistory.insert(key);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    // The shared statement is acquired before the transaction and released in finally after
    // endTransaction, so it is handed back even if the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public List<SearchKeyHistory> getAll() {
    final String _sql = "SELECT * FROM SearchKeyHistory";
    // Zero bind arguments, since the query has no placeholders; the pooled query object is
    // released in finally.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      // Looked up once by name before the loop; this throws if the result has no searchKey column.
      final int _cursorIndexOfSearchKey = _cursor.getColumnIndexOrThrow("searchKey");
      // Sized from the row count. An empty table returns an empty list, never null, and with no
      // ORDER BY the row order is whatever SQLite returns.
      final List<SearchKeyHistory> _result = new ArrayList<SearchKeyHistory>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final SearchKeyHistory _item;
        _item = new SearchKeyHistory();
        final String _tmpSearchKey;
        _tmpSearchKey = _cursor.getString(_cursorIndexOfSearchKey);
        _item.searchKey = _tmpSearchKey;
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
