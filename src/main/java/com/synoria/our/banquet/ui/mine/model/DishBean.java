/*
 * Pairs a goods id with a count as two Integer fields that stay null until set or decoded.
 */
package com.synoria.our.banquet.ui.mine.model;

/**
 * Data of the server's answer; the field names are the JSON names.
 */
public class DishBean {
    private Integer goodsId;
    private Integer num;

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
}
