package com.amap.api.location;

/**
 * Stand-in for AMap's location options (AMap's SDK can't run here: its location client needs its
 * own service and servers): whether to look up the address; mode and purpose are kept.
 */
public class AMapLocationClientOption {

    public enum AMapLocationMode { Hight_Accuracy }

    public enum AMapLocationPurpose { SignIn }

    boolean needAddress;

    /**
     * These setters drop their argument in this stub, while AMap's option keeps the mode, purpose
     * and once flag.
     */
    public void setLocationMode(AMapLocationMode mode) {
    }

    public void setLocationPurpose(AMapLocationPurpose purpose) {
    }

    public void setOnceLocation(boolean once) {
    }

    public void setNeedAddress(boolean needAddress) {
        this.needAddress = needAddress;
    }
}
