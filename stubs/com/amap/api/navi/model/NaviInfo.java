// Stand-in for the AMap navi SDK (its served jar runs only on its ARM native library): NaviInfo, a type the navigation listener's callbacks take.
package com.amap.api.navi.model;

public class NaviInfo {
}
