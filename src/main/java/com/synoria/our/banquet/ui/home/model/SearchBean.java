/*
 * Carries a single keyword string, which reads as null until set.
 */
package com.synoria.our.banquet.ui.home.model;

/**
 * Data of the server's answer; the field names are the JSON names.
 */
public class SearchBean {
    private String keyword;

    public String getKeyword() {
        return keyword;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }
}
