/*
 * Holds a single name String on top of BaseEntity; it stays null until setName is called.
 */
package com.peltemex.zmn.model;

import com.i100c.openlib.common.base.entity.BaseEntity;

public class ReasonList extends BaseEntity {
    private String name;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        // Prints, for example, ReasonList{name='x'}.
        return "ReasonList{" +
                "name='" + name + '\'' +
                '}';
    }
}
