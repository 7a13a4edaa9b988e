/*
 * Holds the widest set of values among these models: dates and labels as Strings, counts, ids,
 * flags and a type as ints, a nested list of WuliaoList items and a boolean isChoose. Each setter
 * stores its value unchanged and each getter returns it, so any rule on the values is left to the
 * callers. toString prints all seventeen fields.
 */
package com.peltemex.zmn.model;

import com.i100c.openlib.common.base.entity.BaseEntity;

import java.util.List;

public class TypeList extends BaseEntity {
    private String applyDateStr;
    private String colorValue;
    /**
     * Each int field, count included, starts at 0, so a 0 from its getter may mean the value was
     * never set.
     */
    private int count;
    private int dataId;
    private String desc;
    private int examineId;
    private String examineStatusStr;
    private int fileType;
    /**
     * isAllowExamine, isChecked and isRead are ints rather than booleans, and nothing in this
     * class restricts them to 0 and 1.
     */
    private int isAllowExamine;
    private int isChecked;
    private int isRead;
    private String name;
    private String str;
    private int type;
    private String typeName;
    /**
     * The list is held by reference and is null until set; the getter returns the same list object
     * that was given to the setter.
     */
    private List<WuliaoList> wuliaoList;
    /**
     * This is the only boolean field. Because its accessors are named isChoose and setChoose,
     * JavaBeans tools see a property called choose.
     */
    private boolean isChoose;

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

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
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

    public int getExamineId() {
        return examineId;
    }

    public void setExamineId(int examineId) {
        this.examineId = examineId;
    }

    public String getExamineStatusStr() {
        return examineStatusStr;
    }

    public void setExamineStatusStr(String examineStatusStr) {
        this.examineStatusStr = examineStatusStr;
    }

    public int getFileType() {
        return fileType;
    }

    public void setFileType(int fileType) {
        this.fileType = fileType;
    }

    public int getIsAllowExamine() {
        return isAllowExamine;
    }

    public void setIsAllowExamine(int isAllowExamine) {
        this.isAllowExamine = isAllowExamine;
    }

    public int getIsChecked() {
        return isChecked;
    }

    public void setIsChecked(int isChecked) {
        this.isChecked = isChecked;
    }

    public int getIsRead() {
        return isRead;
    }

    public void setIsRead(int isRead) {
        this.isRead = isRead;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getStr() {
        return str;
    }

    public void setStr(String str) {
        this.str = str;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getTypeName() {
        return typeName;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }

    public List<WuliaoList> getWuliaoList() {
        return wuliaoList;
    }

    public void setWuliaoList(List<WuliaoList> wuliaoList) {
        this.wuliaoList = wuliaoList;
    }

    public boolean isChoose() {
        return isChoose;
    }

    public void setChoose(boolean choose) {
        isChoose = choose;
    }

    @Override
    public String toString() {
        // wuliaoList prints via List.toString, which calls each WuliaoList's own toString, and a
        // null list prints as wuliaoList=null. For example, a TypeList with nothing set starts
        // applyDateStr='null', colorValue='null', count=0.
        return "TypeList{" +
                "applyDateStr='" + applyDateStr + '\'' +
                ", colorValue='" + colorValue + '\'' +
                ", count=" + count +
                ", dataId=" + dataId +
                ", desc='" + desc + '\'' +
                ", examineId=" + examineId +
                ", examineStatusStr='" + examineStatusStr + '\'' +
                ", fileType=" + fileType +
                ", isAllowExamine=" + isAllowExamine +
                ", isChecked=" + isChecked +
                ", isRead=" + isRead +
                ", name='" + name + '\'' +
                ", str='" + str + '\'' +
                ", type=" + type +
                ", typeName='" + typeName + '\'' +
                ", wuliaoList=" + wuliaoList +
                ", isChoose=" + isChoose +
                '}';
    }
}
