package app.stake;

import app.network.BaseModel;

import filter.FilterTag;

import java.util.List;

/**
 * Loads filter options and exposes them as FilterTag entries.
 */
public interface StakeFilterModel extends BaseModel {

    void loadFilterOptions();

    List<FilterTag> getTags();

    void setFilterKeyword(String otherStake);
}
