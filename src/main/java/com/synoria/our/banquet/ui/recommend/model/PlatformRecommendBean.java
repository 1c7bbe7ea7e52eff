/*
 * Holds one page of recommendations as parsed from the server's JSON: a list of ListDTO entries
 * and a total, each entry carrying its own list of RecomImgListDTO pictures. The classes are plain
 * holders with getters and setters, so a JSON mapper fills them and the screens read them back.
 * Nothing is checked or defaulted, so any field absent from the answer stays null.
 */
package com.synoria.our.banquet.ui.recommend.model;

import java.util.List;

/**
 * Data of the server's answer; the field names are the JSON names.
 */
public class PlatformRecommendBean {
    /**
     * Null when the answer has no list, so callers must check before iterating.
     */
    private List<ListDTO> list;
    /**
     * Boxed, so a missing total reads as null and unboxing it would throw.
     */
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
        /**
         * May be null or empty; each item pairs an img with a sonTitle.
         */
        private List<RecomImgListDTO> recomImgList;
        private String title;
        /**
         * Kept as the text the server sent and not parsed here.
         */
        private String createTime;
        private Integer isColle;
        private String recomDesc;
        private Integer recomId;

        public List<RecomImgListDTO> getRecomImgList() {
            return recomImgList;
        }

        public void setRecomImgList(List<RecomImgListDTO> recomImgList) {
            this.recomImgList = recomImgList;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public Integer getIsColle() {
            return isColle;
        }

        public void setIsColle(Integer isColle) {
            this.isColle = isColle;
        }

        public String getRecomDesc() {
            return recomDesc;
        }

        public void setRecomDesc(String recomDesc) {
            this.recomDesc = recomDesc;
        }

        public Integer getRecomId() {
            return recomId;
        }

        public void setRecomId(Integer recomId) {
            this.recomId = recomId;
        }

        public static class RecomImgListDTO {
            private String sonTitle;
            private String img;

            public String getSonTitle() {
                return sonTitle;
            }

            public void setSonTitle(String sonTitle) {
                this.sonTitle = sonTitle;
            }

            public String getImg() {
                return img;
            }

            public void setImg(String img) {
                this.img = img;
            }
        }
    }
}
