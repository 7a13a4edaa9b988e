/*
 * Shows one person's attendance and salary for one month as two tabs, and opens the follow-up
 * screens for signing, submitting for review and editing. Tab 1 asks the salary presenter. Its
 * callback KqGzTongjiGzSuccessInfo fills the salary items, the record list and the signature
 * panel, and stores dataId and the other values that later clicks send on. Tab 2 asks the
 * attendance presenter, whose callback KqGzTongjiKqSuccessInfo fills the daily list. The query
 * keys deptId, userId and dateQuery come from the launching intent in setUpData. The presenters
 * and adapters built in setUpView must exist before onResume or a tab click sends a request.
 */
package com.peltemex.zmn.presentation.ui.kaoqingongzi;

import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.peltemex.zmn.Diy.ListView4ScrollView;
import com.peltemex.zmn.R;
import com.peltemex.zmn.Util.UIHelper;
import com.peltemex.zmn.model.BaseList;
import com.peltemex.zmn.model.DataList;
import com.peltemex.zmn.presentation.presenter.kaoqingongzi.KqGzTongjiGzPresenter;
import com.peltemex.zmn.presentation.presenter.kaoqingongzi.KqGzTongjiGzPresenterImpl;
import com.peltemex.zmn.presentation.presenter.kaoqingongzi.KqGzTongjiKqPresenter;
import com.peltemex.zmn.presentation.presenter.kaoqingongzi.KqGzTongjiKqPresenterImpl;
import com.peltemex.zmn.presentation.ui.Shenhe.SHSubmitActivity;
import com.peltemex.zmn.presentation.ui.base.BaseTitelActivity;
import com.peltemex.zmn.presentation.ui.kaoqingongzi.Binder.KqGzTongjiGzAdapter;
import com.peltemex.zmn.presentation.ui.kaoqingongzi.Binder.KqGzTongjiGzLogAdapter;
import com.peltemex.zmn.presentation.ui.kaoqingongzi.Binder.KqGzTongjiKqAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 某人某月考勤工资
 */
public class KqGzTongjiExamineActivity extends BaseTitelActivity implements KqGzTongjiKqPresenter.KqGzTongjiView, KqGzTongjiGzPresenter.KqGzTongjiGzView {

    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.tv_str)
    TextView tv_str;
    @BindView(R.id.btn_ly_sign)
    TextView btn_ly_sign;
    @BindView(R.id.tv_tijiao)
    TextView tv_tijiao;
    @BindView(R.id.tv_shezhi)
    TextView tv_shezhi;

    @BindView(R.id.tab_menu_1)
    LinearLayout tab_menu_1;
    @BindView(R.id.tab_menu_2)
    LinearLayout tab_menu_2;
    @BindView(R.id.ly_1_tv)
    TextView ly_1_tv;
    @BindView(R.id.ly_2_tv)
    TextView ly_2_tv;

    @BindView(R.id.xian_1)
    View xian_1;
    @BindView(R.id.xian_2)
    View xian_2;

    @BindView(R.id.rv_data1)
    ListView4ScrollView rv_data1;
    @BindView(R.id.rv_data2)
    ListView4ScrollView rv_data2;
    @BindView(R.id.rv_data_jilu)
    ListView4ScrollView rv_data_jilu;

    @BindView(R.id.ly_sign)
    LinearLayout ly_sign;
    @BindView(R.id.tv_sign_name)
    TextView tv_sign_name;
    @BindView(R.id.tv_dateStr)
    TextView tv_dateStr;
    @BindView(R.id.img_sign)
    ImageView img_sign;
    /**
     * Request code for the review-submit screen; onActivityResult reacts only to results that
     * carry it.
     */
    private int RequestCode = 22;

    /**
     * showBanci, showGongzi and showClock are copied from each attendance response and passed
     * unchanged to KqGzDetailActivity when a day is tapped; before the first response they are 0.
     */
    private int showBanci = 0;
    private int showGongzi = 0;
    /**
     * Static, so one value is shared by every instance of this screen; setUpView resets it to 0
     * and each attendance response overwrites it.
     */
    public static int showClock = 0;

    private int SignType = 1;//签名类型，1:签名，2：代签
    /**
     * Never changed here; it is passed as-is to the sign screen together with SignUrl.
     */
    private int isSign = 3;
    private String SignUrl = "";
    /**
     * The open tab: 1 for salary, 2 for attendance. It decides which request onResume repeats and
     * which buttons setBtnStatus shows.
     */
    private int opType = 1;

    /**
     * Stays 0 until the first salary response sets it, so a sign or submit tap made before then
     * sends 0 as the record id.
     */
    private int dataId = 0;
    private int userId = 0;
    private int deptId = 0;
    private String dateQuery = "";
    private String dateShow = "";
    private String realName = "";

    private int isAllowEdit = 1;
    private String tips = "";
    private String basicGongzi = "";
    private int examineStatus = 1;
    /**
     * Copied from the intent. A value of 0 shows the sign button and relabels the setting button,
     * and the value is passed on to the edit screens.
     */
    private int isShowEdit = 1;

    private KqGzTongjiKqPresenter tjPresenter;
    private List<DataList> kaoqinList;
    private KqGzTongjiKqAdapter kaoqinAdapter;

    private KqGzTongjiGzPresenter tjGzPresenter;
    private List<DataList> gongziList;
    private KqGzTongjiGzAdapter gongziAdapter;
    private List<DataList> recordList;
    private KqGzTongjiGzLogAdapter logAdapter;


    /**
     * Tab taps only change opType and let setBtnStatus redraw and reload. Every other tap opens a
     * screen using whatever the fields hold at the moment of the tap.
     */
    @OnClick({R.id.btn_ly_sign, R.id.tv_tijiao, R.id.tv_shezhi, R.id.ly_btn_1, R.id.ly_btn_2})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.ly_btn_1:
                opType = 1;
                setBtnStatus();
                break;
            case R.id.ly_btn_2:
                opType = 2;
                setBtnStatus();
                break;
            case R.id.btn_ly_sign:
                UIHelper.showKQGZSign(KqGzTongjiExamineActivity.this, dataId, deptId, userId, SignType, dateQuery, SignUrl, isSign, dataId);
                break;
            case R.id.tv_tijiao://提交审核
                Intent intent = new Intent(this, SHSubmitActivity.class);
                intent.putExtra("dataId", dataId);
                intent.putExtra("pageType", 2);
                intent.putExtra("examineStatus", examineStatus);
                // Started for a result so that onActivityResult can hide the submit button once
                // the review has passed.
                startActivityForResult(intent, RequestCode);
                break;
            case R.id.tv_shezhi: //设置
                Intent intent2 = new Intent(this, EditDayGongziActivity.class);
                intent2.putExtra("realName", realName);
                intent2.putExtra("dateShow", dateShow);
                intent2.putExtra("basicGongzi", basicGongzi);
                intent2.putExtra("isAllowEdit", isAllowEdit);
                intent2.putExtra("isShowEdit", isShowEdit);
                intent2.putExtra("tips", tips);
                intent2.putExtra("dataId", dataId);
                startActivity(intent2);
                break;

        }
    }

    /**
     * Resets both tabs and hides every action view first, then shows only the views the chosen tab
     * allows, so tab 2 ends with no status text and no sign, submit or setting button. It also
     * sends that tab's request, so tapping a tab reloads its data even when it was already open.
     */
    private void setBtnStatus() {
        ly_1_tv.setTextColor(getResources().getColor(R.color.black_1f));
        ly_2_tv.setTextColor(getResources().getColor(R.color.black_1f));
        xian_1.setBackgroundColor(getResources().getColor(R.color.white));
        xian_2.setBackgroundColor(getResources().getColor(R.color.white));

        tv_str.setVisibility(View.GONE);
        btn_ly_sign.setVisibility(View.GONE);
        tv_tijiao.setVisibility(View.GONE);
        tv_shezhi.setVisibility(View.GONE);

        tab_menu_1.setVisibility(View.GONE);
        tab_menu_2.setVisibility(View.GONE);

        if (opType == 1) {
            ly_1_tv.setTextColor(getResources().getColor(R.color.aqua));
            xian_1.setBackgroundColor(getResources().getColor(R.color.aqua));
            tv_str.setVisibility(View.VISIBLE);

            // On this tab the sign button follows the isShowEdit extra, as in setUpData.
            if (isShowEdit == 0) {
                btn_ly_sign.setVisibility(View.VISIBLE);
            }
            if (examineStatus == 1) {//审核状态，1：未通过审核，2：已通过审核
                tv_tijiao.setVisibility(View.VISIBLE);
            }
            tv_shezhi.setVisibility(View.VISIBLE);
        } else if (opType == 2) {
            ly_2_tv.setTextColor(getResources().getColor(R.color.aqua));
            xian_2.setBackgroundColor(getResources().getColor(R.color.aqua));
        }

        if (opType == 1) {
            tab_menu_1.setVisibility(View.VISIBLE);
            requestData1();
        } else if (opType == 2) {
            tab_menu_2.setVisibility(View.VISIBLE);
            requestData2();
        }
    }

    /**
     * Also sends examineStatus, so after onActivityResult sets it to 2 the next reload asks with
     * the new status.
     */
    private void requestData1() {//拉取考勤工资
        tjGzPresenter.KqGzTongjiGzQuery(deptId, dateQuery, userId, examineStatus);
    }

    private void requestData2() {//拉取月考勤
        tjPresenter.KqGzTongjiKqQuery(deptId, dateQuery, userId);
    }


    @Override
    protected void onResume() {//返回也能更新
        super.onResume();
        if (opType == 1) {
            requestData1();
        } else if (opType == 2) {
            requestData2();
        }
    }

    @Override
    protected int setLayoutResourceID() {
        return R.layout.kq_gz_tongji_examine;
    }

    @Override
    protected void setUpView() {
        initTitle();
        setTitleLeftBg(false);
        showTitleLeft(true);
        setTitleContent("考勤工资");
        titleLeftFl.setOnClickListener(v -> KqGzTongjiExamineActivity.this.onBackPressed());

        kaoqinList = new ArrayList<>();
        gongziList = new ArrayList<>();
        recordList = new ArrayList<>();

        kaoqinAdapter = new KqGzTongjiKqAdapter(this, kaoqinList);
        gongziAdapter = new KqGzTongjiGzAdapter(this, gongziList);
        logAdapter = new KqGzTongjiGzLogAdapter(this, recordList);

        tjPresenter = new KqGzTongjiKqPresenterImpl(this, this);
        tjGzPresenter = new KqGzTongjiGzPresenterImpl(this, this);

        // Resets the shared static value so that a value left by another instance is not passed on
        // before this screen's own attendance response arrives.
        showClock = 0;
    }

    @Override
    protected void setUpData() {
        Intent intent = getIntent();
        deptId = intent.getIntExtra("deptId", 0);
        userId = intent.getIntExtra("userId", 0);
        // getStringExtra returns null when the extra is missing, and that null then goes to both
        // presenters as the month.
        dateQuery = intent.getStringExtra("dateQuery");

        // The review status arrives under the key "status" and defaults to 1, not passed.
        examineStatus = intent.getIntExtra("status", 1);
        isShowEdit = intent.getIntExtra("isShowEdit", 1);

        if (examineStatus == 1) {//审核状态，1：未通过审核，2：已通过审核
            tv_tijiao.setVisibility(View.VISIBLE);
        } else {
            tv_tijiao.setVisibility(View.GONE);
        }

        btn_ly_sign.setVisibility(View.GONE);
        if (isShowEdit == 0) {
            btn_ly_sign.setVisibility(View.VISIBLE);
            tv_shezhi.setText("查看日基本工资");
        }

        kaoqinAdapter.setonItemClickListener(new KqGzTongjiKqAdapter.onItemClickListener() {
            @Override
            public void DataClick(View v, String date) {
                // The tapped day replaces the month in dateQuery, and source carries
                // examineStatus.
                Intent intent = new Intent(KqGzTongjiExamineActivity.this, KqGzDetailActivity.class);
                intent.putExtra("deptId", deptId);
                intent.putExtra("userId", userId);
                intent.putExtra("dateQuery", date);
                intent.putExtra("showBanci", showBanci);
                intent.putExtra("showClock", showClock);
                intent.putExtra("showGongzi", showGongzi);
                intent.putExtra("source", examineStatus);
                startActivity(intent);
            }
        });
        gongziAdapter.setonItemClickListener(new KqGzTongjiGzAdapter.onItemClickListener() {
            @Override
            public void DataClick(View view, int id, int type, String name, String value, String tips) {
                if (type == 1) {//工资项
                    Intent intent1 = new Intent(KqGzTongjiExamineActivity.this, EditOneGongziActivity.class);
                    intent1.putExtra("realName", realName);
                    intent1.putExtra("dateShow", dateShow);
                    intent1.putExtra("name", name);
                    intent1.putExtra("value", value);
                    intent1.putExtra("dataId", id);
                    intent1.putExtra("tips", tips);
                    intent1.putExtra("isShowEdit", isShowEdit);
                    startActivity(intent1);
                } else if (type == 2) {
                    Intent intent2 = new Intent(KqGzTongjiExamineActivity.this, KaoqinMingxiGzActivity.class);
                    intent2.putExtra("dateQuery", dateQuery);
                    intent2.putExtra("deptId", deptId);
                    intent2.putExtra("userId", userId);
                    intent2.putExtra("dataId", id);
                    intent2.putExtra("source", examineStatus);
                    startActivity(intent2);
                } else if (type == 3) {
                    Intent intent2 = new Intent(KqGzTongjiExamineActivity.this, KaoqinMingxiActivity.class);
                    intent2.putExtra("dateQuery", dateQuery);
                    intent2.putExtra("deptId", deptId);
                    intent2.putExtra("userId", userId);
                    intent2.putExtra("dataId", id);
                    intent2.putExtra("source", examineStatus);
                    startActivity(intent2);
                }
            }
        });
    }

    @Override
    public void KqGzTongjiKqSuccessInfo(BaseList info) {
        dateShow = info.getDateShow();
        tv_name.setText(info.getRealName() + " " + dateShow);

        showBanci = info.getShowBanci();
        showGongzi = info.getShowGongzi();
        showClock = info.getShowClock();
        // The list is cleared and the adapter notified on every response, but the adapter is
        // attached only when the new response has rows.
        if (kaoqinList != null) {
            kaoqinList.clear();
            kaoqinAdapter.notifyDataSetChanged();
        }
        if (info.getDataList() != null && info.getDataList().size() > 0) {
            kaoqinList.addAll(info.getDataList());

            rv_data2.setAdapter(kaoqinAdapter);
            kaoqinAdapter.notifyDataSetChanged();
        }

    }

    @Override
    public void KqGzTongjiGzSuccessInfo(BaseList info) {
        // Stores the values that later taps send on (dataId, realName, dateShow, isAllowEdit,
        // tips, basicGongzi); until this first arrives they keep their defaults.
        dataId = info.getDataId();
        dateShow = info.getDateShow();
        realName = info.getRealName();
        tv_name.setText(realName + " " + dateShow);

        tv_str.setText(info.getStatusStr());
        isAllowEdit = info.getIsAllowEdit();
        tips = info.getTips();
        basicGongzi = info.getBasicGongzi();

        // Color.parseColor throws IllegalArgumentException for a string it cannot parse; an empty
        // value keeps the current color.
        if (!TextUtils.isEmpty(info.getColorValue())) {
            tv_str.setTextColor(Color.parseColor(info.getColorValue()));
        }

        // Each of the two lists is cleared and redrawn on every response, but its adapter is
        // attached only when the new response has rows.
        if (gongziList != null) {
            gongziList.clear();
            gongziAdapter.notifyDataSetChanged();
        }
        if (info.getDataList() != null && info.getDataList().size() > 0) {
            gongziList.addAll(info.getDataList());

            rv_data1.setAdapter(gongziAdapter);
            gongziAdapter.notifyDataSetChanged();
        }

        if (recordList != null) {
            recordList.clear();
            logAdapter.notifyDataSetChanged();
        }
        if (info.getRecordList() != null && info.getRecordList().size() > 0) {
            recordList.addAll(info.getRecordList());

            rv_data_jilu.setAdapter(logAdapter);
            logAdapter.notifyDataSetChanged();
        }

        // Type 0 hides the signature panel. Any other type shows it and becomes SignType for the
        // next sign tap. Only 1 and 2 set the name line, so another type keeps the previous text.
        if (info.getType() == 0) {
            ly_sign.setVisibility(View.GONE);
        } else {
            ly_sign.setVisibility(View.VISIBLE);
            SignType = info.getType();
            if (info.getType() == 1) {
                tv_sign_name.setText(info.getRealName());
            } else if (info.getType() == 2) {
                tv_sign_name.setText("代签");
            }
            tv_dateStr.setText(info.getDateStr());

            // When there is no image URL, the previous SignUrl and picture are kept.
            if (!TextUtils.isEmpty(info.getSignImg())) {
                SignUrl = info.getSignImg();
                Glide.with(this).load(SignUrl).into(img_sign);
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Acts only when the result sets isShow to 1; a result with no data intent changes
        // nothing. The status is stored for later requests, but the button is hidden only for 2
        // and is never shown again here.
        if (requestCode == RequestCode && data != null) {
            if (data.getIntExtra("isShow", 0) == 1) {
                examineStatus = data.getIntExtra("examineStatus", 1);
                if (examineStatus == 2) {//审核状态，1：未通过审核，2：已通过审核
                    tv_tijiao.setVisibility(View.GONE);
                }
            }
        }
    }

}
