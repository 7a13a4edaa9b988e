/*
 * Holds one record as a plain mutable bean on top of BaseEntity. It carries display strings,
 * amounts and durations, type ids and names, remarks, and three kinds of nested lists, and has no
 * logic beyond field access and toString. Callers fill it through the setters and read it back
 * through the getters, so each field holds exactly the last value its setter stored, and no field
 * is derived from another. Fields are declared in several blocks spread through the class rather
 * than at the top, so toString is the one place that names every field. Several int fields are 1/2
 * status codes whose default 0 matches neither value.
 */
package com.peltemex.zmn.model;

import com.i100c.openlib.common.base.entity.BaseEntity;

import java.util.List;

/**
 * Declares no constructor of its own, so every instance starts from the field initializers:
 * strings empty, numbers zero, booleans false and every List null.
 */
public class Kaoqin extends BaseEntity {
    /**
     * Stays 0 until setDataId is called, so within this class a 0 here cannot be told apart from
     * an id that was never set.
     */
    private int dataId = 0;//记工id
    private int isCanDel = 0;//记工 1可删除
    /**
     * Backs both isChoose() and setChoose(boolean); under JavaBeans naming that pair exposes a
     * property called choose, which reads and writes this field and not the separate choose field
     * declared further down.
     */
    private boolean isChoose = false;//记工本地字段 是否被选择
    /**
     * Every String field starts as the empty string, so its getter returns "" rather than null
     * unless a caller explicitly passed null to the setter.
     */
    private String timeStr = "";//1第三行左边的		2月第三行左边的
    private String examineStatusStr = "";//1状态右边的字符串文本		2状态右边的字符串文本
    private String colorValue = "";//1状态字符串的颜色值
    private String name = "";//添记工时 对应的人员姓名
    private String roleStr = "";//1记工详情第一行字符串		2班负责人与班组成员分类 前面的文本		3“白虎队” 考勤的颜色  左边绿色框
    /**
     * An int marker kept apart from the boolean isChoose and isflag and the int isChecked and
     * isChooseStatus; no method here links them, so setting one leaves the others unchanged.
     */
    private int isSelected = 0;//1是否选中
    private String realName = "";//1 真实姓名 2 添加考勤时 真实姓名
    private String userName = "";//1 用户名
    private String dayStr = "";//1 第二行左边白色
    private String dateStr = "";//第一行 “10/ 周二”  月份/周几
    /**
     * workSum1 to workSum5 are doubles, and their setters take doubles, so fractional amounts such
     * as 12.5 are kept as given.
     */
    private double workSum1 = 0.0;//扣款金额
    private double workSum2 = 0.0;//结算付款金额
    /**
     * Kept beside workTypeId2 as a second, independent id; setting one never updates the other.
     */
    private int workTopTypeId2 = 0;//结算付款类型id
    private int workTypeId2 = 0;//2：结算付款金额 对应的 id
    private String workName2 = "";
    private double workSum3 = 0.0;
    private int workTypeId3 = 0;
    private String workName3 = "";
    private double workSum4 = 0.0;//工时
    private int workTypeId4 = 0;//工间id-工资类型id
    private String workName4 = "";//上班 未设置工价 工时 1.0 工间类型名称  工间名称
    private double workSum5 = 0.0;//加班金额
    private int workTypeId5 = 0;//加班合计id
    private String workName5 = "";//----加班
    /**
     * An int, unlike the neighbouring double sums, so it holds whole units only; setWorkSum6((int)
     * 2.75) stores 2 because the cast truncates toward zero.
     */
    private int workSum6 = 0;//加班时长
    /**
     * Starts null and is only assigned through setJijianList, so callers must null-check
     * getJijianList before iterating it.
     */
    private List<TypeList> jijianList;//激励金额时支出 金额
    private String jijianDescription = "";//备注
    private String workDescription2 = "";
    private String workDescription3 = "";
    private String workDescription4 = "";
    private String workDescription5 = "";
    private String workDescription6 = "";
    /**
     * Two independent sort keys, a String and an int; this class defines no ordering itself and
     * only stores whatever the setters were given.
     */
    private String sortLetters = "";//排序
    private int sort = 0;//排序
    private boolean choose = false;
    private String jijianStr = "";//顶部 激励金额输入框  备注
    private String jijianIdStr = "";//顶部 激励金额输入框  id
    /**
     * Another list that is null by default; setKaoqinList stores the caller's reference and
     * getKaoqinList hands that same reference back, so edits made through either side are seen by
     * both.
     */
    private List<TypeList> kaoqinList;//新加 是未勾选的
    /**
     * Exposed through isIsflag() and setIsflag, which JavaBeans naming reads as a property called
     * isflag.
     */
    private boolean isflag=false;//新加 是否勾选
    /**
     * Exposed through isShow() and setShow, which JavaBeans naming reads as a property called
     * show.
     */
    private boolean isShow=false;//新加 是否展开
    /**
     * Any int is accepted; the setter does no range check, so values other than the two described
     * are stored as given.
     */
    private int sex=0;//0:男 1:女
    private String avatarUrl="";//用户图像


    public int getDataId() {
        return dataId;
    }

    /**
     * Accepts zero and negative values without any check.
     */
    public void setDataId(int dataId) {
        this.dataId = dataId;
    }

    public int getIsCanDel() {
        return isCanDel;
    }

    public void setIsCanDel(int isCanDel) {
        this.isCanDel = isCanDel;
    }

    public boolean isChoose() {
        return isChoose;
    }

    /**
     * Writes isChoose, not choose; the parameter name only mirrors the derived property name.
     */
    public void setChoose(boolean choose) {
        isChoose = choose;
    }

    public String getJijianStr() {
        return jijianStr;
    }

    public void setJijianStr(String jijianStr) {
        this.jijianStr = jijianStr;
    }

    public String getJijianIdStr() {
        return jijianIdStr;
    }

    public void setJijianIdStr(String jijianIdStr) {
        this.jijianIdStr = jijianIdStr;
    }

    public List<TypeList> getKaoqinList() {
        return kaoqinList;
    }

    public void setKaoqinList(List<TypeList> kaoqinList) {
        this.kaoqinList = kaoqinList;
    }

    public boolean isIsflag() {
        return isflag;
    }

    public void setIsflag(boolean isflag) {
        this.isflag = isflag;
    }

    public boolean isShow() {
        return isShow;
    }

    public void setShow(boolean show) {
        isShow = show;
    }

    public int getSex() {
        return sex;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public String getAvatarUrl() {
        return avatarUrl;
    }

    public void setAvatarUrl(String avatarUrl) {
        this.avatarUrl = avatarUrl;
    }

    /**
     * Builds the text by string concatenation over the fields, including the many declared after
     * this method, which Java allows because field names are in scope throughout the class body.
     */
    @Override
    public String toString() {
        // String fields are wrapped in single quotes while numbers, booleans and lists are not,
        // and a null list prints as null; a fresh object therefore begins Kaoqin{dataId=0,
        // isCanDel=0, isChoose=false, timeStr='', and so on. A field added to the class does not
        // appear here until a matching line is added.
        return "Kaoqin{" +
                "dataId=" + dataId +
                ", isCanDel=" + isCanDel +
                ", isChoose=" + isChoose +
                ", timeStr='" + timeStr + '\'' +
                ", examineStatusStr='" + examineStatusStr + '\'' +
                ", colorValue='" + colorValue + '\'' +
                ", name='" + name + '\'' +
                ", roleStr='" + roleStr + '\'' +
                ", isSelected=" + isSelected +
                ", realName='" + realName + '\'' +
                ", userName='" + userName + '\'' +
                ", dayStr='" + dayStr + '\'' +
                ", dateStr='" + dateStr + '\'' +
                ", workSum1=" + workSum1 +
                ", workSum2=" + workSum2 +
                ", workTopTypeId2=" + workTopTypeId2 +
                ", workTypeId2=" + workTypeId2 +
                ", workName2='" + workName2 + '\'' +
                ", workSum3=" + workSum3 +
                ", workTypeId3=" + workTypeId3 +
                ", workName3='" + workName3 + '\'' +
                ", workSum4=" + workSum4 +
                ", workTypeId4=" + workTypeId4 +
                ", workName4='" + workName4 + '\'' +
                ", workSum5=" + workSum5 +
                ", workTypeId5=" + workTypeId5 +
                ", workName5='" + workName5 + '\'' +
                ", workSum6=" + workSum6 +
                ", jijianList=" + jijianList +
                ", jijianDescription='" + jijianDescription + '\'' +
                ", workDescription2='" + workDescription2 + '\'' +
                ", workDescription3='" + workDescription3 + '\'' +
                ", workDescription4='" + workDescription4 + '\'' +
                ", workDescription5='" + workDescription5 + '\'' +
                ", workDescription6='" + workDescription6 + '\'' +
                ", sortLetters='" + sortLetters + '\'' +
                ", sort=" + sort +
                ", choose=" + choose +
                ", jijianStr='" + jijianStr + '\'' +
                ", jijianIdStr='" + jijianIdStr + '\'' +
                ", kaoqinList=" + kaoqinList +
                ", isflag=" + isflag +
                ", isShow=" + isShow +
                ", sex=" + sex +
                ", avatarUrl='" + avatarUrl + '\'' +
                ", workSum7=" + workSum7 +
                ", workTopTypeId7=" + workTopTypeId7 +
                ", workTypeId7=" + workTypeId7 +
                ", workName7='" + workName7 + '\'' +
                ", workDescription7='" + workDescription7 + '\'' +
                ", workSum11=" + workSum11 +
                ", workSum12=" + workSum12 +
                ", workSum21=" + workSum21 +
                ", workSum22=" + workSum22 +
                ", workSum71=" + workSum71 +
                ", workSum72=" + workSum72 +
                ", workSum31=" + workSum31 +
                ", workSum32=" + workSum32 +
                ", workSum41=" + workSum41 +
                ", workSum42=" + workSum42 +
                ", workSum51=" + workSum51 +
                ", workSum52=" + workSum52 +
                ", workSum8=" + workSum8 +
                ", workSum10=" + workSum10 +
                ", money11=" + money11 +
                ", workDescription11=" + workDescription11 +
                ", clockList=" + clockList +
                ", workSum9=" + workSum9 +
                ", workTypeId9=" + workTypeId9 +
                ", workName9='" + workName9 + '\'' +
                ", workSum91=" + workSum91 +
                ", workSum92=" + workSum92 +
                ", workDescription9='" + workDescription9 + '\'' +
                ", qingjiaDesc='" + qingjiaDesc + '\'' +
                ", tiaoxiuDesc='" + tiaoxiuDesc + '\'' +
                ", desc='" + desc + '\'' +
                ", qingjiaList=" + qingjiaList +
                ", tiaoxiuList=" + tiaoxiuList +
                ", hasKaoqin=" + hasKaoqin +
                ", isRead=" + isRead +
                ", isChooseStatus=" + isChooseStatus +
                ", gpsStr1='" + gpsStr1 + '\'' +
                ", gpsStr2='" + gpsStr2 + '\'' +
                ", isChecked=" + isChecked +
                ", hasRemark=" + hasRemark +
                ", isAllowEdit=" + isAllowEdit +
                '}';
    }

    public double getWorkSum7() {
        return workSum7;
    }

    /**
     * Takes a double, so fractional amounts are stored unchanged.
     */
    public void setWorkSum7(double workSum7) {
        this.workSum7 = workSum7;
    }

    public int getWorkTopTypeId7() {
        return workTopTypeId7;
    }

    public void setWorkTopTypeId7(int workTopTypeId7) {
        this.workTopTypeId7 = workTopTypeId7;
    }

    public int getWorkTypeId7() {
        return workTypeId7;
    }

    public void setWorkTypeId7(int workTypeId7) {
        this.workTypeId7 = workTypeId7;
    }

    public String getWorkName7() {
        return workName7;
    }

    public void setWorkName7(String workName7) {
        this.workName7 = workName7;
    }

    public String getWorkDescription7() {
        return workDescription7;
    }

    public void setWorkDescription7(String workDescription7) {
        this.workDescription7 = workDescription7;
    }

    /**
     * Declared after their accessors; where a field sits in the class does not matter to callers,
     * because all field initializers run during construction before any method can be called on
     * the instance.
     */
    private double workSum7 = 0.0;//1:借支金额
    private int workTopTypeId7 = 0;//2:借支 支出合计idint
    private int workTypeId7 = 0;//2: 支出类型idint
    private String workName7 = "";//2:   支出类型名称 ：借支-------
    private String workDescription7 = "";//借支 备注

    /**
     * The accessors for workSum11 through workSum10 all take and return int, so a caller holding a
     * double amount must convert it first and loses the fraction, e.g. 3.9 becomes 3 with a plain
     * cast.
     */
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

    public int getWorkSum8() {
        return workSum8;
    }

    public void setWorkSum8(int workSum8) {
        this.workSum8 = workSum8;
    }

    public int getWorkSum10() {
        return workSum10;
    }

    public void setWorkSum10(int workSum10) {
        this.workSum10 = workSum10;
    }

    /**
     * Unlike the int sums around it this is a double, so a value such as 1234.56 is kept exactly
     * as passed.
     */
    public double getMoney11() {
        return money11;
    }

    public void setMoney11(double money11) {
        this.money11 = money11;
    }

    public String getWorkDescription11() {
        return workDescription11;
    }

    public void setWorkDescription11(String workDescription11) {
        this.workDescription11 = workDescription11;
    }

    /**
     * Each of these ints starts at 0; nothing in this class computes one from another, so a total
     * such as workSum12 only holds what a caller last set.
     */
    private int workSum11 = 0;//1：实发工资 应该是上班字段的总和
    private int workSum12 = 0;//1：上班字段的总和
    private int workSum21 = 0;
    private int workSum22 = 0;
    private int workSum71 = 0;
    private int workSum72 = 0;
    private int workSum31 = 0;
    private int workSum32 = 0;//1：请假时长 请假字段的总和
    private int workSum41 = 0;
    private int workSum42 = 0;//1：曠课时长
    private int workSum51 = 0;
    private int workSum52 = 0;//1：加班时长
    private int workSum8 = 0;//1：天、小时
    private int workSum10 = 0;//1：月工资月份天数
    private double money11 = 0.0;//1：实际工资
    private String workDescription11 = "";//1：所有备注的字符串 拼接在一起 格式 200.00 用来做备注 key .
    /**
     * Null until setClockList is called; like the other lists it is stored and returned by
     * reference, with no copy made.
     */
    private List<ClockList> clockList;//1：打卡详情
    /**
     * A double, unlike workSum91 and workSum92 right below it, which are ints.
     */
    private double workSum9 = 0.0;//1：固定工时
    private int workTypeId9 = 0;//1： 工间id
    private String workName9 = "";//1：工间名称
    private int workSum91 = 0;//1：工时备注
    private int workSum92 = 0;//1：工资
    private String workDescription9 = "";//1：工间备注
    private String qingjiaDesc = "";//1：请假理由字符串 已核减
    private String tiaoxiuDesc = "";//1：调休申请字符串
    private String desc = "";//1：备注字符串  多传一个 标记
    /**
     * qingjiaList and tiaoxiuList share the QingjiaList element type but are separate fields;
     * passing the same list object to both setters makes them alias one another.
     */
    private List<QingjiaList> qingjiaList;//1：请假列表
    private List<QingjiaList> tiaoxiuList;//1：调休申请列表
    /**
     * hasKaoqin, isRead and isChooseStatus use 1 and 2 as their two states, so the default 0 means
     * neither; a check like getHasKaoqin() != 1 treats an unset object the same as an explicit 2.
     */
    private int hasKaoqin = 0;//1：是否有考勤 1是 2否
    private int isRead = 0;//1：消息是否被阅读 1是 2否
    private int isChooseStatus = 0;//：工间 ，是否勾选   1 勾选中  2 没勾选
    /**
     * Both addresses are kept as plain text; nothing here parses or validates them.
     */
    private String gpsStr1 = "";//：登录时的地址
    private String gpsStr2 = "";//：打卡时的地址


    public int getIsChecked() {
        return isChecked;
    }

    public void setIsChecked(int isChecked) {
        this.isChecked = isChecked;
    }

    public int getHasRemark() {
        return hasRemark;
    }

    public void setHasRemark(int hasRemark) {
        this.hasRemark = hasRemark;
    }

    /**
     * Same 1/2 coding with 0 as the unset default; setIsChecked and setHasRemark accept any int
     * without checking it.
     */
    private int isChecked =0;// isChecked 标记是否选择考勤  1 选择 2 未选择
    private int hasRemark =0;//	hasRemark 备注 1有 2无

    public List<ClockList> getClockList() {
        return clockList;
    }

    public void setClockList(List<ClockList> clockList) {
        this.clockList = clockList;
    }

    public double getWorkSum9() {
        return workSum9;
    }

    public void setWorkSum9(double workSum9) {
        this.workSum9 = workSum9;
    }

    public int getWorkTypeId9() {
        return workTypeId9;
    }

    public void setWorkTypeId9(int workTypeId9) {
        this.workTypeId9 = workTypeId9;
    }

    public String getWorkName9() {
        return workName9;
    }

    public void setWorkName9(String workName9) {
        this.workName9 = workName9;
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

    public String getWorkDescription9() {
        return workDescription9;
    }

    public void setWorkDescription9(String workDescription9) {
        this.workDescription9 = workDescription9;
    }

    public String getQingjiaDesc() {
        return qingjiaDesc;
    }

    public void setQingjiaDesc(String qingjiaDesc) {
        this.qingjiaDesc = qingjiaDesc;
    }

    public String getTiaoxiuDesc() {
        return tiaoxiuDesc;
    }

    public void setTiaoxiuDesc(String tiaoxiuDesc) {
        this.tiaoxiuDesc = tiaoxiuDesc;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public List<QingjiaList> getQingjiaList() {
        return qingjiaList;
    }

    public void setQingjiaList(List<QingjiaList> qingjiaList) {
        this.qingjiaList = qingjiaList;
    }

    public List<QingjiaList> getTiaoxiuList() {
        return tiaoxiuList;
    }

    public void setTiaoxiuList(List<QingjiaList> tiaoxiuList) {
        this.tiaoxiuList = tiaoxiuList;
    }

    public int getHasKaoqin() {
        return hasKaoqin;
    }

    public void setHasKaoqin(int hasKaoqin) {
        this.hasKaoqin = hasKaoqin;
    }

    public int getIsRead() {
        return isRead;
    }

    public void setIsRead(int isRead) {
        this.isRead = isRead;
    }

    public int getIsChooseStatus() {
        return isChooseStatus;
    }

    public void setIsChooseStatus(int isChooseStatus) {
        this.isChooseStatus = isChooseStatus;
    }

    public String getGpsStr1() {
        return gpsStr1;
    }

    public void setGpsStr1(String gpsStr1) {
        this.gpsStr1 = gpsStr1;
    }

    public String getGpsStr2() {
        return gpsStr2;
    }

    public void setGpsStr2(String gpsStr2) {
        this.gpsStr2 = gpsStr2;
    }

    public String getTimeStr() {
        return timeStr;
    }

    public void setTimeStr(String timeStr) {
        this.timeStr = timeStr;
    }

    public String getExamineStatusStr() {
        return examineStatusStr;
    }

    public void setExamineStatusStr(String examineStatusStr) {
        this.examineStatusStr = examineStatusStr;
    }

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

    public String getRoleStr() {
        return roleStr;
    }

    public void setRoleStr(String roleStr) {
        this.roleStr = roleStr;
    }

    public int getIsSelected() {
        return isSelected;
    }

    public void setIsSelected(int isSelected) {
        this.isSelected = isSelected;
    }

    public String getRealName() {
        return realName;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getDayStr() {
        return dayStr;
    }

    public void setDayStr(String dayStr) {
        this.dayStr = dayStr;
    }

    public double getWorkSum1() {
        return workSum1;
    }

    public void setWorkSum1(double workSum1) {
        this.workSum1 = workSum1;
    }

    public double getWorkSum2() {
        return workSum2;
    }

    public void setWorkSum2(double workSum2) {
        this.workSum2 = workSum2;
    }

    public int getWorkTopTypeId2() {
        return workTopTypeId2;
    }

    public void setWorkTopTypeId2(int workTopTypeId2) {
        this.workTopTypeId2 = workTopTypeId2;
    }

    public int getWorkTypeId2() {
        return workTypeId2;
    }

    public void setWorkTypeId2(int workTypeId2) {
        this.workTypeId2 = workTypeId2;
    }

    public String getWorkName2() {
        return workName2;
    }

    public void setWorkName2(String workName2) {
        this.workName2 = workName2;
    }

    public double getWorkSum3() {
        return workSum3;
    }

    public void setWorkSum3(double workSum3) {
        this.workSum3 = workSum3;
    }

    public int getWorkTypeId3() {
        return workTypeId3;
    }

    public void setWorkTypeId3(int workTypeId3) {
        this.workTypeId3 = workTypeId3;
    }

    public String getWorkName3() {
        return workName3;
    }

    public void setWorkName3(String workName3) {
        this.workName3 = workName3;
    }

    public double getWorkSum4() {
        return workSum4;
    }

    public void setWorkSum4(double workSum4) {
        this.workSum4 = workSum4;
    }

    public int getWorkTypeId4() {
        return workTypeId4;
    }

    public void setWorkTypeId4(int workTypeId4) {
        this.workTypeId4 = workTypeId4;
    }

    public String getWorkName4() {
        return workName4;
    }

    public void setWorkName4(String workName4) {
        this.workName4 = workName4;
    }

    public double getWorkSum5() {
        return workSum5;
    }

    public void setWorkSum5(double workSum5) {
        this.workSum5 = workSum5;
    }

    public int getWorkTypeId5() {
        return workTypeId5;
    }

    public void setWorkTypeId5(int workTypeId5) {
        this.workTypeId5 = workTypeId5;
    }

    public String getWorkName5() {
        return workName5;
    }

    public void setWorkName5(String workName5) {
        this.workName5 = workName5;
    }

    public int getWorkSum6() {
        return workSum6;
    }

    public void setWorkSum6(int workSum6) {
        this.workSum6 = workSum6;
    }

    /**
     * Returns the stored reference or null; nothing here substitutes an empty list.
     */
    public List<TypeList> getJijianList() {
        return jijianList;
    }

    public void setJijianList(List<TypeList> jijianList) {
        this.jijianList = jijianList;
    }

    public String getJijianDescription() {
        return jijianDescription;
    }

    public void setJijianDescription(String jijianDescription) {
        this.jijianDescription = jijianDescription;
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

    public String getSortLetters() {
        return sortLetters;
    }

    public void setSortLetters(String sortLetters) {
        this.sortLetters = sortLetters;
    }

    public int getSort() {
        return sort;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    public String getDateStr() {
        return dateStr;
    }

    public void setDateStr(String dateStr) {
        this.dateStr = dateStr;
    }

    /**
     * Also coded 1/2 with a default of 0, so a fresh object is neither allowed nor refused until
     * setIsAllowEdit runs; it is the last field that toString prints.
     */
    private int isAllowEdit = 0;//1允许修改考勤头像、2反之		是

    public int getIsAllowEdit() {
        return isAllowEdit;
    }

    public void setIsAllowEdit(int isAllowEdit) {
        this.isAllowEdit = isAllowEdit;
    }

}
