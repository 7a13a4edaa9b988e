/*
 * Mutable holder of four Strings: a color value plus a description, status and time, each set and
 * read as given with no parsing, and all four printed by toString.
 */
package com.peltemex.zmn.model;

import com.i100c.openlib.common.base.entity.BaseEntity;

public class ExamineList extends BaseEntity {
    /**
     * colorValue is kept as raw text with no format check, so any string, empty or null, is stored
     * unchanged.
     */
    private String colorValue;
    private String examineDescription;
    private String examineStatus;
    /**
     * examineTime is also raw text; no date parsing happens here, so an unparseable value is only
     * noticed by whoever reads it later.
     */
    private String examineTime;

    public String getColorValue() {
        return colorValue;
    }

    public void setColorValue(String colorValue) {
        this.colorValue = colorValue;
    }

    public String getExamineDescription() {
        return examineDescription;
    }

    public void setExamineDescription(String examineDescription) {
        this.examineDescription = examineDescription;
    }

    public String getExamineStatus() {
        return examineStatus;
    }

    public void setExamineStatus(String examineStatus) {
        this.examineStatus = examineStatus;
    }

    public String getExamineTime() {
        return examineTime;
    }

    public void setExamineTime(String examineTime) {
        this.examineTime = examineTime;
    }

    @Override
    public String toString() {
        return "ExamineList{" +
                "colorValue='" + colorValue + '\'' +
                ", examineDescription='" + examineDescription + '\'' +
                ", examineStatus='" + examineStatus + '\'' +
                ", examineTime='" + examineTime + '\'' +
                '}';
    }
}
