/*
 * Station list screen callbacks for the keyword, city, banners, empty and refreshing states, and
 * routes. In showRoute, stationName sits between stationLat and stationLng, so callers must keep
 * that argument order.
 */
package app.presenter3;

import com.velvarel.jinzhuang.bean.BannerBean;

import java.util.List;

import app.network.MessageView;

public interface StationListView extends MessageView {
    void showKeyword(String keyword);
    void showListEmpty();
    void showRefreshing();
    void showBanners(List<BannerBean.DataBean> beans);
    void showRoute(double currentLat, double currentLng, String currentName, double stationLat, String stationName, double stationLng, String authFlag, double spacingDistance);
    void showCity(String cityName);
    void dismissProgress();
}
