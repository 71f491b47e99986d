package app.stake;

import com.velvarel.jinzhuang.room.db.AppDatabase;
import com.velvarel.jinzhuang.room.entity.SearchKeyHistory;

import java.util.Collections;
import java.util.List;

/**
 * Search history of the station search, kept in Room: every searched keyword is stored once,
 * newest first.
 */
public class StakeSearchModel implements StakeFilterModel {

    /**
     * Clears the stored history.
     */
    @Override
    public void loadFilterOptions() {
        AppDatabase.getInstance().dao().deleteAll();
    }

    @Override
    public List<SearchKeyHistory> getTags() {
        List<SearchKeyHistory> keyHistories = AppDatabase.getInstance().dao().getAll();
        if (keyHistories != null && !keyHistories.isEmpty()) {
            Collections.reverse(keyHistories);
        }
        return keyHistories;
    }

    /**
     * Stores a searched keyword.
     */
    @Override
    public void setFilterKeyword(String keyword) {
        SearchKeyHistory keyHistory = new SearchKeyHistory();
        keyHistory.setKey(keyword);
        AppDatabase.getInstance().dao().insertKey(keyHistory);
    }
}
