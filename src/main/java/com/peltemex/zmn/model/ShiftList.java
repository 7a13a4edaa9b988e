/*
 * Adds no fields to BaseEntity; toString always returns the fixed text ShiftList{}.
 */
package com.peltemex.zmn.model;

import com.i100c.openlib.common.base.entity.BaseEntity;

public class ShiftList extends BaseEntity {

    @Override
    public String toString() {
        return "ShiftList{" +
                '}';
    }
}
