/*
 * Models a node that can hold child nodes of its own type in nameList, forming a tree. Each node
 * has an id, a name, an int isChecked and a boolean isChoose.
 */
package com.peltemex.zmn.model;

import com.i100c.openlib.common.base.entity.BaseEntity;

import java.util.List;

public class NameList extends BaseEntity {
    private int dataId;
    /**
     * isChecked and isChoose are stored separately, and setting one never changes the other.
     */
    private int isChecked;
    private String name;
    /**
     * Stays null until setNameList is called, so an empty list and a missing list are different
     * states.
     */
    private List<NameList> nameList;
    private boolean isChoose;

    public int getDataId() {
        return dataId;
    }

    public void setDataId(int dataId) {
        this.dataId = dataId;
    }

    public int getIsChecked() {
        return isChecked;
    }

    public void setIsChecked(int isChecked) {
        this.isChecked = isChecked;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public List<NameList> getNameList() {
        return nameList;
    }

    public void setNameList(List<NameList> nameList) {
        this.nameList = nameList;
    }

    public boolean isChoose() {
        return isChoose;
    }

    public void setChoose(boolean choose) {
        isChoose = choose;
    }

    @Override
    public String toString() {
        // Appending nameList calls each child's toString, so nested children print inside their
        // parent's braces.
        return "NameList{" +
                "dataId=" + dataId +
                ", isChecked=" + isChecked +
                ", name='" + name + '\'' +
                ", nameList=" + nameList +
                ", isChoose=" + isChoose +
                '}';
    }
}
