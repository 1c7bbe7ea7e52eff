/*
 * Answers from the system's newest last-known fix, found through LocationManager, with Geocoder
 * address parts if the option asks for them. It does not use AMap's own network positioning.
 */
package com.amap.api.location;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.os.Handler;
import android.os.Looper;

import androidx.core.content.ContextCompat;

import java.util.List;
import java.util.Locale;

/**
 * Stand-in for AMap's location client (AMap's SDK can't run here: its client needs its own
 * service process and AMap's servers). It reports the device's own latest position from
 * android.location.LocationManager, with the address parts from android.location.Geocoder when
 * the option asks for them, or an error code and text when there is no permission or no fix.
 */
public class AMapLocationClient {

    private final Context context;
    private AMapLocationClientOption option = new AMapLocationClientOption();
    private AMapLocationListener listener;
    private final Handler handler = new Handler(Looper.getMainLooper());

    public AMapLocationClient(Context context) {
        this.context = context.getApplicationContext();
    }

    public void setLocationOption(AMapLocationClientOption option) {
        this.option = option;
    }

    public void setLocationListener(AMapLocationListener listener) {
        this.listener = listener;
    }

    /**
     * Locates once, at the call, and posts that single result. The interval and once-only options
     * are ignored, unlike AMap's client, which keeps reporting at the option's interval unless it
     * is set to locate once.
     */
    public void startLocation() {
        AMapLocation result = locate();
        handler.post(() -> {
            if (listener != null) {
                listener.onLocationChanged(result);
            }
        });
    }

    public void stopLocation() {
        handler.removeCallbacksAndMessages(null);
    }

    public void onDestroy() {
        stopLocation();
        listener = null;
    }

    private AMapLocation locate() {
        AMapLocation result = new AMapLocation();
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            return fail(result, AMapLocation.ERROR_CODE_FAILURE_LOCATION_PERMISSION, "no location permission");
        }
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        Location best = null;
        for (String provider : manager.getAllProviders()) {
            Location fix = manager.getLastKnownLocation(provider);
            if (fix != null && (best == null || fix.getTime() > best.getTime())) {
                best = fix;
            }
        }
        if (best == null) {
            return fail(result, AMapLocation.ERROR_CODE_FAILURE_LOCATION, "no position fix");
        }
        result.latitude = best.getLatitude();
        result.longitude = best.getLongitude();
        if (option.needAddress && Geocoder.isPresent()) {
            try {
                List<Address> addresses = new Geocoder(context, Locale.getDefault()).getFromLocation(result.latitude, result.longitude, 1);
                if (addresses != null && !addresses.isEmpty()) {
                    Address a = addresses.get(0);
                    result.address = a.getMaxAddressLineIndex() >= 0 ? a.getAddressLine(0) : null;
                    result.province = a.getAdminArea();
                    result.city = a.getLocality() != null ? a.getLocality() : a.getSubAdminArea();
                    result.district = a.getSubLocality();
                    result.street = a.getThoroughfare();
                    result.aoiName = a.getFeatureName();
                    result.poiName = a.getFeatureName();
                }
            } catch (Exception e) {
                return fail(result, AMapLocation.ERROR_CODE_FAILURE_LOCATION, "address lookup failed: " + e.getMessage());
            }
        }
        return result;
    }

    private static AMapLocation fail(AMapLocation result, int code, String info) {
        result.errorCode = code;
        result.errorInfo = info;
        return result;
    }
}
