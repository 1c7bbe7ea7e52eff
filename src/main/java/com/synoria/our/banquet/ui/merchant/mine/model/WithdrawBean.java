/*
 * Holds a withdrawal answer with the same shape as IncomeBean: a list of withdrawal lines, a
 * BusinessInfoDTO and a total. These are stored and returned without any derivation.
 */
package com.synoria.our.banquet.ui.merchant.mine.model;

import java.util.List;

/**
 * Data of the server's answer; the field names are the JSON names.
 */
public class WithdrawBean {
    private List<ListDTO> list;
    private BusinessInfoDTO businessInfo;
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
     * A separate type from IncomeBean.BusinessInfoDTO despite identical fields, so an instance of
     * one can't stand in for the other.
     */
    public static class BusinessInfoDTO {
        private Double balance;
        private String businessImg;
        private String businessName;

        /**
         * Nullable, so handle null before building the event: unboxing it into MerchantInfoEvent's
         * primitive balance throws NullPointerException on null.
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
     * One withdrawal request: an applyStatus code, the requested amount, a time string and a
     * rejectReason text.
     */
    public static class ListDTO {
        /**
         * Integer code with no values defined here. No rule here ties rejectReason to any status,
         * so rejectReason may be null for any code.
         */
        private Integer applyStatus;
        private String rejectReason;
        private String createTime;
        /**
         * Nullable binary double; round it when formatting for display.
         */
        private Double applyAmount;

        public Integer getApplyStatus() {
            return applyStatus;
        }

        public void setApplyStatus(Integer applyStatus) {
            this.applyStatus = applyStatus;
        }

        public String getRejectReason() {
            return rejectReason;
        }

        public void setRejectReason(String rejectReason) {
            this.rejectReason = rejectReason;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public Double getApplyAmount() {
            return applyAmount;
        }

        public void setApplyAmount(Double applyAmount) {
            this.applyAmount = applyAmount;
        }
    }
}
