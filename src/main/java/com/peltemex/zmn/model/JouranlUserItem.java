/*
 * Mutable holder for a name, an int id and two int flags, isCanDel and isSelected, with getters,
 * setters and a toString.
 */
package com.peltemex.zmn.model;

import com.i100c.openlib.common.base.entity.BaseEntity;

public class JouranlUserItem extends BaseEntity {
    private String name;
    private int dataId;
    /**
     * isCanDel and isSelected are plain ints that default to 0; nothing here restricts them to 0
     * or 1 or ties one to the other.
     */
    private int isCanDel;
    private int isSelected;

    public int getDataId() {
        return dataId;
    }

    public void setDataId(int dataId) {
        this.dataId = dataId;
    }

    public int getIsCanDel() {
        return isCanDel;
    }

    public void setIsCanDel(int isCanDel) {
        this.isCanDel = isCanDel;
    }

    public int getIsSelected() {
        return isSelected;
    }

    public void setIsSelected(int isSelected) {
        this.isSelected = isSelected;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return "JouranlUserItem{" +
                "dataId=" + dataId +
                ", isCanDel=" + isCanDel +
                ", isSelected=" + isSelected +
                ", name='" + name + '\'' +
                '}';
    }
}
