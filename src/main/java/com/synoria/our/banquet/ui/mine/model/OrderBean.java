/*
 * Models a page of orders as a server reply delivers them. Each row carries merchant details, a
 * location, amounts, several times and four lists. Nested static classes mirror the nested objects
 * of the reply. The three goods classes have identical fields but stay distinct types, so a helper
 * written for one cannot take another without copying. Every value is boxed and null until
 * decoded, including the lists. Nothing is computed or checked here, so any sum or status decision
 * belongs to the code that reads these rows.
 */
package com.synoria.our.banquet.ui.mine.model;

import java.util.List;

/**
 * Data of the server's answer; the field names are the JSON names.
 */
public class OrderBean {
    /**
     * Rows in reply order; null, not an empty list, if the key is absent.
     */
    private List<ListDTO> list;
    /**
     * A Double like the other page totals: intValue() turns 3.0 into 3, while unboxing null
     * throws.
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
     * One order. It has no constructor or validation, so a row can hold any mix of null and set
     * fields. For example, evaluation may be null while evalId is set, because the two are decoded
     * independently.
     */
    public static class ListDTO {
        private String businessName;
        private String address;
        /**
         * Latitude and longitude are separate boxed Doubles, so code using them as one point must
         * check that both are non-null.
         */
        private Double currentLat;
        private Double currentLng;
        /**
         * Three goods lists are kept side by side, and this class never merges them, so a view
         * that wants one combined list must build it.
         */
        private List<AllOrderGoodsDTO> allOrderGoods;
        private List<OrderGoodsListDTO> orderGoodsList;
        /**
         * status is a String, while orderType, cateType and guestsType are Integer, so each needs
         * its own kind of comparison.
         */
        private String status;
        private String createTime;
        /**
         * orderAmount, overtimeAmount, guestsAmount, depositAmount and addFood are independent
         * Double fields. Nothing here checks that any of them adds up to another.
         */
        private Double orderAmount;
        private String businessImg;
        private Double overtimeAmount;
        private Double guestsAmount;
        private String makeTime;
        private Double depositAmount;
        private String endTime;
        private String eatTime;
        /**
         * evalId and evaluation are separate keys, so a set evalId does not ensure a non-null
         * evaluation, and the evaluation carries its own evalId too.
         */
        private Integer evalId;
        private EvaluationDTO evaluation;
        private String upGoodsTime;
        private List<AddOrderGoodsListDTO> addOrderGoodsList;
        private Double addFood;
        private Integer cateType;
        private Integer guestsType;
        private String userName;
        private String orderNo;
        private Integer orderType;
        /**
         * Each list entry holds only a createTime string. monthNum beside it is a separate Integer
         * and is not derived from the list size here.
         */
        private List<OrderMonthListDTO> orderMonthList;
        private Integer monthNum;
        /**
         * oid and businessId are Integer ids, and orderNo beside them is a String; none of them
         * are tied together in this class.
         */
        private Integer oid;
        private Integer businessId;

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

        public Double getCurrentLat() {
            return currentLat;
        }

        public void setCurrentLat(Double currentLat) {
            this.currentLat = currentLat;
        }

        public Double getCurrentLng() {
            return currentLng;
        }

        public void setCurrentLng(Double currentLng) {
            this.currentLng = currentLng;
        }

        public List<AllOrderGoodsDTO> getAllOrderGoods() {
            return allOrderGoods;
        }

        public void setAllOrderGoods(List<AllOrderGoodsDTO> allOrderGoods) {
            this.allOrderGoods = allOrderGoods;
        }

        public List<OrderGoodsListDTO> getOrderGoodsList() {
            return orderGoodsList;
        }

        public void setOrderGoodsList(List<OrderGoodsListDTO> orderGoodsList) {
            this.orderGoodsList = orderGoodsList;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public Double getOrderAmount() {
            return orderAmount;
        }

        public void setOrderAmount(Double orderAmount) {
            this.orderAmount = orderAmount;
        }

        public String getBusinessImg() {
            return businessImg;
        }

        public void setBusinessImg(String businessImg) {
            this.businessImg = businessImg;
        }

        public Double getOvertimeAmount() {
            return overtimeAmount;
        }

        public void setOvertimeAmount(Double overtimeAmount) {
            this.overtimeAmount = overtimeAmount;
        }

        public Double getGuestsAmount() {
            return guestsAmount;
        }

        public void setGuestsAmount(Double guestsAmount) {
            this.guestsAmount = guestsAmount;
        }

        public String getMakeTime() {
            return makeTime;
        }

        public void setMakeTime(String makeTime) {
            this.makeTime = makeTime;
        }

        public Double getDepositAmount() {
            return depositAmount;
        }

        public void setDepositAmount(Double depositAmount) {
            this.depositAmount = depositAmount;
        }

        public String getEndTime() {
            return endTime;
        }

        public void setEndTime(String endTime) {
            this.endTime = endTime;
        }

        public String getEatTime() {
            return eatTime;
        }

        public void setEatTime(String eatTime) {
            this.eatTime = eatTime;
        }

        public Integer getEvalId() {
            return evalId;
        }

        public void setEvalId(Integer evalId) {
            this.evalId = evalId;
        }

        public EvaluationDTO getEvaluation() {
            return evaluation;
        }

        public void setEvaluation(EvaluationDTO evaluation) {
            this.evaluation = evaluation;
        }

        public String getUpGoodsTime() {
            return upGoodsTime;
        }

        public void setUpGoodsTime(String upGoodsTime) {
            this.upGoodsTime = upGoodsTime;
        }

        public List<AddOrderGoodsListDTO> getAddOrderGoodsList() {
            return addOrderGoodsList;
        }

        public void setAddOrderGoodsList(List<AddOrderGoodsListDTO> addOrderGoodsList) {
            this.addOrderGoodsList = addOrderGoodsList;
        }

        public Double getAddFood() {
            return addFood;
        }

        public void setAddFood(Double addFood) {
            this.addFood = addFood;
        }

        public Integer getCateType() {
            return cateType;
        }

        public void setCateType(Integer cateType) {
            this.cateType = cateType;
        }

        public Integer getGuestsType() {
            return guestsType;
        }

        public void setGuestsType(Integer guestsType) {
            this.guestsType = guestsType;
        }

        public String getUserName() {
            return userName;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public String getOrderNo() {
            return orderNo;
        }

        public void setOrderNo(String orderNo) {
            this.orderNo = orderNo;
        }

        public Integer getOrderType() {
            return orderType;
        }

        public void setOrderType(Integer orderType) {
            this.orderType = orderType;
        }

        public List<OrderMonthListDTO> getOrderMonthList() {
            return orderMonthList;
        }

        public void setOrderMonthList(List<OrderMonthListDTO> orderMonthList) {
            this.orderMonthList = orderMonthList;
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

        public Integer getBusinessId() {
            return businessId;
        }

        public void setBusinessId(Integer businessId) {
            this.businessId = businessId;
        }

        /**
         * Item of addOrderGoodsList, with the same five fields as the other goods classes, kept as
         * its own type so each list decodes into its own class.
         */
        public static class AddOrderGoodsListDTO {
            private Integer goodsId;
            private String coverImg;
            private String goodsName;
            private Integer num;
            /**
             * busPrice is a boxed Double and num a boxed Integer. Any product of the two, such as
             * 2 × 18.5 = 37.0, must first check both for null, because unboxing null throws.
             */
            private Double busPrice;

            public Integer getGoodsId() {
                return goodsId;
            }

            public void setGoodsId(Integer goodsId) {
                this.goodsId = goodsId;
            }

            public String getCoverImg() {
                return coverImg;
            }

            public void setCoverImg(String coverImg) {
                this.coverImg = coverImg;
            }

            public String getGoodsName() {
                return goodsName;
            }

            public void setGoodsName(String goodsName) {
                this.goodsName = goodsName;
            }

            public Integer getNum() {
                return num;
            }

            public void setNum(Integer num) {
                this.num = num;
            }

            public Double getBusPrice() {
                return busPrice;
            }

            public void setBusPrice(Double busPrice) {
                this.busPrice = busPrice;
            }
        }

        /**
         * Item of allOrderGoods. Nothing ties it to entries in the other two goods lists except a
         * goodsId value they may share.
         */
        public static class AllOrderGoodsDTO {
            private Integer goodsId;
            private String coverImg;
            private String goodsName;
            private Integer num;
            private Double busPrice;

            public Integer getGoodsId() {
                return goodsId;
            }

            public void setGoodsId(Integer goodsId) {
                this.goodsId = goodsId;
            }

            public String getCoverImg() {
                return coverImg;
            }

            public void setCoverImg(String coverImg) {
                this.coverImg = coverImg;
            }

            public String getGoodsName() {
                return goodsName;
            }

            public void setGoodsName(String goodsName) {
                this.goodsName = goodsName;
            }

            public Integer getNum() {
                return num;
            }

            public void setNum(Integer num) {
                this.num = num;
            }

            public Double getBusPrice() {
                return busPrice;
            }

            public void setBusPrice(Double busPrice) {
                this.busPrice = busPrice;
            }
        }

        /**
         * Evaluation nested in the order. It holds its own evalId, which may duplicate the row's
         * evalId field.
         */
        public static class EvaluationDTO {
            private String avatar;
            private String nickName;
            private String createTime;
            private String content;
            /**
             * May be null or empty when the evaluation has no images, and views must treat both
             * the same.
             */
            private List<EvaluationImgListDTO> evaluationImgList;
            private Integer evalId;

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

            public Integer getEvalId() {
                return evalId;
            }

            public void setEvalId(Integer evalId) {
                this.evalId = evalId;
            }

            /**
             * Image entry carrying its own evalImgId and the parent evalId. srcType is stored here
             * and never branched on.
             */
            public static class EvaluationImgListDTO {
                private Integer evalImgId;
                private Integer evalId;
                private String src;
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
         * Item of orderGoodsList. Its fields are identical to those of the other goods classes, so
         * a change to one shape must be repeated in each.
         */
        public static class OrderGoodsListDTO {
            private Integer goodsId;
            private String coverImg;
            private String goodsName;
            private Integer num;
            private Double busPrice;

            public Integer getGoodsId() {
                return goodsId;
            }

            public void setGoodsId(Integer goodsId) {
                this.goodsId = goodsId;
            }

            public String getCoverImg() {
                return coverImg;
            }

            public void setCoverImg(String coverImg) {
                this.coverImg = coverImg;
            }

            public String getGoodsName() {
                return goodsName;
            }

            public void setGoodsName(String goodsName) {
                this.goodsName = goodsName;
            }

            public Integer getNum() {
                return num;
            }

            public void setNum(Integer num) {
                this.num = num;
            }

            public Double getBusPrice() {
                return busPrice;
            }

            public void setBusPrice(Double busPrice) {
                this.busPrice = busPrice;
            }
        }

        /**
         * Holds only a creation time string, kept unparsed.
         */
        public static class OrderMonthListDTO {
            private String createTime;

            public String getCreateTime() {
                return createTime;
            }

            public void setCreateTime(String createTime) {
                this.createTime = createTime;
            }
        }
    }
}
