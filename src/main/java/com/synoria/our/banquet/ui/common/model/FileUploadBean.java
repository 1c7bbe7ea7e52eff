/*
 * Holds an uploaded file's address and its type code; type is an Integer and stays null when the
 * reply omits it.
 */
package com.synoria.our.banquet.ui.common.model;

/**
 * Data of the server's answer; the field names are the JSON names.
 */
public class FileUploadBean {
    private String url;
    private Integer type;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public Integer getType() {
        return type;
    }

    public void setType(Integer type) {
        this.type = type;
    }
}
