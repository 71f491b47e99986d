/*
 * Filter view contract that shows a total count, tags and a keyword, and toggles loading, empty,
 * refreshing and load-more states through boolean setters.
 */
package app.stake;

import app.network.MessageView;

import java.util.List;

import com.velvarel.jinzhuang.room.entity.SearchKeyHistory;

public interface StakeFilterView extends MessageView {

    void showCount(int totalCount);

    void showTags(List<SearchKeyHistory> mTags);

    void setLoading(boolean loading);

    void setEmpty(boolean empty);

    void setRefreshing(boolean b);

    void setLoadMore(boolean loadMore);

    void showKeyword(String keyword);
}
