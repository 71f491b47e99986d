// Stand-in for the AMap location SDK's AMapLocationClient (the served one needs the device's
// location and AMap's servers): it reports, on the main thread, the point given by the system
// property amap.location ("lat,lon[,city[,address]]"), else the one the app saved last (its "lat" and
// "lon" settings), else a failure; once per start, or every interval while not a one-off.
package com.amap.api.location;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

public class AMapLocationClient {

    private final Context context;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private AMapLocationClientOption option = new AMapLocationClientOption();
    private AMapLocationListener listener;
    private final Runnable report = this::report;

    public AMapLocationClient(Context context) throws Exception {
        this.context = context.getApplicationContext();
    }

    public void setLocationOption(AMapLocationClientOption option) {
        this.option = option;
    }

    public void setLocationListener(AMapLocationListener listener) {
        this.listener = listener;
    }

    public void unRegisterLocationListener(AMapLocationListener listener) {
        if (this.listener == listener) this.listener = null;
    }

    public void startLocation() {
        handler.removeCallbacks(report);
        handler.post(report);
    }

    public void stopLocation() {
        handler.removeCallbacks(report);
    }

    public void onDestroy() {
        stopLocation();
        listener = null;
    }

    private void report() {
        AMapLocationListener l = listener;
        if (l != null) l.onLocationChanged(locate());
        if (listener != null && !option.isOnceLocation()) handler.postDelayed(report, option.getInterval());
    }

    private AMapLocation locate() {
        AMapLocation location = new AMapLocation("lbs");
        String given = System.getProperty("amap.location");
        SharedPreferences saved = context.getSharedPreferences("spUtils", Context.MODE_PRIVATE);
        if (given != null) {
            String[] parts = given.split(",");
            location.setLatitude(Double.parseDouble(parts[0].trim()));
            location.setLongitude(Double.parseDouble(parts[1].trim()));
            if (parts.length > 2) location.setCity(parts[2].trim());
            if (parts.length > 3) location.setAddress(parts[3].trim());
        } else if (saved.getFloat("lat", 0f) != 0f && saved.getFloat("lon", 0f) != 0f) {
            location.setLatitude(saved.getFloat("lat", 0f));
            location.setLongitude(saved.getFloat("lon", 0f));
            location.setCity(saved.getString("city", null));
            location.setAddress(saved.getString("curAddress", null));
        } else {
            location.setErrorCode(AMapLocation.ERROR_CODE_FAILURE_LOCATION_PERMISSION);
            location.setErrorInfo("no location here: set -Damap.location=lat,lon");
        }
        return location;
    }
}
