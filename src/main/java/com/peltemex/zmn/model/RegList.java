/*
 * Holds desc, name and str as Strings and type as an int, and stores and prints them unchanged.
 */
package com.peltemex.zmn.model;

import com.i100c.openlib.common.base.entity.BaseEntity;

public class RegList extends BaseEntity {
    private String desc;
    private String name;
    private String str;
    /**
     * type defaults to 0 when it is never set, so a 0 from the getter cannot be told apart from an
     * unset value.
     */
    private int type;

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getStr() {
        return str;
    }

    public void setStr(String str) {
        this.str = str;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    @Override
    public String toString() {
        // Prints the four fields in declaration order, with Strings quoted.
        return "RegList{" +
                "desc='" + desc + '\'' +
                ", name='" + name + '\'' +
                ", str='" + str + '\'' +
                ", type=" + type +
                '}';
    }
}
