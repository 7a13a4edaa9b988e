/*
 * Records one day's attendance for several selected people in a single batch request. The starting
 * intent supplies the people, the option lists for each category, the department, shift, date,
 * compute flags and a base hour and minute. Each category row opens KaoqinOptionActivity or
 * KQzdJinEActivity for a result, and onActivityResult stores the returned duration, id and note in
 * string fields. After each category result, setWorkHour rebuilds the displayed total from the
 * base time, adding or subtracting category durations as the computeType flags say. send joins the
 * user ids and hands every stored string to the presenter, and K103907SuccessInfo closes the
 * screen or shows the returned message.
 */
package com.peltemex.zmn.presentation.ui.KQ;

import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.addapp.pickers.picker.TimePicker;

import com.flowLayout.FlowLayout;
import com.flowLayout.TagAdapter;
import com.flowLayout.TagFlowLayout;
import com.i100c.openlib.common.utils.ToastUtil;
import com.peltemex.zmn.Diy.DateUtils;
import com.peltemex.zmn.Diy.SelfDialog;
import com.peltemex.zmn.R;
import com.peltemex.zmn.application.AppContext;
import com.peltemex.zmn.model.BaseList;
import com.peltemex.zmn.model.KaoqinUserList;
import com.peltemex.zmn.model.TypeList;
import com.peltemex.zmn.presentation.presenter.Kq.K103907Presenter;
import com.peltemex.zmn.presentation.presenter.Kq.K103907PresenterImpl;
import com.peltemex.zmn.presentation.ui.base.BaseTitelActivity;
import com.peltemex.zmn.presentation.ui.deptmanage.kaoqin.Binder.BatchGridViewAdapter;
import com.peltemex.zmn.presentation.ui.deptmanage.kaoqin.KaoqinOptionActivity;
import com.peltemex.zmn.presentation.ui.kqgz.kaoqin.KQzdJinEActivity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Acts as the presenter's view, so K103907SuccessInfo is the callback for the request made in
 * send. All entry state lives in fields, because it must survive across several onActivityResult
 * callbacks.
 */
public class KQUserBatchActivity extends BaseTitelActivity implements K103907Presenter.K103907View {

    /**
     * Shown together with flow_layout when at least one person is selected; tv_no_personnel is
     * shown instead when the list is empty or null.
     */
    @BindView(R.id.ly_flow)
    LinearLayout ly_flow;

    @BindView(R.id.tv_no_personnel)
    TextView tv_no_personnel;

    /**
     * Shows either the base time from the intent or picker, or the total last computed by
     * setWorkHour, always as hours then minutes.
     */
    @BindView(R.id.tv_chuqin_time)
    TextView tv_chuqin_time;

    @BindView(R.id.user_sum)
    TextView user_sum;

    /**
     * Visible only when kaoqinComputeType is 1, which is also the only case where tapping
     * btn_ly_chuqin opens the time picker.
     */
    @BindView(R.id.img_go)
    ImageView img_go;

    /**
     * setUpData only ever makes these category rows visible, each one when its AppContext flag is
     * nonzero; no code here hides them again.
     */
    @BindView(R.id.ly_jiaban)
    LinearLayout ly_jiaban;

    @BindView(R.id.tv_jiaban_type)
    TextView tv_jiaban_type;

    @BindView(R.id.tv_jiaban_time)
    TextView tv_jiaban_time;

    @BindView(R.id.ly_jia_jiaban)
    LinearLayout ly_jia_jiaban;

    @BindView(R.id.tv_jia_jiaban_type)
    TextView tv_jia_jiaban_type;

    @BindView(R.id.tv_jia_jiaban_time)
    TextView tv_jia_jiaban_time;

    @BindView(R.id.ly_kuanggong)
    LinearLayout ly_kuanggong;

    @BindView(R.id.tv_kuanggong_type)
    TextView tv_kuanggong_type;

    @BindView(R.id.tv_kuanggong_time)
    TextView tv_kuanggong_time;

    @BindView(R.id.ly_qingjia)
    LinearLayout ly_qingjia;

    @BindView(R.id.tv_qingjia_type)
    TextView tv_qingjia_type;

    @BindView(R.id.tv_qingjia_time)
    TextView tv_qingjia_time;

    @BindView(R.id.ly_tiaoxiu)
    LinearLayout ly_tiaoxiu;

    @BindView(R.id.tv_tiaoxiu_type)
    TextView tv_tiaoxiu_type;

    @BindView(R.id.tv_tiaoxiu_time)
    TextView tv_tiaoxiu_time;

    @BindView(R.id.ly_dinggang)
    LinearLayout ly_dinggang;

    @BindView(R.id.tv_dinggang_type)
    TextView tv_dinggang_type;

    @BindView(R.id.tv_dinggang_time)
    TextView tv_dinggang_time;

    @BindView(R.id.tv_zhiding_jine)
    TextView tv_zhiding_jine;

    @BindView(R.id.ly_zhiding_jine)
    LinearLayout ly_zhiding_jine;


    /**
     * Holds one tag per selected person's real name, limited to three lines by setUserData.
     */
    @BindView(R.id.flow_layout)
    TagFlowLayout flow_layout;

    /**
     * The btn_ly_* rows are the tap targets wired in event(); each one launches a picker or a
     * result screen.
     */
    @BindView(R.id.btn_ly_chuqin)
    LinearLayout btn_ly_chuqin;

    @BindView(R.id.btn_ly_jiaban)
    LinearLayout btn_ly_jiaban;

    @BindView(R.id.btn_ly_jia_jiaban)
    LinearLayout btn_ly_jia_jiaban;

    @BindView(R.id.btn_ly_qingjia)
    LinearLayout btn_ly_qingjia;

    @BindView(R.id.btn_ly_kuanggong)
    LinearLayout btn_ly_kuanggong;

    @BindView(R.id.btn_ly_tiaoxiu)
    LinearLayout btn_ly_tiaoxiu;

    @BindView(R.id.btn_ly_dinggang)
    LinearLayout btn_ly_dinggang;

    @BindView(R.id.btn_ly_zhiding_jine)
    LinearLayout btn_ly_zhiding_jine;

    private BatchGridViewAdapter bGridViewAdapter;

    private K103907Presenter k103907Presenter;

    /**
     * Request code shared by all six category rows; onActivityResult tells them apart by the
     * "type" extra that comes back, not by this code.
     */
    private int RequestCode = 444;
    /**
     * Used as the result code handed back to the caller after a successful save, not as a request
     * code.
     */
    private int RequestCode1 = 111;
    /**
     * Request code for the amount screen KQzdJinEActivity.
     */
    private int RequestCode3 = 333;
    /**
     * Request code for choosing people again through KQUserBatchChooseActivity.
     */
    private int RequestCode4 = 777;

    /**
     * Replaced by the list returned from the option and reselect screens, so after any such result
     * it is whatever that screen sent back.
     */
    private List<KaoqinUserList> userList = new ArrayList<>();
    /**
     * Option lists are passed unchanged to KaoqinOptionActivity as the "item" extra; setUpData
     * replaces these empty defaults with the intent's values.
     */
    private List<TypeList> jiabanList = new ArrayList<>();
    private List<TypeList> qingjiaList = new ArrayList<>();
    private List<TypeList> tiaoxiuList = new ArrayList<>();
    private List<TypeList> dinggangList = new ArrayList<>();
    private List<TypeList> jiafangJiabanList = new ArrayList<>();
    private List<TypeList> kuanggongList = new ArrayList<>();
    /**
     * Category code from the last option result: 2, 3, 4, 5, 7 or 9 selects a branch, and any
     * other value only triggers the recompute.
     */
    private int type = 0;
    private int s = 0;
    private int shiftId = 0;
    private String dateShift = "0";
    private int deptId = 0;
    /**
     * A value of 1 lets the user set the base time by hand.
     */
    private int kaoqinComputeType = 0;
    /**
     * Each computeType flag sets how one category counts in setWorkHour: 1 adds its duration, -1
     * subtracts it, and any other value ignores it.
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
     * Base attendance time, from the intent or from a manual pick. setWorkHour always starts from
     * these, so they are the reference all category adjustments are applied to.
     */
    private int isHour = 0;
    private int isMinute = 0;
    /**
     * Last duration returned for each category, with the suffix matching the category's type code.
     * Each pair stays 0 until that category is chosen, so it adds nothing to the total until then.
     */
    private int hour2 = 0;
    private int minute2 = 0;
    private int hour3 = 0;
    private int minute3 = 0;
    private int hour4 = 0;
    private int minute4 = 0;
    private int hour5 = 0;
    private int minute5 = 0;
    private int hour7 = 0;
    private int minute7 = 0;
    private int hour9 = 0;
    private int minute9 = 0;

    /**
     * Sent as the base or computed time in "H:M" form without zero padding, for example "8:0".
     */
    String chuqinStr = "";
    /**
     * Each category keeps a duration in "H:M" form, its workTypeId as a decimal string and a note
     * that becomes the literal text "null" when empty. Categories never chosen are sent as empty
     * strings.
     */
    String jiabanStr = "";
    String jiabanIdStr = "";
    String jiabanBzStr = "";
    String jiabieStr = "";
    String jiabieIdStr = "";
    String jiabieBzStr = "";
    String kuanggongStr = "";
    String kuanggongIdStr = "";
    String kuanggongBzStr = "";
    String tiaoxiuIdStr = "";
    String tiaoxiuStr = "";
    String tiaoxiuBzStr = "";
    String dinggangStr = "";
    String dinggangIdStr = "";
    String dinggangBzStr = "";
    String jijianStr = "";
    String jijianIdStr = "";
    String jijianBzStr = "";
    String jiafangJiabanStr = "";
    String jiafangJiabanIdStr = "";
    String jiafangJiabanBzStr = "";
    String chidaoStr = "";
    String zaotuiStr = "";
    /**
     * Filled from KQzdJinEActivity. send replaces an empty amount with "0" and an empty note with
     * "null" before submitting.
     */
    String moneyStr = "";
    String moneyBzStr = "";


    /**
     * "Choose again" opens the selection screen with type 1 and the current people, and the reply
     * comes back under RequestCode4. "Go" submits the batch.
     */
    @OnClick({R.id.btn_choose_again, R.id.btn_go})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.btn_choose_again:
                Intent i = new Intent(KQUserBatchActivity.this, KQUserBatchChooseActivity.class);
                i.putExtra("deptId", deptId);
                i.putExtra("type", 1);
                i.putExtra("shiftId", shiftId);
                i.putExtra("dateQuery", dateShift);
                i.putExtra("dataItem", (Serializable) userList);
                startActivityForResult(i, RequestCode4);
                break;
            case R.id.btn_go:
                send();
                break;
            default:
                break;
        }
    }


    /**
     * Back navigation on the title bar goes through onBackPressed, so the caller gets no result
     * code unless a save succeeded.
     */
    @Override
    protected void setUpView() {
        initTitle();
        showTitleLeft(true);
        titleLeftFl.setOnClickListener(v -> onBackPressed());
    }

    /**
     * Fields are read from the intent before the presenter, title and rows are set up, because
     * those steps and the listeners read them.
     */
    @Override
    protected void setUpData() {
        Intent i = getIntent();
        // addAll keeps the same list instance, while the other lists are swapped for the intent's
        // objects.
        userList.addAll((List<KaoqinUserList>) i.getSerializableExtra("userList"));
        jiabanList = (List<TypeList>) i.getSerializableExtra("jiabanList");
        qingjiaList = (List<TypeList>) i.getSerializableExtra("jiabieList");
        tiaoxiuList = (List<TypeList>) i.getSerializableExtra("tiaoxiuList");
        dinggangList = (List<TypeList>) i.getSerializableExtra("dinggangList");
        jiafangJiabanList = (List<TypeList>) i.getSerializableExtra("jiafangJiabanList");
        kuanggongList = (List<TypeList>) i.getSerializableExtra("kuanggongList");
        // The date string serves as the title prefix, is sent with the batch and is passed on as
        // "dateQuery" when choosing again.
        dateShift = i.getStringExtra("dateShift");
        shiftId = i.getIntExtra("shiftId", 0);
        deptId = i.getIntExtra("deptId", 0);
        kaoqinComputeType = i.getIntExtra("kaoqinComputeType", 0);
        computeType1 = i.getIntExtra("computeType1", 0);
        computeType2 = i.getIntExtra("computeType2", 0);
        computeType3 = i.getIntExtra("computeType3", 0);
        computeType4 = i.getIntExtra("computeType4", 0);
        computeType5 = i.getIntExtra("computeType5", 0);
        computeType6 = i.getIntExtra("computeType6", 0);
        computeType7 = i.getIntExtra("computeType7", 0);
        computeType8 = i.getIntExtra("computeType8", 0);
        isHour = i.getIntExtra("hour", 0);
        isMinute = i.getIntExtra("minute", 0);

        // The base time from the intent is shown unpadded; hour 8 and minute 0 display as 8 hours
        // 0 minutes and store "8:0".
        tv_chuqin_time.setText(isHour + "小时" + isMinute + "分钟");
        chuqinStr = isHour + ":" + isMinute;

        k103907Presenter = new K103907PresenterImpl(KQUserBatchActivity.this, this);
        setTitleContent(dateShift + "批量登记");
        setUserData(userList);
        // Each category row appears only when its global AppContext flag is nonzero.
        if (AppContext.Jiaban != 0) {
            ly_jiaban.setVisibility(View.VISIBLE);
        }
        if (AppContext.Qingjia != 0) {
            ly_qingjia.setVisibility(View.VISIBLE);
        }
        if (AppContext.Tiaoxiu != 0) {
            ly_tiaoxiu.setVisibility(View.VISIBLE);
        }
        if (AppContext.Dinggang != 0) {
            ly_dinggang.setVisibility(View.VISIBLE);
        }
        if (AppContext.Jiafangjiaban != 0) {
            ly_jia_jiaban.setVisibility(View.VISIBLE);
        }
        if (AppContext.kuanggong != 0) {
            ly_kuanggong.setVisibility(View.VISIBLE);
        }
        if (AppContext.Zdjine != 0) {
            ly_zhiding_jine.setVisibility(View.VISIBLE);
        }
        if (kaoqinComputeType == 1) {
            img_go.setVisibility(View.VISIBLE);
        } else {
            img_go.setVisibility(View.INVISIBLE);
        }
        // Listeners are attached last. They read the fields when tapped, so later changes to the
        // base time and lists are seen.
        event();
    }

    /**
     * Rebuilds the name tags and the count label from the given list; an empty or null list shows
     * only the no-personnel text and leaves the count label unchanged.
     */
    private void setUserData(List<KaoqinUserList> list) {
        if (list != null && list.size() > 0) {
            tv_no_personnel.setVisibility(View.GONE);
            ly_flow.setVisibility(View.VISIBLE);
            user_sum.setText("选择人员" + list.size() + "个");
            LayoutInflater mInflater = LayoutInflater.from(this);
            List<String> stringList = new ArrayList<String>();
            for (int i = 0; i < list.size(); i++) {
                stringList.add(list.get(i).getRealName());
            }
            flow_layout.setMaxLine(3);
            flow_layout.setAdapter(new TagAdapter<String>(stringList) {
                @Override
                public View getView(FlowLayout parent, int position, String s) {
                    // Inflated with attachToRoot false, so the adapter returns a detached view for
                    // TagFlowLayout to add itself.
                    TextView tv = (TextView) mInflater.inflate(R.layout.kqgz_flow_layout_tv,
                            flow_layout, false);
                    tv.setText(s);
                    return tv;
                }
            });
        } else {
            ly_flow.setVisibility(View.GONE);
            tv_no_personnel.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Stops with a toast when nobody is selected; otherwise sends every stored field in one
     * presenter call.
     */
    private boolean send() {
        if (userList.size() == 0) {
            ToastUtil.showToast(this, "请至少选择一个人员", "");
            return false;
        }

        // Each id is followed by a comma, so ids 12 and 34 produce "12,34," with a trailing comma.
        String userIds = "";
        for (int i = 0; i < userList.size(); i++) {
            userIds += userList.get(i).getUserId() + ",";
        }

        // The defaults are written back into the fields, so they stay in place for any later send
        // or reopening of the amount screen.
        if (moneyStr.equals("")) {
            moneyStr = "0";
        }
        if (moneyBzStr.equals("")) {
            moneyBzStr = "null";
        }
        // The second argument is fixed at 0. Argument order must match KaoqinBatchUpdate's
        // parameter list, since all values are strings of the same shape.
        k103907Presenter.KaoqinBatchUpdate(deptId, 0, dateShift, shiftId, userIds, chuqinStr,
                jiabanStr, jiabanIdStr, jiabanBzStr, jiafangJiabanStr, jiafangJiabanIdStr,
                jiafangJiabanBzStr, jiabieStr, jiabieIdStr, jiabieBzStr, tiaoxiuStr,
                tiaoxiuIdStr, tiaoxiuBzStr, dinggangStr, dinggangIdStr, dinggangBzStr, jijianStr,
                jijianIdStr, jijianBzStr, chidaoStr, kuanggongStr, kuanggongIdStr, kuanggongBzStr,
                zaotuiStr, moneyStr, moneyBzStr);
        return false;
    }

    private void event() {


        btn_ly_chuqin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // When kaoqinComputeType is not 1, tapping this row does nothing.
                if (kaoqinComputeType == 1) {
                    TimePicker picker = new TimePicker(KQUserBatchActivity.this, 3);
                    // Opens at the current base time, which is the last picked value if any.
                    picker.setSelectedItem(isHour, isMinute);
                    // The range caps a manual base time at 23:59.
                    picker.setRangeStart(0, 0);
                    picker.setRangeEnd(23, 59);
                    picker.setTopLineVisible(false);
                    picker.setLineVisible(false);
                    picker.setWheelModeEnable(false);
                    picker.setOnTimePickListener(new TimePicker.OnTimePickListener() {
                        @Override
                        public void onTimePicked(String hour, String minute) {
                            tv_chuqin_time.setText(hour + "小时" + minute + "分钟");
                            // The pick becomes the base time, so a later setWorkHour rebuilds
                            // the total from it.
                            chuqinStr = hour + ":" + minute;
                            // The picker's strings are parsed as integers, and a leading zero is
                            // accepted, so "08" becomes 8.
                            isHour = Integer.parseInt(hour);
                            isMinute = Integer.parseInt(minute);
                        }
                    });
                    picker.show();
                }
            }
        });

        // Each category row sends its own type code, the current people, the compute flags and the
        // base time. The option screen returns the same type, which selects the branch in
        // onActivityResult.
        btn_ly_jiaban.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(KQUserBatchActivity.this, KaoqinOptionActivity.class);
                intent.putExtra("type", 2);
                intent.putExtra("item", (Serializable) jiabanList);
                intent.putExtra("userList", (Serializable) userList);
                // Only computeType1 through computeType7 are forwarded; computeType8 is not.
                intent.putExtra("isMore", 1);
                intent.putExtra("kaoqinComputeType", kaoqinComputeType);
                intent.putExtra("computeType1", computeType1);
                intent.putExtra("computeType2", computeType2);
                intent.putExtra("computeType3", computeType3);
                intent.putExtra("computeType4", computeType4);
                intent.putExtra("computeType5", computeType5);
                intent.putExtra("computeType6", computeType6);
                intent.putExtra("computeType7", computeType7);
                // The base time goes along, not the computed total, so the option screen sees the
                // same reference that setWorkHour uses.
                intent.putExtra("hour", isHour);
                intent.putExtra("minute", isMinute);
                startActivityForResult(intent, RequestCode);
            }
        });

        // Same launch with type 7 and jiafangJiabanList; the result lands in hour7/minute7.
        btn_ly_jia_jiaban.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(KQUserBatchActivity.this, KaoqinOptionActivity.class);
                intent.putExtra("type", 7);
                intent.putExtra("item", (Serializable) jiafangJiabanList);
                intent.putExtra("userList", (Serializable) userList);
                intent.putExtra("isMore", 1);
                intent.putExtra("kaoqinComputeType", kaoqinComputeType);
                intent.putExtra("computeType1", computeType1);
                intent.putExtra("computeType2", computeType2);
                intent.putExtra("computeType3", computeType3);
                intent.putExtra("computeType4", computeType4);
                intent.putExtra("computeType5", computeType5);
                intent.putExtra("computeType6", computeType6);
                intent.putExtra("computeType7", computeType7);
                intent.putExtra("hour", isHour);
                intent.putExtra("minute", isMinute);
                startActivityForResult(intent, RequestCode);
            }
        });

        // Same launch with type 3 and qingjiaList; the result lands in hour3/minute3.
        btn_ly_qingjia.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(KQUserBatchActivity.this, KaoqinOptionActivity.class);
                intent.putExtra("type", 3);
                intent.putExtra("item", (Serializable) qingjiaList);
                intent.putExtra("userList", (Serializable) userList);
                intent.putExtra("isMore", 1);
                intent.putExtra("kaoqinComputeType", kaoqinComputeType);
                intent.putExtra("computeType1", computeType1);
                intent.putExtra("computeType2", computeType2);
                intent.putExtra("computeType3", computeType3);
                intent.putExtra("computeType4", computeType4);
                intent.putExtra("computeType5", computeType5);
                intent.putExtra("computeType6", computeType6);
                intent.putExtra("computeType7", computeType7);
                intent.putExtra("hour", isHour);
                intent.putExtra("minute", isMinute);
                startActivityForResult(intent, RequestCode);
            }
        });

        // Same launch with type 9 and kuanggongList; the result lands in hour9/minute9.
        btn_ly_kuanggong.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(KQUserBatchActivity.this, KaoqinOptionActivity.class);
                intent.putExtra("type", 9);
                intent.putExtra("item", (Serializable) kuanggongList);
                intent.putExtra("userList", (Serializable) userList);
                intent.putExtra("isMore", 1);
                intent.putExtra("kaoqinComputeType", kaoqinComputeType);
                intent.putExtra("computeType1", computeType1);
                intent.putExtra("computeType2", computeType2);
                intent.putExtra("computeType3", computeType3);
                intent.putExtra("computeType4", computeType4);
                intent.putExtra("computeType5", computeType5);
                intent.putExtra("computeType6", computeType6);
                intent.putExtra("computeType7", computeType7);
                intent.putExtra("hour", isHour);
                intent.putExtra("minute", isMinute);
                startActivityForResult(intent, RequestCode);
            }
        });

        // Same launch with type 4 and tiaoxiuList; the result lands in hour4/minute4.
        btn_ly_tiaoxiu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(KQUserBatchActivity.this, KaoqinOptionActivity.class);
                intent.putExtra("type", 4);
                intent.putExtra("item", (Serializable) tiaoxiuList);
                intent.putExtra("userList", (Serializable) userList);
                intent.putExtra("isMore", 1);
                intent.putExtra("kaoqinComputeType", kaoqinComputeType);
                intent.putExtra("computeType1", computeType1);
                intent.putExtra("computeType2", computeType2);
                intent.putExtra("computeType3", computeType3);
                intent.putExtra("computeType4", computeType4);
                intent.putExtra("computeType5", computeType5);
                intent.putExtra("computeType6", computeType6);
                intent.putExtra("computeType7", computeType7);
                intent.putExtra("hour", isHour);
                intent.putExtra("minute", isMinute);
                startActivityForResult(intent, RequestCode);
            }
        });

        // Same launch with type 5 and dinggangList; the result lands in hour5/minute5.
        btn_ly_dinggang.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(KQUserBatchActivity.this, KaoqinOptionActivity.class);
                intent.putExtra("type", 5);
                intent.putExtra("item", (Serializable) dinggangList);
                intent.putExtra("userList", (Serializable) userList);
                intent.putExtra("isMore", 1);
                intent.putExtra("kaoqinComputeType", kaoqinComputeType);
                intent.putExtra("computeType1", computeType1);
                intent.putExtra("computeType2", computeType2);
                intent.putExtra("computeType3", computeType3);
                intent.putExtra("computeType4", computeType4);
                intent.putExtra("computeType5", computeType5);
                intent.putExtra("computeType6", computeType6);
                intent.putExtra("computeType7", computeType7);
                intent.putExtra("hour", isHour);
                intent.putExtra("minute", isMinute);
                startActivityForResult(intent, RequestCode);
            }
        });

        // Passes the current amount and note so the screen can show earlier entries; after a send
        // they are "0" and "null" rather than empty.
        btn_ly_zhiding_jine.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(KQUserBatchActivity.this, KQzdJinEActivity.class);
                intent.putExtra("moneyStr", moneyStr);
                intent.putExtra("moneyBzStr", moneyBzStr);
                startActivityForResult(intent, RequestCode3);
            }
        });
    }

    /**
     * resultCode is not checked. Any reply that carries a data intent is applied, and a null
     * intent leaves everything unchanged.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == RequestCode) {
            if (data != null) {
                // The people list is replaced before the category branch, so the option screen
                // decides who is in the batch.
                userList = (List<KaoqinUserList>) data.getSerializableExtra("userItem");
                type = data.getIntExtra("type", 0);
                if (type == 3) {
                    //请假
                    tv_qingjia_type.setText(data.getStringExtra("name"));
                    // The raw hour and minute are kept for setWorkHour; the display and "H:M"
                    // string are built from the same extras.
                    hour3 = data.getIntExtra("Hour", 0);
                    minute3 = data.getIntExtra("Minute", 0);
                    tv_qingjia_time.setText(data.getIntExtra("Hour", 0) + "小时" + data.getIntExtra("Minute", 0) + "分钟");
                    // A return of Hour 1 and Minute 30 stores "1:30".
                    jiabieStr = data.getIntExtra("Hour", 0) + ":" + data.getIntExtra("Minute", 0);
                    jiabieIdStr = String.valueOf(data.getIntExtra("workTypeId", 0));
                    // TextUtils.isEmpty treats both a missing and an empty description as empty,
                    // so either case sends "null".
                    if (TextUtils.isEmpty(data.getStringExtra("descriptions"))) {
                        jiabieBzStr = "null";
                    } else {
                        jiabieBzStr = data.getStringExtra("descriptions");
                    }

                } else if (type == 9) {
                    //旷工
                    tv_kuanggong_type.setText(data.getStringExtra("name"));
                    hour9 = data.getIntExtra("Hour", 0);
                    minute9 = data.getIntExtra("Minute", 0);

                    tv_kuanggong_time.setText(data.getIntExtra("Hour", 0) + "小时" + data.getIntExtra("Minute", 0) + "分钟");
                    kuanggongStr = data.getIntExtra("Hour", 0) + ":" + data.getIntExtra("Minute", 0);
                    kuanggongIdStr = String.valueOf(data.getIntExtra("workTypeId", 0));

                    if (TextUtils.isEmpty(data.getStringExtra("descriptions"))) {
                        kuanggongBzStr = "null";
                    } else {
                        kuanggongBzStr = data.getStringExtra("descriptions");
                    }

                } else if (type == 4) {
                    //调休类型
                    tv_tiaoxiu_type.setText(data.getStringExtra("name"));
                    hour4 = data.getIntExtra("Hour", 0);
                    minute4 = data.getIntExtra("Minute", 0);
                    tv_tiaoxiu_time.setText(data.getIntExtra("Hour", 0) + "小时" + data.getIntExtra("Minute", 0) + "分钟");
                    tiaoxiuStr = data.getIntExtra("Hour", 0) + ":" + data.getIntExtra("Minute", 0);
                    tiaoxiuIdStr = String.valueOf(data.getIntExtra("workTypeId", 0));
                    if (TextUtils.isEmpty(data.getStringExtra("descriptions"))) {
                        tiaoxiuBzStr = "null";
                    } else {
                        tiaoxiuBzStr = data.getStringExtra("descriptions");
                    }
                } else if (type == 2) {
                    //加班
                    tv_jiaban_type.setText(data.getStringExtra("name"));
                    hour2 = data.getIntExtra("Hour", 0);
                    minute2 = data.getIntExtra("Minute", 0);
                    tv_jiaban_time.setText(data.getIntExtra("Hour", 0) + "小时" + data.getIntExtra("Minute", 0) + "分钟");
                    jiabanStr = data.getIntExtra("Hour", 0) + ":" + data.getIntExtra("Minute", 0);
                    jiabanIdStr = String.valueOf(data.getIntExtra("workTypeId", 0));
                    if (TextUtils.isEmpty(data.getStringExtra("descriptions"))) {
                        jiabanBzStr = "null";
                    } else {
                        jiabanBzStr = data.getStringExtra("descriptions");
                    }

                } else if (type == 7) {
                    tv_jia_jiaban_type.setText(data.getStringExtra("name"));
                    hour7 = data.getIntExtra("Hour", 0);
                    minute7 = data.getIntExtra("Minute", 0);
                    tv_jia_jiaban_time.setText(data.getIntExtra("Hour", 0) + "小时" + data.getIntExtra("Minute", 0) + "分钟");
                    jiafangJiabanStr = data.getIntExtra("Hour", 0) + ":" + data.getIntExtra("Minute", 0);
                    jiafangJiabanIdStr = String.valueOf(data.getIntExtra("workTypeId", 0));
                    if (TextUtils.isEmpty(data.getStringExtra("descriptions"))) {
                        jiafangJiabanBzStr = "null";
                    } else {
                        jiafangJiabanBzStr = data.getStringExtra("descriptions");
                    }

                } else if (type == 5) {
                    //顶岗
                    tv_dinggang_type.setText(data.getStringExtra("name"));
                    hour5 = data.getIntExtra("Hour", 0);
                    minute5 = data.getIntExtra("Minute", 0);

                    tv_dinggang_time.setText(data.getIntExtra("Hour", 0) + "小时" + data.getIntExtra("Minute", 0) + "分钟");
                    dinggangStr = data.getIntExtra("Hour", 0) + ":" + data.getIntExtra("Minute", 0);
                    dinggangIdStr = String.valueOf(data.getIntExtra("workTypeId", 0));

                    if (TextUtils.isEmpty(data.getStringExtra("descriptions"))) {
                        dinggangBzStr = "null";
                    } else {
                        dinggangBzStr = data.getStringExtra("descriptions");
                    }
                }

                // setWorkHour never reads its index and only uses shared fields, so every
                // iteration writes the same total. With an empty list the total is not recomputed
                // at all.
                for (int i = 0; i < userList.size(); i++) {
                    setWorkHour(i);
                }

            }
        }


        // A returned amount of "" or "0" clears the label; any other value is shown followed by
        // the currency unit.
        if (requestCode == RequestCode3 && data != null) {
            moneyStr = data.getStringExtra("moneyStr");
            moneyBzStr = data.getStringExtra("moneyBzStr");

            if (moneyStr.equals("") || moneyStr.equals("0")) {
                tv_zhiding_jine.setText("");
            } else {
                tv_zhiding_jine.setText(moneyStr + "元");
            }
        }

        // Reselection replaces the list and redraws the tags and count; the computed time is left
        // as it was.
        if (requestCode == RequestCode4) {

            if (data != null) {
                userList = (List<KaoqinUserList>) data.getSerializableExtra("dataItem");
                setUserData(userList);
            }
        }
    }

    /**
     * Recomputes the total attendance time in seconds as the base time plus each signed category
     * duration, then writes it to tv_chuqin_time and chuqinStr. isHour and isMinute are never
     * changed here, so repeated calls start from the same base and do not double count.
     */
    public void setWorkHour(int i) {
        // Base in seconds; 8 hours 0 minutes gives 28800.
        int t1 = ((isHour * 3600) + (isMinute * 60));
        int t2 = 0;
        int t3 = 0;
        int t4 = 0;
        int t5 = 0;
        int t6 = 0;
        int t7 = 0;
        int t8 = 0;
        int t9 = 0;
        int t10 = 0;
        int t15 = 0;


        // Flag-to-duration mapping: computeType1 to hour2, computeType2 to hour3, computeType3 to
        // hour4, computeType4 to hour5, computeType5 to hour7 and computeType7 to hour9.
        if (computeType1 == 1) {
            t2 = ((hour2 * 3600) + (minute2 * 60)) * 1;
        } else if (computeType1 == -1) {
            t2 = ((hour2 * 3600) + (minute2 * 60)) * -1;
        } else {
            t2 = ((hour2 * 3600) + (minute2 * 60)) * 0;
        }

        if (computeType2 == 1) {
            t3 = ((hour3 * 3600) + (minute3 * 60)) * 1;
        } else if (computeType2 == -1) {
            t3 = ((hour3 * 3600) + (minute3 * 60)) * -1;
        } else {
            t3 = ((hour3 * 3600) + (minute3 * 60)) * 0;
        }

        if (computeType3 == 1) {
            t4 = ((hour4 * 3600) + (minute4 * 60)) * 1;
        } else if (computeType3 == -1) {
            t4 = ((hour4 * 3600) + (minute4 * 60)) * -1;
        } else {
            t4 = ((hour4 * 3600) + (minute4 * 60)) * 0;
        }


        if (computeType4 == 1) {
            t5 = ((hour5 * 3600) + (minute5 * 60)) * 1;
        } else if (computeType4 == -1) {
            t5 = ((hour5 * 3600) + (minute5 * 60)) * -1;
        } else {
            t5 = ((hour5 * 3600) + (minute5 * 60)) * 0;
        }

        if (computeType5 == 1) {
            t7 = ((hour7 * 3600) + (minute7 * 60)) * 1;
        } else if (computeType5 == -1) {
            t7 = ((hour7 * 3600) + (minute7 * 60)) * -1;
        } else {
            t7 = ((hour7 * 3600) + (minute7 * 60)) * 0;
        }

        // computeType6 and computeType8 are not read, and t6, t8, t10 and t15 stay 0.
        if (computeType7 == 1) {
            t9 = ((hour9 * 3600) + (minute9 * 60)) * 1;
        } else if (computeType7 == -1) {
            t9 = ((hour9 * 3600) + (minute9 * 60)) * -1;
        } else {
            t9 = ((hour9 * 3600) + (minute9 * 60)) * 0;
        }


        // Example: base 8:00 gives 28800, jiaban 2:30 with computeType1 = 1 adds 9000, and qingjia
        // 1:00 with computeType2 = -1 subtracts 3600, for a total of 34200 seconds, which is 9
        // hours 30 minutes.
        int t = t1 + t2 + t3 + t4 + t5 + t6 + t7 + t8 + t9 + t10 + t15;
        // A negative sum, for example when subtracted durations exceed the base, is clamped to
        // zero.
        if (t < 0) {
            t = 0;
        }
        // The code expects the returned text to contain the hour marker before the minute marker.
        // If either is missing, indexOf returns -1 and substring throws.
        String ha = DateUtils.cal(t);
        int splitIndex = ha.indexOf("时");
        int splitIndex2 = ha.indexOf("分");

        String HourStr = ha.substring(0, splitIndex);
        String MinuteStr = ha.substring(splitIndex + 1, splitIndex2);
        tv_chuqin_time.setText(HourStr + "小时" + MinuteStr + "分钟");
        // Only the display and the sent string change; the base fields keep their values.
        chuqinStr = HourStr + ":" + MinuteStr;
    }

    @Override
    protected int setLayoutResourceID() {
        return R.layout.kq_batch_user;
    }

    /**
     * An empty message means the save went through. A non-empty message is shown in a dialog, and
     * the screen stays open so the entry can be changed and sent again.
     */
    @Override
    public void K103907SuccessInfo(BaseList result) {
        if (TextUtils.isEmpty(result.getMsg())) {
            ToastUtil.showToast(KQUserBatchActivity.this, "保存成功", "");
            // Returns RequestCode1 (111) as the result code with an empty intent before closing.
            KQUserBatchActivity.this.setResult(RequestCode1, new Intent());
            KQUserBatchActivity.this.finish();
        } else {
            SelfDialog selfDialog = new SelfDialog(KQUserBatchActivity.this);
            selfDialog.setTitle(result.getMsg());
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
