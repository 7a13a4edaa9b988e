/*
 * Mutable holder for an entry with an int id, a name, four int flag-like fields and one boolean
 * choose flag, all exposed through getters and setters and printed by toString.
 */
package com.peltemex.zmn.model;

import com.i100c.openlib.common.base.entity.BaseEntity;

public class JobStatusList extends BaseEntity {
    private int dataId;
    /**
     * isAllowEdit, like isMust and isShow, is a plain int with no range check; the class never
     * turns it into a boolean or limits it to 0 and 1.
     */
    private int isAllowEdit;
    /**
     * isChecked (int) and isChoose (boolean) are separate fields; setting one never changes the
     * other, so code that needs them to agree must set both.
     */
    private int isChecked;
    private int isMust;
    private int isShow;
    private String name;
    private boolean isChoose;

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

    public int getIsChecked() {
        return isChecked;
    }

    public void setIsChecked(int isChecked) {
        this.isChecked = isChecked;
    }

    public int getIsMust() {
        return isMust;
    }

    public void setIsMust(int isMust) {
        this.isMust = isMust;
    }

    public int getIsShow() {
        return isShow;
    }

    public void setIsShow(int isShow) {
        this.isShow = isShow;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean isChoose() {
        return isChoose;
    }

    public void setChoose(boolean choose) {
        isChoose = choose;
    }

    @Override
    public String toString() {
        return "JobStatusList{" +
                "dataId=" + dataId +
                ", isAllowEdit=" + isAllowEdit +
                ", isChecked=" + isChecked +
                ", isMust=" + isMust +
                ", isShow=" + isShow +
                ", name='" + name + '\'' +
                ", isChoose=" + isChoose +
                '}';
    }
}
