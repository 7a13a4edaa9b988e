/*
 * Collects static helpers that each build an explicit Intent for one screen, attach that screen's
 * arguments as extras under fixed string keys, and start it from the caller's context. No state is
 * kept between calls, and each method returns as soon as startActivity has queued the launch,
 * before the target screen is created. The key names and value types written here form a contract
 * with the receiving activities, which must read each key with the getter that matches the type
 * that was put. Lists are cast to Serializable so they go through the Serializable putExtra
 * overload. Only showMain calls an Activity-only method; elsewhere an Activity parameter only
 * limits which callers can use the helper, and which overload Java picks.
 */
package com.peltemex.zmn.Util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.peltemex.zmn.model.BaseList;
import com.peltemex.zmn.model.ClockList;
import com.peltemex.zmn.model.ConfigList;
import com.peltemex.zmn.model.DataList;
import com.peltemex.zmn.model.NormalList;
import com.peltemex.zmn.model.RenshiList;
import com.peltemex.zmn.model.ShiftList;
import com.peltemex.zmn.model.TypeList;
import com.peltemex.zmn.presentation.ui.Briefing.BriefingActivity;
import com.peltemex.zmn.presentation.ui.CostProfit.CostProfitActivity;
import com.peltemex.zmn.presentation.ui.Jouranl.JouranlMainActivity;
import com.peltemex.zmn.presentation.ui.KQ.KQAddActivity;
import com.peltemex.zmn.presentation.ui.KQ.KQDaKaActivity;
import com.peltemex.zmn.presentation.ui.KQ.KQMainActivity;
import com.peltemex.zmn.presentation.ui.KQ.KQMonthDaKaActivity;
import com.peltemex.zmn.presentation.ui.KQ.KQMonthDetailActivity;
import com.peltemex.zmn.presentation.ui.KQ.KQMonthDetialEditActivity;
import com.peltemex.zmn.presentation.ui.MainActivity;
import com.peltemex.zmn.presentation.ui.MessageActivity;
import com.peltemex.zmn.presentation.ui.Shenhe.BXExamineActivity;
import com.peltemex.zmn.presentation.ui.Shenhe.BuKaExamineActivity;
import com.peltemex.zmn.presentation.ui.Shenhe.BuKaExamineDetailActivity;
import com.peltemex.zmn.presentation.ui.Shenhe.JiediaoExamineActivity;
import com.peltemex.zmn.presentation.ui.Shenhe.KQGZGZExamineActivity;
import com.peltemex.zmn.presentation.ui.Shenhe.KaoQinGongziExamineActivity;
import com.peltemex.zmn.presentation.ui.Shenhe.QianPiExamineActivity;
import com.peltemex.zmn.presentation.ui.Shenhe.QingJiaExamineActivity;
import com.peltemex.zmn.presentation.ui.Shenhe.SHSubmitActivity;
import com.peltemex.zmn.presentation.ui.Shenhe.ShebeiWxExamineActivity;
import com.peltemex.zmn.presentation.ui.Shenhe.ShenheMainActivity;
import com.peltemex.zmn.presentation.ui.Shenhe.StaffExamineActivity;
import com.peltemex.zmn.presentation.ui.Shenhe.StaffExamineDetailActivity;
import com.peltemex.zmn.presentation.ui.Shenhe.SubmitActivity;
import com.peltemex.zmn.presentation.ui.Shenhe.WuLiaoExamineActivity;
import com.peltemex.zmn.presentation.ui.TaskRegister.HistoryDetailDetailActivity;
import com.peltemex.zmn.presentation.ui.TaskRegister.TaskRegisterActivity;
import com.peltemex.zmn.presentation.ui.TaskRegister.TaskRegisterAddActivity;
import com.peltemex.zmn.presentation.ui.TaskRegister.ToDayDetailActivity;
import com.peltemex.zmn.presentation.ui.baobiao.BBXMBGActivity;
import com.peltemex.zmn.presentation.ui.baobiao.BaoBiaoActivity;
import com.peltemex.zmn.presentation.ui.baobiao.baoxiao.BBBaoXiaoOneActivity;
import com.peltemex.zmn.presentation.ui.baobiao.baoxiao.BBBaoXiaoTwoActivity;
import com.peltemex.zmn.presentation.ui.baobiao.chenben.BBCBOneActivity;
import com.peltemex.zmn.presentation.ui.baobiao.chenben.BBCBTwoActivity;
import com.peltemex.zmn.presentation.ui.baobiao.gongzi.BBGZFourActivity;
import com.peltemex.zmn.presentation.ui.baobiao.gongzi.BBGZOneActivity;
import com.peltemex.zmn.presentation.ui.baobiao.gongzi.BBGZThreeActivity;
import com.peltemex.zmn.presentation.ui.baobiao.gongzi.BBGZTwoActivity;
import com.peltemex.zmn.presentation.ui.baobiao.huikuan.BBHuiKuanOneActivity;
import com.peltemex.zmn.presentation.ui.baobiao.huikuan.BBHuiKuanTwoActivity;
import com.peltemex.zmn.presentation.ui.baobiao.renshi.BBRenShiOneActivity;
import com.peltemex.zmn.presentation.ui.baobiao.renshi.BBRenShiThreeActivity;
import com.peltemex.zmn.presentation.ui.baobiao.renshi.BBRenShiTwoActivity;
import com.peltemex.zmn.presentation.ui.baobiao.wuliao.BBWuLiaoOneActivity;
import com.peltemex.zmn.presentation.ui.baobiao.wuliao.BBWuLiaoThreeActivity;
import com.peltemex.zmn.presentation.ui.baobiao.wuliao.BBWuLiaoTwoActivity;
import com.peltemex.zmn.presentation.ui.baojie.BaojieMainActivity;
import com.peltemex.zmn.presentation.ui.baoxiao.BaoXiaoActivity;
import com.peltemex.zmn.presentation.ui.bumen.BMChooseActivity;
import com.peltemex.zmn.presentation.ui.bumen.BuMenActivity;
import com.peltemex.zmn.presentation.ui.bumen.JiaGouChooseActivity;
import com.peltemex.zmn.presentation.ui.check.MipcaActivityCapture;
import com.peltemex.zmn.presentation.ui.clock.ClockActivity;
import com.peltemex.zmn.presentation.ui.deptSet.DeptJCSetActivity;
import com.peltemex.zmn.presentation.ui.deptSet.DeptSetActivity;
import com.peltemex.zmn.presentation.ui.deptmanage.DeptManageActivity;
import com.peltemex.zmn.presentation.ui.deptmanage.check.CheckAddActivity;
import com.peltemex.zmn.presentation.ui.deptmanage.check.CheckDetailScoreActivity;
import com.peltemex.zmn.presentation.ui.deptmanage.check.CheckDetailsActivity;
import com.peltemex.zmn.presentation.ui.deptmanage.check.CheckHistoryListActivity;
import com.peltemex.zmn.presentation.ui.deptmanage.check.CheckMainActivity;
import com.peltemex.zmn.presentation.ui.deptmanage.check.NormalDetailActivity;
import com.peltemex.zmn.presentation.ui.deptmanage.check.SetCheckRegionActivity;
import com.peltemex.zmn.presentation.ui.deptmanage.check.StandardDetailActivity;
import com.peltemex.zmn.presentation.ui.deptmanage.deptMapping.DeptMappingActivity;
import com.peltemex.zmn.presentation.ui.deptmanage.deptMapping.MappingChooseUserActivity;
import com.peltemex.zmn.presentation.ui.deptmanage.deptMapping.MappingDetailActivity;
import com.peltemex.zmn.presentation.ui.deptmanage.kaoqin.KaoqinAddActivity;
import com.peltemex.zmn.presentation.ui.deptmanage.kaoqin.KaoqinManageActivity;
import com.peltemex.zmn.presentation.ui.deptmanage.kaoqin.month.KaoqinSignActivity;
import com.peltemex.zmn.presentation.ui.deptmanage.kaoqin.month.MonthDetailActivity;
import com.peltemex.zmn.presentation.ui.deptmanage.kaoqin.month.MonthDetialEdit;
import com.peltemex.zmn.presentation.ui.deptmanage.morning.MorningMainActivity;
import com.peltemex.zmn.presentation.ui.deptmanage.trainSign.TrainSignMainActivity;
import com.peltemex.zmn.presentation.ui.deptmanage.yuangong.KQJChooseActivity;
import com.peltemex.zmn.presentation.ui.deptmanage.yuangong.StaffAddActivity;
import com.peltemex.zmn.presentation.ui.deptmanage.yuangong.StaffDetailActivity;
import com.peltemex.zmn.presentation.ui.deptmanage.yuangong.StaffDetailsEditActivity;
import com.peltemex.zmn.presentation.ui.deptmanage.yuangong.StaffDetailsLVActivity;
import com.peltemex.zmn.presentation.ui.deptmanage.yuangong.StaffLizhiActivity;
import com.peltemex.zmn.presentation.ui.deptmanage.yuangong.StaffPhoActivity;
import com.peltemex.zmn.presentation.ui.deptmanage.yuangong.StaffSignActivity;
import com.peltemex.zmn.presentation.ui.deptmanage.yuangong.StaffmanageActivity;
import com.peltemex.zmn.presentation.ui.gonggao.GonggaoMainActivity;
import com.peltemex.zmn.presentation.ui.gps.GPSChooseActivity;
import com.peltemex.zmn.presentation.ui.gps.GPSDeviceDetailsActivity;
import com.peltemex.zmn.presentation.ui.gps.GPSKQDayDetailActivity;
import com.peltemex.zmn.presentation.ui.gps.GPSKQDetailActivity;
import com.peltemex.zmn.presentation.ui.gps.GPSNameAddActivity;
import com.peltemex.zmn.presentation.ui.gps.GpsDeviceActivity;
import com.peltemex.zmn.presentation.ui.gps.GpsKQActivity;
import com.peltemex.zmn.presentation.ui.gps.GpsLocusActivity;
import com.peltemex.zmn.presentation.ui.gps.GpsMainActivity;
import com.peltemex.zmn.presentation.ui.jicha.BjJcActivity;
import com.peltemex.zmn.presentation.ui.kaoqinManage.KQDakaDetailsActiviy;
import com.peltemex.zmn.presentation.ui.kaoqinManage.KaoqinDaKaActivity;
import com.peltemex.zmn.presentation.ui.kaoqinManage.KaoqinManageMainActivity;
import com.peltemex.zmn.presentation.ui.kaoqingongzi.KqGzTongjiExamineActivity;
import com.peltemex.zmn.presentation.ui.kaoqinji.KaoqinjiActivity;
import com.peltemex.zmn.presentation.ui.kqgz.KQGZMainActivity;
import com.peltemex.zmn.presentation.ui.kqgz.gongzi.GZBaseMainActivity;
import com.peltemex.zmn.presentation.ui.kqgz.gongzi.GZBaseTypeActivity;
import com.peltemex.zmn.presentation.ui.kqgz.gongzi.GZBaseTypeDetailsActivity;
import com.peltemex.zmn.presentation.ui.kqgz.gongzi.GZBaseTypeEditActivity;
import com.peltemex.zmn.presentation.ui.kqgz.gongzi.GZDetailsActivity;
import com.peltemex.zmn.presentation.ui.kqgz.gongzi.GZDetailsEditActivity;
import com.peltemex.zmn.presentation.ui.kqgz.gongzi.GZMainActivity;
import com.peltemex.zmn.presentation.ui.kqgz.gongzi.GZUserBaseDetailActivity;
import com.peltemex.zmn.presentation.ui.kqgz.gongzi.GZUserBaseDetailEditActivity;
import com.peltemex.zmn.presentation.ui.kqgz.gongzi.LsgGzMainActivity;
import com.peltemex.zmn.presentation.ui.kqgz.gongzi.MyGZActivity;
import com.peltemex.zmn.presentation.ui.kqgz.kaoqin.KQBiaoMainActivity;
import com.peltemex.zmn.presentation.ui.kqgz.kaoqin.KQGZAddActivity;
import com.peltemex.zmn.presentation.ui.kqgz.kaoqin.KQGZDaKaActivity;
import com.peltemex.zmn.presentation.ui.kqgz.kaoqin.KQGZErrorActivity;
import com.peltemex.zmn.presentation.ui.kqgz.kaoqin.KQGZErrorDetailsActivity;
import com.peltemex.zmn.presentation.ui.kqgz.kaoqin.KQGZGuiZeActivity;
import com.peltemex.zmn.presentation.ui.kqgz.kaoqin.KQGZMonthDetailActivity;
import com.peltemex.zmn.presentation.ui.kqgz.kaoqin.KQGZMonthDetialEditActivity;
import com.peltemex.zmn.presentation.ui.kqgz.kaoqin.KQGZPBMainActivity;
import com.peltemex.zmn.presentation.ui.kqgz.kaoqin.KQGZSignActivity;
import com.peltemex.zmn.presentation.ui.kqgz.kaoqin.KQShiftActivity;
import com.peltemex.zmn.presentation.ui.linshigong.JieDiaoDetailsActivity;
import com.peltemex.zmn.presentation.ui.linshigong.JiediaoMainActivity;
import com.peltemex.zmn.presentation.ui.linshigong.LinshigongDetailActivity;
import com.peltemex.zmn.presentation.ui.login.LoginActivity;
import com.peltemex.zmn.presentation.ui.monthplan.MonthPlanActivity;
import com.peltemex.zmn.presentation.ui.my.EditInfoActivity;
import com.peltemex.zmn.presentation.ui.my.MyMainActivity;
import com.peltemex.zmn.presentation.ui.my.ShareQRCodeActivity;
import com.peltemex.zmn.presentation.ui.my.SuggestionActivity;
import com.peltemex.zmn.presentation.ui.my.UserInfoActivity;
import com.peltemex.zmn.presentation.ui.ocr.OCRActivity;
import com.peltemex.zmn.presentation.ui.paiban.SchedulingActivity;
import com.peltemex.zmn.presentation.ui.pinzhi.GsjianchaDetailsActivity;
import com.peltemex.zmn.presentation.ui.pinzhi.XunChaDetailsActivity;
import com.peltemex.zmn.presentation.ui.pinzhi.XunchaMainActivity;
import com.peltemex.zmn.presentation.ui.pinzhi.ZuoYeDetailsActivity;
import com.peltemex.zmn.presentation.ui.qianpi.QPMenuActivity;
import com.peltemex.zmn.presentation.ui.qianpi.QianPiMainActivity;
import com.peltemex.zmn.presentation.ui.qingjia.QingJiaAddActivity;
import com.peltemex.zmn.presentation.ui.qingjia.QingjiaDetailsActivity;
import com.peltemex.zmn.presentation.ui.qingjia.QingjiaMainActivity;
import com.peltemex.zmn.presentation.ui.richabaojie.RCBJActivity;
import com.peltemex.zmn.presentation.ui.richabaojie.SetCheckActivity;
import com.peltemex.zmn.presentation.ui.shebei.ShebeiMainActivity;
import com.peltemex.zmn.presentation.ui.shebei.ShebeiMainDetails;
import com.peltemex.zmn.presentation.ui.tousu.TouSuActivity;
import com.peltemex.zmn.presentation.ui.tousu.TouSuDetailActivity;
import com.peltemex.zmn.presentation.ui.train.TrainMainActivity;
import com.peltemex.zmn.presentation.ui.wuliao.PingJiaActivity;
import com.peltemex.zmn.presentation.ui.wuliao.QingGouActivity;
import com.peltemex.zmn.presentation.ui.wuliao.WLCommentAddActivity;
import com.peltemex.zmn.presentation.ui.wuliao.WLDBDetailsActivity;
import com.peltemex.zmn.presentation.ui.wuliao.WLDetailInfoActivity;
import com.peltemex.zmn.presentation.ui.wuliao.WLOrderActivity;
import com.peltemex.zmn.presentation.ui.wuliao.WLShopCarActivity;
import com.peltemex.zmn.presentation.ui.wuliao.WLSignActivity;
import com.peltemex.zmn.presentation.ui.wuliao.WlBatchRukuActivity;
import com.peltemex.zmn.presentation.ui.wuliao.WlDBAddActivity;
import com.peltemex.zmn.presentation.ui.wuliao.WlDBRukuActivity;
import com.peltemex.zmn.presentation.ui.wuliao.WlDiaoBoMainActivity;
import com.peltemex.zmn.presentation.ui.wuliao.WlOrderDetailActivity;
import com.peltemex.zmn.presentation.ui.wuliao.WlPanDianActivity;
import com.peltemex.zmn.presentation.ui.wuliao.WlPanDianDetailsActivity;
import com.peltemex.zmn.presentation.ui.wuliao.WlPdOrderAddActivity;
import com.peltemex.zmn.presentation.ui.wuliao.WlPdRecordActivity;
import com.peltemex.zmn.presentation.ui.wuliao.WlRukuActivity;
import com.peltemex.zmn.presentation.ui.wuliao.WlRukuMainActivity;
import com.peltemex.zmn.presentation.ui.wuliao.WlRukuRecordActivity;
import com.peltemex.zmn.presentation.ui.wuliao.WlSignRkRecordActivity;
import com.peltemex.zmn.presentation.ui.wuliao.WuLiaoMainActivity;
import com.peltemex.zmn.presentation.ui.xcsk.DeptActivity;
import com.peltemex.zmn.presentation.ui.xcsk.KQUserinfoActivity;
import com.peltemex.zmn.presentation.ui.xcsk.XCSKActivity;
import com.peltemex.zmn.presentation.ui.xcsk.XCSKDayDetailActivity;
import com.peltemex.zmn.presentation.ui.xcsk.XCSKMonthActivity;
import com.peltemex.zmn.presentation.ui.xcsk.XCSKMonthDetailActivity;
import com.peltemex.zmn.presentation.ui.xcsk.XCSKTSActivity;
import com.peltemex.zmn.presentation.ui.xcsk.ZGActivity;

import java.io.Serializable;
import java.util.List;

/**
 * 应用程序UI工具包：封装UI相关的一些操作
 */
public class UIHelper {

    // 登录页
    public static void showLoginF(Context context, String isLogin) {
        // The login intent always carries isBack as the int 0, and isLogin is passed through as a
        // String. The receiver must read isLogin with getStringExtra, and gets null back if the
        // caller passed null.
        Intent login = new Intent(context, LoginActivity.class);
        login.putExtra("isBack", 0);
        login.putExtra("isLogin", isLogin);
        // context may be any Context. When it is not an Activity, Android requires
        // FLAG_ACTIVITY_NEW_TASK, and this intent does not set it, so callers are expected to pass
        // an Activity here.
        context.startActivity(login);
    }

    // 首页
    public static void showMain(Activity context) {
        // Takes an Activity rather than a Context because overridePendingTransition below exists
        // only on Activity.
        Intent intent = new Intent(context, MainActivity.class);
        // Zero resource ids request no transition animation. This runs on the calling activity
        // right after startActivity.
        context.startActivity(intent);
        context.overridePendingTransition(0, 0);
    }

    // 部门首页
    public static void showDeptMain(Context context, int dataId) {
        // dataId is the only argument and is stored as an int extra. The key is always written, so
        // the receiver's getIntExtra default is never used for it.
        Intent intent = new Intent(context, DeptManageActivity.class);
        intent.putExtra("dataId", dataId);
        context.startActivity(intent);
    }

    // 我的
    public static void showMy(Context context) {
        // Carries no extras, so every call builds an identical intent; anything the screen shows
        // cannot come from this launch.
        Intent intent = new Intent(context, MyMainActivity.class);
        context.startActivity(intent);
    }

    // 架构选择
    public static void showJiaGOU(Context context) {
        // Plain launch with no extras; the result depends only on the caller's context.
        Intent intent = new Intent(context, JiaGouChooseActivity.class);
        context.startActivity(intent);
    }

    // 消息
    public static void showMessage(Context context) {
        // No extras are attached, so nothing from the caller reaches the message screen through
        // this intent.
        Intent intent = new Intent(context, MessageActivity.class);
        context.startActivity(intent);
    }

    // 员工管理
    public static void showStaffManage(Context context, int dataId, int typeNum) {
        // type is fixed at 0 for this entry point, while dataId and typeNum come from the caller.
        // All three are int extras.
        Intent intent = new Intent(context, StaffmanageActivity.class);
        intent.putExtra("dataId", dataId);
        intent.putExtra("type", 0);
        intent.putExtra("typeNum", typeNum);
        context.startActivity(intent);
    }

    // 现场手册-日常巡查
    public static void showRCBJ(Context context, int deptId) {
        // deptId travels as the single int extra under the key deptId.
        Intent intent = new Intent(context, RCBJActivity.class);
        intent.putExtra("deptId", deptId);
        context.startActivity(intent);
    }

    // 部门设置
    public static void showDeptSet(Context context, int deptId) {
        // Like showStaffManage, this helper pins type to 0, so callers cannot choose another mode
        // through it.
        Intent intent = new Intent(context, DeptSetActivity.class);
        intent.putExtra("deptId", deptId);
        intent.putExtra("type", 0);
        context.startActivity(intent);
    }

    // 排班
    public static void showPaiBan(Context context, int dataId) {
        // dataId is the only value forwarded; it is read back by key, so the receiver must use
        // exactly dataId.
        Intent intent = new Intent(context, SchedulingActivity.class);
        intent.putExtra("dataId", dataId);
        context.startActivity(intent);
    }

    // 考勤机
    public static void showKQJ(Context context, int dataId) {
        // Same single-extra shape as showPaiBan: one int under dataId.
        Intent intent = new Intent(context, KaoqinjiActivity.class);
        intent.putExtra("dataId", dataId);
        context.startActivity(intent);
    }

    // 生产模式_综合报表
    public static void showBB(Context context, int deptId, String dateQuery) {
        // dateQuery is a String extra. A null argument is stored as null and comes back null from
        // getStringExtra, so the receiver must handle that case.
        Intent intent = new Intent(context, BaoBiaoActivity.class);
        intent.putExtra("deptId", deptId);
        intent.putExtra("dateQuery", dateQuery);
        context.startActivity(intent);
    }

    // 员工添加
    public static void showStaffAdd(Activity context, int isMustAddress, int isNationMust, int dataId) {
        // The extras are written in a different order from the parameters, which is harmless
        // because lookups go by key. Callers, however, must keep the parameter order
        // isMustAddress, isNationMust, dataId: all three are ints, so a swap would still compile.
        Intent intent = new Intent(context, StaffAddActivity.class);
        intent.putExtra("dataId", dataId);
        intent.putExtra("isMustAddress", isMustAddress);
        intent.putExtra("isNationMust", isNationMust);
        context.startActivity(intent);
    }

    // 员工详情
    public static void showStaffDetail(Activity context, int userId, int doType) {
        // userId and doType are both ints, so the compiler cannot catch swapped arguments.
        Intent intent = new Intent(context, StaffDetailActivity.class);
        intent.putExtra("userId", userId);
        intent.putExtra("doType", doType);
        context.startActivity(intent);
    }

    // 员工详情-个人基础信息
    public static void showStaffDetailEdit(Activity context, int type, BaseList baseItem, int userId) {
        // baseItem is put through whichever putExtra overload matches BaseList's declared type,
        // either Serializable or Parcelable. The receiver must read it back with the matching
        // getter and the key baseItem.
        Intent intent = new Intent(context, StaffDetailsEditActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("baseItem", baseItem);
        intent.putExtra("userId", userId);
        context.startActivity(intent);
    }

    // 员工详情-照片编辑
    public static void showStaffDetailEditPho(Activity context, ConfigList configList, int userId) {
        // configList here is a single ConfigList object, not a list. StaffDetailsLVActivity
        // receives the same two extras from showStaffDetailEditText, so both editors share one
        // extra layout.
        Intent intent = new Intent(context, StaffPhoActivity.class);
        intent.putExtra("configList", configList);
        intent.putExtra("userId", userId);
        context.startActivity(intent);
    }

    // 员工详情-文字编辑
    public static void showStaffDetailEditText(Activity context, ConfigList configList, int userId) {
        // Builds the same extras as showStaffDetailEditPho; only the target class differs.
        Intent intent = new Intent(context, StaffDetailsLVActivity.class);
        intent.putExtra("configList", configList);
        intent.putExtra("userId", userId);
        context.startActivity(intent);
    }

    // 员工详情-签名编辑
    public static void showStaffSign(Activity context, int userId) {
        // Only userId is forwarded, as an int.
        Intent intent = new Intent(context, StaffSignActivity.class);
        intent.putExtra("userId", userId);
        context.startActivity(intent);
    }

    // 员工详情-考勤机编辑
    public static void showStaffKQJ(Activity context, int userId) {
        // Like showStaffSign, this forwards only userId; the choice screen gets no list of
        // machines from this launch.
        Intent intent = new Intent(context, KQJChooseActivity.class);
        intent.putExtra("userId", userId);
        context.startActivity(intent);
    }

    // 员工详情-离职编辑
    public static void showStaffLizhi(Activity context, int userId, BaseList baseItem, int isShow16, int isMust17) {
        // baseItem goes in as a model object next to three int extras. userId, isShow16 and
        // isMust17 are all ints, so their order in the call must match the signature.
        Intent intent = new Intent(context, StaffLizhiActivity.class);
        intent.putExtra("baseItem", baseItem);
        intent.putExtra("userId", userId);
        intent.putExtra("isShow16", isShow16);  //员工编号是否显示
        intent.putExtra("isMust17", isMust17);  //统一社会信用代码_控制是否必填 1必填；0非必填不显示*号
        context.startActivity(intent);
    }

    // 审核
    public static void showShenhe(Context context) {
        // The review hub starts with no extras.
        Intent intent = new Intent(context, ShenheMainActivity.class);
        context.startActivity(intent);
    }

    // 请假
    public static void showQingjia(Context context) {
        // Overloads showQingjia(Activity). Java picks the overload by the argument's static type,
        // so a caller holding an Activity-typed reference reaches QingJiaExamineActivity, and only
        // a Context-typed reference reaches this screen.
        Intent intent = new Intent(context, QingjiaMainActivity.class);
        // dateQuery is put as an empty string rather than left out, so getStringExtra on the
        // receiving side returns "" instead of null.
        intent.putExtra("dateQuery", "");
        context.startActivity(intent);
    }

    // 打卡
    public static void showClock(Context context) {
        // The clock screen is started with no extras.
        Intent intent = new Intent(context, ClockActivity.class);
        context.startActivity(intent);
    }

    // 人事审核
    public static void showRenshi(Activity context) {
        // No extras; the personnel review list is opened the same way on every call.
        Intent intent = new Intent(context, StaffExamineActivity.class);
        context.startActivity(intent);
    }

    // 人事审核详情
    public static void showStaffExamineDetail(Activity context, int userId, int status, int type, int recordId, int isRead) {
        // Five int extras in a row. Callers must pass userId, status, type, recordId and isRead in
        // exactly this order, because swapping any two still compiles.
        Intent intent = new Intent(context, StaffExamineDetailActivity.class);
        intent.putExtra("userId", userId);
        intent.putExtra("status", status);
        intent.putExtra("type", type);
        intent.putExtra("recordId", recordId);
        intent.putExtra("isRead", isRead);
        context.startActivity(intent);
    }

    // 签批
    public static void showQP(Activity context) {
        // Opens the sign-off review list with no arguments.
        Intent intent = new Intent(context, QianPiExamineActivity.class);
        context.startActivity(intent);
    }

    // 物料
    public static void showWl(Activity context) {
        // No extras are attached for the material review list.
        Intent intent = new Intent(context, WuLiaoExamineActivity.class);
        context.startActivity(intent);
    }

    // 考勤公式
    public static void showKQGZExamine(Activity context) {
        // Plain launch of KQGZGZExamineActivity with no extras.
        Intent intent = new Intent(context, KQGZGZExamineActivity.class);
        context.startActivity(intent);
    }

    // 考勤工资统计审核
    public static void showKaoQinGongziExamine(Activity context) {
        // Plain launch with no extras; the detail variant of this area is showKaoQinGongZiDetails,
        // further down.
        Intent intent = new Intent(context, KaoQinGongziExamineActivity.class);
        context.startActivity(intent);
    }

    // 补卡
    public static void showBuKa(Activity context) {
        // Opens the make-up-punch review list with no extras; showBuKaExamineDetail opens one
        // entry of it.
        Intent intent = new Intent(context, BuKaExamineActivity.class);
        context.startActivity(intent);
    }

    // 补卡详情
    public static void showBuKaExamineDetail(Activity context, ClockList oneItem, int status) {
        // oneItem is the whole ClockList record, so the detail screen gets the entry itself rather
        // than an id to look up. status is an int next to it.
        Intent intent = new Intent(context, BuKaExamineDetailActivity.class);
        intent.putExtra("oneItem", oneItem);
        intent.putExtra("status", status);
        context.startActivity(intent);
    }

    // 请假
    public static void showQingjia(Activity context) {
        // Selected only when the argument's static type is Activity; see the Context overload
        // above, which opens a different screen.
        Intent intent = new Intent(context, QingJiaExamineActivity.class);
        context.startActivity(intent);
    }

    // 设备离线提醒
    public static void showShebeiWx(Activity context) {
        // Device reminder review list, started with no extras.
        Intent intent = new Intent(context, ShebeiWxExamineActivity.class);
        context.startActivity(intent);
    }

    // 报销
    public static void showBaoXiao(Activity context) {
        // Expense review list; no extras are attached.
        Intent intent = new Intent(context, BXExamineActivity.class);
        context.startActivity(intent);
    }

    // 解吊 1：在岗转离线 2：去留选择 3 离职申请
    public static void showJiediao(Activity context, int opType) {
        // opType is forwarded unchanged. Nothing here checks its range, so any int reaches the
        // screen.
        Intent intent = new Intent(context, JiediaoExamineActivity.class);
        intent.putExtra("opType", opType);
        context.startActivity(intent);
    }

    // 人事--提交页面显示
    /**
     * @param context activity
     * @param userId  操作记录以及通过的时候用到，其余状态传0
     * @param type    1表示未审核，2表示申请记录，3表示操作记录
     * @param status  薪资审核 1是管理员，2高管
     *                1.离职类型：1待审核，2已调离（微信），3已调离（非微信），4已离职（微信），5已离职（非微信） 6 已辞退 7员工自离  8离职申请 9员工自离申请 10辞退申请
     *                2.调动类型：11待审核，12已调动（微信），13已调动（非微信）21调动申请
     *                3.转正类型：14待审核，15已转正（微信），16已转正（非微信）
     **/
    public static void showSubmit(Activity context, int userId, int type, int status, int TypeStr) {
        // All four values are int extras. Keys are case-sensitive, so the receiver must read
        // exactly TypeStr with getIntExtra.
        Intent intent = new Intent(context, SubmitActivity.class);
        intent.putExtra("userId", userId);
        intent.putExtra("type", type);
        intent.putExtra("status", status);
        intent.putExtra("TypeStr", TypeStr);
        context.startActivity(intent);
    }

    // 项目给的数据
    public static void showJouranlMain(Context context) {
        // No extras are attached to this launch.
        Intent intent = new Intent(context, JouranlMainActivity.class);
        context.startActivity(intent);
    }

    // 考勤管理首页
    public static void showKAOQINMain(Context context, int deptId) {
        // deptId is the only extra. Note the key differs from showKaoqin below, which uses dataId.
        Intent intent = new Intent(context, KaoqinManageMainActivity.class);
        intent.putExtra("deptId", deptId);
        context.startActivity(intent);
    }

    // 考勤设置
    public static void showKaoqin(Activity context, int dataId) {
        // Forwards dataId, not deptId, so a receiver expecting deptId would get its default.
        Intent intent = new Intent(context, KaoqinManageActivity.class);
        intent.putExtra("dataId", dataId);
        context.startActivity(intent);
    }

    // 添加请假
    public static void showQingjiaAdd(Activity context, int isEdit, int dataId) {
        // isEdit and dataId are both ints, so the two arguments can be swapped without a compile
        // error.
        Intent intent = new Intent(context, QingJiaAddActivity.class);
        intent.putExtra("isEdit", isEdit);
        intent.putExtra("dataId", dataId);
        context.startActivity(intent);
    }

    // 请假详情
    public static void showQingjiaDetail(Activity context, int dataId, int isType, int isAllowEdit, int examineId) {
        // Four int extras. The order of dataId and isType in a call matters for the same reason as
        // with the other all-int helpers.
        Intent intent = new Intent(context, QingjiaDetailsActivity.class);
        intent.putExtra("dataId", dataId);
        intent.putExtra("isType", isType);
        intent.putExtra("isAllowEdit", isAllowEdit);    // 是否允许修改
        intent.putExtra("examineId", examineId);        // 审核id
        context.startActivity(intent);
    }

    // 考勤管理-添加打卡
    public static void showKaoqinAdd(Activity context, int dataId,
                                     String dateStr, List<ShiftList> unShiftList, int shiftid, String name) {
        // Five extras of three kinds: ints for dataId and shiftid, Strings for dateStr and name,
        // and a list. The key shiftid is lower-case here, while other helpers use shiftId, so
        // receivers must match each spelling exactly.
        Intent intent = new Intent(context, KaoqinAddActivity.class);
        intent.putExtra("dataId", dataId);
        intent.putExtra("dateStr", dateStr);
        // The cast selects the Serializable overload. It throws ClassCastException at runtime if
        // the List implementation is not Serializable, and each ShiftList must be serializable
        // when the intent is sent. The receiver works on a deserialized copy, so its changes do
        // not reach the caller's list.
        intent.putExtra("unShiftList", (Serializable) unShiftList);
        intent.putExtra("shiftid", shiftid);
        intent.putExtra("name", name);
        context.startActivity(intent);
    }

    // 站会首页
    public static void showMorning(Activity context, int dataId) {
        // dataId as the single int extra.
        Intent intent = new Intent(context, MorningMainActivity.class);
        intent.putExtra("dataId", dataId);
        context.startActivity(intent);
    }

    // 拍照签到首页
    public static void showTrainSign(Activity context, int dataId) {
        // Same shape as showMorning: one int under dataId.
        Intent intent = new Intent(context, TrainSignMainActivity.class);
        intent.putExtra("dataId", dataId);
        context.startActivity(intent);
    }

    // 考勤月度详情
    public static void showKaoqinMonthDetial(Activity context, int deptId, String dateQuery, int userId) {
        // deptId, dateQuery and userId form the key set that the other monthly-detail helpers
        // (showKQGZMonth, showKQMonth) also write.
        Intent intent = new Intent(context, MonthDetailActivity.class);
        intent.putExtra("deptId", deptId);
        intent.putExtra("dateQuery", dateQuery);
        intent.putExtra("userId", userId);
        context.startActivity(intent);
    }

    // 考勤月度记录签名
    public static void showKaoqinMonthSign(Activity context, int signId, int deptId, int userId, int SignType, String dateQuery, String SignUrl) {
        // Six extras: four ints and two Strings. SignType and SignUrl start with capital letters,
        // and keys are case-sensitive, so the receiver must use these exact spellings.
        Intent intent = new Intent(context, KaoqinSignActivity.class);
        intent.putExtra("signId", signId);
        intent.putExtra("deptId", deptId);
        intent.putExtra("userId", userId);
        intent.putExtra("SignType", SignType);
        intent.putExtra("dateQuery", dateQuery);
        intent.putExtra("SignUrl", SignUrl);
        context.startActivity(intent);
    }

    // 考勤月度编辑
    public static void showKaoqinMonthEdit(Activity context, int deptId, int userId, String dateQuery, int type) {
        // Parameters come as deptId, userId, dateQuery, type, but the extras are written in
        // another order. Only the keys matter to the receiver.
        Intent intent = new Intent(context, MonthDetialEdit.class);
        intent.putExtra("deptId", deptId);
        intent.putExtra("dateQuery", dateQuery);
        intent.putExtra("userId", userId);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    // 意见建议
    public static void showSuggestion(Activity activity) {
        // Uses the activity directly as the Context for the intent; no extras are attached.
        Intent intent = new Intent(activity, SuggestionActivity.class);
        activity.startActivity(intent);
    }

    // 分享二维码
    public static void showShareQRCode(Activity activity) {
        // No extras are attached; the QR screen is opened the same way on every call.
        Intent intent = new Intent(activity, ShareQRCodeActivity.class);
        activity.startActivity(intent);
    }

    // 我的-信息
    public static void showUserInfo(Context context) {
        // The user info screen starts with no extras.
        Intent intent = new Intent(context, UserInfoActivity.class);
        context.startActivity(intent);
    }

    // 我的信息修改
    public static void showEditUserInfo(Activity context, int type, String keyword) {
        // type is an int and keyword a String. A null keyword is stored as null.
        Intent intent = new Intent(context, EditInfoActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("keyword", keyword);
        context.startActivity(intent);
    }

    // 点检首页
    public static void showCheckMain(Activity context, int dataId) {
        // One int extra, dataId.
        Intent intent = new Intent(context, CheckMainActivity.class);
        intent.putExtra("dataId", dataId);
        context.startActivity(intent);
    }

    // 扫码
    public static void showCode(Activity context, int type, int dataId, int deptId) {
        // Same target as showCodeF, but with a different set of extras: type, dataId and deptId
        // here, isFrom there. The scanner can tell the two launches apart only by which keys are
        // present, or by the defaults it passes to getIntExtra.
        Intent intent = new Intent(context, MipcaActivityCapture.class);
        intent.putExtra("type", type);
        intent.putExtra("dataId", dataId);
        intent.putExtra("deptId", deptId);
        context.startActivity(intent);
    }

    // 扫码
    public static void showCodeF(Context context, int isFrom) {
        // Only isFrom is set. type, dataId and deptId are absent, so the scanner reads its own
        // defaults for them.
        Intent intent = new Intent(context, MipcaActivityCapture.class);
        intent.putExtra("isFrom", isFrom);
        context.startActivity(intent);
    }

    // 生产模式_生产登记
    public static void showTaskRegister(Context context) {
        // The task register screen starts with no extras.
        Intent intent = new Intent(context, TaskRegisterActivity.class);
        context.startActivity(intent);
    }

    // 生产模式_生产登记_今日详情
    public static void showTaskRegisterDetail(Context context, int dataId) {
        // Accepts any Context; showTaskRegisterDetailA builds the identical intent but requires an
        // Activity.
        Intent intent = new Intent(context, ToDayDetailActivity.class);
        intent.putExtra("dataId", dataId);
        context.startActivity(intent);
    }

    // 生产模式_生产登记_今日详情
    public static void showTaskRegisterDetailA(Activity context, int dataId) {
        // Same target and extras as showTaskRegisterDetail; the two differ only in the parameter
        // type.
        Intent intent = new Intent(context, ToDayDetailActivity.class);
        intent.putExtra("dataId", dataId);
        context.startActivity(intent);
    }

    // 生产模式_生产登记_添加
    public static void showTaskRegisterAdd(Activity context, int dataId, int type, int isFrom) {
        // dataId, type and isFrom are three ints passed straight through. None of them is checked
        // here.
        Intent intent = new Intent(context, TaskRegisterAddActivity.class);
        intent.putExtra("dataId", dataId);
        intent.putExtra("type", type);
        intent.putExtra("isFrom", isFrom);
        context.startActivity(intent);
    }

    // 生产模式_生产登记_历史详情
    public static void showTaskRegisterDetails(Activity context, String dateQuery, int dataId) {
        // dateQuery is a String and dataId an int. Their types differ, so swapped arguments would
        // not compile.
        Intent intent = new Intent(context, HistoryDetailDetailActivity.class);
        intent.putExtra("dateQuery", dateQuery);
        intent.putExtra("dataId", dataId);
        context.startActivity(intent);
    }

    // 设置点检路线
    public static void showSetCheck(Activity context, int deptId) {
        // deptId only. The same comment text also appears over showSetJC, which opens
        // SetCheckActivity instead.
        Intent intent = new Intent(context, SetCheckRegionActivity.class);
        intent.putExtra("deptId", deptId);
        context.startActivity(intent);
    }

    // 投诉
    public static void showTousuMain(Activity context, int deptId) {
        // The complaint list gets just deptId.
        Intent intent = new Intent(context, TouSuActivity.class);
        intent.putExtra("deptId", deptId);
        context.startActivity(intent);
    }

    // 投诉详情
    public static void showTousuDetail(Activity context, int dataId, int status) {
        // dataId and status are both int extras; keep their order in calls.
        Intent intent = new Intent(context, TouSuDetailActivity.class);
        intent.putExtra("dataId", dataId);
        intent.putExtra("status", status);
        context.startActivity(intent);
    }

    // 第一层 now_details
    public static void showCheckDetail(Activity context, int dataId, String dateQuery) {
        // dataId with a dateQuery String. A null date arrives as null.
        Intent intent = new Intent(context, CheckDetailsActivity.class);
        intent.putExtra("dataId", dataId);
        intent.putExtra("dateQuery", dateQuery);
        context.startActivity(intent);
    }

    // 第二层 layer_two
    public static void showCheckScore(Activity context, int dataId, int look, int isXMSK) {
        // look and isXMSK are int extras next to dataId, and all three are unchecked here.
        Intent intent = new Intent(context, CheckDetailScoreActivity.class);
        intent.putExtra("dataId", dataId);
        intent.putExtra("look", look);
        intent.putExtra("isXMSK", isXMSK);
        context.startActivity(intent);
    }

    // 追溯列表
    public static void showCheckHistoryList(Activity context, int deptId, String dateQuery) {
        // deptId plus a dateQuery String, the same pair that showXCSKMonthDetail adds deptName to.
        Intent intent = new Intent(context, CheckHistoryListActivity.class);
        intent.putExtra("deptId", deptId);
        intent.putExtra("dateQuery", dateQuery);
        context.startActivity(intent);
    }

    // l 规范后别表
    public static void showCheckStandardDetail(Activity context, List<NormalList> item) {
        Intent intent = new Intent(context, StandardDetailActivity.class);
        // Cast to Serializable for the same reason as in showKaoqinAdd. The key item is also used
        // by showNormalDetail with a List of DataList, so each receiver must expect its own
        // element type.
        intent.putExtra("item", (Serializable) item);
        context.startActivity(intent);
    }

    // 点检添加
    public static void showCheckADD(Activity context, int dataId, int type, int deptId, int isCall, int isFrom) {
        // Five int extras in signature order. Any two can be swapped silently at a call site.
        Intent intent = new Intent(context, CheckAddActivity.class);
        intent.putExtra("dataId", dataId);
        intent.putExtra("type", type);
        intent.putExtra("deptId", deptId);
        intent.putExtra("isCall", isCall);
        intent.putExtra("isFrom", isFrom);
        context.startActivity(intent);
    }

    // 去规范后别表
    public static void showNormalDetail(Activity context, List<DataList> item) {
        Intent intent = new Intent(context, NormalDetailActivity.class);
        // Same key item as showCheckStandardDetail, but here the list holds DataList elements. The
        // cast fails at runtime if the list type is not Serializable.
        intent.putExtra("item", (Serializable) item);
        context.startActivity(intent);
    }

    // 部门管理_工序调配
    public static void showMapping(Activity context, int deptId) {
        // deptId only.
        Intent intent = new Intent(context, DeptMappingActivity.class);
        intent.putExtra("deptId", deptId);
        context.startActivity(intent);
    }

    // 工序调配详情
    public static void showMappingDetails(Activity context, int dataId, int codeId) {
        // dataId and codeId are ints; the mapping detail gets no list from this launch.
        Intent intent = new Intent(context, MappingDetailActivity.class);
        intent.putExtra("dataId", dataId);
        intent.putExtra("codeId", codeId);
        context.startActivity(intent);
    }

    // 工序新增人员 level_one
    public static void showMappingChooseUser(Activity context, int dataId, List<RenshiList> renshiList) {
        Intent intent = new Intent(context, MappingChooseUserActivity.class);
        intent.putExtra("dataId", dataId);
        // renshiList crosses as a serialized copy, so selections the chooser makes in its copy do
        // not change the caller's list.
        intent.putExtra("renshiList", (Serializable) renshiList);
        context.startActivity(intent);
    }

    // 现场手册
    public static void showXCSK(Context context) {
        // The site handbook opens with no extras.
        Intent intent = new Intent(context, XCSKActivity.class);
        context.startActivity(intent);
    }

    // 保洁检查
    public static void showBjJc(Context context) {
        // No extras; this launch always looks the same.
        Intent intent = new Intent(context, BjJcActivity.class);
        context.startActivity(intent);
    }

    // 部门管理-流程基础
    public static void showJCSet(Activity context, int dataId, int type) {

        // dataId and type are forwarded as ints; type is not limited to any range here.
        Intent intent = new Intent(context, DeptJCSetActivity.class);
        intent.putExtra("dataId", dataId);
        intent.putExtra("type", type);
        context.startActivity(intent);

    }

    // 部门管理-看板
    public static void showKQLook(Activity context, int deptId) {
        // Only deptId is passed, under the key deptId.
        Intent intent = new Intent(context, KaoqinDaKaActivity.class);
        intent.putExtra("deptId", deptId);
        context.startActivity(intent);
    }

    // 部门管理-看板
    public static void showKQDetails(Activity context, int deptId, int type, int deviceId) {
        // deviceId, type and deptId are three int extras and are easy to swap at a call site.
        Intent intent = new Intent(context, KQDakaDetailsActiviy.class);
        intent.putExtra("deptId", deptId);
        intent.putExtra("type", type);
        intent.putExtra("deviceId", deviceId);
        context.startActivity(intent);
    }

    // 现场手册_重要通知
    public static void showGongGaoMain(Context context) {
        // Started with no extras.
        Intent intent = new Intent(context, GonggaoMainActivity.class);
        context.startActivity(intent);
    }

    // 表报_每日简报
    public static void showBriefing(Context context) {
        // The briefing screen gets no arguments from this launch.
        Intent intent = new Intent(context, BriefingActivity.class);
        context.startActivity(intent);
    }

    // 表报_成本分析
    public static void showCostProfit(Context context) {
        // No extras are attached.
        Intent intent = new Intent(context, CostProfitActivity.class);
        context.startActivity(intent);
    }

    // 综合报表_每月项目摘要
    public static void showMonthPlan(Context context, int deptId) {
        // deptId is the only value forwarded.
        Intent intent = new Intent(context, MonthPlanActivity.class);
        intent.putExtra("deptId", deptId);
        context.startActivity(intent);
    }

    // 现场手册_巡查管控
    public static void showXianchang(Context context, int deptId, int opType, String dateQuery, int isGzt) {
        // Takes a plain Context, unlike the quality-control detail helpers below, which require an
        // Activity. dateQuery is the only String of the four extras.
        Intent intent = new Intent(context, XunchaMainActivity.class);
        intent.putExtra("deptId", deptId);
        intent.putExtra("opType", opType);  //  1:公司首页；2:部门首页；3:作业管控；4:问题管控
        intent.putExtra("dateQuery", dateQuery);
        intent.putExtra("isGzt", isGzt);//是否是工作台进来：1是，0否
        context.startActivity(intent);
    }

    // 现场手册_报接统计
    public static void showBaojie(Context context, int deptId) {
        // deptId as the single int extra.
        Intent intent = new Intent(context, BaojieMainActivity.class);
        intent.putExtra("deptId", deptId);
        context.startActivity(intent);
    }

    // 跳转品质管控
    public static void showPzJianchaXq(Activity context, int deptId, String dateQuery, int dataId) {
        // deptId and dataId are ints with dateQuery between them in the signature, so swapping the
        // two ints still compiles.
        Intent intent = new Intent(context, GsjianchaDetailsActivity.class);
        intent.putExtra("deptId", deptId);
        intent.putExtra("dateQuery", dateQuery);
        intent.putExtra("dataId", dataId);
        context.startActivity(intent);
    }

    // 品质管控-作业规范
    public static void showPzZuoYeXq(Activity context, String dateQuery, int dataId) {
        // dateQuery and dataId only; no deptId is sent to this detail screen.
        Intent intent = new Intent(context, ZuoYeDetailsActivity.class);
        intent.putExtra("dateQuery", dateQuery);
        intent.putExtra("dataId", dataId);
        context.startActivity(intent);
    }

    // 品质管控-巡查详情
    public static void showPzXunChaXq(Activity context, String dateQuery, int dataId, int deptId, int pageType) {
        // Adds deptId and pageType to the pair used by showPzZuoYeXq. All values except dateQuery
        // are ints.
        Intent intent = new Intent(context, XunChaDetailsActivity.class);
        intent.putExtra("dateQuery", dateQuery);
        intent.putExtra("dataId", dataId);
        intent.putExtra("deptId", deptId);
        intent.putExtra("pageType", pageType);
        context.startActivity(intent);
    }

    // team_one
    public static void show37(Context context) {
        // The numbered show helpers from here to show55 each map to exactly one report activity,
        // and all except show39 attach no extras.
        Intent intent = new Intent(context, BBXMBGActivity.class);
        context.startActivity(intent);
    }

    // 报表_大类人事汇总表
    public static void show38(Context context) {
        // No extras; only the target class distinguishes this from its neighbours.
        Intent intent = new Intent(context, BBRenShiOneActivity.class);
        context.startActivity(intent);
    }

    // 报表_大类人事汇总表_type ： 1:同比；环比：2
    public static void show39(Context context, int type) {
        // type is the only extra among the numbered report helpers.
        Intent intent = new Intent(context, BBRenShiTwoActivity.class);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    // 报表_大类人事汇总表
    public static void show42(Context context) {
        // Plain launch, like the other numbered report helpers.
        Intent intent = new Intent(context, BBRenShiThreeActivity.class);
        context.startActivity(intent);
    }

    // 台账统计
    public static void show43(Context context) {
        // No extras are attached.
        Intent intent = new Intent(context, BBBaoXiaoOneActivity.class);
        context.startActivity(intent);

    }

    // 报销统计
    public static void show44(Context context) {
        // Started with no extras.
        Intent intent = new Intent(context, BBBaoXiaoTwoActivity.class);
        context.startActivity(intent);
    }

    // 台账统计
    public static void show45(Context context) {
        // No extras; show45 and show43 carry the same comment text but open different activities.
        Intent intent = new Intent(context, BBHuiKuanOneActivity.class);
        context.startActivity(intent);
    }

    // 报表_回款统计
    public static void show46(Context context) {
        // Plain launch with no extras.
        Intent intent = new Intent(context, BBHuiKuanTwoActivity.class);
        context.startActivity(intent);
    }

    // 报表_工资统计
    public static void show47(Context context) {
        // No extras are attached.
        Intent intent = new Intent(context, BBGZOneActivity.class);
        context.startActivity(intent);
    }

    // 报表_月度工资统计（部门）
    public static void show48(Context context) {
        // Started with no arguments.
        Intent intent = new Intent(context, BBGZTwoActivity.class);
        context.startActivity(intent);
    }

    // 报表_月度人力成本及工时对照表
    public static void show49(Context context) {
        // No extras.
        Intent intent = new Intent(context, BBGZThreeActivity.class);
        context.startActivity(intent);
    }

    // 报表_月度个人详细工资
    public static void show50(Context context) {
        // Plain launch.
        Intent intent = new Intent(context, BBGZFourActivity.class);
        context.startActivity(intent);
    }

    // 报告_每月物料收发存表
    public static void show51(Context context) {
        // No extras are attached.
        Intent intent = new Intent(context, BBWuLiaoOneActivity.class);
        context.startActivity(intent);
    }

    // 报表_物料使用统计表
    public static void show52(Context context) {
        // Started with no extras.
        Intent intent = new Intent(context, BBWuLiaoTwoActivity.class);
        context.startActivity(intent);
    }

    // 报告_机台物料
    public static void show53(Context context) {
        // Plain launch with no extras.
        Intent intent = new Intent(context, BBWuLiaoThreeActivity.class);
        context.startActivity(intent);
    }

    // 报表物料成本统计表
    public static void show54(Context context) {
        // No extras.
        Intent intent = new Intent(context, BBCBOneActivity.class);
        context.startActivity(intent);
    }

    // 报表_采购关系对照表
    public static void show55(Context context) {
        // Last of the numbered report helpers; no extras.
        Intent intent = new Intent(context, BBCBTwoActivity.class);
        context.startActivity(intent);
    }

    // 现场手册_现场扫考-部门考勤详情
    public static void showXCSKDept(Context context, int deptId, String titleName) {
        // titleName is a String extra and is passed through as given, including null.
        Intent intent = new Intent(context, DeptActivity.class);
        intent.putExtra("deptId", deptId);
        intent.putExtra("titleName", titleName);
        context.startActivity(intent);
    }

    // 现场手册_现场扫考
    public static void showXCSKZG(Activity context, int deptId) {
        // deptId only.
        Intent intent = new Intent(context, ZGActivity.class);
        intent.putExtra("deptId", deptId);
        context.startActivity(intent);
    }

    // 现场手册_现场扫考
    public static void showXCSKTS(Activity context, int deptId) {
        // Same single-extra shape as showXCSKZG, with a different target.
        Intent intent = new Intent(context, XCSKTSActivity.class);
        intent.putExtra("deptId", deptId);
        context.startActivity(intent);
    }

    // 现场手册_现场扫考-月度数据
    public static void showXCSKMonth(Activity context, int deptId) {
        // deptId only; the month to show is not passed from here.
        Intent intent = new Intent(context, XCSKMonthActivity.class);
        intent.putExtra("deptId", deptId);
        context.startActivity(intent);
    }

    // 现场手册_现场扫考-月度数据部门详情
    public static void showXCSKMonthDetail(Activity context, int deptId, String dateQuery, String deptName) {
        // Two String extras, dateQuery and deptName. They are looked up by key, so their order in
        // the call only matters for type checking, and both are Strings, so a swap would compile.
        Intent intent = new Intent(context, XCSKMonthDetailActivity.class);
        intent.putExtra("deptId", deptId);
        intent.putExtra("dateQuery", dateQuery);
        intent.putExtra("deptName", deptName);
        context.startActivity(intent);
    }

    // 现场手册_现场扫考-详情
    public static void showXCSKDayDetail(Activity context, int dataId, String dateQuery, int isXMSK) {
        // isXMSK is the same key that showCheckScore writes. It is an int here too.
        Intent intent = new Intent(context, XCSKDayDetailActivity.class);
        intent.putExtra("dataId", dataId);
        intent.putExtra("dateQuery", dateQuery);
        intent.putExtra("isXMSK", isXMSK);
        context.startActivity(intent);
    }

    // 现场手册_现场扫考-详细考勤信息
    public static void showXCSKKaoqinInfo(Activity context, int userId, String dateQuery) {
        // userId and dateQuery identify one person's attendance data for the receiver.
        Intent intent = new Intent(context, KQUserinfoActivity.class);
        intent.putExtra("userId", userId);
        intent.putExtra("dateQuery", dateQuery);
        context.startActivity(intent);
    }

    // 现场手册_签批
    public static void showQPMain(Context context) {
        // No extras.
        Intent intent = new Intent(context, QianPiMainActivity.class);
        context.startActivity(intent);
    }

    // 生产管理_职前培训
    public static void showTrainMain(Context context) {
        // Started with no extras.
        Intent intent = new Intent(context, TrainMainActivity.class);
        context.startActivity(intent);
    }

    // 生产管理_报销
    public static void showBXMain(Context context) {
        // No extras are attached.
        Intent intent = new Intent(context, BaoXiaoActivity.class);
        context.startActivity(intent);
    }

    // OCR
    public static void showOCR(Context context) {
        // Plain launch of OCRActivity.
        Intent intent = new Intent(context, OCRActivity.class);
        context.startActivity(intent);
    }

    // 现场手册_工序工资-我的工资
    public static void showMyGZ(Context context, int pageType) {
        // pageType is the only argument and is forwarded as an int.
        Intent intent = new Intent(context, MyGZActivity.class);
        intent.putExtra("pageType", pageType);
        context.startActivity(intent);
    }

    // 现场手册_签批 菜单
    public static void showAddQP(Activity context) {
        // No extras; the menu opens the same way on every call.
        Intent intent = new Intent(context, QPMenuActivity.class);
        context.startActivity(intent);
    }

    //  智慧工厂-部门管理-单位风采
    public static void showBM(Context context) {
        // Takes a Context and attaches nothing.
        Intent intent = new Intent(context, BuMenActivity.class);
        context.startActivity(intent);
    }

    //  智慧工厂-部门管理-设置想到执行部门
    public static void showBMChoose(Activity context, int topId, int dataId, int type) {//type:1：设置协助执行部门；2：设置主导执行部门
        // topId, dataId and type are all ints. Keep the signature order at call sites.
        Intent intent = new Intent(context, BMChooseActivity.class);
        intent.putExtra("topId", topId);
        intent.putExtra("dataId", dataId);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    //  GPS首页
    public static void showGpsMain(Context context, int deptId) {
        // deptId only.
        Intent intent = new Intent(context, GpsMainActivity.class);
        intent.putExtra("deptId", deptId);
        context.startActivity(intent);
    }

    //  物料首页
    public static void showWLMain(Context context, int deptId) {
        // deptId only.
        Intent intent = new Intent(context, WuLiaoMainActivity.class);
        intent.putExtra("deptId", deptId);
        context.startActivity(intent);
    }

    //  gps轨迹
    public static void showGpsLocus(Context context, int deptId, int type) {
        // deptId and type; showGps3 and showGps4 use the same pair of keys.
        Intent intent = new Intent(context, GpsLocusActivity.class);
        intent.putExtra("deptId", deptId);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    //  gps设备
    public static void showGps3(Context context, int deptId, int type) {
        // Same two extras as showGpsLocus; only the target class differs.
        Intent intent = new Intent(context, GpsDeviceActivity.class);
        intent.putExtra("deptId", deptId);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    //  gps考勤
    public static void showGps4(Context context, int deptId, int type) {
        // Again deptId and type, for the GPS attendance screen.
        Intent intent = new Intent(context, GpsKQActivity.class);
        intent.putExtra("deptId", deptId);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    //  gps创建设备名称
    public static void showGpsNameAdd(Activity context, int dataId, int type) {
        // dataId and type are ints and both are forwarded unchanged.
        Intent intent = new Intent(context, GPSNameAddActivity.class);
        intent.putExtra("dataId", dataId);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    //  gps设备详情
    public static void showGpsDeviceDetails(Activity context, int dataId, int type) {
        // Same two keys as showGpsNameAdd.
        Intent intent = new Intent(context, GPSDeviceDetailsActivity.class);
        intent.putExtra("dataId", dataId);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    //  设备绑定人员
    public static void showGpsChoose(Activity context, int dataId, int deptId, int type) {
        // Three ints: dataId, deptId, type.
        Intent intent = new Intent(context, GPSChooseActivity.class);
        intent.putExtra("dataId", dataId);
        intent.putExtra("deptId", deptId);
        intent.putExtra("type", type);
        context.startActivity(intent);

    }

    //  GPS月度详情
    public static void showGPSMonthDetial(Activity context, int deptId, String dateQuery, int userId, int type) {
        // Adds type to the deptId, dateQuery, userId set used by the other monthly-detail helpers.
        Intent intent = new Intent(context, GPSKQDetailActivity.class);
        intent.putExtra("deptId", deptId);
        intent.putExtra("dateQuery", dateQuery);
        intent.putExtra("userId", userId);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    //  GPS月度GPS日详情
    public static void showGPSDayDetial(Activity context, int userId, String dateQuery) {
        // The extras are written dateQuery first, but the parameters put userId first; lookup is
        // by key, so this order has no effect.
        Intent intent = new Intent(context, GPSKQDayDetailActivity.class);
        intent.putExtra("dateQuery", dateQuery);
        intent.putExtra("userId", userId);
        context.startActivity(intent);
    }

    //  物料-请购
    public static void showQG(Activity context, int deptId) {
        // deptId only.
        Intent intent = new Intent(context, QingGouActivity.class);
        intent.putExtra("deptId", deptId);
        context.startActivity(intent);
    }

    //  物料-详情
    public static void showWLDetais(Activity context, int deptId, int materialId, int isShow) {
        // materialId and isShow come with deptId, all as ints.
        Intent intent = new Intent(context, WLDetailInfoActivity.class);
        intent.putExtra("deptId", deptId);
        intent.putExtra("materialId", materialId);
        intent.putExtra("isShow", isShow);
        context.startActivity(intent);
    }

    //  物料-签收记录
    public static void showWlSignRkRecord(Activity context, int dataId) {
        // Only dataId is forwarded.
        Intent intent = new Intent(context, WlSignRkRecordActivity.class);
        intent.putExtra("dataId", dataId);
        context.startActivity(intent);
    }

    //  物料-购物车
    public static void showWLShop(Activity context, int deptId, String dateQuery, int orderId, int type) {
        // Four extras; orderId and type are described inline below.
        Intent intent = new Intent(context, WLShopCarActivity.class);
        intent.putExtra("deptId", deptId);
        intent.putExtra("dateQuery", dateQuery);
        intent.putExtra("orderId", orderId);    //0:购物车 1订单
        intent.putExtra("type", type);          //0:销售成品物料 1:采购原材料物料
        context.startActivity(intent);
    }

    //  物料-订单
    public static void showWLOrder(Activity context, int deptId) {
        // deptId only.
        Intent intent = new Intent(context, WLOrderActivity.class);
        intent.putExtra("deptId", deptId);
        context.startActivity(intent);
    }

    //  物料-订单详情
    public static void showWLOrderDetails(Activity context, int deptId, int orderId, int type, int recordId, int isRead, int sourceType) {
        // Six int extras. A call must match deptId, orderId, type, recordId, isRead, sourceType
        // exactly, since any swap compiles.
        Intent intent = new Intent(context, WlOrderDetailActivity.class);
        intent.putExtra("deptId", deptId);
        intent.putExtra("orderId", orderId);
        intent.putExtra("type", type);
        intent.putExtra("recordId", recordId);
        intent.putExtra("isRead", isRead);
        intent.putExtra("sourceType", sourceType);
        context.startActivity(intent);
    }

    //  物料-批量入库验证
    public static void showWLBatchRuku(Activity context, int orderId) {
        // orderId is the only extra.
        Intent intent = new Intent(context, WlBatchRukuActivity.class);
        intent.putExtra("orderId", orderId);
        context.startActivity(intent);
    }

    //  物料-评价
    public static void showWLPJ(Activity context, int deptId, int materialId, int type) {
        // Three ints: deptId, materialId, type.
        Intent intent = new Intent(context, PingJiaActivity.class);
        intent.putExtra("deptId", deptId);
        intent.putExtra("materialId", materialId);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    //  物料-签收
    public static void showWLSign(Activity context, int orderId, List<TypeList> supplierList, int type) {
        Intent intent = new Intent(context, WLSignActivity.class);
        intent.putExtra("orderId", orderId);
        // The supplier list crosses as a serialized copy, so the list implementation must be
        // Serializable or the cast fails.
        intent.putExtra("supplierList", (Serializable) supplierList);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    //  物料-入库
    public static void showWLRKDoing(Activity context, int deptId, int orderId, int materialId) {
        // deptId, orderId and materialId are all ints.
        Intent intent = new Intent(context, WlRukuActivity.class);
        intent.putExtra("deptId", deptId);
        intent.putExtra("orderId", orderId);
        intent.putExtra("materialId", materialId);
        context.startActivity(intent);
    }

    //  物料-入库首页
    public static void showWLRKMain(Activity context, int deptId) {
        // deptId only.
        Intent intent = new Intent(context, WlRukuMainActivity.class);
        intent.putExtra("deptId", deptId);
        context.startActivity(intent);
    }

    //  物料-设备管理
    public static void showWLSBGL(Activity context, int deptId) {
        // Despite sitting among the material helpers, this opens ShebeiMainActivity; it forwards
        // just deptId.
        Intent intent = new Intent(context, ShebeiMainActivity.class);
        intent.putExtra("deptId", deptId);
        context.startActivity(intent);
    }

    //  物料-设备管理-设备详情
    public static void showWLShebeiGlXq(Activity context, int seeType, int dataId, int deptId) {
        // seeType comes first among three int extras.
        Intent intent = new Intent(context, ShebeiMainDetails.class);
        intent.putExtra("seeType", seeType);
        intent.putExtra("dataId", dataId);
        intent.putExtra("deptId", deptId);
        context.startActivity(intent);
    }

    //  物料-入库记录
    public static void showWLRKRecord(Activity context, int deptId, int materialId) {
        // deptId and materialId.
        Intent intent = new Intent(context, WlRukuRecordActivity.class);
        intent.putExtra("deptId", deptId);
        intent.putExtra("materialId", materialId);
        context.startActivity(intent);

    }

    // 物料评论
    public static void showWLCommentAdd(Activity context, int deptId, int materialId, String imgUrl2, String name, String version, String spec, String unit) {
        // Five String extras follow two ints. Each String is passed as given, so a null reaches
        // the receiver as null, and the strings can be mixed up at a call site without a compile
        // error.
        Intent intent = new Intent(context, WLCommentAddActivity.class);
        intent.putExtra("deptId", deptId);
        intent.putExtra("materialId", materialId);
        intent.putExtra("imgUrl2", imgUrl2);
        intent.putExtra("name", name);
        intent.putExtra("version", version);
        intent.putExtra("spec", spec);
        intent.putExtra("unit", unit);
        context.startActivity(intent);
    }

    // 物料盘点首页
    public static void showWLPDMain(Activity context, int deptId) {
        // deptId only.
        Intent intent = new Intent(context, WlPanDianActivity.class);
        intent.putExtra("deptId", deptId);
        context.startActivity(intent);
    }

    // 物料盘点单添加
    public static void showWLPDOrderAdd(Activity context, int deptId) {
        // deptId only; the new stock-count order starts from this one value.
        Intent intent = new Intent(context, WlPdOrderAddActivity.class);
        intent.putExtra("deptId", deptId);
        context.startActivity(intent);
    }

    // 物料盘点详情
    public static void showWLPDDetailsAdd(Activity context, int pandianId) {
        // pandianId is the single int extra.
        Intent intent = new Intent(context, WlPanDianDetailsActivity.class);
        intent.putExtra("pandianId", pandianId);
        context.startActivity(intent);
    }

    // 物料盘点记录
    public static void showWLPDRecord(Activity context, List<DataList> dataList) {
        Intent intent = new Intent(context, WlPdRecordActivity.class);
        // dataList is cast for the Serializable overload, and the same rules as the other list
        // helpers apply.
        intent.putExtra("dataList", (Serializable) dataList);
        context.startActivity(intent);
    }

    // 物料调拨首页
    public static void showWLDBMain(Activity context, int deptId) {
        // deptId only.
        Intent intent = new Intent(context, WlDiaoBoMainActivity.class);
        intent.putExtra("deptId", deptId);
        context.startActivity(intent);
    }

    // 物料调拨详情
    public static void showWLDBDetails(Activity context, int allotId, int type, int deptId) {
        // allotId, type and deptId are ints.
        Intent intent = new Intent(context, WLDBDetailsActivity.class);
        intent.putExtra("allotId", allotId);
        intent.putExtra("type", type);
        intent.putExtra("deptId", deptId);
        context.startActivity(intent);
    }

    // 物料调拨入库
    public static void showWLDBRuKu(Activity context, int allotId, int materialId, int deptId, int isRuku) {
        // isRuku is an int extra passed next to the three ids.
        Intent intent = new Intent(context, WlDBRukuActivity.class);
        intent.putExtra("allotId", allotId);
        intent.putExtra("materialId", materialId);
        intent.putExtra("deptId", deptId);
        intent.putExtra("isRuku", isRuku);
        context.startActivity(intent);
    }

    // 物料调拨单添加
    public static void showWLDBAdd(Activity context, int allotId, int type, int deptId, String deptName, int isEdit) {
        // deptName is the only String among five extras. isEdit is last in both the signature and
        // the extras.
        Intent intent = new Intent(context, WlDBAddActivity.class);
        intent.putExtra("allotId", allotId);
        intent.putExtra("type", type);
        intent.putExtra("deptId", deptId);
        intent.putExtra("deptName", deptName);
        intent.putExtra("isEdit", isEdit);
        context.startActivity(intent);
    }

    // 设置点检路线
    public static void showSetJC(Activity context, int deptId) {
        // Opens SetCheckActivity, unlike showSetCheck, which carries the same comment but opens
        // SetCheckRegionActivity.
        Intent intent = new Intent(context, SetCheckActivity.class);
        intent.putExtra("deptId", deptId);
        context.startActivity(intent);
    }

    //  考勤工资首页
    public static void showKQGZ(Context context, int deptId) {
        // Takes a Context; deptId only.
        Intent intent = new Intent(context, KQGZMainActivity.class);
        intent.putExtra("deptId", deptId);
        context.startActivity(intent);
    }

    //  考勤表首页
    public static void showKQB(Activity context, int deptId) {
        // deptId only.
        Intent intent = new Intent(context, KQBiaoMainActivity.class);
        intent.putExtra("deptId", deptId);
        context.startActivity(intent);
    }

    //  智慧工厂-考勤首页-考勤表
    public static void showKq(Context context, int deptId) {
        // deptId is forwarded to KQMainActivity. The similarly named showKQB opens
        // KQBiaoMainActivity.
        Intent intent = new Intent(context, KQMainActivity.class);
        intent.putExtra("deptId", deptId);
        context.startActivity(intent);
    }

    //  智慧工厂-考勤首页-排班表
    public static void showKQPB(Activity context, int deptId, String dateQuery) {
        // deptId and dateQuery.
        Intent intent = new Intent(context, KQGZPBMainActivity.class);
        intent.putExtra("deptId", deptId);
        intent.putExtra("dateQuery", dateQuery);
        context.startActivity(intent);
    }

    //  智慧工厂-考勤首页-班次修改
    public static void showKQShift(Activity context, int deptId, String dateQuery, String deptName) {
        // deptName joins deptId and dateQuery as a second String extra.
        Intent intent = new Intent(context, KQShiftActivity.class);
        intent.putExtra("deptId", deptId);
        intent.putExtra("dateQuery", dateQuery);
        intent.putExtra("deptName", deptName);
        context.startActivity(intent);
    }

    //  智慧工厂-考勤首页-单项补录增加界面
    public static void showKQGZAdd(Activity context, int deptId, String dateQuery, int shiftId) {
        // shiftId is written before dateQuery, unlike the signature order; keys alone decide the
        // lookup.
        Intent intent = new Intent(context, KQGZAddActivity.class);
        intent.putExtra("deptId", deptId);
        intent.putExtra("shiftId", shiftId);
        intent.putExtra("dateQuery", dateQuery);
        context.startActivity(intent);
    }

    //  智慧工厂-考勤首页
    public static void showKQAdd(Activity context, int deptId, String dateQuery, int shiftId) {
        // Same three extras as showKQGZAdd, with KQAddActivity as the target.
        Intent intent = new Intent(context, KQAddActivity.class);
        intent.putExtra("deptId", deptId);
        intent.putExtra("shiftId", shiftId);
        intent.putExtra("dateQuery", dateQuery);
        context.startActivity(intent);
    }

    //  智慧工厂-考勤首页-考勤表-月详情
    public static void showKQGZMonth(Activity context, int deptId, String dateQuery, int userId) {
        // Same extra set as showKQMonth; only the target class differs.
        Intent intent = new Intent(context, KQGZMonthDetailActivity.class);
        intent.putExtra("deptId", deptId);
        intent.putExtra("userId", userId);
        intent.putExtra("dateQuery", dateQuery);
        context.startActivity(intent);
    }

    //  智慧工厂-考勤首页-员工考勤表
    public static void showKQMonth(Activity context, int deptId, String dateQuery, int userId) {
        // Mirrors showKQGZMonth for the staff attendance screen.
        Intent intent = new Intent(context, KQMonthDetailActivity.class);
        intent.putExtra("deptId", deptId);
        intent.putExtra("userId", userId);
        intent.putExtra("dateQuery", dateQuery);
        context.startActivity(intent);
    }

    //  智慧工厂-考勤首页-考勤表-月详情签名  level + type 1 :需要返回到个人,2：管理员进入
    public static void showKQGZSign(Activity context, int signId, int deptId, int userId, int SignType, String dateQuery, String SignUrl, int isSign, int dataId) {
        // Eight extras; isSign and dataId are described inline. signId, deptId and userId are
        // adjacent ints that a call site could swap without a compile error.
        Intent intent = new Intent(context, KQGZSignActivity.class);
        intent.putExtra("signId", signId);
        intent.putExtra("deptId", deptId);
        intent.putExtra("userId", userId);
        intent.putExtra("SignType", SignType);
        intent.putExtra("dateQuery", dateQuery);
        intent.putExtra("SignUrl", SignUrl);
        intent.putExtra("isSign", isSign);      //是否能否进入详情修改  1:签字修改；0：不是
        intent.putExtra("dataId", dataId);      //审核人
        context.startActivity(intent);
    }

    //  智慧工厂-核算管理-提交
    public static void showKQGZGZExamineSub(Activity context, int dataId) {
        // dataId only.
        Intent intent = new Intent(context, SHSubmitActivity.class);
        intent.putExtra("dataId", dataId);
        context.startActivity(intent);
    }

    //  智慧工厂-考勤首页-考勤表-月详情编辑
    public static void showKQGZMonthEdit(Activity context, int deptId, int userId, String dateQuery, int type) {
        // Same extras as showKaoqinMonthEdit and showKQMonthEdit; only the target screen differs.
        Intent intent = new Intent(context, KQGZMonthDetialEditActivity.class);
        intent.putExtra("deptId", deptId);
        intent.putExtra("dateQuery", dateQuery);
        intent.putExtra("userId", userId);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    //  智慧工厂-考勤首页-员工考勤-月详情编辑
    public static void showKQMonthEdit(Activity context, int deptId, int userId, String dateQuery, int type) {
        // Mirrors showKQGZMonthEdit for KQMonthDetialEditActivity.
        Intent intent = new Intent(context, KQMonthDetialEditActivity.class);
        intent.putExtra("deptId", deptId);
        intent.putExtra("dateQuery", dateQuery);
        intent.putExtra("userId", userId);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    //  智慧工厂-考勤首页-考勤表-日详情编辑
    public static void showKQGZDaKa(Activity context, int deptId, int userId, String dateQuery, int shiftId, int type) {
        // Five extras; userId, shiftId and type are all ints between Strings in the signature.
        Intent intent = new Intent(context, KQGZDaKaActivity.class);
        intent.putExtra("deptId", deptId);
        intent.putExtra("dateQuery", dateQuery);
        intent.putExtra("userId", userId);
        intent.putExtra("shiftId", shiftId);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    //  智慧工厂-考勤首页-员工考勤表-日详情编辑
    public static void showKQMonthDaKa(Activity context, int deptId, int userId, String dateQuery, int shiftId, int type) {
        // Same extras as showKQGZDaKa, for KQMonthDaKaActivity.
        Intent intent = new Intent(context, KQMonthDaKaActivity.class);
        intent.putExtra("deptId", deptId);
        intent.putExtra("dateQuery", dateQuery);
        intent.putExtra("userId", userId);
        intent.putExtra("shiftId", shiftId);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    //  智慧工厂-考勤首页-考勤表-日详情编辑
    public static void showKQDaKa(Activity context, int deptId, int userId, String dateQuery, int shiftId, int type, String shiftName) {
        // Adds a shiftName String to the showKQGZDaKa set.
        Intent intent = new Intent(context, KQDaKaActivity.class);
        intent.putExtra("deptId", deptId);
        intent.putExtra("dateQuery", dateQuery);
        intent.putExtra("userId", userId);
        intent.putExtra("shiftId", shiftId);
        intent.putExtra("type", type);
        intent.putExtra("shiftName", shiftName);
        context.startActivity(intent);
    }

    //  智慧工厂-考勤池-异常
    public static void showKQGZError(Activity context, int deptId, String dateQuery) {
        // deptId and dateQuery.
        Intent intent = new Intent(context, KQGZErrorActivity.class);
        intent.putExtra("deptId", deptId);
        intent.putExtra("dateQuery", dateQuery);
        context.startActivity(intent);
    }

    //  智慧工厂-考勤规则
    public static void showKQGZGuiZe(Activity context, int deptId) {
        // deptId only.
        Intent intent = new Intent(context, KQGZGuiZeActivity.class);
        intent.putExtra("deptId", deptId);
        context.startActivity(intent);
    }

    //  智慧工厂-考勤池-异常详情
    public static void showKQGZErrorDetails(Activity context, int deptId, String dateQuery) {
        // Same two extras as showKQGZError, for the detail screen.
        Intent intent = new Intent(context, KQGZErrorDetailsActivity.class);
        intent.putExtra("deptId", deptId);
        intent.putExtra("dateQuery", dateQuery);
        context.startActivity(intent);
    }

    //  智慧工厂-工资管理-首页
    public static void showKQGZGZ(Context context, int deptId, String yearMonth, String tips) {
        // yearMonth and tips are both String extras. The receiver must read tips with
        // getStringExtra; getIntExtra on this key would find a String and return its default
        // instead.
        Intent intent = new Intent(context, GZMainActivity.class);
        intent.putExtra("deptId", deptId);
        intent.putExtra("yearMonth", yearMonth);
        intent.putExtra("tips", tips);      //判断是否是常态员工页面和临时工页面，0:临时工页面 1：常态员工页面
        context.startActivity(intent);
    }

    //  智慧工厂-工资管理-首页-全部员工详情
    public static void showKQGZGZDetails(Context context, int dataId, int type) {
        // dataId and type as ints.
        Intent intent = new Intent(context, GZDetailsActivity.class);
        intent.putExtra("dataId", dataId);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    //  智慧工厂-工资管理-首页-全部员工详情-编辑
    public static void showKQGZGZDetailsEdit(Context context, int dataId, int isType) {
        // Uses the key isType, not type as in showKQGZGZDetails, so the two screens read different
        // keys.
        Intent intent = new Intent(context, GZDetailsEditActivity.class);
        intent.putExtra("dataId", dataId);
        intent.putExtra("isType", isType);
        context.startActivity(intent);
    }

    //  智慧工厂-工资管理-首页-信息基础数据
    public static void showKQGZGZBaseMain(Context context, int deptId) {
        // deptId only.
        Intent intent = new Intent(context, GZBaseMainActivity.class);
        intent.putExtra("deptId", deptId);
        context.startActivity(intent);
    }

    //  智慧工厂-工资管理-首页-人员基础数据
    public static void showKQGZGZUserBaseDetail(Context context, int userId, int deptId) {
        // userId comes before deptId, both as ints.
        Intent intent = new Intent(context, GZUserBaseDetailActivity.class);
        intent.putExtra("userId", userId);
        intent.putExtra("deptId", deptId);
        context.startActivity(intent);
    }

    //  智慧工厂-工资管理-首页-人员基础数据-编辑
    public static void showKQGZGZUserBaseDetailEdit(Context context, int dataId, int deptId, String RealName, String name, int userId) {
        // RealName and name are two String extras with similar keys; case matters, so the receiver
        // must use RealName exactly.
        Intent intent = new Intent(context, GZUserBaseDetailEditActivity.class);
        intent.putExtra("dataId", dataId);
        intent.putExtra("deptId", deptId);
        intent.putExtra("RealName", RealName);
        intent.putExtra("name", name);
        intent.putExtra("userId", userId);
        context.startActivity(intent);
    }

    //  智慧工厂-工资管理-首页-信息基础数据
    public static void showKQGZGZBaseType(Context context, int deptId) {
        // deptId only. The comment text repeats the one over showKQGZGZBaseMain, but the target
        // here is GZBaseTypeActivity.
        Intent intent = new Intent(context, GZBaseTypeActivity.class);
        intent.putExtra("deptId", deptId);
        context.startActivity(intent);
    }

    // 临时工工资列表
    public static void showKQLSGGZGZBaseType(Context context, int deptId, String yearMonth) {
        // yearMonth is a String, like in showKQGZGZ, but no tips extra is sent here.
        Intent intent = new Intent(context, LsgGzMainActivity.class);
        intent.putExtra("deptId", deptId);
        intent.putExtra("yearMonth", yearMonth);
        context.startActivity(intent);
    }

    //  智慧工厂-工资管理-首页-信息基础数据-详情
    public static void showKQGZGZBaseTypeDetails(Activity context, int dataId, int deptId) {
        // dataId and deptId.
        Intent intent = new Intent(context, GZBaseTypeDetailsActivity.class);
        intent.putExtra("dataId", dataId);
        intent.putExtra("deptId", deptId);
        context.startActivity(intent);
    }

    //  智慧工厂-工资管理-首页-信息基础数据-编辑
    public static void showKQGZGZBaseTypeEdit(Activity context, int dataId, int deptId, int isEdit) {
        // The extras are written dataId, isEdit, deptId, which differs from the signature order;
        // only keys matter.
        Intent intent = new Intent(context, GZBaseTypeEditActivity.class);
        intent.putExtra("dataId", dataId);
        intent.putExtra("isEdit", isEdit);
        intent.putExtra("deptId", deptId);
        context.startActivity(intent);
    }

    //  智慧工厂-工资管理-首页-临时工解吊
    public static void showLsgJieDiao(Context context, int deptId, int type) {
        // type is described inline. deptId comes from the caller as an int.
        Intent intent = new Intent(context, JiediaoMainActivity.class);
        intent.putExtra("deptId", deptId);
        intent.putExtra("type", type);        //确认解吊才传类型：0 待办；1 已完成
        context.startActivity(intent);
    }

    //  智慧工厂-工资管理-首页-临时工解吊详情 1:在岗转离线，2：去留选择 ,3; 离职申请
    public static void showLsgDetails(Activity context, int dataId, int opType, int source, int isAllowExamine, int examineId) {
        // Five int extras, three of them described inline. dataId and opType lead the signature
        // and can be swapped at a call site without a compile error.
        Intent intent = new Intent(context, JieDiaoDetailsActivity.class);
        intent.putExtra("dataId", dataId);
        intent.putExtra("opType", opType);
        intent.putExtra("source", source);                  //9:人事薪资批量审核--员工管理_跳转；0:其余状况跳转
        intent.putExtra("isAllowExamine", isAllowExamine);  //是否允许人事薪资审核（前提1：人事模块审核，前提2：需要薪资权限）
        intent.putExtra("examineId", examineId);            //审核id
        context.startActivity(intent);
    }

    //  智慧工厂-工资管理-首页-临时工类型详情
    public static void showLinshigongDetails(Activity context, int dataId) {
        // dataId only.
        Intent intent = new Intent(context, LinshigongDetailActivity.class);
        intent.putExtra("dataId", dataId);
        context.startActivity(intent);
    }
    // 个体绩效详情列表
    public static void showKaoQinGongZiDetails(Context context, int deptId,
                                                  int userId, String dateQuery,
                                                  int status, int isShowEdit) {
        // Five extras: four ints and dateQuery as the only String. status and isShowEdit are
        // adjacent ints at the end of the signature.
        Intent intent = new Intent(context, KqGzTongjiExamineActivity.class);
        intent.putExtra("deptId", deptId);
        intent.putExtra("userId", userId);
        intent.putExtra("dateQuery", dateQuery);
        intent.putExtra("status", status);
        intent.putExtra("isShowEdit", isShowEdit);
        context.startActivity(intent);
    }

}
