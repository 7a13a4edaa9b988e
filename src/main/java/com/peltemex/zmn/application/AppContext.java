/*
 * Application subclass that keeps process-wide state in public static fields and sets up logging
 * and the image loader once at startup. Any class can read or change these fields directly; the
 * presenters, for example, read ErrorCode to choose their failure message. onCreate stores the
 * instance for getInstance and turns JLog debug output off. It then configures Universal Image
 * Loader with a placeholder image for empty or failed loads, memory and disk caching, and a
 * bounded disk cache.
 */
package com.peltemex.zmn.application;

import android.os.Vibrator;

import androidx.multidex.MultiDexApplication;

import com.baidu.location.service.LocationService;
import com.jiongbull.jlog.JLog;
import com.peltemex.zmn.R;
import com.peltemex.zmn.model.DataList;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;

import java.util.ArrayList;
import java.util.List;

public class AppContext extends MultiDexApplication {

    public static List<DataList> dataItem = new ArrayList<>();
    /**
     * ErrorCode values 1, 2 and 3 select specific messages in the BaseList presenters' onFailed;
     * any other value, including the default 0, is treated there as not logged in.
     */
    public static int userId, companyId, SelectNum,
            SJJGId = 0, JGId = 0, isBottom = 0, isKQJType = 0,
            Sex, isAllowEdit, ErrorCode = 0;
    public static String UserThumb, realName, RealName, interfaceDUrl, interfaceUrl, pzItemIdStr,
            RemarkDataId = "",
            ErrorStr = "";
    public static boolean isYear = true, isShowToast = false, isShopDetail = false,
            isImgResh = false, isYinsi = false;
    public static int ShowDesc = 0;
    public static String LoginName = null, LoginPwd = null;
    public static int isAllowEditPho = 1;  //手机上传照片功能权限控制参数
    public static String chooseDescName = ""; //选择公司名称
    public static int chooseDescId = 0; //选择公司id
    public static Boolean isChooseDesc = false; //是否已经选择了公司,默认是未选择公司的
    public static String activityContext = "";  //当前activity的上下文
    public static int isExamine = 0;
    public static int deptCount = 0,
            bukaCount = 0,
            peixunCount = 0,
            qpCount = 0,
            woQingjiaCount = 0,  //请假权限
            shenheCount = 0,   //审核权限
            feeCount = 0,   //记录费用
            noticeCount = 0,  //公司公告
            insptCount = 0,    //巡查记录
            qingjiaDetails = 0,   //请假详情
            isPingJian = 0,
            Daka = 0,   //打卡标准
            Chuqin = 0,  //出勤标准
            Qingjia = 0,  //请假标准
            Chidao = 0,  //迟到标准
            ZaoTui = 0,  //早退标准
            Tiaoxiu = 0,  //调休标准
            Jiaban = 0,   //加班标准
            Jiafangjiaban = 0,
            Dinggang = 0,   //顶岗标准
            Jijian = 0,
            kuanggong = 0,   //旷工标准
            Zdjine = 0,   //最大金额
            month29 = 0,
            month30 = 0,
            month31 = 0;
    public static String mPushType = null, //推送信息类型
            mPushClientId = null, //推送客户端id
            logoUrl = "000",  //登录界面logo
            bgUrl = null,    //登录界面bg
            logoName = null,
            userName = null;
    public static int reportLogCount = 0, wuliaoCount = 0;
    public static LocationService locationService;
    public static Vibrator mVibrator;
    private static final String TAG = "dali";
    private static AppContext instance;

    /**
     * Returns null until onCreate has set instance.
     */
    public static AppContext getInstance() {
        return instance;
    }
    @Override
    public void onCreate() {
        super.onCreate();
        JLog.init(this).setDebug(false);
        instance = this;
        // These options become the defaults for every display call that passes none of its own.
        DisplayImageOptions options = new DisplayImageOptions.Builder()
                .showImageForEmptyUri(R.mipmap.staff_pho)
                .showImageOnFail(R.mipmap.staff_pho)
                .cacheInMemory(true)
                .cacheOnDisk(true)
                .build();
        // The disk cache is capped at 50 * 1024 * 1024 = 52,428,800 bytes and at 100 files.
        ImageLoaderConfiguration configuration = new ImageLoaderConfiguration.Builder(getApplicationContext())
                .defaultDisplayImageOptions(options)
                .discCacheSize(50 * 1024 * 1024)//缓存到文件的最大空间
                .discCacheFileCount(100)//文件的最大个数
                .writeDebugLogs()//打印debug log
                .build();
        // ImageLoader has to be initialised before any display call, which is why this runs in
        // onCreate.
        ImageLoader.getInstance().init(configuration);
    }
}
