/*
 * Carries four strings, content, dateStr, name and str, each set and read through a bare getter
 * and setter with no validation, plus a toString for logging.
 */
package com.peltemex.zmn.model;

import com.i100c.openlib.common.base.entity.BaseEntity;

public class CommentList extends BaseEntity {
    private String content;
    private String dateStr;
    private String name;
    private String str;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getDateStr() {
        return dateStr;
    }

    public void setDateStr(String dateStr) {
        this.dateStr = dateStr;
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

    @Override
    public String toString() {
        // Fields print in declaration order; a field never set shows as 'null' in quotes, e.g.
        // str='null', not as an empty string.
        return "CommentList{" +
                "content='" + content + '\'' +
                ", dateStr='" + dateStr + '\'' +
                ", name='" + name + '\'' +
                ", str='" + str + '\'' +
                '}';
    }
}
