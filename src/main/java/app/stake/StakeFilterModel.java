package app.stake;

import com.velvarel.jinzhuang.base.BaseModel;

import com.velvarel.jinzhuang.room.entity.SearchKeyHistory;

import java.util.List;

/**
 * Loads filter options and exposes them as SearchKeyHistory entries.
 */
public interface StakeFilterModel extends BaseModel {

    void loadFilterOptions();

    List<SearchKeyHistory> getTags();

    void setFilterKeyword(String keyword);
}
