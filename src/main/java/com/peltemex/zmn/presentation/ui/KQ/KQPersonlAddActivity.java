/*
 * Lets a user review and edit one employee's attendance record (a Kaoqin) for one date and shift,
 * then submit it through the presenter. setUpData unpacks the launching intent's DataList into
 * fields, setUI shows only the rows its type list enables, and setData renders every row from the
 * held Kaoqin. Rows are edited in place (time picker, minute overlay) or in sub-screens whose
 * results onActivityResult merges back. When kaoqinComputeType is 2, row 1 is recomputed from
 * shift hours and signed category durations on each render. Save packs all fields into strings for
 * KaoqinBatchUpdate, and K103907SuccessInfo closes the screen or shows the returned message.
 */
package com.peltemex.zmn.presentation.ui.KQ;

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
import com.peltemex.zmn.presentation.presenter.Kq.K103907Presenter;
import com.peltemex.zmn.presentation.presenter.Kq.K103907PresenterImpl;
import com.peltemex.zmn.presentation.ui.base.BaseTitelActivity;
import com.peltemex.zmn.presentation.ui.kqgz.kaoqin.KQGZJiJianActivity;
import com.peltemex.zmn.presentation.ui.kqgz.kaoqin.KQGZOptionActivity;
import com.peltemex.zmn.presentation.ui.kqgz.kaoqin.KQzdJinEActivity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Acts as the presenter's view: it builds K103907PresenterImpl with itself as the callback target
 * and receives the submit reply in K103907SuccessInfo.
 */
public class KQPersonlAddActivity extends BaseTitelActivity implements K103907Presenter.K103907View {
    /**
     * tv_1 to tv_11 display the current value of each numbered category row; setData rewrites them
     * from userItem, except tv_11, which setData and onActivityResult update from the money
     * fields.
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
     * btn_ly_1 to btn_ly_11 are the tappable rows routed by onViewClick; setUI hides any row whose
     * category is absent from the type list.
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
     * Header labels filled once in setUpData from the intent extras and the DataList's shift name.
     */
    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.tv_date_show)
    TextView tv_date_show;
    @BindView(R.id.tv_shift_name)
    TextView tv_shift_name;
    /**
     * Overlay used to type late or early minutes; setTime opens and prefills it, and the listeners
     * wired in initClick close it.
     */
    @BindView(R.id.dialog_chidao)
    RelativeLayout dialog_chidao;
    @BindView(R.id.dialog_tv_name)
    TextView dialog_tv_name;
    @BindView(R.id.tv_nametype)
    TextView tv_nametype;
    @BindView(R.id.btn_quxiao)
    TextView btn_quxiao;
    @BindView(R.id.btn_sure)
    TextView btn_sure;
    /**
     * Holds the typed minutes; the confirm handler treats blank text as zero and parses anything
     * else with Integer.parseInt, so it must contain a whole number.
     */
    @BindView(R.id.ed_minute)
    EditText ed_minute;
    /**
     * xian_1 to xian_11 are paired one-to-one with the rows and always shown or hidden together
     * with them in setUI.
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
    /**
     * Created in setUpData; send is the only caller, so saving before setUpData has run is not
     * possible through the UI.
     */
    private K103907Presenter k103907Presenter;

    @Override
    protected int setLayoutResourceID() {
        return R.layout.kq_personl_add;
    }

    /**
     * Builds the title bar; the left button routes to onBackPressed, so it leaves without the
     * confirmation that the cancel button shows.
     */
    @Override
    protected void setUpView() {
        initTitle();
        setTitleLeftBg(false);
        showTitleLeft(true);
        setTitleContent("考勤修改");
        titleLeftFl.setOnClickListener(v -> {
            onBackPressed();
        });
    }

    /**
     * Request codes tell onActivityResult which sub-screen answered: 444 for the shared option
     * screen (row types 2, 3, 4, 5, 7, 9), 555 for the piece-count screen (type 6) and 333 for the
     * amount screen (type 11).
     */
    private int RequestCode = 444;
    private int RequestCode2 = 555;
    private int RequestCode3 = 333;
    /**
     * Selects which field the overlay's confirm button writes: 8 writes workSum8, 10 writes
     * workSum10, and any other value writes neither.
     */
    private int isEdType = 8;//点击的迟到

    /**
     * Rows 1, 8 and 10 go to setTime for in-place editing; the other numbered rows go to Jump1,
     * which opens a sub-screen after its permission check.
     */
    @OnClick({R.id.btn_ly_1, R.id.btn_ly_2, R.id.btn_ly_3, R.id.btn_ly_4, R.id.btn_ly_5, R.id.btn_ly_6, R.id.btn_ly_7,
            R.id.btn_ly_8, R.id.btn_ly_9, R.id.btn_ly_10,R.id.btn_staff_cancel, R.id.btn_staff_save,R.id.btn_ly_11})
    public void onViewClick(View view) {
        switch (view.getId()) {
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
            case R.id.btn_staff_save:
                // When the record is not editable, saving stops here with an information dialog
                // and send is never reached.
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
                    return;
                }

                send();
                break;
            // Cancel finishes the activity only from the confirmation's yes callback, so the edits
            // are dropped only after the user agrees.
            case R.id.btn_staff_cancel:
                final SelfDialog selfDialog = new SelfDialog(KQPersonlAddActivity.this);
                selfDialog.setTitle("放弃保存修改的数据吗？");
                selfDialog.setMessage("");
                selfDialog.setYesOnclickListener("确定", new SelfDialog.onYesOnclickListener() {
                    @Override
                    public void onYesClick() {
                        selfDialog.dismiss();
                        finish();
                    }
                });
                selfDialog.show();
                break;
        }
    }

    /**
     * dateQuery is sent to the server while dateShow is only displayed; both come from the intent
     * and default to empty until setUpData runs.
     */
    private String dateQuery = "";
    private String dateShow = "";
    private String RealName = "";
    private int deptId = 0;
    private int userId = 0;
    private int shiftId = 0;
    /**
     * Never changed in this class, so every submit sends type 1 as the second argument.
     */
    private int type = 1;
    /**
     * moneyStr and moneyBzStr hold the specified amount and its note as strings; setData and
     * onActivityResult refresh them, and send replaces empty values with "0" and "null" before
     * submitting.
     */
    private String moneyStr = "";
    private String moneyBzStr = "";
    private DataList dataList;
    private Kaoqin userItem;
    private List<TypeList> jiabanList = new ArrayList<>();
    private List<TypeList> qingjiaList = new ArrayList<>();
    private List<TypeList> tiaoxiuList = new ArrayList<>();
    private List<TypeList> dinggangList = new ArrayList<>();
    private List<TypeList> jijianList;
    private List<TypeList> jiafangJiabanList = new ArrayList<>();
    private List<TypeList> kuanggongList = new ArrayList<>();
    /**
     * Copied from the Kaoqin in setUpData; 0 blocks Jump1 and save, any other value allows them.
     */
    private int isAllowEdit = 0;

    @Override
    protected void setUpData() {
        // The intent must carry a non-null "dataList", since its Kaoqin is dereferenced at once.
        // The order matters: workHourStr and the computeType fields are copied before setData,
        // because in mode 2 setData calls setWorkHour, which reads them.
        Intent intent = getIntent();
        deptId = intent.getIntExtra("deptId", 0);
        userId = intent.getIntExtra("userId", 0);
        dateQuery = intent.getStringExtra("dateQuery");
        dateShow = intent.getStringExtra("dateShow");
        RealName = intent.getStringExtra("RealName");
        dataList = (DataList) intent.getSerializableExtra("dataList");

        k103907Presenter = new K103907PresenterImpl(this, this);
        tv_date_show.setText(dateShow);
        tv_name.setText(RealName);
        tv_shift_name.setText(dataList.getKaoqin().getName());
        shiftId = dataList.getShiftId();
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

        // These assignments replace the empty lists created at declaration with the DataList's own
        // lists; Jump1 forwards them unchanged to the option screen.
        jiabanList = dataList.getJiabanList();
        qingjiaList = dataList.getQingjiaList();
        tiaoxiuList = dataList.getTiaoxiuList();
        dinggangList = dataList.getDinggangList();
        jijianList = dataList.getJijianList();
        jiafangJiabanList = dataList.getJiafangJiabanList();
        kuanggongList = dataList.getKuanggongList();
        isAllowEdit = dataList.getKaoqin().getIsAllowEdit();
        // Visibility first, then values, then the overlay listeners; setData renders even rows
        // that setUI has just hidden.
        setUI(dataList.getTypeList());
        setData(userItem);
        initClick();
    }

    private void initClick() {
        // Tapping the dimmed overlay background both hides it and clears the input, so nothing
        // typed is kept.
        dialog_chidao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog_chidao.setVisibility(View.GONE);
                ed_minute.setText("");
            }
        });

        // Cancel hides the overlay without clearing; the stale text is harmless because setTime
        // overwrites it on the next open.
        btn_quxiao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog_chidao.setVisibility(View.GONE);
            }
        });

        // In mode 2 the new value is checked against the shift's hours before it is stored; in any
        // other mode it is stored directly.
        btn_sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (kaoqinComputeType == 2) {
                    String minuteStr = ed_minute.getText().toString().trim();//分钟
                    // A blank field counts as zero minutes, matching how the store branches below
                    // write 0 for empty text.
                    if (minuteStr.equals("")) {
                        minuteStr = "0";
                    }
                    int minute = Integer.parseInt(minuteStr);//分钟
                    // Only the field being edited takes the typed value. Example: isEdType 8,
                    // typed 15, stored late 5 and early 3 gives lateMinute 15 and earlyMinute 3.
                    int lateMinute = isEdType == 8 ? minute : userItem.getWorkSum8();
                    int earlyMinute = isEdType == 10 ? minute : userItem.getWorkSum10();
                    // workHourStr must be "H:M"; for "8:30" hour is 8, hour2 is 30, and the shift
                    // length becomes 8*3600 + 30*60 = 30600 seconds.
                    int hour = Integer.parseInt(workHourStr.substring(0, workHourStr.indexOf(":")));
                    int hour2 = Integer.parseInt(workHourStr.substring(workHourStr.indexOf(":")+1));

                    //应工时
                    int hour2Int = hour * 60 * 60 + hour2 * 60;

                    //正常出勤
                    int summ2 = 0;
                    int summ3 = 0;
                    int summ4 = 0;
                    int summ5 = 0;
                    int summ7 = 0;
                    int summ6 = 0;
                    int summ8 = 0;
                    int summ9 = 0;
                    int summ10 = 0;

                    // Each category converts its hour and minute pair to seconds and multiplies by
                    // its sign: 1 adds, -1 subtracts, and any other computeType contributes 0.
                    // Example: 2 hours with computeType1 1 gives +7200.
                    if (computeType1 == 1) {
                        summ2 = (userItem.getWorkSum21() * 60 * 60 + userItem.getWorkSum22() * 60) * 1;
                    } else if (computeType1 == -1) {
                        summ2 = (userItem.getWorkSum21() * 60 * 60 + userItem.getWorkSum22() * 60) * -1;
                    } else {
                        summ2 = (userItem.getWorkSum21() * 60 * 60 + userItem.getWorkSum22() * 60) * 0;
                    }
                    if (computeType2 == 1) {
                        summ3 = (userItem.getWorkSum31() * 60 * 60 + userItem.getWorkSum32() * 60) * 1;
                    } else if (computeType2 == -1) {
                        summ3 = (userItem.getWorkSum31() * 60 * 60 + userItem.getWorkSum32() * 60) * -1;
                    } else {
                        summ3 = (userItem.getWorkSum31() * 60 * 60 + userItem.getWorkSum32() * 60) * 0;
                    }
                    if (computeType3 == 1) {
                        summ4 = (userItem.getWorkSum41() * 60 * 60 + userItem.getWorkSum42() * 60) * 1;
                    } else if (computeType3 == -1) {
                        summ4 = (userItem.getWorkSum41() * 60 * 60 + userItem.getWorkSum42() * 60) * -1;
                    } else {
                        summ4 = (userItem.getWorkSum41() * 60 * 60 + userItem.getWorkSum42() * 60) * 0;
                    }
                    if (computeType4 == 1) {
                        summ5 = (userItem.getWorkSum51() * 60 * 60 + userItem.getWorkSum52() * 60) * 1;
                    } else if (computeType4 == -1) {
                        summ5 = (userItem.getWorkSum51() * 60 * 60 + userItem.getWorkSum52() * 60) * -1;
                    } else {
                        summ5 = (userItem.getWorkSum51() * 60 * 60 + userItem.getWorkSum52() * 60) * 0;
                    }

                    if (computeType5 == 1) {
                        summ7 = (userItem.getWorkSum71() * 60 * 60 + userItem.getWorkSum72() * 60) * 1;
                    } else if (computeType5 == -1) {
                        summ7 = (userItem.getWorkSum71() * 60 * 60 + userItem.getWorkSum72() * 60) * -1;
                    } else {
                        summ7 = (userItem.getWorkSum71() * 60 * 60 + userItem.getWorkSum72() * 60) * 0;
                    }
                    // The typed minutes feed the term being edited; the other term uses its stored
                    // value. Each term is signed by its own computeType.
                    if (computeType6 == 1) {
                        summ6 = lateMinute * 60 * 1;//迟到
                    } else if (computeType6 == -1) {
                        summ6 = lateMinute * 60 * -1;//迟到
                    } else {
                        summ6 = lateMinute * 60 * 0;//迟到
                    }
                    if (computeType7 == 1) {
                        summ9 = (userItem.getWorkSum91() * 60 * 60 + userItem.getWorkSum92() * 60) * 1;//旷工
                    } else if (computeType7 == -1) {
                        summ9 = (userItem.getWorkSum91() * 60 * 60 + userItem.getWorkSum92() * 60) * -1;//旷工
                    } else {
                        summ9 = (userItem.getWorkSum91() * 60 * 60 + userItem.getWorkSum92() * 60) * 0;//旷工
                    }
                    if (computeType8 == 1) {
                        summ10 = earlyMinute * 60 * 1;//早退
                    } else if (computeType8 == -1) {
                        summ10 = earlyMinute * 60 * -1;//早退
                    } else {
                        summ10 = earlyMinute * 60 * 0;//早退
                    }

                    // The total is the shift length plus all signed terms, so it exceeds hour2Int
                    // only when the terms net positive. Example: shift 8:00 (28800) with 2h added
                    // (+7200) gives 36000, which asks for confirmation; 15 late minutes subtracted
                    // gives 27900 and stores directly.
                    int sume = summ2 + summ3 + summ4 + summ5 + summ7 + summ6 + summ9 + summ8 + summ10 + hour2Int;
                    // Above the shift length or below zero, the value is stored only if the user
                    // confirms; between 0 and the shift length inclusive it is stored at once.
                    if (sume > hour2Int) {
                        final SelfDialog selfDialog = new SelfDialog(KQPersonlAddActivity.this);
                        selfDialog.setTitle("");
                        selfDialog.setMessage("正常出勤时长已超过本班次应工作时长时，是否提交？");
                        // The yes callback repeats the store steps of the in-range branch, so the
                        // edited field stays unchanged unless the user accepts.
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
                                // Needed because the setData at the end of onClick runs right
                                // after show(), before the user answers, so the accepted value is
                                // rendered only from here.
                                setData(userItem);
                            }
                        });
                        selfDialog.show();
                    } else if (sume < 0) {
                        final SelfDialog selfDialog = new SelfDialog(KQPersonlAddActivity.this);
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
                                setData(userItem);
                            }
                        });
                        selfDialog.show();
                    } else {
                        // In range: the overlay closes and the value is stored without a dialog;
                        // the render comes from the setData after the if.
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
                    // Outside mode 2 there is no range check and the typed minutes are stored as
                    // entered.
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
                // Renders right away; in mode 2 this also reruns setWorkHour, so row 1 reflects
                // the new late or early value when it was stored without a dialog.
                setData(userItem);
            }
        });
    }

    /**
     * Resets every AppContext category flag to 0, then raises to 1 each flag whose dataId appears
     * in typeList, so flags from an earlier record never carry over.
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
        // dataIds 1 to 11 each map to the row with the same number; dataId 0 sets Daka but toggles
        // no row here, unknown ids are ignored and duplicates just set the same flag again.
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

        // Each row and its paired separator are hidden or shown together, keeping separators from
        // appearing beside hidden rows.
        if (AppContext.Chuqin == 0) {
            btn_ly_1.setVisibility(View.GONE);
            xian_1.setVisibility(View.GONE);
        } else {
            btn_ly_1.setVisibility(View.VISIBLE);
            xian_1.setVisibility(View.VISIBLE);
        }
        if (AppContext.Qingjia == 0) {
            btn_ly_3.setVisibility(View.GONE);
            xian_3.setVisibility(View.GONE);
        } else {
            btn_ly_3.setVisibility(View.VISIBLE);
            xian_3.setVisibility(View.VISIBLE);
        }
        if (AppContext.kuanggong == 0) {
            btn_ly_9.setVisibility(View.GONE);
            xian_9.setVisibility(View.GONE);
        } else {
            btn_ly_9.setVisibility(View.VISIBLE);
            xian_9.setVisibility(View.VISIBLE);
        }
        if (AppContext.Chidao == 0) {
            btn_ly_8.setVisibility(View.GONE);
            xian_8.setVisibility(View.GONE);
        } else {
            btn_ly_8.setVisibility(View.VISIBLE);
            xian_8.setVisibility(View.VISIBLE);
        }
        if (AppContext.ZaoTui == 0) {
            btn_ly_10.setVisibility(View.GONE);
            xian_10.setVisibility(View.GONE);
        } else {
            btn_ly_10.setVisibility(View.VISIBLE);
            xian_10.setVisibility(View.VISIBLE);
        }
        if (AppContext.Tiaoxiu == 0) {
            btn_ly_4.setVisibility(View.GONE);
            xian_4.setVisibility(View.GONE);
        } else {
            btn_ly_4.setVisibility(View.VISIBLE);
            xian_4.setVisibility(View.VISIBLE);
        }
        if (AppContext.Jiaban == 0) {
            btn_ly_2.setVisibility(View.GONE);
            xian_2.setVisibility(View.GONE);
        } else {
            btn_ly_2.setVisibility(View.VISIBLE);
            xian_2.setVisibility(View.VISIBLE);
        }
        if (AppContext.Jiafangjiaban == 0) {
            btn_ly_7.setVisibility(View.GONE);
            xian_7.setVisibility(View.GONE);
        } else {
            btn_ly_7.setVisibility(View.VISIBLE);
            xian_7.setVisibility(View.VISIBLE);
        }
        if (AppContext.Dinggang == 0) {
            btn_ly_5.setVisibility(View.GONE);
            xian_5.setVisibility(View.GONE);
        } else {
            btn_ly_5.setVisibility(View.VISIBLE);
            xian_5.setVisibility(View.VISIBLE);
        }
        if (AppContext.Jijian == 0) {
            btn_ly_6.setVisibility(View.GONE);
            xian_6.setVisibility(View.GONE);
        } else {
            btn_ly_6.setVisibility(View.VISIBLE);
            xian_6.setVisibility(View.VISIBLE);
        }

        if (AppContext.Zdjine == 0) {
            btn_ly_11.setVisibility(View.GONE);
            xian_11.setVisibility(View.GONE);
        } else {
            btn_ly_11.setVisibility(View.VISIBLE);
            xian_11.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Formats every hour and minute pair the same way: both zero shows nothing, zero minutes shows
     * only hours, zero hours shows only minutes, otherwise both; 1 and 30 becomes "1小时30分钟".
     */
    private void setData(Kaoqin userItem) {
        // Row 1 is derived in mode 2, so it is recomputed into workSum11 and workSum12 before
        // being formatted below.
        if (kaoqinComputeType == 2) {
            setWorkHour();
        }

        String fmt = "";
        if (userItem.getWorkSum11() == 0 && userItem.getWorkSum12() == 0) {
            fmt = "";
        } else if (userItem.getWorkSum12() == 0) {
            fmt = userItem.getWorkSum11() + "小时";
        } else if (userItem.getWorkSum11() == 0) {
            fmt = userItem.getWorkSum12() + "分钟";
        } else {
            fmt = userItem.getWorkSum11() + "小时" + userItem.getWorkSum12() + "分钟";
        }
        tv_1.setText(fmt);

        String fmt4 = "";
        if (userItem.getWorkSum41() == 0 && userItem.getWorkSum42() == 0) {
            fmt4 = "";
        } else if (userItem.getWorkSum42() == 0) {
            fmt4 = userItem.getWorkSum41() + "小时";
        } else if (userItem.getWorkSum41() == 0) {
            fmt4 = userItem.getWorkSum42() + "分钟";
        } else {
            fmt4 = userItem.getWorkSum41() + "小时" + userItem.getWorkSum42() + "分钟";
        }
        // Category rows prefix the value with the Kaoqin's work name and a space, so a row with no
        // duration still shows its name; row 1 has no prefix.
        tv_4.setText(userItem.getWorkName4() + " " + fmt4);

        String fmt2 = "";
        if (userItem.getWorkSum21() == 0 && userItem.getWorkSum22() == 0) {
            fmt2 = "";
        } else if (userItem.getWorkSum22() == 0) {
            fmt2 = userItem.getWorkSum21() + "小时";
        } else if (userItem.getWorkSum21() == 0) {
            fmt2 = userItem.getWorkSum22() + "分钟";
        } else {
            fmt2 = userItem.getWorkSum21() + "小时" + userItem.getWorkSum22() + "分钟";
        }
        tv_2.setText(userItem.getWorkName2() + " " + fmt2);

        String fmt3 = "";
        if (userItem.getWorkSum31() == 0 && userItem.getWorkSum32() == 0) {
            fmt3 = "";
        } else if (userItem.getWorkSum32() == 0) {
            fmt3 = userItem.getWorkSum31() + "小时";
        } else if (userItem.getWorkSum31() == 0) {
            fmt3 = userItem.getWorkSum32() + "分钟";
        } else {
            fmt3 = userItem.getWorkSum31() + "小时" + userItem.getWorkSum32() + "分钟";
        }
        tv_3.setText(userItem.getWorkName3() + " " + fmt3);

        String fmt9 = "";
        if (userItem.getWorkSum91() == 0 && userItem.getWorkSum92() == 0) {
            fmt9 = "";
        } else if (userItem.getWorkSum92() == 0) {
            fmt9 = userItem.getWorkSum91() + "小时";
        } else if (userItem.getWorkSum91() == 0) {
            fmt9 = userItem.getWorkSum92() + "分钟";
        } else {
            fmt9 = userItem.getWorkSum91() + "小时" + userItem.getWorkSum92() + "分钟";
        }
        tv_9.setText(userItem.getWorkName9() + " " + fmt9);

        String fmt5 = "";
        if (userItem.getWorkSum51() == 0 && userItem.getWorkSum52() == 0) {
            fmt5 = "";
        } else if (userItem.getWorkSum52() == 0) {
            fmt5 = userItem.getWorkSum51() + "小时";
        } else if (userItem.getWorkSum51() == 0) {
            fmt5 = userItem.getWorkSum52() + "分钟";
        } else {
            fmt5 = userItem.getWorkSum51() + "小时" + userItem.getWorkSum52() + "分钟";
        }
        tv_5.setText(userItem.getWorkName5() + " " + fmt5);

        String fmt7 = "";
        if (userItem.getWorkSum71() == 0 && userItem.getWorkSum72() == 0) {
            fmt7 = "";
        } else if (userItem.getWorkSum72() == 0) {
            fmt7 = userItem.getWorkSum71() + "小时";
        } else if (userItem.getWorkSum71() == 0) {
            fmt7 = userItem.getWorkSum72() + "分钟";
        } else {
            fmt7 = userItem.getWorkSum71() + "小时" + userItem.getWorkSum72() + "分钟";
        }
        tv_7.setText(userItem.getWorkName7() + " " + fmt7);

        // Row 6 shows a single count with a label, and rows 8 and 10 plain minutes; a zero in any
        // of them leaves the row blank.
        String fmt6 = "";
        if (userItem.getWorkSum6() == 0) {
            fmt6 = "";
        } else {
            fmt6 = "总数" + userItem.getWorkSum6();
        }
        tv_6.setText(fmt6);

        String fmt8 = "";
        if (userItem.getWorkSum8() == 0) {
            fmt8 = "";
        } else {
            fmt8 = userItem.getWorkSum8() + "分钟";
        }
        tv_8.setText(fmt8);

        String fmt10 = "";
        if (userItem.getWorkSum10() == 0) {
            fmt10 = "";
        } else {
            fmt10 = userItem.getWorkSum10() + "分钟";
        }
        tv_10.setText(fmt10);


        // tv_11 is only written when the amount is non-empty and not "0" or "0.0". Otherwise it keeps
        // whatever text it already had.
        moneyStr = userItem.getMoney11() + "";
        moneyBzStr = userItem.getWorkDescription11();
        if (!moneyStr.equals("") && !moneyStr.equals("0") && !moneyStr.equals("0.0")) {
            tv_11.setText(moneyStr + "元");
        }

    }

    /**
     * Row 1 opens a picker only when kaoqinComputeType is 1; in mode 2 its value is computed, so a
     * tap just re-renders. Rows 8 and 10 open the overlay prefilled with the stored minutes, e.g.
     * "0" when none.
     */
    private void setTime(int onclick) {
        if (onclick == 1) {
            if (kaoqinComputeType == 1) {
                //选择时间
                TimePicker picker = new TimePicker(this, 3);
                // The picker starts at the current row 1 value and allows 00:00 through 23:59, so
                // row 1 can never be entered as 24 hours or more.
                picker.setSelectedItem(userItem.getWorkSum11(), userItem.getWorkSum12());
                picker.setRangeStart(0, 0);//00:00
                picker.setRangeEnd(23, 59);//23:59
                picker.setTopLineVisible(false);
                picker.setLineVisible(false);
                picker.setWheelModeEnable(false);
                // The picked hour and minute strings are parsed into workSum11 and workSum12, and
                // tv_1 is redrawn here with the same formatting as setData.
                picker.setOnTimePickListener(new TimePicker.OnTimePickListener() {
                    @Override
                    public void onTimePicked(String hour, String minute) {
                        //"时" + "分"
                        userItem.setWorkSum11(Integer.parseInt(hour));
                        userItem.setWorkSum12(Integer.parseInt(minute));
                        String fmt = "";
                        if (userItem.getWorkSum11() == 0 && userItem.getWorkSum12() == 0) {
                            fmt = "";
                        } else if (userItem.getWorkSum12() == 0) {
                            fmt = userItem.getWorkSum11() + "小时";
                        } else if (userItem.getWorkSum11() == 0) {
                            fmt = userItem.getWorkSum12() + "分钟";
                        } else {
                            fmt = userItem.getWorkSum11() + "小时" + userItem.getWorkSum12() + "分钟";
                        }
                        tv_1.setText(fmt);
                    }
                });
                picker.show();
            }
        } else if (onclick == 8) {
            dialog_tv_name.setText("迟到");
            tv_nametype.setText("迟到时长：");
            // Recording isEdType before the overlay opens tells the confirm handler in initClick
            // which field to write.
            isEdType = onclick;
            dialog_chidao.setVisibility(View.VISIBLE);
            ed_minute.setText(userItem.getWorkSum8() + "");
        } else if (onclick == 10) {
            isEdType = onclick;
            dialog_tv_name.setText("早退");
            tv_nametype.setText("早退时长：");
            dialog_chidao.setVisibility(View.VISIBLE);
            ed_minute.setText(userItem.getWorkSum10() + "");
        } else if (onclick == 11) {
            isEdType = onclick;
            dialog_tv_name.setText("指定金额");
            tv_nametype.setText("指定金额：");
            dialog_chidao.setVisibility(View.VISIBLE);
            ed_minute.setText(userItem.getWorkSum11() + "");
        }
        // Runs before the picker or overlay returns anything, so it only redraws current values;
        // the new values are rendered later by their own callbacks.
        setData(userItem);
    }

    /**
     * Opens the sub-screen for a category row after the permission check. workHourStr must contain
     * ':' or the substring call throws, and the parsed shift hours and minutes go to the option
     * screen.
     */
    private void Jump1(int onclick) {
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
            return;
        }

        String hour1_str = workHourStr.substring(0, workHourStr.indexOf(":"));
        String minute1_str = workHourStr.substring(workHourStr.indexOf(":") + 1);
        int hour1_int = Integer.parseInt(hour1_str);
        int minute1_int = Integer.parseInt(minute1_str);
        // The six option types share KQGZOptionActivity and the same extras, differing only in
        // "type" and the list sent as "item": 3 qingjiaList, 9 kuanggongList, 4 tiaoxiuList, 2
        // jiabanList, 7 jiafangJiabanList, 5 dinggangList.
        if (onclick == 3) {
            Intent intent = new Intent(this, KQGZOptionActivity.class);
            intent.putExtra("type", onclick);
            intent.putExtra("item", (Serializable) qingjiaList);
            intent.putExtra("userItem", userItem);
            intent.putExtra("isMore", 0);//是否是继续添加
            intent.putExtra("kaoqinComputeType", kaoqinComputeType);//计算方式
            intent.putExtra("computeType1", computeType1);
            intent.putExtra("computeType2", computeType2);
            intent.putExtra("computeType3", computeType3);
            intent.putExtra("computeType4", computeType4);
            intent.putExtra("computeType5", computeType5);
            intent.putExtra("computeType6", computeType6);
            intent.putExtra("computeType7", computeType7);
            intent.putExtra("hour", hour1_int);
            intent.putExtra("minute", minute1_int);
            // All option screens answer under RequestCode, and onActivityResult replaces the whole
            // held Kaoqin with the one they return.
            startActivityForResult(intent, RequestCode);
        } else if (onclick == 9) {
            Intent intent = new Intent(this, KQGZOptionActivity.class);
            intent.putExtra("type", onclick);
            intent.putExtra("item", (Serializable) kuanggongList);
            intent.putExtra("userItem", userItem);
            intent.putExtra("isMore", 0);//是否是继续添加
            intent.putExtra("kaoqinComputeType", kaoqinComputeType);//计算方式
            intent.putExtra("computeType1", computeType1);
            intent.putExtra("computeType2", computeType2);
            intent.putExtra("computeType3", computeType3);
            intent.putExtra("computeType4", computeType4);
            intent.putExtra("computeType5", computeType5);
            intent.putExtra("computeType6", computeType6);
            intent.putExtra("computeType7", computeType7);
            intent.putExtra("hour", hour1_int);
            intent.putExtra("minute", minute1_int);
            startActivityForResult(intent, RequestCode);
        } else if (onclick == 4) {
            Intent intent = new Intent(this, KQGZOptionActivity.class);
            intent.putExtra("type", onclick);
            intent.putExtra("item", (Serializable) tiaoxiuList);
            intent.putExtra("userItem", userItem);
            intent.putExtra("isMore", 0);//是否是继续添加
            intent.putExtra("kaoqinComputeType", kaoqinComputeType);//计算方式
            intent.putExtra("computeType1", computeType1);
            intent.putExtra("computeType2", computeType2);
            intent.putExtra("computeType3", computeType3);
            intent.putExtra("computeType4", computeType4);
            intent.putExtra("computeType5", computeType5);
            intent.putExtra("computeType6", computeType6);
            intent.putExtra("computeType7", computeType7);
            intent.putExtra("hour", hour1_int);
            intent.putExtra("minute", minute1_int);
            startActivityForResult(intent, RequestCode);
        } else if (onclick == 2) {
            Intent intent = new Intent(this, KQGZOptionActivity.class);
            intent.putExtra("type", onclick);
            intent.putExtra("item", (Serializable) jiabanList);
            intent.putExtra("userItem", userItem);
            intent.putExtra("isMore", 0);//是否是继续添加
            intent.putExtra("kaoqinComputeType", kaoqinComputeType);//计算方式
            intent.putExtra("computeType1", computeType1);
            intent.putExtra("computeType2", computeType2);
            intent.putExtra("computeType3", computeType3);
            intent.putExtra("computeType4", computeType4);
            intent.putExtra("computeType5", computeType5);
            intent.putExtra("computeType6", computeType6);
            intent.putExtra("computeType7", computeType7);
            intent.putExtra("hour", hour1_int);
            intent.putExtra("minute", minute1_int);
            startActivityForResult(intent, RequestCode);
        } else if (onclick == 7) {
            Intent intent = new Intent(this, KQGZOptionActivity.class);
            intent.putExtra("type", onclick);
            intent.putExtra("item", (Serializable) jiafangJiabanList);
            intent.putExtra("userItem", userItem);
            intent.putExtra("isMore", 0);//是否是继续添加
            intent.putExtra("kaoqinComputeType", kaoqinComputeType);//计算方式
            intent.putExtra("computeType1", computeType1);
            intent.putExtra("computeType2", computeType2);
            intent.putExtra("computeType3", computeType3);
            intent.putExtra("computeType4", computeType4);
            intent.putExtra("computeType5", computeType5);
            intent.putExtra("computeType6", computeType6);
            intent.putExtra("computeType7", computeType7);
            intent.putExtra("hour", hour1_int);
            intent.putExtra("minute", minute1_int);
            startActivityForResult(intent, RequestCode);
        } else if (onclick == 5) {
            Intent intent = new Intent(this, KQGZOptionActivity.class);
            intent.putExtra("type", onclick);
            intent.putExtra("item", (Serializable) dinggangList);
            intent.putExtra("userItem", userItem);
            intent.putExtra("isMore", 0);//是否是继续添加
            intent.putExtra("kaoqinComputeType", kaoqinComputeType);//计算方式
            intent.putExtra("computeType1", computeType1);
            intent.putExtra("computeType2", computeType2);
            intent.putExtra("computeType3", computeType3);
            intent.putExtra("computeType4", computeType4);
            intent.putExtra("computeType5", computeType5);
            intent.putExtra("computeType6", computeType6);
            intent.putExtra("computeType7", computeType7);
            intent.putExtra("hour", hour1_int);
            intent.putExtra("minute", minute1_int);
            startActivityForResult(intent, RequestCode);
        } else if (onclick == 6) {
            // Only the Kaoqin is passed here; its piece-count list is what send later reads
            // through getJijianList.
            Intent intent = new Intent(this, KQGZJiJianActivity.class);
            intent.putExtra("userItem", userItem);
            startActivityForResult(intent, RequestCode2);
        } else if (onclick == 11) {
            // The amount screen receives the current strings and returns edited ones under
            // RequestCode3, handled separately from the Kaoqin results.
            Intent intent = new Intent(this, KQzdJinEActivity.class);
            intent.putExtra("moneyStr", moneyStr);
            intent.putExtra("moneyBzStr", moneyBzStr);
            startActivityForResult(intent, RequestCode3);
        }
    }

    /**
     * Mode 1 lets row 1 be picked directly; mode 2 derives row 1 from workHourStr and the signed
     * terms, and adds the range check when late or early minutes are confirmed.
     */
    private int kaoqinComputeType = 1;//考勤计算方式：1按照时间统计；2按照工时统计
    private String workHourStr = "";//工时
    //kaoqinComputeType=2的时候，计算方式
    private int computeType1;
    /**
     * computeType1 to computeType5 sign the pairs 21/22, 31/32, 41/42, 51/52 and 71/72;
     * computeType6 signs workSum8, computeType7 the pair 91/92 and computeType8 workSum10.
     */
    private int computeType2;
    private int computeType3;
    private int computeType4;
    private int computeType5;
    private int computeType6;//迟到
    private int computeType7;//旷工
    private int computeType8;//早退

    /**
     * Recomputes row 1 as the shift length plus the signed terms, using stored late and early
     * minutes. Example: shift "8:00" with 30 late minutes and computeType6 -1 gives 28800 - 1800 =
     * 27000 seconds, read back as 7 hours 30 minutes.
     */
    public void setWorkHour() {
        String hour1_str = workHourStr.substring(0, workHourStr.indexOf(":"));
        String minute1_str = workHourStr.substring(workHourStr.indexOf(":") + 1);
        if (minute1_str.equals("0")) {
            minute1_str = "0";
        }
        int hour_int = Integer.parseInt(hour1_str);
        int minute_int = Integer.parseInt(minute1_str);

        //应工时
        int hour2 = hour_int * 60 * 60 + minute_int * 60;

        //正常出勤
        int summ2 = 0;
        int summ3 = 0;
        int summ4 = 0;
        int summ5 = 0;
        int summ7 = 0;
        int summ6 = 0;
        int summ8 = 0;
        int summ9 = 0;
        int summ10 = 0;

        if (computeType1 == 1) {
            summ2 = (userItem.getWorkSum21() * 60 * 60 + userItem.getWorkSum22() * 60) * 1;
        } else if (computeType1 == -1) {
            summ2 = (userItem.getWorkSum21() * 60 * 60 + userItem.getWorkSum22() * 60) * -1;
        } else {
            summ2 = (userItem.getWorkSum21() * 60 * 60 + userItem.getWorkSum22() * 60) * 0;
        }
        if (computeType2 == 1) {
            summ3 = (userItem.getWorkSum31() * 60 * 60 + userItem.getWorkSum32() * 60) * 1;
        } else if (computeType2 == -1) {
            summ3 = (userItem.getWorkSum31() * 60 * 60 + userItem.getWorkSum32() * 60) * -1;
        } else {
            summ3 = (userItem.getWorkSum31() * 60 * 60 + userItem.getWorkSum32() * 60) * 0;
        }
        if (computeType3 == 1) {
            summ4 = (userItem.getWorkSum41() * 60 * 60 + userItem.getWorkSum42() * 60) * 1;
        } else if (computeType3 == -1) {
            summ4 = (userItem.getWorkSum41() * 60 * 60 + userItem.getWorkSum42() * 60) * -1;
        } else {
            summ4 = (userItem.getWorkSum41() * 60 * 60 + userItem.getWorkSum42() * 60) * 0;
        }
        if (computeType4 == 1) {
            summ5 = (userItem.getWorkSum51() * 60 * 60 + userItem.getWorkSum52() * 60) * 1;
        } else if (computeType4 == -1) {
            summ5 = (userItem.getWorkSum51() * 60 * 60 + userItem.getWorkSum52() * 60) * -1;
        } else {
            summ5 = (userItem.getWorkSum51() * 60 * 60 + userItem.getWorkSum52() * 60) * 0;
        }

        if (computeType5 == 1) {
            summ7 = (userItem.getWorkSum71() * 60 * 60 + userItem.getWorkSum72() * 60) * 1;
        } else if (computeType5 == -1) {
            summ7 = (userItem.getWorkSum71() * 60 * 60 + userItem.getWorkSum72() * 60) * -1;
        } else {
            summ7 = (userItem.getWorkSum71() * 60 * 60 + userItem.getWorkSum72() * 60) * 0;
        }
        if (computeType6 == 1) {
            summ6 = userItem.getWorkSum8() * 60 * 1;//迟到
        } else if (computeType6 == -1) {
            summ6 = userItem.getWorkSum8() * 60 * -1;//迟到
        } else {
            summ6 = userItem.getWorkSum8() * 60 * 0;//迟到
        }
        if (computeType7 == 1) {
            summ9 = (userItem.getWorkSum91() * 60 * 60 + userItem.getWorkSum92() * 60) * 1;//旷工
        } else if (computeType7 == -1) {
            summ9 = (userItem.getWorkSum91() * 60 * 60 + userItem.getWorkSum92() * 60) * -1;//旷工
        } else {
            summ9 = (userItem.getWorkSum91() * 60 * 60 + userItem.getWorkSum92() * 60) * 0;//旷工
        }
        if (computeType8 == 1) {
            summ10 = userItem.getWorkSum10() * 60 * 1;//早退
        } else if (computeType8 == -1) {
            summ10 = userItem.getWorkSum10() * 60 * -1;//早退
        } else {
            summ10 = userItem.getWorkSum10() * 60 * 0;//早退
        }

        int sume = hour2 + summ2 + summ3 + summ4 + summ5 + summ7 + summ6 + summ9 + summ8 + summ10;
        // Unlike the confirm handler, this path never asks: negative totals are clamped to 0,
        // which setData then shows as an empty row 1.
        if (sume < 0) {
            sume = 0;
        }
        // The hours are read from before '时' and the minutes from between '时' and '分', so
        // DateUtils.cal's result must contain both markers in that order or the substring calls
        // throw.
        String newTime = DateUtils.cal(sume);
        String hour1 = newTime.substring(0, newTime.indexOf("时"));
        String minute1 = newTime.substring(newTime.indexOf("时") + 1, newTime.indexOf("分"));
        userItem.setWorkSum11(Integer.parseInt(hour1));
        userItem.setWorkSum12(Integer.parseInt(minute1));
    }

    /**
     * Turns every field of the held Kaoqin into the string form the presenter takes; the values
     * are read at call time, so edits from pickers, the overlay and sub-screens are all included.
     */
    private boolean send(){
        String str_userid = userId+"";

        // Durations are joined as hours and minutes without padding, so 2 hours 5 minutes becomes
        // "2:5" and an empty duration "0:0".
        String workSum11 = userItem.getWorkSum11()+":"+userItem.getWorkSum12();

        String workSum21 = userItem.getWorkSum21()+":"+userItem.getWorkSum22();
        String workTypeId2 = userItem.getWorkTypeId2()+"";
        String workDescription2 = userItem.getWorkDescription2();//备注
        // Each note is sent with a trailing "||"; an empty or null note is sent as "null||".
        if(TextUtils.isEmpty(userItem.getWorkDescription2())){
            workDescription2 = "null||";
        }else{
            workDescription2 = userItem.getWorkDescription2()+"||";
        }
        String workSum71 = userItem.getWorkSum71()+":"+userItem.getWorkSum72();
        String workTypeId7 = userItem.getWorkTypeId7()+"";
        String workDescription7 = userItem.getWorkDescription7();
        if(TextUtils.isEmpty(userItem.getWorkDescription7())){
            workDescription7 = "null||";
        }else{
            workDescription7 = userItem.getWorkDescription7()+"||";
        }
        String workSum31 = userItem.getWorkSum31()+":"+userItem.getWorkSum32();
        String workTypeId3 = userItem.getWorkTypeId3()+"";
        String workDescription3 = userItem.getWorkDescription3();
        if(TextUtils.isEmpty(userItem.getWorkDescription3())){
            workDescription3 = "null||";
        }else{
            workDescription3 = userItem.getWorkDescription3()+"||";
        }
        String workSum91 = userItem.getWorkSum91()+":"+userItem.getWorkSum92();
        String workTypeId9 = userItem.getWorkTypeId9()+"";
        String workDescription9 = userItem.getWorkDescription9();
        if(TextUtils.isEmpty(userItem.getWorkDescription9())){
            workDescription9 = "null||";
        }else{
            workDescription9 = userItem.getWorkDescription9()+"||";
        }
        String workSum41 = userItem.getWorkSum41()+":"+userItem.getWorkSum42();
        String workTypeId4 = userItem.getWorkTypeId4()+"";
        String workDescription4 = userItem.getWorkDescription4();
        if(TextUtils.isEmpty(userItem.getWorkDescription4())){
            workDescription4 = "null||";
        }else{
            workDescription4 = userItem.getWorkDescription4()+"||";
        }
        String workSum51 = userItem.getWorkSum51()+":"+userItem.getWorkSum52();
        String workTypeId5 = userItem.getWorkTypeId5()+"";
        String workDescription5 = userItem.getWorkDescription5();
        if(TextUtils.isEmpty(userItem.getWorkDescription5())){
            workDescription5 = "null||";
        }else{
            workDescription5 = userItem.getWorkDescription5()+"||";
        }

        String workTypeId6 = "";
        String workSum6 = "";
        // Counts and ids are each followed by a comma, e.g. counts 3 and 4 with ids 12 and 15 give
        // "3,4," and "12,15,"; an empty list sends two empty strings. getJijianList must not
        // return null.
        for (int m = 0; m < userItem.getJijianList().size(); m++) {
            workSum6 = workSum6 +userItem.getJijianList().get(m).getCount()+",";
            workTypeId6 = workTypeId6 +userItem.getJijianList().get(m).getDataId() +",";
        }
        String workDescription6 = userItem.getWorkDescription6();
        if(TextUtils.isEmpty(userItem.getWorkDescription6())){
            workDescription6 = "null||";
        }else{
            workDescription6 = userItem.getWorkDescription6()+"||";
        }
        // Late and early minutes go as plain integers, unlike the "H:M" durations above.
        String workSum8 = userItem.getWorkSum8()+"";
        String workSum10 = userItem.getWorkSum10()+"";

        // Empty amount and note are replaced with "0" and "null" on the fields themselves, so the
        // defaults remain after this call.
        if(moneyStr.equals("")){
            moneyStr = "0";//指定费用
        }

        if(moneyBzStr.equals("")){
            moneyBzStr = "null";//指定费用备注
        }

        // Arguments are positional and must match the presenter's parameter order exactly;
        // workSum8 sits between the piece-count note and the 91/92 duration, and workSum10 follows
        // the 91/92 note.
        k103907Presenter.KaoqinBatchUpdate(deptId,type,dateQuery,shiftId,str_userid ,workSum11+"",workSum21+"",workTypeId2+"",workDescription2,workSum71+"",workTypeId7+"",workDescription7,
                workSum31+"",workTypeId3+"",workDescription3,workSum41+"",workTypeId4+"",workDescription4,workSum51+"",workTypeId5+"",workDescription5,
                workSum6+"",workTypeId6,workDescription6,workSum8+"",workSum91+"",workTypeId9+"",workDescription9,workSum10+"",moneyStr,moneyBzStr);

        return false;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Option and piece-count screens both return a whole Kaoqin under "userItem". It replaces
        // the held one and is rendered only when it is non-null.
        if (requestCode == RequestCode||requestCode == RequestCode2) {
            Kaoqin userItem = data == null ? null : (Kaoqin) data.getSerializableExtra("userItem");
            if (userItem != null) {
                this.userItem = userItem;
                setData(userItem);
            }
        }
        // An amount result is applied only when the returned "moneyStr" is non-null. An empty
        // string stores 0.0; other text goes through Double.parseDouble, which throws if it is not
        // a number.
        if (requestCode == RequestCode3 && data != null && data.getStringExtra("moneyStr") != null) {
            moneyStr = data.getStringExtra("moneyStr");
            moneyBzStr = data.getStringExtra("moneyBzStr");
            double money11 = 0;
            if (!moneyStr.equals("")) {
                money11 = Double.parseDouble(moneyStr);
            }
            userItem.setMoney11(money11);
            userItem.setWorkDescription11(moneyBzStr);
            // Empty or "0" clears the row, and any other string is shown with the currency suffix.
            if (moneyStr.equals("") || moneyStr.equals("0")) {
                tv_11.setText("");
            } else {
                tv_11.setText(moneyStr + "元");
            }
        }
    }

    /**
     * An empty message counts as success: a toast is shown and the screen closes. Any other
     * message is shown in a dialog and the screen stays open, keeping the edits for another
     * attempt.
     */
    @Override
    public void K103907SuccessInfo(BaseList baseList) {
        if (TextUtils.isEmpty(baseList.getMsg())) {
            ToastUtil.showToast(this, "考勤数据提交成功", "");
            finish();
        } else {
            final SelfDialog selfDialog = new SelfDialog(this);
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
}
