/*
 * Mutable per-user record carrying identity (userId, realName, dataId), day text (dateStr,
 * dayStr), int markers such as hasKaoqin, hasRemark, isAllowEdit and isChecked, a clock list,
 * jijian data in three fields, one money amount, and a large set of numbered work fields:
 * descriptions, sums, type ids and names. Every field is private and has exactly one getter and
 * one setter, with no validation, derivation or cross-field logic, so no field ever updates
 * another. toString prints each of the 53 declared fields in declaration order.
 */
package com.peltemex.zmn.model;

import com.i100c.openlib.common.base.entity.BaseEntity;

import java.util.List;

public class KaoqinUserList extends BaseEntity {
    /**
     * The list reference is kept as passed and handed back as is, so edits made through the
     * returned list change this record; it is null until set.
     */
    private List<ClockList> clockList;
    private int dataId;
    /**
     * dateStr and dayStr are two independent strings; neither is parsed or derived from the other
     * here, so callers must keep them consistent.
     */
    private String dateStr;
    private String dayStr;
    /**
     * hasKaoqin and hasRemark are ints, not booleans, and their setters accept any int value.
     */
    private int hasKaoqin;
    private int hasRemark;
    /**
     * isAllowEdit and isChecked are ints with no range check; isChoose further down is a separate
     * boolean that neither of them updates.
     */
    private int isAllowEdit;
    private int isChecked;
    /**
     * jijianIdStr, jijianList and jijianStr have no link in this class: setting the list does not
     * rebuild either string, and setting a string does not change the list.
     */
    private String jijianIdStr;
    private List<TypeList> jijianList;
    private String jijianStr;
    /**
     * money11 is the only double field; toString prints it through Double.toString, so 2.5 shows
     * as 2.5 while 12000000.0 shows as 1.2E7.
     */
    private double money11;
    /**
     * realName is held exactly as given, with no trimming or emptiness check.
     */
    private String realName;
    /**
     * userId and dataId are separate ints; nothing here relates one to the other, and both read 0
     * until set.
     */
    private int userId;
    /**
     * The workDescription suffixes are 2, 3, 4, 5, 6, 7, 9 and 11, with no 1, 8 or 10, so code
     * that builds getter names from a number must skip the absent ones; there is no
     * getWorkDescription8.
     */
    private String workDescription11;
    private String workDescription2;
    private String workDescription3;
    private String workDescription4;
    private String workDescription5;
    private String workDescription6;
    private String workDescription7;
    private String workDescription9;
    /**
     * The workSum suffixes are 10, 11, 12, 21, 22, 31, 32, 41, 42, 51, 52, 6, 71, 72, 8, 91 and
     * 92, seventeen in all; fifteen share a first digit with a neighbour, while 6 and 8 stand
     * alone with no 61 or 81 partner.
     */
    private int workSum10;
    private int workSum11;
    private int workSum12;
    private int workSum21;
    private int workSum22;
    private int workSum31;
    private int workSum32;
    private int workSum41;
    private int workSum42;
    private int workSum51;
    private int workSum52;
    private int workSum6;
    private int workSum71;
    private int workSum72;
    private int workSum8;
    private int workSum91;
    private int workSum92;
    /**
     * workTypeId and workName share the suffixes 2, 3, 4, 5, 7 and 9, yet the class never sets one
     * from the other, so changing a type id leaves the name with the same suffix as it was.
     */
    private int workTypeId2;
    private int workTypeId3;
    private int workTypeId4;
    private int workTypeId5;
    private int workTypeId7;
    private int workTypeId9;
    private boolean isflag;
    private boolean isChoose;
    /**
     * There is no workName6 or workName11 although workDescription6 and workDescription11 exist,
     * so description and name suffixes line up only for 2, 3, 4, 5, 7 and 9.
     */
    private String workName2;
    private String workName3;
    private String workName4;
    private String workName5;
    private String workName7;
    private String workName9;

    /**
     * Returns the stored reference itself, which is null if setClockList was never called, so
     * check it before iterating.
     */
    public List<ClockList> getClockList() {
        return clockList;
    }

    public void setClockList(List<ClockList> clockList) {
        this.clockList = clockList;
    }

    public int getDataId() {
        return dataId;
    }

    public void setDataId(int dataId) {
        this.dataId = dataId;
    }

    public String getDateStr() {
        return dateStr;
    }

    public void setDateStr(String dateStr) {
        this.dateStr = dateStr;
    }

    public String getDayStr() {
        return dayStr;
    }

    public void setDayStr(String dayStr) {
        this.dayStr = dayStr;
    }

    public int getHasKaoqin() {
        return hasKaoqin;
    }

    public void setHasKaoqin(int hasKaoqin) {
        this.hasKaoqin = hasKaoqin;
    }

    public int getHasRemark() {
        return hasRemark;
    }

    public void setHasRemark(int hasRemark) {
        this.hasRemark = hasRemark;
    }

    public int getIsAllowEdit() {
        return isAllowEdit;
    }

    /**
     * Accepts any int, negatives included; nothing here maps it to a yes or no.
     */
    public void setIsAllowEdit(int isAllowEdit) {
        this.isAllowEdit = isAllowEdit;
    }

    public int getIsChecked() {
        return isChecked;
    }

    public void setIsChecked(int isChecked) {
        this.isChecked = isChecked;
    }

    public String getJijianIdStr() {
        return jijianIdStr;
    }

    public void setJijianIdStr(String jijianIdStr) {
        this.jijianIdStr = jijianIdStr;
    }

    public List<TypeList> getJijianList() {
        return jijianList;
    }

    public void setJijianList(List<TypeList> jijianList) {
        this.jijianList = jijianList;
    }

    public String getJijianStr() {
        return jijianStr;
    }

    public void setJijianStr(String jijianStr) {
        this.jijianStr = jijianStr;
    }

    public double getMoney11() {
        return money11;
    }

    public void setMoney11(double money11) {
        this.money11 = money11;
    }

    public String getRealName() {
        return realName;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public String getWorkDescription11() {
        return workDescription11;
    }

    public void setWorkDescription11(String workDescription11) {
        this.workDescription11 = workDescription11;
    }

    public String getWorkDescription2() {
        return workDescription2;
    }

    public void setWorkDescription2(String workDescription2) {
        this.workDescription2 = workDescription2;
    }

    public String getWorkDescription3() {
        return workDescription3;
    }

    public void setWorkDescription3(String workDescription3) {
        this.workDescription3 = workDescription3;
    }

    public String getWorkDescription4() {
        return workDescription4;
    }

    public void setWorkDescription4(String workDescription4) {
        this.workDescription4 = workDescription4;
    }

    public String getWorkDescription5() {
        return workDescription5;
    }

    public void setWorkDescription5(String workDescription5) {
        this.workDescription5 = workDescription5;
    }

    public String getWorkDescription6() {
        return workDescription6;
    }

    public void setWorkDescription6(String workDescription6) {
        this.workDescription6 = workDescription6;
    }

    public String getWorkDescription7() {
        return workDescription7;
    }

    public void setWorkDescription7(String workDescription7) {
        this.workDescription7 = workDescription7;
    }

    public String getWorkDescription9() {
        return workDescription9;
    }

    public void setWorkDescription9(String workDescription9) {
        this.workDescription9 = workDescription9;
    }

    /**
     * Each workSum getter returns its int, which is 0 when the matching setter was never called,
     * so a stored 0 cannot be told apart from an unset value.
     */
    public int getWorkSum10() {
        return workSum10;
    }

    public void setWorkSum10(int workSum10) {
        this.workSum10 = workSum10;
    }

    public int getWorkSum11() {
        return workSum11;
    }

    public void setWorkSum11(int workSum11) {
        this.workSum11 = workSum11;
    }

    public int getWorkSum12() {
        return workSum12;
    }

    public void setWorkSum12(int workSum12) {
        this.workSum12 = workSum12;
    }

    public int getWorkSum21() {
        return workSum21;
    }

    public void setWorkSum21(int workSum21) {
        this.workSum21 = workSum21;
    }

    public int getWorkSum22() {
        return workSum22;
    }

    public void setWorkSum22(int workSum22) {
        this.workSum22 = workSum22;
    }

    public int getWorkSum31() {
        return workSum31;
    }

    public void setWorkSum31(int workSum31) {
        this.workSum31 = workSum31;
    }

    public int getWorkSum32() {
        return workSum32;
    }

    public void setWorkSum32(int workSum32) {
        this.workSum32 = workSum32;
    }

    public int getWorkSum41() {
        return workSum41;
    }

    public void setWorkSum41(int workSum41) {
        this.workSum41 = workSum41;
    }

    public int getWorkSum42() {
        return workSum42;
    }

    public void setWorkSum42(int workSum42) {
        this.workSum42 = workSum42;
    }

    public int getWorkSum51() {
        return workSum51;
    }

    public void setWorkSum51(int workSum51) {
        this.workSum51 = workSum51;
    }

    public int getWorkSum52() {
        return workSum52;
    }

    public void setWorkSum52(int workSum52) {
        this.workSum52 = workSum52;
    }

    public int getWorkSum6() {
        return workSum6;
    }

    public void setWorkSum6(int workSum6) {
        this.workSum6 = workSum6;
    }

    public int getWorkSum71() {
        return workSum71;
    }

    public void setWorkSum71(int workSum71) {
        this.workSum71 = workSum71;
    }

    public int getWorkSum72() {
        return workSum72;
    }

    public void setWorkSum72(int workSum72) {
        this.workSum72 = workSum72;
    }

    public int getWorkSum8() {
        return workSum8;
    }

    public void setWorkSum8(int workSum8) {
        this.workSum8 = workSum8;
    }

    public int getWorkSum91() {
        return workSum91;
    }

    public void setWorkSum91(int workSum91) {
        this.workSum91 = workSum91;
    }

    public int getWorkSum92() {
        return workSum92;
    }

    public void setWorkSum92(int workSum92) {
        this.workSum92 = workSum92;
    }

    /**
     * Each workTypeId reads 0 until set, and the class does not check it against any set of known
     * ids.
     */
    public int getWorkTypeId2() {
        return workTypeId2;
    }

    public void setWorkTypeId2(int workTypeId2) {
        this.workTypeId2 = workTypeId2;
    }

    public int getWorkTypeId3() {
        return workTypeId3;
    }

    public void setWorkTypeId3(int workTypeId3) {
        this.workTypeId3 = workTypeId3;
    }

    public int getWorkTypeId4() {
        return workTypeId4;
    }

    public void setWorkTypeId4(int workTypeId4) {
        this.workTypeId4 = workTypeId4;
    }

    public int getWorkTypeId5() {
        return workTypeId5;
    }

    public void setWorkTypeId5(int workTypeId5) {
        this.workTypeId5 = workTypeId5;
    }

    public int getWorkTypeId7() {
        return workTypeId7;
    }

    public void setWorkTypeId7(int workTypeId7) {
        this.workTypeId7 = workTypeId7;
    }

    public int getWorkTypeId9() {
        return workTypeId9;
    }

    public void setWorkTypeId9(int workTypeId9) {
        this.workTypeId9 = workTypeId9;
    }

    /**
     * The getter is isIsflag, following the field name literally, so under JavaBeans naming the
     * property is isflag rather than flag.
     */
    public boolean isIsflag() {
        return isflag;
    }

    public void setIsflag(boolean isflag) {
        this.isflag = isflag;
    }

    /**
     * isChoose uses the other pattern, getter isChoose with setter setChoose, so under JavaBeans
     * naming the property is choose, not isChoose.
     */
    public boolean isChoose() {
        return isChoose;
    }

    public void setChoose(boolean choose) {
        isChoose = choose;
    }

    public String getWorkName2() {
        return workName2;
    }

    public void setWorkName2(String workName2) {
        this.workName2 = workName2;
    }

    public String getWorkName3() {
        return workName3;
    }

    public void setWorkName3(String workName3) {
        this.workName3 = workName3;
    }

    public String getWorkName4() {
        return workName4;
    }

    public void setWorkName4(String workName4) {
        this.workName4 = workName4;
    }

    public String getWorkName5() {
        return workName5;
    }

    public void setWorkName5(String workName5) {
        this.workName5 = workName5;
    }

    public String getWorkName7() {
        return workName7;
    }

    public void setWorkName7(String workName7) {
        this.workName7 = workName7;
    }

    public String getWorkName9() {
        return workName9;
    }

    public void setWorkName9(String workName9) {
        this.workName9 = workName9;
    }

    @Override
    public String toString() {
        // Built by plain concatenation: null Strings and lists print as null, String values are
        // wrapped in single quotes, and clockList and jijianList print through List.toString,
        // which calls each element's own toString.
        return "KaoqinUserList{" +
                "clockList=" + clockList +
                ", dataId=" + dataId +
                ", dateStr='" + dateStr + '\'' +
                ", dayStr='" + dayStr + '\'' +
                ", hasKaoqin=" + hasKaoqin +
                ", hasRemark=" + hasRemark +
                ", isAllowEdit=" + isAllowEdit +
                ", isChecked=" + isChecked +
                ", jijianIdStr='" + jijianIdStr + '\'' +
                ", jijianList=" + jijianList +
                ", jijianStr='" + jijianStr + '\'' +
                ", money11=" + money11 +
                ", realName='" + realName + '\'' +
                ", userId=" + userId +
                ", workDescription11='" + workDescription11 + '\'' +
                ", workDescription2='" + workDescription2 + '\'' +
                ", workDescription3='" + workDescription3 + '\'' +
                ", workDescription4='" + workDescription4 + '\'' +
                ", workDescription5='" + workDescription5 + '\'' +
                ", workDescription6='" + workDescription6 + '\'' +
                ", workDescription7='" + workDescription7 + '\'' +
                ", workDescription9='" + workDescription9 + '\'' +
                ", workSum10=" + workSum10 +
                ", workSum11=" + workSum11 +
                ", workSum12=" + workSum12 +
                ", workSum21=" + workSum21 +
                ", workSum22=" + workSum22 +
                ", workSum31=" + workSum31 +
                ", workSum32=" + workSum32 +
                ", workSum41=" + workSum41 +
                ", workSum42=" + workSum42 +
                ", workSum51=" + workSum51 +
                ", workSum52=" + workSum52 +
                ", workSum6=" + workSum6 +
                ", workSum71=" + workSum71 +
                ", workSum72=" + workSum72 +
                ", workSum8=" + workSum8 +
                ", workSum91=" + workSum91 +
                ", workSum92=" + workSum92 +
                ", workTypeId2=" + workTypeId2 +
                ", workTypeId3=" + workTypeId3 +
                ", workTypeId4=" + workTypeId4 +
                ", workTypeId5=" + workTypeId5 +
                ", workTypeId7=" + workTypeId7 +
                ", workTypeId9=" + workTypeId9 +
                ", isflag=" + isflag +
                ", isChoose=" + isChoose +
                ", workName2='" + workName2 + '\'' +
                ", workName3='" + workName3 + '\'' +
                ", workName4='" + workName4 + '\'' +
                ", workName5='" + workName5 + '\'' +
                ", workName7='" + workName7 + '\'' +
                ", workName9='" + workName9 + '\'' +
                '}';
    }
}
