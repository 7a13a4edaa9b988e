/*
 * Holds one item with an int dataId and a String name on top of BaseEntity; dataId starts at 0 and
 * name at null until their setters run.
 */
package com.peltemex.zmn.model;

import com.i100c.openlib.common.base.entity.BaseEntity;

public class ManageList extends BaseEntity {
    private int dataId;
    private String name;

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

    @Override
    public String toString() {
        // Formats both fields, so dataId 7 and name B give ManageList{dataId=7, name='B'}, and an
        // unset name prints as name='null'.
        return "ManageList{" +
                "dataId=" + dataId +
                ", name='" + name + '\'' +
                '}';
    }
}
