// Stand-in for the AMap navi SDK's AMapNavi (its served jar runs only on its ARM native library, and
// its routes come from AMap's servers): a drive route is calculated plainly as the straight legs from
// the start through the waypoints to the end (length on the sphere, driven at 10 m/s), kept under a
// new route id and reported to the listeners on the main thread; one route can be selected.
package com.amap.api.navi;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.navi.model.AMapNaviPath;
import com.amap.api.navi.model.NaviLatLng;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class AMapNavi {

    private static AMapNavi instance;
    private final Handler main = new Handler(Looper.getMainLooper());
    private final List<AMapNaviListener> listeners = new ArrayList<>();
    private HashMap<Integer, AMapNaviPath> paths = new HashMap<>();
    private int lastRouteId;
    private int selectedRouteId = -1;

    private AMapNavi() {
    }

    public static synchronized AMapNavi getInstance(Context context) {
        if (instance == null) {
            instance = new AMapNavi();
        }
        return instance;
    }

    public void addAMapNaviListener(AMapNaviListener listener) {
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void removeAMapNaviListener(AMapNaviListener listener) {
        listeners.remove(listener);
    }

    /** PathPlanningStrategy's several-routes codes for the chosen preferences (the served SDK, too, always plans several). */
    public int strategyConvert(boolean avoidCongestion, boolean avoidHighway, boolean avoidCost,
                               boolean prioritiseHighway, boolean multipleRoute) {
        if (prioritiseHighway) return avoidCongestion ? 20 : 19;
        if (avoidHighway && avoidCost) return avoidCongestion ? 18 : 16;
        if (avoidHighway) return avoidCongestion ? 15 : 13;
        if (avoidCost) return avoidCongestion ? 17 : 14;
        return avoidCongestion ? 12 : 10;
    }

    public boolean calculateDriveRoute(List<NaviLatLng> from, List<NaviLatLng> to, List<NaviLatLng> wayPoints, int strategy) {
        if (from == null || from.isEmpty() || to == null || to.isEmpty()) {
            main.post(() -> {
                for (AMapNaviListener l : new ArrayList<>(listeners)) l.onCalculateRouteFailure(-1);
            });
            return false;
        }
        List<NaviLatLng> coords = new ArrayList<>();
        coords.add(from.get(0));
        if (wayPoints != null) coords.addAll(wayPoints);
        coords.add(to.get(0));
        double metres = 0;
        for (int i = 1; i < coords.size(); i++) {
            metres += distance(coords.get(i - 1), coords.get(i));
        }
        int length = (int) Math.round(metres);
        final int routeId = ++lastRouteId;
        HashMap<Integer, AMapNaviPath> calculated = new HashMap<>();
        calculated.put(routeId, new AMapNaviPath(coords, "推荐", length, length / 10));
        paths = calculated;
        main.post(() -> {
            for (AMapNaviListener l : new ArrayList<>(listeners)) l.onCalculateRouteSuccess(new int[]{routeId});
        });
        return true;
    }

    public HashMap<Integer, AMapNaviPath> getNaviPaths() {
        return paths;
    }

    public boolean selectRouteId(int routeId) {
        if (!paths.containsKey(routeId)) {
            return false;
        }
        selectedRouteId = routeId;
        return true;
    }

    /** The selected route. */
    public AMapNaviPath getNaviPath() {
        return paths.get(selectedRouteId);
    }

    private static double distance(NaviLatLng a, NaviLatLng b) {
        double lat1 = Math.toRadians(a.getLatitude()), lat2 = Math.toRadians(b.getLatitude());
        double dLat = lat2 - lat1, dLon = Math.toRadians(b.getLongitude() - a.getLongitude());
        double h = Math.sin(dLat / 2) * Math.sin(dLat / 2) + Math.cos(lat1) * Math.cos(lat2) * Math.sin(dLon / 2) * Math.sin(dLon / 2);
        return 2 * 6371000 * Math.asin(Math.sqrt(h));
    }
}
