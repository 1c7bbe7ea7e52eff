package com.amap.api.navi;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.amap.api.maps.model.LatLng;

/**
 * Stand-in for AMap's navigation page (navigation is a renderer, and AMap's fails here in native
 * code): hands the route's end point to the device's map app with a geo: view intent.
 */
public class AmapNaviPage {

    private static final AmapNaviPage INSTANCE = new AmapNaviPage();

    public static AmapNaviPage getInstance() {
        return INSTANCE;
    }

    /**
     * Only the end point is used here: the start, the stops and the callback are ignored, where
     * AMap's page plans the whole route in its own navigation screen.
     */
    public void showRouteActivity(Context context, AmapNaviParams params, Object callback) {
        LatLng end = params.end.getCoordinate();
        String name = params.end.getName() == null ? "" : params.end.getName();
        Uri uri = Uri.parse("geo:" + end.latitude + "," + end.longitude + "?q=" + end.latitude + ","
                + end.longitude + "(" + Uri.encode(name) + ")");
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        if (!(context instanceof android.app.Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException ignored) {
            // No map app on the device: there is nothing to hand the route to.
        }
    }
}
