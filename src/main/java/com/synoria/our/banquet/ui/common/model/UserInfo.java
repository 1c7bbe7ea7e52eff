/*
 * Holds a profile, token and merchant application data, plus a static cache of the current user.
 * getUserInfos fills the cache lazily from the JSON that SPUtils keeps under userInfo.
 * setUserInfos replaces both the cache and the saved JSON, so the user outlasts a process restart.
 * Setters called on the returned object change only the cached copy; the saved JSON catches up
 * only when setUserInfos is called again.
 */
package com.synoria.our.banquet.ui.common.model;

import android.text.TextUtils;
import com.google.gson.Gson;
import com.synoria.our.banquet.utils.SPUtils;
import java.util.List;

/**
 * Data of the server's answer; the field names are the JSON names.
 */
public class UserInfo {
    private String avatar;
    private String nickName;
    private Integer uid;
    private Integer businessId;
    private BusinessDTO business;
    /**
     * Serialized along with the rest of the object, so the token is written into the saved JSON
     * whenever setUserInfos stores a user.
     */
    private String token;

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

    public Integer getUid() {
        return uid;
    }

    public void setUid(Integer uid) {
        this.uid = uid;
    }

    public Integer getBusinessId() {
        return businessId;
    }

    public void setBusinessId(Integer businessId) {
        this.businessId = businessId;
    }

    public BusinessDTO getBusiness() {
        return business;
    }

    public void setBusiness(BusinessDTO business) {
        this.business = business;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    /**
     * The logged-in user, kept in SPUtils under "userInfo" as JSON; null when logged out.
     */
    private static UserInfo userInfos;

    /**
     * Parses the saved JSON only while the cache is empty; after that it returns the same object
     * without reading SPUtils again. A non-empty string that is not valid JSON makes Gson throw
     * here.
     */
    public static UserInfo getUserInfos() {
        if (userInfos == null && !TextUtils.isEmpty(SPUtils.getString("userInfo"))) {
            userInfos = new Gson().fromJson(SPUtils.getString("userInfo"), UserInfo.class);
        }
        return userInfos;
    }

    /**
     * Passing null clears the cache and saves an empty string, which getUserInfos treats as no
     * user. Any other value is saved as its full JSON, nested business included.
     */
    public static void setUserInfos(UserInfo userInfo) {
        userInfos = userInfo;
        // Gson skips static fields, so the cached userInfos is never written into its own JSON.
        SPUtils.set("userInfo", userInfo == null ? "" : new Gson().toJson(userInfo));
    }

    /**
     * Every field is a wrapper type or String, so a key missing from the reply stays null after
     * parsing; unboxing such a value into a primitive throws.
     */
    public static class BusinessDTO {
        /**
         * An Integer code kept as received; this class gives its values no meaning.
         */
        private Integer applyStatus;
        private String reasons;
        private String businessName;
        private String licenseImg;
        private String healthyImg;
        private Integer cateType;
        private String tel;
        private String bankNo;
        private String cardNo;
        private String provinceName;
        private String cityName;
        private String areaName;
        private String streetName;
        private String address;
        /**
         * Longitude and latitude; either is null when the reply omits it.
         */
        private Double currentLng;
        private Double currentLat;
        /**
         * Each element holds one image string in img; the list itself is null, not empty, when the
         * key is absent.
         */
        private List<HouseImgListDTO> houseImgList;

        public Integer getApplyStatus() {
            return applyStatus;
        }

        public void setApplyStatus(Integer applyStatus) {
            this.applyStatus = applyStatus;
        }

        public String getReasons() {
            return reasons;
        }

        public void setReasons(String reasons) {
            this.reasons = reasons;
        }

        public String getBusinessName() {
            return businessName;
        }

        public void setBusinessName(String businessName) {
            this.businessName = businessName;
        }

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

        public String getBankNo() {
            return bankNo;
        }

        public void setBankNo(String bankNo) {
            this.bankNo = bankNo;
        }

        public String getCardNo() {
            return cardNo;
        }

        public void setCardNo(String cardNo) {
            this.cardNo = cardNo;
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

        public List<HouseImgListDTO> getHouseImgList() {
            return houseImgList;
        }

        public void setHouseImgList(List<HouseImgListDTO> houseImgList) {
            this.houseImgList = houseImgList;
        }

        /**
         * Matches the object shape of each houseImgList element.
         */
        public static class HouseImgListDTO {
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
