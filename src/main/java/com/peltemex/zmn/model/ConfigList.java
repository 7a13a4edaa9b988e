/*
 * Holds one entry made of an int id, a name, an int type, two int settings isAllowEdit and isMust,
 * and a list of ItemList children, all exposed through unchecked getters and setters plus a
 * toString.
 */
package com.peltemex.zmn.model;

import com.i100c.openlib.common.base.entity.BaseEntity;

import java.util.List;

public class ConfigList extends BaseEntity {
    private int dataId;
    /**
     * isAllowEdit and isMust are ints, not booleans: any value is stored unchanged, and one that
     * was never set reads as 0.
     */
    private int isAllowEdit;
    private int isMust;
    private List<ItemList> itemList;
    private String name;
    private int type;

    public int getDataId() {
        return dataId;
    }

    public void setDataId(int dataId) {
        this.dataId = dataId;
    }

    public int getIsAllowEdit() {
        return isAllowEdit;
    }

    public void setIsAllowEdit(int isAllowEdit) {
        this.isAllowEdit = isAllowEdit;
    }

    public int getIsMust() {
        return isMust;
    }

    public void setIsMust(int isMust) {
        this.isMust = isMust;
    }

    public List<ItemList> getItemList() {
        return itemList;
    }

    /**
     * Stores the given list reference without copying, so the caller and this object share one
     * list, and null stays null.
     */
    public void setItemList(List<ItemList> itemList) {
        this.itemList = itemList;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    @Override
    public String toString() {
        return "ConfigList{" +
                "dataId=" + dataId +
                ", isAllowEdit=" + isAllowEdit +
                ", isMust=" + isMust +
                ", itemList=" + itemList +
                ", name='" + name + '\'' +
                ", type=" + type +
                '}';
    }
}
