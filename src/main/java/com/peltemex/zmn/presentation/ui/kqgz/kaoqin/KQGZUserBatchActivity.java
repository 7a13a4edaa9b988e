/*
 * Shows the users picked for a batch attendance entry as a grid, and lets the operator open one
 * option screen per attendance category, then hands the updated user list back to the screen that
 * opened it. setUpData reads from the launching intent the user list, one TypeList list per
 * category, the shift values and the compute flags. It fills the grid with the flagged users and
 * shows each category row whose AppContext switch is non-zero. Each category button sends its list
 * and the full userList to KaoqinOptionActivity, and the result replaces userList and fills that
 * category's time and remark text. Confirm, the title back button and the back key all return
 * userList with result code RequestCode1.
 */
package com.peltemex.zmn.presentation.ui.kqgz.kaoqin;

import android.content.Intent;
import android.text.Html;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.peltemex.zmn.Diy.MyGridView;
import com.peltemex.zmn.R;
import com.peltemex.zmn.application.AppContext;
import com.peltemex.zmn.model.KaoqinUserList;
import com.peltemex.zmn.model.TypeList;
import com.peltemex.zmn.presentation.ui.base.BaseTitelActivity;
import com.peltemex.zmn.presentation.ui.deptmanage.kaoqin.Binder.BatchGridViewAdapter;
import com.peltemex.zmn.presentation.ui.deptmanage.kaoqin.ChoosePeopleNActivity;
import com.peltemex.zmn.presentation.ui.deptmanage.kaoqin.KaoqinOptionActivity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 考勤管理选人之后的批量登记
 */
public class KQGZUserBatchActivity extends BaseTitelActivity {

    /**
     * Shown only while the selected count is non-zero; otherwise tv_no_personnel takes its place,
     * in both setUpData and the chooser result.
     */
    @BindView(R.id.gridview_user)
    MyGridView gridview_user;

    /**
     * setUpData only ever makes these rows visible, when the matching AppContext switch is
     * non-zero; nothing in this class hides them again.
     */
    @BindView(R.id.ly_jia_jiaban)
    LinearLayout ly_jia_jiaban;
    @BindView(R.id.ly_tiaoxiu)
    LinearLayout ly_tiaoxiu;
    @BindView(R.id.ly_qingjia)
    LinearLayout ly_qingjia;
    @BindView(R.id.ly_kuanggong)
    LinearLayout ly_kuanggong;
    @BindView(R.id.ly_jiaban)
    LinearLayout ly_jiaban;
    @BindView(R.id.ly_dinggang)
    LinearLayout ly_dinggang;
    /**
     * Each time view is filled by onActivityResult from the returned Hour, Minute and name extras
     * for its category.
     */
    @BindView(R.id.tv_jia_jiaban_time)
    TextView tv_jia_jiaban_time;
    @BindView(R.id.tv_tiaoxiu_time)
    TextView tv_tiaoxiu_time;
    @BindView(R.id.tv_qingjia_time)
    TextView tv_qingjia_time;
    @BindView(R.id.tv_kuanggong_time)
    TextView tv_kuanggong_time;
    @BindView(R.id.tv_jiaban_time)
    TextView tv_jiaban_time;
    @BindView(R.id.tv_dinggang_time)
    TextView tv_dinggang_time;
    /**
     * Each description view shows the returned remark, or is cleared to an empty string when no
     * remark came back.
     */
    @BindView(R.id.tv_jia_jiaban_description)
    TextView tv_jia_jiaban_description;
    @BindView(R.id.tv_tiaoxiu_description)
    TextView tv_tiaoxiu_description;
    @BindView(R.id.tv_qingjia_description)
    TextView tv_qingjia_description;
    @BindView(R.id.tv_kuanggong_description)
    TextView tv_kuanggong_description;
    @BindView(R.id.tv_jiaban_description)
    TextView tv_jiaban_description;
    @BindView(R.id.tv_dinggang_description)
    TextView tv_dinggang_description;

    /**
     * Rewritten from selectedCount in setUpData and after each chooser result, with the number
     * wrapped in a coloured font tag.
     */
    @BindView(R.id.user_sum)
    TextView user_sum;
    @BindView(R.id.tv_no_personnel)
    TextView tv_no_personnel;
    @BindView(R.id.btn_choose_again)
    TextView btn_choose_again;


    /**
     * event() attaches the click listeners; each button opens KaoqinOptionActivity with its own
     * type code.
     */
    @BindView(R.id.btn_ly_jia_jiaban)
    LinearLayout btn_ly_jia_jiaban;
    @BindView(R.id.btn_ly_tiaoxiu)
    LinearLayout btn_ly_tiaoxiu;
    @BindView(R.id.btn_ly_qingjia)
    LinearLayout btn_ly_qingjia;
    @BindView(R.id.btn_ly_kuanggong)
    LinearLayout btn_ly_kuanggong;
    @BindView(R.id.btn_ly_jiaban)
    LinearLayout btn_ly_jiaban;
    @BindView(R.id.btn_ly_dinggang)
    LinearLayout btn_ly_dinggang;


    /**
     * The adapter is created at start when the caller gives a non-zero count, and again after each
     * chooser result.
     */
    private BatchGridViewAdapter bGridViewAdapter;

    /* 跳转页面*/
    private int RequestCode = 444;
    /* 返回页面*/
    private int RequestCode1 = 111;
    /**
     * Request code for the people chooser; onActivityResult tells its result apart from option
     * results by this value. RequestCode1 is used as a result code, not a request code.
     */
    private int RequestCode4 = 777;
    /**
     * Full user list, each entry carrying its own flag; it is replaced wholesale by every option
     * or chooser result and is what goes back to the caller. The caller must supply it whenever
     * the count is non-zero, since setUpData iterates it then.
     */
    private List<KaoqinUserList> userList = new ArrayList<KaoqinUserList>();

    /**
     * Flagged subset of userList that feeds the grid adapter; it is cleared and refilled after
     * each chooser result.
     */
    private List<KaoqinUserList> ChooseuserList = new ArrayList<KaoqinUserList>();

    /**
     * Forwarded unchanged as the "item" extra when btn_ly_jiaban is clicked.
     */
    private List<TypeList> jiabanList = new ArrayList<TypeList>();

    /**
     * Filled from the extra key "jiabieList", not "qingjiaList".
     */
    private List<TypeList> qingjiaList = new ArrayList<TypeList>();

    private List<TypeList> tiaoxiuList = new ArrayList<TypeList>();

    private List<TypeList> dinggangList = new ArrayList<TypeList>();

    private List<TypeList> jiafangJiabanList = new ArrayList<TypeList>();

    private List<TypeList> kuanggongList = new ArrayList<TypeList>();

    /**
     * Records the type code of the latest option result.
     */
    private int type = 0;
    /**
     * The number of selected users shown in user_sum. It starts from the caller's extra and is
     * recounted after each chooser result.
     */
    private int selectedCount = 0;
    /**
     * Replaced by getStringExtra in setUpData, which yields null rather than "0" when the caller
     * omits the extra.
     */
    private String shiftId = "0";

    /**
     * Also used as the prefix of the screen title.
     */
    private String dateShift = "0";

    /**
     * Read with a default of 0 and passed through unchanged to every option screen.
     */
    private int kaoqinComputeType = 0;

    /**
     * Each flag is read from the extra of the same name and forwarded to every option screen; none
     * is read in this class.
     */
    private int computeType1 = 0, computeType2 = 0, computeType3 = 0, computeType4 = 0,
            computeType5 = 0, computeType6 = 0, computeType7 = 0;

    /**
     * Filled from the "hour" and "minute" extras and forwarded under those keys, not the
     * "Hour"/"Minute" keys that come back in results.
     */
    private int isHour = 0, isMinute = 0;

    /**
     * ButterKnife routes clicks on the two bound ids here.
     */
    @OnClick({R.id.btn_go, R.id.btn_choose_again})
    public void onViewClick(View view) {
        switch (view.getId()) {
            //* 开始选人 *//*
            case R.id.btn_choose_again:
                // The chooser receives the full userList rather than the flagged subset, so it can
                // show every user with their current flag.
                Intent intent = new Intent(KQGZUserBatchActivity.this, ChoosePeopleNActivity.class);
                intent.putExtra("dateShift", dateShift);
                intent.putExtra("shiftId", shiftId);
                intent.putExtra("userList", (Serializable) userList);
                startActivityForResult(intent, RequestCode4);
                break;
            //* 确定 *//*
            case R.id.btn_go:
                // Confirm returns immediately; no option needs to have been chosen first.
                send();
                break;
        }
    }

    @Override
    protected void setUpView() {
        initTitle();
        showTitleLeft(true);
        // The title back button and the hardware back key both go through goBack, so the caller
        // always gets the same result.
        titleLeftFl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goBack();
            }
        });

    }

    @Override
    protected void setUpData() {
        Intent intent = getIntent();
        // Unchecked casts; a missing extra leaves the field null instead of the empty list it was
        // initialised with.
        userList = (List<KaoqinUserList>) intent.getSerializableExtra("userList");
        jiabanList = (List<TypeList>) intent.getSerializableExtra("jiabanList");
        qingjiaList = (List<TypeList>) intent.getSerializableExtra("jiabieList");
        tiaoxiuList = (List<TypeList>) intent.getSerializableExtra("tiaoxiuList");
        dinggangList = (List<TypeList>) intent.getSerializableExtra("dinggangList");
        jiafangJiabanList = (List<TypeList>) intent.getSerializableExtra("jiafangJiabanList");
        kuanggongList = (List<TypeList>) intent.getSerializableExtra("kuanggongList");
        // The selected count is given by the caller. It is not worked out from userList here.
        selectedCount = intent.getIntExtra("s", 0);
        dateShift = intent.getStringExtra("dateShift");
        shiftId = intent.getStringExtra("shiftId");
        kaoqinComputeType = intent.getIntExtra("kaoqinComputeType", 0);

        computeType1 = intent.getIntExtra("computeType1", 0);
        computeType2 = intent.getIntExtra("computeType2", 0);
        computeType3 = intent.getIntExtra("computeType3", 0);
        computeType4 = intent.getIntExtra("computeType4", 0);
        computeType5 = intent.getIntExtra("computeType5", 0);
        computeType6 = intent.getIntExtra("computeType6", 0);
        computeType7 = intent.getIntExtra("computeType7", 0);

        isHour = intent.getIntExtra("hour", 0);
        isMinute = intent.getIntExtra("minute", 0);


        // For example, a dateShift of "D" gives the title "D批量登记".
        setTitleContent(dateShift + "批量登记");
        user_sum.setText(Html.fromHtml("已选人员：<font color = '#00C1DE'>" + selectedCount + "</font>"));

        // With a zero count, userList is not read at all, so a null list is tolerated only on this
        // branch.
        if (selectedCount == 0) {
            gridview_user.setVisibility(View.GONE);
            tv_no_personnel.setVisibility(View.VISIBLE);
        } else {
            gridview_user.setVisibility(View.VISIBLE);
            tv_no_personnel.setVisibility(View.GONE);
            // Only flagged users go into the grid, but the shown count stays the caller's value
            // and is not recounted here.
            for (int i = 0; i < userList.size(); i++) {
                if (userList.get(i).isIsflag()) {
                    ChooseuserList.add(userList.get(i));
                }
            }
            bGridViewAdapter = new BatchGridViewAdapter(this, ChooseuserList);
            gridview_user.setAdapter(bGridViewAdapter);
        }

        // Each row appears only when its AppContext switch is non-zero; a zero switch leaves the
        // row as the layout defines it.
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

        // Listeners read the fields at click time, so a userList replaced by a later result is the
        // one sent onward.
        event();
    }

    @Override
    protected int setLayoutResourceID() {
        return R.layout.activity_batch_user;
    }


    /* 确定返回添加页面 */
    private void send() {
        // The explicit class only labels the intent; setResult hands it back to whichever activity
        // started this one for a result.
        Intent intent = new Intent(KQGZUserBatchActivity.this, KQGZAddActivity.class);
        intent.putExtra("userItem", (Serializable) userList);
        // goBack puts the same extras, so the caller cannot tell confirm apart from going back.
        intent.putExtra("isDoing", 2);
        // RequestCode1 (111) is passed as the result code, so the caller must match 111 rather
        // than RESULT_OK.
        setResult(RequestCode1, intent);
        finish();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The hardware back key goes through goBack(), so the caller gets the same result as from
        // the title back button.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            goBack();
        }
        // Returning false for every key, back included, leaves the event unconsumed.
        return false;
    }

    private void goBack() {
        // Builds exactly the same result as send().
        Intent intent = new Intent(KQGZUserBatchActivity.this, KQGZAddActivity.class);
        intent.putExtra("userItem", (Serializable) userList);
        intent.putExtra("isDoing", 2);
        setResult(RequestCode1, intent);
        finish();
    }


    //* 事件 *//*
    private void event() {

        /*加班*/
        btn_ly_jiaban.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Type 2 here pairs with the type 2 branch in onActivityResult, which fills the
                // tv_jiaban views.
                Intent intent = new Intent(KQGZUserBatchActivity.this,
                        KaoqinOptionActivity.class);
                intent.putExtra("type", 2);
                intent.putExtra("item", (Serializable) jiabanList);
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

                // All six category buttons share RequestCode, so the result is told apart only by
                // the "type" extra the option screen sends back.
                startActivityForResult(intent, RequestCode);
            }
        });

        /*甲方加班*/
        btn_ly_jia_jiaban.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Type 7 pairs with the branch that fills the tv_jia_jiaban views.
                Intent intent = new Intent(KQGZUserBatchActivity.this,
                        KaoqinOptionActivity.class);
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

        /*请假*/
        btn_ly_qingjia.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Type 3 pairs with the branch that fills the tv_qingjia views.
                Intent intent = new Intent(KQGZUserBatchActivity.this,
                        KaoqinOptionActivity.class);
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

        /*旷工*/
        btn_ly_kuanggong.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Type 9 pairs with the branch that fills the tv_kuanggong views.
                Intent intent = new Intent(KQGZUserBatchActivity.this,
                        KaoqinOptionActivity.class);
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

        /*调休*/
        btn_ly_tiaoxiu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Type 4 pairs with the branch that fills the tv_tiaoxiu views.
                Intent intent = new Intent(KQGZUserBatchActivity.this,
                        KaoqinOptionActivity.class);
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

        /*订岗*/
        btn_ly_dinggang.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Type 5 pairs with the branch that fills the tv_dinggang views.
                Intent intent = new Intent(KQGZUserBatchActivity.this,
                        KaoqinOptionActivity.class);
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

    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);

        // Only the intent is checked, not resultCode, so any result that carries data is applied;
        // a result without data changes nothing.
        if (requestCode == RequestCode && intent != null) {
            // The option result replaces userList but does not rebuild the grid or the count.
            userList = (List<KaoqinUserList>) intent.getSerializableExtra("userItem");
            type = intent.getIntExtra("type", 0);

            // A type not matched by any branch still replaces userList but updates no view.
            if (intent.getIntExtra("type", 0) == 3) {
                tv_qingjia_time.setVisibility(View.VISIBLE);
                tv_qingjia_description.setVisibility(View.VISIBLE);

                // Recoloured on every result, so the time text looks the same after the first
                // fill.
                tv_qingjia_time.setTextColor(getResources().getColor(R.color.gray_line2));

                // For example, Hour 2, Minute 30 and name N give "2小时30分钟  N"; a missing Hour or
                // Minute shows as 0.
                tv_qingjia_time.setText(intent.getIntExtra("Hour", 0) + "小时" + intent.getIntExtra("Minute", 0) + "分钟"
                        + "  " + intent.getStringExtra("name"));

                // An empty or missing remark clears the view, so a blank remark replaces an older
                // one.
                if (TextUtils.isEmpty(intent.getStringExtra("descriptions"))) {
                    tv_qingjia_description.setText("");
                } else {
                    tv_qingjia_description
                            .setText(Html.fromHtml("备注：<font color = '#2C2C2C'>" + intent.getStringExtra("descriptions") + "</font>"));
                }

            } else if (intent.getIntExtra("type", 0) == 9) {
                // Same pattern as the type 3 branch, applied to the kuanggong views.
                tv_kuanggong_time.setVisibility(View.VISIBLE);
                tv_kuanggong_description.setVisibility(View.VISIBLE);

                tv_kuanggong_time.setTextColor(getResources().getColor(R.color.gray_line2));

                // The text is built the same way as in the other branches: hours, minutes, two
                // spaces, then the name.
                tv_kuanggong_time.setText(intent.getIntExtra("Hour", 0) + "小时" + intent.getIntExtra("Minute", 0) + "分钟"
                        + "  " + intent.getStringExtra("name"));

                if (TextUtils.isEmpty(intent.getStringExtra("descriptions"))) {
                    tv_kuanggong_description.setText("");
                } else {
                    tv_kuanggong_description
                            .setText(Html.fromHtml("备注：<font color = '#2C2C2C'>" + intent.getStringExtra("descriptions") + "</font>"));
                }

            } else if (intent.getIntExtra("type", 0) == 4) {
                // Same pattern, applied to the tiaoxiu views.
                tv_tiaoxiu_time.setVisibility(View.VISIBLE);
                tv_tiaoxiu_description.setVisibility(View.VISIBLE);

                tv_tiaoxiu_time.setTextColor(getResources().getColor(R.color.gray_line2));

                tv_tiaoxiu_time.setText(intent.getIntExtra("Hour", 0) + "小时" + intent.getIntExtra("Minute", 0) + "分钟"
                        + "  " + intent.getStringExtra("name"));

                if (TextUtils.isEmpty(intent.getStringExtra("descriptions"))) {
                    tv_tiaoxiu_description.setText("");
                } else {
                    tv_tiaoxiu_description
                            .setText(Html.fromHtml("备注：<font color = '#2C2C2C'>" + intent.getStringExtra("descriptions") + "</font>"));
                }

            } else if (intent.getIntExtra("type", 0) == 2) {
                // Same pattern, applied to the jiaban views.
                tv_jiaban_time.setVisibility(View.VISIBLE);
                tv_jiaban_description.setVisibility(View.VISIBLE);

                tv_jiaban_time.setTextColor(getResources().getColor(R.color.gray_line2));

                tv_jiaban_time.setText(intent.getIntExtra("Hour", 0) + "小时" + intent.getIntExtra("Minute", 0) + "分钟"
                        + "  " + intent.getStringExtra("name"));

                if (TextUtils.isEmpty(intent.getStringExtra("descriptions"))) {
                    tv_jiaban_description.setText("");
                } else {
                    tv_jiaban_description
                            .setText(Html.fromHtml("备注：<font color = '#2C2C2C'>" + intent.getStringExtra("descriptions") + "</font>"));
                }

            } else if (intent.getIntExtra("type", 0) == 7) {
                // Same pattern, applied to the jia_jiaban views.
                tv_jia_jiaban_time.setVisibility(View.VISIBLE);
                tv_jia_jiaban_description.setVisibility(View.VISIBLE);

                tv_jia_jiaban_time.setTextColor(getResources().getColor(R.color.gray_line2));

                tv_jia_jiaban_time.setText(intent.getIntExtra("Hour", 0) + "小时" + intent.getIntExtra("Minute", 0) + "分钟"
                        + "  " + intent.getStringExtra("name"));

                if (TextUtils.isEmpty(intent.getStringExtra("descriptions"))) {
                    tv_jia_jiaban_description.setText("");
                } else {
                    tv_jia_jiaban_description
                            .setText(Html.fromHtml("备注：<font color = '#2C2C2C'>" + intent.getStringExtra("descriptions") + "</font>"));
                }

            } else if (intent.getIntExtra("type", 0) == 5) {
                // Same pattern, applied to the dinggang views.
                tv_dinggang_time.setVisibility(View.VISIBLE);
                tv_dinggang_description.setVisibility(View.VISIBLE);

                tv_dinggang_time.setTextColor(getResources().getColor(R.color.gray_line2));

                tv_dinggang_time.setText(intent.getIntExtra("Hour", 0) + "小时" + intent.getIntExtra("Minute", 0) + "分钟"
                        + "  " + intent.getStringExtra("name"));

                if (TextUtils.isEmpty(intent.getStringExtra("descriptions"))) {
                    tv_dinggang_description.setText("");
                } else {
                    tv_dinggang_description
                            .setText(Html.fromHtml("备注：<font color = '#2C2C2C'>" + intent.getStringExtra("descriptions") + "</font>"));
                }
            }

        }

        // Checked separately from the option branch, after it; the two request codes differ, so
        // only one branch runs per result.
        if (requestCode == RequestCode4 && intent != null) {
            /* 处理多人选人 */
            userList = (List<KaoqinUserList>) intent.getSerializableExtra("userList");

            // selectedCount and ChooseuserList are reset before the loop. Without that, a second
            // pass through the chooser would add to the old count and duplicate grid entries.
            selectedCount = 0;
            ChooseuserList.clear();

            // ChooseuserList holds only the flagged users. For example, 5 users with 2 flagged
            // give selectedCount = 2 and a grid of 2.
            for (int i = 0; i < userList.size(); i++) {
                if (userList.get(i).isIsflag()) {
                    selectedCount = selectedCount + 1;
                    ChooseuserList.add(userList.get(i));
                }
            }

            // Unlike setUpData, the count shown here comes from the flags just counted.
            user_sum.setText(Html.fromHtml("已选人员：<font color = '#00C1DE'>" + selectedCount + "</font>"));

            // A new adapter is built over the refilled ChooseuserList each time, so the grid
            // matches the fresh selection.
            if (selectedCount != 0) {
                tv_no_personnel.setVisibility(View.GONE);
                gridview_user.setVisibility(View.VISIBLE);
                bGridViewAdapter = new BatchGridViewAdapter(
                        this, ChooseuserList);
                gridview_user.setAdapter(bGridViewAdapter);
                bGridViewAdapter.notifyDataSetChanged();
            } else {
                // With nobody flagged the old adapter stays attached, but the grid is hidden and
                // the empty message is shown.
                gridview_user.setVisibility(View.GONE);
                tv_no_personnel.setVisibility(View.VISIBLE);
            }

        }


    }
}
