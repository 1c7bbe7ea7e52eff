/*
 * Holds an order-confirmation answer as four independent fields: a shop summary, the order
 * amounts, the goods lines and a SettingBean. It only stores and returns references. No amount is
 * derived from cartList or checked against the order fields. Unlike MerchantsDetailBean, neither
 * this class nor its nested classes implement Serializable.
 */
package com.synoria.our.banquet.ui.home.model;

import com.synoria.our.banquet.ui.main.model.SettingBean;
import java.util.List;

/**
 * Data of the server's answer; the field names are the JSON names.
 */
public class OrderConfirmBean {
    private BusinessDetailDTO businessDetail;
    private OrderDTO order;
    /**
     * The stored list itself is returned; an empty list and null are different cases, and callers
     * must handle both.
     */
    private List<CartListDTO> cartList;
    private SettingBean settingByType;

    public BusinessDetailDTO getBusinessDetail() {
        return businessDetail;
    }

    public void setBusinessDetail(BusinessDetailDTO businessDetail) {
        this.businessDetail = businessDetail;
    }

    public OrderDTO getOrder() {
        return order;
    }

    public void setOrder(OrderDTO order) {
        this.order = order;
    }

    public List<CartListDTO> getCartList() {
        return cartList;
    }

    public void setCartList(List<CartListDTO> cartList) {
        this.cartList = cartList;
    }

    public SettingBean getSettingByType() {
        return settingByType;
    }

    public void setSettingByType(SettingBean settingByType) {
        this.settingByType = settingByType;
    }

    /**
     * Not the MerchantsDetailBean.BusinessDetailDTO type, though it shares the simple name. Inside
     * OrderConfirmBean, an unqualified BusinessDetailDTO resolves to this one.
     */
    public static class BusinessDetailDTO {
        private String businessName;
        private String address;
        private String businessImg;
        /**
         * Nullable Double; like every amount here it is binary floating point and needs rounding
         * before display.
         */
        private Double changeMonthPrice;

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

        public String getBusinessImg() {
            return businessImg;
        }

        public void setBusinessImg(String businessImg) {
            this.businessImg = businessImg;
        }

        public Double getChangeMonthPrice() {
            return changeMonthPrice;
        }

        public void setChangeMonthPrice(Double changeMonthPrice) {
            this.changeMonthPrice = changeMonthPrice;
        }
    }

    /**
     * One line of the goods being ordered: id, name, image, changePrice and a count. No line total
     * is stored.
     */
    public static class CartListDTO {
        private String goodsImg;
        /**
         * A nullable count, so handle null before unboxing it for a line total. In double
         * arithmetic, 3 × 19.9 yields 59.699999999999996, which needs rounding before display.
         */
        private Integer num;
        private String goodsName;
        private Double changePrice;
        private Integer goodsId;

        public String getGoodsImg() {
            return goodsImg;
        }

        public void setGoodsImg(String goodsImg) {
            this.goodsImg = goodsImg;
        }

        public Integer getNum() {
            return num;
        }

        public void setNum(Integer num) {
            this.num = num;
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

        public Integer getGoodsId() {
            return goodsId;
        }

        public void setGoodsId(Integer goodsId) {
            this.goodsId = goodsId;
        }
    }

    /**
     * Four order values, each set independently; nothing here checks that depositAmount or
     * guestsAmount stay within orderAmount.
     */
    public static class OrderDTO {
        private Double orderAmount;
        private Double depositAmount;
        /**
         * Integer code with no values defined here; compare it with equals or after a null check,
         * since unboxing null throws.
         */
        private Integer guestsType;
        private Double guestsAmount;

        public Double getOrderAmount() {
            return orderAmount;
        }

        public void setOrderAmount(Double orderAmount) {
            this.orderAmount = orderAmount;
        }

        public Double getDepositAmount() {
            return depositAmount;
        }

        public void setDepositAmount(Double depositAmount) {
            this.depositAmount = depositAmount;
        }

        public Integer getGuestsType() {
            return guestsType;
        }

        public void setGuestsType(Integer guestsType) {
            this.guestsType = guestsType;
        }

        public Double getGuestsAmount() {
            return guestsAmount;
        }

        public void setGuestsAmount(Double guestsAmount) {
            this.guestsAmount = guestsAmount;
        }
    }
}
