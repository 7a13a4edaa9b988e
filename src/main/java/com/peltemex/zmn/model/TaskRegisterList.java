/*
 * Holds ten values for one entry: the ints dataId, fileType, isChecked, isToday and type; the
 * Strings desc, name, str and typeName; and a list of TypeList items. Each accessor reads or
 * writes its field directly with no checks, and toString prints all ten.
 */
package com.peltemex.zmn.model;

import com.i100c.openlib.common.base.entity.BaseEntity;

import java.util.List;

public class TaskRegisterList extends BaseEntity {
    private int dataId;
    private String desc;
    private int fileType;
    /**
     * isChecked and isToday are ints, not booleans, so the values they may take are set by whoever
     * fills them.
     */
    private int isChecked;
    private int isToday;
    private String name;
    /**
     * Despite its name this list holds TypeList objects. It stays null until setShiftList runs,
     * and the getter hands back that same list object.
     */
    private List<TypeList> shiftList;
    private String str;
    private int type;
    private String typeName;

    public int getDataId() {
        return dataId;
    }

    public void setDataId(int dataId) {
        this.dataId = dataId;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public int getFileType() {
        return fileType;
    }

    public void setFileType(int fileType) {
        this.fileType = fileType;
    }

    public int getIsChecked() {
        return isChecked;
    }

    public void setIsChecked(int isChecked) {
        this.isChecked = isChecked;
    }

    public int getIsToday() {
        return isToday;
    }

    public void setIsToday(int isToday) {
        this.isToday = isToday;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public List<TypeList> getShiftList() {
        return shiftList;
    }

    public void setShiftList(List<TypeList> shiftList) {
        this.shiftList = shiftList;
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

    public String getTypeName() {
        return typeName;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }

    @Override
    public String toString() {
        // shiftList prints through each TypeList's own toString, so an entry with several items
        // produces a long string.
        return "TaskRegisterList{" +
                "dataId=" + dataId +
                ", desc='" + desc + '\'' +
                ", fileType=" + fileType +
                ", isChecked=" + isChecked +
                ", isToday=" + isToday +
                ", name='" + name + '\'' +
                ", shiftList=" + shiftList +
                ", str='" + str + '\'' +
                ", type=" + type +
                ", typeName='" + typeName + '\'' +
                '}';
    }
}
