/*
 * Holds an update-check answer: an app id, an integer mustType code, a version string, the update
 * text and a url. Fields are only stored and returned.
 */
package com.synoria.our.banquet.ui.main.model;

/**
 * Data of the server's answer; the field names are the JSON names.
 */
public class VersionBean {
    private Integer appId;
    private Integer mustType;
    /**
     * A plain string, so String.compareTo puts "1.10" before "1.9"; compare versions by splitting
     * them into parts and comparing those parts as numbers.
     */
    private String appVersion;
    private String updateContent;
    private String url;

    public Integer getAppId() {
        return appId;
    }

    public void setAppId(Integer appId) {
        this.appId = appId;
    }

    public Integer getMustType() {
        return mustType;
    }

    public void setMustType(Integer mustType) {
        this.mustType = mustType;
    }

    public String getAppVersion() {
        return appVersion;
    }

    public void setAppVersion(String appVersion) {
        this.appVersion = appVersion;
    }

    public String getUpdateContent() {
        return updateContent;
    }

    public void setUpdateContent(String updateContent) {
        this.updateContent = updateContent;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
