/*
 * Map view contract that shows or clears stake markers, reacts when the map has loaded, shows a
 * marker's stake detail and hides that detail again.
 */
package app.stake;

import com.amap.api.maps.model.Marker;
import com.velvarel.jinzhuang.bean.MapStakeBean;
import com.velvarel.jinzhuang.bean.StakeDetailsBean;

import java.util.List;

import app.network.MessageView;

public interface MapStakeView extends MessageView {

    void showStakes(List<MapStakeBean> stakes);

    void clearMarkers();

    void onMapLoaded();

    void showStakeDetail(Marker marker, StakeDetailsBean.DataBean data);

    void hideInfo();
}
