/*
 * Holds one map cluster: a fixed anchor position, the stakes grouped at it, and the marker drawn
 * for it once it is placed. The stake list is returned live, not copied.
 */
package app.map.cluster;

import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.velvarel.jinzhuang.bean.MapStakeBean;

import java.util.ArrayList;
import java.util.List;

public class ClusterItem {

    private Marker marker;
    private LatLng position;
    private List<MapStakeBean> stakes;

    ClusterItem(LatLng pos) {
        position = pos;
        stakes = new ArrayList<>();
    }

    void addStake(MapStakeBean stake) {
        stakes.add(stake);
    }

    LatLng getPosition() {
        return position;
    }

    public List<MapStakeBean> getStakes() {
        return stakes;
    }

    Marker getMarker() {
        return marker;
    }

    void setMarker(Marker marker) {
        this.marker = marker;
    }
}
