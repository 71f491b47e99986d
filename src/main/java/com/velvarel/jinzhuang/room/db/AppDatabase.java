/*
 * Holds the Room database for search key history in a static instance; getInstance returns null
 * until init has run.
 */
package com.velvarel.jinzhuang.room.db;

import android.content.Context;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;

import com.velvarel.jinzhuang.room.dao.SearchKeyHistoryDao;
import com.velvarel.jinzhuang.room.entity.SearchKeyHistory;

@Database(entities = {SearchKeyHistory.class}, version = 1, exportSchema = false)
public abstract class AppDatabase extends RoomDatabase {

    private static AppDatabase instance;
    public static void init(Context context){
         // Uses the application context; main-thread queries are allowed, and a version change
         // without a migration recreates the tables, dropping their data.
         instance = Room.databaseBuilder(context.getApplicationContext(), AppDatabase.class, "jinzhuang.db")
                .allowMainThreadQueries()
                .fallbackToDestructiveMigration().build();
    }

    public static AppDatabase getInstance() {
        return instance;
    }
    public abstract SearchKeyHistoryDao dao();
}
