// Stand-in for the AMap navi SDK (its served jar runs only on its ARM native library): TrafficFacilityInfo, a type the navigation listener's callbacks take.
package com.autonavi.tbt;

public class TrafficFacilityInfo {
}
