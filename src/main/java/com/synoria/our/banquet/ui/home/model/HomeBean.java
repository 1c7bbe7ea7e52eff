/*
 * Holds three lists: adverts, recommended merchants and nearby merchants. The two merchant lists
 * have identical fields yet are distinct nested types, so code that shows both needs separate
 * paths or a copy into one type. Every field is a wrapper type or String, so keys missing from the
 * reply leave nulls, not zeros or empty lists.
 */
package com.synoria.our.banquet.ui.home.model;

import java.util.List;

/**
 * Data of the server's answer; the field names are the JSON names.
 */
public class HomeBean {
    /**
     * Null when the reply has no advList key; check it before iterating or taking its size.
     */
    private List<AdvListDTO> advList;
    private List<RecoBusinessDTO> recoBusiness;
    private List<NearbyBusinessDTO> nearbyBusiness;

    public List<AdvListDTO> getAdvList() {
        return advList;
    }

    public void setAdvList(List<AdvListDTO> advList) {
        this.advList = advList;
    }

    public List<RecoBusinessDTO> getRecoBusiness() {
        return recoBusiness;
    }

    public void setRecoBusiness(List<RecoBusinessDTO> recoBusiness) {
        this.recoBusiness = recoBusiness;
    }

    public List<NearbyBusinessDTO> getNearbyBusiness() {
        return nearbyBusiness;
    }

    public void setNearbyBusiness(List<NearbyBusinessDTO> nearbyBusiness) {
        this.nearbyBusiness = nearbyBusiness;
    }

    /**
     * One advert: an image string, a numeric id, a description and a creation time.
     */
    public static class AdvListDTO {
        private String advImg;
        private Integer advId;
        /**
         * Kept as the string received; nothing in this class parses it into a date.
         */
        private String createTime;
        private String advDesc;

        public String getAdvImg() {
            return advImg;
        }

        public void setAdvImg(String advImg) {
            this.advImg = advImg;
        }

        public Integer getAdvId() {
            return advId;
        }

        public void setAdvId(Integer advId) {
            this.advId = advId;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public String getAdvDesc() {
            return advDesc;
        }

        public void setAdvDesc(String advDesc) {
            this.advDesc = advDesc;
        }
    }

    /**
     * Its fields match RecoBusinessDTO one for one, so a field added to one class has to be added
     * to the other to keep both lists alike.
     */
    public static class NearbyBusinessDTO {
        private String businessName;
        private String address;
        /**
         * A string identifier kept beside the numeric businessId; neither is derived from the
         * other here.
         */
        private String businessNo;
        private String businessImg;
        private Integer cateType;
        /**
         * An Integer, so compare ids with equals rather than ==; == only holds for small cached
         * values.
         */
        private Integer businessId;
        private Integer isMonth;

        public String getBusinessName() {
            return businessName;
        }

        public void setBusinessName(String businessName) {
            this.businessName = businessName;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public String getBusinessNo() {
            return businessNo;
        }

        public void setBusinessNo(String businessNo) {
            this.businessNo = businessNo;
        }

        public String getBusinessImg() {
            return businessImg;
        }

        public void setBusinessImg(String businessImg) {
            this.businessImg = businessImg;
        }

        public Integer getCateType() {
            return cateType;
        }

        public void setCateType(Integer cateType) {
            this.cateType = cateType;
        }

        public Integer getBusinessId() {
            return businessId;
        }

        public void setBusinessId(Integer businessId) {
            this.businessId = businessId;
        }

        public Integer getIsMonth() {
            return isMonth;
        }

        public void setIsMonth(Integer isMonth) {
            this.isMonth = isMonth;
        }
    }

    /**
     * Same fields as NearbyBusinessDTO but a different type, so a RecoBusinessDTO cannot go into a
     * NearbyBusinessDTO list.
     */
    public static class RecoBusinessDTO {
        private String businessName;
        private String address;
        private String businessNo;
        private String businessImg;
        private Integer cateType;
        /**
         * Compare with equals, as in NearbyBusinessDTO, since == on Integer fails outside the
         * small cached range.
         */
        private Integer businessId;
        private Integer isMonth;

        public String getBusinessName() {
            return businessName;
        }

        public void setBusinessName(String businessName) {
            this.businessName = businessName;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public String getBusinessNo() {
            return businessNo;
        }

        public void setBusinessNo(String businessNo) {
            this.businessNo = businessNo;
        }

        public String getBusinessImg() {
            return businessImg;
        }

        public void setBusinessImg(String businessImg) {
            this.businessImg = businessImg;
        }

        public Integer getCateType() {
            return cateType;
        }

        public void setCateType(Integer cateType) {
            this.cateType = cateType;
        }

        public Integer getBusinessId() {
            return businessId;
        }

        public void setBusinessId(Integer businessId) {
            this.businessId = businessId;
        }

        public Integer getIsMonth() {
            return isMonth;
        }

        public void setIsMonth(Integer isMonth) {
            this.isMonth = isMonth;
        }
    }
}
