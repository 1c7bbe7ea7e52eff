/*
 * Models the merchant workbench summary reply: one business record, four daily counters, one order
 * and one evaluation. Each nested object is decoded into its own static class. The nested classes
 * are plain holders with no behaviour and no reference back to the outer bean, so each can be
 * passed alone to whatever shows it. All fields are boxed and start as null, which is also what a
 * missing key leaves. A screen reading getOrder() or getEvaluation() must handle null when the
 * reply carries no such object.
 */
package com.synoria.our.banquet.ui.merchant.workbench.model;

import java.util.List;

/**
 * Data of the server's answer; the field names are the JSON names.
 */
public class MerchantsWorkbenchBean {
    /**
     * A single nested object, not a list; null if the reply omits it.
     */
    private BusinessDTO business;
    /**
     * The four counters are Integer, so an absent key gives null rather than 0, and unboxing it
     * throws. They are independent fields, and no sum of them is kept here.
     */
    private Integer monthOrderToday;
    private Integer yyyOrderToday;
    private Integer fwzOrderToday;
    private Integer ywcOrderToday;
    /**
     * Only one order, not a page, so unlike the list beans no total accompanies it.
     */
    private OrderDTO order;
    /**
     * A single evaluation, whose images sit in its own nested list.
     */
    private EvaluationDTO evaluation;

    public BusinessDTO getBusiness() {
        return business;
    }

    public void setBusiness(BusinessDTO business) {
        this.business = business;
    }

    public Integer getMonthOrderToday() {
        return monthOrderToday;
    }

    public void setMonthOrderToday(Integer monthOrderToday) {
        this.monthOrderToday = monthOrderToday;
    }

    public Integer getYyyOrderToday() {
        return yyyOrderToday;
    }

    public void setYyyOrderToday(Integer yyyOrderToday) {
        this.yyyOrderToday = yyyOrderToday;
    }

    public Integer getFwzOrderToday() {
        return fwzOrderToday;
    }

    public void setFwzOrderToday(Integer fwzOrderToday) {
        this.fwzOrderToday = fwzOrderToday;
    }

    public Integer getYwcOrderToday() {
        return ywcOrderToday;
    }

    public void setYwcOrderToday(Integer ywcOrderToday) {
        this.ywcOrderToday = ywcOrderToday;
    }

    public OrderDTO getOrder() {
        return order;
    }

    public void setOrder(OrderDTO order) {
        this.order = order;
    }

    public EvaluationDTO getEvaluation() {
        return evaluation;
    }

    public void setEvaluation(EvaluationDTO evaluation) {
        this.evaluation = evaluation;
    }

    /**
     * Identity and display data for the merchant. businessStatus is an Integer whose values are
     * not interpreted in this class.
     */
    public static class BusinessDTO {
        private Integer businessId;
        private Integer cateType;
        /**
         * The image is kept as the string received, with no check or prefixing.
         */
        private String businessImg;
        private String businessName;
        private Integer businessStatus;

        public Integer getBusinessId() {
            return businessId;
        }

        public void setBusinessId(Integer businessId) {
            this.businessId = businessId;
        }

        public Integer getCateType() {
            return cateType;
        }

        public void setCateType(Integer cateType) {
            this.cateType = cateType;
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

        public Integer getBusinessStatus() {
            return businessStatus;
        }

        public void setBusinessStatus(Integer businessStatus) {
            this.businessStatus = businessStatus;
        }
    }

    /**
     * Same form as the evaluation rows in WorkbenchUserEvaluateBean but declared separately, so a
     * change to one does not reach the other.
     */
    public static class EvaluationDTO {
        private Integer evalId;
        private String avatar;
        private String nickName;
        private String createTime;
        private String content;
        /**
         * May be null or empty, and a view must treat both as no images.
         */
        private List<EvaluationImgListDTO> evaluationImgList;

        public Integer getEvalId() {
            return evalId;
        }

        public void setEvalId(Integer evalId) {
            this.evalId = evalId;
        }

        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public String getNickName() {
            return nickName;
        }

        public void setNickName(String nickName) {
            this.nickName = nickName;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public List<EvaluationImgListDTO> getEvaluationImgList() {
            return evaluationImgList;
        }

        public void setEvaluationImgList(List<EvaluationImgListDTO> evaluationImgList) {
            this.evaluationImgList = evaluationImgList;
        }

        /**
         * Each image carries an evalId of its own; nothing here checks that it matches the
         * enclosing evaluation's evalId.
         */
        public static class EvaluationImgListDTO {
            private Integer evalImgId;
            private Integer evalId;
            private String src;
            /**
             * srcType is an Integer tag stored as received, and this class never branches on it.
             */
            private Integer srcType;
            private String createTime;

            public Integer getEvalImgId() {
                return evalImgId;
            }

            public void setEvalImgId(Integer evalImgId) {
                this.evalImgId = evalImgId;
            }

            public Integer getEvalId() {
                return evalId;
            }

            public void setEvalId(Integer evalId) {
                this.evalId = evalId;
            }

            public String getSrc() {
                return src;
            }

            public void setSrc(String src) {
                this.src = src;
            }

            public Integer getSrcType() {
                return srcType;
            }

            public void setSrcType(Integer srcType) {
                this.srcType = srcType;
            }

            public String getCreateTime() {
                return createTime;
            }

            public void setCreateTime(String createTime) {
                this.createTime = createTime;
            }
        }
    }

    /**
     * Holds a subset of the fields of MerchantOrderBean.ListDTO but is declared separately, so the
     * two share no code and must be changed in step by hand.
     */
    public static class OrderDTO {
        private Integer oid;
        private String orderNo;
        private String createTime;
        private Integer orderType;
        private String status;
        private String upGoodsTime;
        private String endTime;
        private String makeTime;
        /**
         * The only amount in this order view. It is a Double, so a shown value may need rounding:
         * 19.999999 formatted to two places gives 20.00.
         */
        private Double busAmount;

        public Integer getOid() {
            return oid;
        }

        public void setOid(Integer oid) {
            this.oid = oid;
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

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public String getUpGoodsTime() {
            return upGoodsTime;
        }

        public void setUpGoodsTime(String upGoodsTime) {
            this.upGoodsTime = upGoodsTime;
        }

        public String getEndTime() {
            return endTime;
        }

        public void setEndTime(String endTime) {
            this.endTime = endTime;
        }

        public String getMakeTime() {
            return makeTime;
        }

        public void setMakeTime(String makeTime) {
            this.makeTime = makeTime;
        }

        public Double getBusAmount() {
            return busAmount;
        }

        public void setBusAmount(Double busAmount) {
            this.busAmount = busAmount;
        }
    }
}
