/*
 * Static helpers that build AMap location-client options and format the straight-line distance
 * between two coordinates as kilometre text, optionally measuring from a position saved in
 * preferences.
 */
package app.map.cluster;

import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.model.LatLng;

import java.math.BigDecimal;
import java.math.RoundingMode;

import app.util.common.SpUtils;

public class MapHelper {
    /**
     * Requests a single battery-saving, network-first fix with an address, a 30 s HTTP timeout and
     * cached results allowed. setLocationProtocol is static, so it applies to every client.
     */
    public static AMapLocationClientOption createLocationOption() {
        AMapLocationClientOption option = new AMapLocationClientOption();
        option.setLocationMode(AMapLocationClientOption.AMapLocationMode.Battery_Saving);
        option.setGpsFirst(false);
        option.setHttpTimeOut(30000);
        option.setInterval(5000);
        option.setNeedAddress(true);
        option.setOnceLocation(true);
        option.setOnceLocationLatest(false);
        AMapLocationClientOption.setLocationProtocol(AMapLocationClientOption.AMapLocationProtocol.HTTP);
        option.setSensorEnable(false);
        option.setWifiScan(true);
        option.setLocationCacheEnable(true);
        return option;
    }

    public static String getDistanceFromSaved(double latitude2, double longitude2) {
        // The saved coordinates are read as floats, and each defaults to 0 when absent, so their
        // precision is limited to float.
        double latitude1 = SpUtils.getFloat("lat", 0.0f);
        double longitude1 = SpUtils.getFloat("lon", 0.0f);
        return getDistanceText(latitude1, longitude1, latitude2, longitude2);
    }

    private static String formatDistance(LatLng firstPoint, double latitude2, double longitude2) {
        LatLng secondPoint = new LatLng(latitude2, longitude2);
        // Converts meters to kilometres, rounded half up to two decimals: 1234.5 m gives 1.23km,
        // and 1500 m gives 1.5km because the double drops trailing zeros.
        float distance = AMapUtils.calculateLineDistance(firstPoint, secondPoint) / 1000;
        return new BigDecimal(distance).setScale(2, RoundingMode.HALF_UP).doubleValue() + "km";
    }

    public static AMapLocationClientOption createOnceLocationOption() {
        AMapLocationClientOption option = new AMapLocationClientOption();
        option.setLocationMode(AMapLocationClientOption.AMapLocationMode.Battery_Saving);
        option.setOnceLocation(true);
        return option;
    }

    public static String getDistanceText(double latitude1, double longitude1, double latitude2, double longitude2) {
        LatLng firstPoint = new LatLng(latitude1, longitude1);
        return formatDistance(firstPoint, latitude2, longitude2);
    }
}
