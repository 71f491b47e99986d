/*
 * Callbacks for IndexedListPresenter: show and hide loading, and update with brand and model
 * names.
 */
package app.presenter;

import app.network.MessageView;

/**
 * 索引列表视图
 */
public interface IndexedListView extends MessageView {
    void update(String brandName, String modelName);

    void showLoading();

    void hideLoading();

}
