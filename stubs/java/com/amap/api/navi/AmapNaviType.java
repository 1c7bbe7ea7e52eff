package com.amap.api.navi;

/** Stand-in for AMap's navigation types. */
public enum AmapNaviType { DRIVER }
