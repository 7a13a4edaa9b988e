/*
 * Holds a name and a timeStr, both Strings kept exactly as set. timeStr is not parsed here, so its
 * format is whatever the caller supplied.
 */
package com.peltemex.zmn.model;

import com.i100c.openlib.common.base.entity.BaseEntity;

public class NormalList extends BaseEntity {
    private String name;
    private String timeStr;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getTimeStr() {
        return timeStr;
    }

    public void setTimeStr(String timeStr) {
        this.timeStr = timeStr;
    }

    @Override
    public String toString() {
        // Both values print in quotes, with a null shown as 'null'.
        return "NormalList{" +
                "name='" + name + '\'' +
                ", timeStr='" + timeStr + '\'' +
                '}';
    }
}
