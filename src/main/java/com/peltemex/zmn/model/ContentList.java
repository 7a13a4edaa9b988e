/*
 * Bundles one record's scalar values, mostly strings plus several int ids and settings, with five
 * child lists of DataList, DetailList, ExamineList, ImgList and RegList elements. Every member is
 * reached through a getter and setter that store or return the value as is, with no validation,
 * copying or conversion. The amount fields bxMoney, money and uBxMoney are strings, so no
 * arithmetic or rounding happens in this class. toString renders the whole record for logging and
 * descends into each child list through its elements' own toString.
 */
package com.peltemex.zmn.model;

import com.i100c.openlib.common.base.entity.BaseEntity;

import java.util.List;

public class ContentList extends BaseEntity {
    private String actionRealName;
    private String addTimeStr;
    /**
     * bxMoney, money and uBxMoney are kept exactly as given; adding or comparing amounts needs
     * parsing by the caller, and a value such as "12.50" keeps its trailing zero because it is
     * never turned into a number.
     */
    private String bxMoney;
    private String colorValue;
    /**
     * dataId, deptId, examineId, hasReg, isAllowEdit and isRead are primitive ints: any of them
     * never set reads as 0, so 0 cannot mark a missing value apart from a real zero, and no range
     * is checked.
     */
    private int dataId;
    /**
     * Each child list starts as null, not empty, until its setter runs, so code iterating
     * getDataList, getDetailList, getExamineList, getImgList or getRegList must handle null.
     */
    private List<DataList> dataList;
    private int deptId;
    private String deptName;
    private List<DetailList> detailList;
    private int examineId;
    private List<ExamineList> examineList;
    private String examineStatusDepict;
    /**
     * hasReg is an int held next to regList but not derived from it; setting one leaves the other
     * unchanged, so callers must keep them in step themselves.
     */
    private int hasReg;
    private List<ImgList> imgList;
    private int isAllowEdit;
    private int isRead;
    private String keyStr;
    private String money;
    private String name;
    private String oddNum;
    private List<RegList> regList;
    private String typeName;
    private String valueStr;
    /**
     * uBxMoney starts with a lowercase letter followed by an uppercase one; the accessors
     * getuBxMoney and setuBxMoney keep that lowercase u, so under JavaBeans naming the derived
     * property name is uBxMoney, matching the field.
     */
    private String uBxMoney;

    public String getActionRealName() {
        return actionRealName;
    }

    public void setActionRealName(String actionRealName) {
        this.actionRealName = actionRealName;
    }

    public String getAddTimeStr() {
        return addTimeStr;
    }

    public void setAddTimeStr(String addTimeStr) {
        this.addTimeStr = addTimeStr;
    }

    public String getBxMoney() {
        return bxMoney;
    }

    public void setBxMoney(String bxMoney) {
        this.bxMoney = bxMoney;
    }

    public String getColorValue() {
        return colorValue;
    }

    public void setColorValue(String colorValue) {
        this.colorValue = colorValue;
    }

    public int getDataId() {
        return dataId;
    }

    public void setDataId(int dataId) {
        this.dataId = dataId;
    }

    public List<DataList> getDataList() {
        return dataList;
    }

    /**
     * Like every list setter in this class, this keeps the caller's list itself rather than a
     * copy, so edits made through either reference are seen by both.
     */
    public void setDataList(List<DataList> dataList) {
        this.dataList = dataList;
    }

    public int getDeptId() {
        return deptId;
    }

    public void setDeptId(int deptId) {
        this.deptId = deptId;
    }

    public String getDeptName() {
        return deptName;
    }

    public void setDeptName(String deptName) {
        this.deptName = deptName;
    }

    public List<DetailList> getDetailList() {
        return detailList;
    }

    public void setDetailList(List<DetailList> detailList) {
        this.detailList = detailList;
    }

    public int getExamineId() {
        return examineId;
    }

    public void setExamineId(int examineId) {
        this.examineId = examineId;
    }

    public List<ExamineList> getExamineList() {
        return examineList;
    }

    public void setExamineList(List<ExamineList> examineList) {
        this.examineList = examineList;
    }

    public String getExamineStatusDepict() {
        return examineStatusDepict;
    }

    public void setExamineStatusDepict(String examineStatusDepict) {
        this.examineStatusDepict = examineStatusDepict;
    }

    public int getHasReg() {
        return hasReg;
    }

    public void setHasReg(int hasReg) {
        this.hasReg = hasReg;
    }

    public List<ImgList> getImgList() {
        return imgList;
    }

    public void setImgList(List<ImgList> imgList) {
        this.imgList = imgList;
    }

    public int getIsAllowEdit() {
        return isAllowEdit;
    }

    public void setIsAllowEdit(int isAllowEdit) {
        this.isAllowEdit = isAllowEdit;
    }

    public int getIsRead() {
        return isRead;
    }

    public void setIsRead(int isRead) {
        this.isRead = isRead;
    }

    public String getKeyStr() {
        return keyStr;
    }

    public void setKeyStr(String keyStr) {
        this.keyStr = keyStr;
    }

    public String getMoney() {
        return money;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getOddNum() {
        return oddNum;
    }

    public void setOddNum(String oddNum) {
        this.oddNum = oddNum;
    }

    public List<RegList> getRegList() {
        return regList;
    }

    public void setRegList(List<RegList> regList) {
        this.regList = regList;
    }

    public String getTypeName() {
        return typeName;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }

    public String getValueStr() {
        return valueStr;
    }

    public void setValueStr(String valueStr) {
        this.valueStr = valueStr;
    }

    public String getuBxMoney() {
        return uBxMoney;
    }

    public void setuBxMoney(String uBxMoney) {
        this.uBxMoney = uBxMoney;
    }

    @Override
    public String toString() {
        // Prints all 24 fields in declaration order; each nested list is expanded through its
        // elements' toString, so the output grows with the size of the child lists, and unset
        // strings show as 'null' in quotes.
        return "ContentList{" +
                "actionRealName='" + actionRealName + '\'' +
                ", addTimeStr='" + addTimeStr + '\'' +
                ", bxMoney='" + bxMoney + '\'' +
                ", colorValue='" + colorValue + '\'' +
                ", dataId=" + dataId +
                ", dataList=" + dataList +
                ", deptId=" + deptId +
                ", deptName='" + deptName + '\'' +
                ", detailList=" + detailList +
                ", examineId=" + examineId +
                ", examineList=" + examineList +
                ", examineStatusDepict='" + examineStatusDepict + '\'' +
                ", hasReg=" + hasReg +
                ", imgList=" + imgList +
                ", isAllowEdit=" + isAllowEdit +
                ", isRead=" + isRead +
                ", keyStr='" + keyStr + '\'' +
                ", money='" + money + '\'' +
                ", name='" + name + '\'' +
                ", oddNum='" + oddNum + '\'' +
                ", regList=" + regList +
                ", typeName='" + typeName + '\'' +
                ", valueStr='" + valueStr + '\'' +
                ", uBxMoney='" + uBxMoney + '\'' +
                '}';
    }
}
