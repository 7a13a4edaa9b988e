/*
 * Holds the same name and shichang strings as CostList plus a colorValue string, each stored and
 * returned unchanged through its getter and setter.
 */
package com.peltemex.zmn.model;

import com.i100c.openlib.common.base.entity.BaseEntity;

public class CostRankList extends BaseEntity {
    private String colorValue;
    private String name;
    private String shichang;

    public String getColorValue() {
        return colorValue;
    }

    public void setColorValue(String colorValue) {
        this.colorValue = colorValue;
    }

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
        // Prints colorValue first, then name and shichang; an unset field shows as 'null' in
        // quotes.
        return "CostRankList{" +
                "colorValue='" + colorValue + '\'' +
                ", name='" + name + '\'' +
                ", shichang='" + shichang + '\'' +
                '}';
    }
}
