/*
 * Holds two city lists, hotCity and city. Their elements share the same three fields but are
 * separate nested types, so a list of one cannot be passed where the other is expected.
 */
package com.synoria.our.banquet.ui.home.model;

import java.util.List;

/**
 * Data of the server's answer; the field names are the JSON names.
 */
public class CityBean {
    /**
     * Either list is null, not empty, when its key is missing from the reply.
     */
    private List<HotCityDTO> hotCity;
    private List<CityDTO> city;

    public List<HotCityDTO> getHotCity() {
        return hotCity;
    }

    public void setHotCity(List<HotCityDTO> hotCity) {
        this.hotCity = hotCity;
    }

    public List<CityDTO> getCity() {
        return city;
    }

    public void setCity(List<CityDTO> city) {
        this.city = city;
    }

    /**
     * An area name with longitude and latitude as Double. A missing coordinate stays null, and
     * unboxing it to a double throws.
     */
    public static class CityDTO {
        private String areaName;
        private Double lng;
        private Double lat;

        public String getAreaName() {
            return areaName;
        }

        public void setAreaName(String areaName) {
            this.areaName = areaName;
        }

        public Double getLng() {
            return lng;
        }

        public void setLng(Double lng) {
            this.lng = lng;
        }

        public Double getLat() {
            return lat;
        }

        public void setLat(Double lat) {
            this.lat = lat;
        }
    }

    /**
     * Has the same fields as CityDTO but is its own type; nothing here converts one into the
     * other.
     */
    public static class HotCityDTO {
        private String areaName;
        private Double lng;
        private Double lat;

        public String getAreaName() {
            return areaName;
        }

        public void setAreaName(String areaName) {
            this.areaName = areaName;
        }

        public Double getLng() {
            return lng;
        }

        public void setLng(Double lng) {
            this.lng = lng;
        }

        public Double getLat() {
            return lat;
        }

        public void setLat(Double lat) {
            this.lat = lat;
        }
    }
}
