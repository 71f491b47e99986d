// Stand-in for the AMap navi SDK's RouteOverLay (its served jar runs only on its ARM native library):
// draws a calculated route on the map as one polyline, whose transparency can change.
package com.amap.api.navi.view;

import android.content.Context;
import android.graphics.Color;

import com.amap.api.maps.AMap;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Polyline;
import com.amap.api.maps.model.PolylineOptions;
import com.amap.api.navi.model.AMapNaviPath;
import com.amap.api.navi.model.NaviLatLng;

public class RouteOverLay {

    private final AMap aMap;
    private final AMapNaviPath path;
    private Polyline polyline;

    public RouteOverLay(AMap aMap, AMapNaviPath path, Context context) {
        this.aMap = aMap;
        this.path = path;
    }

    /** Traffic colours or one colour: there is no traffic here, so the route is drawn in one colour either way. */
    public void setTrafficLine(boolean trafficLine) {
    }

    public void addToMap() {
        PolylineOptions options = new PolylineOptions().width(18).color(Color.rgb(0x2E, 0x7D, 0x32));
        for (NaviLatLng p : path.getCoordList()) {
            options.add(new LatLng(p.getLatitude(), p.getLongitude()));
        }
        polyline = aMap.addPolyline(options);
    }

    public void setTransparency(float transparency) {
        if (polyline != null) {
            polyline.setTransparency(transparency);
        }
    }

    public void destroy() {
        if (polyline != null) {
            polyline.remove();
            polyline = null;
        }
    }
}
