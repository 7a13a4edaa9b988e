/*
 * Holds one record as ten strings, an int id and a list of ImgList entries, each stored and
 * returned through a plain getter and setter with no checks or conversion. Values such as
 * applyDateStr, regtime and gps are kept as raw strings, so any parsing or formatting belongs to
 * the code that reads them. Only toString does more than store or return a field.
 */
package com.peltemex.zmn.model;

import com.i100c.openlib.common.base.entity.BaseEntity;

import java.util.List;

public class ClockList extends BaseEntity {
    /**
     * dataId is a primitive int, so a record whose id was never set reads as 0 and cannot be told
     * apart from a real id of 0.
     */
    private int dataId;
    private String applyDateStr;
    private String colorValue;
    private String examineStatusStr;
    private String gps;
    private List<ImgList> imgList;
    private String name;
    private String regtime;
    private String statusStr;
    private String typeName;
    private String verifymode;

    public String getApplyDateStr() {
        return applyDateStr;
    }

    public void setApplyDateStr(String applyDateStr) {
        this.applyDateStr = applyDateStr;
    }

    public String getColorValue() {
        return colorValue;
    }

    public void setColorValue(String colorValue) {
        this.colorValue = colorValue;
    }

    public String getExamineStatusStr() {
        return examineStatusStr;
    }

    public void setExamineStatusStr(String examineStatusStr) {
        this.examineStatusStr = examineStatusStr;
    }

    public String getGps() {
        return gps;
    }

    public void setGps(String gps) {
        this.gps = gps;
    }

    public List<ImgList> getImgList() {
        return imgList;
    }

    /**
     * Keeps the caller's list reference rather than a copy, so later changes to that list, or to
     * the list returned by getImgList, show up in this object; null is accepted and stays null.
     */
    public void setImgList(List<ImgList> imgList) {
        this.imgList = imgList;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getRegtime() {
        return regtime;
    }

    public void setRegtime(String regtime) {
        this.regtime = regtime;
    }

    public String getStatusStr() {
        return statusStr;
    }

    public void setStatusStr(String statusStr) {
        this.statusStr = statusStr;
    }

    public String getTypeName() {
        return typeName;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }

    public String getVerifymode() {
        return verifymode;
    }

    public void setVerifymode(String verifymode) {
        this.verifymode = verifymode;
    }

    public int getDataId() {
        return dataId;
    }

    public void setDataId(int dataId) {
        this.dataId = dataId;
    }

    @Override
    public String toString() {
        // Prints all eleven fields, but with dataId moved to the end instead of first as declared;
        // unset strings appear as 'null' inside quotes, e.g. name='null', and imgList is rendered
        // through the list's and each ImgList's own toString.
        return "ClockList{" +
                "applyDateStr='" + applyDateStr + '\'' +
                ", colorValue='" + colorValue + '\'' +
                ", examineStatusStr='" + examineStatusStr + '\'' +
                ", gps='" + gps + '\'' +
                ", imgList=" + imgList +
                ", name='" + name + '\'' +
                ", regtime='" + regtime + '\'' +
                ", statusStr='" + statusStr + '\'' +
                ", typeName='" + typeName + '\'' +
                ", verifymode='" + verifymode + '\'' +
                ", dataId=" + dataId +
                '}';
    }
}
