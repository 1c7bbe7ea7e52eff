/*
 * Holds a cart answer as one list of lines, each with a goods id, a cart id, a count, a
 * changePrice and a numeric checked flag. Nothing is summed or filtered here. A total for the
 * checked lines has to be built by the caller from isChecked, num and changePrice.
 */
package com.synoria.our.banquet.ui.home.model;

import java.util.List;

/**
 * Data of the server's answer; the field names are the JSON names.
 */
public class ShoppingCarBean {
    /**
     * Returned as the stored list itself; null and empty are separate cases.
     */
    private List<ListDTO> list;

    public List<ListDTO> getList() {
        return list;
    }

    public void setList(List<ListDTO> list) {
        this.list = list;
    }

    public static class ListDTO {
        /**
         * Integer rather than boolean, so guard against null before unboxing it; its values are
         * not defined here.
         */
        private Integer isChecked;
        private Integer goodsId;
        private Integer num;
        /**
         * cartId and goodsId are separate ids, and nothing here stops the same goodsId from
         * appearing on several lines.
         */
        private Integer cartId;
        private Double changePrice;
        private String goodsImg;
        private String goodsName;

        public Integer getIsChecked() {
            return isChecked;
        }

        public void setIsChecked(Integer isChecked) {
            this.isChecked = isChecked;
        }

        public Integer getGoodsId() {
            return goodsId;
        }

        public void setGoodsId(Integer goodsId) {
            this.goodsId = goodsId;
        }

        public Integer getNum() {
            return num;
        }

        public void setNum(Integer num) {
            this.num = num;
        }

        public Integer getCartId() {
            return cartId;
        }

        public void setCartId(Integer cartId) {
            this.cartId = cartId;
        }

        public Double getChangePrice() {
            return changePrice;
        }

        public void setChangePrice(Double changePrice) {
            this.changePrice = changePrice;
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
    }
}
