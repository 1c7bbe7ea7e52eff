/*
 * Holds one media entry for an order evaluation: a source string and an int type code, both given
 * to the constructor and changeable through setters.
 */
package com.synoria.our.banquet.ui.mine.model;

public class OrderEvaluateBean {
    private String src;
    private int srcType;

    public OrderEvaluateBean(String src, int srcType) {
        this.src = src;
        this.srcType = srcType;
    }

    public String getSrc() {
        return src;
    }

    public void setSrc(String src) {
        this.src = src;
    }

    public int getSrcType() {
        return srcType;
    }

    public void setSrcType(int srcType) {
        this.srcType = srcType;
    }
}
