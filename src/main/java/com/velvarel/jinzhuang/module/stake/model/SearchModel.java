/*
 * Stores search keys through the app's Room database singleton, one SearchKeyHistory row per
 * inserted key. getAllKey returns them in the reverse of the order the dao gives.
 */
package com.velvarel.jinzhuang.module.stake.model;

import com.velvarel.jinzhuang.module.stake.contract.SearchContract;
import com.velvarel.jinzhuang.room.db.AppDatabase;
import com.velvarel.jinzhuang.room.entity.SearchKeyHistory;

import java.util.Collections;
import java.util.List;

public class SearchModel implements SearchContract.Model {

    @Override
    public List<SearchKeyHistory> getAllKey() {
        List<SearchKeyHistory> keyHistories = AppDatabase.getInstance().dao().getAll();
        // A null or empty result is returned unchanged, so callers must handle null.
        if (keyHistories != null && !keyHistories.isEmpty()) {
            Collections.reverse(keyHistories);
        }
        return keyHistories;
    }

    @Override
    public void insertDaoKey(String key) {
        SearchKeyHistory keyHistory = new SearchKeyHistory();
        keyHistory.setKey(key);
        AppDatabase.getInstance().dao().insertKey(keyHistory);
    }

    @Override
    public void deleteAllKey() {
        AppDatabase.getInstance().dao().deleteAll();
    }
}
