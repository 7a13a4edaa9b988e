/*
 * Holds a single wide record: dozens of scalar fields and many nested lists, each stored and
 * returned unchanged by a getter and setter pair with no validation, copying or conversion.
 * clockList and dataList hold further DataList objects, so records can form a tree that toString
 * walks recursively. Other lists hold NameList, TypeList, ImgList and MenuList elements, while
 * kaoqin and remark are single nested objects. Fields left unset keep Java defaults: ints read 0,
 * the boolean reads false, the double reads 0.0, and every string, list and object reads null.
 */
package com.peltemex.zmn.model;

import com.i100c.openlib.common.base.entity.BaseEntity;

import java.util.List;

/**
 * One record of a list answer (BaseList.getDataList() and the other List<DataList> members); may
 * hold nested lists.
 */
public class DataList extends BaseEntity {
    private String address;
    private String applyDateStr;
    private String avatarImg;
    private String avatarUrl;
    /**
     * buzukaStr and buzukaSum are independent fields: setting the int does not update the string
     * or the other way round, so code that shows one must keep both in step itself.
     */
    private String buzukaStr;
    private int buzukaSum;
    /**
     * chidaoSum, like zaotuiSum and factSum further down, is a plain int with no range check; a
     * negative value is stored as given, and an unset one reads 0.
     */
    private int chidaoSum;
    /**
     * clockList, like dataList, holds DataList objects, so a record nests others of its own type;
     * toString descends into both, which means the nesting must stay acyclic, because a record
     * reachable from its own clockList or dataList would make toString recurse until the stack
     * runs out.
     */
    private List<DataList> clockList;
    private String colorValue;
    /**
     * computeType1 through computeType8 are eight separate int fields, not an array; code that
     * handles all of them must call each getter by name, and adding a ninth means a new field,
     * accessor pair and toString entry.
     */
    private int computeType1;
    private int computeType2;
    private int computeType3;
    private int computeType4;
    private int computeType5;
    private int computeType6;
    private int computeType7;
    private int computeType8;
    private String content;
    /**
     * dakaList and gwList hold NameList elements, while the other typed lists in this class hold
     * TypeList; each is set independently of the others.
     */
    private List<NameList> dakaList;
    private int dataId;
    /**
     * Second self-typed list; see clockList. It is null until set, so code walking the tree must
     * treat both null and an empty list as having no children.
     */
    private List<DataList> dataList;
    /**
     * Date and time values here, such as applyDateStr, dateQuery, dateStr, dayStr and later
     * timeStr, zgTimeStr and weeks, are all kept as raw strings; this class never parses them or
     * checks their format.
     */
    private String dateQuery;
    private String dateStr;
    private String dayStr;
    private int deptId;
    private String deptName;
    private String desc;
    /**
     * dinggangList, jiabanList, jiafangJiabanList, jijianList, kuanggongList, qingjiaList,
     * tiaoxiuList and typeList all hold TypeList elements and are stored separately; passing one
     * list object to two of these setters makes both fields share, and change with, that one list.
     */
    private List<TypeList> dinggangList;
    /**
     * dscore is a string, so a value such as "9.5" is stored as text and must be parsed before any
     * arithmetic or numeric comparison.
     */
    private String dscore;
    private int examineId;
    private String examineStatusStr;
    private String exceptionStr;
    private int factSum;
    private int fileType;
    private List<NameList> gwList;
    private String gwName;
    private String healthTypeStr;
    /**
     * imgList and imgList2 are two separate ImgList lists, and imgUrl is a third, standalone
     * string; nothing here merges or cross-checks them.
     */
    private List<ImgList> imgList;
    private List<ImgList> imgList2;
    private String imgUrl;
    /**
     * isAllowEdit, isAllowExamine, isAllowZg, isChecked, isDept, isRead and isToday are ints
     * rather than booleans: the setters store any int, a field never set reads 0, and their
     * getters keep the Is after get, e.g. getIsRead, unlike the real boolean isChoose.
     */
    private int isAllowEdit;
    private int isAllowExamine;
    private int isAllowZg;
    private int isChecked;
    private int isDept;
    private int isRead;
    private int isToday;
    /**
     * item1 to item13 are declared in text order, so item10 to item13 come right after item1 and
     * item2 follows item13; toString keeps that same order, printing item1, item10, item11,
     * item12, item13, item2 and on to item9.
     */
    private String item1;
    private String item10;
    private String item11;
    private String item12;
    private String item13;
    private String item2;
    private String item3;
    private String item4;
    private String item5;
    private String item6;
    private String item7;
    private String item8;
    private String item9;
    private String jcdName;
    private List<TypeList> jiabanList;
    private List<TypeList> jiafangJiabanList;
    /**
     * jijianIdStr and jijianStr are strings stored beside jijianList but not derived from it;
     * replacing or editing the list leaves both strings unchanged.
     */
    private String jijianIdStr;
    private List<TypeList> jijianList;
    private String jijianStr;
    /**
     * kaoqin and remark are single nested objects, not lists; they default to null, and toString
     * prints them through their own toString or as kaoqin=null and remark=null.
     */
    private Kaoqin kaoqin;
    private int kaoqinComputeType;
    private String keyStr;
    private List<TypeList> kuanggongList;
    /**
     * moneyStr is a string while money further down is a double; the two are separate fields, so
     * setting one leaves the other as it was.
     */
    private String moneyStr;
    /**
     * msgType, like seeType, sex, sort, status, tsType, type, typeId and kaoqinComputeType, is an
     * int whose values are stored without any check; an unset one reads 0.
     */
    private int msgType;
    private String name;
    /**
     * oddNum and oddNumStr are two independent strings; neither is computed from the other.
     */
    private String oddNum;
    private String oddNumStr;
    private String paibanStr;
    private List<TypeList> qingjiaList;
    private String qrCode;
    private String realName;
    private Remark remark;
    private int seeType;
    private int sex;
    private int shiftId;
    private String shiftName;
    /**
     * sort is only stored here; this class never orders records or lists by it, so any ordering is
     * done by the code that reads it.
     */
    private int sort;
    /**
     * status as an int and statusStr as a string are held separately, and nothing in this class
     * keeps them consistent with each other.
     */
    private int status;
    private String statusStr;
    private String str;
    private int sum1;
    private List<TypeList> tiaoxiuList;
    private String timeStr;
    private String tips;
    private int tsType;
    private int type;
    private int typeId;
    private List<TypeList> typeList;
    private String typeName;
    /**
     * userId, userName and realName are independent; setting the id does not look up or change
     * either name.
     */
    private int userId;
    private String userName;
    private String valueStr;
    private String weeks;
    private String workHourStr;
    private int zaotuiSum;
    /**
     * zgAddress, zgDesc, zgName and zgTimeStr are four independent strings, and isAllowZg above is
     * an int held apart from them.
     */
    private String zgAddress;
    private String zgDesc;
    private String zgName;
    private String zgTimeStr;
    /**
     * The only boolean field; it defaults to false until setChoose is called.
     */
    private boolean isChoose;
    /**
     * money is a double and is printed through Double.toString, so 12.5 shows as 12.5 and a whole
     * amount such as 3 shows as 3.0 in toString output.
     */
    private double money;
    private List<MenuList> menuList;

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getApplyDateStr() {
        return applyDateStr;
    }

    public void setApplyDateStr(String applyDateStr) {
        this.applyDateStr = applyDateStr;
    }

    public String getAvatarImg() {
        return avatarImg;
    }

    public void setAvatarImg(String avatarImg) {
        this.avatarImg = avatarImg;
    }

    public String getAvatarUrl() {
        return avatarUrl;
    }

    public void setAvatarUrl(String avatarUrl) {
        this.avatarUrl = avatarUrl;
    }

    public String getBuzukaStr() {
        return buzukaStr;
    }

    public void setBuzukaStr(String buzukaStr) {
        this.buzukaStr = buzukaStr;
    }

    public int getBuzukaSum() {
        return buzukaSum;
    }

    public void setBuzukaSum(int buzukaSum) {
        this.buzukaSum = buzukaSum;
    }

    public int getChidaoSum() {
        return chidaoSum;
    }

    public void setChidaoSum(int chidaoSum) {
        this.chidaoSum = chidaoSum;
    }

    /**
     * Returns the stored list itself, so adding or removing elements through it changes this
     * record's children directly.
     */
    public List<DataList> getClockList() {
        return clockList;
    }

    public void setClockList(List<DataList> clockList) {
        this.clockList = clockList;
    }

    public String getColorValue() {
        return colorValue;
    }

    public void setColorValue(String colorValue) {
        this.colorValue = colorValue;
    }

    public int getComputeType1() {
        return computeType1;
    }

    public void setComputeType1(int computeType1) {
        this.computeType1 = computeType1;
    }

    public int getComputeType2() {
        return computeType2;
    }

    public void setComputeType2(int computeType2) {
        this.computeType2 = computeType2;
    }

    public int getComputeType3() {
        return computeType3;
    }

    public void setComputeType3(int computeType3) {
        this.computeType3 = computeType3;
    }

    public int getComputeType4() {
        return computeType4;
    }

    public void setComputeType4(int computeType4) {
        this.computeType4 = computeType4;
    }

    public int getComputeType5() {
        return computeType5;
    }

    public void setComputeType5(int computeType5) {
        this.computeType5 = computeType5;
    }

    public int getComputeType6() {
        return computeType6;
    }

    public void setComputeType6(int computeType6) {
        this.computeType6 = computeType6;
    }

    public int getComputeType7() {
        return computeType7;
    }

    public void setComputeType7(int computeType7) {
        this.computeType7 = computeType7;
    }

    public int getComputeType8() {
        return computeType8;
    }

    public void setComputeType8(int computeType8) {
        this.computeType8 = computeType8;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public List<NameList> getDakaList() {
        return dakaList;
    }

    public void setDakaList(List<NameList> dakaList) {
        this.dakaList = dakaList;
    }

    public int getDataId() {
        return dataId;
    }

    public void setDataId(int dataId) {
        this.dataId = dataId;
    }

    /**
     * Returns the stored list itself; changes made through the returned list change this record's
     * nested records, and toString output with them.
     */
    public List<DataList> getDataList() {
        return dataList;
    }

    /**
     * null is stored as is, and toString then prints dataList=null rather than an empty list.
     */
    public void setDataList(List<DataList> dataList) {
        this.dataList = dataList;
    }

    public String getDateQuery() {
        return dateQuery;
    }

    public void setDateQuery(String dateQuery) {
        this.dateQuery = dateQuery;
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

    public int getDeptId() {
        return deptId;
    }

    public void setDeptId(int deptId) {
        this.deptId = deptId;
    }

    public String getDeptName() {
        return deptName;
    }

    public void setDeptName(String deptName) {
        this.deptName = deptName;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public List<TypeList> getDinggangList() {
        return dinggangList;
    }

    public void setDinggangList(List<TypeList> dinggangList) {
        this.dinggangList = dinggangList;
    }

    public String getDscore() {
        return dscore;
    }

    public void setDscore(String dscore) {
        this.dscore = dscore;
    }

    public int getExamineId() {
        return examineId;
    }

    public void setExamineId(int examineId) {
        this.examineId = examineId;
    }

    public String getExamineStatusStr() {
        return examineStatusStr;
    }

    public void setExamineStatusStr(String examineStatusStr) {
        this.examineStatusStr = examineStatusStr;
    }

    public String getExceptionStr() {
        return exceptionStr;
    }

    public void setExceptionStr(String exceptionStr) {
        this.exceptionStr = exceptionStr;
    }

    public int getFactSum() {
        return factSum;
    }

    public void setFactSum(int factSum) {
        this.factSum = factSum;
    }

    public int getFileType() {
        return fileType;
    }

    public void setFileType(int fileType) {
        this.fileType = fileType;
    }

    public List<NameList> getGwList() {
        return gwList;
    }

    public void setGwList(List<NameList> gwList) {
        this.gwList = gwList;
    }

    public String getGwName() {
        return gwName;
    }

    public void setGwName(String gwName) {
        this.gwName = gwName;
    }

    public String getHealthTypeStr() {
        return healthTypeStr;
    }

    public void setHealthTypeStr(String healthTypeStr) {
        this.healthTypeStr = healthTypeStr;
    }

    public List<ImgList> getImgList() {
        return imgList;
    }

    public void setImgList(List<ImgList> imgList) {
        this.imgList = imgList;
    }

    public List<ImgList> getImgList2() {
        return imgList2;
    }

    public void setImgList2(List<ImgList> imgList2) {
        this.imgList2 = imgList2;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public int getIsAllowEdit() {
        return isAllowEdit;
    }

    public void setIsAllowEdit(int isAllowEdit) {
        this.isAllowEdit = isAllowEdit;
    }

    public int getIsAllowExamine() {
        return isAllowExamine;
    }

    public void setIsAllowExamine(int isAllowExamine) {
        this.isAllowExamine = isAllowExamine;
    }

    public int getIsAllowZg() {
        return isAllowZg;
    }

    public void setIsAllowZg(int isAllowZg) {
        this.isAllowZg = isAllowZg;
    }

    public int getIsChecked() {
        return isChecked;
    }

    public void setIsChecked(int isChecked) {
        this.isChecked = isChecked;
    }

    public int getIsDept() {
        return isDept;
    }

    public void setIsDept(int isDept) {
        this.isDept = isDept;
    }

    public int getIsRead() {
        return isRead;
    }

    public void setIsRead(int isRead) {
        this.isRead = isRead;
    }

    public int getIsToday() {
        return isToday;
    }

    public void setIsToday(int isToday) {
        this.isToday = isToday;
    }

    public String getItem1() {
        return item1;
    }

    public void setItem1(String item1) {
        this.item1 = item1;
    }

    public String getItem10() {
        return item10;
    }

    public void setItem10(String item10) {
        this.item10 = item10;
    }

    public String getItem11() {
        return item11;
    }

    public void setItem11(String item11) {
        this.item11 = item11;
    }

    public String getItem12() {
        return item12;
    }

    public void setItem12(String item12) {
        this.item12 = item12;
    }

    public String getItem13() {
        return item13;
    }

    public void setItem13(String item13) {
        this.item13 = item13;
    }

    public String getItem2() {
        return item2;
    }

    public void setItem2(String item2) {
        this.item2 = item2;
    }

    public String getItem3() {
        return item3;
    }

    public void setItem3(String item3) {
        this.item3 = item3;
    }

    public String getItem4() {
        return item4;
    }

    public void setItem4(String item4) {
        this.item4 = item4;
    }

    public String getItem5() {
        return item5;
    }

    public void setItem5(String item5) {
        this.item5 = item5;
    }

    public String getItem6() {
        return item6;
    }

    public void setItem6(String item6) {
        this.item6 = item6;
    }

    public String getItem7() {
        return item7;
    }

    public void setItem7(String item7) {
        this.item7 = item7;
    }

    public String getItem8() {
        return item8;
    }

    public void setItem8(String item8) {
        this.item8 = item8;
    }

    public String getItem9() {
        return item9;
    }

    public void setItem9(String item9) {
        this.item9 = item9;
    }

    public String getJcdName() {
        return jcdName;
    }

    public void setJcdName(String jcdName) {
        this.jcdName = jcdName;
    }

    public List<TypeList> getJiabanList() {
        return jiabanList;
    }

    public void setJiabanList(List<TypeList> jiabanList) {
        this.jiabanList = jiabanList;
    }

    public List<TypeList> getJiafangJiabanList() {
        return jiafangJiabanList;
    }

    public void setJiafangJiabanList(List<TypeList> jiafangJiabanList) {
        this.jiafangJiabanList = jiafangJiabanList;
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

    /**
     * Returns the same object that was set, not a copy, so changes to it are seen through every
     * reference.
     */
    public Kaoqin getKaoqin() {
        return kaoqin;
    }

    public void setKaoqin(Kaoqin kaoqin) {
        this.kaoqin = kaoqin;
    }

    public int getKaoqinComputeType() {
        return kaoqinComputeType;
    }

    public void setKaoqinComputeType(int kaoqinComputeType) {
        this.kaoqinComputeType = kaoqinComputeType;
    }

    public String getKeyStr() {
        return keyStr;
    }

    public void setKeyStr(String keyStr) {
        this.keyStr = keyStr;
    }

    public List<TypeList> getKuanggongList() {
        return kuanggongList;
    }

    public void setKuanggongList(List<TypeList> kuanggongList) {
        this.kuanggongList = kuanggongList;
    }

    public String getMoneyStr() {
        return moneyStr;
    }

    public void setMoneyStr(String moneyStr) {
        this.moneyStr = moneyStr;
    }

    public int getMsgType() {
        return msgType;
    }

    public void setMsgType(int msgType) {
        this.msgType = msgType;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getOddNum() {
        return oddNum;
    }

    public void setOddNum(String oddNum) {
        this.oddNum = oddNum;
    }

    public String getOddNumStr() {
        return oddNumStr;
    }

    public void setOddNumStr(String oddNumStr) {
        this.oddNumStr = oddNumStr;
    }

    public String getPaibanStr() {
        return paibanStr;
    }

    public void setPaibanStr(String paibanStr) {
        this.paibanStr = paibanStr;
    }

    public List<TypeList> getQingjiaList() {
        return qingjiaList;
    }

    public void setQingjiaList(List<TypeList> qingjiaList) {
        this.qingjiaList = qingjiaList;
    }

    public String getQrCode() {
        return qrCode;
    }

    public void setQrCode(String qrCode) {
        this.qrCode = qrCode;
    }

    public String getRealName() {
        return realName;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public Remark getRemark() {
        return remark;
    }

    public void setRemark(Remark remark) {
        this.remark = remark;
    }

    public int getSeeType() {
        return seeType;
    }

    public void setSeeType(int seeType) {
        this.seeType = seeType;
    }

    public int getSex() {
        return sex;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public int getShiftId() {
        return shiftId;
    }

    public void setShiftId(int shiftId) {
        this.shiftId = shiftId;
    }

    public String getShiftName() {
        return shiftName;
    }

    public void setShiftName(String shiftName) {
        this.shiftName = shiftName;
    }

    public int getSort() {
        return sort;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getStatusStr() {
        return statusStr;
    }

    public void setStatusStr(String statusStr) {
        this.statusStr = statusStr;
    }

    public String getStr() {
        return str;
    }

    public void setStr(String str) {
        this.str = str;
    }

    public int getSum1() {
        return sum1;
    }

    public void setSum1(int sum1) {
        this.sum1 = sum1;
    }

    public List<TypeList> getTiaoxiuList() {
        return tiaoxiuList;
    }

    public void setTiaoxiuList(List<TypeList> tiaoxiuList) {
        this.tiaoxiuList = tiaoxiuList;
    }

    public String getTimeStr() {
        return timeStr;
    }

    public void setTimeStr(String timeStr) {
        this.timeStr = timeStr;
    }

    public String getTips() {
        return tips;
    }

    public void setTips(String tips) {
        this.tips = tips;
    }

    public int getTsType() {
        return tsType;
    }

    public void setTsType(int tsType) {
        this.tsType = tsType;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getTypeId() {
        return typeId;
    }

    public void setTypeId(int typeId) {
        this.typeId = typeId;
    }

    public List<TypeList> getTypeList() {
        return typeList;
    }

    public void setTypeList(List<TypeList> typeList) {
        this.typeList = typeList;
    }

    public String getTypeName() {
        return typeName;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getValueStr() {
        return valueStr;
    }

    public void setValueStr(String valueStr) {
        this.valueStr = valueStr;
    }

    public String getWeeks() {
        return weeks;
    }

    public void setWeeks(String weeks) {
        this.weeks = weeks;
    }

    public String getWorkHourStr() {
        return workHourStr;
    }

    public void setWorkHourStr(String workHourStr) {
        this.workHourStr = workHourStr;
    }

    public int getZaotuiSum() {
        return zaotuiSum;
    }

    public void setZaotuiSum(int zaotuiSum) {
        this.zaotuiSum = zaotuiSum;
    }

    public String getZgAddress() {
        return zgAddress;
    }

    public void setZgAddress(String zgAddress) {
        this.zgAddress = zgAddress;
    }

    public String getZgDesc() {
        return zgDesc;
    }

    public void setZgDesc(String zgDesc) {
        this.zgDesc = zgDesc;
    }

    public String getZgName() {
        return zgName;
    }

    public void setZgName(String zgName) {
        this.zgName = zgName;
    }

    public String getZgTimeStr() {
        return zgTimeStr;
    }

    public void setZgTimeStr(String zgTimeStr) {
        this.zgTimeStr = zgTimeStr;
    }

    /**
     * The accessors are isChoose() and setChoose(boolean), so under JavaBeans naming the property
     * is called choose, not isChoose, while the field and toString use isChoose.
     */
    public boolean isChoose() {
        return isChoose;
    }

    /**
     * The parameter is named choose, so the plain assignment reaches the field isChoose without
     * needing this.
     */
    public void setChoose(boolean choose) {
        isChoose = choose;
    }

    public double getMoney() {
        return money;
    }

    public void setMoney(double money) {
        this.money = money;
    }

    public List<MenuList> getMenuList() {
        return menuList;
    }

    public void setMenuList(List<MenuList> menuList) {
        this.menuList = menuList;
    }

    @Override
    public String toString() {
        // Lists every field in declaration order, ending with isChoose, money and menuList; each
        // nested list and object is printed through its own toString, so a record with deep
        // clockList or dataList children yields a string that grows with its whole subtree.
        return "DataList{" +
                "address='" + address + '\'' +
                ", applyDateStr='" + applyDateStr + '\'' +
                ", avatarImg='" + avatarImg + '\'' +
                ", avatarUrl='" + avatarUrl + '\'' +
                ", buzukaStr='" + buzukaStr + '\'' +
                ", buzukaSum=" + buzukaSum +
                ", chidaoSum=" + chidaoSum +
                ", clockList=" + clockList +
                ", colorValue='" + colorValue + '\'' +
                ", computeType1=" + computeType1 +
                ", computeType2=" + computeType2 +
                ", computeType3=" + computeType3 +
                ", computeType4=" + computeType4 +
                ", computeType5=" + computeType5 +
                ", computeType6=" + computeType6 +
                ", computeType7=" + computeType7 +
                ", computeType8=" + computeType8 +
                ", content='" + content + '\'' +
                ", dakaList=" + dakaList +
                ", dataId=" + dataId +
                ", dataList=" + dataList +
                ", dateQuery='" + dateQuery + '\'' +
                ", dateStr='" + dateStr + '\'' +
                ", dayStr='" + dayStr + '\'' +
                ", deptId=" + deptId +
                ", deptName='" + deptName + '\'' +
                ", desc='" + desc + '\'' +
                ", dinggangList=" + dinggangList +
                ", dscore='" + dscore + '\'' +
                ", examineId=" + examineId +
                ", examineStatusStr='" + examineStatusStr + '\'' +
                ", exceptionStr='" + exceptionStr + '\'' +
                ", factSum=" + factSum +
                ", fileType=" + fileType +
                ", gwList=" + gwList +
                ", gwName='" + gwName + '\'' +
                ", healthTypeStr='" + healthTypeStr + '\'' +
                ", imgList=" + imgList +
                ", imgList2=" + imgList2 +
                ", imgUrl='" + imgUrl + '\'' +
                ", isAllowEdit=" + isAllowEdit +
                ", isAllowExamine=" + isAllowExamine +
                ", isAllowZg=" + isAllowZg +
                ", isChecked=" + isChecked +
                ", isDept=" + isDept +
                ", isRead=" + isRead +
                ", isToday=" + isToday +
                ", item1='" + item1 + '\'' +
                ", item10='" + item10 + '\'' +
                ", item11='" + item11 + '\'' +
                ", item12='" + item12 + '\'' +
                ", item13='" + item13 + '\'' +
                ", item2='" + item2 + '\'' +
                ", item3='" + item3 + '\'' +
                ", item4='" + item4 + '\'' +
                ", item5='" + item5 + '\'' +
                ", item6='" + item6 + '\'' +
                ", item7='" + item7 + '\'' +
                ", item8='" + item8 + '\'' +
                ", item9='" + item9 + '\'' +
                ", jcdName='" + jcdName + '\'' +
                ", jiabanList=" + jiabanList +
                ", jiafangJiabanList=" + jiafangJiabanList +
                ", jijianIdStr='" + jijianIdStr + '\'' +
                ", jijianList=" + jijianList +
                ", jijianStr='" + jijianStr + '\'' +
                ", kaoqin=" + kaoqin +
                ", kaoqinComputeType=" + kaoqinComputeType +
                ", keyStr='" + keyStr + '\'' +
                ", kuanggongList=" + kuanggongList +
                ", moneyStr='" + moneyStr + '\'' +
                ", msgType=" + msgType +
                ", name='" + name + '\'' +
                ", oddNum='" + oddNum + '\'' +
                ", oddNumStr='" + oddNumStr + '\'' +
                ", paibanStr='" + paibanStr + '\'' +
                ", qingjiaList=" + qingjiaList +
                ", qrCode='" + qrCode + '\'' +
                ", realName='" + realName + '\'' +
                ", remark=" + remark +
                ", seeType=" + seeType +
                ", sex=" + sex +
                ", shiftId=" + shiftId +
                ", shiftName='" + shiftName + '\'' +
                ", sort=" + sort +
                ", status=" + status +
                ", statusStr='" + statusStr + '\'' +
                ", str='" + str + '\'' +
                ", sum1=" + sum1 +
                ", tiaoxiuList=" + tiaoxiuList +
                ", timeStr='" + timeStr + '\'' +
                ", tips='" + tips + '\'' +
                ", tsType=" + tsType +
                ", type=" + type +
                ", typeId=" + typeId +
                ", typeList=" + typeList +
                ", typeName='" + typeName + '\'' +
                ", userId=" + userId +
                ", userName='" + userName + '\'' +
                ", valueStr='" + valueStr + '\'' +
                ", weeks='" + weeks + '\'' +
                ", workHourStr='" + workHourStr + '\'' +
                ", zaotuiSum=" + zaotuiSum +
                ", zgAddress='" + zgAddress + '\'' +
                ", zgDesc='" + zgDesc + '\'' +
                ", zgName='" + zgName + '\'' +
                ", zgTimeStr='" + zgTimeStr + '\'' +
                ", isChoose=" + isChoose +
                ", money=" + money +
                ", menuList=" + menuList +
                '}';
    }
}
