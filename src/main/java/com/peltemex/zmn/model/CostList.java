/*
 * Pairs two strings, name and shichang, with plain getters, setters and a toString; values are
 * stored as given, and unset ones print as 'null'.
 */
package com.peltemex.zmn.model;

import com.i100c.openlib.common.base.entity.BaseEntity;

public class CostList extends BaseEntity {
    private String name;
    private String shichang;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getShichang() {
        return shichang;
    }

    public void setShichang(String shichang) {
        this.shichang = shichang;
    }

    @Override
    public String toString() {
        return "CostList{" +
                "name='" + name + '\'' +
                ", shichang='" + shichang + '\'' +
                '}';
    }
}
