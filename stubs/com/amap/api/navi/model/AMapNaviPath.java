// Stand-in for the AMap navi SDK (its served jar runs only on its ARM native library): AMapNaviPath,
// a calculated drive route: its points, label, length in metres, time in seconds and bounds.
package com.amap.api.navi.model;

import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;

import java.util.List;

public class AMapNaviPath {

    private final List<NaviLatLng> coords;
    private final String labels;
    private final int allLength;
    private final int allTime;

    public AMapNaviPath(List<NaviLatLng> coords, String labels, int allLength, int allTime) {
        this.coords = coords;
        this.labels = labels;
        this.allLength = allLength;
        this.allTime = allTime;
    }

    public List<NaviLatLng> getCoordList() {
        return coords;
    }

    public String getLabels() {
        return labels;
    }

    public int getAllLength() {
        return allLength;
    }

    public int getAllTime() {
        return allTime;
    }

    public LatLngBounds getBoundsForPath() {
        LatLngBounds.Builder b = new LatLngBounds.Builder();
        for (NaviLatLng p : coords) {
            b.include(new LatLng(p.getLatitude(), p.getLongitude()));
        }
        return b.build();
    }
}
