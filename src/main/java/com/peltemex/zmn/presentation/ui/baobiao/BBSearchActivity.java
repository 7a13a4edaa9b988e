/*
 * Collects the search criteria for a report screen and hands them back to the screen that opened
 * it. The caller passes a mode number (lyType) and the current criteria as extras. setUpData shows
 * only the sections that mode uses and fills them. The user then edits dates through pickers,
 * toggles two check images, types keywords, and opens separate choose screens for the list-type
 * criteria; each choose screen returns its selection through onActivityResult, which refills one
 * of six lists that list and recycler adapters draw from. Confirming runs the per-mode checks in
 * sendsubmit and returns every criterion with isShow 1, while cancel and the title back button
 * return only isShow 0.
 */
package com.peltemex.zmn.presentation.ui.baobiao;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.flexbox.AlignItems;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.flexbox.JustifyContent;
import com.i100c.openlib.common.utils.ToastUtil;
import com.i100c.openlib.common.view.widget.ClearEditText;
import com.peltemex.zmn.DateUtil.CustomMonthPicker;
import com.peltemex.zmn.DateUtil.CustomYearPicker;
import com.peltemex.zmn.Diy.DataUtils;
import com.peltemex.zmn.Diy.ListView4ScrollView;
import com.peltemex.zmn.Diy.ScrollRecyclerView;
import com.peltemex.zmn.R;
import com.peltemex.zmn.model.DataList;
import com.peltemex.zmn.model.JobStatusList;
import com.peltemex.zmn.model.TypeList;
import com.peltemex.zmn.presentation.ui.baobiao.Binder.BBDeptAdapter;
import com.peltemex.zmn.presentation.ui.baobiao.Binder.BBGZSearchOneRecycAdapter;
import com.peltemex.zmn.presentation.ui.baobiao.Binder.BBGZSearchTwoRecycAdapter;
import com.peltemex.zmn.presentation.ui.baobiao.Binder.BBPartakeAdapter;
import com.peltemex.zmn.presentation.ui.baobiao.Binder.BBTypeAdapter;
import com.peltemex.zmn.presentation.ui.baobiao.gongzi.BBGZOneChooseActivity;
import com.peltemex.zmn.presentation.ui.baobiao.gongzi.BBGZTwoChooseActivity;
import com.peltemex.zmn.presentation.ui.baobiao.huikuan.BBPartakeChooseActivity;
import com.peltemex.zmn.presentation.ui.baobiao.wuliao.BBSupplierChooseActivity;
import com.peltemex.zmn.presentation.ui.baobiao.wuliao.BBTypeChooseActivity;
import com.peltemex.zmn.presentation.ui.base.BaseTitelActivity;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Fields annotated with BindView are filled by ButterKnife from the matching ids in the layout
 * returned by setLayoutResourceID, so each id must exist in that layout.
 */
public class BBSearchActivity extends BaseTitelActivity {
    /**
     * These containers are section rows that setUpData shows or hides per lyType; most start in
     * whatever visibility the layout gives them.
     */
    @BindView(R.id.ly_time)
    LinearLayout ly_time;
    @BindView(R.id.ly_bm)
    LinearLayout ly_bm;
    @BindView(R.id.ly_sex)
    LinearLayout ly_sex;
    @BindView(R.id.ly_keyword)
    LinearLayout ly_keyword;
    @BindView(R.id.ly_partake)
    LinearLayout ly_partake;
    @BindView(R.id.ly_one_type)
    LinearLayout ly_one_type;
    @BindView(R.id.ly_supplier)
    LinearLayout ly_supplier;
    /**
     * bg_time and tv_time_2 make up the second end of a date range and are hidden in year mode
     * (lyType 1), where only one date is picked.
     */
    @BindView(R.id.bg_time)
    ImageView bg_time;
    @BindView(R.id.tv_time_1)
    TextView tv_time_1;
    @BindView(R.id.tv_time_2)
    TextView tv_time_2;
    @BindView(R.id.tv_time_type)
    TextView tv_time_type;

    /**
     * The two check images always mirror isSex1 and isSex2; every place that flips a flag also
     * swaps the matching icon.
     */
    @BindView(R.id.img_sex1)
    ImageView img_sex1;
    @BindView(R.id.img_sex2)
    ImageView img_sex2;

    /**
     * ed_keyword supplies the keyword in every mode except 11, which reads ed_keyword_keyword
     * instead; ed_keyword_uName and ed_keyword_identity are read on every submit.
     */
    @BindView(R.id.ed_keyword)
    ClearEditText ed_keyword;
    @BindView(R.id.ed_keyword_keyword)
    ClearEditText ed_keyword_keyword;
    @BindView(R.id.ed_keyword_uName)
    ClearEditText ed_keyword_uName;
    @BindView(R.id.ed_keyword_identity)
    ClearEditText ed_keyword_identity;

    /**
     * Wrapping chip lists drawing gzItem (ry_gz_1) and rankItem (ry_gz_2); each is laid out by a
     * FlexboxLayoutManager set up in setUpView.
     */
    @BindView(R.id.ry_gz_1)
    ScrollRecyclerView ry_gz_1;
    @BindView(R.id.ry_gz_2)
    ScrollRecyclerView ry_gz_2;
    @BindView(R.id.ly_gz_1)
    LinearLayout ly_gz_1;
    @BindView(R.id.ly_gz_2)
    LinearLayout ly_gz_2;
    @BindView(R.id.ly_gz_4)
    LinearLayout ly_gz_4;
    @BindView(R.id.tv_gz_2)
    TextView tv_gz_2;
    /**
     * Shown with an "all" label in place of the rank chips whenever rankItem is empty.
     */
    @BindView(R.id.tv_gz_all)
    TextView tv_gz_all;

    /**
     * Lists for the department, payer, category and supplier selections, each bound to the adapter
     * over the matching field list.
     */
    @BindView(R.id.lv_data)
    ListView4ScrollView lv_data;
    @BindView(R.id.lv_partake)
    ListView4ScrollView lv_partake;
    @BindView(R.id.lv_one_type)
    ListView4ScrollView lv_one_type;
    @BindView(R.id.lv_supplier)
    ListView4ScrollView lv_supplier;

    /**
     * Shown with the "all suppliers" label when supplierItem is empty, and hidden once at least
     * one supplier is chosen.
     */
    @BindView(R.id.tv__supplie_all)
    TextView tv__supplie_all;

    /**
     * Current time as yyyy-MM-dd HH:mm, used as the starting position of every picker; it is
     * computed once in setUpView, so it does not advance while the screen stays open.
     */
    private String now;
    /**
     * customDatePicker is also a CustomMonthPicker, but its handler keeps a 10-character day-level
     * string; setTime opens it when inTime is 1.
     */
    private CustomMonthPicker customDatePicker,customMonthPicker;
    private CustomYearPicker customYearPicker;
    /**
     * Each list here is handed to its adapter at construction and afterwards only cleared and
     * refilled, never reassigned, so the adapter keeps drawing the same instance; assigning a new
     * list would leave the adapter showing the old one.
     */
    private List<DataList> dataItem;
    private BBDeptAdapter deptAdapter;

    private List<JobStatusList> partakeItem;

    private BBPartakeAdapter partakeAdapter;

    private List<TypeList> supplierItem;
    private BBTypeAdapter supplierAdapter;

    private List<TypeList> typeItem;
    private BBTypeAdapter typeAdapter;

    private List<DataList> gzItem;//工资一级标题
    private BBGZSearchOneRecycAdapter oneRecycAdapter;

    private List<JobStatusList> rankItem;//工资二级标题
    private BBGZSearchTwoRecycAdapter twoRecycAdapter;

    /**
     * RequestCode (22) never starts a screen; it is the result code that sendsubmit and initGo
     * pass to setResult. RequestCode1 to RequestCode6 (33 to 88) tell onActivityResult which
     * choose screen a result came from.
     */
    private int RequestCode = 22,RequestCode1 = 33,RequestCode2 = 44,RequestCode3 = 55,RequestCode4 = 66,RequestCode5 = 77,RequestCode6 = 88;
    /**
     * 1 means the first date field and 2 the second; it is set before a picker opens because all
     * three picker handlers read it later to decide which field to write.
     */
    private int timeType = 0;//当前更改日期的类型
    /**
     * dateQueryN is the form sent back (yyyy, yyyy-MM or yyyy-MM-dd, depending on the picker), and
     * dateShowN is the labelled form shown in tv_time_1 and tv_time_2.
     */
    private String dateQuery1 = "",dateShow1 = "";//查询条件
    private String dateQuery2 = "",dateShow2 = "";
    private String keyword = "";
    /**
     * lyType is the caller's mode number and selects both the visible sections and the checks in
     * sendsubmit; sex is 0 for both boxes, 1 or 2 for a single box, and 4 for none.
     */
    private int lyType = 0,sex = 0;
    private boolean isSex1 = false,isSex2 = false;
    /**
     * inTime is assigned only in setUpData; in modes that never set it, it stays 0 and the time
     * buttons open no picker. typeId travels to and from the salary-item chooser together with
     * gzItem.
     */
    private int inTime = 0,typeId = 0;//1日 2月 3年
    private String uName = "",identity = "";

    @Override
    protected int setLayoutResourceID() {
        return R.layout.bb_search;
    }

    @OnClick({R.id.btn_sure, R.id.btn_reset,R.id.btn_choose,R.id.btn_cancel,R.id.tv_time_1,R.id.tv_time_2,R.id.btn_partake,R.id.btn_one_type,R.id.btn_supplier
    ,R.id.btn_gz_1,R.id.btn_gz_2,R.id.btn_sex1, R.id.btn_sex2})
    public void onViewClick(View view) {
        // One handler serves every button listed in OnClick, and it branches on the clicked view's
        // id.
        switch (view.getId()) {
            // Cancel does the same as the title back button: it returns isShow 0 and none of the
            // criteria.
            case R.id.btn_cancel:
                initGo();
                break;
            case R.id.btn_reset://重置
                // In month mode, reset sets both ends to a single month from DataUtils.getMonthUP
                // instead of blanking them. For year Y: a value of 0 gives year Y-1 and month
                // "12"; 3 gives Y and "03"; 11 gives Y and "11". The query becomes e.g. "Y-03" and
                // the label "Y年03月". The zero padding keeps the query in the same yyyy-MM shape
                // the month picker handler produces.
                if (inTime == 2){
                    String y = ""+DataUtils.getYear();
                    String m = "";
                    if (DataUtils.getMonthUP() < 10){
                        if (DataUtils.getMonthUP() == 0){
                            y = (DataUtils.getYear()-1)+"";
                            m = 12+"";
                        }else{
                            m = "0"+DataUtils.getMonthUP();
                            y = DataUtils.getYear()+"";
                        }
                    }else{
                        m = "" + DataUtils.getMonthUP();
                    }
                    dateQuery1 = y+"-"+m;
                    dateShow1 = y+"年"+m+"月";
                    dateQuery2 = y+"-"+m;
                    dateShow2 = y+"年"+m+"月";
                    tv_time_1.setText(dateShow1);
                    tv_time_2.setText(dateShow2);
                }else{
                    dateQuery1 = "";
                    dateShow1 = "";
                    dateQuery2 = "";
                    dateShow2 = "";
                    tv_time_1.setText("");
                    tv_time_2.setText("");
                }
                //清空查询条件
                typeId = 0;
                keyword = "";
                uName = "";
                identity = "";

                ed_keyword.setText("");
                ed_keyword_keyword.setText("");
                ed_keyword_uName.setText("");
                ed_keyword_identity.setText("");

                // With both boxes unchecked, a mode 2 submit is blocked until at least one box is
                // checked again.
                isSex1 = false;
                img_sex1.setImageDrawable(getResources().getDrawable(R.mipmap.bb_choose_n));
                isSex2 = false;
                img_sex2.setImageDrawable(getResources().getDrawable(R.mipmap.bb_choose_n));

                // Each list is cleared in place and its own adapter notified, so the bound views
                // empty without rebinding adapters.
                dataItem.clear();
                deptAdapter.notifyDataSetChanged();

                partakeItem.clear();
                partakeAdapter.notifyDataSetChanged();

                typeItem.clear();
                typeAdapter.notifyDataSetChanged();

                gzItem.clear();
                oneRecycAdapter.notifyDataSetChanged();

                rankItem.clear();
                twoRecycAdapter.notifyDataSetChanged();

                supplierItem.clear();
                supplierAdapter.notifyDataSetChanged();

                break;
            case R.id.btn_sure://确定按钮
                // The boolean returned by sendsubmit is ignored here; leaving the screen happens
                // inside sendsubmit itself.
                sendsubmit();
                break;
            case R.id.tv_time_1://时间按钮
                // timeType is stored before the picker opens because the picker's handler runs
                // later and reads it to pick the target field.
                timeType = 1;
                setTime(timeType);
                break;
            case R.id.tv_time_2://时间按钮
                timeType = 2;
                setTime(timeType);
                break;
            case R.id.btn_choose://部门
                // Unlike the other choosers, the department chooser receives no current selection,
                // and its result is applied only when it reports isShow 1.
                Intent i = new Intent(BBSearchActivity.this, BBDeptChooseActivity.class);
                startActivityForResult(i, RequestCode1);
                break;
            case R.id.btn_partake://付款方
                Intent i1 = new Intent(BBSearchActivity.this, BBPartakeChooseActivity.class);
                // ArrayList implements Serializable, so the cast succeeds for the lists created in
                // setUpView; the current selection goes to the chooser under the same key it is
                // read back from.
                i1.putExtra("partakeItem", (java.io.Serializable) partakeItem);
                startActivityForResult(i1, RequestCode2);
                break;
            case R.id.btn_one_type://一类
                Intent i3 = new Intent(BBSearchActivity.this, BBTypeChooseActivity.class);
                i3.putExtra("typeItem", (java.io.Serializable) typeItem);
                startActivityForResult(i3, RequestCode3);
                break;
            case R.id.btn_supplier://供应商
                Intent i4 = new Intent(BBSearchActivity.this, BBSupplierChooseActivity.class);
                i4.putExtra("supplierItem", (java.io.Serializable) supplierItem);
                startActivityForResult(i4, RequestCode4);
                break;
            case R.id.btn_gz_1://统计工资项
                Intent i5 = new Intent(BBSearchActivity.this, BBGZOneChooseActivity.class);
                i5.putExtra("gzItem", (java.io.Serializable) gzItem);
                // typeId is sent along with the current salary items, and the chooser's result
                // carries an updated typeId that onActivityResult stores.
                i5.putExtra("typeId", typeId);
                startActivityForResult(i5, RequestCode5);
                break;
            case R.id.btn_gz_2://职务/职级
                Intent i6 = new Intent(BBSearchActivity.this, BBGZTwoChooseActivity.class);
                i6.putExtra("rankItem", (java.io.Serializable) rankItem);
                // lyType is forwarded along with the current ranks, so the chooser receives the
                // same mode number this screen was opened with.
                i6.putExtra("lyType", lyType);
                startActivityForResult(i6, RequestCode6);
                break;
            case R.id.btn_sex1:
                // Flipping the flag and swapping the icon always happen together, so the image
                // shows exactly the state that sendsubmit reads.
                if (isSex1){
                    isSex1 = false;
                    img_sex1.setImageDrawable(getResources().getDrawable(R.mipmap.bb_choose_n));
                }else{
                    isSex1 = true;
                    img_sex1.setImageDrawable(getResources().getDrawable(R.mipmap.bb_choose_y));
                }
                break;
            case R.id.btn_sex2:
                if (isSex2){
                    isSex2 = false;
                    img_sex2.setImageDrawable(getResources().getDrawable(R.mipmap.bb_choose_n));
                }else{
                    isSex2 = true;
                    img_sex2.setImageDrawable(getResources().getDrawable(R.mipmap.bb_choose_y));
                }
                break;
        }
    }

    /**
     * 发送提交
     */
    private boolean sendsubmit() {
        // Each mode has its own chain of checks, and the first missing criterion shows a toast and
        // returns without leaving the screen. Modes 6 and 7, and any number not listed, have no
        // checks and go straight to returning the result. Every path returns false.
        if (lyType == 1){
            if (TextUtils.isEmpty(dateQuery1)) {
                ToastUtil.showToast(this, "请选择年份", "");
                return false;
            }
            if (dataItem.size() == 0){
                ToastUtil.showToast(this, "请选择区域范围", "");
                return false;
            }
        }else if (lyType == 2){
            // Turns the two check boxes into the sex code: both give 0, only the first gives 1,
            // only the second gives 2, and neither gives 4.
            if (isSex1 && isSex2){
                sex = 0;
            }else if (isSex1 && !isSex2){
                sex = 1;
            }else if (!isSex1 && isSex2){
                sex = 2;
            }else{
                sex = 4;
            }

            // 4 serves only to mark "neither box checked" and blocks the submit.
            if (sex == 4) {
                ToastUtil.showToast(this, "请选择性别", "");
                return false;
            }
            if (dataItem.size() == 0){
                ToastUtil.showToast(this, "请选择区域范围", "");
                return false;
            }
        }else if (lyType == 3){
            // Modes 3 and 4 need both ends of the period; the two ends are not compared with each
            // other, so a start later than the end passes.
            if (TextUtils.isEmpty(dateQuery1) || TextUtils.isEmpty(dateQuery2)) {
                ToastUtil.showToast(this, "请选择时段", "");
                return false;
            }
            if (dataItem.size() == 0){
                ToastUtil.showToast(this, "请选择区域范围", "");
                return false;
            }
        }else if (lyType == 4){
            if (TextUtils.isEmpty(dateQuery1) || TextUtils.isEmpty(dateQuery2)) {
                ToastUtil.showToast(this, "请选择时段", "");
                return false;
            }
            if (dataItem.size() == 0){
                ToastUtil.showToast(this, "请选择区域范围", "");
                return false;
            }
            if (partakeItem.size() == 0){
                ToastUtil.showToast(this, "请选择付款方", "");
                return false;
            }
        }else if (lyType == 5){
            // Mode 5 hides the department row in setUpData, so it checks the category instead of
            // the region; suppliers may be empty, which is shown as "all suppliers".
            if (TextUtils.isEmpty(dateQuery1) || TextUtils.isEmpty(dateQuery2)) {
                ToastUtil.showToast(this, "请选择时段", "");
                return false;
            }
            if (typeItem.size() == 0){
                ToastUtil.showToast(this, "请选择一类", "");
                return false;
            }
        }else if (lyType == 8){
            // Modes 8 to 11 run the same three checks in the same order: period, salary item, then
            // region.
            if (TextUtils.isEmpty(dateQuery1) || TextUtils.isEmpty(dateQuery2)) {
                ToastUtil.showToast(this, "请选择时段", "");
                return false;
            }
            if (gzItem.size() == 0){
                ToastUtil.showToast(this, "请选择统计工资项", "");
                return false;
            }
            if (dataItem.size() == 0){
                ToastUtil.showToast(this, "请选择区域范围", "");
                return false;
            }
        }else if (lyType == 9){
            if (TextUtils.isEmpty(dateQuery1) || TextUtils.isEmpty(dateQuery2)) {
                ToastUtil.showToast(this, "请选择时段", "");
                return false;
            }
            if (gzItem.size() == 0){
                ToastUtil.showToast(this, "请选择统计工资项", "");
                return false;
            }
            if (dataItem.size() == 0){
                ToastUtil.showToast(this, "请选择区域范围", "");
                return false;
            }
        }else if (lyType == 10){
            if (TextUtils.isEmpty(dateQuery1) || TextUtils.isEmpty(dateQuery2)) {
                ToastUtil.showToast(this, "请选择时段", "");
                return false;
            }
            if (gzItem.size() == 0){
                ToastUtil.showToast(this, "请选择统计工资项", "");
                return false;
            }
            if (dataItem.size() == 0){
                ToastUtil.showToast(this, "请选择区域范围", "");
                return false;
            }
        }else if (lyType == 11){
            if (TextUtils.isEmpty(dateQuery1) || TextUtils.isEmpty(dateQuery2)) {
                ToastUtil.showToast(this, "请选择时段", "");
                return false;
            }
            if (gzItem.size() == 0){
                ToastUtil.showToast(this, "请选择统计工资项", "");
                return false;
            }
            if (dataItem.size() == 0){
                ToastUtil.showToast(this, "请选择区域范围", "");
                return false;
            }
        }

        // After the checks pass, every criterion is returned whatever the mode. Keyword, name and
        // identity come straight from the edit texts, not from the fields loaded in setUpData, so
        // the text currently typed is what gets sent. sex holds the value just computed only in
        // mode 2; in other modes it still holds the value from the launch intent.
        Intent intent = new Intent();
        intent.putExtra("isShow",1);
        intent.putExtra("sex", sex);
        intent.putExtra("dateQuery1", dateQuery1);
        intent.putExtra("dateShow1", dateShow1);
        intent.putExtra("dateQuery2", dateQuery2);
        intent.putExtra("dateShow2", dateShow2);
        // Mode 11 has its own keyword box, so its keyword comes from ed_keyword_keyword rather
        // than ed_keyword.
        if (this.lyType == 11){
            intent.putExtra("keyword", ed_keyword_keyword.getText().toString().trim());
        }else{
            intent.putExtra("keyword", ed_keyword.getText().toString().trim());
        }
        intent.putExtra("dataItem", (java.io.Serializable) dataItem);
        intent.putExtra("partakeItem", (java.io.Serializable) partakeItem);
        intent.putExtra("supplierItem", (java.io.Serializable) supplierItem);
        intent.putExtra("typeItem", (java.io.Serializable) typeItem);
        intent.putExtra("gzItem", (java.io.Serializable) gzItem);
        intent.putExtra("rankItem", (java.io.Serializable) rankItem);
        intent.putExtra("typeId", typeId);
        intent.putExtra("uName",ed_keyword_uName.getText().toString().trim());
        intent.putExtra("identity", ed_keyword_identity.getText().toString().trim());

        // The result code is RequestCode (22) rather than a standard result constant, so the
        // caller has to match 22 to read this intent; initGo uses the same code with isShow 0.
        setResult(RequestCode, intent);
        finish();
        return false;
    }

    /**
     * 设置时间
     */
    private void setTime(int i) {
        // The picker type comes from inTime, set per mode in setUpData (1 day, 2 month, 3 year),
        // while the field it writes to comes from timeType, set by the click handler before this
        // call.
        if (inTime == 1){
            customDatePicker.show(now);
        }else if (inTime == 2){
            customMonthPicker.show(now);
        }else if (inTime == 3){
            customYearPicker.show(now);
        }
    }

    //关闭页面
    @Override
    public void finish() {
        // Both the submit and the cancel paths end here, so every exit plays no enter animation
        // and slides out with bottom_out.
        super.finish();
        this.overridePendingTransition(0, R.anim.bottom_out);
    }

    @Override
    protected void setUpView() {
        // The title back button is routed to initGo, so it returns isShow 0 exactly like the
        // cancel button.
        initTitle();// 初始化title
        setTitleLeftBg((true));
        showTitleLeft(true);
        setTitleContent("搜索");
        titleLeftFl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                initGo();
            }
        });

        // Formatted in the same yyyy-MM-dd HH:mm shape as the bounds passed to the pickers.
        now = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA)
                .format(new Date());

        // The pickers only capture their handlers here; the handlers write to the date fields
        // later, when the user picks a value.
        initDatePicker();

        // The lists and adapters are created here, and setUpData fills them, so setUpData depends
        // on this method having run first; the adapters are attached to their views only in
        // setUpData or onActivityResult.
        dataItem = new ArrayList<DataList>();
        deptAdapter = new BBDeptAdapter(this,dataItem);

        partakeItem = new ArrayList<JobStatusList>();
        partakeAdapter = new BBPartakeAdapter(this,partakeItem);

        supplierItem = new ArrayList<TypeList>();
        supplierAdapter = new BBTypeAdapter(this,supplierItem);

        typeItem = new ArrayList<TypeList>();
        typeAdapter = new BBTypeAdapter(this,typeItem);

        gzItem = new ArrayList<DataList>();
        oneRecycAdapter = new BBGZSearchOneRecycAdapter(this,gzItem);
        // The chips run in rows from the left, wrap onto new lines when a row is full, and are
        // centred vertically within each row.
        FlexboxLayoutManager flexboxLayoutManager = new FlexboxLayoutManager(this);
        //方向 主轴为水平方向，起点在左端。
        flexboxLayoutManager.setFlexDirection(FlexDirection.ROW);
        //是否换行
        flexboxLayoutManager.setFlexWrap(FlexWrap.WRAP);
        //项目对齐方式
        flexboxLayoutManager.setAlignItems(AlignItems.CENTER);
        //主轴对齐方式
        flexboxLayoutManager.setJustifyContent(JustifyContent.FLEX_START);
        ry_gz_1.setLayoutManager(flexboxLayoutManager);

        // The rank chips get their own manager with the same settings, because a layout manager
        // can serve only one RecyclerView.
        rankItem = new ArrayList<JobStatusList>();
        twoRecycAdapter = new BBGZSearchTwoRecycAdapter(this,rankItem);
        FlexboxLayoutManager flexboxLayoutManager1 = new FlexboxLayoutManager(this);
        //方向 主轴为水平方向，起点在左端。
        flexboxLayoutManager1.setFlexDirection(FlexDirection.ROW);
        //是否换行
        flexboxLayoutManager1.setFlexWrap(FlexWrap.WRAP);
        //项目对齐方式
        flexboxLayoutManager1.setAlignItems(AlignItems.CENTER);
        //主轴对齐方式
        flexboxLayoutManager1.setJustifyContent(JustifyContent.FLEX_START);
        ry_gz_2.setLayoutManager(flexboxLayoutManager1);

    }

    @Override
    protected void setUpData() {
        // getStringExtra returns null for a missing date, and TextUtils.isEmpty treats null as
        // empty, so sendsubmit still catches a missing date.
        Intent intent = getIntent();
        lyType = intent.getIntExtra("lyType", 0);
        sex = intent.getIntExtra("sex", 0);
        dateQuery1 = intent.getStringExtra("dateQuery1");
        dateShow1 = intent.getStringExtra("dateShow1");
        tv_time_1.setText(dateShow1);
        dateQuery2 = intent.getStringExtra("dateQuery2");
        dateShow2 = intent.getStringExtra("dateShow2");
        tv_time_2.setText(dateShow2);

        // Year mode offers a single year field (inTime 3) and hides the second end of the range.
        if (lyType == 1){
            bg_time.setVisibility(View.GONE);
            tv_time_2.setVisibility(View.GONE);
            ly_time.setVisibility(View.VISIBLE);
            tv_time_type.setText("年份");
            inTime = 3;

            // The list was created in setUpView, so the null check always passes. The list is
            // cleared and refilled rather than replaced, which keeps deptAdapter bound to it.
            if (dataItem != null){
                dataItem.clear();
            }
            // The cast is unchecked, so the caller must send a list of DataList under this key.
            dataItem.addAll((java.util.List<DataList>) intent.getSerializableExtra("dataItem"));
            lv_data.setAdapter(deptAdapter);
            deptAdapter.notifyDataSetChanged();
        }else if (lyType == 2){
            ly_time.setVisibility(View.GONE);
            ly_sex.setVisibility(View.VISIBLE);
            // Reverses the mapping in sendsubmit: 0 checks both boxes, 1 and 2 check one, and any
            // other value, including 4, checks neither.
            if (sex == 0){
                isSex1 = true;
                isSex2 = true;
            }else if (sex == 1){
                isSex1 = true;
                isSex2 = false;
            }else if (sex == 2){
                isSex1 = false;
                isSex2 = true;
            }else{
                isSex1 = false;
                isSex2 = false;
            }
            img_sex1.setImageDrawable(getResources().getDrawable(isSex1 ? R.mipmap.bb_choose_y : R.mipmap.bb_choose_n));
            img_sex2.setImageDrawable(getResources().getDrawable(isSex2 ? R.mipmap.bb_choose_y : R.mipmap.bb_choose_n));
            if (dataItem != null){
                dataItem.clear();
            }
            dataItem.addAll((java.util.List<DataList>) intent.getSerializableExtra("dataItem"));
            lv_data.setAdapter(deptAdapter);
            deptAdapter.notifyDataSetChanged();
        }else if (lyType == 3){
            // Mode 3 is a month-to-month period (inTime 2) with both ends shown.
            bg_time.setVisibility(View.VISIBLE);
            tv_time_2.setVisibility(View.VISIBLE);
            ly_time.setVisibility(View.VISIBLE);
            tv_time_type.setText("时段");
            inTime = 2;
            if (dataItem != null){
                dataItem.clear();
            }
            dataItem.addAll((java.util.List<DataList>) intent.getSerializableExtra("dataItem"));
            lv_data.setAdapter(deptAdapter);
            deptAdapter.notifyDataSetChanged();
        }else if (lyType == 4){
            bg_time.setVisibility(View.VISIBLE);
            tv_time_2.setVisibility(View.VISIBLE);
            ly_time.setVisibility(View.VISIBLE);
            // Mode 4 adds the payer list on top of the mode 3 period and region.
            ly_partake.setVisibility(View.VISIBLE);
            tv_time_type.setText("时段");
            inTime = 2;
            if (dataItem != null){
                dataItem.clear();
            }
            dataItem.addAll((java.util.List<DataList>) intent.getSerializableExtra("dataItem"));
            lv_data.setAdapter(deptAdapter);
            deptAdapter.notifyDataSetChanged();

            if (partakeItem != null){
                partakeItem.clear();
            }
            partakeItem.addAll((java.util.List<JobStatusList>) intent.getSerializableExtra("partakeItem"));
            lv_partake.setAdapter(partakeAdapter);
            partakeAdapter.notifyDataSetChanged();
        }else if (lyType == 5){
            // Mode 5 replaces the department section with the category and supplier sections over
            // a month period.
            ly_bm.setVisibility(View.GONE);
            bg_time.setVisibility(View.VISIBLE);
            tv_time_2.setVisibility(View.VISIBLE);
            ly_time.setVisibility(View.VISIBLE);
            ly_one_type.setVisibility(View.VISIBLE);
            ly_supplier.setVisibility(View.VISIBLE);
            tv_time_type.setText("时段");
            inTime = 2;
            if (typeItem != null){
                typeItem.clear();
            }
            typeItem.addAll((java.util.List<TypeList>) intent.getSerializableExtra("typeItem"));
            lv_one_type.setAdapter(typeAdapter);
            typeAdapter.notifyDataSetChanged();

            if (supplierItem != null){
                supplierItem.clear();
            }
            supplierItem.addAll((java.util.List<TypeList>) intent.getSerializableExtra("supplierItem"));
            lv_supplier.setAdapter(supplierAdapter);
            supplierAdapter.notifyDataSetChanged();
            // An empty supplier list is shown as the "all suppliers" label instead of an empty
            // list.
            if (supplierItem != null && supplierItem.size() > 0){
                tv__supplie_all.setVisibility(View.GONE);
            }else{
                tv__supplie_all.setVisibility(View.VISIBLE);
                tv__supplie_all.setText("全部供应商");
            }
        }else if (lyType == 6){
            // Mode 6 hides the time row entirely; inTime is still set to 2, but with the row
            // hidden no picker can be opened.
            ly_bm.setVisibility(View.GONE);
            bg_time.setVisibility(View.GONE);
            tv_time_2.setVisibility(View.GONE);
            ly_time.setVisibility(View.GONE);
            ly_one_type.setVisibility(View.VISIBLE);
            ly_supplier.setVisibility(View.VISIBLE);
            inTime = 2;
            if (typeItem != null){
                typeItem.clear();
            }
            typeItem.addAll((java.util.List<TypeList>) intent.getSerializableExtra("typeItem"));
            lv_one_type.setAdapter(typeAdapter);
            typeAdapter.notifyDataSetChanged();

            if (supplierItem != null){
                supplierItem.clear();
            }
            supplierItem.addAll((java.util.List<TypeList>) intent.getSerializableExtra("supplierItem"));
            lv_supplier.setAdapter(supplierAdapter);
            supplierAdapter.notifyDataSetChanged();
        }else if (lyType == 7){
            ly_time.setVisibility(View.GONE);
            ly_keyword.setVisibility(View.VISIBLE);

            // Mode 7 filters by keyword and region only; a null or empty keyword leaves the box
            // blank.
            keyword = intent.getStringExtra("keyword");
            if (TextUtils.isEmpty(keyword)){
                ed_keyword.setText("");
            }else{
                ed_keyword.setText(keyword);
            }
            if (dataItem != null){
                dataItem.clear();
            }
            dataItem.addAll((java.util.List<DataList>) intent.getSerializableExtra("dataItem"));
            lv_data.setAdapter(deptAdapter);
            deptAdapter.notifyDataSetChanged();
        }else if (lyType == 8){
            // Modes 8 to 11 leave bg_time, tv_time_2 and the time label at their layout defaults
            // and use the month picker.
            ly_time.setVisibility(View.VISIBLE);
            ly_gz_1.setVisibility(View.VISIBLE);
            inTime = 2;

            typeId = intent.getIntExtra("typeId", 0);
            if (dataItem != null){
                dataItem.clear();
            }
            dataItem.addAll((java.util.List<DataList>) intent.getSerializableExtra("dataItem"));
            lv_data.setAdapter(deptAdapter);
            deptAdapter.notifyDataSetChanged();

            if (gzItem != null){
                gzItem.clear();
            }
            gzItem.addAll((java.util.List<DataList>) intent.getSerializableExtra("gzItem"));
            ry_gz_1.setAdapter(oneRecycAdapter);
            // The adapter is attached first and then told the whole range changed, from 0 to the
            // list size, so the chips draw the loaded items.
            oneRecycAdapter.notifyItemRangeChanged(0,gzItem.size());

        }else if (lyType == 9){
            ly_time.setVisibility(View.VISIBLE);
            ly_gz_1.setVisibility(View.VISIBLE);
            ly_gz_2.setVisibility(View.VISIBLE);
            inTime = 2;

            // Modes 9 and 10 are identical except for this label and the "all" text shown when no
            // rank is chosen.
            tv_gz_2.setText("职务类型");
            typeId = intent.getIntExtra("typeId", 0);
            if (dataItem != null){
                dataItem.clear();
            }
            dataItem.addAll((java.util.List<DataList>) intent.getSerializableExtra("dataItem"));
            lv_data.setAdapter(deptAdapter);
            deptAdapter.notifyDataSetChanged();

            if (gzItem != null){
                gzItem.clear();
            }
            gzItem.addAll((java.util.List<DataList>) intent.getSerializableExtra("gzItem"));
            ry_gz_1.setAdapter(oneRecycAdapter);
            oneRecycAdapter.notifyItemRangeChanged(0,gzItem.size());

            if (rankItem != null){
                rankItem.clear();
            }
            rankItem.addAll((java.util.List<JobStatusList>) intent.getSerializableExtra("rankItem"));
            ry_gz_2.setAdapter(twoRecycAdapter);
            twoRecycAdapter.notifyItemRangeChanged(0,rankItem.size());

            // An empty rank list is shown as the "all positions" label in place of the chips.
            if (rankItem != null && rankItem.size() > 0){
                tv_gz_all.setVisibility(View.GONE);
            }else {
                tv_gz_all.setVisibility(View.VISIBLE);
                tv_gz_all.setText("全部职务");
            }
        }else if (lyType == 10){
            ly_time.setVisibility(View.VISIBLE);
            ly_gz_1.setVisibility(View.VISIBLE);
            ly_gz_2.setVisibility(View.VISIBLE);
            inTime = 2;

            tv_gz_2.setText("职级类型");
            typeId = intent.getIntExtra("typeId", 0);
            if (dataItem != null){
                dataItem.clear();
            }
            dataItem.addAll((java.util.List<DataList>) intent.getSerializableExtra("dataItem"));
            lv_data.setAdapter(deptAdapter);
            deptAdapter.notifyDataSetChanged();

            if (gzItem != null){
                gzItem.clear();
            }
            gzItem.addAll((java.util.List<DataList>) intent.getSerializableExtra("gzItem"));
            ry_gz_1.setAdapter(oneRecycAdapter);
            oneRecycAdapter.notifyItemRangeChanged(0,gzItem.size());

            if (rankItem != null){
                rankItem.clear();
            }
            rankItem.addAll((java.util.List<JobStatusList>) intent.getSerializableExtra("rankItem"));
            ry_gz_2.setAdapter(twoRecycAdapter);
            twoRecycAdapter.notifyItemRangeChanged(0,rankItem.size());

            if (rankItem != null && rankItem.size() > 0){
                tv_gz_all.setVisibility(View.GONE);
            }else {
                tv_gz_all.setVisibility(View.VISIBLE);
                tv_gz_all.setText("全部职级");
            }
        }else if (lyType == 11){
            // Mode 11 adds the three text filters; each box is filled only when its extra is
            // non-empty, so a missing extra keeps the box at its current text.
            ly_time.setVisibility(View.VISIBLE);
            ly_gz_1.setVisibility(View.VISIBLE);
            ly_gz_4.setVisibility(View.VISIBLE);
            inTime = 2;

            typeId = intent.getIntExtra("typeId", 0);
            if (dataItem != null){
                dataItem.clear();
            }
            dataItem.addAll((java.util.List<DataList>) intent.getSerializableExtra("dataItem"));
            lv_data.setAdapter(deptAdapter);
            deptAdapter.notifyDataSetChanged();

            if (gzItem != null){
                gzItem.clear();
            }
            gzItem.addAll((java.util.List<DataList>) intent.getSerializableExtra("gzItem"));
            ry_gz_1.setAdapter(oneRecycAdapter);
            oneRecycAdapter.notifyItemRangeChanged(0,gzItem.size());

            keyword = intent.getStringExtra("keyword");
            uName = intent.getStringExtra("uName");
            identity = intent.getStringExtra("identity");

            if (!TextUtils.isEmpty(keyword)){
                ed_keyword_keyword.setText(keyword);
            }
            if (!TextUtils.isEmpty(uName)){
                ed_keyword_uName.setText(uName);
            }
            if (!TextUtils.isEmpty(identity)){
                ed_keyword_identity.setText(identity);
            }
        }
    }

    /**
     * 左上角返回
     */
    private void initGo() {
        // Returns only isShow 0, so none of the edits made on this screen reach the caller.
        Intent intent = new Intent();
        intent.putExtra("isShow",0);

        setResult(RequestCode, intent);
        finish();
    }

    /**
     * 初始化日期选择器
     */
    private void initDatePicker() {
        // The handlers below expect a time string shaped like yyyy-MM-dd HH:mm, the same shape as
        // their bounds. Characters 0 to 6 give the yyyy-MM query, and the label is the year, 年,
        // characters 5 to 6, then 月. A timeType of 0 writes nothing.
        customMonthPicker = new CustomMonthPicker(this, new CustomMonthPicker.ResultHandler() {
            @Override
            public void handle(String time) { // 回调接口，获得选中的时间
                if (timeType == 1){
                    dateQuery1 = time.substring(0,7);
                    dateShow1 = time.substring(0,4)+"年"+time.substring(5,7)+"月";
                    tv_time_1.setText(dateShow1);
                }else if (timeType == 2){
                    dateQuery2 = time.substring(0,7);
                    dateShow2 = time.substring(0,4)+"年"+time.substring(5,7)+"月";
                    tv_time_2.setText(dateShow2);
                }
            }
        }, "2000-01-01 00:00", "2100-12-31 23:59", "月份选择", false);
        customMonthPicker.showSpecificTime(false); // 不显示时和分
        customMonthPicker.setIsLoop(true); // 允许循环滚动

        // The year handler keeps only the first four characters, so the query is yyyy and the
        // label is that year followed by 年.
        customYearPicker = new CustomYearPicker(this, new CustomYearPicker.ResultHandler() {
            @Override
            public void handle(String time) { // 回调接口，获得选中的时间
                if (timeType == 1){
                    dateQuery1 = time.substring(0,4);
                    dateShow1 = dateQuery1+"年";
                    tv_time_1.setText(dateShow1);
                }else if (timeType == 2){
                    dateQuery2 = time.substring(0,4);
                    dateShow2 = dateQuery2+"年";
                    tv_time_2.setText(dateShow2);
                }
            }
        }, "2000-01-01 00:00", "2100-12-31 23:59", "年份选择", false);
        customYearPicker.showSpecificTime(false); // 不显示时和分
        customYearPicker.setIsLoop(true); // 允许循环滚动

        // This picker keeps the first ten characters, yyyy-MM-dd, as the query; its label is the
        // year, 年, the month, 月, and then only the single character at index 9.
        customDatePicker = new CustomMonthPicker(this, new CustomMonthPicker.ResultHandler() {
            @Override
            public void handle(String time) { // 回调接口，获得选中的时间
                if (timeType == 1){
                    dateQuery1 = time.substring(0,10);
                    dateShow1 = time.substring(0,4)+"年"+time.substring(5,7)+"月"+time.substring(9,10);
                    tv_time_1.setText(dateShow1);
                }else if (timeType == 2){
                    dateQuery2 = time.substring(0,10);
                    dateShow2 = time.substring(0,4)+"年"+time.substring(5,7)+"月"+time.substring(9,10);
                    tv_time_2.setText(dateShow2);
                }
            }
        }, "2000-01-01 00:00", "2100-12-31 23:59", "月份选择", false);
        customDatePicker.showSpecificTime(false); // 不显示时和分
        customDatePicker.setIsLoop(true); // 允许循环滚动
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // resultCode is not checked; each branch keys only on the request code and a non-null data
        // intent. data is null when a chooser finishes without setting a result, so that case
        // leaves the current selection unchanged.
        if (requestCode == RequestCode1 && data != null){//部门
            // Only the department result is gated on isShow 1; the other choosers' results are
            // applied whenever data is present.
            if (data.getIntExtra("isShow",0) == 1){
                if (dataItem != null){
                    dataItem.clear();
                }
                dataItem.addAll((java.util.List<DataList>) data.getSerializableExtra("dataItem"));
                lv_data.setAdapter(deptAdapter);
                deptAdapter.notifyDataSetChanged();
            }
        }
        if (requestCode == RequestCode2 && data != null){//付款方
            if (partakeItem != null){
                partakeItem.clear();
            }
            // After a refill, the list view is shown only when at least one item came back and is
            // hidden when none did.
            partakeItem.addAll((java.util.List<JobStatusList>) data.getSerializableExtra("partakeItem"));
            if (partakeItem != null && partakeItem.size() > 0){
                lv_partake.setVisibility(View.VISIBLE);
                lv_partake.setAdapter(partakeAdapter);
                partakeAdapter.notifyDataSetChanged();
            }else{
                lv_partake.setVisibility(View.GONE);
            }
        }
        if (requestCode == RequestCode3 && data != null){//一类
            if (typeItem != null){
                typeItem.clear();
            }
            // The same clear-and-refill pattern keeps typeAdapter bound to the same list instance.
            typeItem.addAll((java.util.List<TypeList>) data.getSerializableExtra("typeItem"));
            if (typeItem != null && typeItem.size() > 0){
                lv_one_type.setVisibility(View.VISIBLE);
                lv_one_type.setAdapter(typeAdapter);
                typeAdapter.notifyDataSetChanged();
            }else{
                lv_one_type.setVisibility(View.GONE);
            }
        }
        if (requestCode == RequestCode4 && data != null){//供应商
            if (supplierItem != null){
                supplierItem.clear();
            }
            // An empty supplier result swaps the list for the "all suppliers" label, matching what
            // setUpData does in mode 5.
            supplierItem.addAll((java.util.List<TypeList>) data.getSerializableExtra("supplierItem"));
            if (supplierItem != null && supplierItem.size() > 0){
                tv__supplie_all.setVisibility(View.GONE);
                lv_supplier.setVisibility(View.VISIBLE);
                lv_supplier.setAdapter(supplierAdapter);
                supplierAdapter.notifyDataSetChanged();
            }else{
                lv_supplier.setVisibility(View.GONE);
                tv__supplie_all.setVisibility(View.VISIBLE);
                tv__supplie_all.setText("全部供应商");
            }
        }
        if (requestCode == RequestCode5 && data != null){//统计工资项
            if (gzItem != null){
                gzItem.clear();
            }
            // typeId and gzItem are taken from the same result, so the salary type and its items
            // always change together.
            typeId = data.getIntExtra("typeId", 0);
            gzItem.addAll((java.util.List<DataList>) data.getSerializableExtra("gzItem"));
            if (gzItem != null && gzItem.size() > 0){
                ry_gz_1.setVisibility(View.VISIBLE);
                ry_gz_1.setAdapter(oneRecycAdapter);
                oneRecycAdapter.notifyItemRangeChanged(0,gzItem.size());
            }else{
                ry_gz_1.setVisibility(View.GONE);
            }
        }
        if (requestCode == RequestCode6 && data != null){//职务/职级选择
            if (rankItem != null){
                rankItem.clear();
            }
            rankItem.addAll((java.util.List<JobStatusList>) data.getSerializableExtra("rankItem"));
            // An empty rank result shows tv_gz_all with the label set earlier in setUpData, since
            // its text is not set here.
            if (rankItem != null && rankItem.size() > 0){
                tv_gz_all.setVisibility(View.GONE);
                ry_gz_2.setVisibility(View.VISIBLE);
                ry_gz_2.setAdapter(twoRecycAdapter);
                twoRecycAdapter.notifyItemRangeChanged(0,rankItem.size());
            }else{
                ry_gz_2.setVisibility(View.GONE);
                tv_gz_all.setVisibility(View.VISIBLE);
            }
        }
    }
}
