package com.velvarel.jinzhuang.room.db;

import android.content.Context;

import androidx.room.Room;
import androidx.room.RoomDatabase;

import dao.AppDao;

public abstract class AppDatabase extends RoomDatabase {

    private static AppDatabase instance;
    public static void init(Context context){
         instance = Room.databaseBuilder(context.getApplicationContext(), AppDatabase.class, "")
                .c()
                .a().b();
    }

    public static AppDatabase getInstance() {
        return instance;
    }
    public abstract AppDao dao();
}
