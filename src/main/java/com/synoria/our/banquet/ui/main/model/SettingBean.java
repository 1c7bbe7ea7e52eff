/*
 * Plain data holder for one setting record: an integer id, a type string, four string values, a
 * Double value and a creation time string. Each is read and written through a matching getter and
 * setter with no checks or conversion.
 */
package com.synoria.our.banquet.ui.main.model;

public class SettingBean {

    /**
     * All fields are boxed or String types, so any of them stays null until set; callers unboxing
     * setId or setVal5 must handle that case.
     */
    private Integer setId;
    private String setType;
    private String setVal;
    private String setVal2;
    private String setVal3;
    private String setVal4;
    private Double setVal5;
    private String createTime;

    public Integer getSetId() {
        return setId;
    }

    public void setSetId(Integer setId) {
        this.setId = setId;
    }

    public String getSetType() {
        return setType;
    }

    public void setSetType(String setType) {
        this.setType = setType;
    }

    public String getSetVal() {
        return setVal;
    }

    public void setSetVal(String setVal) {
        this.setVal = setVal;
    }

    public String getSetVal2() {
        return setVal2;
    }

    public void setSetVal2(String setVal2) {
        this.setVal2 = setVal2;
    }

    public String getSetVal3() {
        return setVal3;
    }

    public void setSetVal3(String setVal3) {
        this.setVal3 = setVal3;
    }

    public String getSetVal4() {
        return setVal4;
    }

    public void setSetVal4(String setVal4) {
        this.setVal4 = setVal4;
    }

    public Double getSetVal5() {
        return setVal5;
    }

    public void setSetVal5(Double setVal5) {
        this.setVal5 = setVal5;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }
}
