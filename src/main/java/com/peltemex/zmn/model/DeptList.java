/*
 * Mutable holder for an int id, a name, a list of RenshiList entries and a choose flag, read and
 * written through plain getters and setters and printed by toString; no setter validates its
 * argument.
 */
package com.peltemex.zmn.model;

import com.i100c.openlib.common.base.entity.BaseEntity;

import java.util.List;

public class DeptList extends BaseEntity {
    private int dataId;
    private String name;
    /**
     * The setter keeps the caller's list reference and the getter returns that same reference, so
     * changes made through either show up here; the field stays null until set.
     */
    private List<RenshiList> renshiList;
    private boolean isChoose;

    public int getDataId() {
        return dataId;
    }

    public void setDataId(int dataId) {
        this.dataId = dataId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public List<RenshiList> getRenshiList() {
        return renshiList;
    }

    public void setRenshiList(List<RenshiList> renshiList) {
        this.renshiList = renshiList;
    }

    public boolean isChoose() {
        return isChoose;
    }

    public void setChoose(boolean choose) {
        isChoose = choose;
    }

    @Override
    public String toString() {
        return "DeptList{" +
                "dataId=" + dataId +
                ", name='" + name + '\'' +
                ", renshiList=" + renshiList +
                ", isChoose=" + isChoose +
                '}';
    }
}
