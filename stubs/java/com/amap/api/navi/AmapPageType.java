package com.amap.api.navi;

/** Stand-in for AMap's navigation page types. */
public enum AmapPageType { NAVI }
