/*
 * Declares a Retrofit service: each abstract method here is one HTTP request to a path relative to
 * the base URL, and Retrofit generates the implementation from the annotations. Each method
 * returns an RxJava 1 Observable that delivers the parsed response, a BaseList for all methods
 * except the two that return ChartList. Requests take three shapes. Plain GET or POST calls carry
 * their arguments as URL query parameters; login and editPassword send form-encoded bodies;
 * multipart POSTs put text in the query string and files in body parts. The interface keeps no
 * state, and several server paths are reached by more than one Java method.
 */
package com.peltemex.zmn.api;

import com.peltemex.zmn.model.BaseList;
import com.peltemex.zmn.model.ChartList;

import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.PartMap;
import retrofit2.http.Query;

import rx.Observable;

public interface BaseApi {

    //登录
    @FormUrlEncoded
    @POST("j_spring_security_check")
    Observable<BaseList> login(@Field("j_username") String username,
                               @Field("j_password") String password);



    //首页接口
    //用户基础信息
    @GET("userinfo")
    Observable<BaseList> userinfo();

    //推送信息
    @GET("pushMsgListQry")
    Observable<BaseList> pushMsgListQry(@Query("dateQuery") String dateQuery,
                                        @Query("pageSize") String pageSize,
                                        @Query("currentPage") String currentPage);

    //我的消息列表
    @GET("myMsgListQry")
    Observable<BaseList> myMsgListQry(@Query("pageSize") String pageSize,
                                        @Query("currentPage") String currentPage);


    @GET("checkAndUpdateMsg")
    Observable<BaseList> checkAndUpdateMsg(@Query("dataId") String dataId);

    //公告列表
    @GET("gonggaoQry")
    Observable<BaseList> gonggaoQry(@Query("type") String type,
                                 @Query("pageSize") String pageSize,
                                 @Query("currentPage") String currentPage);

    //公告已读
    @GET("gonggaoReadAdd")
    Observable<BaseList> gonggaoReadAdd(@Query("dataId") String dataId);


    //员工
    //员工信息
    @GET("userInfoDetail")
    Observable<BaseList> userInfoDetail(@Query("userId") String userId,
                                        @Query("recordId") String recordId);

    //员工基本数据项
    @GET("userBaseDataIemQry")
    Observable<BaseList> userBaseDataIemQry(@Query("dataId") String dataId,
                                            @Query("deptId") String deptId);

    //部门基本数据项
    @GET("baseDataItemQry")
    Observable<BaseList> baseDataItemQry(@Query("dataId") String dataId,
                                            @Query("deptId") String deptId);

    //修改员工基本数据项
    @GET("updateUserBaseDataItem")
    Observable<BaseList> updateUserBaseDataItem(@Query("dataId") String dataId,
                                                @Query("userId") String userId,
                                       @Query("deptId") String deptId,
                                       @Query("categoryId") String categoryId,
                                       @Query("keyStr") String keyStr,
                                       @Query("valueStr") String valueStr);

    //修改部门基本数据项
    @GET("updateBaseDataItem")
    Observable<BaseList> updateBaseDataItem(@Query("dataId") String dataId,
                                                @Query("type") String type,
                                            @Query("deptId") String deptId,
                                            @Query("name") String name,
                                            @Query("keyStr") String keyStr,
                                            @Query("valueStr") String valueStr);

    /**
     * Reads by dataId alone, unlike baseDataItemQry and userBaseDataIemQry just above, which both
     * also pass a deptId.
     */
    @GET("baseDataDetailQry")
    Observable<BaseList> baseDataDetailQry(@Query("dataId") String dataId);


    //生成二维码
    @GET("appShareQRCode")
    Observable<BaseList> appShareQRCode();


    //车辆列表
    @GET("gpsCarListQry")
    Observable<BaseList> gpsCarListQry(@Query("keyword") String keyword);

    /**
     * Reaches deleteManageInfo with a GET, so both values sit in the URL. Query parameters are
     * written in declaration order, for example deleteManageInfo?dataId=7&type=2.
     */
    @GET("deleteManageInfo")
    Observable<BaseList> deleteManageInfo(@Query("dataId") String dataId,
                                        @Query("type") String type);



    //app功能状态
    @GET("appFunctionStatus")
    Observable<BaseList> appFunctionStatus();

    @POST("preUpdate")
    Observable<BaseList> preUpdate();


    //管理部门列表
    @GET("managerDeptList")
    Observable<BaseList> managerDeptList();

    /**
     * Either value may be null, in which case that key is left out of the URL rather than sent
     * empty.
     */
    @GET("queryLink")
    Observable<BaseList> queryLink(@Query("type") String type,
                                   @Query("clientDevice") String clientDevice);

    /**
     * The five device strings go into the query string in this order. An empty string is still
     * sent, as deviceTokens= with no value, while null removes the key, so empty and null reach
     * the server differently.
     */
    @GET("queryMeal")
    Observable<BaseList> queryMeal(@Query("deviceTokens") String deviceTokens,
                                   @Query("clientDevice") String clientDevice,
                                   @Query("verName") String verName,
                                   @Query("regId") String regId,
                                   @Query("mobileType") String mobileType);



    /**
     * Same single-dataId signature as saoyisao below, but a separate path. Moving a caller between
     * the two changes only the endpoint, not the request shape.
     */
    @GET("newsaoyisao")
    Observable<BaseList> newsaoyisao(@Query("dataId") String dataId);

    //扫一扫
    @GET("saoyisao")
    Observable<BaseList> saoyisao(@Query("dataId") String dataId);

    /**
     * Takes one dataId. The response goes into the shared BaseList type like most calls here.
     */
    @GET("queryMyMsg")
    Observable<BaseList> queryMyMsg(@Query("dataId") String dataId);

    /**
     * Fetches by dataId. Nothing is cached in this interface, so subscribing twice to the returned
     * Observable issues two requests.
     */
    @GET("deptInfo")
    Observable<BaseList> deptInfo(@Query("dataId") String dataId);



    //修改密码
    @FormUrlEncoded
    @POST("editPassword")
    Observable<BaseList> editPassword(@Field("mobile") String mobile,
                                      @Field("smsCode") String smsCode,
                                      @Field("password") String password,
                                      @Field("type") String type);

    //日报全部已读
    @GET("reportAllRead")
    Observable<BaseList> reportRead(@Query("type") String type);



    //部门员工列表
    @GET("deptUserListQry")
    Observable<BaseList> deptUserListQry();

    /**
     * A parameterless GET. ExamineCountQry further down declares the same path, so both Java
     * methods reach one endpoint and get the same BaseList shape.
     */
    @GET("gongziMenuList")
    Observable<BaseList> gongziMenuList();



    //审核标记已读
    @GET("examineMarkRead")
    Observable<BaseList> examineMarkRead(@Query("type") String type,
                                         @Query("dataId") String dataId);



    //用户列表
    @GET("allReceiveListQry")
    Observable<BaseList> allReceiveListQry(@Query("dataId") String dataId,
                                           @Query("keyword") String keyword);



    //部门删除
    @GET("delDepartment")
    Observable<BaseList> delDepartment(@Query("dataId") String dataId);


    //部门列表
    @GET("departmentListQry")
    Observable<BaseList> departmentListQry(@Query("type") String type,
                                           @Query("dataId") String dataId,
                                           @Query("keyword") String keyword,
                                           @Query("statusId") String statusId);

    /**
     * Takes the same dataId, keyword and statusId as departmentListQry above, without its type
     * parameter, and targets its own path.
     */
    @GET("departmentByIdListQry")
    Observable<BaseList> departmentByIdListQry(@Query("dataId") String dataId,
                                               @Query("keyword") String keyword,
                                               @Query("statusId") String statusId);


    //责任人列表
    @GET("zenrenListQry")
    Observable<BaseList> zenrenListQry(@Query("topId") String topId,
                                       @Query("dataId") String dataId,
                                       @Query("type") String type,
                                       @Query("keyword") String keyword);

    //部门班次修改
    @GET("departmentShiftChange")
    Observable<BaseList> departmentShiftChange(@Query("dataId") String dataId,
                                               @Query("type") String type,
                                               @Query("name") String name,
                                               @Query("sum") String sum,
                                               @Query("dayStr") String dayStr,
                                               @Query("allTimeStr") String allTimeStr,
                                               @Query("timeStr") String timeStr);


    //负责人修改
    @GET("departmentZeRenChange")
    Observable<BaseList> departmentZeRenChange(@Query("topId") String topId,
                                               @Query("type") String type,
                                               @Query("isAdd") String isAdd,
                                               @Query("idStr") String idStr);


    //部门信息修改
    @GET("departmentInfoChange")
    Observable<BaseList> departmentInfoChange(@Query("dataId") String dataId,
                                              @Query("type") String type,
                                              @Query("content") String content);



    //部门详情
    @GET("departmentDetailInfoQry")
    Observable<BaseList> departmentDetailInfoQry(@Query("dataId") String dataId);


    //排班列表
    @GET("paiBanListQry")
    Observable<BaseList> paiBanListQry(@Query("dateQuery") String dateQuery,
                                       @Query("dataId") String dataId,
                                       @Query("keyword") String keyword,
                                       @Query("shiftId") String shiftId,
                                       @Query("isDown") String isDown);


    /**
     * Differs from paiBanListQry above: it takes deptId instead of dataId and has no isDown flag.
     * The URL keys appear in the order dateQuery, deptId, shiftId, keyword.
     */
    @GET("paiBanInfoQry")
    Observable<BaseList> paiBanInfoQry(@Query("dateQuery") String dateQuery,
                                       @Query("deptId") String deptId,
                                       @Query("shiftId") String shiftId,
                                       @Query("keyword") String keyword);



    /**
     * --------------------------------------派班-----------------------------
     */


    //部门班次list
    @GET("deptShiftInfoQry")
    Observable<BaseList> deptShiftInfoQry(@Query("deptId") String deptId);

    //派班
    @GET("paiBanUserChange")
    Observable<BaseList> paiBanUserChange(@Query("deptId") String deptId,
                                          @Query("shiftId") String shiftId,
                                          @Query("type") String type,
                                          @Query("dateQuery") String dateQuery,
                                          @Query("userIdStr") String userIdStr,
                                          @Query("dateStr") String dateStr);



    /**
     * ------------------------------------考勤-------------------------
     */
    //考勤详情
    @GET("deptKaoqinQry")
    Observable<BaseList> deptKaoqinQry(@Query("deptId") String deptId,
                                       @Query("dateQuery") String dateQuery,
                                       @Query("gwKeyword") String gwKeyword,
                                       @Query("keyword") String keyword,
                                       @Query("shiftId") String shiftId);

    //考勤列表
    @GET("deptKaoqinListQry")
    Observable<BaseList> deptKaoqinListQry(@Query("deptId") String deptId,
                                           @Query("dateQuery") String dateQuery);


    /**
     * The widest paged list in the attendance group, with nine query values. pageSize and
     * currentPage are Strings, so the caller formats the numbers; "20" and "1" end the URL with
     * pageSize=20&currentPage=1.
     */
    @GET("kaoqinUserListQry")
    Observable<BaseList> kaoqinUserListQry(@Query("dataId") String dataId,
                                           @Query("dateQuery") String dateQuery,
                                           @Query("keyword") String keyword,
                                           @Query("gwKeyword") String gwKeyword,
                                           @Query("shiftId") String shiftId,
                                           @Query("type") String type,
                                           @Query("deviceId") String deviceId,
                                           @Query("pageSize") String pageSize,
                                           @Query("currentPage") String currentPage);

    //考勤
    @GET("kaoqinListQry")
    Observable<BaseList> kaoqinListQry(@Query("dataId") String dataId,
                                       @Query("dateQuery") String dateQuery);


    //用户考勤详情
    @GET("userKaoqinDetails")
    Observable<BaseList> userKaoqinDetails(@Query("deptId") String deptId,
                                           @Query("userId") String userId,
                                           @Query("dateQuery") String dateQuery);

    //考勤机列表
    @GET("kaoqinjiListQry")
    Observable<BaseList> kaoqinjiListQry(@Query("userId") String userId);



    /**
     * Not paged, unlike kaoqinUserListQry. dateStr and userIdStr are each passed through as one
     * opaque query value, so the caller sets their inner layout.
     */
    @GET("kaoqinUserList")
    Observable<BaseList> kaoqinUserList(@Query("dataId") String dataId,
                                        @Query("dateStr") String dateStr,
                                        @Query("shiftId") String shiftId,
                                        @Query("userIdStr") String userIdStr);

    //itemlist
    @POST("kaoQinItemList")
    Observable<BaseList> KaoQinItemList(@Query("lat") String lat,
                                        @Query("lon") String lon,
                                        @Query("macName") String macName,
                                        @Query("dataId") String dataId);

   /**
    * A POST without arguments, so Retrofit attaches an empty body. KaoQinItemList just above is
    * also a POST, but it puts lat, lon, macName and dataId in the query string.
    */
   @POST("kaoQinDeptQry")
    Observable<BaseList> kaoQinDeptQry();

/**
 * ------------------------------工资---------------
 */
    @GET("deptUserGongziQry")
    Observable<BaseList> deptUserGongziQry(@Query("dateQuery") String dateQuery,
                                           @Query("deptId") String deptId,
                                           @Query("keyword") String keyword,
                                           @Query("type") String type);

    //员工工资详情
    @GET("userGongziDetail")
    Observable<BaseList> userGongziDetail(@Query("dataId") String dataId,
                                          @Query("type") String type);
    //工资下载
    @GET("gongziDownload")
    Observable<BaseList> gongziDownload(@Query("dataId") String dataId,
                                        @Query("type") String type,
                                        @Query("deptId") String deptId,
                                        @Query("yearMonth") String yearMonth);


    ///---------------------保洁 补卡-----------------------------

    //保洁添加
    @Multipart
    @POST("addZuoye")
    Observable<BaseList> baojieAdd(@Query("type") String type,
                                   @Query("timeStr") String timeStr,
                                   @Query("dataId") String dataId,
                                   @Query("desc") String desc,
                                   @Query("lat") String lat,
                                   @Query("lon") String lon,
                                   @Query("locationAddress") String locationAddress,
                                   @PartMap Map<String, RequestBody> map);

    /**
     * Reads by dataId and dateQuery. The date text goes out exactly as the caller formats it;
     * nothing here converts it.
     */
    @GET("baojieListQry")
    Observable<BaseList> baojieListQry(@Query("dataId") String dataId,
                                       @Query("dateQuery") String dateQuery);

    /**
     * Takes only a dateQuery. A null date removes the key, and the request becomes the bare
     * userClockList path.
     */
    @GET("userClockList")
    Observable<BaseList> userClockList(@Query("dateQuery") String dateQuery);

    /**
     * No parameters. userClockList above adds a date filter to a neighbouring path.
     */
    @GET("userClock")
    Observable<BaseList> userClock();




    //------------------------  补卡  ---------------------
    @GET("userClockBukaAdd")
    Observable<BaseList> userClockBukaAdd(@Query("dataId") String dataId,
                                          @Query("typeId") String typeId,
                                          @Query("timeStr") String timeStr,
                                          @Query("descriptions") String descriptions);

//打卡
    @Multipart
    @POST("userClockAdd")
    Observable<BaseList> userClockAdd(@Query("dataId") String dataId,
                                      @Query("railType") String railType,
                                      @Query("lat") String lat,
                                      @Query("lon") String lon,
                                      @Query("locationAddress") String locationAddress,
                                      @Query("railId") String railId,
                                      @Query("deptId") String deptId,
                                      @Query("descriptions") String descriptions,
                                      @PartMap Map<String, RequestBody> map);

    //------------------日报--------------------------
    @GET("reportInfoEdit")
    Observable<BaseList> reportInfoEdit(@Query("dataId") String dataId);

    /**
     * One type filter. Sending several values under one key would need a List or array parameter,
     * which this single String cannot express.
     */
    @GET("reportTempQry")
    Observable<BaseList> reportTempQry(@Query("type") String type);

    /**
     * Multipart POST whose sixteen text arguments all go into the URL query string; only the map
     * entries become body parts, so long item texts make the URL longer. For each map entry
     * Retrofit writes Content-Disposition form-data with name set to the key, and it throws if the
     * map or any value in it is null. The Java parameter isCurrentdDept is sent as isCurrentDept,
     * because only the annotation string reaches the wire.
     */
    @Multipart
    @POST("writeReport")
    Observable<BaseList> writeReport(@Query("workDate") String workDate,
                                     @Query("dataId") String dataId,
                                     @Query("type") String type,
                                     @Query("item1") String item1,
                                     @Query("item2") String item2,
                                     @Query("item3") String item3,
                                     @Query("item4") String item4,
                                     @Query("item5") String item5,
                                     @Query("item6") String item6,
                                     @Query("item7") String item7,
                                     @Query("localAddress") String localAddress,
                                     @Query("receivceIds") String receivceIds,
                                     @Query("extraReceivceIds") String extraReceivceIds,
                                     @Query("isCurrentDept") String isCurrentdDept,
                                     @Query("delImgIdStr") String delImgIdStr,
                                     @Query("itemIdStr") String itemIdStr,
                                     @PartMap Map<String, RequestBody> map
    );


    //客户投诉
    @GET("kehuTousuQry")
    Observable<BaseList> keSuQry(@Query("deptId") String deptId,
                                 @Query("dateQuery") String dateQuery);


    /**
     * Paged form of keSuQry above. It takes the same deptId and dateQuery, goes to tsListQry, and
     * appends pageSize and currentPage.
     */
    @GET("tsListQry")
    Observable<BaseList> keSuQryListQry(@Query("deptId") String deptId,
                                 @Query("dateQuery") String dateQuery,
                                 @Query("pageSize") String pageSize,
                                 @Query("currentPage") String currentPage);



    //客户投诉受理
    @Multipart
    @POST("tousuHandle")
    Observable<BaseList> keSuShouLi(@Query("type") String type,
                                    @Query("dataId") String dataId,
                                    @Query("desc") String desc,
                                    @Query("lat") String lat,
                                    @Query("lon") String lon,
                                    @Query("locationAddress") String locationAddress,
                                    @PartMap Map<String, RequestBody> map);



    //用户信息修改
    @GET("editUserInfo")

    Observable<BaseList> editUserInfo(@Query("type") String type,
                                      @Query("keyword") String keyword);



    //员工信息修改
    @Multipart
    @POST("userInfoEdit")
    Observable<BaseList> infoEdit(@Query("type") String type,
                                  @PartMap Map<String, RequestBody> map,
                                  @Query("userId") String userId,
                                  @Query("realName") String realName,
                                  @Query("sex") String sex,
                                  @Query("identityCard") String identityCard,
                                  @Query("birthday") String birthday,
                                  @Query("nation") String nation,
                                  @Query("address") String address,
                                  @Query("addressNow") String addressNow,
                                  @Query("mobile") String mobile,
                                  @Query("urgentRealName") String urgentRealName,
                                  @Query("urgentMobile") String urgentMobile,
                                  @Query("roleId") String roleId,
                                  @Query("jobStatusId") String jobStatusId,
                                  @Query("joinDate") String joinDate,
                                  @Query("contractStart") String contractStart,
                                  @Query("contractEnd") String contractEnd,
                                  @Query("account") String account,
                                  @Query("bank") String bank,
                                  @Query("sheBaoCard") String sheBaoCard,
                                  @Query("height") String height,
                                  @Query("isSoldier") String isSoldier,
                                  @Query("rankId") String rankId,
                                  @Query("zhiwuId") String zhiwuId,
                                  @Query("register") String register,
                                  @Query("xuexing") String xuexing,
                                  @Query("political") String political,
                                  @Query("health") String health,
                                 @Query("crimeDesc") String crimeDesc,
                                  @Query("gangwei") String gangwei);


    /**
     * Posts to the same userInfoEdit path as infoEdit, Photos and personalImg, but carries only
     * userId, textIdStr and textStr as query keys. The set of keys and parts is all that tells
     * this request apart from those siblings.
     */
    @Multipart
    @POST("userInfoEdit")
    Observable<BaseList> infoText(@PartMap Map<String, RequestBody> map,
                                  @Query("userId") String userId,
                                  @Query("textIdStr") String textIdStr,
                                  @Query("textStr") String textStr);

    /**
     * Another userInfoEdit request, sending userId, imgConfigId and delImgIdStr with image parts
     * from the map. If the map is empty, the body has zero parts; OkHttp refuses to build such a
     * multipart body, and the call fails before anything is sent.
     */
    @Multipart
    @POST("userInfoEdit")
    Observable<BaseList> Photos(@Query("userId") String userId,
                                @Query("imgConfigId") String imgConfigId,
                                @Query("delImgIdStr") String delImgIdStr,
                                @PartMap Map<String, RequestBody> map);

    /**
     * A userInfoEdit request with one prebuilt MultipartBody.Part that carries its own name and
     * filename headers. Retrofit skips a null Part, which would leave this body without parts and
     * fail the build.
     */
    @Multipart
    @POST("userInfoEdit")
    Observable<BaseList> personalImg(@Query("userId") String userId,
                                  @Part MultipartBody.Part image);


    //身份证查询
    @GET("identityCardQry")
    Observable<BaseList> IdentityCardQry(@Query("identityCard") String identityCard,
                                         @Query("userId") String userId);



    @GET("gpsUserListQry")
    Observable<BaseList> gpsUserListQry(@Query("dataId") String dataId,
                                        @Query("keyword") String keyword);



    //检查点列表
    @GET("jcdListQry")
    Observable<BaseList> jcdListQry(@Query("dataId") String dataId,
                                    @Query("dateQuery") String dateQuery);


    //-----------------------------------------------人事----------------------------------------------


    //员工管理列表
    @GET("renshiListQry")
    Observable<BaseList> RenshiListQry(@Query("dataId") String dataId,
                                       @Query("keyword") String keyword,
                                       @Query("status") String status,
                                       @Query("type") String type,
                                       @Query("pageSize") String pageSize,
                                       @Query("currentPage") String currentPage);

    //考勤item日期详情
    @GET("userDakaDetailsQry")
    Observable<BaseList> userDakaDetailsQry(@Query("deptId") String deptId,
                                            @Query("userId") String userId,
                                            @Query("dateQuery") String dateQuery,
                                            @Query("shiftId") String shiftId,
                                            @Query("type") String type);

    //用户工资修改
    @GET("userGongziEdit")
    Observable<BaseList> userGongziEdit(@Query("type") String type,
                                        @Query("dataId") String dataId,
                                        @Query("keyStr") String keyStr,
                                        @Query("valueStr") String valueStr);

    //部门管理
    @GET("deptManagement")
    Observable<BaseList> deptManagement(@Query("deptId") String deptId);

    //部门管理详情
    @GET("deptManagementDetail")
    Observable<ChartList> deptManagementDetail(@Query("deptId") String deptId);


    //离职填写
    @Multipart
    @POST("userQuitAdd")
    Observable<BaseList> userQuitAdd(@Query("userId") String userId,
                                     @Query("leaveId") String leaveId,
                                     @Query("leaveDescription") String leaveDescription,
                                     @Query("leaveDate") String leaveDate,
                                     @Part MultipartBody.Part part,
                                     @Query("isAddBlacklist") String isAddBlacklist,
                                     @Query("blackId") String blackId,
                                     @PartMap Map<String, RequestBody> map);


    /**
     * The Java names dataQuery and is_down differ from the wire keys dateQuery and isDown. Only
     * the annotation strings reach the server.
     */
    @GET("deptReportDetail")
    Observable<BaseList> deptReportDetail(@Query("dataId") String dataId,
                                          @Query("dateQuery") String dataQuery,
                                          @Query("isDown") String is_down);


    //员工添加
    @Multipart
    @POST("simpleRuZhiAdd")
    Observable<BaseList> StaffAdd(@PartMap Map<String, RequestBody> map,
                                  @Query("dataId") String dataId,
                                  @Query("realName") String realname,
                                  @Query("sex") String sex,
                                  @Query("identityCard") String id,
                                  @Query("birthday") String birthday,
                                  @Query("nation") String nation,
                                  @Query("address") String address,
                                  @Query("userId") String userId);





    /**
     * Sends opType and keyword to loanUserQry. The Java parameter optype is bound to the wire key
     * opType by its annotation.
     */
    @GET("loanUserQry")
    Observable<BaseList> LsgJieDiaoQry(@Query("opType") String optype,
                                       @Query("keyword") String keyword);


    //临时工列表
    @GET("tempUserListQry")
    Observable<BaseList> LsgJieDiaoLinshigongQry(@Query("keyword") String keyword);

    /**
     * Paged by pageSize and currentPage after deptId and keyword. userGongziBaseDataDetail below
     * reads one entry by userId and deptId.
     */
    @GET("userGongziBaseDataQry")
    Observable<BaseList> userGongziBaseDataQry(@Query("deptId") String deptId,
                                               @Query("keyword") String keyword,
                                               @Query("pageSize") String pageSize,
                                               @Query("currentPage") String currentPage);
    //借调列表
    @GET("loanUserListQry")
    Observable<BaseList> LsgJieDiaoListQry(@Query("deptId") String deptId,
                                           @Query("opType") String opType,
                                           @Query("dateQuery") String date_query,
                                           @Query("pageSize")String page_size,
                                           @Query("currentPage") String currentPage);

    /**
     * Two ids and no paging. Either can be null, and Retrofit then omits that key instead of
     * sending it.
     */
    @GET("userGongziBaseDataDetail")
    Observable<BaseList> userGongziBaseDataDetail(@Query("userId") String userId,
                                                  @Query("deptId") String deptId);

    //验证临时工
    @GET("tempUserInfo")
    Observable<BaseList> JieDiaoYanzheng(@Query("dataId") String dataId,
                                         @Query("keyword") String keyword,
                                         @Query("type") String type);


    //借调添加
    @Multipart
    @POST("uploadLoanUserInfo")
    Observable<BaseList> JieDiaoAdd(@Query("dataId") String dataId,
                                    @Query("deptId") String deptId,
                                    @Query("userId") String userId,
                                    @Query("type") String type,
                                    @Query("opType") String opType,
                                    @Query("isExamine") String isExamine,
                                    @Query("dateStart") String dateStart,
                                    @Query("dateEnd") String dateEmd,
                                    @Query("timeStr") String timeStr,
                                    @Query("price") String price,
                                    @Query("totalPrice") String totalPrice,
                                    @Query("lon") String lon,
                                    @Query("lat") String lat,
                                    @Query("locationAddress") String locationAddress,
                                    @PartMap Map<String,RequestBody> map);

    //临时工添加
    @Multipart
    @POST("uploadTempUserInfo")
    Observable<BaseList> JieDiaoAddLingshigong(@Query("dataId") String dataId,
                                               @Query("deptId") String deptId,
                                               @Query("realName") String realName,
                                               @Query("mobile") String mobile,
                                               @Query("identityCard") String identityCard,
                                               @Query("sex") String sex,
                                               @Query("age") String age,
                                               @Query("birthday") String birthday,
                                               @Query("address") String address,
                                               @Query("addressNow") String addressNow,
                                               @Query("urgentRealName") String urgentRealname,
                                               @Query("urgentMobile") String urgentMobile,
                                               @Query("account") String account,
                                               @Query("bank") String bank,
                                               @Query("desc") String desc,
                                               @PartMap Map<String,RequestBody> map);



    //借调审核列表
    @GET("loanExamineListQry")
    Observable<BaseList> JiediaoExamineListQry(@Query("opType") String opType,
                                               @Query("keyword") String keyword,
                                               @Query("status") String status,
                                               @Query("pageSize") String pageSize,
                                               @Query("currentPage") String currentPage);

    // 审核
    @GET("loanExamine")
    Observable<BaseList> lsgExamine(@Query("dataId") String dataId,
                                    @Query("status") String status,
                                    @Query("examineDescription") String examineDescription);


    //借调删除
    @GET("deleteLoanUserInfo")
    Observable<BaseList> LsgJieDiaoDel(@Query("dataId") String dataId,
                                    @Query("type") String type);

    //临时工删除
    @GET("deleteTempUser")
    Observable<BaseList> LingshigongDel(@Query("dataId") String dataId,
                                    @Query("type") String type);


    //临时工工资
    @GET("tempUserGongziQry")
    Observable<BaseList> lsgGongziQry(@Query("dateQuery") String dateQuery,
                                      @Query("deptId") String deptId,
                                      @Query("keyword") String keyword);



    //临时工工资详情
    @GET("tempUserGongziDetail")
    Observable<BaseList> lsgGzDetailQry(@Query("deptId") String deptId,
                                        @Query("dataId") String dataId,
                                        @Query("dateQuery") String dateQuery);

    /**
     * Goes to kaoqinUserMonthlyQry with deptId, dateQuery and userId. kqGzTongjiGz further down
     * takes the same three plus source but targets kaoqinUserGongziMonthlyQry.
     */
    @GET("kaoqinUserMonthlyQry")
    Observable<BaseList> kqGzTongji(@Query("deptId") String deptId,
                                    @Query("dateQuery") String dateQuery,
                                    @Query("userId") String userId);

    /**
     * Same three arguments in the same order as userKaoqinDetails in the attendance block, sent to
     * a different path.
     */
    @GET("userGongziKaoqinDetails")
    Observable<BaseList> userGongziKaoqinDetails(@Query("deptId") String deptId,
                                                 @Query("userId") String userId,
                                                 @Query("dateQuery") String dateQuery);




    //-----------------------------------------------人事完----------------------------------------------







    //------------------------------------部门文件---------------------------------------------------

    //公司文件第一级
    @GET("orgAndDeptListQry")
    Observable<BaseList> orgAndDeptListQry(@Query("type") String type);


    //公司文件第二级
    @GET("normalListQry")
    Observable<BaseList> normalListQry(@Query("dataId") String dataId);


    /**
     * ------------------------------设备---------------------------------
     */

    //设备列表
    @GET("shebeiListQry")
    Observable<BaseList> shebeiListQry(@Query("dataId") String dataId,
                                       @Query("keyword") String keyword,
                                       @Query("typeId") String typeId,
                                       @Query("type") String type);

    //创建维修单
    @Multipart
    @POST("jiqiWeiXiuAdd")
    Observable<BaseList> shebeiWxAdd(@Query("dataId") String dataId,
                                     @Query("type") String type,
                                     @Query("jiqiId") String jiQiId,
                                     @Query("deptId") String depiId,
                                     @Query("planCost") String planCost,
                                     @Query("desc") String desc,
                                     @Query("delImgIdStr") String delImgIdStr,
                                     @PartMap Map<String,RequestBody> map);

    //维修详情
    @GET("jiqiWeiXiuDetail")
    Observable<BaseList> ShebeiWxDetail(@Query("dataId") String dataId);

    //维修单删除
    @GET("delJiQi")
    Observable<BaseList> shebeiWxDel(@Query("dataId") String dataId);

    //维修审核列表
    @GET("weixiuExamineListQry")
    Observable<BaseList> shebeiWxExamineListQry(@Query("keyword") String keyword,
                                                @Query("status") String status,
                                                @Query("pageSize") String pageSize,
                                                @Query("currentPage") String currentPage);

    //维修审核
    @GET("weixiuExamine")
    Observable<BaseList> shebeiWxExamine(@Query("dataId") String dataId,
                                         @Query("status") String status,
                                         @Query("examineDescription") String examineDescription);


    //验收
    @Multipart
    @POST("jiqiYanShou")
    Observable<BaseList> shebeiYsAdd(@Query("dataId") String dataId,
                                     @Query("actualCost") String actualCost,
                                     @Query("desc") String desc,
                                     @PartMap Map<String,RequestBody> map);

    //--------------------设备管理----------------------
    //列表
    @GET("jiqiListQry")
    Observable<BaseList> ShebeiGlListQry(@Query("deptId") String deptId,
                                         @Query("pageSize") String pageSize,
                                         @Query("currentPage") String currentPage);

    //详情
    @GET("jiqiInfo")
    Observable<BaseList> ShebeiInfo(@Query("dataId") String dataId,
                                    @Query("seeType") String seeType,
                                    @Query("type") String type);

    /**
     * Multipart POST in which dataId and delImgIdStr travel in the URL and the map supplies the
     * image parts. An empty map leaves zero parts, which OkHttp rejects when building the body.
     * The Java name delimgidStr maps to delImgIdStr.
     */
    @Multipart
    @POST("jiqiImgUpdate")
    Observable<BaseList> shebeiImgUpdate(@Query("dataId") String dataId,
                                         @Query("delImgIdStr") String delimgidStr,
                                         @PartMap Map<String,RequestBody> map);

    //编辑
    @GET("shebeiDetailQry")
    Observable<BaseList> shebeiDetailQry(@Query("dataId") String dataId,
                                         @Query("type") String type);

    //提交 修改
    @GET("editShebei")
    Observable<BaseList> editShebei(@Query("dataId") String dataId,
                                    @Query("type") String type,
                                    @Query("linkId") String linkId);


    //添加设备
    @GET("addShebei")
    Observable<BaseList> addShebei(@Query("type") String type,
                                   @Query("dataId") String dataId,
                                   @Query("name") String name,
                                   @Query("isEdit") String isEdit);

    /**
     * ------------------------------------派班-----------------------------------------
     */

    //修改人数
    @GET("updatePaiBanUser")
    Observable<BaseList> updatePaiBanUser(@Query("deptId") String deptId,
                                          @Query("shiftId") String shiftId,
                                          @Query("type") String type,
                                          @Query("dateStr") String dateStr,
                                          @Query("userIdStr") String userIdStr);



    //修改部门排班
    @GET("updatePaiBan")
    Observable<BaseList> updatePaiBan(@Query("dataId") String dataId,
                                      @Query("dateQuery") String dateQuery,
                                      @Query("shiftId") String shiftId,
                                          @Query("type") String type);


    //排班用户列表
    @GET("paiBanUserListQry")
    Observable<BaseList> paiBanUserListQry(@Query("deptId") String deptId,
                                           @Query("type") String type,
                                           @Query("shiftId") String shiftId,
                                           @Query("dateQuery") String date_query,
                                           @Query("keyword") String keyword);




    /**
     * A GET on inspectionUpload, the same path addJiancha calls with a multipart POST. The verb
     * and the parameters are what separate the two requests.
     */
    @GET("inspectionUpload")
    Observable<BaseList> gsJianchaDel(@Query("dataId") String dataId,
                                      @Query("type") String type);

    //考勤机用户列表
    @GET("kaoQinJiUserListQry")
    Observable<BaseList> kaoQinJiUserListQry(@Query("deviceId") String deviceId,
                                             @Query("dataId") String dataId,
                                             @Query("keyword") String keyword,
                                             @Query("type") String type,
                                             @Query("pageSize") String pageSize,
                                             @Query("currentPage") String currentPage);

    /**
     * Takes a single dataId; the result arrives inside BaseList like the other device calls next
     * to it.
     */
    @GET("kaoQinJiInfoListQry")
    Observable<BaseList> kaoQinJiInfoListQry(@Query("dataId") String dataId);

    /**
     * The Java name user_id is bound to the wire key userId. All three values go into the GET
     * query string.
     */
    @GET("updateKaoqinJiInfo")
    Observable<BaseList> updateKaoqinJiInfo(@Query("userId") String user_id,
                                            @Query("dataId") String dataId,
                                            @Query("type") String type);

    /**
     * Four query values. Two of them have Java names, device_id and op_type, that differ from
     * their wire keys deviceId and opType.
     */
    @GET("updateKaoQinJiUser")
    Observable<BaseList> updateKaoQinJiUser(@Query("userId") String userId,
                                            @Query("deviceId") String device_id,
                                            @Query("type") String type,
                                            @Query("opType") String op_type);

    //设备名称修改
    @GET("updateKaoQinJiName")
    Observable<BaseList> updateKaoQinJiName(@Query("deviceId") String deviceId,
                                            @Query("name") String name);

    /**
     * A GET by one dataId. It shares no state with updateKaoQinJiName or the other device calls in
     * this interface.
     */
    @GET("kaoQinJiDakaListQry")
    Observable<BaseList> kaoQinJiDakaListQry(@Query("dataId") String dataId);

    /**
     * Overloaded. This six-String kqUserAdd calls the kqUserAdd path, while the five-String
     * kqUserAdd below calls kaoqinUsersAdd. Every parameter of both is a String, so Java chooses
     * between them by argument count alone; adding or dropping one argument at a call site
     * switches the endpoint without any compile error.
     */
    @GET("kqUserAdd")
    Observable<BaseList> kqUserAdd(@Query("deptId") String deptId,
                                   @Query("shiftId") String shiftId,
                                   @Query("dateQuery") String dateQuery,
                                   @Query("userIdStr") String userIdStr,
                                   @Query("dateStr") String dateStr,
                                   @Query("hisDay") String hisDay);


    //考勤添加
    @GET("kaoqinUsersQry")
    Observable<BaseList> kqUsersQry(@Query("deptId") String deptId,
                                    @Query("dateQuery") String dateQuery,
                                    @Query("roleIdStr") String roleIdStr,
                                    @Query("keyword") String keyword);

    //添加批量
    @GET("kaoqinUsersAdd")
    Observable<BaseList> kqUserAdd(@Query("deptId") String deptId,
                                   @Query("dateQuery") String dateQuery,
                                   @Query("banciIdStr") String banciIdStr,
                                   @Query("userIdStr") String userIdStr,
                                   @Query("dateStr") String dateStr);


    /**
     * Identifies its target by four query values (deptId, shiftId, dateQuery, userId) instead of
     * one record id, sent as a GET.
     */
    @GET("kqUserDel")
    Observable<BaseList> kqUserDel(@Query("deptId") String deptId,
                                   @Query("shiftId") String shiftId,
                                   @Query("dateQuery") String dateQuery,
                                   @Query("userId") String userId);


    //考勤详情修改弹框详情
    @GET("kqUserDetailsQry")
    Observable<BaseList> kqUserDetailsQry(@Query("deptId") String deptId,
                                          @Query("userId") String userId,
                                          @Query("dateQuery") String dateQuery,
                                          @Query("shiftId") String shiftId,
                                          @Query("type") String type);


    //考勤修改
    @POST("kaoqinUserUpdate")
    Observable<BaseList> updateUserKaoqin(@Query("dataId") String dataId,
                                          @Query("deptId") String deptId,
                                          @Query("userId") String userId,
                                          @Query("dateQuery") String dateQuery,
                                          @Query("banciIdStr") String banciIdStr,
                                          @Query("banciWorkStr") String banciWorkStr,
                                          @Query("itemIdStr") String itemIdStr,
                                          @Query("itemValueStr") String itemValueStr,
                                          @Query("desc") String desc);


    //考勤签到
    @Multipart
    @POST("kqUserSignUpdate")
    Observable<BaseList> kqUserSignUpdate(@Query("dataId") String dataId,
                                          @Query("deptId") String deptId,
                                          @Query("userId") String userId,
                                          @Query("type") String type,
                                          @Query("dateQuery") String dateQuery,
                                          @Part MultipartBody.Part image);



    //汇总详情
    @GET("kqManageInfoQry")
    Observable<BaseList> kqManageInfoQry(@Query("dateQuery") String dateQuery,
                                         @Query("deptId") String deptId,
                                         @Query("keyword") String keyword,
                                         @Query("shiftIds") String shiftIds,
                                          @Query("signType") String signType,
                                         @Query("isDown") String is_down);

    /**
     * A GET even though the path names an update. deptId, userId and dateQuery are its only
     * inputs, and they all go in the URL.
     */
    @GET("kqMonthlyInfoUpdate")
    Observable<BaseList> kqMonthlyInfoUpdate(@Query("deptId") String deptId,
                                             @Query("userId") String userId,
                                             @Query("dateQuery") String dateQuery);

    /**
     * Uses the same five keys in the same order as userDakaDetailsQry and kqUserDetailsQry. Only
     * the path differs.
     */
    @GET("kqMonthlyDakaDetails")
    Observable<BaseList> kqMonthlyDakaDetails(@Query("deptId") String deptId,
                                              @Query("userId") String userId,
                                              @Query("dateQuery") String dateQuery,
                                              @Query("shiftId") String shiftId,
                                              @Query("type") String type);



    //异常列表
    @GET("kaoqinExceptionListQry")
    Observable<BaseList> kaoqinExceptionListQry(@Query("deptId") String deptId,
                                                @Query("dateQuery") String dateQuery);


    //异常列表部分
    @GET("kaoqinExceptionDetailQry")
    Observable<BaseList> kaoqinExceptionDetailQry(@Query("deptId") String deptId,
                                                @Query("dateQuery") String dateQuery,
                                                  @Query("keyword") String keyword,
                                                  @Query("type") String type);

    //考勤异常
    @Multipart
    @POST("kaoqinExceptionHandle")
    Observable<BaseList> kaoqinExceptionHandle(@Query("dataId") String dataId,
                                               @Query("deptId") String deptId,
                                               @Query("userId") String userId,
                                               @Query("shiftId") String shiftId,
                                               @Query("dateQuery") String dateQuery,
                                               @Query("type") String type,
                                               @Query("desc") String desc,
                                               @Query("descIdStr") String descIdStr,
                                               @Query("delImgIdStr") String delImgIdStr,
                                               @Part MultipartBody.Part image,
                                               @PartMap Map<String, RequestBody> map);

    //删除异常
    @GET("delKaoqinException")
    Observable<BaseList> delKaoqinException(@Query("deptId") String deptId,
                                            @Query("dataIdStr") String dataIdStr);


    //-------------------------工资--------------------------------

    @GET("kaoqinUserGongziMonthlyQry")

    Observable<BaseList> kqGzTongjiGz(@Query("deptId") String deptId,
                                     @Query("dateQuery") String dateQuery,
                                      @Query("userId") String userId,
                                      @Query("source") String source);

    //工资详情后筛选
    @GET("kaoqinGongziQuery")
    Observable<BaseList> kqZiQuery(@Query("deptId") String deptId,
                                   @Query("dateQuery") String dateQuery,
                                   @Query("keyword") String keyword,
                                   @Query("banciIdStr") String banciIdStr,
                                   @Query("roleIdStr") String roleIdStr);

    //工资月度列表
    @GET("kaoqingongziListQry")
    Observable<BaseList> kaoqinGongziListQry(@Query("dateQuery") String dateQuery,
                                             @Query("pageSize") String pageSize,
                                             @Query("currentPage") String currentPage);

    //工资签名
    @Multipart
    @POST("gongziCheckSign")
    Observable<BaseList> gongziCheckSign(@Query("dataId") String dataId,
                                         @Query("type") String type,
                                         @Part MultipartBody.Part image);

    //日期工资详情
    @GET("kaoqinGongziDetail")
    Observable<BaseList> kqGzDetailQry(@Query("dateQuery") String dateQuery,
                                       @Query("deptId") String deptId,
                                       @Query("userId") String userId,
                                       @Query("source") String source);


    //获取工资信息
    @GET("kaoqinUserGongziItemQry")
    Observable<BaseList> kqGzKaoqinMingxiGzQry(@Query("dateQuery") String dateQuery,
                                               @Query("deptId") String deptId,
                                               @Query("userId") String userId,
                                               @Query("dataId") String dataId);
    //获取考勤信息
    @GET("kaoqinUserBanciQry")
    Observable<BaseList> kqGzKaoqinMingxiQry(@Query("dateQuery") String dateQuery,
                                             @Query("deptId") String deptId,
                                             @Query("userId") String userId,
                                             @Query("dataId") String dataId);




    //部门岗位列表
    @GET("gangweiListQry")
    Observable<BaseList> gangweiListQry(@Query("deptId") String deptId);

    //岗位添加编辑
    @GET("addGanwei")
    Observable<BaseList> addGanwei(@Query("dataId") String dataId,
                                   @Query("name") String name,
                                   @Query("type") String type);


    //补卡审核列表
    @GET("bukaExamineListQry")
    Observable<BaseList> BukaExamineListQry(@Query("keyword") String keyword,
                                            @Query("status") String status,
                                            @Query("pageSize") String pageSize,
                                            @Query("currentPage") String currentPage);

    /**
     * Sends four values to userExamine. The other examine calls in this interface all identify
     * their target by dataId; this one uses userId.
     */
    @GET("userExamine")
    Observable<BaseList> UserExamine(@Query("userId") String userId,
                                     @Query("type") String type,
                                     @Query("status") String status,
                                     @Query("examineDescription") String examineDescription);

    //补卡删除
    @GET("bukaDel")
    Observable<BaseList> bukaDel(@Query("dataId") String dataId);

    /**
     * Reads by one dataId. addGanwei above sends name and type under the same dataId key.
     */
    @GET("ganweiDetails")
    Observable<BaseList> ganweiDetails(@Query("dataId") String dataId);

    /**
     * Takes one dataId query value; the response uses the shared BaseList type.
     */
    @GET("orderBatchRecord")
    Observable<BaseList> orderBatchRecord(@Query("dataId") String dataId);

    //岗位列表及编辑
    @GET("editDeptGangwei")
    Observable<BaseList> editDeptGangwei(@Query("deptId") String deptId,
                                         @Query("gwId") String gwId,
                                         @Query("type") String type);


    /**
     * ______________________________日报____________________________________
     */

    //日报头部消息
    @GET("reportMsgListQry")
    Observable<BaseList> reportMsgListQry();

    //日报点赞
    @GET("reportPraiseSet")
    Observable<BaseList> reportPraiseSet(@Query("dataId") String dataId,
                                         @Query("isPraise") String isPraise);

    //日报回复
    @GET("reportReplySet")
    Observable<BaseList> reportReplySet(@Query("dataId") String dataId,
                                         @Query("replyId") String replyId,
                                         @Query("content") String content,
                                         @Query("type") String type);

    //日报detail
    @GET("reportDetail")
    Observable<BaseList> reportDetail(@Query("dataId") String dataId);

    //搜索日报
    @GET("reportSearchQry")
    Observable<BaseList> reportSearchQry(@Query("keyword") String keyword);

    //日报列表
    @GET("reportListQry")
    Observable<BaseList> reportListQry(@Query("type") String type,
                                       @Query("isRead") String isRead,
                                       @Query("roleIds") String roleIds,
                                       @Query("userIds") String userIds,
                                       @Query("startTime") String startTime,
                                       @Query("endTime") String endTime,
                                       @Query("pageSize") String pageSize,
                                       @Query("currentPage") String currentPage);

    //日报统计
    @GET("reportTongJiListQry")
    Observable<BaseList> reportTongJiListQry(@Query("type") String type,
                                       @Query("dateQuery") String dateQuery,
                                       @Query("changeType") String changeType,
                                       @Query("userId") String userId);

    //日报工具
    @GET("reportMenuList")
    Observable<BaseList> reportMenuList();


    /**
     * Takes dataId and dateQuery. Either is dropped from the URL when null.
     */
    @GET("reportForJiafangDetail")
    Observable<BaseList> reportForJiafangDetail(@Query("dataId") String dataId,
                                                 @Query("dateQuery") String dateQuery);

    /**
     * The server matches the path text exactly, so the path stays as written even if the Java
     * method is renamed.
     */
    @GET("recevieDeptListQry")
    Observable<BaseList> recevieDeptListQry(@Query("deptId") String deptId,
                                       @Query("keyword") String keyword);


    /**
     * _________________________________报表汇总__________________
     */
    @GET("reportForFee")
    Observable<BaseList> reportForFee(@Query("dataIdStr") String dataIdStr,
                                      @Query("dateStart") String dateStart,
                                      @Query("dateEnd") String dateEnd);

    /**
     * dateStart and dateEnd come first and dataIdStr third, unlike reportForFee above. All four
     * are Strings, so the compiler cannot catch swapped arguments, and call sites must follow this
     * order.
     */
    @GET("reportForMaterials")
    Observable<BaseList> reportForMaterials(@Query("dateStart") String dateStart,
                                            @Query("dateEnd") String dateEnd,
                                            @Query("dataIdStr") String dataIdStr,
                                            @Query("partakeIdStr") String partakeIdStr);

    /**
     * Has a pageSize but no currentPage, unlike the paged lists elsewhere in this interface.
     */
    @GET("reportForDeptMaterial")
    Observable<BaseList> reportForDeptMaterial(@Query("dataIdStr") String dataIdStr,
                                               @Query("dateStart") String dateStart,
                                               @Query("dateEnd") String dateEnd,
                                               @Query("pageSize") String pageSize);

    /**
     * Same four keys as reportForMaterials, but dataIdStr is first here. Since query order follows
     * parameter order, the URL order differs while the key set matches.
     */
    @GET("reportForJiafangCollection")
    Observable<BaseList> reportForJiafangCollection(@Query("dataIdStr") String dataIdStr,
                                                    @Query("dateStart") String dateStart,
                                                    @Query("dateEnd") String dateEnd,
                                                    @Query("partakeIdStr") String partakeIdStr);

    /**
     * Same three arguments in the same order as reportForFee.
     */
    @GET("reportForFeeType")
    Observable<BaseList> reportForFeeType(@Query("dataIdStr") String dataIdStr,
                                          @Query("dateStart") String dateStart,
                                          @Query("dateEnd") String dateEnd);

    /**
     * Takes one dateQuery instead of the dateStart and dateEnd range that most report calls here
     * use.
     */
    @GET("reportForWorkSum")
    Observable<BaseList> reportForWorkSum(@Query("dataIdStr") String dataIdStr,
                                            @Query("dateQuery") String dateQuery);

    /**
     * Filters by dataIdStr and sex, the same signature as reportForUserAge and reportForRole
     * below.
     */
    @GET("reportForRank")
    Observable<BaseList> reportForRank(@Query("dataIdStr") String dataIdStr,
                                       @Query("sex") String sex);

    /**
     * A date range plus sortType and pageSize. costProfitDetails further down also sorts, but it
     * pages with currentPage as well.
     */
    @GET("reportForCostProfit")
    Observable<BaseList> reportForCostProfit(@Query("dataIdStr") String dataIdStr,
                                             @Query("dateStart") String dateStart,
                                             @Query("dateEnd") String dateEnd,
                                             @Query("sortType") String sortType,
                                             @Query("pageSize") String pageSize);
    /**
     * Reads one deptId for a dateQuery, with type and isDown as extra keys.
     */
    @GET("reportForCostProfitDetail")
    Observable<BaseList> reportForCostProfitDetail(@Query("deptId") String deptId,
                                                   @Query("dateQuery") String dateQuery,
                                                   @Query("type") String type,
                                                   @Query("isDown") String isDown);


    /**
     * Ten query parameters, the most in this report block. Retrofit skips each null, so a caller
     * can send just the filters it has without empty-string placeholders.
     */
    @GET("reportForGongzi")
    Observable<BaseList> reportForGongzi(@Query("dataIdStr") String dataIdStr,
                                           @Query("dateStart") String dateStart,
                                           @Query("dateEnd") String dateEnd,
                                           @Query("type") String type,
                                           @Query("typeId") String typeId,
                                           @Query("typeIdStr") String typeIdStr,
                                           @Query("rIdStr") String rIdStr,
                                           @Query("keyword") String keyword,
                                           @Query("uName") String uName,
                                           @Query("identity") String identity);

    /**
     * dataIdStr with a dateStart and dateEnd range, the same trio as reportForFee.
     */
    @GET("reportForMonthlyReport")
    Observable<BaseList> reportForMonthlyReport(@Query("dataIdStr") String dataIdStr,
                                                @Query("dateStart") String dateStart,
                                                @Query("dateEnd") String dateEnd);

    /**
     * Takes no dates, only dataIdStr and partakeIdStr.
     */
    @GET("reportForMaterialScore")
    Observable<BaseList> reportForMaterialScore(@Query("dataIdStr") String dataIdStr,
                                                @Query("partakeIdStr") String partakeIdStr);

    /**
     * Uses the dataIdStr, dateStart, dateEnd trio in the same order as reportForFee.
     */
    @GET("reportForRenshiRate")
    Observable<BaseList> reportForRenshiRate(@Query("dataIdStr") String dataIdStr,
                                             @Query("dateStart") String dateStart,
                                             @Query("dateEnd") String dateEnd);

    /**
     * Same three-key range signature as reportForRenshiRate above, sent to reportForCost.
     */
    @GET("reportForCost")
    Observable<BaseList> reportForCost(@Query("dataIdStr") String dataIdStr,
                                       @Query("dateStart") String dateStart,
                                       @Query("dateEnd") String dateEnd);

    //年龄
    @GET("reportForUserAge")
    Observable<BaseList> reportForUserAge(@Query("dataIdStr") String dataIdStr,
                                          @Query("sex") String sex);

    /**
     * Same dataIdStr and sex pair as reportForRank and reportForUserAge.
     */
    @GET("reportForRole")
    Observable<BaseList> reportForRole(@Query("dataIdStr") String dataIdStr,
                                       @Query("sex") String sex);


    /**
     * Reaches reportDelete through a GET with a single dataId in the URL.
     */
    @GET("reportDelete")
    Observable<BaseList> reportDelete(@Query("dataId") String dataId);

    /**
     * One of the two methods that return ChartList instead of BaseList, the other being
     * deptManagementDetail. The registered converter must therefore be able to produce ChartList
     * for this response.
     */
    @GET("deptManagementDateDetail")
    Observable<ChartList> deptManagementDateDetail(@Query("deptId") String deptId,
                                               @Query("dateQuery") String dateQuery);



    /**
     * The Java name uid is bound to the wire key userId. All three values go in the GET query
     * string.
     */
    @GET("checkQingjiaTime")
    Observable<BaseList> checkQingjiaTime(@Query("userId") String uid,
                                      @Query("shiftId") String shiftId,
                                      @Query("dateStr") String dateStr);




    /**
     * The Java name jcAddQry targets inspectionQry, with dataId and deptId.
     */
    @GET("inspectionQry")
    Observable<BaseList> jcAddQry(@Query("dataId") String dataId,
                                  @Query("deptId") String deptId);

    /**
     * The Java name dataQuery is bound to the wire key dateQuery.
     */
    @GET("jianchaInfoDetail")
    Observable<BaseList> jianchaInfoDetail(@Query("dataId") String dataId,
                                           @Query("dateQuery") String dataQuery);

    /**
     * A paged list, with pageSize and currentPage last in the URL after deptId, dateQuery and
     * type.
     */
    @GET("jianchaHistoryListQry")
    Observable<BaseList> jianchaHistoryListQry(@Query("deptId") String deptId,
                                               @Query("dateQuery") String dataQuery,
                                               @Query("type") String type,
                                               @Query("pageSize") String pageSize,
                                               @Query("currentPage") String currentPage);
    /**
     * Multipart POST to inspectionUpload, the path gsJianchaDel reaches with a GET. Thirteen text
     * values go into the URL and the map provides the parts. Retrofit throws
     * IllegalArgumentException if the map itself or any value in it is null.
     */
    @Multipart
    @POST("inspectionUpload")
    Observable<BaseList> addJiancha(@Query("type") String type,
                                    @Query("dataId") String dataId,
                                    @Query("parentId") String parentId,
                                    @Query("normalId") String normalId,
                                    @Query("gId") String gId,
                                    @Query("ggId") String ggId,
                                    @Query("gName") String gName,
                                    @Query("ggName") String ggName,
                                    @Query("address") String address,
                                    @Query("lat") String lat,
                                    @Query("lon") String lon,
                                    @Query("locationAddress") String locationAddress,
                                    @Query("desc") String desc,
                                    @PartMap Map<String, RequestBody> map);

    /**
     * Reads by dataId. jcdLinkedChange below changes links under the same dataId key.
     */
    @GET("jcdLinkedMap")
    Observable<BaseList> jcdLinkedMap(@Query("dataId") String dataId);

    /**
     * idStr is passed as one query value; its inner format is up to the caller.
     */
    @GET("jcdLinkedChange")
    Observable<BaseList> jcdLinkedChange(@Query("dataId") String dataId,
                                         @Query("type") String type,
                                         @Query("idStr") String idStr);

    /**
     * A parameterless GET.
     */
    @GET("zuoyeListQry")
    Observable<BaseList> zuoyeListQry();

    //日历数据
    @GET("zuoyeRecordListQry")
    Observable<BaseList> zuoyeRecordListQry(@Query("dateQuery") String dataQuery);


    /**
     * Takes dateQuery and dataId. zuoyeRecordListQry above takes only the date; the Java name
     * dataQuery still maps to dateQuery.
     */
    @GET("zuoyeRecordQry")
    Observable<BaseList> zuoyeRecordQry(@Query("dateQuery") String dataQuery,
                                        @Query("dataId") String dataId);


    /**
     * Four lookup keys; ggId is the same key name that addJiancha sends.
     */
    @GET("zuoyeDetailQry")
    Observable<BaseList> zuoyeDetailQry(@Query("dataId") String dataId,
                                        @Query("type") String type,
                                        @Query("timeStr") String timeStr,
                                        @Query("ggId") String ggId);

    //请假申请
    @GET("qingjiaInfoQry")
    Observable<BaseList> qingjiaInfoQry(@Query("userId") String userId);
    /**
     * Mixes a single Part, imgs, with a PartMap. Retrofit adds parts in parameter order, so imgs
     * comes before the map entries, and a null imgs is skipped. The Java names date and desc are
     * sent as dateStr and descStr.
     */
    @Multipart
    @POST("qingjiaInfoAdd")
    Observable<BaseList> qingjiaAdd(@Query("dataId") String dataId,
                                          @Query("userId") String userId,
                                          @Query("qingjiaId") String qingjiaId,
                                          @Query("dayStr") String dayStr,
                                          @Query("dateStr") String date,
                                          @Query("descStr") String desc,
                                            @Query("isUpdSign") String isUpdSign,
                                            @Part MultipartBody.Part imgs,
                                            @Query("delImgIdStr") String delImgIdStr,
                                          @PartMap Map<String, RequestBody> map);




    /**
     * A GET to resubmitExamine with one userId.
     */
    @GET("resubmitExamine")
    Observable<BaseList> resubmitExamine(@Query("userId") String userId);

    /**
     * Reads one record by dataId through qingjiaDetailInfoQry.
     */
    @GET("qingjiaDetailInfoQry")
    Observable<BaseList> qingjiaDetailQry(@Query("dataId") String dataId);

    /**
     * Reaches delQingjia through a GET with the record id in the URL.
     */
    @GET("delQingjia")
    Observable<BaseList> qingjiaDel(@Query("dataId") String dataId);




    /**
     * A POST whose 29 arguments all go into the URL in declaration order, with an empty body. Call
     * sites must line up argument by argument, since every one is a String. Several Java names,
     * such as date_shift, jiafangStr, taioxiuBzStr and dinganStr, differ from their wire keys;
     * only the annotation strings are sent.
     */
    @POST("addKaoqinUser")
    Observable<BaseList> addKaoqinUser(@Query("dataId") String dataId,
                                       @Query("type") String type,
                                       @Query("dateShift") String date_shift,
                                       @Query("shiftId") String shiftId,
                                       @Query("userIdStr") String userIdStr,
                                       @Query("chuqinStr") String chuqinStr,
                                       @Query("jiabanStr") String jiabanStr,
                                       @Query("jiabanIdStr") String jiabanIdStr,
                                       @Query("jiabanBzStr") String jiabanBzStr,
                                       @Query("jiafangJiabanStr") String jiafangStr,
                                       @Query("jiafangJiabanIdStr") String jiafangIdStr,
                                       @Query("jiafangJiabanBzStr") String jiafangBzStr,
                                       @Query("jiabieStr") String jiabieStr,
                                       @Query("jiabieIdStr") String jiabieIdStr,
                                       @Query("jiabieBzStr") String jiabieBzStr,
                                       @Query("tiaoxiuStr") String tiaoxiuStr,
                                       @Query("tiaoxiuIdStr") String tiaoxiuIdStr,
                                       @Query("tiaoxiuBzStr") String taioxiuBzStr,
                                       @Query("dinggangStr") String dinganStr,
                                       @Query("dinggangIdStr") String dinggangIdStr,
                                       @Query("dinggangBzStr") String dinggangBzStr,
                                       @Query("jijianStr") String jijianStr,
                                       @Query("jijianIdStr") String jijianIdStr,
                                       @Query("jijianBzStr") String jijianBzStr,
                                       @Query("chidaoStr") String chidaoStr,
                                       @Query("kuanggongStr") String kuanggongStr,
                                       @Query("kuanggongIdStr") String kuanggongIdStr,
                                       @Query("kuanggongBzStr") String kuanggongBzStr,
                                       @Query("zaotuiStr") String zaotuiStr
                                           );




    /**
     * The same 29-key set as addKaoqinUser, except that deptId replaces dataId, plus moneyStr and
     * moneyBzStr at the end: 31 query values in all, sent as a POST with an empty body.
     */
    @POST("kaoqinBatchUpdate")
    Observable<BaseList> kaoqinBatchUpdate(@Query("deptId") String deptId,
                                     @Query("type") String type,
                                     @Query("dateShift") String date_shift,
                                     @Query("shiftId") String shiftId,
                                     @Query("userIdStr") String userIdStr,
                                     @Query("chuqinStr") String chuqinStr,
                                     @Query("jiabanStr") String jiabanStr,
                                     @Query("jiabanIdStr") String jiabanIdStr,
                                     @Query("jiabanBzStr") String jiabanBzStr,
                                     @Query("jiafangJiabanStr") String jiafangStr,
                                     @Query("jiafangJiabanIdStr") String jiafangIdStr,
                                     @Query("jiafangJiabanBzStr") String jiafangBzStr,
                                     @Query("jiabieStr") String jiabieStr,
                                     @Query("jiabieIdStr") String jiabieIdStr,
                                     @Query("jiabieBzStr") String jiabieBzStr,
                                     @Query("tiaoxiuStr") String tiaoxiuStr,
                                     @Query("tiaoxiuIdStr") String tiaoxiuIdStr,
                                     @Query("tiaoxiuBzStr") String taioxiuBzStr,
                                     @Query("dinggangStr") String dinganStr,
                                     @Query("dinggangIdStr") String dinggangIdStr,
                                     @Query("dinggangBzStr") String dinggangBzStr,
                                     @Query("jijianStr") String jijianStr,
                                     @Query("jijianIdStr") String jijianIdStr,
                                     @Query("jijianBzStr") String jijianBzStr,
                                     @Query("chidaoStr") String chidaoStr,
                                     @Query("kuanggongStr") String kuanggongStr,
                                     @Query("kuanggongIdStr") String kuanggongIdStr,
                                     @Query("kuanggongBzStr") String kuanggongBzStr,
                                     @Query("zaotuiStr") String zaotuiStr,
                                     @Query("moneyStr") String moneyStr,
                                     @Query("moneyBzStr") String moneyBzStr
    );

    /**
     * A POST with four query values and an empty body, sent to kaoqinGongziUpdate.
     */
    @POST("kaoqinGongziUpdate")
    Observable<BaseList> updateUserGongZi(@Query("type") String type,
                                          @Query("dataId") String dataId,
                                          @Query("moneyStr") String moneyStr,
                                          @Query("isAll") String isAll
    );

    /**
     * 32 query values. It has deptId, type, dateQuery and dateStr where kaoqinBatchUpdate has
     * deptId, type and dateShift, then the same attendance keys and the two money keys. The Java
     * names chidao and zaotuiTr map to chidaoStr and zaotuiStr.
     */
    @POST("kaoqinBatchUpdateForDays")
    Observable<BaseList> addKaoqinDayUser(@Query("deptId") String deptId,
                                          @Query("type") String type,
                                          @Query("dateQuery") String dateQuery,
                                          @Query("dateStr") String dateStr,
                                          @Query("shiftId") String shiftId,
                                          @Query("userIdStr") String userIdStr,
                                          @Query("chuqinStr") String chuqinStr,
                                          @Query("jiabanStr") String jiabanStr,
                                          @Query("jiabanIdStr") String jiabanIdStr,
                                          @Query("jiabanBzStr") String jiabanBzStr,
                                          @Query("jiafangJiabanStr") String jiafangJiabanStr,
                                          @Query("jiafangJiabanIdStr") String jiafangJiabanIdStr,
                                          @Query("jiafangJiabanBzStr") String jiafangJiabanBzStr,
                                          @Query("jiabieStr") String jiabieStr,
                                          @Query("jiabieIdStr") String jiabieIdStr,
                                          @Query("jiabieBzStr") String jiabieBzStr,
                                          @Query("tiaoxiuStr") String tiaoxiuStr,
                                          @Query("tiaoxiuIdStr") String tiaoxiuIdStr,
                                          @Query("tiaoxiuBzStr") String tiaoxiuBzStr,
                                          @Query("dinggangStr") String dinggangStr,
                                          @Query("dinggangIdStr") String dinggangIdStr,
                                          @Query("dinggangBzStr") String dinggangBzStr,
                                          @Query("jijianStr") String jijianStr,
                                          @Query("jijianIdStr") String jijianIdStr,
                                          @Query("jijianBzStr") String jijianBzStr,
                                          @Query("chidaoStr") String chidao,
                                          @Query("kuanggongStr") String kuanggongStr,
                                          @Query("kuanggongIdStr") String kuanggongIdStr,
                                          @Query("kuanggongBzStr") String kuanggongBzStr,
                                          @Query("zaotuiStr") String zaotuiTr,
                                          @Query("moneyStr") String moneyStr,
                                          @Query("moneyBzStr") String moneyBzStr
                                          );



    /**
     * Overloads the four-argument GET userGongziEdit in the personnel block. This two-argument
     * form is a POST to updateUsersBasicGongzi, and since both are all-String, arity alone decides
     * which one runs.
     */
    @POST("updateUsersBasicGongzi")
    Observable<BaseList> userGongziEdit(@Query("userIdStr") String userIds,
                                        @Query("moneyStr") String moneyStr);





    /**
     * A POST with lat and lon in the query string and an empty body. The coordinates are
     * preformatted Strings; for example String.valueOf(31.25) sends lat=31.25, so precision
     * depends on the caller's formatting.
     */
    @POST("addressListQry")
    Observable<BaseList> addressListQry(@Query("lat") String lat,
                                        @Query("lon") String lon);
    /**
     * Four filters, including dateQuery and keyword; null ones are left out of the URL.
     */
    @GET("gpsListQry")
    Observable<BaseList> gpsListQry(@Query("dataId") String dataId,
                                    @Query("dateQuery") String dateQuery,
                                    @Query("keyword") String keyword,
                                    @Query("type") String type);

    /**
     * The Java name kaoqinGongziSet targets basicGongziSet, with deptId and keyword.
     */
    @GET("basicGongziSet")
    Observable<BaseList> kaoqinGongziSet(@Query("deptId") String deptId,
                                         @Query("keyword") String keyword);


    /**
     * Takes dataId, dateQuery and keyword; gpsKaoqinDetails below narrows to one userId.
     */
    @GET("gpsKaoqinCheckList")
    Observable<BaseList> gpsKaoqinCheckList(@Query("dataId") String dataId,
                                       @Query("dateQuery") String dateQuery,
                                       @Query("keyword") String keyword);
    /**
     * Same deptId, userId, dateQuery order as userKaoqinDetails, sent to gpsKaoqinDetails.
     */
    @GET("gpsKaoqinDetails")
    Observable<BaseList> gpsKaoqinDetails(@Query("deptId") String deptId,
                                            @Query("userId") String userId,
                                            @Query("dateQuery") String dateQuery);

    /**
     * Takes no deptId, only userId and dateQuery.
     */
    @GET("gpsKaoqinDayDetails")
    Observable<BaseList> gpsKaoqinDayDetails(@Query("userId") String userId,
                                          @Query("dateQuery") String dateQuery);

    /**
     * Takes userId and dateQuery and sends them to userInfoCheck.
     */
    @GET("userInfoCheck")
    Observable<BaseList> userInfoCheck(@Query("userId") String userId,
                                       @Query("dateQuery") String dateQuery);

    /**
     * Paged, with dataId and dateQuery before pageSize and currentPage.
     */
    @GET("tsAndzgListQry")
    Observable<BaseList> tsAndzgListQry(@Query("dataId") String dataId,
                                        @Query("dateQuery") String dateQuery,
                                        @Query("pageSize") String pageSize,
                                        @Query("currentPage") String currentPage
    );

    /**
     * Nine query keys, ending with pageSize and currentPage. Filters passed as null are omitted,
     * so partial filtering needs no placeholders.
     */
    @GET("peixunIndexQry")
    Observable<BaseList> peixunIndexQry(@Query("type") String type,
                                        @Query("keyword") String keyword,
                                        @Query("typeId") String typeId,
                                        @Query("formatId") String formatId,
                                        @Query("statusId") String statusId,
                                        @Query("dateQuery") String dateQuery,
                                        @Query("recordType") String recordType,
                                        @Query("pageSize") String pageSize,
                                        @Query("currentPage") String currentPage
    );

    /**
     * -----------------------------------------部门
     */

    @GET("deptCostProfitYearReport")
    Observable<BaseList> deptCostProfitYearReport(@Query("dataId") String dataId,
                                                  @Query("dateQuery") String dateQuery
    );

    /**
     * Same dataId and dateQuery as deptCostProfitYearReport above, plus a type key.
     */
    @GET("deptCostProfitDetail")
    Observable<BaseList> deptCostProfitDetail(@Query("dataId") String dataId,
                                              @Query("dateQuery") String dateQuery,
                                               @Query("type") String type
    );


    //检查点
    @GET("deptJcdListQry")
    Observable<BaseList> deptJcdListQry(@Query("dataId") String dataId,
                                        @Query("dateQuery") String dateQuery);



    /**
     * Three query values sent to jcdScanCode with a GET.
     */
    @GET("jcdScanCode")
    Observable<BaseList> jcdScanCode(@Query("dataId") String dataId,
                                        @Query("type") String type,
                                        @Query("deptId") String deptId);

    /**
     * content travels in the URL of a GET, so its length is limited by what the client and server
     * accept for a URL.
     */
    @GET("updateGuideContent")
    Observable<BaseList> updateGuideContent(@Query("dataId") String dataId,
                                     @Query("content") String content);

    /**
     * Multipart POST in which score, normalIdStr, desc and the location fields go into the URL and
     * the map carries the parts.
     */
    @Multipart
    @POST("addJianchaInfo")
    Observable<BaseList> addJianchaInfo(@Query("dataId") String dataId,
                                        @Query("score") String score,
                                        @Query("normalIdStr") String normalIdStr,
                                        @Query("desc") String desc,
                                        @Query("lat") String lat,
                                        @Query("lon") String lon,
                                        @Query("locationAddress") String locationAddress,
                                        @PartMap Map<String, RequestBody> map);

    /**
     * Six keys, paged by pageSize and currentPage at the end.
     */
    @GET("tousuListQry")
    Observable<BaseList> tousuListQry(@Query("deptId") String deptId,
                                      @Query("dateQuery") String dateQuery,
                                      @Query("type") String type,
                                      @Query("status") String status,
                                      @Query("pageSize") String pageSize,
                                      @Query("currentPage") String currentPage);


    /**
     * Multipart POST to addZhengGai; dataId and the location values are query keys, and the map
     * carries the files.
     */
    @Multipart
    @POST("addZhengGai")
    Observable<BaseList> addZhengGai(@Query("dataId") String dataId,
                                     @Query("lat") String lat,
                                     @Query("lon") String lon,
                                     @Query("locationAddress") String locationAddress,
                                     @Query("desc") String desc,
                                     @PartMap Map<String, RequestBody> map);

    /**
     * Takes type, dataId and second as query values.
     */
    @GET("peixunDetail")
    Observable<BaseList> peixunDetail(@Query("type") String type,
                                      @Query("dataId") String dataId,
                                      @Query("second") String second);

    /**
     * Reads one entry by dataId.
     */
    @GET("jianchadianDetail")
    Observable<BaseList> jianchadianDetail(@Query("dataId") String dataId);


    /**
     * The Java name BaojieQry targets baojieInfoQry with a single dateQuery.
     */
    @GET("baojieInfoQry")
    Observable<BaseList> BaojieQry(@Query("dateQuery") String dateQuery);

    /**
     * Sends a GET to baojieWorkListQry with dateQuery, dataId and timeStr, whatever the Java name
     * suggests.
     */
    @GET("baojieWorkListQry")
    Observable<BaseList> BaojieDel(@Query("dateQuery") String dateQuery,
                                   @Query("dataId") String dataId,
                                   @Query("timeStr") String timeStr);


    /**
     * Goes to zhuguanInspectionQry with deptId and dateQuery.
     */
    @GET("zhuguanInspectionQry")
    Observable<BaseList> pzXunChaQry(@Query("deptId") String deptId,
                                     @Query("dateQuery") String dateQuery);


    /**
     * A GET to zgJianChaDetailsQry with dataId and dateQuery.
     */
    @GET("zgJianChaDetailsQry")
    Observable<BaseList> pzXunChaDel(@Query("dataId") String dataId,
                                     @Query("dateQuery") String dateQuery);

    /**
     * Goes to baojieInspectionQry, with the same deptId and dateQuery pair as pzXunChaQry.
     */
    @GET("baojieInspectionQry")
    Observable<BaseList> pzBaoJieQry(@Query("deptId") String deptId,
                                     @Query("dateQuery") String dateQuery);

    /**
     * Goes to inspectionListQry with deptId and dateQuery.
     */
    @GET("inspectionListQry")
    Observable<BaseList> pzJiancha(@Query("deptId") String deptId,
                                     @Query("dateQuery") String dateQuery);


    /**
     * Three keys, deptId, dataId and dateQuery, sent to inspectionDetailInfo.
     */
    @GET("inspectionDetailInfo")
    Observable<BaseList> pzJianchaDetails(@Query("deptId") String deptId,
                                          @Query("dataId") String dataId,
                                   @Query("dateQuery") String dateQuery);

    /**
     * Goes to baojieDetailsQry, with the same dataId and dateQuery pair as pzXunChaDel.
     */
    @GET("baojieDetailsQry")
    Observable<BaseList> pzBaoJieDel(@Query("dataId") String dataId,
                                     @Query("dateQuery") String dateQuery);


    /**
     * Goes to specWorkQry with deptId and dateQuery.
     */
    @GET("specWorkQry")
    Observable<BaseList> pzZuoYe(@Query("deptId") String deptId,
                                     @Query("dateQuery") String dateQuery);

    /**
     * Goes to specWorkDetailsQry with dataId and dateQuery.
     */
    @GET("specWorkDetailsQry")
    Observable<BaseList> pzZuoYeQry(@Query("dataId") String dataId,
                                     @Query("dateQuery") String dateQuery);

    /**
     * Goes to chenghuiQry with deptId and dateQuery.
     */
    @GET("chenghuiQry")
    Observable<BaseList> pzChenHuiQry(@Query("deptId") String deptId,
                                     @Query("dateQuery") String dateQuery);

    /**
     * Multipart POST to chenhuiHandle; ten text values go into the URL and the map supplies the
     * parts.
     */
    @Multipart
    @POST("chenhuiHandle")
    Observable<BaseList> pzChenHuiDo(@Query("type") String type,
                                     @Query("dataId") String dataId,
                                     @Query("deptId") String deptId,
                                     @Query("shiftIdStr") String shiftIdStr,
                                     @Query("sum1") String sum1,
                                     @Query("sum2") String sum2,
                                     @Query("desc") String desc,
                                     @Query("lat") String lat,
                                     @Query("lon") String lon,
                                     @Query("locationAddress") String locationAddress,
                                     @PartMap Map<String, RequestBody> map);


    /**
     * Same path and same query keys as keSuShouLi, but desc comes after the location values here.
     * Query order follows parameter order, so the two produce differently ordered URLs for the
     * same data.
     */
    @Multipart
    @POST("tousuHandle")
    Observable<BaseList> tousuHandle(@Query("type") String type,
                                     @Query("dataId") String dataId,
                                     @Query("lat") String lat,
                                     @Query("lon") String lon,
                                     @Query("locationAddress") String locationAddress,
                                     @Query("desc") String desc,
                                     @PartMap Map<String, RequestBody> map);

    /**
     * Multipart POST to xunjianHandle, with type, dataId, deptId, desc and the location in the
     * URL.
     */
    @Multipart
    @POST("xunjianHandle")
    Observable<BaseList> addXunCha(@Query("type") String type,
                                     @Query("dataId") String dataId,
                                     @Query("deptId") String deptId,
                                    @Query("desc") String desc,
                                     @Query("lat") String lat,
                                     @Query("lon") String lon,
                                     @Query("locationAddress") String locationAddress,
                                     @PartMap Map<String, RequestBody> map);


    /**
     * The path api/ is relative, so it resolves under the base URL's path. a and m are sent as
     * query keys exactly as given.
     */
    @GET("api/")
    Observable<BaseList> BXDown(@Query("a") String a,
                                @Query("m") String m,
                                @Query("dataId") String dataId,
                                @Query("uId") String uId);

    /**
     * Uses the same path as gongziMenuList above, so both Java methods hit one endpoint.
     */
    @GET("gongziMenuList")
    Observable<BaseList> ExamineCountQry();

    /**
     * Takes dataId, type, status and examineDescription. The description text is percent-encoded
     * in the URL.
     */
    @GET("kaoqinExamine")
    Observable<BaseList> KaoqinExamine(@Query("dataId") String dataId,
                                       @Query("type") String type,
                                       @Query("status") String status,
                                       @Query("examineDescription") String examineDescription);

    /**
     * The Java name LsgJieDiaoDetailQry targets loanUserInfo with dataId, opType and source.
     */
    @GET("loanUserInfo")
    Observable<BaseList> LsgJieDiaoDetailQry(@Query("dataId") String dataId,
                                             @Query("opType") String opType,
                                             @Query("source") String source);

    /**
     * Six keys, with pageSize and currentPage last.
     */
    @GET("qiandaoListQry")
    Observable<BaseList> QiandaoListQry(@Query("dataId") String dataId,
                                        @Query("type") String type,
                                        @Query("typeId") String typeId,
                                        @Query("dateQuery") String dateQuery,
                                        @Query("pageSize") String pageSize,
                                        @Query("currentPage") String currentPage);

    /**
     * Paged list filtered by typeId, dateQuery, status and keyword.
     */
    @GET("qianpiExamineListQry")
    Observable<BaseList> QianpiExamineListQry(@Query("typeId") String typeId,
                                              @Query("dateQuery") String dateQuery,
                                              @Query("status") String status,
                                              @Query("keyword") String keyword,
                                              @Query("pageSize") String pageSize,
                                              @Query("currentPage") String currentPage);

    /**
     * Takes the same keyword, status and paging keys as RenshiExamineListQry and
     * BukaExamineListQry.
     */
    @GET("qingjiaExamineListQry")
    Observable<BaseList> QingjiaExamineListQry(@Query("keyword") String keyword,
                                               @Query("status") String status,
                                               @Query("pageSize") String pageSize,
                                               @Query("currentPage") String currentPage);

    /**
     * The Java name QingjiaListQry targets qingjiaQry; paged after dateQuery and status.
     */
    @GET("qingjiaQry")
    Observable<BaseList> QingjiaListQry(@Query("dateQuery") String dateQuery,
                                        @Query("status") String status,
                                        @Query("pageSize") String pageSize,
                                        @Query("currentPage") String currentPage);

    /**
     * Same four keys in the same order as QingjiaExamineListQry, sent to renshiExamineListQry.
     */
    @GET("renshiExamineListQry")
    Observable<BaseList> RenshiExamineListQry(@Query("keyword") String keyword,
                                              @Query("status") String status,
                                              @Query("pageSize") String pageSize,
                                              @Query("currentPage") String currentPage);

    /**
     * Same type, dataId, name and isEdit keys as addShebei, sent to addDepartment with a GET.
     */
    @GET("addDepartment")
    Observable<BaseList> addDepartment(@Query("type") String type,
                                       @Query("dataId") String dataId,
                                       @Query("name") String name,
                                       @Query("isEdit") String isEdit);

    /**
     * The 29-key attendance set of addKaoqinUser with deptId in place of dataId, sent as a POST
     * with an empty body.
     */
    @POST("addGongziKaoqinUser")
    Observable<BaseList> addGongziKaoqinUser(@Query("deptId") String deptId,
                                             @Query("type") String type,
                                             @Query("dateShift") String dateShift,
                                             @Query("shiftId") String shiftId,
                                             @Query("userIdStr") String userIdStr,
                                             @Query("chuqinStr") String chuqinStr,
                                             @Query("jiabanStr") String jiabanStr,
                                             @Query("jiabanIdStr") String jiabanIdStr,
                                             @Query("jiabanBzStr") String jiabanBzStr,
                                             @Query("jiafangJiabanStr") String jiafangJiabanStr,
                                             @Query("jiafangJiabanIdStr") String jiafangJiabanIdStr,
                                             @Query("jiafangJiabanBzStr") String jiafangJiabanBzStr,
                                             @Query("jiabieStr") String jiabieStr,
                                             @Query("jiabieIdStr") String jiabieIdStr,
                                             @Query("jiabieBzStr") String jiabieBzStr,
                                             @Query("tiaoxiuStr") String tiaoxiuStr,
                                             @Query("tiaoxiuIdStr") String tiaoxiuIdStr,
                                             @Query("tiaoxiuBzStr") String tiaoxiuBzStr,
                                             @Query("dinggangStr") String dinggangStr,
                                             @Query("dinggangIdStr") String dinggangIdStr,
                                             @Query("dinggangBzStr") String dinggangBzStr,
                                             @Query("jijianStr") String jijianStr,
                                             @Query("jijianIdStr") String jijianIdStr,
                                             @Query("jijianBzStr") String jijianBzStr,
                                             @Query("chidaoStr") String chidaoStr,
                                             @Query("kuanggongStr") String kuanggongStr,
                                             @Query("kuanggongIdStr") String kuanggongIdStr,
                                             @Query("kuanggongBzStr") String kuanggongBzStr,
                                             @Query("zaotuiStr") String zaotuiStr);

    /**
     * Seven query values in one GET to addJianChaDianPinDu.
     */
    @GET("addJianChaDianPinDu")
    Observable<BaseList> addJianChaDianPinDu(@Query("dataId") String dataId,
                                             @Query("opType") String opType,
                                             @Query("type") String type,
                                             @Query("sum") String sum,
                                             @Query("times") String times,
                                             @Query("isZeRen") String isZeRen,
                                             @Query("isPingZhi") String isPingZhi);

    /**
     * Takes dataId, name and type, sent to addJianchaDian.
     */
    @GET("addJianchaDian")
    Observable<BaseList> addJianchaDian(@Query("dataId") String dataId,
                                        @Query("name") String name,
                                        @Query("type") String type);

    /**
     * Multipart POST with eleven text values in the URL and files in the map.
     */
    @Multipart
    @POST("addMonthlyPlan")
    Observable<BaseList> addMonthlyPlan(@Query("dataId") String dataId,
                                        @Query("deptId") String deptId,
                                        @Query("name") String name,
                                        @Query("typeId") String typeId,
                                        @Query("timeStr") String timeStr,
                                        @Query("content") String content,
                                        @Query("type") String type,
                                        @Query("lat") String lat,
                                        @Query("lon") String lon,
                                        @Query("locationAddress") String locationAddress,
                                        @Query("desc") String desc,
                                        @PartMap Map<String, RequestBody> map);

    /**
     * Multipart POST to addQiandao. delImgIdStr travels in the query string, while new files go in
     * the map.
     */
    @Multipart
    @POST("addQiandao")
    Observable<BaseList> addQiandao(@Query("dataId") String dataId,
                                    @Query("deptId") String deptId,
                                    @Query("dateStr") String dateStr,
                                    @Query("type") String type,
                                    @Query("typeId") String typeId,
                                    @Query("descriptions") String descriptions,
                                    @Query("workSum") String workSum,
                                    @Query("factSum") String factSum,
                                    @Query("lat") String lat,
                                    @Query("lon") String lon,
                                    @Query("locationAddress") String locationAddress,
                                    @Query("delImgIdStr") String delImgIdStr,
                                    @PartMap Map<String, RequestBody> map);

    /**
     * A plain POST to specWorkAdd with an empty body. The Java name addZuoYe differs only in the
     * case of one letter from the multipart addZuoye below, which targets another path.
     */
    @POST("specWorkAdd")
    Observable<BaseList> addZuoYe(@Query("deptId") String deptId,
                                  @Query("name") String name,
                                  @Query("sum") String sum,
                                  @Query("dateStart") String dateStart,
                                  @Query("dateEnd") String dateEnd,
                                  @Query("desc") String desc);

    /**
     * Multipart POST to addZuoye, the path baojieAdd also uses. This form sends no type or timeStr
     * keys.
     */
    @Multipart
    @POST("addZuoye")
    Observable<BaseList> addZuoye(@Query("dataId") String dataId,
                                  @Query("desc") String desc,
                                  @Query("lat") String lat,
                                  @Query("lon") String lon,
                                  @Query("locationAddress") String locationAddress,
                                  @PartMap Map<String, RequestBody> map);

    /**
     * A parameterless GET to birthdayTipsRead.
     */
    @GET("birthdayTipsRead")
    Observable<BaseList> birthdayTipsRead();

    /**
     * Sends one dataId to callMobile.
     */
    @GET("callMobile")
    Observable<BaseList> callMobile(@Query("dataId") String dataId);

    /**
     * Paged list with keyword, dateQuery and sortType before the page keys.
     */
    @GET("costProfitDetails")
    Observable<BaseList> costProfitDetails(@Query("keyword") String keyword,
                                           @Query("dateQuery") String dateQuery,
                                           @Query("sortType") String sortType,
                                           @Query("pageSize") String pageSize,
                                           @Query("currentPage") String currentPage);

    /**
     * Reaches delBaseData through a GET with one dataId.
     */
    @GET("delBaseData")
    Observable<BaseList> delBaseData(@Query("dataId") String dataId);

    /**
     * Takes one dataId, whereas delKaoqinException takes deptId and dataIdStr under a different
     * path.
     */
    @GET("delKqException")
    Observable<BaseList> delKqException(@Query("dataId") String dataId);

    /**
     * Reaches delMonthlyPlan through a GET with one dataId.
     */
    @GET("delMonthlyPlan")
    Observable<BaseList> delMonthlyPlan(@Query("dataId") String dataId);

    /**
     * Reaches delPushMsg through a GET with one dataId.
     */
    @GET("delPushMsg")
    Observable<BaseList> delPushMsg(@Query("dataId") String dataId);

    /**
     * type comes before dataId here, so the URL reads delQiandao?type=..&dataId=...
     */
    @GET("delQiandao")
    Observable<BaseList> delQiandao(@Query("type") String type,
                                    @Query("dataId") String dataId);

    /**
     * Reads by deptId alone.
     */
    @GET("deptBaseDataQry")
    Observable<BaseList> deptBaseDataQry(@Query("deptId") String deptId);

    /**
     * Takes deptId and dateQuery, sent to deptJianChaMonthlyQry.
     */
    @GET("deptJianChaMonthlyQry")
    Observable<BaseList> deptJianChaMonthlyQry(@Query("deptId") String deptId,
                                               @Query("dateQuery") String dateQuery);

    /**
     * Takes one deptId, sent to deptManagementMap.
     */
    @GET("deptManagementMap")
    Observable<BaseList> deptManagementMap(@Query("deptId") String deptId);

    /**
     * Paged list filtered by deptId, typeId and dateQuery.
     */
    @GET("deptPeixunListQry")
    Observable<BaseList> deptPeixunListQry(@Query("deptId") String deptId,
                                           @Query("typeId") String typeId,
                                           @Query("dateQuery") String dateQuery,
                                           @Query("pageSize") String pageSize,
                                           @Query("currentPage") String currentPage);

    /**
     * keyword comes before dataIdStr in the URL.
     */
    @GET("deptShiKuangListQry")
    Observable<BaseList> deptShiKuangListQry(@Query("keyword") String keyword,
                                             @Query("dataIdStr") String dataIdStr);

    /**
     * Six keys, including status, with paging last.
     */
    @GET("deptShiKuangTsQry")
    Observable<BaseList> deptShiKuangTsQry(@Query("deptId") String deptId,
                                           @Query("dateQuery") String dateQuery,
                                           @Query("type") String type,
                                           @Query("status") String status,
                                           @Query("pageSize") String pageSize,
                                           @Query("currentPage") String currentPage);

    /**
     * Same shape as deptShiKuangTsQry but with no status key.
     */
    @GET("deptShiKuangZgQry")
    Observable<BaseList> deptShiKuangZgQry(@Query("deptId") String deptId,
                                           @Query("dateQuery") String dateQuery,
                                           @Query("type") String type,
                                           @Query("pageSize") String pageSize,
                                           @Query("currentPage") String currentPage);

    /**
     * Multipart POST to specWorkHandle, with type, dataId, deptId, desc and the location as query
     * keys.
     */
    @Multipart
    @POST("specWorkHandle")
    Observable<BaseList> doZuoYe(@Query("type") String type,
                                 @Query("dataId") String dataId,
                                 @Query("deptId") String deptId,
                                 @Query("desc") String desc,
                                 @Query("lat") String lat,
                                 @Query("lon") String lon,
                                 @Query("locationAddress") String locationAddress,
                                 @PartMap Map<String, RequestBody> map);

    //修改头像
    @Multipart
    @POST("editAvatar")
    Observable<BaseList> editAvatar(@Part MultipartBody.Part image);

    /**
     * Reaches feeDel through a GET with one dataId.
     */
    @GET("feeDel")
    Observable<BaseList> feeDel(@Query("dataId") String dataId);

    /**
     * A parameterless GET to feeOddNum.
     */
    @GET("feeOddNum")
    Observable<BaseList> feeOddNum();

    /**
     * Multipart POST with eight query values and the map for files. nameStr, typeIdStr, moneyStr
     * and descriptionsStr are each one opaque query value built by the caller.
     */
    @Multipart
    @POST("feiYongApplyAdd")
    Observable<BaseList> feiYongApplyAdd(@Query("dataId") String dataId,
                                         @Query("allMoney") String allMoney,
                                         @Query("nameStr") String nameStr,
                                         @Query("typeIdStr") String typeIdStr,
                                         @Query("moneyStr") String moneyStr,
                                         @Query("descriptionsStr") String descriptionsStr,
                                         @Query("delImgIdStr") String delImgIdStr,
                                         @Query("deptId") String deptId,
                                         @PartMap Map<String, RequestBody> map);

    /**
     * Paged list filtered by keyword and status.
     */
    @GET("feiYongExamineListQry")
    Observable<BaseList> feiYongExamineListQry(@Query("keyword") String keyword,
                                               @Query("status") String status,
                                               @Query("pageSize") String pageSize,
                                               @Query("currentPage") String currentPage);

    /**
     * Paged list filtered by statusId, typeId and keyword.
     */
    @GET("feiYongListQry")
    Observable<BaseList> feiYongListQry(@Query("statusId") String statusId,
                                        @Query("typeId") String typeId,
                                        @Query("keyword") String keyword,
                                        @Query("pageSize") String pageSize,
                                        @Query("currentPage") String currentPage);

    /**
     * Takes dataId, status and examineDescription, the same trio as qianpiExamine and
     * wuliaoExamine's outer keys.
     */
    @GET("gongziExamine")
    Observable<BaseList> gongziExamine(@Query("dataId") String dataId,
                                       @Query("status") String status,
                                       @Query("examineDescription") String examineDescription);

    /**
     * Paged list with status, dateQuery, deptName and keyword filters.
     */
    @GET("gongziExamineListQry")
    Observable<BaseList> gongziExamineListQry(@Query("status") String status,
                                              @Query("dateQuery") String dateQuery,
                                              @Query("deptName") String deptName,
                                              @Query("keyword") String keyword,
                                              @Query("pageSize") String pageSize,
                                              @Query("currentPage") String currentPage);

    /**
     * Paged by pageSize and currentPage after a dateQuery.
     */
    @GET("gongziListQry")
    Observable<BaseList> gongziListQry(@Query("dateQuery") String dateQuery,
                                       @Query("pageSize") String pageSize,
                                       @Query("currentPage") String currentPage);

    /**
     * Reads one record by dataId.
     */
    @GET("jcRecordDetail")
    Observable<BaseList> jcRecordDetail(@Query("dataId") String dataId);

    /**
     * Takes one deptId, sent to jianchaListQry.
     */
    @GET("jianchaListQry")
    Observable<BaseList> jianchaListQry(@Query("deptId") String deptId);

    /**
     * Paged list with deptId, dateQuery and type.
     */
    @GET("jianchaZhengGaiQry")
    Observable<BaseList> jianchaZhengGaiQry(@Query("deptId") String deptId,
                                            @Query("dateQuery") String dateQuery,
                                            @Query("type") String type,
                                            @Query("pageSize") String pageSize,
                                            @Query("currentPage") String currentPage);

    /**
     * Takes deptId and dateQuery, sent to jianchaZhuGuanQry.
     */
    @GET("jianchaZhuGuanQry")
    Observable<BaseList> jianchaZhuGuanQry(@Query("deptId") String deptId,
                                           @Query("dateQuery") String dateQuery);

    //考试
    @GET("kaoShiAnswerUpload")
    Observable<BaseList> kaoShiAnswerUpload(@Query("dataId") String dataId,
                                            @Query("planId") String planId,
                                            @Query("topicIds") String topicIds,
                                            @Query("answerStr") String answerStr);

    /**
     * A parameterless GET to kaoShiPlanList.
     */
    @GET("kaoShiPlanList")
    Observable<BaseList> kaoShiPlanList();

    /**
     * Reads by one dataId.
     */
    @GET("kaoShiResultDetails")
    Observable<BaseList> kaoShiResultDetails(@Query("dataId") String dataId);

    /**
     * Takes dataId and planId, the same pair kaoShiAnswerUpload above sends with its answers.
     */
    @GET("kaoShiTopicDetails")
    Observable<BaseList> kaoShiTopicDetails(@Query("dataId") String dataId,
                                            @Query("planId") String planId);

    /**
     * Same dataId, type and image Part shape as gongziCheckSign, but it posts to xinziCheckSign.
     */
    @Multipart
    @POST("xinziCheckSign")
    Observable<BaseList> kaoingGongziCheckSign(@Query("dataId") String dataId,
                                               @Query("type") String type,
                                               @Part MultipartBody.Part image);

    /**
     * Four keys in the order deptId, userId, dateQuery, type.
     */
    @GET("kaoqinCheckInfoDetail")
    Observable<BaseList> kaoqinCheckInfoDetail(@Query("deptId") String deptId,
                                               @Query("userId") String userId,
                                               @Query("dateQuery") String dateQuery,
                                               @Query("type") String type);

    /**
     * Ten query values sent by GET, with deptId first. kaoqinDayInfoEdit below takes the same keys
     * but with userId first.
     */
    @GET("kaoqinCheckInfoEdit")
    Observable<BaseList> kaoqinCheckInfoEdit(@Query("deptId") String deptId,
                                             @Query("userId") String userId,
                                             @Query("dateQuery") String dateQuery,
                                             @Query("type") String type,
                                             @Query("shiftIdStr") String shiftIdStr,
                                             @Query("typeIdStr") String typeIdStr,
                                             @Query("timeStr") String timeStr,
                                             @Query("desc") String desc,
                                             @Query("jijianIdStr") String jijianIdStr,
                                             @Query("jijianStr") String jijianStr);

    /**
     * Takes dataId and dateQuery, sent to kaoqinCheckList.
     */
    @GET("kaoqinCheckList")
    Observable<BaseList> kaoqinCheckList(@Query("dataId") String dataId,
                                         @Query("dateQuery") String dateQuery);

    /**
     * Multipart POST with one image Part; the five identifying values go in the URL.
     */
    @Multipart
    @POST("kaoqinCheckSign")
    Observable<BaseList> kaoqinCheckSign(@Query("dataId") String dataId,
                                         @Query("deptId") String deptId,
                                         @Query("userId") String userId,
                                         @Query("type") String type,
                                         @Query("dateQuery") String dateQuery,
                                         @Part MultipartBody.Part image);

    /**
     * Takes deptId, dateQuery and shiftId, sent to kaoqinDayDetail.
     */
    @GET("kaoqinDayDetail")
    Observable<BaseList> kaoqinDayDetail(@Query("deptId") String deptId,
                                         @Query("dateQuery") String dateQuery,
                                         @Query("shiftId") String shiftId);

    /**
     * Same ten keys as kaoqinCheckInfoEdit, but userId comes first, so callers switching between
     * the two must reorder their arguments.
     */
    @GET("kaoqinDayInfoEdit")
    Observable<BaseList> kaoqinDayInfoEdit(@Query("userId") String userId,
                                           @Query("deptId") String deptId,
                                           @Query("dateQuery") String dateQuery,
                                           @Query("type") String type,
                                           @Query("shiftIdStr") String shiftIdStr,
                                           @Query("typeIdStr") String typeIdStr,
                                           @Query("timeStr") String timeStr,
                                           @Query("desc") String desc,
                                           @Query("jijianIdStr") String jijianIdStr,
                                           @Query("jijianStr") String jijianStr);

    /**
     * The path text kaoqinGongizUserQry is what the server matches, so it stays as written.
     */
    @GET("kaoqinGongizUserQry")
    Observable<BaseList> kaoqinGongizUserQry(@Query("deptId") String deptId,
                                             @Query("dateQuery") String dateQuery,
                                             @Query("shiftId") String shiftId,
                                             @Query("userIdStr") String userIdStr);

    /**
     * Same four keys as kaoqinCheckInfoDetail, sent to kaoqinGongziCheckInfoDetail.
     */
    @GET("kaoqinGongziCheckInfoDetail")
    Observable<BaseList> kaoqinGongziCheckInfoDetail(@Query("deptId") String deptId,
                                                     @Query("userId") String userId,
                                                     @Query("dateQuery") String dateQuery,
                                                     @Query("type") String type);

    /**
     * Same ten keys, with userId first, as kaoqinDayInfoEdit, sent to kaoqinGongziCheckInfoEdit.
     */
    @GET("kaoqinGongziCheckInfoEdit")
    Observable<BaseList> kaoqinGongziCheckInfoEdit(@Query("userId") String userId,
                                                   @Query("deptId") String deptId,
                                                   @Query("dateQuery") String dateQuery,
                                                   @Query("type") String type,
                                                   @Query("shiftIdStr") String shiftIdStr,
                                                   @Query("typeIdStr") String typeIdStr,
                                                   @Query("timeStr") String timeStr,
                                                   @Query("desc") String desc,
                                                   @Query("jijianIdStr") String jijianIdStr,
                                                   @Query("jijianStr") String jijianStr);

    /**
     * Same shape as kaoqinCheckSign, with one image Part, posted to kaoqinGongziCheckSign.
     */
    @Multipart
    @POST("kaoqinGongziCheckSign")
    Observable<BaseList> kaoqinGongziCheckSign(@Query("dataId") String dataId,
                                               @Query("deptId") String deptId,
                                               @Query("userId") String userId,
                                               @Query("type") String type,
                                               @Query("dateQuery") String dateQuery,
                                               @Part MultipartBody.Part image);

    /**
     * The path uses the casing kaoQinGongziExamine, which differs from the Java name; URL paths
     * are case-sensitive, so it stays as written.
     */
    @GET("kaoQinGongziExamine")
    Observable<BaseList> kaoqinGongziExamine(@Query("dataId") String dataId,
                                             @Query("status") String status,
                                             @Query("examineDescription") String examineDescription);

    /**
     * Paged list with the same filters as gongziExamineListQry, sent to
     * kaoQinggongziExamineListQry.
     */
    @GET("kaoQinggongziExamineListQry")
    Observable<BaseList> kaoqinGongziExamineListQry(@Query("status") String status,
                                                    @Query("dateQuery") String dateQuery,
                                                    @Query("deptName") String deptName,
                                                    @Query("keyword") String keyword,
                                                    @Query("pageSize") String pageSize,
                                                    @Query("currentPage") String currentPage);

    /**
     * Five filters, including roleIdStr, for kaoqinIndexQry.
     */
    @GET("kaoqinIndexQry")
    Observable<BaseList> kaoqinIndexQry(@Query("dateQuery") String dateQuery,
                                        @Query("deptId") String deptId,
                                        @Query("shiftId") String shiftId,
                                        @Query("keyword") String keyword,
                                        @Query("roleIdStr") String roleIdStr);

    /**
     * Same four keys in the same order as kaoqinCheckInfoDetail, sent to kqCheckInfoDetail.
     */
    @GET("kqCheckInfoDetail")
    Observable<BaseList> kqCheckInfoDetail(@Query("deptId") String deptId,
                                           @Query("userId") String userId,
                                           @Query("dateQuery") String dateQuery,
                                           @Query("type") String type);

    /**
     * Takes shiftId, deptId and yearMonth; gongziDownload uses the same yearMonth key.
     */
    @GET("kqDownload")
    Observable<BaseList> kqDownload(@Query("shiftId") String shiftId,
                                    @Query("deptId") String deptId,
                                    @Query("yearMonth") String yearMonth);

    /**
     * Same parameters and order as kaoqinExceptionHandle, sent to kqExceptionHandle. The single
     * image Part is added before the map's parts.
     */
    @Multipart
    @POST("kqExceptionHandle")
    Observable<BaseList> kqExceptionHandle(@Query("dataId") String dataId,
                                           @Query("deptId") String deptId,
                                           @Query("userId") String userId,
                                           @Query("shiftId") String shiftId,
                                           @Query("dateQuery") String dateQuery,
                                           @Query("type") String type,
                                           @Query("desc") String desc,
                                           @Query("descIdStr") String descIdStr,
                                           @Query("delImgIdStr") String delImgIdStr,
                                           @Part MultipartBody.Part image,
                                           @PartMap Map<String, RequestBody> map);

    /**
     * The Java name kqUserDayQry targets kaoqinDayDetails, with shiftId before dateQuery.
     */
    @GET("kaoqinDayDetails")
    Observable<BaseList> kqUserDayQry(@Query("deptId") String deptId,
                                      @Query("userId") String userId,
                                      @Query("shiftId") String shiftId,
                                      @Query("dateQuery") String dateQuery);

    /**
     * Six filters, the last being type, with no paging.
     */
    @GET("kqUserListQry")
    Observable<BaseList> kqUserListQry(@Query("deptId") String deptId,
                                       @Query("shiftId") String shiftId,
                                       @Query("dateQuery") String dateQuery,
                                       @Query("roleIdStr") String roleIdStr,
                                       @Query("keyword") String keyword,
                                       @Query("type") String type);

    /**
     * Takes dataId, dateQuery, typeId and isDown, sent to monthlyPlanListQry.
     */
    @GET("monthlyPlanListQry")
    Observable<BaseList> monthlyPlanListQry(@Query("dataId") String dataId,
                                            @Query("dateQuery") String dateQuery,
                                            @Query("typeId") String typeId,
                                            @Query("isDown") String isDown);

    /**
     * Multipart POST with deptId and dateQuery in the URL and one image Part in the body.
     */
    @Multipart
    @POST("monthlyReportSign")
    Observable<BaseList> monthlyReportSign(@Query("deptId") String deptId,
                                           @Query("dateQuery") String dateQuery,
                                           @Part MultipartBody.Part image);

    //签批
    @Multipart
    @POST("qianpiAdd")
    Observable<BaseList> qianpiAdd(@Query("type") String type,
                                   @Query("dataId") String dataId,
                                   @Query("typeId") String typeId,
                                   @Query("descriptions") String descriptions,
                                   @Query("delImgIdStr") String delImgIdStr,
                                   @Query("examineUserIdStr") String examineUserIdStr,
                                   @Query("ncopyUserIdStr") String ncopyUserIdStr,
                                   @PartMap Map<String, RequestBody> map);

    /**
     * Reaches qianpiDel through a GET with one dataId.
     */
    @GET("qianpiDel")
    Observable<BaseList> qianpiDel(@Query("dataId") String dataId);

    /**
     * Takes dataId, status and examineDescription.
     */
    @GET("qianpiExamine")
    Observable<BaseList> qianpiExamine(@Query("dataId") String dataId,
                                       @Query("status") String status,
                                       @Query("examineDescription") String examineDescription);

    /**
     * Takes dataId and isCopyUser, sent to qianpiInfoDetail.
     */
    @GET("qianpiInfoDetail")
    Observable<BaseList> qianpiInfoDetail(@Query("dataId") String dataId,
                                          @Query("isCopyUser") String isCopyUser);

    /**
     * Paged list filtered by typeId, dateQuery and statusId.
     */
    @GET("qianpiListQry")
    Observable<BaseList> qianpiListQry(@Query("typeId") String typeId,
                                       @Query("dateQuery") String dateQuery,
                                       @Query("statusId") String statusId,
                                       @Query("pageSize") String pageSize,
                                       @Query("currentPage") String currentPage);

    /**
     * A parameterless GET to qianpiTypeListQry.
     */
    @GET("qianpiTypeListQry")
    Observable<BaseList> qianpiTypeListQry();

    /**
     * keyword comes before userIdStr in the URL.
     */
    @GET("qianpiUserListQry")
    Observable<BaseList> qianpiUserListQry(@Query("keyword") String keyword,
                                           @Query("userIdStr") String userIdStr);

    /**
     * A parameterless GET to queryUserInfo.
     */
    @GET("queryUserInfo")
    Observable<BaseList> queryUserInfo();

    /**
     * Takes dataId and type, sent to receiveListQry.
     */
    @GET("receiveListQry")
    Observable<BaseList> receiveListQry(@Query("dataId") String dataId,
                                        @Query("type") String type);

    /**
     * Takes a single type filter.
     */
    @GET("renshiReasonListQry")
    Observable<BaseList> renshiReasonListQry(@Query("type") String type);

    /**
     * Same three-key range signature as reportForFee, sent to reportForDeptCollection.
     */
    @GET("reportForDeptCollection")
    Observable<BaseList> reportForDeptCollection(@Query("dataIdStr") String dataIdStr,
                                                 @Query("dateStart") String dateStart,
                                                 @Query("dateEnd") String dateEnd);

    /**
     * Takes dateQuery and deptId, in that order.
     */
    @GET("reportForFeeDetails")
    Observable<BaseList> reportForFeeDetails(@Query("dateQuery") String dateQuery,
                                             @Query("deptId") String deptId);

    /**
     * A parameterless GET to reportTypeQry.
     */
    @GET("reportTypeQry")
    Observable<BaseList> reportTypeQry();

    /**
     * Reads one record by dataId.
     */
    @GET("tousuDetail")
    Observable<BaseList> tousuDetail(@Query("dataId") String dataId);

    /**
     * Reaches userDel through a GET with one userId in the URL.
     */
    @GET("userDel")
    Observable<BaseList> userDel(@Query("userId") String userId);

    /**
     * Reads by one dataId, where userGongziBaseDataDetail uses userId and deptId.
     */
    @GET("userGongziBaseData")
    Observable<BaseList> userGongziBaseData(@Query("dataId") String dataId);

    /**
     * Takes dataId and dateQuery, sent to userPaiBanDetails.
     */
    @GET("userPaiBanDetails")
    Observable<BaseList> userPaiBanDetails(@Query("dataId") String dataId,
                                           @Query("dateQuery") String dateQuery);

    /**
     * Paged list keyed by userId, dateQuery, changeType and isRead.
     */
    @GET("userReportMonthlyQry")
    Observable<BaseList> userReportMonthlyQry(@Query("userId") String userId,
                                              @Query("dateQuery") String dateQuery,
                                              @Query("changeType") String changeType,
                                              @Query("isRead") String isRead,
                                              @Query("pageSize") String pageSize,
                                              @Query("currentPage") String currentPage);


    /**
     * ------------------------------物料---------------------------------
     */

    @GET("wuliaoAllotRuku")
    Observable<BaseList> wuliaAllotRuku(@Query("allotId") String allotId,
                                        @Query("materialId") String materialId);

    /**
     * Sends deptId, materialId and sum as query values of a GET; sum is a String the caller
     * formats.
     */
    @GET("wuliaoAddCar")
    Observable<BaseList> wuliaoAddCar(@Query("deptId") String deptId,
                                      @Query("materialId") String materialId,
                                      @Query("sum") String sum);

    /**
     * Takes allotId, deptId, recevieDeptId, desc, dataIdStr and sumStr. dataIdStr and sumStr are
     * separate opaque strings, so callers keep their entries matched.
     */
    @GET("wuliaoAllotAdd")
    Observable<BaseList> wuliaoAllotAdd(@Query("allotId") String allotId,
                                        @Query("deptId") String deptId,
                                        @Query("recevieDeptId") String recevieDeptId,
                                        @Query("desc") String desc,
                                        @Query("dataIdStr") String dataIdStr,
                                        @Query("sumStr") String sumStr);

    /**
     * Reaches wuliaoAllotDel through a GET with one allotId.
     */
    @GET("wuliaoAllotDel")
    Observable<BaseList> wuliaoAllotDel(@Query("allotId") String allotId);

    /**
     * Takes allotId and type, sent to wuliaoAllotDetail.
     */
    @GET("wuliaoAllotDetail")
    Observable<BaseList> wuliaoAllotDetail(@Query("allotId") String allotId,
                                           @Query("type") String type);

    /**
     * Seven keys, with paging last.
     */
    @GET("wuliaoAllotListQry")
    Observable<BaseList> wuliaoAllotListQry(@Query("deptId") String deptId,
                                            @Query("type") String type,
                                            @Query("dateQuery") String dateQuery,
                                            @Query("status") String status,
                                            @Query("keyword") String keyword,
                                            @Query("pageSize") String pageSize,
                                            @Query("currentPage") String currentPage);

    /**
     * Takes allotId, materialId and sum, sent to wuliaoAllotRukuNum.
     */
    @GET("wuliaoAllotRukuNum")
    Observable<BaseList> wuliaoAllotRukuNum(@Query("allotId") String allotId,
                                            @Query("materialId") String materialId,
                                            @Query("sum") String sum);

    /**
     * Multipart POST with one image Part followed by the map's parts, in parameter order; allotId
     * and desc go in the URL.
     */
    @Multipart
    @POST("wuliaoAllotSign")
    Observable<BaseList> wuliaoAllotSign(@Query("allotId") String allotId,
                                         @Query("desc") String desc,
                                         @Part MultipartBody.Part image,
                                         @PartMap Map<String, RequestBody> map);

    /**
     * Takes one dataId, sent to wuliaoCategoryQry.
     */
    @GET("wuliaoCategoryQry")
    Observable<BaseList> wuliaoCategoryQry(@Query("dataId") String dataId);

    /**
     * Multipart POST in which stars, content and isAnony are query keys and the map carries the
     * files.
     */
    @Multipart
    @POST("wuliaoComment")
    Observable<BaseList> wuliaoComment(@Query("materialId") String materialId,
                                       @Query("stars") String stars,
                                       @Query("content") String content,
                                       @Query("isAnony") String isAnony,
                                       @PartMap Map<String, RequestBody> map);

    /**
     * Paged list by materialId.
     */
    @GET("wuliaoCommentListQry")
    Observable<BaseList> wuliaoCommentListQry(@Query("materialId") String materialId,
                                              @Query("pageSize") String pageSize,
                                              @Query("currentPage") String currentPage);

    /**
     * Takes deptId and materialId, sent to wuliaoDetailInfo.
     */
    @GET("wuliaoDetailInfo")
    Observable<BaseList> wuliaoDetailInfo(@Query("deptId") String deptId,
                                          @Query("materialId") String materialId);

    /**
     * Adds str1 and str2, passed through as given, between status and examineDescription.
     */
    @GET("wuliaoExamine")
    Observable<BaseList> wuliaoExamine(@Query("dataId") String dataId,
                                       @Query("status") String status,
                                       @Query("str1") String str1,
                                       @Query("str2") String str2,
                                       @Query("examineDescription") String examineDescription);

    /**
     * Paged list filtered by dateQuery, status and keyword.
     */
    @GET("wuliaoExamineListQry")
    Observable<BaseList> wuliaoExamineListQry(@Query("dateQuery") String dateQuery,
                                              @Query("status") String status,
                                              @Query("keyword") String keyword,
                                              @Query("pageSize") String pageSize,
                                              @Query("currentPage") String currentPage);

    /**
     * Three separate status keys plus keyword, with paging last.
     */
    @GET("wuliaoInventoryQry")
    Observable<BaseList> wuliaoInventoryQry(@Query("deptId") String deptId,
                                            @Query("status1") String status1,
                                            @Query("status2") String status2,
                                            @Query("status3") String status3,
                                            @Query("keyword") String keyword,
                                            @Query("pageSize") String pageSize,
                                            @Query("currentPage") String currentPage);

    /**
     * Seven keys, with keyword first and paging last.
     */
    @GET("wuliaoListQry")
    Observable<BaseList> wuliaoListQry(@Query("keyword") String keyword,
                                       @Query("deptId") String deptId,
                                       @Query("categoryId") String categoryId,
                                       @Query("configId") String configId,
                                       @Query("supplierId") String supplierId,
                                       @Query("pageSize") String pageSize,
                                       @Query("currentPage") String currentPage);

    /**
     * Takes one deptId, sent to wuliaoMsg.
     */
    @GET("wuliaoMsg")
    Observable<BaseList> wuliaoMsg(@Query("deptId") String deptId);

    /**
     * Same opaque dataIdStr and sumStr pair as wuliaoAllotAdd, keyed by orderId and dateQuery
     * instead of allot fields.
     */
    @GET("wuliaoOrderAdd")
    Observable<BaseList> wuliaoOrderAdd(@Query("orderId") String orderId,
                                        @Query("deptId") String deptId,
                                        @Query("dateQuery") String dateQuery,
                                        @Query("desc") String desc,
                                        @Query("dataIdStr") String dataIdStr,
                                        @Query("sumStr") String sumStr);

    /**
     * Takes orderId and type, like wuliaoAllotDetail with allotId.
     */
    @GET("wuliaoOrderDetail")
    Observable<BaseList> wuliaoOrderDetail(@Query("orderId") String orderId,
                                           @Query("type") String type);

    /**
     * Seven keys, including status1 and status2, with paging last.
     */
    @GET("wuliaoOrderListQry")
    Observable<BaseList> wuliaoOrderListQry(@Query("deptId") String deptId,
                                            @Query("dateQuery") String dateQuery,
                                            @Query("status1") String status1,
                                            @Query("status2") String status2,
                                            @Query("keyword") String keyword,
                                            @Query("pageSize") String pageSize,
                                            @Query("currentPage") String currentPage);

    /**
     * Takes one orderId, sent to wuliaoOrderOperation.
     */
    @GET("wuliaoOrderOperation")
    Observable<BaseList> wuliaoOrderOperation(@Query("orderId") String orderId);

    /**
     * Takes orderId and materialId; wuliaAllotRuku above takes the same pair with allotId.
     */
    @GET("wuliaoOrderRuku")
    Observable<BaseList> wuliaoOrderRuku(@Query("orderId") String orderId,
                                         @Query("materialId") String materialId);

    /**
     * Sends deptId, yearMonth and desc with a GET.
     */
    @GET("wuliaoPandianAdd")
    Observable<BaseList> wuliaoPandianAdd(@Query("deptId") String deptId,
                                          @Query("yearMonth") String yearMonth,
                                          @Query("desc") String desc);

    /**
     * Takes pandianId, keyword and status, sent to wuliaoPandianDetail.
     */
    @GET("wuliaoPandianDetail")
    Observable<BaseList> wuliaoPandianDetail(@Query("pandianId") String pandianId,
                                             @Query("keyword") String keyword,
                                             @Query("status") String status);

    /**
     * Paged list filtered by deptId, dateQuery, status and keyword.
     */
    @GET("wuliaoPandianListQry")
    Observable<BaseList> wuliaoPandianListQry(@Query("deptId") String deptId,
                                              @Query("dateQuery") String dateQuery,
                                              @Query("status") String status,
                                              @Query("keyword") String keyword,
                                              @Query("pageSize") String pageSize,
                                              @Query("currentPage") String currentPage);

    /**
     * Takes one deptId, sent to wuliaoPandianPreHandle.
     */
    @GET("wuliaoPandianPreHandle")
    Observable<BaseList> wuliaoPandianPreHandle(@Query("deptId") String deptId);

    /**
     * Takes pandianId, materialId and sum, sent to wuliaoPandianSumAdd.
     */
    @GET("wuliaoPandianSumAdd")
    Observable<BaseList> wuliaoPandianSumAdd(@Query("pandianId") String pandianId,
                                             @Query("materialId") String materialId,
                                             @Query("sum") String sum);

    /**
     * Five query values, with dataId last, sent to wuliaoRejected.
     */
    @GET("wuliaoRejected")
    Observable<BaseList> wuliaoRejected(@Query("orderId") String orderId,
                                        @Query("materialId") String materialId,
                                        @Query("sum") String sum,
                                        @Query("type") String type,
                                        @Query("dataId") String dataId);

    /**
     * Multipart POST to wuliaoRuku with one image Part. A null image is skipped, which leaves zero
     * parts and makes the multipart body fail to build.
     */
    @Multipart
    @POST("wuliaoRuku")
    Observable<BaseList> wuliaoRuku(@Query("orderId") String orderId,
                                    @Query("materialId") String materialId,
                                    @Query("sum") String sum,
                                    @Query("type") String type,
                                    @Query("materialIdstr") String materialIdstr,
                                    @Query("sumStr") String sumStr,
                                    @Part MultipartBody.Part image);

    /**
     * GET to the same wuliaoRuku path with the same six query keys as the multipart version above
     * and no image. The verb is the only difference in the request.
     */
    @GET("wuliaoRuku")
    Observable<BaseList> wuliaoRuku1(@Query("orderId") String orderId,
                                     @Query("materialId") String materialId,
                                     @Query("sum") String sum,
                                     @Query("type") String type,
                                     @Query("materialIdstr") String materialIdstr,
                                     @Query("sumStr") String sumStr);

    /**
     * Paged list by deptId and materialId.
     */
    @GET("wuliaoRukuRecord")
    Observable<BaseList> wuliaoRukuRecord(@Query("deptId") String deptId,
                                          @Query("materialId") String materialId,
                                          @Query("pageSize") String pageSize,
                                          @Query("currentPage") String currentPage);

    /**
     * Takes deptId, materialId and isHide; isHide is a String, so the caller chooses its text.
     */
    @GET("wuliaoSetHide")
    Observable<BaseList> wuliaoSetHide(@Query("deptId") String deptId,
                                       @Query("materialId") String materialId,
                                       @Query("isHide") String isHide);

    /**
     * Four keys, including orderId and type, sent to wuliaoShoppingDetails.
     */
    @GET("wuliaoShoppingDetails")
    Observable<BaseList> wuliaoShoppingDetails(@Query("deptId") String deptId,
                                               @Query("dateQuery") String dateQuery,
                                               @Query("orderId") String orderId,
                                               @Query("type") String type);

    /**
     * Multipart POST whose image Part comes before the map entries in the body; orderId,
     * supplierId and desc go in the URL.
     */
    @Multipart
    @POST("wuliaoSign")
    Observable<BaseList> wuliaoSign(@Query("orderId") String orderId,
                                    @Query("supplierId") String supplierId,
                                    @Query("desc") String desc,
                                    @Part MultipartBody.Part image,
                                    @PartMap Map<String, RequestBody> map);
}
