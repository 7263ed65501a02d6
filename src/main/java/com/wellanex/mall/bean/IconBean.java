package com.wellanex.mall.bean;

/**
 * One icon entry of the two-row home grid, holding its label.
 */
public class IconBean {
    private String description;//图标名称

    public IconBean(String description) {
        this.description = description;
    }

    public String getDescription() {
        return description;
    }
}
