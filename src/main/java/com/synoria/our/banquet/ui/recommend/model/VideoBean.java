/*
 * Holds one page of videos parsed from the server's JSON: a list of ListDTO entries, each with a
 * title, a videoSrc, an isColle and a videoId, plus a total. Every field is a boxed value or a
 * reference, so anything missing from the answer stays null.
 */
package com.synoria.our.banquet.ui.recommend.model;

import java.util.List;

/**
 * Data of the server's answer; the field names are the JSON names.
 */
public class VideoBean {
    private List<ListDTO> list;
    private Double total;

    public List<ListDTO> getList() {
        return list;
    }

    public void setList(List<ListDTO> list) {
        this.list = list;
    }

    public Double getTotal() {
        return total;
    }

    public void setTotal(Double total) {
        this.total = total;
    }

    public static class ListDTO {
        private String title;
        private String videoSrc;
        /**
         * Boxed like videoId: a missing value stays null, so check for null or compare with equals
         * before unboxing.
         */
        private Integer isColle;
        private Integer videoId;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getVideoSrc() {
            return videoSrc;
        }

        public void setVideoSrc(String videoSrc) {
            this.videoSrc = videoSrc;
        }

        public Integer getIsColle() {
            return isColle;
        }

        public void setIsColle(Integer isColle) {
            this.isColle = isColle;
        }

        public Integer getVideoId() {
            return videoId;
        }

        public void setVideoId(Integer videoId) {
            this.videoId = videoId;
        }
    }
}
