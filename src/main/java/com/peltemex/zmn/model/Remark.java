/*
 * Groups one record's data: an id, a date string, a description, a list of NameList entries, a
 * list of ImgList entries, a name, a signImg string and an int type. The setters store the list
 * they are given rather than a copy, so later changes to that list show through the getter.
 */
package com.peltemex.zmn.model;

import com.i100c.openlib.common.base.entity.BaseEntity;

import java.util.List;

public class Remark extends BaseEntity {
    private int dataId;
    private String dateStr;
    private String desc;
    /**
     * descList reuses NameList, so each entry may itself carry a nested nameList.
     */
    private List<NameList> descList;
    private List<ImgList> imgList;
    private String name;
    private String signImg;
    private int type;

    public int getDataId() {
        return dataId;
    }

    public void setDataId(int dataId) {
        this.dataId = dataId;
    }

    public String getDateStr() {
        return dateStr;
    }

    public void setDateStr(String dateStr) {
        this.dateStr = dateStr;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public List<NameList> getDescList() {
        return descList;
    }

    public void setDescList(List<NameList> descList) {
        this.descList = descList;
    }

    public List<ImgList> getImgList() {
        return imgList;
    }

    public void setImgList(List<ImgList> imgList) {
        this.imgList = imgList;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getSignImg() {
        return signImg;
    }

    public void setSignImg(String signImg) {
        this.signImg = signImg;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    @Override
    public String toString() {
        // The two lists print through List.toString, so descList shows as descList=[...] when set,
        // or as descList=null when unset.
        return "Remark{" +
                "dataId=" + dataId +
                ", dateStr='" + dateStr + '\'' +
                ", desc='" + desc + '\'' +
                ", descList=" + descList +
                ", imgList=" + imgList +
                ", name='" + name + '\'' +
                ", signImg='" + signImg + '\'' +
                ", type=" + type +
                '}';
    }
}
