package com.amap.api.navi;

import com.amap.api.maps.model.Poi;

import java.util.List;

/** Stand-in for AMap's navigation parameters: the start, the stops and the end of a route. */
public class AmapNaviParams {
    final Poi start;
    final List<Poi> ways;
    final Poi end;
    final AmapNaviType naviType;
    final AmapPageType pageType;

    public AmapNaviParams(Poi start, List<Poi> ways, Poi end, AmapNaviType naviType, AmapPageType pageType) {
        this.start = start;
        this.ways = ways;
        this.end = end;
        this.naviType = naviType;
        this.pageType = pageType;
    }

    /**
     * Both setters ignore their argument in this stub; AMap's parameters keep them.
     */
    public void setNeedDestroyDriveManagerInstanceWhenNaviExit(boolean destroy) {
    }

    public void setUseInnerVoice(boolean useInnerVoice) {
    }
}
