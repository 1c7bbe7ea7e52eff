/*
 * An immutable value posted on the EventBus by NetWorkStateReceiver, carrying the connected flag
 * and the URL that receiver was built with.
 */
package com.synoria.our.banquet.utils;

/**
 * Posted when the connection changes: whether there is one, and the download's URL.
 */
public class NetWorkEvent {

    private final boolean net;
    private final String url;

    public NetWorkEvent(boolean net, String url) {
        this.net = net;
        this.url = url;
    }

    public boolean isNet() {
        return net;
    }

    public String getUrl() {
        return url;
    }
}
