/*
 * One choosable option: a label and whether it is selected. The only constructor takes both, name
 * first, and selection changes later through setSelect.
 */
package com.synoria.our.banquet.ui.classify.model;

/**
 * Data of the server's answer; the field names are the JSON names.
 */
public class ClassifyStarBean {
    private String name;
    private boolean select;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    public ClassifyStarBean(String name, boolean select) {
        this.name = name;
        this.select = select;
    }
}
