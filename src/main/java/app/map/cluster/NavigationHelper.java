/*
 * Opens navigation to a coordinate in an installed map app through the app's URI scheme,
 * converting the coordinates first for the baidumap scheme. It can also check whether a package is
 * installed.
 */
package app.map.cluster;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;

import java.util.ArrayList;
import java.util.List;

public class NavigationHelper {

    //计算所需常数
    private double xPi = 52.35987755982988;

    /**
     * Works in polar form: the point's radius and angle get small sine and cosine perturbations
     * scaled by xPi, then fixed offsets are added. The result is returned with latitude first and
     * longitude second.
     */
    public double[] convertToBaidu(double lat, double lon) {
        double lon1;
        double lat1;
        double[] baiduCoord = new double[2];

        double radiusBeta = Math.sqrt(lon*lon + lat*lat) + 0.00002*Math.sin(lat*xPi);
        double thetaBeta = Math.atan2(lat, lon) + 0.000003*Math.cos(lon*xPi);
        // 经纬度转换
        lon1 = radiusBeta * Math.cos(thetaBeta) + 0.0065;
        lat1 = radiusBeta * Math.sin(thetaBeta) + 0.006;

        baiduCoord[0] = lat1;
        baiduCoord[1] = lon1;
        return baiduCoord;
    }

    public boolean isPackageInstalled(Context context, String pkgName) {
        PackageManager pm = context.getPackageManager();
        // Scans the full installed-package list and compares package names exactly.
        List<PackageInfo> listPkgs = pm.getInstalledPackages(0);
        List<String> listPkgNames = new ArrayList<>();
        if (listPkgs != null) {
            for (int i = 0; i < listPkgs.size(); i++) {
                listPkgNames.add(listPkgs.get(i).packageName);
            }
        }
        if (listPkgNames.contains(pkgName)) {
            return true;
        }
        return false;
    }


    public void openBaiduNavigation(Context context, double latitude, double longitude) {
        double[] baiduLoc = convertToBaidu(latitude, longitude);
        Intent i = new Intent();
        // The location parameter takes the converted latitude, then the converted longitude.
        i.setData(Uri.parse("baidumap://map/navi?location=" + baiduLoc[0]
                + "," + baiduLoc[1]));
        context.startActivity(i);
    }

    public void openAmapNavigation(Context context, double latitude, double longitude) {
        Intent i = new Intent();
        // Passes the coordinates unchanged; dev=0 and style=2 are sent as fixed values.
        i.setData(Uri.parse("androidamap://navi?sourceApplication=DemoCharge"
                + "&lat=" + latitude + "&" + "lon=" + longitude
                + "&dev=0&style=2"));
        context.startActivity(i);
    }
}
