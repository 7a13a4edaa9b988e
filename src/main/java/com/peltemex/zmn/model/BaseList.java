/*
 * A plain data holder for one server answer: private fields with a getter and a setter each, plus
 * a toString that prints them. There is no logic. Setters store the given value as is, and getters
 * return it unchanged. Fields an answer leaves out keep Java defaults: null for strings, lists and
 * overview, and 0 for ints. No field carries a renaming annotation, so a reader that maps JSON
 * keys by field name, such as Gson with default settings, reads each key exactly as spelled here.
 */
package com.peltemex.zmn.model;

import com.i100c.openlib.common.base.entity.BaseEntity;

import java.util.List;

/**
 * Envelope of every BaseApi answer: code ("000000" ok, "000010" not logged in), msg, and the
 * fields of all answers side by side; each answer fills its own.
 */
public class BaseList extends BaseEntity {
    /**
     * Declared first but printed last by toString.
     */
    private List<CommentList> commentList;
    private String account;
    private String actualCost;
    private String address;
    private String addressNow;
    /**
     * An int, so an answer that omits it reads 0, the same as a real 0; ageStr is a separate
     * String field.
     */
    private int age;
    private String ageStr;
    private int allCount;
    private String allMoney;
    private int allotCount;
    private String apkName;
    private String avatarImg;
    private String avatarUrl;
    /**
     * TypeList is the element type of many lists here, such as jiabanList, shiftList and
     * qingjiaList, so code written against List<TypeList> accepts any of them.
     */
    private List<TypeList> banciList;
    /**
     * DataList is the element type of the largest group of lists, including dataList, dataList1,
     * dataList2, gongziList and recordList.
     */
    private List<DataList> banciLog;
    private String bank;
    private String basicGongzi;
    private List<DataList> batchList;
    private String bgUrl;
    private List<DataList> bianzhiList;
    private int bianzhiSum;
    private String birthday;
    /**
     * Holds JobStatusList items, like jobStatusList, rankList, roleList and zhiwuList.
     */
    private List<JobStatusList> blackList;
    private int bukaCount;
    private int bukaExamineCount;
    private int buzukaSum;
    /**
     * NormalList items, the same element type as weifanList.
     */
    private List<NormalList> callList;
    private int carSum;
    private int categoryId;
    private int chidaoSum;
    private List<DataList> chuqinList;
    private List<ClockList> clockList;
    /**
     * Kept as a String so codes with leading zeros survive: "000010" parsed as an int would become
     * 10.
     */
    private String code;
    private String color1;
    private String color2;
    private String color4;
    private String color5;
    private String colorValue;
    private String company;
    private int companyId;
    private String companyName;
    /**
     * Nine int fields from computeType to computeType8; each stays 0 when the answer does not set
     * it.
     */
    private int computeType;
    private int computeType1;
    private int computeType2;
    private int computeType3;
    private int computeType4;
    private int computeType5;
    private int computeType6;
    private int computeType7;
    private int computeType8;
    private List<JobStatusList> configItemList;
    private List<ConfigList> configList;
    /**
     * Same element type as templateList, so either list can go where a List<JouranlTemplateItem>
     * is expected.
     */
    private List<JouranlTemplateItem> contentList;
    private String contractEnd;
    private String contractStart;
    private String crimeDesc;
    /**
     * Both this and pageCount are ints that read 0 when absent, so a caller cannot tell "page 0"
     * from "not sent".
     */
    private int currentPage;
    private List<DataList> dakaList;
    private int dakaSum;
    private int dataId;
    private List<DataList> dataList;
    private List<DataList> dataList1;
    private List<DataList> dataList2;
    private String dateEnd;
    /**
     * Despite its name, it holds TaskRegisterList items, not date values.
     */
    private List<TaskRegisterList> dateList;
    private String dateNow;
    private String dateQuery;
    private String dateShow;
    private String dateStart;
    private String dateStr;
    private String dateStr1;
    private String dateStr2;
    private String dayStr;
    private int deptCount;
    private int deptId;
    private List<DeptList> deptList;
    private String deptName;
    private String desc;
    private List<NameList> descList;
    private String descStr;
    private List<TypeList> dinggangList;
    private String downloadPath;
    private String entryName;
    private int entrySum;
    private String entryTime;
    private int examineCountNow;
    private List<ExamineList> examineList;
    private String exceptionStr;
    private int exePlanCount;
    private int expSum;
    private int feeCount;
    private int feeExamineCount;
    private String fileName;
    private String fileSuffix;
    private String gangwei;
    private String ganweiStr;
    private int ggId;
    private int gongziExamineCount;
    private List<DataList> gongziList;
    private List<DataList> gongziLog;
    private String gpsAddress;
    private String gwName;
    private List<DataList> gwZhenggaiList;
    private int hasCancel;
    private int hasSign;
    private String health;
    /**
     * An int, unlike most text-like values here, which are Strings.
     */
    private int height;
    private int hisDay;
    private String hisMsg;
    private String iconUrl;
    private String identityCard;
    /**
     * imgList and imgList2 both hold ItemList items; imgUrl2 is a separate single String.
     */
    private List<ItemList> imgList;
    private List<ItemList> imgList2;
    private String imgUrl2;
    private String inspectionName;
    private int insptCount;
    private String interfaceUrl;
    /**
     * The is* fields are ints, not booleans, so a check such as == 1 has to be written out; an
     * absent flag reads 0.
     */
    private int isAddBlacklist;
    private int isAllowAdd;
    private int isAllowClikQuit;
    private int isAllowDel;
    private int isAllowEdit;
    private int isAllowEditPerImg;
    private int isAllowExamine;
    private int isAllowSign;
    private int isAllowUpload;
    private int isAvatar;
    private int isBirthdayTip;
    private int isBlackList;
    private int isCanOpl;
    private int isCanYs;
    private int isCurrentDept;
    private int isDelShow;
    private int isEditWorkDate;
    private int isExamine;
    private int isHide;
    private int isMulDept;
    private int isMustDesc;
    private int isMustImg;
    private int isOpenGps;
    private int isOpenUploadImg;
    private int isQrCode;
    private int isReSubmit;
    private int isShowDesc;
    private int isShowImg;
    private int isShowQianmi;
    private int isShowShare;
    private int isSoldier;
    /**
     * Declared as List<ContentList>, a different element type from contentList, which holds
     * JouranlTemplateItem.
     */
    private List<ContentList> itemList;
    private String itemName;
    private int itemSum;
    private String jcName;
    private String jcStr;
    private String jcTimeStr;
    private String jcdName;
    private List<TypeList> jiabanList;
    private List<TypeList> jiafangJiabanList;
    private List<DataList> jianchaList1;
    private List<DataList> jianchaList2;
    private List<TypeList> jijianList;
    private String jobStatus;
    private int jobStatusId;
    private List<JobStatusList> jobStatusList;
    private String joinDate;
    private String joinSign;
    private int kaoQinGongziExamineCount;
    private int kaoqinComputeType;
    private List<KaoqinjiList> kaoqinjiList;
    private List<TypeList> kuanggongList;
    private String leaveDate;
    private String leaveDesc;
    private String leaveDescription;
    private String leaveReason;
    private String leaveType;
    /**
     * The only field simply named list; it holds ManageList items and its accessors are getList
     * and setList.
     */
    private List<ManageList> list;
    private int loanExamineCount;
    private String localAddress;
    private String logoName;
    /**
     * Spelled with an underscore, unlike the other fields; its accessors keep it as getLogo_url
     * and setLogo_url. Renaming the field would change the key that a by-name reader looks for.
     */
    private String logo_url;
    private String manualUrl;
    private int maxDay;
    private int maxScore;
    /**
     * menuList, oaList, settingList and shenheList all hold MenuList items.
     */
    private List<MenuList> menuList;
    private int minScore;
    private String mobile;
    private String money;
    private String moneyStr;
    private List<DataList> monthlyList;
    private String msg;
    private int msgCount;
    private String name;
    private List<NameList> nameList;
    private String nation;
    private int ncopyCount;
    private List<DataList> nextMonthlyList;
    private int noticeCount;
    private String numStr;
    private List<MenuList> oaList;
    private int oddNum;
    private String oddNumColor;
    private String oddNumStr;
    private String orderDesc;
    private String orderNum;
    private String orderTime;
    private String orderUseMonth;
    private String orderUser;
    private String overAgeStr;
    /**
     * The only field whose type is a single nested object rather than a String, int or List; it
     * stays null when absent.
     */
    private Overview overview;
    private int pageCount;
    private List<TypeList> paibanList;
    private List<JobStatusList> partakeList;
    private List<PeisongList> peisongList;
    private int peixunCount;
    private String personalImg;
    private String planCost;
    private int planCount;
    private List<TypeList> planList;
    private String political;
    private String praiseStr;
    private int qianpiCount;
    private int qianpiExamineCount;
    private String qingjiaDesc;
    private int qingjiaExamineCount;
    private int qingjiaId;
    private List<TypeList> qingjiaList;
    private String qingjiaName;
    private String quitSign;
    private List<JobStatusList> quitStatusList;
    private String rank;
    private int rankId;
    private List<JobStatusList> rankList;
    private String realName;
    private List<ReasonList> reasonList;
    /**
     * JouranlUserItem items, a different type from the JouranlTemplateItem lists.
     */
    private List<JouranlUserItem> receiveList;
    private int recordCount;
    private List<DataList> recordList;
    private String regDate;
    private String regName;
    private String register;
    private List<DataList> rejectedList;
    private int renshiExamineCount;
    private List<RenshiList> renshiList;
    private int reportLogCount;
    private String role;
    private int roleId;
    private List<JobStatusList> roleList;
    private String score;
    private List<MenuList> settingList;
    /**
     * Stored as an int; the meaning of each value is not defined in this class.
     */
    private int sex;
    private String sheBaoCard;
    private List<MenuList> shenheList;
    private int shiftId;
    private List<TypeList> shiftList;
    private String shiftName;
    private int showBanci;
    private int showClock;
    private int showGongzi;
    private String signImg;
    private List<DataList> signList;
    private String spec;
    private String stars;
    private List<TypeList> statusList;
    private String statusStr;
    private String str1;
    private String str2;
    private String str4;
    private String str5;
    private int sum1;
    private int sum2;
    private int sum3;
    private int sum4;
    private int sum5;
    private String sumStr1;
    private String sumStr2;
    private String sumStr3;
    private String sumStr4;
    private int supplierId;
    private List<TypeList> supplierList;
    private String supplierName;
    private int tempExamineCount;
    private List<JouranlTemplateItem> templateList;
    private List<TypeList> tiaoxiuList;
    private String time;
    private String timeStr;
    private String tips;
    private String title;
    private String totalPrice;
    private List<DataList> tousuList;
    private int tsSum;
    private int type;
    private int typeId;
    private List<TypeList> typeList;
    private String typeName;
    private String unit;
    private String unitPrice;
    private String urgentMobile;
    private String urgentRealName;
    private String url;
    private int userId;
    private List<KaoqinUserList> userList;
    private String userInfo;
    private String userName;
    private String userThumb;
    /**
     * verCode is an int while version is a String, so they are compared differently; an absent
     * verCode reads 0.
     */
    private int verCode;
    private String version;
    private int weiExamineCount;
    private List<NormalList> weifanList;
    private List<DataList> weifanSortList;
    private int weixiuExamineCount;
    private List<TypeList> weixiuList;
    private int woQingjiaCount;
    private String workDate;
    private String workHourStr;
    private int workSum;
    private int wuliaoCount;
    private int wuliaoExamineCount;
    private List<WuliaoList> wuliaoList;
    private String xuexing;
    private String yearMonth;
    private List<YsList> ysList;
    private List<YusuanList> yusuanList;
    private int zaotuiSum;
    private String zgAddress;
    private String zgDesc;
    private String zgName;
    private String zgTimeStr;
    private String zhiwu;
    private int zhiwuId;
    private List<JobStatusList> zhiwuList;
    private List<DataList> zouyeSaoList;

    public String getAccount() {
        return account;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public String getActualCost() {
        return actualCost;
    }

    public void setActualCost(String actualCost) {
        this.actualCost = actualCost;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getAddressNow() {
        return addressNow;
    }

    public void setAddressNow(String addressNow) {
        this.addressNow = addressNow;
    }

    public int getAge() {
        return age;
    }

    public void setAge(int age) {
        this.age = age;
    }

    public String getAgeStr() {
        return ageStr;
    }

    public void setAgeStr(String ageStr) {
        this.ageStr = ageStr;
    }

    public int getAllCount() {
        return allCount;
    }

    public void setAllCount(int allCount) {
        this.allCount = allCount;
    }

    public String getAllMoney() {
        return allMoney;
    }

    public void setAllMoney(String allMoney) {
        this.allMoney = allMoney;
    }

    public int getAllotCount() {
        return allotCount;
    }

    public void setAllotCount(int allotCount) {
        this.allotCount = allotCount;
    }

    public String getApkName() {
        return apkName;
    }

    public void setApkName(String apkName) {
        this.apkName = apkName;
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

    /**
     * Returns the stored list itself, not a copy, so adding to or clearing the result changes what
     * later callers of this getter see.
     */
    public List<TypeList> getBanciList() {
        return banciList;
    }

    public void setBanciList(List<TypeList> banciList) {
        this.banciList = banciList;
    }

    public List<DataList> getBanciLog() {
        return banciLog;
    }

    public void setBanciLog(List<DataList> banciLog) {
        this.banciLog = banciLog;
    }

    public String getBank() {
        return bank;
    }

    public void setBank(String bank) {
        this.bank = bank;
    }

    public String getBasicGongzi() {
        return basicGongzi;
    }

    public void setBasicGongzi(String basicGongzi) {
        this.basicGongzi = basicGongzi;
    }

    public List<DataList> getBatchList() {
        return batchList;
    }

    public void setBatchList(List<DataList> batchList) {
        this.batchList = batchList;
    }

    public String getBgUrl() {
        return bgUrl;
    }

    public void setBgUrl(String bgUrl) {
        this.bgUrl = bgUrl;
    }

    public List<DataList> getBianzhiList() {
        return bianzhiList;
    }

    public void setBianzhiList(List<DataList> bianzhiList) {
        this.bianzhiList = bianzhiList;
    }

    public int getBianzhiSum() {
        return bianzhiSum;
    }

    public void setBianzhiSum(int bianzhiSum) {
        this.bianzhiSum = bianzhiSum;
    }

    public String getBirthday() {
        return birthday;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public List<JobStatusList> getBlackList() {
        return blackList;
    }

    public void setBlackList(List<JobStatusList> blackList) {
        this.blackList = blackList;
    }

    public int getBukaCount() {
        return bukaCount;
    }

    public void setBukaCount(int bukaCount) {
        this.bukaCount = bukaCount;
    }

    public int getBukaExamineCount() {
        return bukaExamineCount;
    }

    public void setBukaExamineCount(int bukaExamineCount) {
        this.bukaExamineCount = bukaExamineCount;
    }

    public int getBuzukaSum() {
        return buzukaSum;
    }

    public void setBuzukaSum(int buzukaSum) {
        this.buzukaSum = buzukaSum;
    }

    public List<NormalList> getCallList() {
        return callList;
    }

    public void setCallList(List<NormalList> callList) {
        this.callList = callList;
    }

    public int getCarSum() {
        return carSum;
    }

    public void setCarSum(int carSum) {
        this.carSum = carSum;
    }

    public int getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(int categoryId) {
        this.categoryId = categoryId;
    }

    public int getChidaoSum() {
        return chidaoSum;
    }

    public void setChidaoSum(int chidaoSum) {
        this.chidaoSum = chidaoSum;
    }

    public List<DataList> getChuqinList() {
        return chuqinList;
    }

    public void setChuqinList(List<DataList> chuqinList) {
        this.chuqinList = chuqinList;
    }

    public List<ClockList> getClockList() {
        return clockList;
    }

    public void setClockList(List<ClockList> clockList) {
        this.clockList = clockList;
    }

    /**
     * Returns the answer's code string, or null if the answer had no code key; a caller comparing
     * with code.equals(...) would throw on null, while "000000".equals(code) would not.
     */
    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getColor1() {
        return color1;
    }

    public void setColor1(String color1) {
        this.color1 = color1;
    }

    public String getColor2() {
        return color2;
    }

    public void setColor2(String color2) {
        this.color2 = color2;
    }

    public String getColor4() {
        return color4;
    }

    public void setColor4(String color4) {
        this.color4 = color4;
    }

    public String getColor5() {
        return color5;
    }

    public void setColor5(String color5) {
        this.color5 = color5;
    }

    public String getColorValue() {
        return colorValue;
    }

    public void setColorValue(String colorValue) {
        this.colorValue = colorValue;
    }

    public String getCompany() {
        return company;
    }

    public void setCompany(String company) {
        this.company = company;
    }

    public int getCompanyId() {
        return companyId;
    }

    public void setCompanyId(int companyId) {
        this.companyId = companyId;
    }

    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public int getComputeType() {
        return computeType;
    }

    public void setComputeType(int computeType) {
        this.computeType = computeType;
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

    public List<JobStatusList> getConfigItemList() {
        return configItemList;
    }

    public void setConfigItemList(List<JobStatusList> configItemList) {
        this.configItemList = configItemList;
    }

    public List<ConfigList> getConfigList() {
        return configList;
    }

    public void setConfigList(List<ConfigList> configList) {
        this.configList = configList;
    }

    public List<JouranlTemplateItem> getContentList() {
        return contentList;
    }

    public void setContentList(List<JouranlTemplateItem> contentList) {
        this.contentList = contentList;
    }

    public String getContractEnd() {
        return contractEnd;
    }

    public void setContractEnd(String contractEnd) {
        this.contractEnd = contractEnd;
    }

    public String getContractStart() {
        return contractStart;
    }

    public void setContractStart(String contractStart) {
        this.contractStart = contractStart;
    }

    public String getCrimeDesc() {
        return crimeDesc;
    }

    public void setCrimeDesc(String crimeDesc) {
        this.crimeDesc = crimeDesc;
    }

    public int getCurrentPage() {
        return currentPage;
    }

    public void setCurrentPage(int currentPage) {
        this.currentPage = currentPage;
    }

    public List<DataList> getDakaList() {
        return dakaList;
    }

    public void setDakaList(List<DataList> dakaList) {
        this.dakaList = dakaList;
    }

    public int getDakaSum() {
        return dakaSum;
    }

    public void setDakaSum(int dakaSum) {
        this.dakaSum = dakaSum;
    }

    public int getDataId() {
        return dataId;
    }

    public void setDataId(int dataId) {
        this.dataId = dataId;
    }

    /**
     * The same live reference that the reader or setDataList stored; null when the answer carried
     * no dataList.
     */
    public List<DataList> getDataList() {
        return dataList;
    }

    public void setDataList(List<DataList> dataList) {
        this.dataList = dataList;
    }

    public List<DataList> getDataList1() {
        return dataList1;
    }

    public void setDataList1(List<DataList> dataList1) {
        this.dataList1 = dataList1;
    }

    public List<DataList> getDataList2() {
        return dataList2;
    }

    public void setDataList2(List<DataList> dataList2) {
        this.dataList2 = dataList2;
    }

    public String getDateEnd() {
        return dateEnd;
    }

    public void setDateEnd(String dateEnd) {
        this.dateEnd = dateEnd;
    }

    public List<TaskRegisterList> getDateList() {
        return dateList;
    }

    public void setDateList(List<TaskRegisterList> dateList) {
        this.dateList = dateList;
    }

    public String getDateNow() {
        return dateNow;
    }

    public void setDateNow(String dateNow) {
        this.dateNow = dateNow;
    }

    public String getDateQuery() {
        return dateQuery;
    }

    public void setDateQuery(String dateQuery) {
        this.dateQuery = dateQuery;
    }

    public String getDateShow() {
        return dateShow;
    }

    public void setDateShow(String dateShow) {
        this.dateShow = dateShow;
    }

    public String getDateStart() {
        return dateStart;
    }

    public void setDateStart(String dateStart) {
        this.dateStart = dateStart;
    }

    public String getDateStr() {
        return dateStr;
    }

    public void setDateStr(String dateStr) {
        this.dateStr = dateStr;
    }

    public String getDateStr1() {
        return dateStr1;
    }

    public void setDateStr1(String dateStr1) {
        this.dateStr1 = dateStr1;
    }

    public String getDateStr2() {
        return dateStr2;
    }

    public void setDateStr2(String dateStr2) {
        this.dateStr2 = dateStr2;
    }

    public String getDayStr() {
        return dayStr;
    }

    public void setDayStr(String dayStr) {
        this.dayStr = dayStr;
    }

    public int getDeptCount() {
        return deptCount;
    }

    public void setDeptCount(int deptCount) {
        this.deptCount = deptCount;
    }

    public int getDeptId() {
        return deptId;
    }

    public void setDeptId(int deptId) {
        this.deptId = deptId;
    }

    public List<DeptList> getDeptList() {
        return deptList;
    }

    public void setDeptList(List<DeptList> deptList) {
        this.deptList = deptList;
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

    public List<NameList> getDescList() {
        return descList;
    }

    public void setDescList(List<NameList> descList) {
        this.descList = descList;
    }

    public String getDescStr() {
        return descStr;
    }

    public void setDescStr(String descStr) {
        this.descStr = descStr;
    }

    public List<TypeList> getDinggangList() {
        return dinggangList;
    }

    public void setDinggangList(List<TypeList> dinggangList) {
        this.dinggangList = dinggangList;
    }

    public String getDownloadPath() {
        return downloadPath;
    }

    public void setDownloadPath(String downloadPath) {
        this.downloadPath = downloadPath;
    }

    public String getEntryName() {
        return entryName;
    }

    public void setEntryName(String entryName) {
        this.entryName = entryName;
    }

    public int getEntrySum() {
        return entrySum;
    }

    public void setEntrySum(int entrySum) {
        this.entrySum = entrySum;
    }

    public String getEntryTime() {
        return entryTime;
    }

    public void setEntryTime(String entryTime) {
        this.entryTime = entryTime;
    }

    public int getExamineCountNow() {
        return examineCountNow;
    }

    public void setExamineCountNow(int examineCountNow) {
        this.examineCountNow = examineCountNow;
    }

    public List<ExamineList> getExamineList() {
        return examineList;
    }

    public void setExamineList(List<ExamineList> examineList) {
        this.examineList = examineList;
    }

    public String getExceptionStr() {
        return exceptionStr;
    }

    public void setExceptionStr(String exceptionStr) {
        this.exceptionStr = exceptionStr;
    }

    public int getExePlanCount() {
        return exePlanCount;
    }

    public void setExePlanCount(int exePlanCount) {
        this.exePlanCount = exePlanCount;
    }

    public int getExpSum() {
        return expSum;
    }

    public void setExpSum(int expSum) {
        this.expSum = expSum;
    }

    public int getFeeCount() {
        return feeCount;
    }

    public void setFeeCount(int feeCount) {
        this.feeCount = feeCount;
    }

    public int getFeeExamineCount() {
        return feeExamineCount;
    }

    public void setFeeExamineCount(int feeExamineCount) {
        this.feeExamineCount = feeExamineCount;
    }

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public String getFileSuffix() {
        return fileSuffix;
    }

    public void setFileSuffix(String fileSuffix) {
        this.fileSuffix = fileSuffix;
    }

    public String getGangwei() {
        return gangwei;
    }

    public void setGangwei(String gangwei) {
        this.gangwei = gangwei;
    }

    public String getGanweiStr() {
        return ganweiStr;
    }

    public void setGanweiStr(String ganweiStr) {
        this.ganweiStr = ganweiStr;
    }

    public int getGgId() {
        return ggId;
    }

    public void setGgId(int ggId) {
        this.ggId = ggId;
    }

    public int getGongziExamineCount() {
        return gongziExamineCount;
    }

    public void setGongziExamineCount(int gongziExamineCount) {
        this.gongziExamineCount = gongziExamineCount;
    }

    public List<DataList> getGongziList() {
        return gongziList;
    }

    public void setGongziList(List<DataList> gongziList) {
        this.gongziList = gongziList;
    }

    public List<DataList> getGongziLog() {
        return gongziLog;
    }

    public void setGongziLog(List<DataList> gongziLog) {
        this.gongziLog = gongziLog;
    }

    public String getGpsAddress() {
        return gpsAddress;
    }

    public void setGpsAddress(String gpsAddress) {
        this.gpsAddress = gpsAddress;
    }

    public String getGwName() {
        return gwName;
    }

    public void setGwName(String gwName) {
        this.gwName = gwName;
    }

    public List<DataList> getGwZhenggaiList() {
        return gwZhenggaiList;
    }

    public void setGwZhenggaiList(List<DataList> gwZhenggaiList) {
        this.gwZhenggaiList = gwZhenggaiList;
    }

    public int getHasCancel() {
        return hasCancel;
    }

    public void setHasCancel(int hasCancel) {
        this.hasCancel = hasCancel;
    }

    public int getHasSign() {
        return hasSign;
    }

    public void setHasSign(int hasSign) {
        this.hasSign = hasSign;
    }

    public String getHealth() {
        return health;
    }

    public void setHealth(String health) {
        this.health = health;
    }

    public int getHeight() {
        return height;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public int getHisDay() {
        return hisDay;
    }

    public void setHisDay(int hisDay) {
        this.hisDay = hisDay;
    }

    public String getHisMsg() {
        return hisMsg;
    }

    public void setHisMsg(String hisMsg) {
        this.hisMsg = hisMsg;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    public String getIdentityCard() {
        return identityCard;
    }

    public void setIdentityCard(String identityCard) {
        this.identityCard = identityCard;
    }

    public List<ItemList> getImgList() {
        return imgList;
    }

    public void setImgList(List<ItemList> imgList) {
        this.imgList = imgList;
    }

    public List<ItemList> getImgList2() {
        return imgList2;
    }

    public void setImgList2(List<ItemList> imgList2) {
        this.imgList2 = imgList2;
    }

    public String getImgUrl2() {
        return imgUrl2;
    }

    public void setImgUrl2(String imgUrl2) {
        this.imgUrl2 = imgUrl2;
    }

    public String getInspectionName() {
        return inspectionName;
    }

    public void setInspectionName(String inspectionName) {
        this.inspectionName = inspectionName;
    }

    public int getInsptCount() {
        return insptCount;
    }

    public void setInsptCount(int insptCount) {
        this.insptCount = insptCount;
    }

    public String getInterfaceUrl() {
        return interfaceUrl;
    }

    public void setInterfaceUrl(String interfaceUrl) {
        this.interfaceUrl = interfaceUrl;
    }

    public int getIsAddBlacklist() {
        return isAddBlacklist;
    }

    public void setIsAddBlacklist(int isAddBlacklist) {
        this.isAddBlacklist = isAddBlacklist;
    }

    public int getIsAllowAdd() {
        return isAllowAdd;
    }

    public void setIsAllowAdd(int isAllowAdd) {
        this.isAllowAdd = isAllowAdd;
    }

    public int getIsAllowClikQuit() {
        return isAllowClikQuit;
    }

    public void setIsAllowClikQuit(int isAllowClikQuit) {
        this.isAllowClikQuit = isAllowClikQuit;
    }

    public int getIsAllowDel() {
        return isAllowDel;
    }

    public void setIsAllowDel(int isAllowDel) {
        this.isAllowDel = isAllowDel;
    }

    public int getIsAllowEdit() {
        return isAllowEdit;
    }

    public void setIsAllowEdit(int isAllowEdit) {
        this.isAllowEdit = isAllowEdit;
    }

    public int getIsAllowEditPerImg() {
        return isAllowEditPerImg;
    }

    public void setIsAllowEditPerImg(int isAllowEditPerImg) {
        this.isAllowEditPerImg = isAllowEditPerImg;
    }

    public int getIsAllowExamine() {
        return isAllowExamine;
    }

    public void setIsAllowExamine(int isAllowExamine) {
        this.isAllowExamine = isAllowExamine;
    }

    public int getIsAllowSign() {
        return isAllowSign;
    }

    public void setIsAllowSign(int isAllowSign) {
        this.isAllowSign = isAllowSign;
    }

    public int getIsAllowUpload() {
        return isAllowUpload;
    }

    public void setIsAllowUpload(int isAllowUpload) {
        this.isAllowUpload = isAllowUpload;
    }

    public int getIsAvatar() {
        return isAvatar;
    }

    public void setIsAvatar(int isAvatar) {
        this.isAvatar = isAvatar;
    }

    public int getIsBirthdayTip() {
        return isBirthdayTip;
    }

    public void setIsBirthdayTip(int isBirthdayTip) {
        this.isBirthdayTip = isBirthdayTip;
    }

    public int getIsBlackList() {
        return isBlackList;
    }

    public void setIsBlackList(int isBlackList) {
        this.isBlackList = isBlackList;
    }

    public int getIsCanOpl() {
        return isCanOpl;
    }

    public void setIsCanOpl(int isCanOpl) {
        this.isCanOpl = isCanOpl;
    }

    public int getIsCanYs() {
        return isCanYs;
    }

    public void setIsCanYs(int isCanYs) {
        this.isCanYs = isCanYs;
    }

    public int getIsCurrentDept() {
        return isCurrentDept;
    }

    public void setIsCurrentDept(int isCurrentDept) {
        this.isCurrentDept = isCurrentDept;
    }

    public int getIsDelShow() {
        return isDelShow;
    }

    public void setIsDelShow(int isDelShow) {
        this.isDelShow = isDelShow;
    }

    public int getIsEditWorkDate() {
        return isEditWorkDate;
    }

    public void setIsEditWorkDate(int isEditWorkDate) {
        this.isEditWorkDate = isEditWorkDate;
    }

    public int getIsExamine() {
        return isExamine;
    }

    public void setIsExamine(int isExamine) {
        this.isExamine = isExamine;
    }

    public int getIsHide() {
        return isHide;
    }

    public void setIsHide(int isHide) {
        this.isHide = isHide;
    }

    public int getIsMulDept() {
        return isMulDept;
    }

    public void setIsMulDept(int isMulDept) {
        this.isMulDept = isMulDept;
    }

    public int getIsMustDesc() {
        return isMustDesc;
    }

    public void setIsMustDesc(int isMustDesc) {
        this.isMustDesc = isMustDesc;
    }

    public int getIsMustImg() {
        return isMustImg;
    }

    public void setIsMustImg(int isMustImg) {
        this.isMustImg = isMustImg;
    }

    public int getIsOpenGps() {
        return isOpenGps;
    }

    public void setIsOpenGps(int isOpenGps) {
        this.isOpenGps = isOpenGps;
    }

    public int getIsOpenUploadImg() {
        return isOpenUploadImg;
    }

    public void setIsOpenUploadImg(int isOpenUploadImg) {
        this.isOpenUploadImg = isOpenUploadImg;
    }

    public int getIsQrCode() {
        return isQrCode;
    }

    public void setIsQrCode(int isQrCode) {
        this.isQrCode = isQrCode;
    }

    public int getIsReSubmit() {
        return isReSubmit;
    }

    public void setIsReSubmit(int isReSubmit) {
        this.isReSubmit = isReSubmit;
    }

    public int getIsShowDesc() {
        return isShowDesc;
    }

    public void setIsShowDesc(int isShowDesc) {
        this.isShowDesc = isShowDesc;
    }

    public int getIsShowImg() {
        return isShowImg;
    }

    public void setIsShowImg(int isShowImg) {
        this.isShowImg = isShowImg;
    }

    public int getIsShowQianmi() {
        return isShowQianmi;
    }

    public void setIsShowQianmi(int isShowQianmi) {
        this.isShowQianmi = isShowQianmi;
    }

    public int getIsShowShare() {
        return isShowShare;
    }

    public void setIsShowShare(int isShowShare) {
        this.isShowShare = isShowShare;
    }

    public int getIsSoldier() {
        return isSoldier;
    }

    public void setIsSoldier(int isSoldier) {
        this.isSoldier = isSoldier;
    }

    public List<ContentList> getItemList() {
        return itemList;
    }

    public void setItemList(List<ContentList> itemList) {
        this.itemList = itemList;
    }

    public String getItemName() {
        return itemName;
    }

    public void setItemName(String itemName) {
        this.itemName = itemName;
    }

    public int getItemSum() {
        return itemSum;
    }

    public void setItemSum(int itemSum) {
        this.itemSum = itemSum;
    }

    public String getJcName() {
        return jcName;
    }

    public void setJcName(String jcName) {
        this.jcName = jcName;
    }

    public String getJcStr() {
        return jcStr;
    }

    public void setJcStr(String jcStr) {
        this.jcStr = jcStr;
    }

    public String getJcTimeStr() {
        return jcTimeStr;
    }

    public void setJcTimeStr(String jcTimeStr) {
        this.jcTimeStr = jcTimeStr;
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

    public List<DataList> getJianchaList1() {
        return jianchaList1;
    }

    public void setJianchaList1(List<DataList> jianchaList1) {
        this.jianchaList1 = jianchaList1;
    }

    public List<DataList> getJianchaList2() {
        return jianchaList2;
    }

    public void setJianchaList2(List<DataList> jianchaList2) {
        this.jianchaList2 = jianchaList2;
    }

    public List<TypeList> getJijianList() {
        return jijianList;
    }

    public void setJijianList(List<TypeList> jijianList) {
        this.jijianList = jijianList;
    }

    public String getJobStatus() {
        return jobStatus;
    }

    public void setJobStatus(String jobStatus) {
        this.jobStatus = jobStatus;
    }

    public int getJobStatusId() {
        return jobStatusId;
    }

    public void setJobStatusId(int jobStatusId) {
        this.jobStatusId = jobStatusId;
    }

    public List<JobStatusList> getJobStatusList() {
        return jobStatusList;
    }

    public void setJobStatusList(List<JobStatusList> jobStatusList) {
        this.jobStatusList = jobStatusList;
    }

    public String getJoinDate() {
        return joinDate;
    }

    public void setJoinDate(String joinDate) {
        this.joinDate = joinDate;
    }

    public String getJoinSign() {
        return joinSign;
    }

    public void setJoinSign(String joinSign) {
        this.joinSign = joinSign;
    }

    public int getKaoQinGongziExamineCount() {
        return kaoQinGongziExamineCount;
    }

    public void setKaoQinGongziExamineCount(int kaoQinGongziExamineCount) {
        this.kaoQinGongziExamineCount = kaoQinGongziExamineCount;
    }

    public int getKaoqinComputeType() {
        return kaoqinComputeType;
    }

    public void setKaoqinComputeType(int kaoqinComputeType) {
        this.kaoqinComputeType = kaoqinComputeType;
    }

    public List<KaoqinjiList> getKaoqinjiList() {
        return kaoqinjiList;
    }

    public void setKaoqinjiList(List<KaoqinjiList> kaoqinjiList) {
        this.kaoqinjiList = kaoqinjiList;
    }

    public List<TypeList> getKuanggongList() {
        return kuanggongList;
    }

    public void setKuanggongList(List<TypeList> kuanggongList) {
        this.kuanggongList = kuanggongList;
    }

    public String getLeaveDate() {
        return leaveDate;
    }

    public void setLeaveDate(String leaveDate) {
        this.leaveDate = leaveDate;
    }

    public String getLeaveDesc() {
        return leaveDesc;
    }

    public void setLeaveDesc(String leaveDesc) {
        this.leaveDesc = leaveDesc;
    }

    public String getLeaveDescription() {
        return leaveDescription;
    }

    public void setLeaveDescription(String leaveDescription) {
        this.leaveDescription = leaveDescription;
    }

    public String getLeaveReason() {
        return leaveReason;
    }

    public void setLeaveReason(String leaveReason) {
        this.leaveReason = leaveReason;
    }

    public String getLeaveType() {
        return leaveType;
    }

    public void setLeaveType(String leaveType) {
        this.leaveType = leaveType;
    }

    /**
     * Returns the ManageList items from the field named list, or null when absent.
     */
    public List<ManageList> getList() {
        return list;
    }

    public void setList(List<ManageList> list) {
        this.list = list;
    }

    public int getLoanExamineCount() {
        return loanExamineCount;
    }

    public void setLoanExamineCount(int loanExamineCount) {
        this.loanExamineCount = loanExamineCount;
    }

    public String getLocalAddress() {
        return localAddress;
    }

    public void setLocalAddress(String localAddress) {
        this.localAddress = localAddress;
    }

    public String getLogoName() {
        return logoName;
    }

    public void setLogoName(String logoName) {
        this.logoName = logoName;
    }

    /**
     * Accessor names follow the underscored field name, so code calls getLogo_url and not
     * getLogoUrl.
     */
    public String getLogo_url() {
        return logo_url;
    }

    public void setLogo_url(String logo_url) {
        this.logo_url = logo_url;
    }

    public String getManualUrl() {
        return manualUrl;
    }

    public void setManualUrl(String manualUrl) {
        this.manualUrl = manualUrl;
    }

    public int getMaxDay() {
        return maxDay;
    }

    public void setMaxDay(int maxDay) {
        this.maxDay = maxDay;
    }

    public int getMaxScore() {
        return maxScore;
    }

    public void setMaxScore(int maxScore) {
        this.maxScore = maxScore;
    }

    public List<MenuList> getMenuList() {
        return menuList;
    }

    public void setMenuList(List<MenuList> menuList) {
        this.menuList = menuList;
    }

    public int getMinScore() {
        return minScore;
    }

    public void setMinScore(int minScore) {
        this.minScore = minScore;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getMoney() {
        return money;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public String getMoneyStr() {
        return moneyStr;
    }

    public void setMoneyStr(String moneyStr) {
        this.moneyStr = moneyStr;
    }

    public List<DataList> getMonthlyList() {
        return monthlyList;
    }

    public void setMonthlyList(List<DataList> monthlyList) {
        this.monthlyList = monthlyList;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public int getMsgCount() {
        return msgCount;
    }

    public void setMsgCount(int msgCount) {
        this.msgCount = msgCount;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public List<NameList> getNameList() {
        return nameList;
    }

    public void setNameList(List<NameList> nameList) {
        this.nameList = nameList;
    }

    public String getNation() {
        return nation;
    }

    public void setNation(String nation) {
        this.nation = nation;
    }

    public int getNcopyCount() {
        return ncopyCount;
    }

    public void setNcopyCount(int ncopyCount) {
        this.ncopyCount = ncopyCount;
    }

    public List<DataList> getNextMonthlyList() {
        return nextMonthlyList;
    }

    public void setNextMonthlyList(List<DataList> nextMonthlyList) {
        this.nextMonthlyList = nextMonthlyList;
    }

    public int getNoticeCount() {
        return noticeCount;
    }

    public void setNoticeCount(int noticeCount) {
        this.noticeCount = noticeCount;
    }

    public String getNumStr() {
        return numStr;
    }

    public void setNumStr(String numStr) {
        this.numStr = numStr;
    }

    public List<MenuList> getOaList() {
        return oaList;
    }

    public void setOaList(List<MenuList> oaList) {
        this.oaList = oaList;
    }

    public int getOddNum() {
        return oddNum;
    }

    public void setOddNum(int oddNum) {
        this.oddNum = oddNum;
    }

    public String getOddNumColor() {
        return oddNumColor;
    }

    public void setOddNumColor(String oddNumColor) {
        this.oddNumColor = oddNumColor;
    }

    public String getOddNumStr() {
        return oddNumStr;
    }

    public void setOddNumStr(String oddNumStr) {
        this.oddNumStr = oddNumStr;
    }

    public String getOrderDesc() {
        return orderDesc;
    }

    public void setOrderDesc(String orderDesc) {
        this.orderDesc = orderDesc;
    }

    public String getOrderNum() {
        return orderNum;
    }

    public void setOrderNum(String orderNum) {
        this.orderNum = orderNum;
    }

    public String getOrderTime() {
        return orderTime;
    }

    public void setOrderTime(String orderTime) {
        this.orderTime = orderTime;
    }

    public String getOrderUseMonth() {
        return orderUseMonth;
    }

    public void setOrderUseMonth(String orderUseMonth) {
        this.orderUseMonth = orderUseMonth;
    }

    public String getOrderUser() {
        return orderUser;
    }

    public void setOrderUser(String orderUser) {
        this.orderUser = orderUser;
    }

    public String getOverAgeStr() {
        return overAgeStr;
    }

    public void setOverAgeStr(String overAgeStr) {
        this.overAgeStr = overAgeStr;
    }

    /**
     * Returns null when the answer had no overview object, so callers must check before reading
     * its members.
     */
    public Overview getOverview() {
        return overview;
    }

    public void setOverview(Overview overview) {
        this.overview = overview;
    }

    public int getPageCount() {
        return pageCount;
    }

    public void setPageCount(int pageCount) {
        this.pageCount = pageCount;
    }

    public List<TypeList> getPaibanList() {
        return paibanList;
    }

    public void setPaibanList(List<TypeList> paibanList) {
        this.paibanList = paibanList;
    }

    public List<JobStatusList> getPartakeList() {
        return partakeList;
    }

    public void setPartakeList(List<JobStatusList> partakeList) {
        this.partakeList = partakeList;
    }

    public List<PeisongList> getPeisongList() {
        return peisongList;
    }

    public void setPeisongList(List<PeisongList> peisongList) {
        this.peisongList = peisongList;
    }

    public int getPeixunCount() {
        return peixunCount;
    }

    public void setPeixunCount(int peixunCount) {
        this.peixunCount = peixunCount;
    }

    public String getPersonalImg() {
        return personalImg;
    }

    public void setPersonalImg(String personalImg) {
        this.personalImg = personalImg;
    }

    public String getPlanCost() {
        return planCost;
    }

    public void setPlanCost(String planCost) {
        this.planCost = planCost;
    }

    public int getPlanCount() {
        return planCount;
    }

    public void setPlanCount(int planCount) {
        this.planCount = planCount;
    }

    public List<TypeList> getPlanList() {
        return planList;
    }

    public void setPlanList(List<TypeList> planList) {
        this.planList = planList;
    }

    public String getPolitical() {
        return political;
    }

    public void setPolitical(String political) {
        this.political = political;
    }

    public String getPraiseStr() {
        return praiseStr;
    }

    public void setPraiseStr(String praiseStr) {
        this.praiseStr = praiseStr;
    }

    public int getQianpiCount() {
        return qianpiCount;
    }

    public void setQianpiCount(int qianpiCount) {
        this.qianpiCount = qianpiCount;
    }

    public int getQianpiExamineCount() {
        return qianpiExamineCount;
    }

    public void setQianpiExamineCount(int qianpiExamineCount) {
        this.qianpiExamineCount = qianpiExamineCount;
    }

    public String getQingjiaDesc() {
        return qingjiaDesc;
    }

    public void setQingjiaDesc(String qingjiaDesc) {
        this.qingjiaDesc = qingjiaDesc;
    }

    public int getQingjiaExamineCount() {
        return qingjiaExamineCount;
    }

    public void setQingjiaExamineCount(int qingjiaExamineCount) {
        this.qingjiaExamineCount = qingjiaExamineCount;
    }

    public int getQingjiaId() {
        return qingjiaId;
    }

    public void setQingjiaId(int qingjiaId) {
        this.qingjiaId = qingjiaId;
    }

    public List<TypeList> getQingjiaList() {
        return qingjiaList;
    }

    public void setQingjiaList(List<TypeList> qingjiaList) {
        this.qingjiaList = qingjiaList;
    }

    public String getQingjiaName() {
        return qingjiaName;
    }

    public void setQingjiaName(String qingjiaName) {
        this.qingjiaName = qingjiaName;
    }

    public String getQuitSign() {
        return quitSign;
    }

    public void setQuitSign(String quitSign) {
        this.quitSign = quitSign;
    }

    public List<JobStatusList> getQuitStatusList() {
        return quitStatusList;
    }

    public void setQuitStatusList(List<JobStatusList> quitStatusList) {
        this.quitStatusList = quitStatusList;
    }

    public String getRank() {
        return rank;
    }

    public void setRank(String rank) {
        this.rank = rank;
    }

    public int getRankId() {
        return rankId;
    }

    public void setRankId(int rankId) {
        this.rankId = rankId;
    }

    public List<JobStatusList> getRankList() {
        return rankList;
    }

    public void setRankList(List<JobStatusList> rankList) {
        this.rankList = rankList;
    }

    public String getRealName() {
        return realName;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public List<ReasonList> getReasonList() {
        return reasonList;
    }

    public void setReasonList(List<ReasonList> reasonList) {
        this.reasonList = reasonList;
    }

    public List<JouranlUserItem> getReceiveList() {
        return receiveList;
    }

    public void setReceiveList(List<JouranlUserItem> receiveList) {
        this.receiveList = receiveList;
    }

    public int getRecordCount() {
        return recordCount;
    }

    public void setRecordCount(int recordCount) {
        this.recordCount = recordCount;
    }

    public List<DataList> getRecordList() {
        return recordList;
    }

    public void setRecordList(List<DataList> recordList) {
        this.recordList = recordList;
    }

    public String getRegDate() {
        return regDate;
    }

    public void setRegDate(String regDate) {
        this.regDate = regDate;
    }

    public String getRegName() {
        return regName;
    }

    public void setRegName(String regName) {
        this.regName = regName;
    }

    public String getRegister() {
        return register;
    }

    public void setRegister(String register) {
        this.register = register;
    }

    public List<DataList> getRejectedList() {
        return rejectedList;
    }

    public void setRejectedList(List<DataList> rejectedList) {
        this.rejectedList = rejectedList;
    }

    public int getRenshiExamineCount() {
        return renshiExamineCount;
    }

    public void setRenshiExamineCount(int renshiExamineCount) {
        this.renshiExamineCount = renshiExamineCount;
    }

    public List<RenshiList> getRenshiList() {
        return renshiList;
    }

    public void setRenshiList(List<RenshiList> renshiList) {
        this.renshiList = renshiList;
    }

    public int getReportLogCount() {
        return reportLogCount;
    }

    public void setReportLogCount(int reportLogCount) {
        this.reportLogCount = reportLogCount;
    }

    public String getRole() {
        return role;
    }

    public void setRole(String role) {
        this.role = role;
    }

    public int getRoleId() {
        return roleId;
    }

    public void setRoleId(int roleId) {
        this.roleId = roleId;
    }

    public List<JobStatusList> getRoleList() {
        return roleList;
    }

    public void setRoleList(List<JobStatusList> roleList) {
        this.roleList = roleList;
    }

    public String getScore() {
        return score;
    }

    public void setScore(String score) {
        this.score = score;
    }

    public List<MenuList> getSettingList() {
        return settingList;
    }

    public void setSettingList(List<MenuList> settingList) {
        this.settingList = settingList;
    }

    public int getSex() {
        return sex;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public String getSheBaoCard() {
        return sheBaoCard;
    }

    public void setSheBaoCard(String sheBaoCard) {
        this.sheBaoCard = sheBaoCard;
    }

    public List<MenuList> getShenheList() {
        return shenheList;
    }

    public void setShenheList(List<MenuList> shenheList) {
        this.shenheList = shenheList;
    }

    public int getShiftId() {
        return shiftId;
    }

    public void setShiftId(int shiftId) {
        this.shiftId = shiftId;
    }

    public List<TypeList> getShiftList() {
        return shiftList;
    }

    public void setShiftList(List<TypeList> shiftList) {
        this.shiftList = shiftList;
    }

    public String getShiftName() {
        return shiftName;
    }

    public void setShiftName(String shiftName) {
        this.shiftName = shiftName;
    }

    public int getShowBanci() {
        return showBanci;
    }

    public void setShowBanci(int showBanci) {
        this.showBanci = showBanci;
    }

    public int getShowClock() {
        return showClock;
    }

    public void setShowClock(int showClock) {
        this.showClock = showClock;
    }

    public int getShowGongzi() {
        return showGongzi;
    }

    public void setShowGongzi(int showGongzi) {
        this.showGongzi = showGongzi;
    }

    public String getSignImg() {
        return signImg;
    }

    public void setSignImg(String signImg) {
        this.signImg = signImg;
    }

    public List<DataList> getSignList() {
        return signList;
    }

    public void setSignList(List<DataList> signList) {
        this.signList = signList;
    }

    public String getSpec() {
        return spec;
    }

    public void setSpec(String spec) {
        this.spec = spec;
    }

    public String getStars() {
        return stars;
    }

    public void setStars(String stars) {
        this.stars = stars;
    }

    public List<TypeList> getStatusList() {
        return statusList;
    }

    public void setStatusList(List<TypeList> statusList) {
        this.statusList = statusList;
    }

    public String getStatusStr() {
        return statusStr;
    }

    public void setStatusStr(String statusStr) {
        this.statusStr = statusStr;
    }

    public String getStr1() {
        return str1;
    }

    public void setStr1(String str1) {
        this.str1 = str1;
    }

    public String getStr2() {
        return str2;
    }

    public void setStr2(String str2) {
        this.str2 = str2;
    }

    public String getStr4() {
        return str4;
    }

    public void setStr4(String str4) {
        this.str4 = str4;
    }

    public String getStr5() {
        return str5;
    }

    public void setStr5(String str5) {
        this.str5 = str5;
    }

    public int getSum1() {
        return sum1;
    }

    public void setSum1(int sum1) {
        this.sum1 = sum1;
    }

    public int getSum2() {
        return sum2;
    }

    public void setSum2(int sum2) {
        this.sum2 = sum2;
    }

    public int getSum3() {
        return sum3;
    }

    public void setSum3(int sum3) {
        this.sum3 = sum3;
    }

    public int getSum4() {
        return sum4;
    }

    public void setSum4(int sum4) {
        this.sum4 = sum4;
    }

    public int getSum5() {
        return sum5;
    }

    public void setSum5(int sum5) {
        this.sum5 = sum5;
    }

    public String getSumStr1() {
        return sumStr1;
    }

    public void setSumStr1(String sumStr1) {
        this.sumStr1 = sumStr1;
    }

    public String getSumStr2() {
        return sumStr2;
    }

    public void setSumStr2(String sumStr2) {
        this.sumStr2 = sumStr2;
    }

    public String getSumStr3() {
        return sumStr3;
    }

    public void setSumStr3(String sumStr3) {
        this.sumStr3 = sumStr3;
    }

    public String getSumStr4() {
        return sumStr4;
    }

    public void setSumStr4(String sumStr4) {
        this.sumStr4 = sumStr4;
    }

    public int getSupplierId() {
        return supplierId;
    }

    public void setSupplierId(int supplierId) {
        this.supplierId = supplierId;
    }

    public List<TypeList> getSupplierList() {
        return supplierList;
    }

    public void setSupplierList(List<TypeList> supplierList) {
        this.supplierList = supplierList;
    }

    public String getSupplierName() {
        return supplierName;
    }

    public void setSupplierName(String supplierName) {
        this.supplierName = supplierName;
    }

    public int getTempExamineCount() {
        return tempExamineCount;
    }

    public void setTempExamineCount(int tempExamineCount) {
        this.tempExamineCount = tempExamineCount;
    }

    public List<JouranlTemplateItem> getTemplateList() {
        return templateList;
    }

    public void setTemplateList(List<JouranlTemplateItem> templateList) {
        this.templateList = templateList;
    }

    public List<TypeList> getTiaoxiuList() {
        return tiaoxiuList;
    }

    public void setTiaoxiuList(List<TypeList> tiaoxiuList) {
        this.tiaoxiuList = tiaoxiuList;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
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

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTotalPrice() {
        return totalPrice;
    }

    public void setTotalPrice(String totalPrice) {
        this.totalPrice = totalPrice;
    }

    public List<DataList> getTousuList() {
        return tousuList;
    }

    public void setTousuList(List<DataList> tousuList) {
        this.tousuList = tousuList;
    }

    public int getTsSum() {
        return tsSum;
    }

    public void setTsSum(int tsSum) {
        this.tsSum = tsSum;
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

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public String getUnitPrice() {
        return unitPrice;
    }

    public void setUnitPrice(String unitPrice) {
        this.unitPrice = unitPrice;
    }

    public String getUrgentMobile() {
        return urgentMobile;
    }

    public void setUrgentMobile(String urgentMobile) {
        this.urgentMobile = urgentMobile;
    }

    public String getUrgentRealName() {
        return urgentRealName;
    }

    public void setUrgentRealName(String urgentRealName) {
        this.urgentRealName = urgentRealName;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    /**
     * userList holds KaoqinUserList items, unlike the other user-related fields, which are Strings
     * or ints.
     */
    public List<KaoqinUserList> getUserList() {
        return userList;
    }

    public void setUserList(List<KaoqinUserList> userList) {
        this.userList = userList;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getUserInfo() {
        return userInfo;
    }

    public void setUserInfo(String userInfo) {
        this.userInfo = userInfo;
    }

    public String getUserThumb() {
        return userThumb;
    }

    public void setUserThumb(String userThumb) {
        this.userThumb = userThumb;
    }

    public int getVerCode() {
        return verCode;
    }

    public void setVerCode(int verCode) {
        this.verCode = verCode;
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public int getWeiExamineCount() {
        return weiExamineCount;
    }

    public void setWeiExamineCount(int weiExamineCount) {
        this.weiExamineCount = weiExamineCount;
    }

    public List<NormalList> getWeifanList() {
        return weifanList;
    }

    public void setWeifanList(List<NormalList> weifanList) {
        this.weifanList = weifanList;
    }

    public List<DataList> getWeifanSortList() {
        return weifanSortList;
    }

    public void setWeifanSortList(List<DataList> weifanSortList) {
        this.weifanSortList = weifanSortList;
    }

    public int getWeixiuExamineCount() {
        return weixiuExamineCount;
    }

    public void setWeixiuExamineCount(int weixiuExamineCount) {
        this.weixiuExamineCount = weixiuExamineCount;
    }

    public List<TypeList> getWeixiuList() {
        return weixiuList;
    }

    public void setWeixiuList(List<TypeList> weixiuList) {
        this.weixiuList = weixiuList;
    }

    public int getWoQingjiaCount() {
        return woQingjiaCount;
    }

    public void setWoQingjiaCount(int woQingjiaCount) {
        this.woQingjiaCount = woQingjiaCount;
    }

    public String getWorkDate() {
        return workDate;
    }

    public void setWorkDate(String workDate) {
        this.workDate = workDate;
    }

    public String getWorkHourStr() {
        return workHourStr;
    }

    public void setWorkHourStr(String workHourStr) {
        this.workHourStr = workHourStr;
    }

    public int getWorkSum() {
        return workSum;
    }

    public void setWorkSum(int workSum) {
        this.workSum = workSum;
    }

    public int getWuliaoCount() {
        return wuliaoCount;
    }

    public void setWuliaoCount(int wuliaoCount) {
        this.wuliaoCount = wuliaoCount;
    }

    public int getWuliaoExamineCount() {
        return wuliaoExamineCount;
    }

    public void setWuliaoExamineCount(int wuliaoExamineCount) {
        this.wuliaoExamineCount = wuliaoExamineCount;
    }

    public List<WuliaoList> getWuliaoList() {
        return wuliaoList;
    }

    public void setWuliaoList(List<WuliaoList> wuliaoList) {
        this.wuliaoList = wuliaoList;
    }

    public String getXuexing() {
        return xuexing;
    }

    public void setXuexing(String xuexing) {
        this.xuexing = xuexing;
    }

    public String getYearMonth() {
        return yearMonth;
    }

    public void setYearMonth(String yearMonth) {
        this.yearMonth = yearMonth;
    }

    public List<YsList> getYsList() {
        return ysList;
    }

    public void setYsList(List<YsList> ysList) {
        this.ysList = ysList;
    }

    public List<YusuanList> getYusuanList() {
        return yusuanList;
    }

    public void setYusuanList(List<YusuanList> yusuanList) {
        this.yusuanList = yusuanList;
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

    public String getZhiwu() {
        return zhiwu;
    }

    public void setZhiwu(String zhiwu) {
        this.zhiwu = zhiwu;
    }

    public int getZhiwuId() {
        return zhiwuId;
    }

    public void setZhiwuId(int zhiwuId) {
        this.zhiwuId = zhiwuId;
    }

    public List<JobStatusList> getZhiwuList() {
        return zhiwuList;
    }

    public void setZhiwuList(List<JobStatusList> zhiwuList) {
        this.zhiwuList = zhiwuList;
    }

    public List<DataList> getZouyeSaoList() {
        return zouyeSaoList;
    }

    public void setZouyeSaoList(List<DataList> zouyeSaoList) {
        this.zouyeSaoList = zouyeSaoList;
    }

    public List<CommentList> getCommentList() {
        return commentList;
    }

    /**
     * Stores the caller's list as is; passing null clears the comments.
     */
    public void setCommentList(List<CommentList> commentList) {
        this.commentList = commentList;
    }

    @Override
    public String toString() {
        // Each call builds one string from the whole field set. Strings are wrapped in single
        // quotes, so a null name prints as name='null', the same as the text "null". Lists and
        // overview print through their own toString, so element classes control how they look.
        // commentList is appended last.
        return "BaseList{" +
                "account='" + account + '\'' +
                ", actualCost='" + actualCost + '\'' +
                ", address='" + address + '\'' +
                ", addressNow='" + addressNow + '\'' +
                ", age=" + age +
                ", ageStr='" + ageStr + '\'' +
                ", allCount=" + allCount +
                ", allMoney='" + allMoney + '\'' +
                ", allotCount=" + allotCount +
                ", apkName='" + apkName + '\'' +
                ", avatarImg='" + avatarImg + '\'' +
                ", avatarUrl='" + avatarUrl + '\'' +
                ", banciList=" + banciList +
                ", banciLog=" + banciLog +
                ", bank='" + bank + '\'' +
                ", basicGongzi='" + basicGongzi + '\'' +
                ", batchList=" + batchList +
                ", bgUrl='" + bgUrl + '\'' +
                ", bianzhiList=" + bianzhiList +
                ", bianzhiSum=" + bianzhiSum +
                ", birthday='" + birthday + '\'' +
                ", blackList=" + blackList +
                ", bukaCount=" + bukaCount +
                ", bukaExamineCount=" + bukaExamineCount +
                ", buzukaSum=" + buzukaSum +
                ", callList=" + callList +
                ", carSum=" + carSum +
                ", categoryId=" + categoryId +
                ", chidaoSum=" + chidaoSum +
                ", chuqinList=" + chuqinList +
                ", clockList=" + clockList +
                ", code='" + code + '\'' +
                ", color1='" + color1 + '\'' +
                ", color2='" + color2 + '\'' +
                ", color4='" + color4 + '\'' +
                ", color5='" + color5 + '\'' +
                ", colorValue='" + colorValue + '\'' +
                ", company='" + company + '\'' +
                ", companyId=" + companyId +
                ", companyName='" + companyName + '\'' +
                ", computeType=" + computeType +
                ", computeType1=" + computeType1 +
                ", computeType2=" + computeType2 +
                ", computeType3=" + computeType3 +
                ", computeType4=" + computeType4 +
                ", computeType5=" + computeType5 +
                ", computeType6=" + computeType6 +
                ", computeType7=" + computeType7 +
                ", computeType8=" + computeType8 +
                ", configItemList=" + configItemList +
                ", configList=" + configList +
                ", contentList=" + contentList +
                ", contractEnd='" + contractEnd + '\'' +
                ", contractStart='" + contractStart + '\'' +
                ", crimeDesc='" + crimeDesc + '\'' +
                ", currentPage=" + currentPage +
                ", dakaList=" + dakaList +
                ", dakaSum=" + dakaSum +
                ", dataId=" + dataId +
                ", dataList=" + dataList +
                ", dataList1=" + dataList1 +
                ", dataList2=" + dataList2 +
                ", dateEnd='" + dateEnd + '\'' +
                ", dateList=" + dateList +
                ", dateNow='" + dateNow + '\'' +
                ", dateQuery='" + dateQuery + '\'' +
                ", dateShow='" + dateShow + '\'' +
                ", dateStart='" + dateStart + '\'' +
                ", dateStr='" + dateStr + '\'' +
                ", dateStr1='" + dateStr1 + '\'' +
                ", dateStr2='" + dateStr2 + '\'' +
                ", dayStr='" + dayStr + '\'' +
                ", deptCount=" + deptCount +
                ", deptId=" + deptId +
                ", deptList=" + deptList +
                ", deptName='" + deptName + '\'' +
                ", desc='" + desc + '\'' +
                ", descList=" + descList +
                ", descStr='" + descStr + '\'' +
                ", dinggangList=" + dinggangList +
                ", downloadPath='" + downloadPath + '\'' +
                ", entryName='" + entryName + '\'' +
                ", entrySum=" + entrySum +
                ", entryTime='" + entryTime + '\'' +
                ", examineCountNow=" + examineCountNow +
                ", examineList=" + examineList +
                ", exceptionStr='" + exceptionStr + '\'' +
                ", exePlanCount=" + exePlanCount +
                ", expSum=" + expSum +
                ", feeCount=" + feeCount +
                ", feeExamineCount=" + feeExamineCount +
                ", fileName='" + fileName + '\'' +
                ", fileSuffix='" + fileSuffix + '\'' +
                ", gangwei='" + gangwei + '\'' +
                ", ganweiStr='" + ganweiStr + '\'' +
                ", ggId=" + ggId +
                ", gongziExamineCount=" + gongziExamineCount +
                ", gongziList=" + gongziList +
                ", gongziLog=" + gongziLog +
                ", gpsAddress='" + gpsAddress + '\'' +
                ", gwName='" + gwName + '\'' +
                ", gwZhenggaiList=" + gwZhenggaiList +
                ", hasCancel=" + hasCancel +
                ", hasSign=" + hasSign +
                ", health='" + health + '\'' +
                ", height=" + height +
                ", hisDay=" + hisDay +
                ", hisMsg='" + hisMsg + '\'' +
                ", iconUrl='" + iconUrl + '\'' +
                ", identityCard='" + identityCard + '\'' +
                ", imgList=" + imgList +
                ", imgList2=" + imgList2 +
                ", imgUrl2='" + imgUrl2 + '\'' +
                ", inspectionName='" + inspectionName + '\'' +
                ", insptCount=" + insptCount +
                ", interfaceUrl='" + interfaceUrl + '\'' +
                ", isAddBlacklist=" + isAddBlacklist +
                ", isAllowAdd=" + isAllowAdd +
                ", isAllowClikQuit=" + isAllowClikQuit +
                ", isAllowDel=" + isAllowDel +
                ", isAllowEdit=" + isAllowEdit +
                ", isAllowEditPerImg=" + isAllowEditPerImg +
                ", isAllowExamine=" + isAllowExamine +
                ", isAllowSign=" + isAllowSign +
                ", isAllowUpload=" + isAllowUpload +
                ", isAvatar=" + isAvatar +
                ", isBirthdayTip=" + isBirthdayTip +
                ", isBlackList=" + isBlackList +
                ", isCanOpl=" + isCanOpl +
                ", isCanYs=" + isCanYs +
                ", isCurrentDept=" + isCurrentDept +
                ", isDelShow=" + isDelShow +
                ", isEditWorkDate=" + isEditWorkDate +
                ", isExamine=" + isExamine +
                ", isHide=" + isHide +
                ", isMulDept=" + isMulDept +
                ", isMustDesc=" + isMustDesc +
                ", isMustImg=" + isMustImg +
                ", isOpenGps=" + isOpenGps +
                ", isOpenUploadImg=" + isOpenUploadImg +
                ", isQrCode=" + isQrCode +
                ", isReSubmit=" + isReSubmit +
                ", isShowDesc=" + isShowDesc +
                ", isShowImg=" + isShowImg +
                ", isShowQianmi=" + isShowQianmi +
                ", isShowShare=" + isShowShare +
                ", isSoldier=" + isSoldier +
                ", itemList=" + itemList +
                ", itemName='" + itemName + '\'' +
                ", itemSum=" + itemSum +
                ", jcName='" + jcName + '\'' +
                ", jcStr='" + jcStr + '\'' +
                ", jcTimeStr='" + jcTimeStr + '\'' +
                ", jcdName='" + jcdName + '\'' +
                ", jiabanList=" + jiabanList +
                ", jiafangJiabanList=" + jiafangJiabanList +
                ", jianchaList1=" + jianchaList1 +
                ", jianchaList2=" + jianchaList2 +
                ", jijianList=" + jijianList +
                ", jobStatus='" + jobStatus + '\'' +
                ", jobStatusId=" + jobStatusId +
                ", jobStatusList=" + jobStatusList +
                ", joinDate='" + joinDate + '\'' +
                ", joinSign='" + joinSign + '\'' +
                ", kaoQinGongziExamineCount=" + kaoQinGongziExamineCount +
                ", kaoqinComputeType=" + kaoqinComputeType +
                ", kaoqinjiList=" + kaoqinjiList +
                ", kuanggongList=" + kuanggongList +
                ", leaveDate='" + leaveDate + '\'' +
                ", leaveDesc='" + leaveDesc + '\'' +
                ", leaveDescription='" + leaveDescription + '\'' +
                ", leaveReason='" + leaveReason + '\'' +
                ", leaveType='" + leaveType + '\'' +
                ", list=" + list +
                ", loanExamineCount=" + loanExamineCount +
                ", localAddress='" + localAddress + '\'' +
                ", logoName='" + logoName + '\'' +
                ", logo_url='" + logo_url + '\'' +
                ", manualUrl='" + manualUrl + '\'' +
                ", maxDay=" + maxDay +
                ", maxScore=" + maxScore +
                ", menuList=" + menuList +
                ", minScore=" + minScore +
                ", mobile='" + mobile + '\'' +
                ", money='" + money + '\'' +
                ", moneyStr='" + moneyStr + '\'' +
                ", monthlyList=" + monthlyList +
                ", msg='" + msg + '\'' +
                ", msgCount=" + msgCount +
                ", name='" + name + '\'' +
                ", nameList=" + nameList +
                ", nation='" + nation + '\'' +
                ", ncopyCount=" + ncopyCount +
                ", nextMonthlyList=" + nextMonthlyList +
                ", noticeCount=" + noticeCount +
                ", numStr='" + numStr + '\'' +
                ", oaList=" + oaList +
                ", oddNum=" + oddNum +
                ", oddNumColor='" + oddNumColor + '\'' +
                ", oddNumStr='" + oddNumStr + '\'' +
                ", orderDesc='" + orderDesc + '\'' +
                ", orderNum='" + orderNum + '\'' +
                ", orderTime='" + orderTime + '\'' +
                ", orderUseMonth='" + orderUseMonth + '\'' +
                ", orderUser='" + orderUser + '\'' +
                ", overAgeStr='" + overAgeStr + '\'' +
                ", overview=" + overview +
                ", pageCount=" + pageCount +
                ", paibanList=" + paibanList +
                ", partakeList=" + partakeList +
                ", peisongList=" + peisongList +
                ", peixunCount=" + peixunCount +
                ", personalImg='" + personalImg + '\'' +
                ", planCost='" + planCost + '\'' +
                ", planCount=" + planCount +
                ", planList=" + planList +
                ", political='" + political + '\'' +
                ", praiseStr='" + praiseStr + '\'' +
                ", qianpiCount=" + qianpiCount +
                ", qianpiExamineCount=" + qianpiExamineCount +
                ", qingjiaDesc='" + qingjiaDesc + '\'' +
                ", qingjiaExamineCount=" + qingjiaExamineCount +
                ", qingjiaId=" + qingjiaId +
                ", qingjiaList=" + qingjiaList +
                ", qingjiaName='" + qingjiaName + '\'' +
                ", quitSign='" + quitSign + '\'' +
                ", quitStatusList=" + quitStatusList +
                ", rank='" + rank + '\'' +
                ", rankId=" + rankId +
                ", rankList=" + rankList +
                ", realName='" + realName + '\'' +
                ", reasonList=" + reasonList +
                ", receiveList=" + receiveList +
                ", recordCount=" + recordCount +
                ", recordList=" + recordList +
                ", regDate='" + regDate + '\'' +
                ", regName='" + regName + '\'' +
                ", register='" + register + '\'' +
                ", rejectedList=" + rejectedList +
                ", renshiExamineCount=" + renshiExamineCount +
                ", renshiList=" + renshiList +
                ", reportLogCount=" + reportLogCount +
                ", role='" + role + '\'' +
                ", roleId=" + roleId +
                ", roleList=" + roleList +
                ", score='" + score + '\'' +
                ", settingList=" + settingList +
                ", sex=" + sex +
                ", sheBaoCard='" + sheBaoCard + '\'' +
                ", shenheList=" + shenheList +
                ", shiftId=" + shiftId +
                ", shiftList=" + shiftList +
                ", shiftName='" + shiftName + '\'' +
                ", showBanci=" + showBanci +
                ", showClock=" + showClock +
                ", showGongzi=" + showGongzi +
                ", signImg='" + signImg + '\'' +
                ", signList=" + signList +
                ", spec='" + spec + '\'' +
                ", stars='" + stars + '\'' +
                ", statusList=" + statusList +
                ", statusStr='" + statusStr + '\'' +
                ", str1='" + str1 + '\'' +
                ", str2='" + str2 + '\'' +
                ", str4='" + str4 + '\'' +
                ", str5='" + str5 + '\'' +
                ", sum1=" + sum1 +
                ", sum2=" + sum2 +
                ", sum3=" + sum3 +
                ", sum4=" + sum4 +
                ", sum5=" + sum5 +
                ", sumStr1='" + sumStr1 + '\'' +
                ", sumStr2='" + sumStr2 + '\'' +
                ", sumStr3='" + sumStr3 + '\'' +
                ", sumStr4='" + sumStr4 + '\'' +
                ", supplierId=" + supplierId +
                ", supplierList=" + supplierList +
                ", supplierName='" + supplierName + '\'' +
                ", tempExamineCount=" + tempExamineCount +
                ", templateList=" + templateList +
                ", tiaoxiuList=" + tiaoxiuList +
                ", time='" + time + '\'' +
                ", timeStr='" + timeStr + '\'' +
                ", tips='" + tips + '\'' +
                ", title='" + title + '\'' +
                ", totalPrice='" + totalPrice + '\'' +
                ", tousuList=" + tousuList +
                ", tsSum=" + tsSum +
                ", type=" + type +
                ", typeId=" + typeId +
                ", typeList=" + typeList +
                ", typeName='" + typeName + '\'' +
                ", unit='" + unit + '\'' +
                ", unitPrice='" + unitPrice + '\'' +
                ", urgentMobile='" + urgentMobile + '\'' +
                ", urgentRealName='" + urgentRealName + '\'' +
                ", url='" + url + '\'' +
                ", userId=" + userId +
                ", userList=" + userList +
                ", userInfo='" + userInfo + '\'' +
                ", userName='" + userName + '\'' +
                ", userThumb='" + userThumb + '\'' +
                ", verCode=" + verCode +
                ", version='" + version + '\'' +
                ", weiExamineCount=" + weiExamineCount +
                ", weifanList=" + weifanList +
                ", weifanSortList=" + weifanSortList +
                ", weixiuExamineCount=" + weixiuExamineCount +
                ", weixiuList=" + weixiuList +
                ", woQingjiaCount=" + woQingjiaCount +
                ", workDate='" + workDate + '\'' +
                ", workHourStr='" + workHourStr + '\'' +
                ", workSum=" + workSum +
                ", wuliaoCount=" + wuliaoCount +
                ", wuliaoExamineCount=" + wuliaoExamineCount +
                ", wuliaoList=" + wuliaoList +
                ", xuexing='" + xuexing + '\'' +
                ", yearMonth='" + yearMonth + '\'' +
                ", ysList=" + ysList +
                ", yusuanList=" + yusuanList +
                ", zaotuiSum=" + zaotuiSum +
                ", zgAddress='" + zgAddress + '\'' +
                ", zgDesc='" + zgDesc + '\'' +
                ", zgName='" + zgName + '\'' +
                ", zgTimeStr='" + zgTimeStr + '\'' +
                ", zhiwu='" + zhiwu + '\'' +
                ", zhiwuId=" + zhiwuId +
                ", zhiwuList=" + zhiwuList +
                ", zouyeSaoList=" + zouyeSaoList +
                ", commentList=" + commentList +
                '}';
    }
}
