package com.amap.api.location;

/** Stand-in for AMap's location listener: told the result of each location. */
public interface AMapLocationListener {
    void onLocationChanged(AMapLocation location);
}
