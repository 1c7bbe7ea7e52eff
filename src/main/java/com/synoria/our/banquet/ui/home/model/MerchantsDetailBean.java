/*
 * Holds one shop's detail answer as a tree of plain objects: the outer class pairs a
 * BusinessDetailDTO with a SettingBean, and BusinessDetailDTO carries the shop's scalar data,
 * lists of goods, images, scenic entries and evaluations, and a single BusinessMentDTO. Nothing is
 * derived, checked or copied, so every getter hands back exactly the reference its setter stored.
 * All scalar fields use boxed types, so a field that is never set reads as null, not 0 or false.
 * The outer class and each nested class implement Serializable.
 */
package com.synoria.our.banquet.ui.home.model;

import com.synoria.our.banquet.ui.main.model.SettingBean;
import java.io.Serializable;
import java.util.List;

/**
 * Data of the server's answer; the field names are the JSON names.
 */
public class MerchantsDetailBean implements Serializable {
    /**
     * Null until set, so check it before reaching any nested list, since every level below can
     * also be null. No serialVersionUID is declared here or in the nested classes, so the JVM
     * derives one from each class's shape. Adding, removing or retyping a field changes that
     * value, and a stream written before the change then fails to read back with
     * InvalidClassException.
     */
    private BusinessDetailDTO businessDetail;
    /**
     * Writing this object with ObjectOutputStream succeeds only if the SettingBean held here, when
     * non-null, is itself Serializable. The same SettingBean type also sits in OrderConfirmBean.
     */
    private SettingBean settingByType;

    public BusinessDetailDTO getBusinessDetail() {
        return businessDetail;
    }

    public void setBusinessDetail(BusinessDetailDTO businessDetail) {
        this.businessDetail = businessDetail;
    }

    public SettingBean getSettingByType() {
        return settingByType;
    }

    public void setSettingByType(SettingBean settingByType) {
        this.settingByType = settingByType;
    }

    /**
     * Distinct from OrderConfirmBean.BusinessDetailDTO, which has the same simple name but only
     * four fields; an import picks one, and an object of one type can't be passed where the other
     * is expected.
     */
    public static class BusinessDetailDTO implements Serializable {
        /**
         * Each element repeats the nine fields of SearchDishBean, but the two are separate types,
         * so code that shows both must handle each type on its own or convert between them.
         */
        private List<BusinessGoodsListDTO> businessGoodsList;
        /**
         * Integer, not boolean: reading it into an int or comparing it with an int literal unboxes
         * it, which throws NullPointerException when it is null. No values for it are defined in
         * this class.
         */
        private Integer isMonth;
        private String guestsDesc;
        private String monthDesc;
        /**
         * A numeric flag like isMonth, and it may be null. Comparing two Integer objects with ==
         * compares identity, so two Integers both holding 128 can compare unequal while 127
         * compares equal; use equals instead.
         */
        private Integer isColle;
        private List<HouseImgListDTO> houseImgList;
        private String businessName;
        /**
         * Both coordinates are nullable Doubles stored separately, so code building a position
         * must check each one, since one can be set while the other is still null.
         */
        private Double currentLat;
        private Double currentLng;
        private Integer businessStatus;
        private String address;
        private String businessNo;
        /**
         * Nullable Integer with no range enforced; any value the answer holds, negative or large,
         * is kept as it is.
         */
        private Integer stars;
        /**
         * A single object, not a list like its siblings; even when it is non-null, its own image
         * list and counts can each still be null.
         */
        private BusinessMentDTO businessMent;
        private List<EvaluationListDTO> evaluationList;
        private List<BusinessScenicListDTO> businessScenicList;
        private String provinceName;
        private String cityName;
        private String areaName;
        private String streetName;
        /**
         * Prices are binary doubles, so arithmetic drifts: 0.1 + 0.2 gives 0.30000000000000004,
         * and totals or display text need rounding, for example through BigDecimal.valueOf or a
         * two-decimal format.
         */
        private Double monthPrice;
        private Double guestsPrice;
        private Integer cateType;

        /**
         * Returns the stored list itself, not a copy, so adding to or removing from it changes
         * this bean for every holder of the reference.
         */
        public List<BusinessGoodsListDTO> getBusinessGoodsList() {
            return businessGoodsList;
        }

        public void setBusinessGoodsList(List<BusinessGoodsListDTO> businessGoodsList) {
            this.businessGoodsList = businessGoodsList;
        }

        public Integer getIsMonth() {
            return isMonth;
        }

        public void setIsMonth(Integer isMonth) {
            this.isMonth = isMonth;
        }

        public String getGuestsDesc() {
            return guestsDesc;
        }

        public void setGuestsDesc(String guestsDesc) {
            this.guestsDesc = guestsDesc;
        }

        public String getMonthDesc() {
            return monthDesc;
        }

        public void setMonthDesc(String monthDesc) {
            this.monthDesc = monthDesc;
        }

        public Integer getIsColle() {
            return isColle;
        }

        public void setIsColle(Integer isColle) {
            this.isColle = isColle;
        }

        public List<HouseImgListDTO> getHouseImgList() {
            return houseImgList;
        }

        public void setHouseImgList(List<HouseImgListDTO> houseImgList) {
            this.houseImgList = houseImgList;
        }

        public String getBusinessName() {
            return businessName;
        }

        public void setBusinessName(String businessName) {
            this.businessName = businessName;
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

        public Integer getBusinessStatus() {
            return businessStatus;
        }

        public void setBusinessStatus(Integer businessStatus) {
            this.businessStatus = businessStatus;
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

        public Integer getStars() {
            return stars;
        }

        public void setStars(Integer stars) {
            this.stars = stars;
        }

        public BusinessMentDTO getBusinessMent() {
            return businessMent;
        }

        public void setBusinessMent(BusinessMentDTO businessMent) {
            this.businessMent = businessMent;
        }

        public List<EvaluationListDTO> getEvaluationList() {
            return evaluationList;
        }

        public void setEvaluationList(List<EvaluationListDTO> evaluationList) {
            this.evaluationList = evaluationList;
        }

        public List<BusinessScenicListDTO> getBusinessScenicList() {
            return businessScenicList;
        }

        public void setBusinessScenicList(List<BusinessScenicListDTO> businessScenicList) {
            this.businessScenicList = businessScenicList;
        }

        public String getProvinceName() {
            return provinceName;
        }

        public void setProvinceName(String provinceName) {
            this.provinceName = provinceName;
        }

        public String getCityName() {
            return cityName;
        }

        public void setCityName(String cityName) {
            this.cityName = cityName;
        }

        public String getAreaName() {
            return areaName;
        }

        public void setAreaName(String areaName) {
            this.areaName = areaName;
        }

        public String getStreetName() {
            return streetName;
        }

        public void setStreetName(String streetName) {
            this.streetName = streetName;
        }

        public Double getMonthPrice() {
            return monthPrice;
        }

        public void setMonthPrice(Double monthPrice) {
            this.monthPrice = monthPrice;
        }

        public Double getGuestsPrice() {
            return guestsPrice;
        }

        public void setGuestsPrice(Double guestsPrice) {
            this.guestsPrice = guestsPrice;
        }

        public Integer getCateType() {
            return cateType;
        }

        public void setCateType(Integer cateType) {
            this.cateType = cateType;
        }

        /**
         * One goods entry carrying both price and changePrice; the class chooses neither, so the
         * caller decides which to show or charge.
         */
        public static class BusinessGoodsListDTO implements Serializable {
            private Integer cartNum;
            private Integer goodsId;
            private String goodsImg;
            private String goodsName;
            private Double changePrice;
            private Integer businessId;
            /**
             * Kept as the raw string; nothing here parses or validates it, so any date handling
             * must cope with null or unexpected text.
             */
            private String createTime;
            private Double price;
            /**
             * Integer code with no values defined in this class; null if never set.
             */
            private Integer shelfStatus;

            public Integer getCartNum() {
                return cartNum;
            }

            public void setCartNum(Integer cartNum) {
                this.cartNum = cartNum;
            }

            public Integer getGoodsId() {
                return goodsId;
            }

            public void setGoodsId(Integer goodsId) {
                this.goodsId = goodsId;
            }

            public String getGoodsImg() {
                return goodsImg;
            }

            public void setGoodsImg(String goodsImg) {
                this.goodsImg = goodsImg;
            }

            public String getGoodsName() {
                return goodsName;
            }

            public void setGoodsName(String goodsName) {
                this.goodsName = goodsName;
            }

            public Double getChangePrice() {
                return changePrice;
            }

            public void setChangePrice(Double changePrice) {
                this.changePrice = changePrice;
            }

            public Integer getBusinessId() {
                return businessId;
            }

            public void setBusinessId(Integer businessId) {
                this.businessId = businessId;
            }

            public String getCreateTime() {
                return createTime;
            }

            public void setCreateTime(String createTime) {
                this.createTime = createTime;
            }

            public Double getPrice() {
                return price;
            }

            public void setPrice(Double price) {
                this.price = price;
            }

            public Integer getShelfStatus() {
                return shelfStatus;
            }

            public void setShelfStatus(Integer shelfStatus) {
                this.shelfStatus = shelfStatus;
            }
        }

        /**
         * Room and lobby counts and capacities are four independent nullable Integers. Nothing
         * multiplies or sums them, and doing so in int arithmetic throws NullPointerException if
         * any of them is null.
         */
        public static class BusinessMentDTO implements Serializable {
            private List<MentImgListDTO> mentImgList;
            private Integer roomNum;
            private Integer roomCapacity;
            private Integer lobbyNum;
            private Integer lobbyCapacity;
            private Integer mentId;

            public List<MentImgListDTO> getMentImgList() {
                return mentImgList;
            }

            public void setMentImgList(List<MentImgListDTO> mentImgList) {
                this.mentImgList = mentImgList;
            }

            public Integer getRoomNum() {
                return roomNum;
            }

            public void setRoomNum(Integer roomNum) {
                this.roomNum = roomNum;
            }

            public Integer getRoomCapacity() {
                return roomCapacity;
            }

            public void setRoomCapacity(Integer roomCapacity) {
                this.roomCapacity = roomCapacity;
            }

            public Integer getLobbyNum() {
                return lobbyNum;
            }

            public void setLobbyNum(Integer lobbyNum) {
                this.lobbyNum = lobbyNum;
            }

            public Integer getLobbyCapacity() {
                return lobbyCapacity;
            }

            public void setLobbyCapacity(Integer lobbyCapacity) {
                this.lobbyCapacity = lobbyCapacity;
            }

            public Integer getMentId() {
                return mentId;
            }

            public void setMentId(Integer mentId) {
                this.mentId = mentId;
            }

            /**
             * Has the same single img field as ScenicImgListDTO and HouseImgListDTO, yet each is
             * its own type. A list of one can't be assigned to a list of another, so shared
             * display code has to pull out the img strings first.
             */
            public static class MentImgListDTO implements Serializable {
                private String img;

                public String getImg() {
                    return img;
                }

                public void setImg(String img) {
                    this.img = img;
                }
            }
        }

        /**
         * Each scenic entry carries its own image list, which may be null or empty regardless of
         * the entry's name and description.
         */
        public static class BusinessScenicListDTO implements Serializable {
            private Integer scenicId;
            private List<ScenicImgListDTO> scenicImgList;
            private String scenicName;
            private String createTime;
            private String scenicDesc;

            public Integer getScenicId() {
                return scenicId;
            }

            public void setScenicId(Integer scenicId) {
                this.scenicId = scenicId;
            }

            public List<ScenicImgListDTO> getScenicImgList() {
                return scenicImgList;
            }

            public void setScenicImgList(List<ScenicImgListDTO> scenicImgList) {
                this.scenicImgList = scenicImgList;
            }

            public String getScenicName() {
                return scenicName;
            }

            public void setScenicName(String scenicName) {
                this.scenicName = scenicName;
            }

            public String getCreateTime() {
                return createTime;
            }

            public void setCreateTime(String createTime) {
                this.createTime = createTime;
            }

            public String getScenicDesc() {
                return scenicDesc;
            }

            public void setScenicDesc(String scenicDesc) {
                this.scenicDesc = scenicDesc;
            }

            public static class ScenicImgListDTO implements Serializable {
                private String img;

                public String getImg() {
                    return img;
                }

                public void setImg(String img) {
                    this.img = img;
                }
            }
        }

        /**
         * An evaluation's text, nickname and time, with its own image list. An evaluation without
         * images may hold either null or an empty list, and both need handling.
         */
        public static class EvaluationListDTO implements Serializable {
            private List<EvaluationImgListDTO> evaluationImgList;
            private String nickName;
            private String createTime;
            private String content;

            public List<EvaluationImgListDTO> getEvaluationImgList() {
                return evaluationImgList;
            }

            public void setEvaluationImgList(List<EvaluationImgListDTO> evaluationImgList) {
                this.evaluationImgList = evaluationImgList;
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

            /**
             * Unlike the other image classes, this one is keyed by src with a srcType code beside
             * it. Nothing here checks any link between evalId and the enclosing EvaluationListDTO.
             */
            public static class EvaluationImgListDTO implements Serializable {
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
         * Wraps one img string for houseImgList; it has the same shape as MentImgListDTO and
         * ScenicImgListDTO but is a separate type.
         */
        public static class HouseImgListDTO implements Serializable {
            private String img;

            public String getImg() {
                return img;
            }

            public void setImg(String img) {
                this.img = img;
            }
        }
    }
}
