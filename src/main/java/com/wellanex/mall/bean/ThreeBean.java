package com.wellanex.mall.bean;

/**
 * One tile of the three-item row: its position, image URL and name.
 */
public class ThreeBean {
    private int id;
    private String imgUrl;//图片地址
    private String imgName;//图片名称

    public ThreeBean(int id, String imgUrl, String imgName) {
        this.id = id;
        this.imgUrl = imgUrl;
        this.imgName = imgName;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public String getImgName() {
        return imgName;
    }
}
