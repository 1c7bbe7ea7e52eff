/*
 * Holds one goods entry from a search answer, with the same nine fields as
 * MerchantsDetailBean.BusinessDetailDTO.BusinessGoodsListDTO but as a separate top-level type. It
 * only stores and returns values, and nothing here converts between the two types.
 */
package com.synoria.our.banquet.ui.home.model;

/**
 * Data of the server's answer; the field names are the JSON names.
 */
public class SearchDishBean {
    private Integer goodsId;
    private String goodsImg;
    private String goodsName;
    /**
     * Nullable count; nothing here keeps it in step with any cart list, so it holds only what was
     * last set.
     */
    private Integer cartNum;
    private Integer businessId;
    /**
     * Both changePrice and price are kept, and this class chooses neither; both are binary doubles
     * that need rounding for display.
     */
    private Double changePrice;
    private String createTime;
    private Double price;
    /**
     * Integer code with no values defined here; it may be null.
     */
    private Integer shelfStatus;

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

    public Integer getCartNum() {
        return cartNum;
    }

    public void setCartNum(Integer cartNum) {
        this.cartNum = cartNum;
    }

    public Integer getBusinessId() {
        return businessId;
    }

    public void setBusinessId(Integer businessId) {
        this.businessId = businessId;
    }

    public Double getChangePrice() {
        return changePrice;
    }

    public void setChangePrice(Double changePrice) {
        this.changePrice = changePrice;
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
