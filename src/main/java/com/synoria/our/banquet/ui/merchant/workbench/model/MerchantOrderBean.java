/*
 * Holds one page of merchant orders as decoded from a server reply: a list of order rows plus a
 * total. Every field is a boxed type with no default. Any key missing from the reply therefore
 * leaves null, and callers must check before unboxing. The class holds no logic: each getter
 * returns the stored reference and each setter replaces it, so a list handed out is the same
 * object the bean keeps.
 */
package com.synoria.our.banquet.ui.merchant.workbench.model;

import java.util.List;

/**
 * Data of the server's answer; the field names are the JSON names.
 */
public class MerchantOrderBean {
    /**
     * Rows in the order the reply gives them. This is null, not an empty list, when the key is
     * absent.
     */
    private List<ListDTO> list;
    /**
     * Kept as Double, so using it as a whole number needs a conversion such as intValue(), which
     * turns 12.0 into 12. Unboxing a null here throws.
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

    /**
     * One order row. Times are stored as the strings received, with no parsing. Money fields are
     * Double, so sums of them carry binary rounding: 0.1 + 0.2 gives 0.30000000000000004.
     */
    public static class ListDTO {
        private Integer cateType;
        private String orderNo;
        private String createTime;
        private Integer orderType;
        private String userName;
        private String endTime;
        private Double busOvertimeAmount;
        private Double busAmount;
        private Double addFood;
        private Double overtimeAmount;
        /**
         * Status is a String while orderType and cateType are Integer, so comparisons against it
         * must use string values.
         */
        private String status;
        private String makeTime;
        private String upGoodsTime;
        private Integer monthNum;
        /**
         * oid and orderNo are separate fields, and nothing here links or checks them against each
         * other.
         */
        private Integer oid;

        public Integer getCateType() {
            return cateType;
        }

        public void setCateType(Integer cateType) {
            this.cateType = cateType;
        }

        public String getOrderNo() {
            return orderNo;
        }

        public void setOrderNo(String orderNo) {
            this.orderNo = orderNo;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public Integer getOrderType() {
            return orderType;
        }

        public void setOrderType(Integer orderType) {
            this.orderType = orderType;
        }

        public String getUserName() {
            return userName;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public String getEndTime() {
            return endTime;
        }

        public void setEndTime(String endTime) {
            this.endTime = endTime;
        }

        public Double getBusOvertimeAmount() {
            return busOvertimeAmount;
        }

        public void setBusOvertimeAmount(Double busOvertimeAmount) {
            this.busOvertimeAmount = busOvertimeAmount;
        }

        public Double getBusAmount() {
            return busAmount;
        }

        public void setBusAmount(Double busAmount) {
            this.busAmount = busAmount;
        }

        public Double getAddFood() {
            return addFood;
        }

        public void setAddFood(Double addFood) {
            this.addFood = addFood;
        }

        public Double getOvertimeAmount() {
            return overtimeAmount;
        }

        public void setOvertimeAmount(Double overtimeAmount) {
            this.overtimeAmount = overtimeAmount;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public String getMakeTime() {
            return makeTime;
        }

        public void setMakeTime(String makeTime) {
            this.makeTime = makeTime;
        }

        public String getUpGoodsTime() {
            return upGoodsTime;
        }

        public void setUpGoodsTime(String upGoodsTime) {
            this.upGoodsTime = upGoodsTime;
        }

        public Integer getMonthNum() {
            return monthNum;
        }

        public void setMonthNum(Integer monthNum) {
            this.monthNum = monthNum;
        }

        public Integer getOid() {
            return oid;
        }

        public void setOid(Integer oid) {
            this.oid = oid;
        }
    }
}
