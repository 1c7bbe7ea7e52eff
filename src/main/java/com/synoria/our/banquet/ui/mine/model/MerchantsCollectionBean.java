/*
 * Holds one page of collected merchants from a server reply: a list of merchant rows and a total.
 * Fields are boxed and null until decoded, and the bean has no logic, so callers must handle a
 * missing list or total themselves.
 */
package com.synoria.our.banquet.ui.mine.model;

import java.util.List;

/**
 * Data of the server's answer; the field names are the JSON names.
 */
public class MerchantsCollectionBean {
    private List<ListDTO> list;
    /**
     * A Double, so treating it as a count needs a conversion such as intValue(), which turns 4.0
     * into 4.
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
        private Integer cateType;
        private Integer businessId;
        /**
         * isMonth is an Integer, not a boolean. This class does not say which values mean yes, so
         * any test against it must use the numbers the reply sends.
         */
        private Integer isMonth;
        private String businessName;
        private String address;
        /**
         * businessNo is a String kept apart from the Integer businessId, and nothing here relates
         * the two.
         */
        private String businessNo;
        private String businessImg;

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
    }
}
