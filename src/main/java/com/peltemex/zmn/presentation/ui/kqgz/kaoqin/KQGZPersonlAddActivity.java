/*
 * Lets a user edit one person's attendance record for one date and shift, then submits it through
 * K103608Presenter. setUpData copies everything from the incoming DataList. setUI shows only the
 * rows whose type ids appear in its type list, and setData redraws every row from the shared
 * Kaoqin userItem. Rows 1, 8 and 10 are edited on this screen with a time picker or the minutes
 * overlay; the other rows open separate screens whose results replace userItem in
 * onActivityResult. Save flattens userItem into strings in send(), and K103608SuccessInfo either
 * closes the screen or shows the server message.
 */
package com.peltemex.zmn.presentation.ui.kqgz.kaoqin;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.addapp.pickers.picker.TimePicker;

import com.i100c.openlib.common.utils.ToastUtil;
import com.peltemex.zmn.Diy.DateUtils;
import com.peltemex.zmn.Diy.SelfDialog;
import com.peltemex.zmn.R;
import com.peltemex.zmn.application.AppContext;
import com.peltemex.zmn.model.BaseList;
import com.peltemex.zmn.model.DataList;
import com.peltemex.zmn.model.Kaoqin;
import com.peltemex.zmn.model.TypeList;
import com.peltemex.zmn.presentation.presenter.kqgz.K103608Presenter;
import com.peltemex.zmn.presentation.presenter.kqgz.K103608PresenterImpl;
import com.peltemex.zmn.presentation.ui.base.BaseTitelActivity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class KQGZPersonlAddActivity extends BaseTitelActivity implements K103608Presenter.K103608View {

    /**
     * Header labels. setUpData fills in the date, shift name and person name once, and nothing
     * changes them afterwards.
     */
    @BindView(R.id.tv_date_show)
    TextView tv_date_show;
    @BindView(R.id.tv_shift_name)
    TextView tv_shift_name;
    @BindView(R.id.tv_name)
    TextView tv_name;

    /**
     * Request codes that onActivityResult uses to tell results apart: 444 for the
     * KQGZOptionActivity rows (2, 3, 4, 5, 7 and 9), 555 for KQGZJiJianActivity (row 6) and 333
     * for KQzdJinEActivity (row 11). They must stay distinct, because a shared value would run an
     * amount result through the Kaoqin branch as well.
     */
    private int RequestCode = 444;
    private int RequestCode2 = 555;
    private int RequestCode3 = 333;

    /**
     * Value labels, one per row. tv_N shows what setData formats for row N; tv_11 is also set
     * directly by onActivityResult.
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
     * Row containers. setUI shows or hides btn_ly_N together with divider xian_N depending on
     * whether dataId N is in the type list, and onViewClick routes taps on them.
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
     * Routes every bound tap. Rows 1, 8 and 10 are edited on this screen through setTime, while
     * rows 2 to 7, 9 and 11 go through Jump1, which opens another screen.
     */
    @OnClick({R.id.btn_staff_cancel,
            R.id.btn_staff_save,
            R.id.btn_ly_1,
            R.id.btn_ly_2,
            R.id.btn_ly_3,
            R.id.btn_ly_4,
            R.id.btn_ly_5,
            R.id.btn_ly_6,
            R.id.btn_ly_7,
            R.id.btn_ly_8,
            R.id.btn_ly_9,
            R.id.btn_ly_10,
            R.id.btn_ly_11
    })
    public void onViewClick(View view) {
        switch (view.getId()) {
            // Discarding needs confirmation: finish() runs only from the yes handler, so closing
            // the dialog any other way keeps the edits on screen. Finishing sends nothing to the
            // presenter.
            case R.id.btn_staff_cancel:
                final SelfDialog selfDialog1 = new SelfDialog(this);
                selfDialog1.setTitle("放弃保存修改的数据吗？");
                selfDialog1.setMessage("");
                selfDialog1.setYesOnclickListener("确定", new SelfDialog.onYesOnclickListener() {
                    @Override
                    public void onYesClick() {
                        selfDialog1.dismiss();
                        finish();
                    }
                });
                selfDialog1.show();
                break;
            case R.id.btn_staff_save:
                // Save is blocked with a notice when isAllowEdit is 0, the value copied from the
                // Kaoqin in setUpData; any other value lets send() run. The same check guards
                // Jump1.
                if(isAllowEdit==0){
                    final SelfDialog selfDialog = new SelfDialog(this);
                    selfDialog.setTitle("无权修改考勤结果，请联系管理员");
                    selfDialog.setMessage("");
                    selfDialog.setYesOnclickListener("确定", new SelfDialog.onYesOnclickListener() {
                        @Override
                        public void onYesClick() {
                            selfDialog.dismiss();

                        }
                    });
                    selfDialog.show();
                }else {
                    send();
                }

                break;
            // Row 1 goes to setTime, which opens a picker only when kaoqinComputeType is 1. Under
            // type 2 the value is recomputed by setWorkHour whenever setData runs.
            case R.id.btn_ly_1:
                setTime(1);
                break;
            case R.id.btn_ly_2:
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
            // Rows 8 and 10 share one minutes overlay. setTime records which row is open in
            // isEdType so that btn_sure knows which field to write.
            case R.id.btn_ly_8:
                setTime(8);
                break;
            case R.id.btn_ly_10:
                setTime(10);
                break;
            case R.id.btn_ly_9:
                Jump1(9);
                break;
            case R.id.btn_ly_11:
                Jump1(11);
                break;
        }
    }

    /**
     * Payload passed in by the caller. setUpData reads every field from it, and userItem is the
     * same Kaoqin object as dataList.getKaoqin() until onActivityResult replaces it.
     */
    private DataList dataList;
    @BindView(R.id.dialog_chidao)
    RelativeLayout dialog_chidao;
    /**
     * Which field the minutes overlay is editing: 8 writes WorkSum8, 10 writes WorkSum10, and 11
     * writes neither when btn_sure is pressed. It starts at 8 and is changed only by setTime, for
     * 8, 10 and 11, so it keeps the last row opened.
     */
    private int isEdType = 8;

    /**
     * Filled from the intent in setUpData. dateQuery, deptId, shiftId and userId go to the
     * presenter in send(), while dateShow and RealName are only displayed.
     */
    private String dateQuery = "";
    private String dateShow = "";
    private String RealName = "";
    private int deptId = 0;
    private int userId = 0;
    private int shiftId = 0;
    private int type = 1;
    /**
     * Current amount and note for row 11. setData refreshes them from userItem, Jump1 hands them
     * to KQzdJinEActivity, and onActivityResult overwrites them with what that screen returns.
     */
    private String moneyStr = "";
    private String moneyBzStr = "";


    /**
     * Choice lists for the option rows. setUpData replaces each one with the matching DataList
     * list, and Jump1 sends the list that belongs to the tapped row as the item extra.
     */
    private List<TypeList> jijianList;
    private List<TypeList> jiabanList = new ArrayList<>();
    private List<TypeList> qingjiaList = new ArrayList<>();
    private List<TypeList> tiaoxiuList = new ArrayList<>();
    private List<TypeList> dinggangList = new ArrayList<>();
    private List<TypeList> jiafangJiabanList = new ArrayList<>();
    private List<TypeList> kuanggongList = new ArrayList<>();
    /**
     * Created in setUpData with this activity as its view, so K103608SuccessInfo receives the
     * outcome of the save.
     */
    private K103608Presenter k103608Presenter;
    /**
     * The record being edited, and the single source for setData and send(). Editors on this
     * screen change it in place; the other screens hand back a replacement.
     */
    private Kaoqin userItem;
    /**
     * 0 blocks save and every Jump1 row with a notice; any other value allows them.
     */
    private int isAllowEdit = 0;

    @BindView(R.id.dialog_tv_name)
    TextView dialog_tv_name;
    @BindView(R.id.tv_nametype)
    TextView tv_nametype;
    @BindView(R.id.ed_minute)
    EditText ed_minute;
    @BindView(R.id.btn_quxiao)
    TextView btn_quxiao;
    @BindView(R.id.btn_sure)
    TextView btn_sure;

    /**
     * Opens the on-screen editor for one row. For 1 it shows a picker from 0:00 to 23:59 seeded
     * with WorkSum11 and WorkSum12, and only when kaoqinComputeType is 1. For 8, 10 and 11 it
     * labels the overlay and fills ed_minute with the stored value; for example, a WorkSum8 of 15
     * shows 15.
     */
    private void setTime(int isEdType) {
        if (isEdType == 1) {
            if (kaoqinComputeType == 1) {
                TimePicker picker = new TimePicker(this, 3);
                picker.setSelectedItem(userItem.getWorkSum11(), userItem.getWorkSum12());
                picker.setRangeStart(0, 0);
                picker.setRangeEnd(23, 59);
                picker.setTopLineVisible(false);
                picker.setLineVisible(false);
                picker.setWheelModeEnable(false);
                picker.setOnTimePickListener(new TimePicker.OnTimePickListener() {
                    @Override
                    public void onTimePicked(String hour, String minute) {
                        // The picker passes hour and minute as strings, and parseInt turns a value
                        // such as 08 into 8 before it is stored.
                        userItem.setWorkSum11(Integer.parseInt(hour));
                        userItem.setWorkSum12(Integer.parseInt(minute));
                        setData(userItem);
                    }
                });
                picker.show();
            }
        } else if (isEdType == 8) {
            //迟到
            dialog_tv_name.setText("迟到");
            tv_nametype.setText("迟到时长：");
            // The parameter shadows the field, so this.isEdType is needed to remember the row;
            // without it btn_sure would write to whichever row was opened earlier.
            this.isEdType = isEdType;
            // Showing the overlay is all that happens here. The value is committed only by
            // btn_sure, set up in initClick.
            dialog_chidao.setVisibility(View.VISIBLE);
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
        // Redraws from userItem now. A value picked later in the time picker is written to
        // userItem and redrawn by the picker's listener.
        setData(userItem);
    }

    /**
     * Opens the editor screen for row i after the isAllowEdit check. Rows 2, 3, 4, 5, 7 and 9 all
     * go to KQGZOptionActivity with the same extras, differing only in type and the list sent as
     * item. Row 6 goes to KQGZJiJianActivity and row 11 to KQzdJinEActivity, each under its own
     * request code. Extras are serialized when the intent is sent, so the other screen edits a
     * copy, and changes come back only through onActivityResult.
     */
    private void Jump1(int i) {
        if (isAllowEdit == 0) {
            final SelfDialog selfDialog = new SelfDialog(this);
            selfDialog.setTitle("无权修改考勤结果，请联系管理员");
            selfDialog.setMessage("");
            selfDialog.setYesOnclickListener("确定", new SelfDialog.onYesOnclickListener() {
                @Override
                public void onYesClick() {
                    selfDialog.dismiss();

                }
            });
            selfDialog.show();
        } else {
            // workHourStr must look like H:M. For 8:30 this gives hour 8 and minute 30. Without a
            // colon, indexOf returns -1 and substring throws. This runs before the row is checked,
            // so rows 6 and 11 depend on it too.
            int hour = Integer.parseInt(workHourStr.substring(0, workHourStr.indexOf(":")));
            int minute = Integer.parseInt(workHourStr.substring(workHourStr.indexOf(":") + 1));
            if (i == 3) {
                Intent intent1 = new Intent(KQGZPersonlAddActivity.this, KQGZOptionActivity.class);
                // Besides the row's list and the record, every option row sends the same compute
                // settings and the shift length split into hour and minute. isMore is always 0
                // here.
                intent1.putExtra("type", i);
                intent1.putExtra("item", (Serializable) qingjiaList);
                intent1.putExtra("userItem", userItem);
                intent1.putExtra("isMore", 0);
                intent1.putExtra("kaoqinComputeType", kaoqinComputeType);
                intent1.putExtra("computeType1", computeType1);
                intent1.putExtra("computeType2", computeType2);
                intent1.putExtra("computeType3", computeType3);
                intent1.putExtra("computeType4", computeType4);
                intent1.putExtra("computeType5", computeType5);
                intent1.putExtra("computeType6", computeType6);
                intent1.putExtra("computeType7", computeType7);
                intent1.putExtra("hour", hour);
                intent1.putExtra("minute", minute);
                startActivityForResult(intent1, RequestCode);

            } else if (i == 9) {
                Intent intent1 = new Intent(KQGZPersonlAddActivity.this, KQGZOptionActivity.class);
                intent1.putExtra("type", i);
                intent1.putExtra("item", (Serializable) kuanggongList);
                intent1.putExtra("userItem", userItem);
                intent1.putExtra("isMore", 0);
                intent1.putExtra("kaoqinComputeType", kaoqinComputeType);
                intent1.putExtra("computeType1", computeType1);
                intent1.putExtra("computeType2", computeType2);
                intent1.putExtra("computeType3", computeType3);
                intent1.putExtra("computeType4", computeType4);
                intent1.putExtra("computeType5", computeType5);
                intent1.putExtra("computeType6", computeType6);
                intent1.putExtra("computeType7", computeType7);
                intent1.putExtra("hour", hour);
                intent1.putExtra("minute", minute);
                startActivityForResult(intent1, RequestCode);
            } else if (i == 4) {
                Intent intent1 = new Intent(KQGZPersonlAddActivity.this, KQGZOptionActivity.class);
                intent1.putExtra("type", i);
                intent1.putExtra("item", (Serializable) tiaoxiuList);
                intent1.putExtra("userItem", userItem);
                intent1.putExtra("isMore", 0);
                intent1.putExtra("kaoqinComputeType", kaoqinComputeType);
                intent1.putExtra("computeType1", computeType1);
                intent1.putExtra("computeType2", computeType2);
                intent1.putExtra("computeType3", computeType3);
                intent1.putExtra("computeType4", computeType4);
                intent1.putExtra("computeType5", computeType5);
                intent1.putExtra("computeType6", computeType6);
                intent1.putExtra("computeType7", computeType7);
                intent1.putExtra("hour", hour);
                intent1.putExtra("minute", minute);
                startActivityForResult(intent1, RequestCode);
            } else if (i == 2) {
                Intent intent1 = new Intent(KQGZPersonlAddActivity.this, KQGZOptionActivity.class);
                intent1.putExtra("type", i);
                intent1.putExtra("item", (Serializable) jiabanList);
                intent1.putExtra("userItem", userItem);
                intent1.putExtra("isMore", 0);
                intent1.putExtra("kaoqinComputeType", kaoqinComputeType);
                intent1.putExtra("computeType1", computeType1);
                intent1.putExtra("computeType2", computeType2);
                intent1.putExtra("computeType3", computeType3);
                intent1.putExtra("computeType4", computeType4);
                intent1.putExtra("computeType5", computeType5);
                intent1.putExtra("computeType6", computeType6);
                intent1.putExtra("computeType7", computeType7);
                intent1.putExtra("hour", hour);
                intent1.putExtra("minute", minute);
                startActivityForResult(intent1, RequestCode);
            } else if (i == 7) {
                Intent intent1 = new Intent(KQGZPersonlAddActivity.this, KQGZOptionActivity.class);
                intent1.putExtra("type", i);
                intent1.putExtra("item", (Serializable) jiafangJiabanList);
                intent1.putExtra("userItem", userItem);
                intent1.putExtra("isMore", 0);
                intent1.putExtra("kaoqinComputeType", kaoqinComputeType);
                intent1.putExtra("computeType1", computeType1);
                intent1.putExtra("computeType2", computeType2);
                intent1.putExtra("computeType3", computeType3);
                intent1.putExtra("computeType4", computeType4);
                intent1.putExtra("computeType5", computeType5);
                intent1.putExtra("computeType6", computeType6);
                intent1.putExtra("computeType7", computeType7);
                intent1.putExtra("hour", hour);
                intent1.putExtra("minute", minute);
                startActivityForResult(intent1, RequestCode);
            } else if (i == 5) {
                Intent intent1 = new Intent(KQGZPersonlAddActivity.this, KQGZOptionActivity.class);
                intent1.putExtra("type", i);
                intent1.putExtra("item", (Serializable) dinggangList);
                intent1.putExtra("userItem", userItem);
                intent1.putExtra("isMore", 0);
                intent1.putExtra("kaoqinComputeType", kaoqinComputeType);
                intent1.putExtra("computeType1", computeType1);
                intent1.putExtra("computeType2", computeType2);
                intent1.putExtra("computeType3", computeType3);
                intent1.putExtra("computeType4", computeType4);
                intent1.putExtra("computeType5", computeType5);
                intent1.putExtra("computeType6", computeType6);
                intent1.putExtra("computeType7", computeType7);
                intent1.putExtra("hour", hour);
                intent1.putExtra("minute", minute);
                startActivityForResult(intent1, RequestCode);
            } else if (i == 6) {
                // Row 6 passes only the record. Its result comes back under RequestCode2 and is
                // handled the same way as the option rows.
                Intent intent1 = new Intent(KQGZPersonlAddActivity.this, KQGZJiJianActivity.class);
                intent1.putExtra("userItem", userItem);
                intent1.putExtra("isMore", 0);
                startActivityForResult(intent1, RequestCode2);
            }else if (i == 11) {
                // Row 11 sends the amount and note as strings rather than the record.
                // onActivityResult copies the returned strings into userItem itself.
                Intent intent1 = new Intent(KQGZPersonlAddActivity.this, KQzdJinEActivity.class);
                intent1.putExtra("moneyStr", moneyStr);
                intent1.putExtra("moneyBzStr", moneyBzStr);
                startActivityForResult(intent1, RequestCode3);
            }
        }
    }

    /**
     * Sets up the title bar. The back arrow calls onBackPressed directly, so it leaves without the
     * discard prompt that btn_staff_cancel shows.
     */
    @Override
    protected void setUpView() {
        initTitle();
        setTitleLeftBg(false);
        showTitleLeft(true);
        setTitleContent("考勤修改");
        titleLeftFl.setOnClickListener(view -> onBackPressed());
    }

    /**
     * Loads the screen from the intent. dataList must be present, because its getters are called
     * without a null check. workHourStr and the compute settings are copied before setData runs,
     * because under kaoqinComputeType 2 setData calls setWorkHour, which reads them.
     */
    @Override
    protected void setUpData() {
        Intent intent = getIntent();
        deptId = intent.getIntExtra("deptId", 0);
        userId = intent.getIntExtra("userId", 0);
        dateQuery = intent.getStringExtra("dateQuery");
        dateShow = intent.getStringExtra("dateShow");
        RealName = intent.getStringExtra("RealName");
        dataList = (DataList) intent.getSerializableExtra("dataList");
        k103608Presenter = new K103608PresenterImpl(this,this);
        tv_date_show.setText(dateShow);
        tv_name.setText(RealName);
        tv_shift_name.setText(dataList.getKaoqin().getName());
        shiftId = dataList.getShiftId();
        // userItem aliases the DataList's Kaoqin, so edits made in place change that object as
        // well.
        userItem = dataList.getKaoqin();
        workHourStr = dataList.getWorkHourStr();
        kaoqinComputeType = dataList.getKaoqinComputeType();
        computeType1 = dataList.getComputeType1();
        computeType2 = dataList.getComputeType2();
        computeType3 = dataList.getComputeType3();
        computeType4 = dataList.getComputeType4();
        computeType5 = dataList.getComputeType5();
        computeType6 = dataList.getComputeType6();
        computeType7 = dataList.getComputeType7();
        computeType8 = dataList.getComputeType8();

        jiabanList = dataList.getJiabanList();
        qingjiaList = dataList.getQingjiaList();
        tiaoxiuList = dataList.getTiaoxiuList();
        dinggangList = dataList.getDinggangList();
        jijianList = dataList.getJijianList();
        jiafangJiabanList = dataList.getJiafangJiabanList();
        kuanggongList = dataList.getKuanggongList();
        // Read from the record once, here. A record returned later by onActivityResult does not
        // update it.
        isAllowEdit = dataList.getKaoqin().getIsAllowEdit();
        setUI(dataList.getTypeList());
        setData(userItem);
        initClick();
    }

    /**
     * 1 lets row 1 be picked by hand. 2 makes setData derive row 1 from workHourStr and makes
     * btn_sure check the resulting total. Other values get neither behaviour.
     */
    private int kaoqinComputeType = 1;
    /**
     * Sign for each duration in the row 1 total: 1 adds it, -1 subtracts it, and anything else
     * ignores it. In setWorkHour, 1 pairs with WorkSum21/22, 2 with 31/32, 3 with 41/42, 4 with
     * 51/52, 5 with 71/72, 6 with WorkSum8, 7 with 91/92 and 8 with WorkSum10.
     */
    private int computeType1 = 0;
    private int computeType2 = 0;
    private int computeType3 = 0;
    private int computeType4 = 0;
    private int computeType5 = 0;
    private int computeType6 = 0;
    private int computeType7 = 0;
    private int computeType8 = 0;

    /**
     * Wires up the minutes overlay. Tapping its background hides it and clears ed_minute. The
     * cancel button hides it but keeps the text, which setTime replaces on the next open. btn_sure
     * commits the value to WorkSum8 or WorkSum10, as chosen by isEdType.
     */
    private void initClick() {
        dialog_chidao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog_chidao.setVisibility(View.GONE);
                ed_minute.setText("");
            }
        });
        btn_quxiao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog_chidao.setVisibility(View.GONE);
            }
        });
        btn_sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Under kaoqinComputeType 2 the new value is checked against the shift length
                // before it is written. The check uses the same signed sums as setWorkHour, with
                // the typed minutes in place of the field being edited.
                if (kaoqinComputeType == 2) {
                    String s11 = "" ;
                    // An empty field counts as 0 minutes. Text that is not an integer makes
                    // parseInt throw.
                    if(ed_minute.getText().toString().trim().equals("")){
                          s11 = "0";
                    }else {
                        s11 = ed_minute.getText().toString().trim();
                    }
                    // sc8 holds the typed minutes in seconds; for example, 10 becomes 600.
                    int sc8 =   Integer.parseInt(s11) * 60;
                    int workHour = Integer.parseInt(workHourStr.substring(0, workHourStr.indexOf(":"))) * 3600
                            + Integer.parseInt(workHourStr.substring(workHourStr.indexOf(":") + 1)) * 60;
                    int sc1 = computeType1 == 1 ? (userItem.getWorkSum21() * 3600 + userItem.getWorkSum22() * 60) * 1 : computeType1 == -1 ? (userItem.getWorkSum21() * 3600 + userItem.getWorkSum22() * 60) * -1 : (userItem.getWorkSum21() * 3600 + userItem.getWorkSum22() * 60) * 0;
                    int sc2 = computeType2 == 1 ? (userItem.getWorkSum31() * 3600 + userItem.getWorkSum32() * 60) * 1 : computeType2 == -1 ? (userItem.getWorkSum31() * 3600 + userItem.getWorkSum32() * 60) * -1 : (userItem.getWorkSum31() * 3600 + userItem.getWorkSum32() * 60) * 0;
                    int sc3 = computeType3 == 1 ? (userItem.getWorkSum41() * 3600 + userItem.getWorkSum42() * 60) * 1 : computeType3 == -1 ? (userItem.getWorkSum41() * 3600 + userItem.getWorkSum42() * 60) * -1 : (userItem.getWorkSum41() * 3600 + userItem.getWorkSum42() * 60) * 0;
                    int sc4 = computeType4 == 1 ? (userItem.getWorkSum51() * 3600 + userItem.getWorkSum52() * 60) * 1 : computeType4 == -1 ? (userItem.getWorkSum51() * 3600 + userItem.getWorkSum52() * 60) * -1 : (userItem.getWorkSum51() * 3600 + userItem.getWorkSum52() * 60) * 0;
                    int sc7 = computeType5 == 1 ? (userItem.getWorkSum71() * 3600 + userItem.getWorkSum72() * 60) * 1 : computeType5 == -1 ? (userItem.getWorkSum71() * 3600 + userItem.getWorkSum72() * 60) * -1 : (userItem.getWorkSum71() * 3600 + userItem.getWorkSum72() * 60) * 0;
                    // sc5 and sc9 use the typed value only for the row being edited; the other one
                    // keeps its stored minutes. Unlike the hour rows, an unrecognised sign gives 0
                    // directly.
                    int sc5 = computeType6 == 1 ? (isEdType == 8 ? sc8 : userItem.getWorkSum8() * 60) * 1 : computeType6 == -1 ? (isEdType == 8 ? sc8 : userItem.getWorkSum8() * 60) * -1 : 0;
                    int sc6 = computeType7 == 1 ? (userItem.getWorkSum91() * 3600 + userItem.getWorkSum92() * 60) * 1 : computeType7 == -1 ? (userItem.getWorkSum91() * 3600 + userItem.getWorkSum92() * 60) * -1 : (userItem.getWorkSum91() * 3600 + userItem.getWorkSum92() * 60) * 0;
                    int sc9 = computeType8 == 1 ? (isEdType == 10 ? sc8 : userItem.getWorkSum10() * 60) * 1 : computeType8 == -1 ? (isEdType == 10 ? sc8 : userItem.getWorkSum10() * 60) * -1 : 0;
                    // sc is the shift length plus the signed adjustments. Example: workHourStr
                    // 8:00 is 28800. With computeType1 1 and WorkSum21 1 (plus 3600), and 10 late
                    // minutes under computeType6 -1 (minus 600), sc is 31800, which exceeds 28800
                    // and triggers the first prompt. With every adjustment zero, sc equals
                    // workHour and the value is written without a prompt.
                    int sc = sc1 + sc2 + sc3 + sc4 + sc5 + sc6+sc7+sc9+workHour;
                    // Both the over-length and the negative prompt set only a yes listener. The
                    // overlay is hidden and the value written inside that listener, so until the
                    // user confirms, the overlay stays open with its text.
                    if (sc > workHour) {
                        final SelfDialog selfDialog = new SelfDialog(KQGZPersonlAddActivity.this);
                        selfDialog.setTitle("");
                        selfDialog.setMessage("正常出勤时长已超过本班次应工作时长时，是否提交？");
                        selfDialog.setYesOnclickListener("确定", new SelfDialog.onYesOnclickListener() {
                            @Override
                            public void onYesClick() {
                                selfDialog.dismiss();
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
                                // Redraws after the write, because the setData at the end of
                                // onClick ran while the prompt was still open and showed the old
                                // value.
                                setData(userItem);
                            }
                        });
                        selfDialog.show();
                    }else if(sc<0){
                        final SelfDialog selfDialog = new SelfDialog(KQGZPersonlAddActivity.this);
                        selfDialog.setTitle("");
                        selfDialog.setMessage("正常出勤时长已小于0，是否提交？");
                        selfDialog.setYesOnclickListener("确定", new SelfDialog.onYesOnclickListener() {
                            @Override
                            public void onYesClick() {
                                selfDialog.dismiss();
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
                                // Same late redraw as the over-length branch, for a total below
                                // zero.
                                setData(userItem);
                            }
                        });
                        selfDialog.show();
                    } else {
                        // The total is within range, so the value is written at once, and the
                        // setData after this block redraws it.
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


                } else {
                    // Other compute types write the value with no range check.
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
                // Runs on every path, so under type 2 setWorkHour recomputes row 1 from the new
                // minutes. On the prompt paths it runs before the user answers.
                setData(userItem);
            }
        });

    }

    /**
     * Resets every AppContext flag to 0 and sets to 1 those whose dataId appears in typeList, so
     * any type missing from the list stays hidden. An empty list hides all rows, and duplicates
     * just set the same flag again. The flags are static fields on AppContext, so the values set
     * here stay visible to other code that reads them after this screen.
     */
    private void setUI(List<TypeList> typeList) {
        AppContext.Daka = 0;
        AppContext.Chuqin = 0;
        AppContext.Qingjia = 0;
        AppContext.Chidao = 0;
        AppContext.ZaoTui = 0;
        AppContext.Tiaoxiu = 0;
        AppContext.Jiaban = 0;
        AppContext.Jiafangjiaban = 0;
        AppContext.Dinggang = 0;
        AppContext.Jijian = 0;
        AppContext.kuanggong = 0;
        AppContext.Zdjine = 0;
        for (int i = 0; i < typeList.size(); i++) {
            // dataId 0 only sets Daka, which this screen does not read. Every other id N maps to
            // btn_ly_N and xian_N below.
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
                AppContext.Dinggang =1;
            } else if (typeList.get(i).getDataId() == 6) {
                AppContext.Jijian = 1;
            } else if (typeList.get(i).getDataId() == 9) {
                AppContext.kuanggong = 1;
            } else if (typeList.get(i).getDataId() == 11) {
                AppContext.Zdjine = 1;
            }
        }

        // Each row and its divider always get the same visibility, so a hidden row leaves no
        // separator behind.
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


    }

    /**
     * Shift length as H:M text, taken from DataList. Jump1, btn_sure and setWorkHour split it at
     * the first colon, so it must contain one once setUpData has run.
     */
    private String workHourStr = "";
    /**
     * Redraws every row from data. Under kaoqinComputeType 2 it first lets setWorkHour overwrite
     * WorkSum11/12, so row 1 always shows the derived value there; setWorkHour writes userItem,
     * not data, which is why every caller passes userItem. Hour and minute pairs print as 8小时,
     * 30分钟 or 8小时30分钟 for 8:00, 0:30 and 8:30, and as empty text for 0:00. Rows 2, 3, 4, 5, 7 and
     * 9 put the row's name and a space in front of that.
     */
    private void setData(Kaoqin data) {
        if (kaoqinComputeType == 2) {
            setWorkHour();
        }
//         1
        String ff1 = data.getWorkSum11() == 0 && data.getWorkSum12() == 0 ? "" : (
                data.getWorkSum12() == 0 ? data.getWorkSum11() + "小时" : (data.getWorkSum11() == 0 ? data.getWorkSum12() + "分钟" : data.getWorkSum11() + "小时" + data.getWorkSum12() + "分钟"));
        tv_1.setText(ff1);
        // 4
        String ff4 = data.getWorkSum41() == 0 && data.getWorkSum42() == 0 ? "" : (
                data.getWorkSum42() == 0 ? data.getWorkSum41() + "小时" : (data.getWorkSum41() == 0 ? data.getWorkSum42() + "分钟" : data.getWorkSum41() + "小时" + data.getWorkSum42() + "分钟"));
        String ff44 = data.getWorkName4() ;
        tv_4.setText(ff44+" "+ff4);
        // 2
        String ff2 = data.getWorkSum21() == 0 && data.getWorkSum22() == 0 ? "" : (
                data.getWorkSum22() == 0 ? data.getWorkSum21() + "小时" : (data.getWorkSum21() == 0 ? data.getWorkSum22() + "分钟" : data.getWorkSum21() + "小时" + data.getWorkSum22() + "分钟"));
        String ff22 =  data.getWorkName2()  ;
        tv_2.setText(ff22+" "+ff2);
        // 3
        String ff3 = data.getWorkSum31() == 0 && data.getWorkSum32() == 0 ? "" : (
                data.getWorkSum32() == 0 ? data.getWorkSum31() + "小时" : (data.getWorkSum31() == 0 ? data.getWorkSum32() + "分钟" : data.getWorkSum31() + "小时" + data.getWorkSum32() + "分钟"));
        String ff33 =   data.getWorkName3() ;
        tv_3.setText( ff33+" "+ff3);
        // 9
        String ff9 = data.getWorkSum91() == 0 && data.getWorkSum92() == 0 ? "" : (
                data.getWorkSum92() == 0 ? data.getWorkSum91() + "小时" : (data.getWorkSum91() == 0 ? data.getWorkSum92() + "分钟" : data.getWorkSum91() + "小时" + data.getWorkSum92() + "分钟"));
        String ff99 =   data.getWorkName9() ;
        tv_9.setText(ff99+" "+ff9);
        // 5
        String ff5 = data.getWorkSum51() == 0 && data.getWorkSum52() == 0 ? "" : (
                data.getWorkSum52() == 0 ? data.getWorkSum51() + "小时" : (data.getWorkSum51() == 0 ? data.getWorkSum52() + "分钟" : data.getWorkSum51() + "小时" + data.getWorkSum52() + "分钟"));
        String ff55 =   data.getWorkName5() ;
        tv_5.setText(ff55+" "+ff5);
        // 7
        String ff7 = data.getWorkSum71() == 0 && data.getWorkSum72() == 0 ? "" : (
                data.getWorkSum72() == 0 ? data.getWorkSum71() + "小时" : (data.getWorkSum71() == 0 ? data.getWorkSum72() + "分钟" : data.getWorkSum71() + "小时" + data.getWorkSum72() + "分钟"));
        String ff77 = data.getWorkName7();
        tv_7.setText(ff77+" "+ff7);
        // 6
        String ff6 = data.getWorkSum6() == 0 ? "" : "总数" + data.getWorkSum6();
        tv_6.setText(ff6);
        // 8
        String ff8 = data.getWorkSum8() == 0 ? "" : data.getWorkSum8() + "分钟";
        tv_8.setText(ff8);
        // 10
        String ff10 = data.getWorkSum10() == 0 ? "" : data.getWorkSum10() + "分钟";
        tv_10.setText(ff10);
        // 11
        moneyStr = data.getMoney11()+"";
        moneyBzStr = data.getWorkDescription11();
        // A zero amount leaves the label as it is.
        if(!moneyStr.equals("")&&data.getMoney11()!=0){
            tv_11.setText(moneyStr+"元");
        }

    }

    /**
     * Derives row 1 as the shift length plus each signed duration, in seconds. Example: 8:00 with
     * 30 late minutes under computeType6 -1 and 1 hour of WorkSum21 under computeType1 1 gives
     * 28800 - 1800 + 3600 = 30600. A negative total becomes 0. The seconds go through
     * DateUtils.cal, whose text is split around 时 and 分, so that text must contain both, with the
     * hours before 时 and the minutes between the two.
     */
    public void setWorkHour() {
        //应工作时长
        int hour = Integer.parseInt(workHourStr.substring(0, workHourStr.indexOf(":")));
        // A minute part of exactly 0 is taken as 0 directly; any other text is parsed, so 8:05
        // gives 5.
        int minute = workHourStr.substring(workHourStr.indexOf(":") + 1).equals("0") ? 0 : Integer.parseInt(workHourStr.substring(workHourStr.indexOf(":") + 1));
        //加班
        int sc1 = computeType1 == 1 ? (userItem.getWorkSum21() * 3600 + userItem.getWorkSum22() * 60) * 1 : computeType1 == -1 ? (userItem.getWorkSum21() * 3600 + userItem.getWorkSum22() * 60) * -1 : (userItem.getWorkSum21() * 3600 + userItem.getWorkSum22() * 60) * 0;
        //请假
        int sc2 = computeType2 == 1 ? (userItem.getWorkSum31() * 3600 + userItem.getWorkSum32() * 60) * 1 : computeType2 == -1 ? (userItem.getWorkSum31() * 3600 + userItem.getWorkSum32() * 60) * -1 : (userItem.getWorkSum31() * 3600 + userItem.getWorkSum32() * 60) * 0;
        //调休
        int sc3 = computeType3 == 1 ? (userItem.getWorkSum41() * 3600 + userItem.getWorkSum42() * 60) * 1 : computeType3 == -1 ? (userItem.getWorkSum41() * 3600 + userItem.getWorkSum42() * 60) * -1 : (userItem.getWorkSum41() * 3600 + userItem.getWorkSum42() * 60) * 0;
        //钉钢
        int sc4 = computeType4 == 1 ? (userItem.getWorkSum51() * 3600 + userItem.getWorkSum52() * 60) * 1 : computeType4 == -1 ? (userItem.getWorkSum51() * 3600 + userItem.getWorkSum52() * 60) * -1 : (userItem.getWorkSum51() * 3600 + userItem.getWorkSum52() * 60) * 0;
        //加防加班
        int sc7 = computeType5 == 1 ? (userItem.getWorkSum71() * 3600 + userItem.getWorkSum72() * 60) * 1 : computeType5 == -1 ? (userItem.getWorkSum71() * 3600 + userItem.getWorkSum72() * 60) * -1 : (userItem.getWorkSum71() * 3600 + userItem.getWorkSum72() * 60) * 0;
        //迟到
        int sc8 = computeType6 == 1 ? userItem.getWorkSum8() * 60 * 1 : computeType6 == -1 ? userItem.getWorkSum8() * 60 * -1 : userItem.getWorkSum8() * 60 * 0;
        //旷工
        int sc9 = computeType7 == 1 ? (userItem.getWorkSum91() * 3600 + userItem.getWorkSum92() * 60) * 1 : computeType7 == -1 ? (userItem.getWorkSum91() * 3600 + userItem.getWorkSum92() * 60) * -1 : (userItem.getWorkSum91() * 3600 + userItem.getWorkSum92() * 60) * 0;
        //早退
        int sc10 = computeType8 == 1 ? userItem.getWorkSum10() * 60 * 1 : computeType8 == -1 ? userItem.getWorkSum10() * 60 * -1 : userItem.getWorkSum10() * 60 * 0;


        int sc = hour * 3600 + minute * 60 + sc1 + sc2 + sc3 + sc4 + sc7 + sc8 + sc9 + sc10;

        // Clamping keeps row 1 from going below zero. The sum has no upper cap, so it can exceed
        // the shift length.
        String ff = sc < 0 ? "0" : sc + "";
        String s11 = DateUtils.cal(Integer.parseInt(ff));
        String hour2 = s11.substring(0, s11.indexOf("时"));
        String minute2 = s11.substring(s11.indexOf("时") + 1, s11.indexOf("分"));
        // These are the values that setData prints on tv_1 and that send() submits as typeId1.
        userItem.setWorkSum11(Integer.parseInt(hour2));
        userItem.setWorkSum12(Integer.parseInt(minute2));

    }

    /**
     * Flattens userItem into the string arguments of AddGongziKaoqinUser. Each duration becomes
     * H:M; for example, WorkSum21 1 and WorkSum22 30 give 1:30. Each description gets || appended,
     * and the text null is used when it is empty. The arguments are positional, so their order
     * must match the presenter's signature. The outcome arrives later through K103608SuccessInfo;
     * this method always returns false.
     */
    private boolean send() {

        // year is always sent as 1.
        int year = 1;
        String userId = this.userId + "";
        String typeId1 = userItem.getWorkSum11() + ":" + userItem.getWorkSum12();

        String typeId2 = userItem.getWorkSum21() + ":" + userItem.getWorkSum22();
        String forCount2 = userItem.getWorkTypeId2() + "";
        String csstr2 ;
        if(TextUtils.isEmpty(userItem.getWorkDescription2())){
            csstr2 = "null"+"||";
        }else {
            csstr2 = userItem.getWorkDescription2()+"||";
        }
        // The pairing does not follow numeric order: typeId3 carries the WorkSum71/72 row with
        // WorkTypeId7, typeId4 the 31/32 row, typeId5 the 91/92 row, typeId6 the 41/42 row and
        // typeId7 the 51/52 row.
        String typeId3 = userItem.getWorkSum71() + ":" + userItem.getWorkSum72();
        String forCount3 = userItem.getWorkTypeId7() + "";
        String csstr3 ;
        if(TextUtils.isEmpty(userItem.getWorkDescription7())){
            csstr3 = "null"+"||";
        }else {
            csstr3 = userItem.getWorkDescription7()+"||";
        }
        String typeId4 = userItem.getWorkSum31() + ":" + userItem.getWorkSum32();
        String forCount4 = userItem.getWorkTypeId3() + "";
        String csstr4 ;
        if(TextUtils.isEmpty(userItem.getWorkDescription3())){
            csstr4 = "null"+"||";
        }else {
            csstr4 = userItem.getWorkDescription3()+"||";
        }
        String typeId5 = userItem.getWorkSum91() + ":" + userItem.getWorkSum92();
        String forCount5 = userItem.getWorkTypeId9() + "";
        String csstr5 ;
        if(TextUtils.isEmpty(userItem.getWorkDescription9())){
            csstr5 = "null"+"||";
        }else {
            csstr5 = userItem.getWorkDescription9()+"||";
        }
        String typeId6 = userItem.getWorkSum41() + ":" + userItem.getWorkSum42();
        String forCount6 = userItem.getWorkTypeId4() + "";
        String csstr6 ;
        if(TextUtils.isEmpty(userItem.getWorkDescription4())){
            csstr6 = "null"+"||";
        }else {
            csstr6 = userItem.getWorkDescription4()+"||";
        }

        String typeId7 = userItem.getWorkSum51() + ":" + userItem.getWorkSum52();
        String forCount7 = userItem.getWorkTypeId5() + "";
        String csstr7 ;
        if(TextUtils.isEmpty(userItem.getWorkDescription5())){
            csstr7 = "null"+"||";
        }else {
            csstr7 = userItem.getWorkDescription5()+"||";
        }

        // Each jijian entry adds its count to forCount8 and its dataId to type, each followed by a
        // comma. Counts 3 and 5 with ids 12 and 14 give 3,5, and 12,14, and an empty list gives
        // empty strings. The two strings line up by position.
        String forCount8 = "";
        String type = "";
        for (int i = 0; i < userItem.getJijianList().size(); i++) {
            forCount8 += userItem.getJijianList().get(i).getCount() + ",";
            type += userItem.getJijianList().get(i).getDataId() + ",";
        }
        String csstr8 ;
        if(TextUtils.isEmpty(userItem.getWorkDescription6())){
            csstr8 = "null"+"||";
        }else {
            csstr8 = userItem.getWorkDescription6()+"||";
        }

        // Rows 8 and 10 are sent as plain minute counts, not as H:M.
        String forCount9 = userItem.getWorkSum8() + "";

        String forCount11 = userItem.getWorkSum10() + "";
        k103608Presenter.AddGongziKaoqinUser(deptId,year,dateQuery,shiftId,userId,typeId1,typeId2,forCount2,csstr2,typeId3,forCount3,csstr3,
                typeId4,forCount4,csstr4,typeId6,forCount6,csstr6,typeId7,forCount7,csstr7,forCount8,type,csstr8,forCount9,
                typeId5,forCount5,csstr5,forCount11);

        return false;
    }

    /**
     * Applies results from the screens that Jump1 opens. A null intent returns early, and
     * resultCode is not checked, so any screen that sets data has it applied. Option and jijian
     * results replace userItem only when they carry a Kaoqin; after that, edits made on this
     * screen apply to the new object.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (data == null) {
            return;
        }
        if (requestCode == RequestCode || requestCode == RequestCode2) {
            Kaoqin returned = (Kaoqin) data.getSerializableExtra("userItem");
            if (returned != null) {
                userItem = returned;
                setData(userItem);
            }
        }
        // The amount screen must return moneyStr, since equals is called on it. Empty text stores
        // 0. Text such as 12.5 is parsed as a double and shown as 12.5元, while empty text or 0
        // clears the label. Text that is not a number makes parseDouble throw.
        if (requestCode == RequestCode3) {
            moneyStr = data.getStringExtra("moneyStr");
            moneyBzStr = data.getStringExtra("moneyBzStr");
            double s11;
            if(moneyStr.equals("")){
                s11 = 0;
            }else {
                s11 = Double.parseDouble(moneyStr);
            }
            userItem.setMoney11(s11);
            userItem.setWorkDescription11(moneyBzStr);
            if(!moneyStr.equals("")&&!moneyStr.equals("0")){
                tv_11.setText(moneyStr+"元");
            }else {
                tv_11.setText("");
            }

        }
    }

    /**
     * Treats an empty message as success: it shows a toast and closes the screen. Any other
     * message becomes a dialog title, and the screen stays open with its edits so the user can
     * save again.
     */
    @Override
    public void K103608SuccessInfo(BaseList baseList) {
        if (TextUtils.isEmpty(baseList.getMsg())) {

            ToastUtil.showToast(this, "考勤数据提交成功", "");
            finish();
        } else {
            final SelfDialog selfDialog = new SelfDialog(KQGZPersonlAddActivity.this);
            selfDialog.setTitle(baseList.getMsg());
            selfDialog.setMessage("");
            selfDialog.setYesOnclickListener("确定", new SelfDialog.onYesOnclickListener() {
                @Override
                public void onYesClick() {
                    selfDialog.dismiss();
                }
            });
            selfDialog.show();
        }
    }
    /**
     * Dividers paired with btn_ly_N. setUI always gives each divider the same visibility as its
     * row.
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
    @Override
    protected int setLayoutResourceID() {
        return R.layout.kqgz_personl_add;
    }
}
