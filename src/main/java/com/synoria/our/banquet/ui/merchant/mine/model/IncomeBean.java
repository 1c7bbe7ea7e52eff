/*
 * Holds an income answer as three fields set independently: a list of income lines, the shop's
 * BusinessInfoDTO and a total. Nothing is derived here, and the total is not recomputed from the
 * list.
 */
package com.synoria.our.banquet.ui.merchant.mine.model;

import java.util.List;

/**
 * Data of the server's answer; the field names are the JSON names.
 */
public class IncomeBean {
    private List<ListDTO> list;
    /**
     * Null until set, so check it before reading the name, image or balance.
     */
    private BusinessInfoDTO businessInfo;
    /**
     * Nullable Double, stored as given; it may differ from any sum over the list lines.
     */
    private Double total;

    public List<ListDTO> getList() {
        return list;
    }

    public void setList(List<ListDTO> list) {
        this.list = list;
    }

    public BusinessInfoDTO getBusinessInfo() {
        return businessInfo;
    }

    public void setBusinessInfo(BusinessInfoDTO businessInfo) {
        this.businessInfo = businessInfo;
    }

    public Double getTotal() {
        return total;
    }

    public void setTotal(Double total) {
        this.total = total;
    }

    /**
     * Has the same three fields as WithdrawBean.BusinessInfoDTO but is a different type, so code
     * serving both lists must read each separately.
     */
    public static class BusinessInfoDTO {
        private Double balance;
        private String businessImg;
        private String businessName;

        /**
         * Nullable Double. Passing it straight to MerchantInfoEvent's double parameter unboxes it
         * and throws NullPointerException when it is null, so a null balance has to be mapped to a
         * number first.
         */
        public Double getBalance() {
            return balance;
        }

        public void setBalance(Double balance) {
            this.balance = balance;
        }

        public String getBusinessImg() {
            return businessImg;
        }

        public void setBusinessImg(String businessImg) {
            this.businessImg = businessImg;
        }

        public String getBusinessName() {
            return businessName;
        }

        public void setBusinessName(String businessName) {
            this.businessName = businessName;
        }
    }

    /**
     * One income line with four separate amounts, an order number and a time string; no relation
     * between the amounts is computed or checked here.
     */
    public static class ListDTO {
        private Double reduction;
        private Double busOvertimeAmount;
        private Double busAmount;
        private Double busGuestsAmount;
        private String orderNo;
        private String createTime;

        public Double getReduction() {
            return reduction;
        }

        public void setReduction(Double reduction) {
            this.reduction = reduction;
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

        public Double getBusGuestsAmount() {
            return busGuestsAmount;
        }

        public void setBusGuestsAmount(Double busGuestsAmount) {
            this.busGuestsAmount = busGuestsAmount;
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
    }
}
