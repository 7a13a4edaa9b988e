/*
 * Mutable holder for a name, a content text, an int id and an edit flag, with getters, setters and
 * a toString.
 */
package com.peltemex.zmn.model;

import com.i100c.openlib.common.base.entity.BaseEntity;

public class JouranlTemplateItem extends BaseEntity {
    private String name;
    private String content;
    private int dataId;
    private boolean isEdit;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public int getDataId() {
        return dataId;
    }

    public void setDataId(int dataId) {
        this.dataId = dataId;
    }

    public boolean isEdit() {
        return isEdit;
    }

    public void setEdit(boolean edit) {
        isEdit = edit;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        // Fields are printed as content, dataId, isEdit, name, which is not their declaration
        // order, so match output by label rather than position.
        return "JouranlTemplateItem{" +
                "content='" + content + '\'' +
                ", dataId=" + dataId +
                ", isEdit=" + isEdit +
                ", name='" + name + '\'' +
                '}';
    }
}
