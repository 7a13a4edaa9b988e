/*
 * Mutable holder for an item: an int id, a name and a desc, three image strings (bigImg, img1,
 * img2) and an int isMust value, each stored as given and printed by toString in declaration
 * order.
 */
package com.peltemex.zmn.model;

import com.i100c.openlib.common.base.entity.BaseEntity;

public class ItemList extends BaseEntity {
    /**
     * bigImg sits beside img1 and img2 as a third independent string; none of the three is derived
     * from another.
     */
    private String bigImg;
    private int dataId;
    private String desc;
    private String img1;
    private String img2;
    /**
     * isMust is an int, not a boolean, and its setter accepts any int; no range such as 0 or 1 is
     * enforced here, and it reads 0 until set.
     */
    private int isMust;
    private String name;

    public String getBigImg() {
        return bigImg;
    }

    public void setBigImg(String bigImg) {
        this.bigImg = bigImg;
    }

    public int getDataId() {
        return dataId;
    }

    public void setDataId(int dataId) {
        this.dataId = dataId;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getImg1() {
        return img1;
    }

    public void setImg1(String img1) {
        this.img1 = img1;
    }

    public String getImg2() {
        return img2;
    }

    public void setImg2(String img2) {
        this.img2 = img2;
    }

    public int getIsMust() {
        return isMust;
    }

    public void setIsMust(int isMust) {
        this.isMust = isMust;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return "ItemList{" +
                "bigImg='" + bigImg + '\'' +
                ", dataId=" + dataId +
                ", desc='" + desc + '\'' +
                ", img1='" + img1 + '\'' +
                ", img2='" + img2 + '\'' +
                ", isMust=" + isMust +
                ", name='" + name + '\'' +
                '}';
    }
}
