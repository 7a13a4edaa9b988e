/*
 * Lets the user adjust one person's attendance over chosen days of a month. It asks the K103917
 * presenter for the person's day data, builds a calendar grid of locked and selectable days, and
 * collects an adjustment mode and values for each category; the K103916 presenter then sends them,
 * and the screen closes on success. The query answer must arrive before most actions, because it
 * supplies the lock rules, the shift's work hours and the sign settings that later parsing and
 * totals depend on. All edited values live in one shared Kaoqin object. Child screens replace it
 * through onActivityResult, and setData re-renders every row from it.
 */
package com.peltemex.zmn.presentation.ui.KQ;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.addapp.pickers.picker.TimePicker;

import com.bumptech.glide.Glide;
import com.i100c.openlib.common.utils.ToastUtil;
import com.peltemex.zmn.Diy.DataUtils;
import com.peltemex.zmn.Diy.DateUtils;
import com.peltemex.zmn.Diy.MyGridView;
import com.peltemex.zmn.Diy.SelfDialog;
import com.peltemex.zmn.R;
import com.peltemex.zmn.application.AppContext;
import com.peltemex.zmn.model.BaseList;
import com.peltemex.zmn.model.DataList;
import com.peltemex.zmn.model.Kaoqin;
import com.peltemex.zmn.model.TypeList;
import com.peltemex.zmn.presentation.presenter.Kq.K103916Presenter;
import com.peltemex.zmn.presentation.presenter.Kq.K103916PresenterImpl;
import com.peltemex.zmn.presentation.presenter.Kq.K103917Presenter;
import com.peltemex.zmn.presentation.presenter.Kq.K103917PresenterImpl;
import com.peltemex.zmn.presentation.ui.KQ.Binder.KQPBDateAdapter;
import com.peltemex.zmn.presentation.ui.base.BaseTitelActivity;
import com.peltemex.zmn.presentation.ui.kqgz.kaoqin.KQGZJiJianActivity;
import com.peltemex.zmn.presentation.ui.kqgz.kaoqin.KQGZOptionActivity;
import com.peltemex.zmn.presentation.ui.kqgz.kaoqin.KQzdJinEActivity;

import java.io.Serializable;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Serves as the view for both presenters: K103917SuccessInfo receives the load result and
 * K103916SuccessInfo the save result.
 */
public class KQPersonDayAddActivity extends BaseTitelActivity implements K103917Presenter.K103917View, K103916Presenter.K103916View {

    /**
     * Created in setUpData; it loads the person's day data and settings, answered through
     * K103917SuccessInfo.
     */
    private K103917Presenter k103917Presenter;
    /**
     * Used by send to submit the adjustment; its success callback shows a toast and finishes the
     * activity.
     */
    private K103916Presenter k103916Presenter;

    /**
     * Eleven category rows. Row N matches category id N, the number setUI checks to show it and
     * onViewClick passes to setTime or Jump1.
     */
    @BindView(R.id.btn_ly_1)
    LinearLayout btn_ly_1;
    @BindView(R.id.btn_ly_2)
    LinearLayout btn_ly_2;
    @BindView(R.id.btn_ly_3)
    LinearLayout btn_ly_3;
    @BindView(R.id.btn_ly_4)
    LinearLayout btn_ly_4;
    @BindView(R.id.btn_ly_5)
    LinearLayout btn_ly_5;
    @BindView(R.id.btn_ly_6)
    LinearLayout btn_ly_6;
    @BindView(R.id.btn_ly_7)
    LinearLayout btn_ly_7;
    @BindView(R.id.btn_ly_8)
    LinearLayout btn_ly_8;
    @BindView(R.id.btn_ly_9)
    LinearLayout btn_ly_9;
    @BindView(R.id.btn_ly_10)
    LinearLayout btn_ly_10;
    @BindView(R.id.btn_ly_11)
    LinearLayout btn_ly_11;

    /**
     * Value text for row N. setData fills it, and the time picker also fills tv_1.
     */
    @BindView(R.id.tv_1)
    TextView tv_1;
    @BindView(R.id.tv_2)
    TextView tv_2;
    @BindView(R.id.tv_3)
    TextView tv_3;
    @BindView(R.id.tv_4)
    TextView tv_4;
    @BindView(R.id.tv_5)
    TextView tv_5;
    @BindView(R.id.tv_6)
    TextView tv_6;
    @BindView(R.id.tv_7)
    TextView tv_7;
    @BindView(R.id.tv_8)
    TextView tv_8;
    @BindView(R.id.tv_9)
    TextView tv_9;
    @BindView(R.id.tv_10)
    TextView tv_10;
    @BindView(R.id.tv_11)
    TextView tv_11;

    /**
     * Divider under row N; setUI shows or hides it together with its row.
     */
    @BindView(R.id.xian_1)
    View xian_1;
    @BindView(R.id.xian_2)
    View xian_2;
    @BindView(R.id.xian_3)
    View xian_3;
    @BindView(R.id.xian_4)
    View xian_4;
    @BindView(R.id.xian_5)
    View xian_5;
    @BindView(R.id.xian_6)
    View xian_6;
    @BindView(R.id.xian_7)
    View xian_7;
    @BindView(R.id.xian_8)
    View xian_8;
    @BindView(R.id.xian_9)
    View xian_9;
    @BindView(R.id.xian_10)
    View xian_10;
    @BindView(R.id.xian_11)
    View xian_11;

    @BindView(R.id.tv_real_name)
    TextView tv_real_name;
    @BindView(R.id.tv_dateShow)
    TextView tv_dateShow;
    /**
     * Calendar grid whose taps are handled in initClick.
     */
    @BindView(R.id.gv_date)
    MyGridView gv_date;
    /**
     * Cells shown in gv_date: leading placeholder cells with ids from 110 up, then the month's
     * days. Type 1 means selected, 3 unselected, 4 locked. The adapter holds this same list
     * object, so it is cleared and refilled, never replaced.
     */
    private List<DataList> dateList;

    private KQPBDateAdapter pbDateAdapter;

    /**
     * Tick image for select-all, swapped between two images as isAll changes.
     */
    @BindView(R.id.img_choose_status)
    ImageView img_choose_status;

    /**
     * Tick images for the two adjustment modes; only the chosen one shows the yes image.
     */
    @BindView(R.id.img_choose1)
    ImageView img_choose1;
    @BindView(R.id.img_choose2)
    ImageView img_choose2;

    //定义请求返回值
    private int RequestCode = 444;
    /**
     * 555 marks the KQGZJiJianActivity result and 333 the KQzdJinEActivity amount result, while
     * 444 covers every KQGZOptionActivity screen; onActivityResult tells them apart by these
     * values.
     */
    private int RequestCode2 = 555;
    private int RequestCode3 = 333;

    /**
     * Month passed in the "dataItem" extra. Its getDataList() supplies the day cells, so it must
     * be non-null when the query answers.
     */
    private DataList dataList;//考勤基本数据

    /**
     * Set by setTime before the minutes overlay opens, so btn_sure knows whether to store the
     * input in WorkSum8 or WorkSum10.
     */
    private int isEdType = 8;//迟到 8 早退 10

    /**
     * Lock mode from the query. 1 locks days before hisDay, 2 with a non-empty message locks every
     * day, and 3 locks the days listed in dateStr.
     */
    private int baseType = 0;//接口返回数据的类型

    /**
     * Working copy of the day's values. It starts as a new Kaoqin, the dialogs and the picker
     * change it, child-screen results replace it, and send reads every submitted field from it.
     */
    private Kaoqin userItem = new Kaoqin();//用户考勤数据类型

    /**
     * These ids and the query date come from the launching intent and go unchanged to both
     * presenters; the int extras default to 0 when absent.
     */
    private int deptId;//部门
    private int shiftId;//班次id
    private int userId;//人员id
    private String dateQuery = "";//查询日期

    /**
     * Comma-separated locked day numbers, set only when baseType is 3. Tests wrap both the list
     * and the day in commas: "3,15" becomes ",3,15,", so day 1 (",1,") does not match inside
     * ",15,".
     */
    private String dateStr = "";

    /**
     * Whether the select-all tick is on; flipped by btn_all_choose and recomputed after each grid
     * tap.
     */
    private boolean isAll = false;

    /**
     * Number of placeholder cells before day one, taken from its weekday with Sunday 0 through
     * Saturday 6.
     */
    private int dayNum = 0;

    /**
     * Stays -1 until btn_choose1 (0) or btn_choose2 (1) is tapped; send refuses to submit while it
     * is -1.
     */
    private int addType = -1;//考勤调整方式
    /**
     * Rebuilt by send from the selected days on every submit.
     */
    private String addDateStr = "";//增加的日期

    //出勤基本配置类型
    private List<TypeList> jiabanList = new ArrayList<>();
    /**
     * These lists start empty and are replaced by the query response; Jump1 hands the list for the
     * tapped row to its option screen.
     */
    private List<TypeList> qingjiaList = new ArrayList<>();
    private List<TypeList> tiaoxiuList = new ArrayList<>();
    private List<TypeList> dinggangList = new ArrayList<>();
    private List<TypeList> jijianList = new ArrayList<>();
    private List<TypeList> jiafangJiabanList = new ArrayList<>();
    private List<TypeList> kuanggongList = new ArrayList<>();

    /**
     * Shift length as "H:M", for example "8:30". Jump1, setWorkHour and btn_sure split it at the
     * colon, so it must hold a colon before they run; with an empty value indexOf gives -1 and the
     * substring call throws.
     */
    private String workHourStr = "";//正常工作时长
    /**
     * 1 lets row 1 be set by hand with a time picker. 2 makes row 1 a derived value recomputed by
     * setWorkHour and makes btn_sure check the new total against the shift length.
     */
    private int kaoqinComputeType = 1;//验证类型 2：按总时长验证

    /**
     * In-layout overlay used as the minutes dialog for the late and early rows; cancel, confirm or
     * a tap on its background hides it.
     */
    @BindView(R.id.dialog_chidao)
    RelativeLayout dialog_chidao;
    @BindView(R.id.ed_minute)
    EditText ed_minute;
    @BindView(R.id.btn_quxiao)
    TextView btn_quxiao;
    @BindView(R.id.btn_sure)
    TextView btn_sure;
    @BindView(R.id.dialog_tv_name)
    TextView dialog_tv_name;
    @BindView(R.id.tv_nametype)
    TextView tv_nametype;

    @BindView(R.id.tv_shift_name)
    TextView tv_shift_name;

    /**
     * Sign for each category in the total: 1 adds its duration, -1 subtracts it, and any other
     * value ignores it. Types 1 to 8 map in order to WorkSum21/22, 31/32, 41/42, 51/52, 71/72, the
     * late minutes, 91/92 and the early minutes.
     */
    private int computeType1;
    private int computeType2;
    private int computeType3;
    private int computeType4;
    private int computeType5;
    private int computeType6;
    private int computeType7;
    private int computeType8;

    @Override
    protected int setLayoutResourceID() {
        return R.layout.kq_person_day_add;
    }

    /**
     * Builds the adapter over the still-empty dateList; K103917SuccessInfo later fills that same
     * list and attaches the adapter to the grid.
     */
    @Override
    protected void setUpView() {
        initTitle();
        setTitleLeftBg(false);
        setTitleContent("按日调整");
        showTitleLeft(true);
        // The title's back arrow acts like the system back key.
        titleLeftFl.setOnClickListener(v -> onBackPressed());
        dateList = new ArrayList<>();
        pbDateAdapter = new KQPBDateAdapter(this, dateList);
    }


    /**
     * Reads the launch extras, creates both presenters and starts the day query. Until
     * K103917SuccessInfo runs, the screen has no lock rules, work hours or grid cells.
     */
    @Override
    protected void setUpData() {
        Intent intent = getIntent();
        deptId = intent.getIntExtra("deptId", 0);
        userId = intent.getIntExtra("userId", 0);
        shiftId = intent.getIntExtra("shiftId", 0);
        dateQuery = intent.getStringExtra("dateQuery");
        dataList = (DataList) intent.getSerializableExtra("dataItem");
        k103917Presenter = new K103917PresenterImpl(this, this);
        k103916Presenter = new K103916PresenterImpl(this, this);
        k103917Presenter.KqUserDayQry(deptId, userId, shiftId, dateQuery);
        // Listeners are wired after the query starts; a tap before the answer finds an empty grid
        // and an empty workHourStr.
        initClick();
    }

    /**
     * Days numbered below this are locked when baseType is 1. A value of 32 locks every day,
     * because no day number reaches it.
     */
    private int hisDay = 0;//此日之前的日期不可调整
    /**
     * Message from the query, shown when a locked day, the select-all button or a row under locked
     * editing is tapped.
     */
    private String hisMsg = "";//是否能够进行数据调整的原因

    /**
     * Count of unlocked days, built in K103917SuccessInfo; at 0, select-all only shows hisMsg.
     */
    private int allowDo = 0;//当月  能操作的天数
    /**
     * Set to 0 only for baseType 2 with a message. setTime and Jump1 then show hisMsg in a dialog
     * instead of editing.
     */
    private int isAllowEdit = 1;//0不能调整 1可以调整

    /**
     * Routes every bound button: the mode choices, select-all, save and the eleven rows. Rows 1, 8
     * and 10 are edited in this screen through setTime; the others open child screens through
     * Jump1.
     */
    @OnClick({R.id.btn_choose1, R.id.btn_choose2, R.id.btn_all_choose, R.id.btn_save,
            R.id.btn_ly_1, R.id.btn_ly_2, R.id.btn_ly_3, R.id.btn_ly_4, R.id.btn_ly_5, R.id.btn_ly_6, R.id.btn_ly_7, R.id.btn_ly_8, R.id.btn_ly_9, R.id.btn_ly_10, R.id.btn_ly_11})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.btn_choose1:
                // The mode number is sent later as addType, and the two ticks swap so only the
                // chosen one shows yes.
                addType = 0;
                Glide.with(this).load(R.mipmap.y_yes).into(img_choose1);
                Glide.with(this).load(R.mipmap.y_no).into(img_choose2);
                break;
            case R.id.btn_choose2:
                addType = 1;
                Glide.with(this).load(R.mipmap.y_no).into(img_choose1);
                Glide.with(this).load(R.mipmap.y_yes).into(img_choose2);
                break;
            case R.id.btn_all_choose:
                // With no unlocked day, the button only shows the reason.
                if (allowDo == 0) {
                    ToastUtil.showToast(this, hisMsg, "");
                } else {
                    if (isAll) {//取消全部选择
                        Glide.with(this).load(R.mipmap.kqgz_user_n).into(img_choose_status);
                        isAll = false;
                    } else {//全部选择
                        Glide.with(this).load(R.mipmap.kqgz_user_k_y).into(img_choose_status);
                        isAll = true;
                    }
                    if (dateList != null && dateList.size() > 0) {
                        for (int i = 0; i < dateList.size(); i++) {
                            int dataId = dateList.get(i).getDataId();
                            // The lock test mirrors the grid tap: with a dateStr list, listed days
                            // are skipped; otherwise days below hisDay are skipped, and locked
                            // days keep type 4. Placeholder cells pass both tests and change type
                            // as well; send and the tap counts look only at ids below 100.
                            if (!dateStr.isEmpty()) {
                                if (!("," + dateStr + ",").contains("," + dataId + ",")) {
                                    if (isAll) {
                                        dateList.get(i).setType(1);
                                    } else {
                                        dateList.get(i).setType(3);
                                    }
                                }
                            } else {
                                if (dataId >= hisDay) {
                                    if (isAll) {
                                        dateList.get(i).setType(1);
                                    } else {
                                        dateList.get(i).setType(3);
                                    }
                                }
                            }
                        }
                        //各种参数发生变化  重新刷新布局
                        pbDateAdapter.notifyDataSetChanged();

                    }
                }
                break;
            case R.id.btn_save:
                // Collects the selected days and submits them; see send for what blocks a submit.
                send();
                break;
            case R.id.btn_ly_1:
                // Row 1, like rows 8 and 10, is edited in this screen; the number passed is the
                // category id.
                setTime(1);
                break;
            case R.id.btn_ly_2:
                // These rows open a child screen chosen by the category id.
                Jump1(2);
                break;
            case R.id.btn_ly_3:
                Jump1(3);
                break;
            case R.id.btn_ly_4:
                Jump1(4);
                break;
            case R.id.btn_ly_5:
                Jump1(5);
                break;
            case R.id.btn_ly_6:
                Jump1(6);
                break;
            case R.id.btn_ly_7:
                Jump1(7);
                break;
            case R.id.btn_ly_8:
                setTime(8);
                break;
            case R.id.btn_ly_9:
                Jump1(9);
                break;
            case R.id.btn_ly_10:
                setTime(10);
                break;
            case R.id.btn_ly_11:
                Jump1(11);
                break;
        }
    }


    /**
     * 时间选择
     * @param isEdType
     */
    private void setTime(int isEdType) {
        // When editing is locked, shows hisMsg in a dialog and returns, which also skips the
        // re-render at the end.
        if (isAllowEdit == 0) {
            SelfDialog selfDialog = new SelfDialog(this);
            selfDialog.setTitle(hisMsg);
            selfDialog.setMessage("");
            selfDialog.setYesOnclickListener("确定", new SelfDialog.onYesOnclickListener() {
                @Override
                public void onYesClick() {
                    selfDialog.dismiss();
                }
            });
            selfDialog.show();
            return;
        } else {
            if (isEdType != 1) {
                if (isEdType == 8) {
                    dialog_tv_name.setText("迟到");
                    tv_nametype.setText("迟到时长：");
                    // The parameter shadows the field of the same name, so this.isEdType is set
                    // explicitly for btn_sure to read later.
                    this.isEdType = isEdType;
                    dialog_chidao.setVisibility(View.VISIBLE);
                    // An int 0 shows as "0", so the field is never empty when the overlay opens.
                    ed_minute.setText(userItem.getWorkSum8() + "");
                } else if (isEdType == 10) {
                    this.isEdType = isEdType;
                    dialog_tv_name.setText("早退");
                    tv_nametype.setText("早退时长：");
                    dialog_chidao.setVisibility(View.VISIBLE);
                    ed_minute.setText(userItem.getWorkSum10() + "");
                } else if (isEdType == 11) {
                    this.isEdType = isEdType;
                    dialog_tv_name.setText("指定金额");
                    tv_nametype.setText("指定金额：");
                    dialog_chidao.setVisibility(View.VISIBLE);
                    ed_minute.setText(userItem.getWorkSum11() + "");
                }

            } else {
                // Row 1 can be picked by hand only in mode 1. In mode 2 it is derived by
                // setWorkHour, so tapping it opens nothing and only re-renders.
                if (kaoqinComputeType == 1) {
                    // The picker opens at the stored hours and minutes and spans 00:00 to 23:59.
                    TimePicker picker = new TimePicker(KQPersonDayAddActivity.this, 3);
                    picker.setSelectedItem(userItem.getWorkSum11(), userItem.getWorkSum12());
                    picker.setRangeStart(00, 00);
                    picker.setRangeEnd(23, 59);
                    picker.setTopLineVisible(false);
                    picker.setLineVisible(false);
                    picker.setWheelModeEnable(false);
                    picker.setOnTimePickListener(new TimePicker.OnTimePickListener() {
                        @Override
                        public void onTimePicked(String hour, String minute) {
                            // The picker returns hour and minute as strings, which are stored as
                            // ints. tv_1 is updated here because the setData call below has
                            // already run by the time a time is picked.
                            userItem.setWorkSum11(Integer.parseInt(hour));
                            userItem.setWorkSum12(Integer.parseInt(minute));
                            // Zero parts are dropped: 0:00 gives empty text, 2:00 gives "2小时",
                            // 0:30 gives "30分钟", and 2:30 gives "2小时30分钟".
                            String time = "";
                            if (userItem.getWorkSum11() == 0 && userItem.getWorkSum12() == 0) {
                                time = "";
                            } else if (userItem.getWorkSum12() == 0) {
                                time = userItem.getWorkSum11() + "小时";
                            } else if (userItem.getWorkSum11() == 0) {
                                time = userItem.getWorkSum12() + "分钟";
                            } else {
                                time = userItem.getWorkSum11() + "小时" + userItem.getWorkSum12() + "分钟";
                            }
                            tv_1.setText(time);
                        }
                    });
                    picker.show();
                }
            }
        }

        // Re-renders all rows. It runs right after a picker or overlay is shown, not after the
        // user confirms it.
        if (userItem != null) {
            setData(userItem);
        }
    }

    /**
     * 跳转
     * @param type
     */
    private void Jump1(int type) {

        // When editing is locked, shows hisMsg instead of opening a screen.
        if (isAllowEdit == 0) {
            SelfDialog selfDialog = new SelfDialog(KQPersonDayAddActivity.this);
            selfDialog.setTitle(hisMsg);
            selfDialog.setMessage("");
            selfDialog.setYesOnclickListener("确定", new SelfDialog.onYesOnclickListener() {
                @Override
                public void onYesClick() {
                    selfDialog.dismiss();
                }
            });
            selfDialog.show();
        } else {

            // Splits the shift length at the colon: "8:30" gives hour 8 and minute 30. This parse
            // runs for every row, including rows 6 and 11 that do not send it, so workHourStr must
            // already hold a colon.
            int hour = Integer.parseInt(workHourStr.substring(0, workHourStr.indexOf(":")));
            int minute = Integer.parseInt(workHourStr.substring(workHourStr.indexOf(":") + 1));

            // Rows 2, 3, 4, 5, 7 and 9 open KQGZOptionActivity with the same extras except type
            // and item list. The extras are the current userItem, isMore 0 for a single-day edit,
            // the compute mode, computeType1 to computeType7 and the shift hours; the result
            // returns under RequestCode.
            if (type == 2) {
                Intent intent = new Intent(this, KQGZOptionActivity.class);
                intent.putExtra("type", type);
                // The cast sends the list through putExtra's Serializable overload.
                intent.putExtra("item", (Serializable) jiabanList);
                intent.putExtra("userItem", userItem);
                intent.putExtra("isMore", 0);//不是多天操作

                intent.putExtra("kaoqinComputeType", kaoqinComputeType);
                intent.putExtra("computeType1", computeType1);
                intent.putExtra("computeType2", computeType2);
                intent.putExtra("computeType3", computeType3);
                intent.putExtra("computeType4", computeType4);
                intent.putExtra("computeType5", computeType5);
                intent.putExtra("computeType6", computeType6);
                intent.putExtra("computeType7", computeType7);
                intent.putExtra("hour", hour);
                intent.putExtra("minute", minute);

                startActivityForResult(intent, RequestCode);
            } else if (type == 3) {
                Intent intent = new Intent(this, KQGZOptionActivity.class);
                intent.putExtra("type", type);
                intent.putExtra("item", (Serializable) qingjiaList);
                intent.putExtra("userItem", userItem);
                intent.putExtra("isMore", 0);//不是多天操作

                intent.putExtra("kaoqinComputeType", kaoqinComputeType);
                intent.putExtra("computeType1", computeType1);
                intent.putExtra("computeType2", computeType2);
                intent.putExtra("computeType3", computeType3);
                intent.putExtra("computeType4", computeType4);
                intent.putExtra("computeType5", computeType5);
                intent.putExtra("computeType6", computeType6);
                intent.putExtra("computeType7", computeType7);
                intent.putExtra("hour", hour);
                intent.putExtra("minute", minute);

                startActivityForResult(intent, RequestCode);
            } else if (type == 4) {
                Intent intent = new Intent(this, KQGZOptionActivity.class);
                intent.putExtra("type", type);
                intent.putExtra("item", (Serializable) tiaoxiuList);
                intent.putExtra("userItem", userItem);
                intent.putExtra("isMore", 0);//不是多天操作

                intent.putExtra("kaoqinComputeType", kaoqinComputeType);
                intent.putExtra("computeType1", computeType1);
                intent.putExtra("computeType2", computeType2);
                intent.putExtra("computeType3", computeType3);
                intent.putExtra("computeType4", computeType4);
                intent.putExtra("computeType5", computeType5);
                intent.putExtra("computeType6", computeType6);
                intent.putExtra("computeType7", computeType7);
                intent.putExtra("hour", hour);
                intent.putExtra("minute", minute);

                startActivityForResult(intent, RequestCode);
            } else if (type == 5) {
                Intent intent = new Intent(this, KQGZOptionActivity.class);
                intent.putExtra("type", type);
                intent.putExtra("item", (Serializable) dinggangList);
                intent.putExtra("userItem", userItem);
                intent.putExtra("isMore", 0);//不是多天操作

                intent.putExtra("kaoqinComputeType", kaoqinComputeType);
                intent.putExtra("computeType1", computeType1);
                intent.putExtra("computeType2", computeType2);
                intent.putExtra("computeType3", computeType3);
                intent.putExtra("computeType4", computeType4);
                intent.putExtra("computeType5", computeType5);
                intent.putExtra("computeType6", computeType6);
                intent.putExtra("computeType7", computeType7);
                intent.putExtra("hour", hour);
                intent.putExtra("minute", minute);

                startActivityForResult(intent, RequestCode);
            } else if (type == 6) {
                // Row 6 has its own screen, which gets only userItem and jijianList and answers
                // under RequestCode2.
                Intent intent = new Intent(this, KQGZJiJianActivity.class);
                intent.putExtra("userItem", userItem);
                intent.putExtra("jijianList", (Serializable) jijianList);
                startActivityForResult(intent, RequestCode2);
            } else if (type == 7) {
                Intent intent = new Intent(this, KQGZOptionActivity.class);
                intent.putExtra("type", type);
                intent.putExtra("item", (Serializable) jiafangJiabanList);
                intent.putExtra("userItem", userItem);
                intent.putExtra("isMore", 0);//不是多天操作

                intent.putExtra("kaoqinComputeType", kaoqinComputeType);
                intent.putExtra("computeType1", computeType1);
                intent.putExtra("computeType2", computeType2);
                intent.putExtra("computeType3", computeType3);
                intent.putExtra("computeType4", computeType4);
                intent.putExtra("computeType5", computeType5);
                intent.putExtra("computeType6", computeType6);
                intent.putExtra("computeType7", computeType7);
                intent.putExtra("hour", hour);
                intent.putExtra("minute", minute);

                startActivityForResult(intent, RequestCode);
            } else if (type == 9) {
                Intent intent = new Intent(this, KQGZOptionActivity.class);
                intent.putExtra("type", type);
                intent.putExtra("item", (Serializable) kuanggongList);
                intent.putExtra("userItem", userItem);
                intent.putExtra("isMore", 0);//不是多天操作

                intent.putExtra("kaoqinComputeType", kaoqinComputeType);
                intent.putExtra("computeType1", computeType1);
                intent.putExtra("computeType2", computeType2);
                intent.putExtra("computeType3", computeType3);
                intent.putExtra("computeType4", computeType4);
                intent.putExtra("computeType5", computeType5);
                intent.putExtra("computeType6", computeType6);
                intent.putExtra("computeType7", computeType7);
                intent.putExtra("hour", hour);
                intent.putExtra("minute", minute);

                startActivityForResult(intent, RequestCode);
            } else if (type == 11) {
                // Row 11 edits an amount and its note, which come back under RequestCode3 as two
                // strings rather than a userItem.
                Intent intent = new Intent(this, KQzdJinEActivity.class);
                intent.putExtra("moneyStr", moneyStr);
                intent.putExtra("moneyBzStr", moneyBzStr);
                startActivityForResult(intent, RequestCode3);
            }
        }
    }

    /**
     * Wires the grid tap and the overlay's three controls; setUpData calls it once.
     */
    private void initClick() {
        gv_date.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Ids of 100 and above are placeholder cells and ignore taps.
                if (dateList.get(position).getDataId() < 100) {//非空格数

                    boolean flag = false;

                    int xzDays = 0;//选择的点击日期的数量
                    int kxDays = 0;//可选择的日期数量

                    // A single pass both toggles the tapped day and counts, so the counts see its
                    // new state. Example: with 20 selectable days and 19 selected, tapping the
                    // last one makes both counts 20 and turns isAll on.
                    for (int i = 0; i < dateList.size(); i++) {

                        int dataId = dateList.get(i).getDataId();

                        //判断是否是历史日期
                        if (!dateStr.isEmpty()) {
                            // Uses the same lock rule as load time: the dateStr list when it is
                            // set, otherwise hisDay. Only the tapped day's type flips between 1
                            // and 3.
                            if (!("," + dateStr + ",").contains("," + dataId + ",")) {
                                if (dateList.get(i).getDataId() == dateList.get(position).getDataId()) {//找到对应的日期数据
                                    if (dateList.get(i).getType() == 1) {//选中
                                        dateList.get(i).setType(3);//未选中
                                    } else {
                                        dateList.get(i).setType(1);//选中
                                    }
                                }


                                if (dateList.get(i).getDataId() < 100) {
                                    kxDays++;
                                    if (dateList.get(i).getType() == 1) {
                                        xzDays++;
                                    }
                                }
                            } else if (dateList.get(i).getDataId() == dateList.get(position).getDataId()) {//已锁定日期，不可操作
                                flag = true;
                            }
                        } else {
                            // Without a list, days from hisDay upward are open; with hisDay 11,
                            // days 1 to 10 stay locked and set the flag when tapped.
                            if (dataId >= hisDay) {

                                if (dateList.get(i).getDataId() == dateList.get(position).getDataId()) {//找到对应的日期数据
                                    if (dateList.get(i).getType() == 1) {//选中
                                        dateList.get(i).setType(3);//未选中
                                    } else {
                                        dateList.get(i).setType(1);//选中
                                    }
                                }

                                if (dateList.get(i).getDataId() < 100) {
                                    kxDays++;
                                    if (dateList.get(i).getType() == 1) {
                                        xzDays++;
                                    }
                                }
                            } else {//历史日期不可以操作
                                if (dateList.get(i).getDataId() == dateList.get(position).getDataId()) {//找到对应的日期数据
                                    flag = true;
                                }
                            }
                        }
                    }
                    // When the tapped day is locked, the reason toast is shown and the grid is not
                    // redrawn.
                    if (flag == true) {
                        ToastUtil.showToast(KQPersonDayAddActivity.this, hisMsg, "");
                    } else {

                        // The all-selected tick turns on only when every real day that can be
                        // changed is selected; locked days are left out of both counts.
                        if (xzDays == kxDays) {
                            Glide.with(KQPersonDayAddActivity.this).load(R.mipmap.kqgz_user_k_y).into(img_choose_status);//全部选择
                            isAll = true;
                        } else {
                            Glide.with(KQPersonDayAddActivity.this).load(R.mipmap.kqgz_user_n).into(img_choose_status);
                            isAll = false;
                        }

                        //各种参数发生变化  重新刷新布局
                        pbDateAdapter.notifyDataSetChanged();
                    }

                }
            }
        });

        // A tap on the overlay background closes it and clears the input.
        dialog_chidao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog_chidao.setVisibility(View.GONE);
                ed_minute.setText("");
            }
        });


        // Cancel closes without clearing; setTime refills the field on the next open anyway.
        btn_quxiao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog_chidao.setVisibility(View.GONE);
            }
        });
        btn_sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // In mode 2 the new minutes are checked against the shift length. The total starts
                // from that length in seconds, and each category is added, subtracted or ignored
                // according to its computeType sign.
                if (kaoqinComputeType == 2) {//判断总时长
                    // An empty field counts as 0; other text that is not a whole number makes
                    // parseInt throw below.
                    String minute = ed_minute.getText().toString().trim();
                    if (minute.equals("")) {
                        minute = "0";
                    }
                    //正常工作时长
                    int hour2 = Integer.parseInt(workHourStr.substring(0, workHourStr.indexOf(":")));
                    int minute2 = Integer.parseInt(workHourStr.substring(workHourStr.indexOf(":")+1));
                    // "8:00" gives 8 * 3600 + 0 * 60 = 28800 seconds.
                    int total = hour2 * 3600 + minute2 * 60;

                    //加班时长
                    int temp21 = computeType1 == 1 ? (userItem.getWorkSum21() * 3600 + userItem.getWorkSum22() * 60) * 1 : (computeType1 == -1 ? (userItem.getWorkSum21() * 3600 + userItem.getWorkSum22() * 60) * -1 : (userItem.getWorkSum21() * 3600 + userItem.getWorkSum22() * 60) * 0);
                    //请假时长
                    int temp31 = computeType2 == 1 ? (userItem.getWorkSum31() * 3600 + userItem.getWorkSum32() * 60) * 1 : (computeType2 == -1 ? (userItem.getWorkSum31() * 3600 + userItem.getWorkSum32() * 60) * -1 : (userItem.getWorkSum31() * 3600 + userItem.getWorkSum32() * 60) * 0);
                    //调休时长
                    int temp41 = computeType3 == 1 ? (userItem.getWorkSum41() * 3600 + userItem.getWorkSum42() * 60) * 1 : (computeType3 == -1 ? (userItem.getWorkSum41() * 3600 + userItem.getWorkSum42() * 60) * -1 : (userItem.getWorkSum41() * 3600 + userItem.getWorkSum42() * 60) * 0);
                    //顶岗时长
                    int temp51 = computeType4 == 1 ? (userItem.getWorkSum51() * 3600 + userItem.getWorkSum52() * 60) * 1 : (computeType4 == -1 ? (userItem.getWorkSum51() * 3600 + userItem.getWorkSum52() * 60) * -1 : (userItem.getWorkSum51() * 3600 + userItem.getWorkSum52() * 60) * 0);
                    //加房加班
                    int temp71 = computeType5 == 1 ? (userItem.getWorkSum71() * 3600 + userItem.getWorkSum72() * 60) * 1 : (computeType5 == -1 ? (userItem.getWorkSum71() * 3600 + userItem.getWorkSum72() * 60) * -1 : (userItem.getWorkSum71() * 3600 + userItem.getWorkSum72() * 60) * 0);
                    //输入分钟数按迟到规则计算
                    int temp81 = computeType6 == 1 ? Integer.parseInt(minute) * 60 * 1 : (computeType6 == -1 ? Integer.parseInt(minute) * 60 * -1 : Integer.parseInt(minute) * 60 * 0);
                    //旷工时长
                    int temp91 = computeType7 == 1 ? (userItem.getWorkSum91() * 3600 + userItem.getWorkSum92() * 60) * 1 : (computeType7 == -1 ? (userItem.getWorkSum91() * 3600 + userItem.getWorkSum92() * 60) * -1 : (userItem.getWorkSum91() * 3600 + userItem.getWorkSum92() * 60) * 0);
                    //输入分钟数按早退规则计算
                    int temp101 = computeType8 == 1 ? Integer.parseInt(minute) * 60 * 1 : (computeType8 == -1 ? Integer.parseInt(minute) * 60 * -1 : Integer.parseInt(minute) * 60 * 0);
                    // Example with "8:00": computeType2 at -1 with one hour of WorkSum31 gives
                    // -3600, and computeType6 at -1 with 30 typed minutes gives -1800. The total
                    // is 23400, within 0 to 28800, so the value is saved without asking. Both the
                    // late and the early term use the typed minutes, whatever isEdType is.
                    total += temp21;
                    total += temp31;
                    total += temp41;
                    total += temp51;
                    total += temp71;
                    total += temp81;
                    total += temp91;
                    total += temp101;

                    // When the total is above the shift length or below zero the user must confirm
                    // first, and the minutes are stored only in onYesClick; otherwise they are
                    // stored at once.
                    if (total > hour2 * 3600 + minute2 * 60) {
                        SelfDialog selfDialog = new SelfDialog(KQPersonDayAddActivity.this);
                        selfDialog.setTitle("");
                        selfDialog.setMessage("正常出勤时长已超过本班次应工作时长时，是否提交？");
                        selfDialog.setYesOnclickListener("确定", new SelfDialog.onYesOnclickListener() {
                            @Override
                            public void onYesClick() {
                                selfDialog.dismiss();
                                dialog_chidao.setVisibility(View.GONE);
                                // Stores into WorkSum8 or WorkSum10, depending on which row opened
                                // the overlay; an empty field stores 0.
                                if (isEdType == 8) {
                                    if (ed_minute.getText().toString().trim().length() == 0) {
                                        userItem.setWorkSum8(0);
                                    } else {
                                        userItem.setWorkSum8(Integer.parseInt(ed_minute.getText().toString().trim()));
                                    }
                                } else if (isEdType == 10) {
                                    if (ed_minute.getText().toString().trim().length() == 0) {
                                        userItem.setWorkSum10(0);
                                    } else {
                                        userItem.setWorkSum10(Integer.parseInt(ed_minute.getText().toString().trim()));
                                    }
                                }
                                ed_minute.setText("");
                            }
                        });
                        selfDialog.show();
                    } else if (total < 0) {
                        SelfDialog selfDialog = new SelfDialog(KQPersonDayAddActivity.this);
                        selfDialog.setTitle("");
                        selfDialog.setMessage("正常出勤时长已小于0，是否提交？");
                        selfDialog.setYesOnclickListener("确定", new SelfDialog.onYesOnclickListener() {
                            @Override
                            public void onYesClick() {
                                selfDialog.dismiss();
                                dialog_chidao.setVisibility(View.GONE);
                                if (isEdType == 8) {
                                    String minute = ed_minute.getText().toString().trim();
                                    if (minute.equals("")) {
                                        userItem.setWorkSum8(0);
                                    } else {
                                        userItem.setWorkSum8(Integer.parseInt(minute));
                                    }
                                } else if (isEdType == 10) {
                                    String minute = ed_minute.getText().toString().trim();
                                    if (minute.equals("")) {
                                        userItem.setWorkSum10(0);
                                    } else {
                                        userItem.setWorkSum10(Integer.parseInt(minute));
                                    }
                                }
                                ed_minute.setText("");
                            }
                        });
                        selfDialog.show();
                    } else {
                        // Within range, the overlay closes and the value is stored directly.
                        dialog_chidao.setVisibility(View.GONE);
                        if (isEdType == 8) {
                            String minute1 = ed_minute.getText().toString().trim();
                            if (minute1.equals("")) {
                                userItem.setWorkSum8(0);
                            } else {
                                userItem.setWorkSum8(Integer.parseInt(minute1));
                            }
                        } else if (isEdType == 10) {
                            String minute1 = ed_minute.getText().toString().trim();
                            if (minute1.equals("")) {
                                userItem.setWorkSum10(0);
                            } else {
                                userItem.setWorkSum10(Integer.parseInt(minute1));
                            }
                        }
                        ed_minute.setText("");
                    }

                } else {
                    // In mode 1 no total is checked, and the input is stored as typed.
                    dialog_chidao.setVisibility(View.GONE);
                    if (isEdType == 8) {
                        if (ed_minute.getText().toString().trim().length() == 0) {
                            userItem.setWorkSum8(0);
                        } else {
                            userItem.setWorkSum8(Integer.parseInt(ed_minute.getText().toString().trim()));
                        }
                    } else if (isEdType == 10) {
                        if (ed_minute.getText().toString().trim().length() == 0) {
                            userItem.setWorkSum10(0);
                        } else {
                            userItem.setWorkSum10(Integer.parseInt(ed_minute.getText().toString().trim()));
                        }
                    }
                    ed_minute.setText("");
                }
                // The re-render runs straight after the branch above; in the two confirm branches
                // that is before the user answers.
                if (userItem != null) {
                    setData(userItem);
                }
            }
        });
    }



    /**
     * 设置UI的显示或者隐藏
     */
    private void setUI(List<TypeList> typeList) {
        // Clears every flag first, so a category missing from this typeList ends up hidden, then
        // sets the flag for each id present. These are static fields of AppContext, shared beyond
        // this activity. typeList must be non-null.
        AppContext.Daka = 0;//打卡
        AppContext.Chuqin = 0;//出勤
        AppContext.Qingjia = 0;//请假
        AppContext.Chidao = 0;//迟到
        AppContext.ZaoTui = 0;//早退
        AppContext.Tiaoxiu = 0;//调休
        AppContext.Jiaban = 0;//加班
        AppContext.Jiafangjiaban = 0;//加房加班
        AppContext.Dinggang = 0;//顶岗出勤
        AppContext.Jijian = 0;//计件出勤
        AppContext.kuanggong = 0;
        AppContext.Zdjine = 0;
        // Ids map to flags: 0 Daka, 1 Chuqin, 2 Jiaban, 3 Qingjia, 4 Tiaoxiu, 5 Dinggang, 6
        // Jijian, 7 Jiafangjiaban, 8 Chidao, 9 kuanggong, 10 ZaoTui, 11 Zdjine. Other ids are
        // ignored, and duplicates just set the same flag again.
        for (int i = 0; i < typeList.size(); i++) {
            if (typeList.get(i).getDataId() == 0) {
                AppContext.Daka = 1;
            } else if (typeList.get(i).getDataId() == 1) {
                AppContext.Chuqin = 1;
            } else if (typeList.get(i).getDataId() == 3) {
                AppContext.Qingjia = 1;
            } else if (typeList.get(i).getDataId() == 8) {
                AppContext.Chidao = 1;
            } else if (typeList.get(i).getDataId() == 10) {
                AppContext.ZaoTui = 1;
            } else if (typeList.get(i).getDataId() == 4) {
                AppContext.Tiaoxiu = 1;
            } else if (typeList.get(i).getDataId() == 2) {
                AppContext.Jiaban = 1;
            } else if (typeList.get(i).getDataId() == 7) {
                AppContext.Jiafangjiaban = 1;
            } else if (typeList.get(i).getDataId() == 5) {
                AppContext.Dinggang = 1;
            } else if (typeList.get(i).getDataId() == 6) {
                AppContext.Jijian = 1;
            } else if (typeList.get(i).getDataId() == 9) {
                AppContext.kuanggong = 1;
            } else if (typeList.get(i).getDataId() == 11) {
                AppContext.Zdjine = 1;
            }
        }

        // Each flag shows or hides its row and divider, with row N belonging to id N; Daka has no
        // row on this screen.
        if (AppContext.Chuqin != 0) {
            btn_ly_1.setVisibility(View.VISIBLE);
            xian_1.setVisibility(View.VISIBLE);
        } else {
            btn_ly_1.setVisibility(View.GONE);
            xian_1.setVisibility(View.GONE);
        }

        if (AppContext.Qingjia != 0) {
            btn_ly_3.setVisibility(View.VISIBLE);
            xian_3.setVisibility(View.VISIBLE);
        } else {
            btn_ly_3.setVisibility(View.GONE);
            xian_3.setVisibility(View.GONE);
        }

        if (AppContext.kuanggong != 0) {
            btn_ly_9.setVisibility(View.VISIBLE);
            xian_9.setVisibility(View.VISIBLE);
        } else {
            btn_ly_9.setVisibility(View.GONE);
            xian_9.setVisibility(View.GONE);
        }

        if (AppContext.Chidao != 0) {
            btn_ly_8.setVisibility(View.VISIBLE);
            xian_8.setVisibility(View.VISIBLE);
        } else {
            btn_ly_8.setVisibility(View.GONE);
            xian_8.setVisibility(View.GONE);
        }


        if (AppContext.ZaoTui != 0) {
            btn_ly_10.setVisibility(View.VISIBLE);
            xian_10.setVisibility(View.VISIBLE);
        } else {
            btn_ly_10.setVisibility(View.GONE);
            xian_10.setVisibility(View.GONE);
        }

        if (AppContext.Tiaoxiu != 0) {
            btn_ly_4.setVisibility(View.VISIBLE);
            xian_4.setVisibility(View.VISIBLE);
        } else {
            btn_ly_4.setVisibility(View.GONE);
            xian_4.setVisibility(View.GONE);
        }

        if (AppContext.Jiaban != 0) {
            btn_ly_2.setVisibility(View.VISIBLE);
            xian_2.setVisibility(View.VISIBLE);
        } else {
            btn_ly_2.setVisibility(View.GONE);
            xian_2.setVisibility(View.GONE);
        }

        if (AppContext.Jiafangjiaban != 0) {
            btn_ly_7.setVisibility(View.VISIBLE);
            xian_7.setVisibility(View.VISIBLE);
        } else {
            btn_ly_7.setVisibility(View.GONE);
            xian_7.setVisibility(View.GONE);
        }

        if (AppContext.Dinggang != 0) {
            btn_ly_5.setVisibility(View.VISIBLE);
            xian_5.setVisibility(View.VISIBLE);
        } else {
            btn_ly_5.setVisibility(View.GONE);
            xian_5.setVisibility(View.GONE);
        }


        if (AppContext.Jijian != 0) {
            btn_ly_6.setVisibility(View.VISIBLE);
            xian_6.setVisibility(View.VISIBLE);
        } else {
            btn_ly_6.setVisibility(View.GONE);
            xian_6.setVisibility(View.GONE);
        }

        if (AppContext.Zdjine != 0) {
            btn_ly_11.setVisibility(View.VISIBLE);
            xian_11.setVisibility(View.VISIBLE);
        } else {
            btn_ly_11.setVisibility(View.GONE);
            xian_11.setVisibility(View.GONE);
        }

        // Rendered last, after the query callback has stored workHourStr and the compute types
        // that setData may use.
        setData(userItem);
    }

    /**
     * 实例化对象设置。进行一系列判断和赋值
     * @param userItem
     */
    private void setData(Kaoqin userItem) {

        // Every caller passes the object held in the userItem field, so setWorkHour, which reads
        // the field, updates the values rendered here. In mode 2, row 1 is recomputed before any
        // text is built.
        if (kaoqinComputeType == 2){//验证总时长
            setWorkHour();
        }

        // Rows 1, 2, 3, 4, 5, 7 and 9 format hours and minutes the same way, dropping zero parts.
        // All of them except row 1 put the category name first, followed by a space, as in the
        // name plus " 1小时30分钟".
        String time1 = "";
        if (userItem.getWorkSum11() == 0 && userItem.getWorkSum12() == 0) {
            time1 = "";
        } else if (userItem.getWorkSum12() == 0) {
            time1 = userItem.getWorkSum11() + "小时";
        } else if (userItem.getWorkSum11() == 0) {
            time1 = userItem.getWorkSum12() + "分钟";
        } else {
            time1 = userItem.getWorkSum11() + "小时" + userItem.getWorkSum12() + "分钟";
        }
        tv_1.setText(time1);

        String time4 = "";
        if (userItem.getWorkSum41() == 0 && userItem.getWorkSum42() == 0) {
            time4 = "";
        } else if (userItem.getWorkSum42() == 0) {
            time4 = userItem.getWorkSum41() + "小时";
        } else if (userItem.getWorkSum41() == 0) {
            time4 = userItem.getWorkSum42() + "分钟";
        } else {
            time4 = userItem.getWorkSum41() + "小时" + userItem.getWorkSum42() + "分钟";
        }

        tv_4.setText(userItem.getWorkName4() + " " + time4);


        String time2 = "";
        if (userItem.getWorkSum21() == 0 && userItem.getWorkSum22() == 0) {
            time2 = "";
        } else if (userItem.getWorkSum22() == 0) {
            time2 = userItem.getWorkSum21() + "小时";
        } else if (userItem.getWorkSum21() == 0) {
            time2 = userItem.getWorkSum22() + "分钟";
        } else {
            time2 = userItem.getWorkSum21() + "小时" + userItem.getWorkSum22() + "分钟";
        }

        tv_2.setText(userItem.getWorkName2() + " " + time2);


        String time3 = "";
        if (userItem.getWorkSum31() == 0 && userItem.getWorkSum32() == 0) {
            time3 = "";
        } else if (userItem.getWorkSum32() == 0) {
            time3 = userItem.getWorkSum31() + "小时";
        } else if (userItem.getWorkSum31() == 0) {
            time3 = userItem.getWorkSum32() + "分钟";
        } else {
            time3 = userItem.getWorkSum31() + "小时" + userItem.getWorkSum32() + "分钟";
        }

        tv_3.setText(userItem.getWorkName3() + " " + time3);


        String time9 = "";
        if (userItem.getWorkSum91() == 0 && userItem.getWorkSum92() == 0) {
            time9 = "";
        } else if (userItem.getWorkSum92() == 0) {
            time9 = userItem.getWorkSum91() + "小时";
        } else if (userItem.getWorkSum91() == 0) {
            time9 = userItem.getWorkSum92() + "分钟";
        } else {
            time9 = userItem.getWorkSum91() + "小时" + userItem.getWorkSum92() + "分钟";
        }
        tv_9.setText(userItem.getWorkName9() + " " + time9);


        String time5 = "";
        if (userItem.getWorkSum51() == 0 && userItem.getWorkSum52() == 0) {
            time5 = "";
        } else if (userItem.getWorkSum52() == 0) {
            time5 = userItem.getWorkSum51() + "小时";
        } else if (userItem.getWorkSum51() == 0) {
            time5 = userItem.getWorkSum52() + "分钟";
        } else {
            time5 = userItem.getWorkSum51() + "小时" + userItem.getWorkSum52() + "分钟";
        }
        tv_5.setText(userItem.getWorkName5() + " " + time5);


        String time7 = "";
        if (userItem.getWorkSum71() == 0 && userItem.getWorkSum72() == 0) {
            time7 = "";
        } else if (userItem.getWorkSum72() == 0) {
            time7 = userItem.getWorkSum71() + "小时";
        } else if (userItem.getWorkSum71() == 0) {
            time7 = userItem.getWorkSum72() + "分钟";
        } else {
            time7 = userItem.getWorkSum71() + "小时" + userItem.getWorkSum72() + "分钟";
        }

        tv_7.setText(userItem.getWorkName7() + " " + time7);


        // Row 6 shows "总数" and the count, and only when the count is nonzero.
        String time6 = "";
        if (userItem.getWorkSum6() == 0) {
            time6 = "";
        } else {
            time6 = "总数" + userItem.getWorkSum6();
        }
        tv_6.setText(time6);

        // Rows 8 and 10 show the stored minutes followed by "分钟", and empty text at 0.
        String time8 = "";
        if (userItem.getWorkSum8() == 0) {
            time8 = "";
        } else {
            time8 = userItem.getWorkSum8() + "分钟";
        }
        tv_8.setText(time8);


        String time10 = "";
        if (userItem.getWorkSum10() == 0) {
            time10 = "";
        } else {
            time10 = userItem.getWorkSum10() + "分钟";
        }
        tv_10.setText(time10);

        // moneyStr and moneyBzStr are reloaded from userItem on every render, so they follow its
        // amount and note.
        moneyStr = userItem.getMoney11() + "";
        moneyBzStr = userItem.getWorkDescription11();

        // For empty or zero amount text, tv_11 keeps its previous text instead of being cleared.
        if (moneyStr.equals("") || moneyStr.equals("0") || moneyStr.equals("0.0")) {

        } else {
            tv_11.setText(moneyStr + "元");
        }

    }

    /**
     * Derives row 1 as the shift length plus the signed category durations. It is the same sum
     * btn_sure checks, but it uses the stored late and early minutes. The result is clamped to 0
     * when negative and written back into WorkSum11 and WorkSum12.
     */
    public void setWorkHour(){
        int hour2 = Integer.parseInt(workHourStr.substring(0, workHourStr.indexOf(":")));
        int minute2;
        if (workHourStr.substring(workHourStr.indexOf(":")+1).equals("0")){
            minute2 = 0;
        }else {
            minute2 = Integer.parseInt(workHourStr.substring(workHourStr.indexOf(":")+1));
        }

        int total = hour2 * 3600 + minute2 * 60;
        // Nothing is written when there is no userItem.
        if (userItem == null) {
            return;
        }
        //加班时长
        int temp21 = computeType1 == 1 ? (userItem.getWorkSum21() * 3600 + userItem.getWorkSum22() * 60) * 1 : (computeType1 == -1 ? (userItem.getWorkSum21() * 3600 + userItem.getWorkSum22() * 60) * -1 : (userItem.getWorkSum21() * 3600 + userItem.getWorkSum22() * 60) * 0);
        //请假时长
        int temp31 = computeType2 == 1 ? (userItem.getWorkSum31() * 3600 + userItem.getWorkSum32() * 60) * 1 : (computeType2 == -1 ? (userItem.getWorkSum31() * 3600 + userItem.getWorkSum32() * 60) * -1 : (userItem.getWorkSum31() * 3600 + userItem.getWorkSum32() * 60) * 0);
        //调休时长
        int temp41 = computeType3 == 1 ? (userItem.getWorkSum41() * 3600 + userItem.getWorkSum42() * 60) * 1 : (computeType3 == -1 ? (userItem.getWorkSum41() * 3600 + userItem.getWorkSum42() * 60) * -1 : (userItem.getWorkSum41() * 3600 + userItem.getWorkSum42() * 60) * 0);
        //顶岗时长
        int temp51 = computeType4 == 1 ? (userItem.getWorkSum51() * 3600 + userItem.getWorkSum52() * 60) * 1 : (computeType4 == -1 ? (userItem.getWorkSum51() * 3600 + userItem.getWorkSum52() * 60) * -1 : (userItem.getWorkSum51() * 3600 + userItem.getWorkSum52() * 60) * 0);
        //加房加班
        int temp71 = computeType5 == 1 ? (userItem.getWorkSum71() * 3600 + userItem.getWorkSum72() * 60) * 1 : (computeType5 == -1 ? (userItem.getWorkSum71() * 3600 + userItem.getWorkSum72() * 60) * -1 : (userItem.getWorkSum71() * 3600 + userItem.getWorkSum72() * 60) * 0);
        //迟到计算
        int temp81 = computeType6 == 1 ? userItem.getWorkSum8() * 60 * 1 : (computeType6 == -1 ? userItem.getWorkSum8() * 60 * -1 : userItem.getWorkSum8() * 60 * 0);
        //旷工时长
        int temp91 = computeType7 == 1 ? (userItem.getWorkSum91() * 3600 + userItem.getWorkSum92() * 60) * 1 : (computeType7 == -1 ? (userItem.getWorkSum91() * 3600 + userItem.getWorkSum92() * 60) * -1 : (userItem.getWorkSum91() * 3600 + userItem.getWorkSum92() * 60) * 0);
        //早退计算
        int temp101 = computeType8 == 1 ? userItem.getWorkSum10() * 60 * 1 : (computeType8 == -1 ? userItem.getWorkSum10() * 60 * -1 : userItem.getWorkSum10() * 60 * 0);
        // Example with "8:00": a subtracted one-hour WorkSum31 and 15 subtracted late minutes give
        // 28800 - 3600 - 900 = 24300 seconds.
        total += temp21;
        total += temp31;
        total += temp41;
        total += temp51;
        total += temp71;
        total += temp81;
        total += temp91;
        total += temp101;
        // A negative total is stored as 0 hours 0 minutes, so row 1 never shows a negative time.
        if (total < 0){
            total = 0;
        }
        // The text before "时" becomes the hours and the text between "时" and "分" the minutes, so
        // the text from DateUtils.cal must hold both markers in that order.
        String temp = DateUtils.cal(total);
        String hour = temp.substring(0, temp.indexOf("时"));
        String minute = temp.substring(temp.indexOf("时") + 1, temp.indexOf("分"));
        userItem.setWorkSum11(Integer.parseInt(hour));
        userItem.setWorkSum12(Integer.parseInt(minute));
    }

    /**
     * 进行数据处理上传
     * @return
     */
    private boolean send() {

        //每次提交都按当前选中的日期重新拼接
        addDateStr = "";
        // Real days of type 1 are joined as "day," with a trailing comma: days 3 and 5 give
        // "3,5,". Placeholder ids are skipped even when select-all marked them.
        for (int i = 0; i < dateList.size(); i++) {
            if (dateList.get(i).getDataId() < 100 && dateList.get(i).getType() == 1) {
                addDateStr += dateList.get(i).getDataId() + ",";
            }
        }

        // Nothing is sent without a selected day or a chosen mode; the toast names what is
        // missing.
        if (addDateStr.isEmpty()){
            ToastUtil.showToast(this,"请先选择日期","");
            return false;
        }

        if (addType == -1){
            ToastUtil.showToast(this,"请选择考勤调整方式","");
            return false;
        }

        String userId1 = userId + "";

        // Durations go out as "hours:minutes" without padding, for example "2:5" for 2 hours 5
        // minutes.
        String workSum11 = userItem.getWorkSum11() + ":" + userItem.getWorkSum12();

        String workSum21 = userItem.getWorkSum21() + ":" + userItem.getWorkSum22();

        String workTypeId2 = userItem.getWorkTypeId2() + "";
        String workDescription2 = "";
        // Each description is sent with "||" appended, and an empty or null one as "null||".
        if (TextUtils.isEmpty(userItem.getWorkDescription2())) {
            workDescription2 = "null||";
        } else {
            workDescription2 = userItem.getWorkDescription2() + "||";
        }

        String workSum71 = userItem.getWorkSum71() + ":" + userItem.getWorkSum72();
        String workTypeId7 = userItem.getWorkTypeId7() + "";
        String workDescription7 = "";
        if (TextUtils.isEmpty(userItem.getWorkDescription7())) {
            workDescription7 = "null||";
        } else {
            workDescription7 = userItem.getWorkDescription7() + "||";
        }

        String workSum31 = userItem.getWorkSum31() + ":" + userItem.getWorkSum32();
        String workTypeId3 = userItem.getWorkTypeId3() + "";
        String workDescription3 = "";
        if (TextUtils.isEmpty(userItem.getWorkDescription3())) {
            workDescription3 = "null||";
        } else {
            workDescription3 = userItem.getWorkDescription3() + "||";
        }

        //旷工
        String workSum91 = userItem.getWorkSum91() + ":" + userItem.getWorkSum92();
        String workTypeId9 = userItem.getWorkTypeId9() + "";
        String workDescription9 = "";
        if (TextUtils.isEmpty(userItem.getWorkDescription9())) {
            workDescription9 = "null||";
        } else {
            workDescription9 = userItem.getWorkDescription9() + "||";
        }

        String workSum41 = userItem.getWorkSum41() + ":" + userItem.getWorkSum42();
        String workTypeId4 = userItem.getWorkTypeId4() + "";
        String workDescription4 = "";
        if (TextUtils.isEmpty(userItem.getWorkDescription4())) {
            workDescription4 = "null||";
        } else {
            workDescription4 = userItem.getWorkDescription4() + "||";
        }

        String workSum51 = userItem.getWorkSum51() + ":" + userItem.getWorkSum52();
        String workTypeId5 = userItem.getWorkTypeId5() + "";
        String workDescription5 = "";
        if (TextUtils.isEmpty(userItem.getWorkDescription5())) {
            workDescription5 = "null||";
        } else {
            workDescription5 = userItem.getWorkDescription5() + "||";
        }
        // Piece counts and ids build two parallel comma lists in the same order, each with a
        // trailing comma; with no list both are sent as empty strings.
        String workJijianNumList = "";
        String workJijianIdList = "";
        if (userItem.getJijianList() != null) {
            for (int i = 0; i < userItem.getJijianList().size(); i++) {
                workJijianNumList += userItem.getJijianList().get(i).getCount() + ",";
                workJijianIdList += userItem.getJijianList().get(i).getDataId() + ",";
            }
        }
        String workDescription6 = "";
        if (TextUtils.isEmpty(userItem.getWorkDescription6())) {
            workDescription6 = "null||";
        } else {
            workDescription6 = userItem.getWorkDescription6() + "||";
        }

        // Late and early minutes are sent as plain numbers.
        String workSum8 = userItem.getWorkSum8() + "";
        String workSum10 = userItem.getWorkSum10() + "";
        // An empty amount is sent as "0" and an empty note as "null". These assignments change the
        // fields themselves, so the defaults stay until the next render.
        if (moneyStr.equals("")) {
            moneyStr = "0";
        }
        if (moneyBzStr.equals("")) {
            moneyBzStr = "null";
        }

        // The result of the save arrives in K103916SuccessInfo, which closes the screen.
        k103916Presenter.AddKaoqinDayUser(deptId, addType, dateQuery, addDateStr, shiftId, userId1, workSum11, workSum21,
                workTypeId2, workDescription2, workSum71, workTypeId7, workDescription7,
                workSum31, workTypeId3, workDescription3,
                workSum41, workTypeId4, workDescription4, workSum51, workTypeId5, workDescription5, workJijianNumList, workJijianIdList, workDescription6, workSum8, workSum91, workTypeId9, workDescription9, workSum10, moneyStr, moneyBzStr);


        return false;

    }

    /**
     * Amount text for row 11, set by setData from userItem and by the amount screen's result.
     */
    private String moneyStr = "";//指定金额
    /**
     * Note for the amount, updated together with moneyStr.
     */
    private String moneyBzStr = "";
    /**
     * The option and piece screens return a whole Kaoqin under "userItem", which replaces the
     * working copy and is rendered; a result without data or without that extra changes nothing.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == RequestCode || requestCode == RequestCode2) {
            Kaoqin userItem = data == null ? null : (Kaoqin) data.getSerializableExtra("userItem");
            if (userItem != null) {
                this.userItem = userItem;
                setData(userItem);
            }
        }

        // The amount screen returns strings, which update userItem's amount and note and row 11.
        // Empty text counts as 0.0; text that is not a number makes parseDouble throw.
        if (requestCode == RequestCode3 && data != null && data.getStringExtra("moneyStr") != null) {
            moneyStr = data.getStringExtra("moneyStr");
            moneyBzStr = data.getStringExtra("moneyBzStr");

            double money = 0.0;
            if (moneyStr.equals("")){
                money = 0.0;
            }else {
                money = Double.parseDouble(moneyStr);
            }

            userItem.setMoney11(money);
            userItem.setWorkDescription11(moneyBzStr);

            // Here "" or "0" clears tv_11, while setData leaves it unchanged for zero amounts.
            if (moneyStr.equals("") || moneyStr.equals("0")) {
                tv_11.setText("");
            } else {
                tv_11.setText(moneyStr + "元");
            }
        }

    }

    /**
     * Applies the query result in order: lock rules, then the grid, then labels and compute
     * settings, and last setUI, which renders the rows with those settings.
     */
    @Override
    public void K103917SuccessInfo(BaseList mBasePagerList) {
        baseType = mBasePagerList.getType();
        hisMsg = mBasePagerList.getMsg();

        // baseType 2 with a message locks editing entirely by setting isAllowEdit to 0 and hisDay
        // to 32.
        if (baseType == 1) {
            hisDay = mBasePagerList.getHisDay();
        } else if (baseType == 2) {
            if (!hisMsg.isEmpty()) {
                isAllowEdit = 0;
                hisDay = 32;
            }
        } else if (baseType == 3) {
            dateStr = mBasePagerList.getDateStr();
        }


        // The list is cleared rather than replaced because the adapter holds it.
        if (dateList != null) {
            dateList.clear();
        }
        // With no days in the month data, the grid is hidden and allowDo is left as it was.
        if (dataList.getDataList() != null && dataList.getDataList().size() > 0) {
            gv_date.setVisibility(View.VISIBLE);
            //找出第一天周几
            String date = dataList.getDataList().get(0).getDesc();
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
            Date date1 = null;
            try {
                date1 = simpleDateFormat.parse(date);
            } catch (ParseException e) {
                e.printStackTrace();
            }

            // Maps the weekday label to a count of leading blanks, Sunday 0 through Saturday 6; if
            // no label matches, dayNum keeps its previous value, 0 on first load.
            if (TextUtils.equals("周一", DataUtils.getWeek(date1))) {
                dayNum = 1;
            } else if (TextUtils.equals("周二", DataUtils.getWeek(date1))) {
                dayNum = 2;
            } else if (TextUtils.equals("周三", DataUtils.getWeek(date1))) {
                dayNum = 3;
            } else if (TextUtils.equals("周四", DataUtils.getWeek(date1))) {
                dayNum = 4;
            } else if (TextUtils.equals("周五", DataUtils.getWeek(date1))) {
                dayNum = 5;
            } else if (TextUtils.equals("周六", DataUtils.getWeek(date1))) {
                dayNum = 6;
            } else if (TextUtils.equals("周日", DataUtils.getWeek(date1))) {
                dayNum = 0;
            }
            // Placeholder ids are 110 + i: a Wednesday start gives 110, 111 and 112, all at or
            // above 100, so taps and send skip them.
            for (int i = 0; i < dayNum; i++) {
                DataList dataList1 = new DataList();
                dataList1.setDataId(i + 100 + 10);
                dataList1.setType(3);
                dateList.add(dataList1);
            }

            // Locking at load uses position i + 1 as the day number, while the click handlers use
            // dataId, so both treat a day's dataId as its day of month. allowDo counts each day
            // and takes locked ones back off: 30 days with hisDay 11 leave 20.
            for (int i = 0; i < dataList.getDataList().size(); i++) {//循环
                dataList.getDataList().get(i).setType(3);//未选中
                allowDo++;
                int day = i + 1;
                if (baseType == 1) {
                    if (day < hisDay) {
                        dataList.getDataList().get(i).setType(4);//标记不能选中
                        allowDo--;
                    }
                } else if (baseType == 2) {
                    if (!hisMsg.isEmpty()) {
                        dataList.getDataList().get(i).setType(4);//标记不能选中
                        allowDo--;
                    }
                } else if (baseType == 3) {
                    dateStr = mBasePagerList.getDateStr();
                    if (("," + dateStr + ",").contains("," + day + ",")) {
                        dataList.getDataList().get(i).setType(4);//标记不能选中
                        allowDo--;
                    }
                }

            }
            // The month's own cell objects are added, so the types set above are what the grid
            // shows.
            dateList.addAll(dataList.getDataList());
            gv_date.setAdapter(pbDateAdapter);
            //各种参数发生变化  重新刷新布局
            pbDateAdapter.notifyDataSetChanged();
        } else {
            gv_date.setVisibility(View.GONE);
        }

        tv_dateShow.setText(mBasePagerList.getDateShow());
        tv_real_name.setText(mBasePagerList.getRealName());
        tv_shift_name.setText(mBasePagerList.getShiftName());
        //工作时长
        workHourStr = mBasePagerList.getWorkHourStr();
        kaoqinComputeType = mBasePagerList.getKaoqinComputeType();
        computeType1 = mBasePagerList.getComputeType1();
        computeType2 = mBasePagerList.getComputeType2();
        computeType3 = mBasePagerList.getComputeType3();
        computeType4 = mBasePagerList.getComputeType4();
        computeType5 = mBasePagerList.getComputeType5();
        computeType6 = mBasePagerList.getComputeType6();
        computeType7 = mBasePagerList.getComputeType7();
        computeType8 = mBasePagerList.getComputeType8();

        // Category lists that Jump1 passes to the child screens.
        jiabanList = mBasePagerList.getJiabanList();
        qingjiaList = mBasePagerList.getQingjiaList();
        tiaoxiuList = mBasePagerList.getTiaoxiuList();
        dinggangList = mBasePagerList.getDinggangList();
        jijianList = mBasePagerList.getJijianList();
        jiafangJiabanList = mBasePagerList.getJiafangJiabanList();
        kuanggongList = mBasePagerList.getKuanggongList();
        setUI(mBasePagerList.getTypeList());
    }

    /**
     * Called after a successful save: shows "操作成功" and finishes the activity.
     */
    @Override
    public void K103916SuccessInfo(BaseList mBasePagerList) {
        ToastUtil.showToast(this, "操作成功", "");
        finish();
    }



}
