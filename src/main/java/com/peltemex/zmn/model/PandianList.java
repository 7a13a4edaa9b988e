/*
 * Mutable bean for one list row: an int id plus display strings, each read and written through a
 * plain getter and setter with no checks.
 */
package com.peltemex.zmn.model;

import com.i100c.openlib.common.base.entity.BaseEntity;

public class PandianList extends BaseEntity {
    /**
     * dataId is a primitive int, so an instance that never received an id reports 0 rather than
     * null. A caller cannot tell an unset id apart from a real id of 0.
     */
    private int dataId;
    private String oddNumStr;
    private String useMonth;
    private String examineStatusStr;
    private String colorValue;

    private String name;
    private String desc;
    private String applyDateStr;

    public int getDataId() {
        return dataId;
    }

    public void setDataId(int dataId) {
        this.dataId = dataId;
    }

    public String getOddNumStr() {
        return oddNumStr;
    }

    public void setOddNumStr(String oddNumStr) {
        this.oddNumStr = oddNumStr;
    }

    public String getUseMonth() {
        return useMonth;
    }

    public void setUseMonth(String useMonth) {
        this.useMonth = useMonth;
    }

    public String getExamineStatusStr() {
        return examineStatusStr;
    }

    public void setExamineStatusStr(String examineStatusStr) {
        this.examineStatusStr = examineStatusStr;
    }

    public String getColorValue() {
        return colorValue;
    }

    public void setColorValue(String colorValue) {
        this.colorValue = colorValue;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getApplyDateStr() {
        return applyDateStr;
    }

    public void setApplyDateStr(String applyDateStr) {
        this.applyDateStr = applyDateStr;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }


    @Override
    public String toString() {
        // Prints the fields in declaration order, so desc comes after name even though its
        // accessors come last. Strings are quoted, so an unset one appears as 'null'.
        return "PandianList{" +
                "dataId=" + dataId +
                ", oddNumStr='" + oddNumStr + '\'' +
                ", useMonth='" + useMonth + '\'' +
                ", examineStatusStr='" + examineStatusStr + '\'' +
                ", colorValue='" + colorValue + '\'' +
                ", name='" + name + '\'' +
                ", desc='" + desc + '\'' +
                ", applyDateStr='" + applyDateStr + '\'' +
                '}';
    }
}
