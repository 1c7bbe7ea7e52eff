/*
 * On each broadcast, asks ConnectivityManager for the active network and posts a NetWorkEvent on
 * the default EventBus; only registered subscribers receive it.
 */
package com.synoria.our.banquet.utils;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import org.greenrobot.eventbus.EventBus;

/**
 * Posts a NetWorkEvent with the connection's state and the download's URL on each change.
 */
public class NetWorkStateReceiver extends BroadcastReceiver {

    private final String url;

    public NetWorkStateReceiver(String url) {
        this.url = url;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // No service and no active network both count as disconnected, since getActiveNetworkInfo
        // returns null when nothing is active.
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        EventBus.getDefault().post(new NetWorkEvent(info != null && info.isConnected(), url));
    }
}
