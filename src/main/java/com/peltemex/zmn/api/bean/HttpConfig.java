package com.peltemex.zmn.api.bean;

public class HttpConfig {
    /**
     * Not final, so code can reassign it at run time. WEB_URL and WEB_API_URL copy its value only
     * once, during class initialization, so a later assignment here leaves both prefixes on the
     * old host unless they are reassigned too. It has no trailing slash; WEB_URL adds one.
     */
    public static String IP_URL = "http://server.example";

    public static String WEB_URL = HttpConfig.IP_URL + "/";
    public static String WEB_API_URL = HttpConfig.WEB_URL + HttpConfig.CENTER;

    /**
     * Holds the same "api/" text as CENTER, but the two are separate constants, so editing one
     * does not change the other.
     */
    public final static String BX_DOWN = "api/";
    //登录相关
    public final static String CARD = "index.php";
    /**
     * Because it is final and set from a literal, its value is copied into WEB_API_URL above and
     * into every compiled class that reads CENTER. Changing it means recompiling those classes,
     * not only this one.
     */
    public final static String CENTER = "api/";

    public final static String APP_SHARE_QRCODE = "appShareQRCode"; //生成二维码图片

    //登录接口
    public final static String LOGIN = "j_spring_security_check";

    public final static String APP_FUNCTION_STATUS = "appFunctionStatus"; //获取登录人某模块下可操作的按钮列表

    //个人中心
    public final static String USER_INFO = "userinfo"; // 登录后获取用户信息列表
    public final static String EDIT_PASSWORD = "editPassword"; // 修改密码
    public final static String EDIT_AVATAR = "editAvatar"; // 修改头像
    /**
     * The three QIANDAO values share a stem but are independent literals; nothing in this class
     * builds one from another.
     */
    public final static String ADD_QIANDAO = "addQiandao"; // 添加签到信息
    public final static String DEL_QIANDAO = "delQiandao"; // 删除签到信息
    public final static String QIANDAO_LIST_QRY = "qiandaoListQry"; // 签到信息列表query


    // 修改我的信息
    public final static String EDIT_USER_INFO = "editUserInfo";

    //我收到的消息列表
    public final static String QUERY_MY_MSG = "queryMyMsg";


    //提交汇报
    public final static String WRITE_REPORT = "writeReport";




    //我收到的消息列表
    public final static String MY_MSG_LIST_QRY = "myMsgListQry";

    //发给我的消息列表
    public final static String RECEIVE_LIST_QRY = "receiveListQry";

    //所有接收消息列表
    public final static String ALL_RECEIVE_LIST_QRY = "allReceiveListQry";


    //审核数量查询
    public final static String EXAMINE_COUNT_QRY = "gongziMenuList";

    //审核标记已读
    public final static String EXAMINE_MARK_READ = "examineMarkRead";

    //撤回审核
    public final static String RESUBMIT_EXAMINE = "resubmitExamine";

    //身份证信息查询
    public final static String IDENTITY_CARD_QRY = "identityCardQry";

    //员工信息查询
    public final static String USER_INFO_DETAIL = "userInfoDetail";
    //员工信息修改
    public final static String USER_INFO_EDIT = "userInfoEdit";

    //链接查询
    public final static String QUERY_LINK = "queryLink";

    /**
     * Distinct from USER_INFO above, whose value is the all-lowercase "userinfo" rather than
     * camelCase like this one. Names that differ only in letter case are different strings, so
     * keep each value's case exactly when copying or editing.
     */
    public final static String QUERY_USER_INFO = "queryUserInfo";  //人员信息查询

    public final static String QUERY_MEAL = "queryMeal";

//============================================================================================
    //考勤详情查询
    public final static String USER_KAOQIN_DETAILS = "userKaoqinDetails";
    //考勤用户详情
    public final static String KQ_USER_DETAILS_QRY = "kqUserDetailsQry";

    //统计表查询
    public final static String USER_REPORT_MONTHLY_QRY = "userReportMonthlyQry";

    //排班详情查询
    public final static String USER_PAIBAN_DETAILS = "userPaiBanDetails";

    //   打卡详情查询
    public final static String USER_DAKA_DETAILS_QRY = "userDakaDetailsQry";

    /**
     * Declared above the user_gongzi divider, although its value shares the userGongzi stem with
     * the constants after it. The divider comments only group fields visually; nothing reads them.
     */
    public final static String USER_GONGZI_DETAIL = "userGongziDetail";
//============user_gongzi=========================================================================

    public final static String USER_GONGZI_KAOQIN_DETAILS = "userGongziKaoqinDetails";

    public final static String USER_GONGZI_BASE_DATA_QRY = "userGongziBaseDataQry";
    public final static String USER_GONGZI_BASE_DATA_DETAIL = "userGongziBaseDataDetail";
    public final static String USER_GONGZI_EDIT = "userGongziEdit";

    /**
     * This shorter value is its own complete literal, not a prefix that USER_GONGZI_BASE_DATA_QRY
     * or USER_GONGZI_BASE_DATA_DETAIL are assembled from.
     */
    public final static String USER_GONGZI_BASE_DATA = "userGongziBaseData";

    /**
     * Shares its stem with USER_CLOCK_BUKA_ADD, USER_CLOCK_LIST and USER_CLOCK_ADD further down,
     * but each of those is a separate literal.
     */
    public final static String USER_CLOCK = "userClock";


    //删除(离岗)
    public final static String USER_DEL = "userDel";

    // 添加离职
    public final static String USER_QUIT_ADD = "userQuitAdd";

    public final static String SIMPLE_RUZHI_ADD = "simpleRuZhiAdd";
    //员工审核
    public final static String USER_EXAMINE = "userExamine";


    //=================达成管理=======================================================
    //GPS查询
    public final static String GPS_LIST_QRY = "gpsListQry";

    //可录入考勤的人员列表查询
    public final static String GPS_USER_LIST_QRY = "gpsUserListQry";
    //GPS车辆列表查询
    public final static String GPS_CAR_LIST_QRY = "gpsCarListQry";
    /**
     * These three values carry a "gps" prefix, so they are different strings from the plain kaoqin
     * values in the later section, such as KAOQIN_CHECK_LIST's "kaoqinCheckList"; choosing between
     * them selects a different endpoint.
     */
    public final static String GPS_KAOQIN_DETAILS = "gpsKaoqinDetails";

    public final static String GPS_KAOQIN_DAY_DETAILS = "gpsKaoqinDayDetails";
    public final static String GPS_KAOQIN_CHECK_LIST = "gpsKaoqinCheckList";


    //隐藏知道了按钮
    public final static String BIRTHDAY_TIPS_READ = "birthdayTipsRead";

    public final static String MONTHLY_REPORT_SIGN = "monthlyReportSign";

    //  =======================================考勤==========================================
    //考勤列表
    public final static String KAOQIN_LIST_QRY = "kaoqinListQry";
    /**
     * "deptKaoqinListQry" differs from DEPT_KAOQIN_QRY's "deptKaoqinQry" in the department
     * section, so the two constants are not interchangeable.
     */
    public final static String DEPT_KAOQIN_LIST_QRY = "deptKaoqinListQry";

    public final static String KAOQIN_INDEX_QRY = "kaoqinIndexQry";
    public final static String KAOQIN_DAY_DETAIL = "kaoqinDayDetail";
    /**
     * The value "kaoqinDayDetails" differs from KAOQIN_DAY_DETAIL's "kaoqinDayDetail" on the line
     * above only by the trailing "s", and the constant name follows neither value. Check the value
     * rather than the name when matching requests.
     */
    public final static String KQ_USER_DAY_QRY = "kaoqinDayDetails";
    /**
     * "kqUserListQry" is distinct from KAOQIN_USER_LIST_QRY's "kaoqinUserListQry" and
     * KAOQIN_USER_LIST's "kaoqinUserList" defined later; the three similar names point to three
     * separate strings.
     */
    public final static String KQ_USER_LIST_QRY = "kqUserListQry";
    public final static String KQ_MONTHLY_DAKA_DETAILS = "kqMonthlyDakaDetails";
    /**
     * "addKaoqinUser" is a different string from KQ_ADD_USER_KAOQIM's "kaoqinUsersAdd" and
     * KQ_USER_ADD's "kqUserAdd" further down, although all three names suggest adding users.
     */
    public final static String ADD_KAOQIN_USER = "addKaoqinUser";

    //考勤核对
    public final static String KAOQIN_CHECK_LIST = "kaoqinCheckList";
    public final static String KAOQIN_CHECK_INFO_DETAIL = "kaoqinCheckInfoDetail";
    public final static String KAOQIN_CHECK_INFO_EDIT = "kaoqinCheckInfoEdit";
    public final static String KAOQIN_CHECK_SIGN = "kaoqinCheckSign";
    /**
     * "kqCheckInfoDetail" is separate from KAOQIN_CHECK_INFO_DETAIL's "kaoqinCheckInfoDetail"
     * three lines up; the kq and kaoqin prefixes in values are not aliases of each other.
     */
    public final static String KQ_CHECK_INFO_DETAIL = "kqCheckInfoDetail";

    //考勤工资核对
    public final static String KAOQIN_GONGZI_LIST_QRY = "kaoqingongziListQry";
    public final static String KAOQIN_GONGZI_USER_QRY = "kaoqinGongizUserQry";
    public final static String KAOQIN_GONGZI_CHECK_INFO_DETAIL = "kaoqinGongziCheckInfoDetail";
    public final static String KAOQIN_GONGZI_CHECK_INFO_EDIT = "kaoqinGongziCheckInfoEdit";
    /**
     * One of three distinct sign values in this class, alongside GONGZI_CHECK_SIGN
     * "gongziCheckSign" and KQ_GZ_GONGZI_CHECK_SIGN "xinziCheckSign". The values do not share one
     * pattern, so none can be built from another.
     */
    public final static String KAOQIN_GONGZI_CHECK_SIGN = "kaoqinGongziCheckSign";

    //考勤异常
    public final static String KAOQIN_EXCEPTION_LIST_QRY = "kaoqinExceptionListQry";
    public final static String KAOQIN_EXCEPTION_DETAIL_QRY = "kaoqinExceptionDetailQry";
    public final static String KAOQIN_EXCEPTION_HANDLE = "kaoqinExceptionHandle";
    /**
     * Pairs with KAOQIN_EXCEPTION_HANDLE above. The values "kqExceptionHandle" and
     * "kaoqinExceptionHandle" differ, so each constant selects its own endpoint.
     */
    public final static String KQ_EXCEPTION_HANDLE = "kqExceptionHandle";

    /**
     * Uses the short kq prefix, like GONGZI_DOWNLOAD uses "gongziDownload"; both are plain names
     * with no relation to BX_DOWN despite the shared DOWN wording in the names.
     */
    public final static String KQ_DOWNLOAD = "kqDownload";
    //考勤项列表
    public final static String KAOQIN_ITEM_LIST = "kaoQinItemList";

    //考勤参数群发
    public final static String KAOQIN_BATCH_UPDATE = "kaoqinBatchUpdate";
    //新增(更新)某天的考勤信息
    public final static String ADD_KAOQIN_DAY_USER = "kaoqinBatchUpdateForDays";


    //考勤可查看部门列表
    public final static String KAOQIN_DEPT_QRY = "kaoQinDeptQry";

    //用户名称列表查询
    public final static String KAOQIN_USER_LIST = "kaoqinUserList";

    //部门基础数据查询
    public final static String DEPT_BASE_DATA_QRY = "deptBaseDataQry";
    //更新用户基础数据项
    public final static String UPDATE_USER_BASE_DATA_ITEM = "updateUserBaseDataItem";


    //考勤隐藏
    public final static String KQ_USER_SIGN_UPDATE = "kqUserSignUpdate";

    //批量修改部门班次信息
    public final static String DEPARTMENT_SHIFT_CHANGE = "departmentShiftChange";

    //基础数据删除
    public final static String DEL_BASE_DATA = "delBaseData";

    //考勤备注修改
    public final static String KQ_MONTHLY_INFO_UPDATE = "kqMonthlyInfoUpdate";

    //考勤用户新增
    public final static String KQ_USER_ADD = "kqUserAdd";

    //考勤用户删除
    public final static String KQ_USER_DEL = "kqUserDel";

    //考勤用户添加
    public final static String KQ_ADD_USER_KAOQIM = "kaoqinUsersAdd";

    // 删除考勤异常数据
    public final static String DEL_KQ_EXCEPTION = "delKqException";

    /**
     * Its value "kaoqinUsersQry" pairs by text with KQ_ADD_USER_KAOQIM's "kaoqinUsersAdd" a few
     * lines above; the constant names do not show that pairing.
     */
    public final static String KQ_ADD_USER_QRY = "kaoqinUsersQry";

    public final static String KQ_MANAGE_INFO_QRY = "kqManageInfoQry";

    //新增/修改考勤机
    public final static String UPDATE_KAOQINJI_INFO = "updateKaoqinJiInfo";

    //查询考勤机列表
    public final static String KAOQINJI_LIST_QRY = "kaoqinjiListQry";

    //配置考勤机用户
    public final static String UPDATE_KAOQINJI_USER = "updateKaoQinJiUser";

    //考勤机用户列表
    public final static String KAOQINJI_USER_LIST_QRY = "kaoQinJiUserListQry";

    //考勤用户列表查询
    public final static String KAOQIN_USER_LIST_QRY = "kaoqinUserListQry";


    //更新引导内容
    public final static String UPDATE_GUIDE_CONTENT = "updateGuideContent";

    //考勤新增/修改打卡记录
    public final static String KAOQIN_DAY_INFO_EDIT = "kaoqinDayInfoEdit";

    //考勤机打卡列表查询
    public final static String KAOQINJI_DAKA_LIST_QRY = "kaoQinJiDakaListQry";

    //考勤机信息列表查询
    public final static String KAOQINJI_INFO_LIST_QRY = "kaoQinJiInfoListQry";

    //修改考勤机名称
    public final static String UPDATE_KAOQINJI_NAME = "updateKaoQinJiName";

    // 补卡(设置补卡人员)
    public final static String USER_CLOCK_BUKA_ADD = "userClockBukaAdd";

    // 补卡列表
    public final static String USER_CLOCK_LIST = "userClockList";

    // 补卡(操作补卡记录,补卡)
    public final static String USER_CLOCK_ADD = "userClockAdd";
    // 补卡(审核记录)
    public final static String BUKA_EXAMINE_LIST_QRY = "bukaExamineListQry";
    // 请假删除
    public final static String QINGJIA_DEL = "delQingjia";

    // 添加工资查询人员
    public final static String ADD_GONGZI_KAOQIN_USER = "addGongziKaoqinUser";

    // 删除管理信息
    public final static String DELETE_MANAGE_INFO = "deleteManageInfo";

    // 删除推送消息
    public final static String DEL_PUSH_MSG = "delPushMsg";

    //=================================计件================================================================

    public final static String NEW_SAOYISAO = "newsaoyisao"; // 扫一扫

    /**
     * Both this and NEW_SAOYISAO above are all-lowercase values. That one only adds a "new"
     * prefix, so they name two separate endpoints.
     */
    public final static String SAOYISAO = "saoyisao";

    public final static String JCD_LINKED_MAP = "jcdLinkedMap"; //检查点关联

    /**
     * Has the same trailing comment as JCD_LINKED_MAP, but a different value ("jcdLinkedChange"
     * against "jcdLinkedMap"), so the two are not interchangeable.
     */
    public final static String JCD_LINKED_CHANGE = "jcdLinkedChange"; //检查点关联

    public final static String ADD_JIANCHADIAN_PINDU = "addJianChaDianPinDu"; // 新增检查点频度

    /**
     * Capitalized as "addJianchaDian", while ADD_JIANCHADIAN_PINDU above uses
     * "addJianChaDianPinDu"; values differing in case are different strings, so keep each one as
     * written.
     */
    public final static String ADD_JIANCHADIAN = "addJianchaDian";

    public final static String JC_RECORD_DETAIL = "jcRecordDetail";

    //=====================仓储========================================

    public final static String WULIAO_COMMENT = "wuliaoComment"; // 物料评论

    //====================系统=========================================

    public final static String BUKA_DEL = "bukaDel"; // 补卡删除

    public final static String FEE_ODD_NUM = "feeOddNum"; // 费用单号

    /**
     * The value "uploadTempUserInfo" matches by text QINGJIA_YANGZHENG's "tempUserInfo" just
     * below; the constant names do not reflect that shared stem.
     */
    public final static String QINGJIA_ADD_LINSHIGONG = "uploadTempUserInfo"; // 上传临时工信息

    public final static String QINGJIA_YANGZHENG = "tempUserInfo"; // 临时工信息

    public final static String MANAGER_DEPT_LIST = "managerDeptList"; // 管理部门列表

    public final static String CALL_MOBILE = "callMobile";// 返回电话号码

    //员工档案信息查询
    public final static String USER_INFO_CHECK = "userInfoCheck";

    // 考勤审核
    public final static String KAOQIN_EXAMINE = "kaoqinExamine";

    //===========================工资===================================
    // 工资查询
    public final static String GONGZI_LIST_QRY = "gongziListQry";

    // 工资下载
    public final static String GONGZI_DOWNLOAD = "gongziDownload";

    // 工资审核
    public final static String GONGZI_EXAMINE = "gongziExamine";

    // 工资审核列表
    public final static String GONGZI_EXAMINE_LIST_QRY = "gongziExamineListQry";

    // 工资签字
    public final static String GONGZI_CHECK_SIGN = "gongziCheckSign";

    // 工资菜单配置
    public final static String GONGZI_MENU_LIST = "gongziMenuList";


    //===========================部门===================================

    // 部门人员列表查询
    public final static String DEPT_USER_LIST_QRY = "deptUserListQry";

    // 部门人员工资查询
    public final static String DEPT_USER_GONGZI_QRY = "deptUserGongziQry";

    //部门班次信息查询
    public final static String DEPT_SHIFT_INFO_QRY = "deptShiftInfoQry";

    //部门考勤查询
    public final static String DEPT_KAOQIN_QRY = "deptKaoqinQry";

    //部门成本利润详情
    public final static String DEPT_COSTPROFIT_DETAIL = "deptCostProfitDetail";

    /**
     * "deptCostProfitYearReport" is separate from DEPT_COSTPROFIT_DETAIL's "deptCostProfitDetail",
     * COSTPROFIT_DETAILS's "costProfitDetails" and REPORT_FOR__COST_PROFIT_DETAIL's
     * "reportForCostProfitDetail".
     */
    public final static String DEPT_COSTPROFIT_YEAR_REPORT = "deptCostProfitYearReport";

    public final static String DEPT_PEIXUN_LIST_QRY = "deptPeixunListQry";

    public final static String DEPT_INFO = "deptInfo";

    /**
     * The value spells "Monthly" in full where the constant name has MONTH; search by value when
     * tracing a request to its constant.
     */
    public final static String DEPT_JIANCHA_MONTH_QRY = "deptJianChaMonthlyQry";

    /**
     * The four DEPT_MANAGEMENT values share the "deptManagement" stem and differ only by suffix
     * ("", "DateDetail", "Detail", "Map"); each is a complete literal.
     */
    public final static String DEPT_MANAGEMENT = "deptManagement";
    public final static String DEPT_MANAGEMENT_DATE_DETIAL = "deptManagementDateDetail";
    public final static String DEPT_MANAGEMENT_DETAIL = "deptManagementDetail";
    public final static String DEPT_MANAGEMENT_MAP = "deptManagementMap";

    /**
     * The DEPARTMENT_ constants use a "department" stem in their values while the DEPT_ ones above
     * use "dept"; the two families are different strings, not aliases.
     */
    public final static String DEPARTMENT_LIST_QRY = "departmentListQry";
    public final static String DEPARTMENT_BY_ID_LIST_QRY = "departmentByIdListQry";
    public final static String DEPARTMENT_DETAIL_INFO_QRY = "departmentDetailInfoQry";
    public final static String DEPARTMENT_INFO_CHANGE = "departmentInfoChange";
    public final static String DEPARTMENT_ZEREN_CHANGE = "departmentZeRenChange";

    public final static String ZENREN_LIST_QRY = "zenrenListQry";

    //===========================部门实况===================================
    // 部门检查点列表查询
    public final static String DEPT_JCD_LIST_QRY = "deptJcdListQry";
    public final static String DEPT_SHIKUANG_LIST_QRY = "deptShiKuangListQry";
    public final static String DEPT_SHIKUANG_ZG_QRY = "deptShiKuangZgQry";
    /**
     * The Zg and Ts variants differ from DEPT_SHIKUANG_LIST_QRY only in the last word of the
     * value. TS_AND_ZG_LIST_QRY in the report section, "tsAndzgListQry", is yet another string.
     */
    public final static String DEPT_SHIKUANG_TS_QRY = "deptShiKuangTsQry";


    //**********************工资***************************************
    public final static String KQ_GZ_QUERY = "kaoqinGongziQuery";
    public final static String KQ_GZ_USER_MONTHLY_GZ_QRY = "kaoqinUserGongziMonthlyQry";

    //基本工资设置
    public final static String KQ_GZ_KAOQING_GONGZI_SET = "basicGongziSet";
    /**
     * In this group the constant names and values follow different wording:
     * KQ_GZ_UPDATE_USER_GONGZI maps to "kaoqinGongziUpdate", KQ_GZ_KAOQIN_MINGXI_QRY to
     * "kaoqinUserBanciQry" and KQ_GZ_USER_GONGZI_EDIT to "updateUsersBasicGongzi". Look up the
     * value, not the name, when matching a request.
     */
    public final static String KQ_GZ_UPDATE_USER_GONGZI = "kaoqinGongziUpdate";
    public final static String KQ_GZ_USER_MONTHLY_QRY = "kaoqinUserMonthlyQry";
    public final static String KQ_GZ_KAOQIN_DETAIL_QRY = "kaoqinGongziDetail";
    public final static String KQ_GZ_KAOQIN_MINGXI_QRY = "kaoqinUserBanciQry";
    public final static String KQ_GZ_UPDATE_KAOQIN = "kaoqinUserUpdate";
    public final static String KQ_GZ_KAOQIN_MINGXI_GZ_QRY = "kaoqinUserGongziItemQry";
    public final static String KQ_GZ_USER_GONGZI_EDIT = "updateUsersBasicGongzi";

    public final static String KQ_GZ_GONGZI_CHECK_SIGN = "xinziCheckSign";//工资签字


    //===========================检查点===================================
    // 检查点列表查询
    public final static String JCD_LIST_QRY = "jcdListQry";

    public final static String NORMAL_LIST_QRY = "normalListQry";

    //临时工工资
    public final static String LINSHIGONG_GONGZI_DETAOL_QRY = "tempUserGongziDetail";
    public final static String LINSHIGONG_GONGZI_QRY = "tempUserGongziQry";

    //===========================借调===================================
    public final static String JIEDIAO_QRY = "loanUserQry";
    /**
     * The values in this group are built on "loan" and "tempUser" wording rather than the JIEDIAO
     * or LINSHIGONG names, such as JIEDIAO_ADD → "uploadLoanUserInfo" and JIEDIAO_DEL →
     * "deleteLoanUserInfo".
     */
    public final static String JIEDIAO_ADD = "uploadLoanUserInfo";
    public final static String JIEDIAO_DEL = "deleteLoanUserInfo";
    public final static String JIEDIAO_DETAIL_QRY = "loanUserInfo";
    public final static String JIEDIAO_EXAMINE_LIST_QRY = "loanExamineListQry";
    /**
     * "tempUserListQry" here and LSG_JIEDIAO's "loanUserListQry" two lines down are different
     * strings, even though both names combine the same two words.
     */
    public final static String JIEDIAO_LINSHIGONG_QRY = "tempUserListQry";
    public final static String JIEDIAO_LSG_DEL = "deleteTempUser";
    public final static String LSG_JIEDIAO = "loanUserListQry";
    /**
     * "loanExamine" shares its stem with JIEDIAO_EXAMINE_LIST_QRY's "loanExamineListQry" above
     * rather than with the tempUser values its name suggests.
     */
    public final static String LINSHIGONG_EXAMINE = "loanExamine";

    // 考勤工资审核列表
    public final static String KAOQING_GONGZI_EXAMINE_LIST_QRY = "kaoQinggongziExamineListQry";

    public final static String KAOQING_GONGZI_EXAMINE = "kaoQinGongziExamine";

    //=======================请假=========================================
    //请假列表
    public final static String QINGJIA_LIST_QRY = "qingjiaQry";

    //请假列表
    public final static String QINGJIA_INFO_QRY = "qingjiaInfoQry";

    /**
     * "qingjiaInfoAdd" is unrelated in text to QINGJIA_ADD_LINSHIGONG's "uploadTempUserInfo"; only
     * the names share the QINGJIA_ADD start.
     */
    public final static String QINGJIA_ADD = "qingjiaInfoAdd";

    public final static String QINGJIA_EXAMINE_LIST_QRY = "qingjiaExamineListQry";

    public final static String QINGJIA_DETAIL_QRY = "qingjiaDetailInfoQry";

    /**
     * "delKaoqinException" and DEL_KQ_EXCEPTION's "delKqException" are two separate strings with
     * near-identical names.
     */
    public final static String DEL_KAOQIN_EXCEPTION = "delKaoqinException";

    public final static String REPORT_MENU_LIST = "reportMenuList";

    /**
     * The REPORT_FOR__ constants with a double underscore and the REPORT_FOR_ ones with a single
     * underscore all hold plain "reportFor..." values; the underscore count in a name has no
     * effect on its string.
     */
    public final static String REPORT_FOR__MONTHLY_REPORT = "reportForMonthlyReport";

    public final static String REPORT_FOR__MATERIAL_SCORE = "reportForMaterialScore";

    public final static String REPORT_FOR__GONGZI = "reportForGongzi";

    public final static String REPORT_FOR__COST = "reportForCost";

    public final static String REPORT_FOR__COST_PROFIT = "reportForCostProfit";

    public final static String REPORT_FOR__COST_PROFIT_DETAIL = "reportForCostProfitDetail";

    public final static String REPORT_FOR_WORK_SUM = "reportForWorkSum";

    public final static String REPORT_FOR_RANK = "reportForRank";

    public final static String REPORT_FOR_ROLE = "reportForRole";

    public final static String REPORT_FOR_RENSHI_RATE = "reportForRenshiRate";

    public final static String REPORT_FOR_USER_AGE = "reportForUserAge";

    public final static String REPORT_FOR_DEPT_MATERIAL = "reportForDeptMaterial";

    public final static String REPORT_FOR_DEPT_COLLECTION = "reportForDeptCollection";

    public final static String REPORT_FOR_JIAFANG_COLLECTION = "reportForJiafangCollection";

    public final static String REPORT_FOR_JIAFANG_DETAIL = "reportForJiafangDetail";

    public final static String REPORT_LIST_QRY = "reportListQry";

    public final static String REPORT_REPLY_SET = "reportReplySet";

    public final static String REPORT_PRAISE_SET = "reportPraiseSet";

    public final static String REPORT_DETAIL = "reportDetail";

    public final static String RECEVIE_DEPT_LIST_QRY = "recevieDeptListQry";

    public final static String REPORT_INFO_EDIT = "reportInfoEdit";

    public final static String REPORT_DELETE = "reportDelete";

    public final static String REPORT_ALL_READ = "reportAllRead";

    public final static String FEIYONG_EXAMINE_LIST_QRY = "feiYongExamineListQry";

    public final static String CHECK_QINGJIA_TIME = "checkQingjiaTime";

    public final static String FEIYONG_APPLY_ADD = "feiYongApplyAdd";

    public final static String FEIYONG_LIST_QRY = "feiYongListQry";

    /**
     * The value again spells "monthly" in full, as do ADD_MONTH_PLAN's "addMonthlyPlan" and
     * DEL_MONTH_PLAN's "delMonthlyPlan" below.
     */
    public final static String MONTH_PLAN_LIST_QRY = "monthlyPlanListQry";

    public final static String ADD_MONTH_PLAN = "addMonthlyPlan";

    public final static String DEL_MONTH_PLAN = "delMonthlyPlan";

    public final static String CHECK_AND_UPDATE_MSG = "checkAndUpdateMsg";

    public final static String PRE_UPDATE = "preUpdate";

    public final static String EDIT_DEPT_GANGWEI = "editDeptGangwei";

    public final static String GANGWEI_LIST_QRY = "gangweiListQry";

    public final static String GANGWEI_DETAILS = "ganweiDetails";

    public final static String JIANCHA_ZHUGUAN_QRY = "jianchaZhuGuanQry";

    public final static String ADD_JIANCHA_INFO = "addJianchaInfo";

    public final static String JIANCHA_INFO_DETAIL = "jianchaInfoDetail";

    public final static String ADD_ZHENGGAI = "addZhengGai";

    public final static String JIANCHA_ZHENGGAI_QRY = "jianchaZhengGaiQry";

    public final static String JIANCHA_LIST_QRY = "jianchaListQry";

    /**
     * "jianchaHistoryListQry" differs from JIANCHA_LIST_QRY's "jianchaListQry" above only by the
     * inserted "History"; both are complete literals.
     */
    public final static String JIANCHA_HISTORY_LIST_QRY = "jianchaHistoryListQry";

    public final static String GONGGAO_QRY = "gonggaoQry";

    public final static String GONGGAO_READ_ADD = "gonggaoReadAdd";

    public final static String REPORT_TYPE_QRY = "reportTypeQry";

    public final static String REPORT_SEARCH_QRY = "reportSearchQry";

    public final static String REPORT_TEMP_QRY = "reportTempQry";

    public final static String REPORT_TONGJI_LIST_QRY = "reportTongJiListQry";

    public final static String REPORT_MSG_LIST_QRY = "reportMsgListQry";

    public final static String ADDRESS_LIST_QRY = "addressListQry";

    public final static String PUSH_MSG_LIST_QRY = "pushMsgListQry";

    //==============================签批===================================================

    public final static String QIANPI_ADD = "qianpiAdd";
    /**
     * In this group each value is the constant name rewritten in camelCase with a "qianpi" start,
     * such as QIANPI_EXAMINE_LIST_QRY → "qianpiExamineListQry", so new entries can be checked
     * against that pattern.
     */
    public final static String QIANPI_DEL = "qianpiDel";
    public final static String QIANPI_EXAMINE = "qianpiExamine";
    public final static String QIANPI_EXAMINE_LIST_QRY = "qianpiExamineListQry";
    public final static String QIANPI_INFO_DETAIL = "qianpiInfoDetail";
    public final static String QIANPI_LIST_QRY = "qianpiListQry";
    public final static String QIANPI_TYPE_LIST_QRY = "qianpiTypeListQry";
    public final static String QIANPI_USER_LIST_QRY = "qianpiUserListQry";

    //==============================排班===================================================

    public static final String PAIBAN_INFO_QRY = "paiBanInfoQry";
    //班次信息查询
    public static final String PAIBAN_LIST_QRY = "paiBanListQry";

    /**
     * Declared as public static final rather than the final static used above. Modifier order has
     * no effect, so these are constants of the same kind.
     */
    public static final String PAIBAN_USER_LIST_QRY = "paiBanUserListQry";

    //配置排班信息
    public static final String UPDATE_PAIBAN = "updatePaiBan";
    //配置排班人员信息
    public static final String PAIBAN_USER_CHANGE = "paiBanUserChange";

    //配置排班人员信息
    public static final String UPDATE_PAIBAN_USER = "updatePaiBanUser";

    // ===============================报表===============================
    public final static String JIANCHADIAN_DETAIL = "jianchadianDetail";

    public final static String DEPT_REPORT_DETAIL = "deptReportDetail";

    public final static String ORG_AND_DEPT_LIST_QRY = "orgAndDeptListQry";

    public final static String TS_AND_ZG_LIST_QRY = "tsAndzgListQry";

    public final static String REPORT_FOR_FEE = "reportForFee";

    /**
     * Another double-underscore REPORT_FOR__ name; its value "reportForMaterials" is distinct from
     * REPORT_FOR__MATERIAL_SCORE's "reportForMaterialScore".
     */
    public final static String REPORT_FOR__MATERIALS = "reportForMaterials";

    public final static String REPORT_FOR_FEE_TYPE = "reportForFeeType";

    public final static String REPORT_FOR_FEE_DETIALS = "reportForFeeDetails";

    //===============================仓储===============================
    //物料申请添加
    public final static String WULIAO_ORDER_ADD = "wuliaoOrderAdd";
    //采购单列表查询
    public final static String WULIAO_ORDER_LIST_QRY = "wuliaoOrderListQry";
    //采购单详情查询
    public final static String WULIAO_ORDER_Detail = "wuliaoOrderDetail";
    //采购单入库
    public final static String WULIAO_ORDER_RUKU = "wuliaoOrderRuku";

    public final static String WULIAO_ORDER_OPERATION = "wuliaoOrderOperation";

    //入库单入库
    public final static String WULIAO_RUKU = "wuliaoRuku";
    //查询物料入库记录
    public final static String WULIAO_RUKU_RECORD = "wuliaoRukuRecord";

    /**
     * Unlike its wuliao neighbours, the value "orderBatchRecord" has no "wuliao" start, and the
     * name uses WUL_. Search by value to find it.
     */
    public static final String WUL_ORDER_BATCH_RECORD = "orderBatchRecord";
    //入库单添加
    public final static String WULIAO_ALLOT_ADD = "wuliaoAllotAdd";
    //库存入库单查询
    public final static String WULIAO_ALLOT_LIST_QRY = "wuliaoAllotListQry";
    //入库单删除
    public final static String WULIAO_ALLOT_DEL = "wuliaoAllotDel";
    //物料库存查询
    public final static String WULIAO_INVENTORY_QRY = "wuliaoInventoryQry";
    //预签字接口
    public final static String WULIAO_ALLOT_SIGN = "wuliaoAllotSign";
    //入库签字
    public final static String WULIAO_SIGN = "wuliaoSign";
    //物料订单审核
    public final static String WULIAO_EXAMINE = "wuliaoExamine";

    //盘点标记
    public final static String WULIAO_PANDIAN_SUM_ADD = "wuliaoPandianSumAdd";
    //加入购物车
    public final static String WULIAO_ADD_CAR = "wuliaoAddCar";
    //物料查询
    public final static String WULIAO_LIST_QRY = "wuliaoListQry";
    //物料分类查询
    public final static String WULIAO_CATEGORY_QRY = "wuliaoCategoryQry";
    //物料详情
    public final static String WULIAO_DETAIL_INFO = "wuliaoDetailInfo";
    //盘点计算
    public final static String WULIAO_PANDIAN_PRE_HANDLE = "wuliaoPandianPreHandle";
    //单个物料盘点确认
    public final static String WULIAO_PANDIAN_DETAIL = "wuliaoPandianDetail";
    /**
     * "wuliaoPandianAdd" is separate from WULIAO_PANDIAN_SUM_ADD's "wuliaoPandianSumAdd" further
     * up; the two are not interchangeable.
     */
    public final static String WULIAO_PANDIAN_ADD = "wuliaoPandianAdd";
    public final static String WULIAO_PANDIAN_LIST_QRY = "wuliaoPandianListQry";
    //驳回
    public final static String WULIAO_REJECTED = "wuliaoRejected";
    //隐藏
    public final static String WULIAO_SET_HIDE = "wuliaoSetHide";

    //入库单详情
    public final static String WULIAO_ALLOT_DETAIL = "wuliaoAllotDetail";
    //入库单入库
    public final static String WULIAO_ALLOT_RUKU = "wuliaoAllotRuku";

    /**
     * Differs from WULIAO_ALLOT_RUKU's "wuliaoAllotRuku" only by the "Num" suffix; each is its own
     * literal.
     */
    public final static String WULIAO_ALLOT_RUKU_NUM = "wuliaoAllotRukuNum";

    //采购审核列表
    public final static String WULIAO_EXAMINE_LIST_QRY = "wuliaoExamineListQry";


    //物料留言
    public final static String WULIAO_MSG = "wuliaoMsg";

    //购物记录
    public final static String WULIAO_SHOPPING_DETAILS = "wuliaoShoppingDetails";

    //物料留言列表
    public final static String WULIAO_COMMENT_LIST_QRY = "wuliaoCommentListQry";

    //===============================部门与作业===============================
    //新增部门
    public final static String ADD_DEPARTMENT = "addDepartment";


    //新增岗位
    public final static String ADD_GANGWEI = "addGanwei";

    //人事列表
    public final static String RENSHI_LIST_QRY = "renshiListQry";

    //人事审核列表
    public final static String RENSHI_EXAMINE_LIST_QRY = "renshiExamineListQry";

    //删除部门
    public final static String DEL_DEPARTMENT = "delDepartment";

    //人事原因列表
    public final static String RENSHI_REASON_LIST_QRY = "renshiReasonListQry";

    //新增作业
    public final static String ADD_ZUOYE = "addZuoye";

    //作业列表查询
    public final static String ZUOYE_LIST_QRY = "zuoyeListQry";

    //作业详情查询
    public final static String ZUOYE_DETAIL_QRY = "zuoyeDetailQry";

    //作业记录查询
    public final static String  ZUOYE_RECORD_QRY = "zuoyeRecordQry";

    //作业记录列表查询
    public final static String  ZUOYE_RECORD_LIST_QRY = "zuoyeRecordListQry";

    //培训详情
    public final static String PEIXUN_DETAIL = "peixunDetail";

    //培训首页查询
    public final static String PEIXUN_INDEX_QEY = "peixunIndexQry";

    //===============================品质===============================

    //检查点扫码
    public final static String JCD_SCAN_CODE = "jcdScanCode";


    public final static String PINZHI_GONGSI_JIANCHA_ADD_QRY = "inspectionQry";//公司检查基本参数查询
    public final static String PINZHI_GONGSI_JIANCHA = "inspectionListQry";//公司检查列表查询
    public final static String PINZHI_GONGSI_JIANCHA_DEL = "inspectionUpload";//公司检查上传

    public final static String PINZHI_GONGSI_JIANCHA_DETAILS = "inspectionDetailInfo";//公司检查详情

    public final static String PINZHI_CHENHUI_QRY = "chenghuiQry";//沉回列表查询

    public final static String PINZHI_CHENHUI_DO = "chenhuiHandle";//沉回处理

    public final static String PINZHI_KESU_QRY = "kehuTousuQry";//客诉列表查询

    /**
     * Holds the same string, "tousuHandle", as TOUSU_HANDLE further down. The fields are separate
     * constants, so changing one leaves the other on the old value.
     */
    public final static String PINZHI_KESU_SHOULI = "tousuHandle";//客诉受理

    /**
     * The value "tsListQry" is a different string from TOUSU_LIST_QRY's "tousuListQry" below.
     */
    public final static String PINZHI_KESU_QRY_DEL = "tsListQry";//投诉列表查询

    public final static String PINZHI_XUNCHA_QRY = "zhuguanInspectionQry";//巡查列表查询

    public final static String PINZHI_XUNCHA_ADD = "xunjianHandle";//巡查新增检查

    /**
     * Despite the _DEL ending, the value is the query string "zgJianChaDetailsQry".
     * PINZHI_ZUOYE_DEL and PINZHI_BAOJIE_DEL below likewise hold details-query values, so go by
     * the value rather than the name.
     */
    public final static String PINZHI_XUNCHA_DEL = "zgJianChaDetailsQry";//巡查详情查询

    public final static String PINZHI_ZUOYE_DEL = "specWorkDetailsQry";//专项作业详情查询

    public final static String PINZHI_ZUOYE_QRY = "specWorkQry";//专项作业列表

    public final static String PINZHI_ZUOYE_ADD = "specWorkAdd";//专项作业添加

    public final static String PINZHI_ZUOYE_DO = "specWorkHandle";//专项作业处理

    public final static String PINZHI_BAOJIE_QRY = "baojieInspectionQry";//保洁检查列表

    public final static String PINZHI_BAOJIE_DEL = "baojieDetailsQry";//保洁详情查询

    public final static String USER_BASE_DATA_IEM_QRY = "userBaseDataIemQry";

    //投诉
    public final static String TOUSU_LIST_QRY = "tousuListQry";
    public final static String TOUSU_DETAIL = "tousuDetail";
    /**
     * Same "tousuHandle" string as PINZHI_KESU_SHOULI in the section above; the two names give the
     * same endpoint text.
     */
    public final static String TOUSU_HANDLE = "tousuHandle";

    //===============================销售===============================
    // 成本利润详情
    public final static String COSTPROFIT_DETAILS = "costProfitDetails";

    //===============================后勤===============================

    //费用删除
    public final static String FEE_DEL = "feeDel";

    //保洁添加
    public final static String BAOJIE_ADD = "addZuoye";

    //保洁列表查询
    public final static String BAOJIE_LIST_QRY = "baojieListQry";

    //保洁信息查询
    public final static String BAOJIE_QRY = "baojieInfoQry";

    //保洁工作列表查询
    public final static String BAOJIE_DEL = "baojieWorkListQry";

    //基本资料分组
    public final static String BASE_DATA_ITEM_QRY = "baseDataItemQry";

    //修改Item顺序
    public final static String UPDATE_BASE_DATA_ITEM = "updateBaseDataItem";

    //基本资料详情
    public final static String BASE_DATA_DETAIL_QRY = "baseDataDetailQry";

    //===========================自动化===================================

    // 设备维护列表查询
    public final static String SHEBEI_GL_LIST_QRY = "jiqiListQry";
    // 设备信息
    public final static String SHEBEI_GL_INFO_QRY = "jiqiInfo";
    // 设备列表查询
    public final static String SHEBEI_LIST_QRY = "shebeiListQry";
    // 设备详情查询
    public final static String SHEBEI_DETAIL_QRY = "shebeiDetailQry";
    // 设备状态修改
    public final static String EDIT_SHEBEI = "editShebei";

    // 添加设备
    public final static String ADD_SHEBEI = "addShebei";

    // 上传设备图片
    public final static String SHEBEI_IMG_UPDATE = "jiqiImgUpdate";

    //设备验收
    public final static String SHEBEI_GL_YS_ADD = "jiqiYanShou";

    //设备报修
    public final static String SHEBEI_GL_WX_ADD = "jiqiWeiXiuAdd";

    //维修详情
    public final static String SHEBEI_GL_WX_DETAIL = "jiqiWeiXiuDetail";

    //维修验收
    public final static String WEIXIU_EXAMINE = "weixiuExamine";

    //维修审核列表
    public final static String HEBEI_WX_EXAMINE_LIST_QRY = "weixiuExamineListQry";

    //删除设备
    public final static String SHEBEI_GL_WX_DEL = "delJiQi";

    //==============================我的考试板块================================

    public final static String KAOSHI_PLAN_LIST = "kaoShiPlanList";

    /**
     * The name drops the underscore after KAOSHI, but the value follows the same "kaoShi"
     * camelCase stem as the other values in this block.
     */
    public final static String KAOSHITOPIC_DETAILS = "kaoShiTopicDetails";

    public final static String KAOSHI_ANSWER_UPLOAD = "kaoShiAnswerUpload";

    /**
     * This is the last constant. The class declares no constructor or methods, so Java supplies a
     * public no-argument constructor, although every field here is static and no instance is
     * needed to read them.
     */
    public final static String KAOSHI_RESULT_DETAILS = "kaoShiResultDetails";

}
