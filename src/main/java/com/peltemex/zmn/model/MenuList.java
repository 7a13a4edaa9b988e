/*
 * Holds five values for one item: dataId, examCount and isOpen as ints, and hint and name as
 * Strings. The class only stores them and prints them.
 */
package com.peltemex.zmn.model;

import com.i100c.openlib.common.base.entity.BaseEntity;

public class MenuList extends BaseEntity {
    private int dataId;
    private int examCount;
    private String hint;
    /**
     * isOpen is a plain int, not a boolean, so nothing here limits it to 0 or 1; whoever fills it
     * decides which values it takes.
     */
    private int isOpen;
    private String name;

    public int getDataId() {
        return dataId;
    }

    public void setDataId(int dataId) {
        this.dataId = dataId;
    }

    public int getExamCount() {
        return examCount;
    }

    public void setExamCount(int examCount) {
        this.examCount = examCount;
    }

    public String getHint() {
        return hint;
    }

    public void setHint(String hint) {
        this.hint = hint;
    }

    public int getIsOpen() {
        return isOpen;
    }

    public void setIsOpen(int isOpen) {
        this.isOpen = isOpen;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        // A null hint prints as hint='null', so the quotes alone do not show whether the value was
        // missing or was the text null.
        return "MenuList{" +
                "dataId=" + dataId +
                ", examCount=" + examCount +
                ", hint='" + hint + '\'' +
                ", isOpen=" + isOpen +
                ", name='" + name + '\'' +
                '}';
    }
}
