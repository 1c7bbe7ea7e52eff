/*
 * Holds one merchant record as a mutable set of fields. Nested static classes hold the room and
 * lobby figures, house images, scenic entries and evaluations, and each of those except the
 * house-image class holds its own list of image records. Every method is a plain getter or setter
 * that reads or replaces one field, so no method depends on another and calls can come in any
 * order. Nothing is computed, validated or defaulted: a new instance has every field null until a
 * setter runs. Lists are stored and handed back by reference, so callers share whatever list they
 * pass in.
 */
package com.synoria.our.banquet.ui.home.model;

import java.util.List;

/**
 * Every field is a reference type (boxed number, String, List or Object), so any of them can be
 * null. Unboxing one that was never set fails: int s = bean.getStars() while stars is still null
 * throws a NullPointerException, so callers should test for null first.
 */
public class SearchMerchantsBean {

    private String tel;
    private String businessName;
    private String businessNo;
    /**
     * The nested HouseImgListDTO, BusinessMentDTO, BusinessScenicListDTO and EvaluationListDTO
     * each carry their own businessId. Nothing in this class keeps those equal to this value or
     * fills them in from it, so a mismatch would pass through unnoticed.
     */
    private Integer businessId;
    private String licenseImg;
    private String healthyImg;
    private Integer businessStatus;
    private Integer stars;
    private Integer cateType;
    private String businessImg;
    /**
     * Timestamps here and in every nested class are kept as String and never parsed. Sorting by
     * time or doing date arithmetic needs the caller to parse them first, in whatever format the
     * data carries.
     */
    private String createTime;
    /**
     * guestsUp through foodDown, like the prices and coordinates below, are boxed Double. In
     * binary floating point, 0.1 + 0.2 gives 0.30000000000000004, so callers that show or compare
     * amounts should round or convert them to a decimal type first.
     */
    private Double guestsUp;
    private Double overtimeUp;
    private Double monthUp;
    private Double foodUp;
    private Double foodDown;
    private String provinceName;
    private String cityName;
    private String areaName;
    private String streetName;
    private String address;
    /**
     * Longitude and latitude are separate nullable fields. One can be set while the other stays
     * null, so code that needs a position should check both.
     */
    private Double currentLng;
    private Double currentLat;
    /**
     * A single nested object rather than a list, unlike the image, scenic and evaluation
     * collections. A bean therefore carries at most one BusinessMentDTO.
     */
    private BusinessMentDTO businessMent;
    private List<HouseImgListDTO> houseImgList;
    /**
     * Typed as Object, unlike the other lists, so the getter gives no element type. A caller must
     * check the runtime type with instanceof before casting, or the cast throws a
     * ClassCastException.
     */
    private Object businessGoodsList;
    private List<BusinessScenicListDTO> businessScenicList;
    private Double monthPrice;
    private String monthDesc;
    private Double guestsPrice;
    private String guestsDesc;
    /**
     * isReco and isForbid are Integer, not Boolean, so they can hold any int value or null. This
     * class gives no meaning to particular values and does not limit their range.
     */
    private Integer isReco;
    private Integer isForbid;
    /**
     * changeGuestsPrice and changeMonthPrice, and several fields below, are declared as Object.
     * Whatever a setter stores comes back unchanged, with no conversion to a number or string.
     */
    private Object changeGuestsPrice;
    private Object changeMonthPrice;
    private Object bankNo;
    private Object cardNo;
    private Object reasons;

    /**
     * balance and applyAmount are Object even though guestsPrice and monthPrice are Double.
     * Arithmetic on them needs a type check and cast by the caller.
     */
    private Object balance;
    private Integer applyStatus;
    private String applyTime;
    private Object manageGoodsName;
    private Object token;
    /**
     * myCartNum and the two business counts are independent Integers. Nothing here keeps
     * todayBusinessNum at or below sumBusinessNum, or either of them at zero or above.
     */
    private Integer myCartNum;
    private Integer isColle;
    private Integer sumBusinessNum;
    private Integer todayBusinessNum;
    /**
     * distance is an Integer while the coordinates are Double. Nothing in this class derives
     * distance from currentLng and currentLat, so it holds only what a setter put there.
     */
    private Integer distance;
    private Object applyAmount;

    public Integer getBusinessId() {
        return businessId;
    }

    public void setBusinessId(Integer businessId) {
        this.businessId = businessId;
    }

    /**
     * Returns the stored value as an Object. A caller that needs a String must check the type and
     * cast it.
     */
    public Object getToken() {
        return token;
    }

    public void setToken(Object token) {
        this.token = token;
    }

    /**
     * avatar is declared between the accessors rather than with the other fields. Java instance
     * fields without initializers start as null wherever they sit, so its position changes
     * nothing.
     */
    private String avatar;

    public String getBusinessNo() {
        return businessNo;
    }

    public void setBusinessNo(String businessNo) {
        this.businessNo = businessNo;
    }

    public String getBusinessName() {
        return businessName;
    }

    public void setBusinessName(String businessName) {
        this.businessName = businessName;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    /**
     * evaluationList is likewise declared mid-class and starts as null. getEvaluationList returns
     * null, not an empty list, until setEvaluationList is called.
     */
    private List<EvaluationListDTO> evaluationList;

    public String getLicenseImg() {
        return licenseImg;
    }

    public void setLicenseImg(String licenseImg) {
        this.licenseImg = licenseImg;
    }

    public String getHealthyImg() {
        return healthyImg;
    }

    public void setHealthyImg(String healthyImg) {
        this.healthyImg = healthyImg;
    }

    public Integer getCateType() {
        return cateType;
    }

    public void setCateType(Integer cateType) {
        this.cateType = cateType;
    }

    public String getTel() {
        return tel;
    }

    public void setTel(String tel) {
        this.tel = tel;
    }

    public Object getBankNo() {
        return bankNo;
    }

    public void setBankNo(Object bankNo) {
        this.bankNo = bankNo;
    }

    public Object getCardNo() {
        return cardNo;
    }

    public void setCardNo(Object cardNo) {
        this.cardNo = cardNo;
    }

    public Integer getBusinessStatus() {
        return businessStatus;
    }

    public void setBusinessStatus(Integer businessStatus) {
        this.businessStatus = businessStatus;
    }

    public Integer getStars() {
        return stars;
    }

    public void setStars(Integer stars) {
        this.stars = stars;
    }

    public Double getGuestsUp() {
        return guestsUp;
    }

    public void setGuestsUp(Double guestsUp) {
        this.guestsUp = guestsUp;
    }

    public Double getOvertimeUp() {
        return overtimeUp;
    }

    public void setOvertimeUp(Double overtimeUp) {
        this.overtimeUp = overtimeUp;
    }

    public Double getMonthUp() {
        return monthUp;
    }

    public void setMonthUp(Double monthUp) {
        this.monthUp = monthUp;
    }

    public Double getFoodUp() {
        return foodUp;
    }

    public void setFoodUp(Double foodUp) {
        this.foodUp = foodUp;
    }

    public Double getFoodDown() {
        return foodDown;
    }

    public void setFoodDown(Double foodDown) {
        this.foodDown = foodDown;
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

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public Double getCurrentLng() {
        return currentLng;
    }

    public void setCurrentLng(Double currentLng) {
        this.currentLng = currentLng;
    }

    public Double getCurrentLat() {
        return currentLat;
    }

    public void setCurrentLat(Double currentLat) {
        this.currentLat = currentLat;
    }

    public Double getMonthPrice() {
        return monthPrice;
    }

    public void setMonthPrice(Double monthPrice) {
        this.monthPrice = monthPrice;
    }

    public String getMonthDesc() {
        return monthDesc;
    }

    public void setMonthDesc(String monthDesc) {
        this.monthDesc = monthDesc;
    }

    public Double getGuestsPrice() {
        return guestsPrice;
    }

    public void setGuestsPrice(Double guestsPrice) {
        this.guestsPrice = guestsPrice;
    }

    public String getGuestsDesc() {
        return guestsDesc;
    }

    public void setGuestsDesc(String guestsDesc) {
        this.guestsDesc = guestsDesc;
    }

    public Integer getApplyStatus() {
        return applyStatus;
    }

    public void setApplyStatus(Integer applyStatus) {
        this.applyStatus = applyStatus;
    }

    public String getApplyTime() {
        return applyTime;
    }

    public void setApplyTime(String applyTime) {
        this.applyTime = applyTime;
    }

    public Object getReasons() {
        return reasons;
    }

    public void setReasons(Object reasons) {
        this.reasons = reasons;
    }

    public Integer getIsForbid() {
        return isForbid;
    }

    public void setIsForbid(Integer isForbid) {
        this.isForbid = isForbid;
    }

    public Integer getIsReco() {
        return isReco;
    }

    public void setIsReco(Integer isReco) {
        this.isReco = isReco;
    }

    public Object getBalance() {
        return balance;
    }

    public void setBalance(Object balance) {
        this.balance = balance;
    }

    public Object getChangeGuestsPrice() {
        return changeGuestsPrice;
    }

    public void setChangeGuestsPrice(Object changeGuestsPrice) {
        this.changeGuestsPrice = changeGuestsPrice;
    }

    public Object getChangeMonthPrice() {
        return changeMonthPrice;
    }

    public void setChangeMonthPrice(Object changeMonthPrice) {
        this.changeMonthPrice = changeMonthPrice;
    }

    public String getBusinessImg() {
        return businessImg;
    }

    public void setBusinessImg(String businessImg) {
        this.businessImg = businessImg;
    }

    public Object getManageGoodsName() {
        return manageGoodsName;
    }

    public void setManageGoodsName(Object manageGoodsName) {
        this.manageGoodsName = manageGoodsName;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public Integer getDistance() {
        return distance;
    }

    public void setDistance(Integer distance) {
        this.distance = distance;
    }

    public Integer getMyCartNum() {
        return myCartNum;
    }

    public void setMyCartNum(Integer myCartNum) {
        this.myCartNum = myCartNum;
    }

    public Integer getIsColle() {
        return isColle;
    }

    public void setIsColle(Integer isColle) {
        this.isColle = isColle;
    }

    public Integer getSumBusinessNum() {
        return sumBusinessNum;
    }

    public void setSumBusinessNum(Integer sumBusinessNum) {
        this.sumBusinessNum = sumBusinessNum;
    }

    public Integer getTodayBusinessNum() {
        return todayBusinessNum;
    }

    public void setTodayBusinessNum(Integer todayBusinessNum) {
        this.todayBusinessNum = todayBusinessNum;
    }

    public Object getApplyAmount() {
        return applyAmount;
    }

    public void setApplyAmount(Object applyAmount) {
        this.applyAmount = applyAmount;
    }

    /**
     * Returns the stored list itself, so adding to or removing from the result changes this bean.
     * If nothing was set, the result is null rather than an empty list.
     */
    public List<HouseImgListDTO> getHouseImgList() {
        return houseImgList;
    }

    /**
     * Keeps the caller's list reference without copying it. Later changes the caller makes to that
     * list show up through getHouseImgList.
     */
    public void setHouseImgList(List<HouseImgListDTO> houseImgList) {
        this.houseImgList = houseImgList;
    }

    public Object getBusinessGoodsList() {
        return businessGoodsList;
    }

    public void setBusinessGoodsList(Object businessGoodsList) {
        this.businessGoodsList = businessGoodsList;
    }

    /**
     * Returns the shared nested object. Calling its setters edits the data this bean holds, with
     * no need to call setBusinessMent again.
     */
    public BusinessMentDTO getBusinessMent() {
        return businessMent;
    }

    public void setBusinessMent(BusinessMentDTO businessMent) {
        this.businessMent = businessMent;
    }

    public List<BusinessScenicListDTO> getBusinessScenicList() {
        return businessScenicList;
    }

    /**
     * Stores the caller's list by reference. Passing null clears the field, and later reads then
     * return null.
     */
    public void setBusinessScenicList(List<BusinessScenicListDTO> businessScenicList) {
        this.businessScenicList = businessScenicList;
    }

    public List<EvaluationListDTO> getEvaluationList() {
        return evaluationList;
    }

    /**
     * Replaces the whole evaluation list in one step. There is no per-item add method, so
     * appending means getting the list, changing it, and relying on the shared reference.
     */
    public void setEvaluationList(List<EvaluationListDTO> evaluationList) {
        this.evaluationList = evaluationList;
    }



    /**
     * Static nested class, so it can be created without an outer instance, as new
     * SearchMerchantsBean.HouseImgListDTO(). It holds a single img string and no list of its own.
     */
    public static class HouseImgListDTO {
        private Integer businessId;
        private String img;
        /**
         * houseImgId and businessId are plain Integers. Nothing here checks that houseImgId is
         * unique within a houseImgList, so duplicates are kept as they are.
         */
        private Integer houseImgId;
        private String createTime;

        public Integer getHouseImgId() {
            return houseImgId;
        }

        public void setHouseImgId(Integer houseImgId) {
            this.houseImgId = houseImgId;
        }

        public Integer getBusinessId() {
            return businessId;
        }

        public void setBusinessId(Integer businessId) {
            this.businessId = businessId;
        }

        public String getImg() {
            return img;
        }

        public void setImg(String img) {
            this.img = img;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }
    }

    /**
     * The room and lobby counts and capacities are independent Integers. Nothing multiplies
     * roomNum by roomCapacity, adds lobby figures to room figures, or rejects negative values, so
     * any total must be computed by the caller with null checks.
     */
    public static class BusinessMentDTO {
        private Integer businessId;
        private Integer roomNum;
        private Integer roomCapacity;
        private Integer lobbyNum;
        private Integer lobbyCapacity;
        private Integer mentId;
        private String createTime;
        /**
         * mentImgList belongs to this nested object, not to the outer bean. Reaching it takes
         * getBusinessMent().getMentImgList(), which throws a NullPointerException if businessMent
         * is null.
         */
        private List<MentImgListDTO> mentImgList;

        public Integer getMentId() {
            return mentId;
        }

        public void setMentId(Integer mentId) {
            this.mentId = mentId;
        }

        public Integer getBusinessId() {
            return businessId;
        }

        public void setBusinessId(Integer businessId) {
            this.businessId = businessId;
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

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public List<MentImgListDTO> getMentImgList() {
            return mentImgList;
        }

        public void setMentImgList(List<MentImgListDTO> mentImgList) {
            this.mentImgList = mentImgList;
        }

        /**
         * Each image record repeats mentId next to its own mentImgId. The parent BusinessMentDTO
         * does not set or check that mentId when the list is stored, so it can differ from the
         * parent's mentId.
         */
        public static class MentImgListDTO {
            private Integer mentId;
            private String img;
            private Integer mentImgId;
            private String createTime;

            public Integer getMentImgId() {
                return mentImgId;
            }

            public void setMentImgId(Integer mentImgId) {
                this.mentImgId = mentImgId;
            }

            public Integer getMentId() {
                return mentId;
            }

            public void setMentId(Integer mentId) {
                this.mentId = mentId;
            }

            public String getImg() {
                return img;
            }

            public void setImg(String img) {
                this.img = img;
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
     * One entry in businessScenicList, with its own scenicId and businessId and a list of images.
     * Like the other nested types, it is a plain holder whose fields start as null.
     */
    public static class BusinessScenicListDTO {
        private Integer scenicId;
        private String scenicName;
        private String scenicDesc;
        private Integer businessId;
        private String createTime;
        /**
         * scenicImgList is stored and returned by reference, as the outer lists are, so an entry's
         * images can be changed through the list returned by the getter.
         */
        private List<ScenicImgListDTO> scenicImgList;

        public Integer getScenicId() {
            return scenicId;
        }

        public void setScenicId(Integer scenicId) {
            this.scenicId = scenicId;
        }

        public Integer getBusinessId() {
            return businessId;
        }

        public void setBusinessId(Integer businessId) {
            this.businessId = businessId;
        }

        public String getScenicName() {
            return scenicName;
        }

        public void setScenicName(String scenicName) {
            this.scenicName = scenicName;
        }

        public String getScenicDesc() {
            return scenicDesc;
        }

        public void setScenicDesc(String scenicDesc) {
            this.scenicDesc = scenicDesc;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public List<ScenicImgListDTO> getScenicImgList() {
            return scenicImgList;
        }

        public void setScenicImgList(List<ScenicImgListDTO> scenicImgList) {
            this.scenicImgList = scenicImgList;
        }

        /**
         * Mirrors MentImgListDTO with scenic-named ids. scenicId here is independent of the
         * enclosing BusinessScenicListDTO.scenicId and is not synchronized with it.
         */
        public static class ScenicImgListDTO {
            private Integer scenicId;
            private String img;
            private Integer scenicImgId;
            private String createTime;

            public Integer getScenicImgId() {
                return scenicImgId;
            }

            public void setScenicImgId(Integer scenicImgId) {
                this.scenicImgId = scenicImgId;
            }

            public Integer getScenicId() {
                return scenicId;
            }

            public void setScenicId(Integer scenicId) {
                this.scenicId = scenicId;
            }

            public String getImg() {
                return img;
            }

            public void setImg(String img) {
                this.img = img;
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
     * Holds one evaluation. Its businessName is typed Object, while the outer bean's businessName
     * is a String, so copying one into the other needs a type check or conversion.
     */
    public static class EvaluationListDTO {
        private Integer evalId;
        private Integer businessId;
        /**
         * uid and oid are stored as given, with no lookup or range check. They can be null like
         * every other boxed field.
         */
        private Integer uid;
        private Integer oid;
        private String content;
        private String avatar;
        /**
         * nickName and orderNo are Object, so displaying them through toString() shows whatever
         * representation the stored object has. A null value must be handled before calling any
         * method on it.
         */
        private Object nickName;
        private Object orderNo;
        private Object businessName;
        private String createTime;
        /**
         * Each evaluation carries its own image list. The outer evaluationList is therefore a list
         * of objects that each hold a list, and walking all images needs two loops, each guarded
         * against a null list.
         */
        private List<EvaluationImgListDTO> evaluationImgList;

        public Integer getEvalId() {
            return evalId;
        }

        public void setEvalId(Integer evalId) {
            this.evalId = evalId;
        }

        public Integer getUid() {
            return uid;
        }

        public void setUid(Integer uid) {
            this.uid = uid;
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

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public Object getNickName() {
            return nickName;
        }

        public void setNickName(Object nickName) {
            this.nickName = nickName;
        }

        public Object getOrderNo() {
            return orderNo;
        }

        public void setOrderNo(Object orderNo) {
            this.orderNo = orderNo;
        }

        public Object getBusinessName() {
            return businessName;
        }

        public void setBusinessName(Object businessName) {
            this.businessName = businessName;
        }

        public List<EvaluationImgListDTO> getEvaluationImgList() {
            return evaluationImgList;
        }

        public void setEvaluationImgList(List<EvaluationImgListDTO> evaluationImgList) {
            this.evaluationImgList = evaluationImgList;
        }

        /**
         * Unlike the other image records, it stores its path in src and adds an Integer srcType.
         * This class attaches no meaning to particular srcType values and does not restrict them.
         */
        public static class EvaluationImgListDTO {
            private Integer evalImgId;
            /**
             * evalId repeats the parent evaluation's id. Nothing here keeps it equal to
             * EvaluationListDTO.evalId when records are placed in evaluationImgList.
             */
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

            /**
             * createTime is a String here as in the other nested types. Comparing two image
             * records by time requires the caller to parse both values first.
             */
            public String getCreateTime() {
                return createTime;
            }

            public void setCreateTime(String createTime) {
                this.createTime = createTime;
            }
        }
    }
}
