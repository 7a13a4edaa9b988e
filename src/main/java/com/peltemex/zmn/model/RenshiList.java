/*
 * Mutable bean for one list entry, with user name, real name, avatar, department, status texts,
 * dates and several int flags. Every getter returns exactly what its setter stored. Nothing here
 * fills, resets or derives any field; values arrive only through the setters. toString dumps the
 * fields for logging.
 */
package com.peltemex.zmn.model;

import com.i100c.openlib.common.base.entity.BaseEntity;

public class RenshiList extends BaseEntity {
    private int dataId;

    private String userName;
    private String realName;
    /**
     * sex is a bare int with no constants defined here, so its meaning rests with whoever sets and
     * reads it. An unset value is 0.
     */
    private int sex;
    /**
     * isAvatar, isBirthDayTip, isAllowExamine, isLinkKaoQinJi and isRead are int flags, not
     * booleans. They accept any int and default to 0, so tests on them must compare numbers rather
     * than truth values.
     */
    private int isAvatar;
    private String avatarImg;
    private String examineStatusStr;
    private String statusStr;
    private String jobStatusStr;

    /**
     * joinDateStr and applyDateStr are plain strings. No date parsing or formatting happens here,
     * so ordering or comparing them depends entirely on the text the caller stores.
     */
    private String joinDateStr;
    private int isBirthDayTip;

    private String electronicLackStr;
    private String paperLackStr;
    private String name;
    private String deptName;

    private String colorValue;
    private String applyDateStr;
    private int type;

    private int isAllowExamine;
    private String desc;
    /**
     * isChoose is the only boolean field. Its accessors are isChoose() and setChoose(), so under
     * JavaBeans naming the property is called choose, not isChoose. This matters to any tool that
     * maps properties by name.
     */
    private boolean isChoose;
    /**
     * recordId and dataId are separate ints that are set independently. Nothing here keeps them
     * related, and both default to 0.
     */
    private int recordId;

    private int isLinkKaoQinJi;

    private int isRead;
    /**
     * sortLetters is not printed by toString, so log output built from it never shows this value,
     * even when it is set.
     */
    private String sortLetters;

    public String getSortLetters() {
        return sortLetters;
    }

    public void setSortLetters(String sortLetters) {
        this.sortLetters = sortLetters;
    }

    public int getDataId() {
        return dataId;
    }

    public void setDataId(int dataId) {
        this.dataId = dataId;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getRealName() {
        return realName;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public int getSex() {
        return sex;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public int getIsAvatar() {
        return isAvatar;
    }

    public void setIsAvatar(int isAvatar) {
        this.isAvatar = isAvatar;
    }

    public String getAvatarImg() {
        return avatarImg;
    }

    public void setAvatarImg(String avatarImg) {
        this.avatarImg = avatarImg;
    }

    public String getExamineStatusStr() {
        return examineStatusStr;
    }

    public void setExamineStatusStr(String examineStatusStr) {
        this.examineStatusStr = examineStatusStr;
    }

    public String getStatusStr() {
        return statusStr;
    }

    public void setStatusStr(String statusStr) {
        this.statusStr = statusStr;
    }

    public String getJobStatusStr() {
        return jobStatusStr;
    }

    public void setJobStatusStr(String jobStatusStr) {
        this.jobStatusStr = jobStatusStr;
    }

    public String getJoinDateStr() {
        return joinDateStr;
    }

    public void setJoinDateStr(String joinDateStr) {
        this.joinDateStr = joinDateStr;
    }

    public int getIsBirthDayTip() {
        return isBirthDayTip;
    }

    public void setIsBirthDayTip(int isBirthDayTip) {
        this.isBirthDayTip = isBirthDayTip;
    }

    public String getElectronicLackStr() {
        return electronicLackStr;
    }

    public void setElectronicLackStr(String electronicLackStr) {
        this.electronicLackStr = electronicLackStr;
    }

    public String getPaperLackStr() {
        return paperLackStr;
    }

    public void setPaperLackStr(String paperLackStr) {
        this.paperLackStr = paperLackStr;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDeptName() {
        return deptName;
    }

    public void setDeptName(String deptName) {
        this.deptName = deptName;
    }

    public String getColorValue() {
        return colorValue;
    }

    public void setColorValue(String colorValue) {
        this.colorValue = colorValue;
    }

    public String getApplyDateStr() {
        return applyDateStr;
    }

    public void setApplyDateStr(String applyDateStr) {
        this.applyDateStr = applyDateStr;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getIsAllowExamine() {
        return isAllowExamine;
    }

    public void setIsAllowExamine(int isAllowExamine) {
        this.isAllowExamine = isAllowExamine;
    }

    public boolean isChoose() {
        return isChoose;
    }

    public void setChoose(boolean choose) {
        isChoose = choose;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public int getRecordId() {
        return recordId;
    }

    public void setRecordId(int recordId) {
        this.recordId = recordId;
    }

    public int getIsLinkKaoQinJi() {
        return isLinkKaoQinJi;
    }

    public void setIsLinkKaoQinJi(int isLinkKaoQinJi) {
        this.isLinkKaoQinJi = isLinkKaoQinJi;
    }

    public int getIsRead() {
        return isRead;
    }

    public void setIsRead(int isRead) {
        this.isRead = isRead;
    }

    @Override
    public String toString() {
        // Covers every field except sortLetters. Ints and the boolean print bare and strings print
        // in single quotes; for example, a new instance shows isChoose=false and isRead=0.
        return "RenshiList{" +
                "dataId=" + dataId +
                ", userName='" + userName + '\'' +
                ", realName='" + realName + '\'' +
                ", sex=" + sex +
                ", isAvatar=" + isAvatar +
                ", avatarImg='" + avatarImg + '\'' +
                ", examineStatusStr='" + examineStatusStr + '\'' +
                ", statusStr='" + statusStr + '\'' +
                ", jobStatusStr='" + jobStatusStr + '\'' +
                ", joinDateStr='" + joinDateStr + '\'' +
                ", isBirthDayTip=" + isBirthDayTip +
                ", electronicLackStr='" + electronicLackStr + '\'' +
                ", paperLackStr='" + paperLackStr + '\'' +
                ", name='" + name + '\'' +
                ", deptName='" + deptName + '\'' +
                ", colorValue='" + colorValue + '\'' +
                ", applyDateStr='" + applyDateStr + '\'' +
                ", type=" + type +
                ", isAllowExamine=" + isAllowExamine +
                ", desc='" + desc + '\'' +
                ", isChoose=" + isChoose +
                ", recordId=" + recordId +
                ", isLinkKaoQinJi=" + isLinkKaoQinJi +
                ", isRead=" + isRead +
                '}';
    }
}
