/*
 * Immutable carrier of errCode, posted on the default EventBus by WXPayEntryActivity.
 */
package com.synoria.our.banquet.wxapi;

/**
 * WeChat's answer to a payment: 0 paid, -1 failed, -2 cancelled by the user.
 */
public class WxPayEvent {

    private final int result;

    public WxPayEvent(int result) {
        this.result = result;
    }

    public int getResult() {
        return result;
    }
}
