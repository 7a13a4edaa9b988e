/*
 * Loads one month of attendance through the presenter on each onResume and fills three areas from
 * the result: the per-type totals list, the day column with its data table, and the signature
 * block. The same result sets the edit rules (isAllowEdit, hisDay, hisMsg, kaoqinComputeType) and
 * the values the sign button passes on. TYPE_IDS maps each server type id to a header index; the
 * resulting column flags drive the headers and are written to the static AppContext fields before
 * the table is refreshed. Table taps go through edit, which checks permission and day before
 * opening the day editor.
 */
package com.peltemex.zmn.presentation.ui.deptmanage.kaoqin.month;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.i100c.openlib.common.utils.ToastUtil;
import com.peltemex.zmn.Diy.NoscrollListView;
import com.peltemex.zmn.Diy.SelfDialog;
import com.peltemex.zmn.Diy.SyncHorizontalScrollView;
import com.peltemex.zmn.R;
import com.peltemex.zmn.Util.UIHelper;
import com.peltemex.zmn.application.AppContext;
import com.peltemex.zmn.model.BaseList;
import com.peltemex.zmn.model.KaoqinUserList;
import com.peltemex.zmn.model.TypeList;
import com.peltemex.zmn.presentation.presenter.deptmanage.kaoqin.KaoqinMonthDetailPresenter;
import com.peltemex.zmn.presentation.presenter.deptmanage.kaoqin.KaoqinMonthDetailPresenterImpl;
import com.peltemex.zmn.presentation.ui.base.BaseTitelActivity;
import com.peltemex.zmn.presentation.ui.deptmanage.kaoqin.Binder.UserLeftAdapter;
import com.peltemex.zmn.presentation.ui.deptmanage.kaoqin.month.Binder.DetailTypeAdapter;
import com.peltemex.zmn.presentation.ui.gps.Binder.GPSMonthDataAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 考勤月度详情: one person's ("userId") attendance in department "deptId" for month "dateQuery":
 * the month totals per type, one row per day, and the person's signature. Cells open the day
 * editor (MonthDetialEdit), the sign button the signature screen.
 */
public class MonthDetailActivity extends BaseTitelActivity implements KaoqinMonthDetailPresenter.KaoqinMonthDetailView {

    /**
     * The server's type ids in header order: 0 punches, 1 registration, 3 leave, 8 late, 4 time
     * off, 2 overtime, 7 client overtime, 5 cover, 6 piece work, 9 absence, 10 early leave, 11
     * fixed amount; the headers are tv_31 .. tv_42 and the dividers xian31 .. xian42.
     */
    private static final int[] TYPE_IDS = {0, 1, 3, 8, 4, 2, 7, 5, 6, 9, 10, 11};

    private NoscrollListView mData;
    private NoscrollListView mLeft;
    private LinearLayout ly_sign;
    private ImageView img_sign;
    private ImageView dialog_img;
    private LinearLayout dialog_ly_img;
    private ListView lv_type;
    private TextView tv_realName;
    private TextView tv_sign_dateStr;
    /**
     * Twelve slots, one per TYPE_IDS entry in the same order; setUpView fills them by index.
     */
    private TextView[] headers = new TextView[12];
    /**
     * Dividers, index for index with headers.
     */
    private View[] lines = new View[12];

    private DetailTypeAdapter detailTypeAdapter;
    private GPSMonthDataAdapter mMonthDataAdapter;
    private UserLeftAdapter mMonthLeftAdapter;
    private List<TypeList> typeList = new ArrayList<>();
    private List<String> leftList = new ArrayList<>();
    private List<KaoqinUserList> dataList = new ArrayList<>();

    private KaoqinMonthDetailPresenter presenter;
    private int deptId = 0;
    private int userId = 0;
    private String dateQuery = "";
    private int signId = 0;
    private int SignType = 0;
    private String SignUrl = "";
    /**
     * 0 until the first result arrives, so a tap before loading opens the no-permission dialog.
     */
    private int isAllowEdit = 0;
    private String hisMsg = "";
    /**
     * Days of the month below this value cannot be edited; 0 lets every day through.
     */
    private int hisDay = 0;
    /**
     * Starts at 1, which lets registration cells open the editor until the first result sets the
     * real value.
     */
    private int kaoqinComputeType = 1;

    @Override
    protected int setLayoutResourceID() {
        return R.layout.activity_gps_month_details;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on first show and on every return, for example from the day editor or the sign
        // screen, so changes made there are reloaded. It uses the presenter created in setUpData.
        presenter.UserKaoqinDetails(deptId, userId, dateQuery);
    }

    @Override
    protected void setUpView() {
        initTitle();
        showTitleLeft(true);
        setTitleContent("考勤");
        titleLeftFl.setOnClickListener(v -> onBackPressed());

        mData = findViewById(R.id.lv_data);
        mLeft = findViewById(R.id.lv_left);
        ly_sign = findViewById(R.id.ly_sign);
        img_sign = findViewById(R.id.img_sign);
        dialog_img = findViewById(R.id.dialog_img);
        dialog_ly_img = findViewById(R.id.dialog_ly_img);
        lv_type = findViewById(R.id.lv_type);
        tv_realName = findViewById(R.id.tv_realName);
        tv_sign_dateStr = findViewById(R.id.tv_sign_dateStr);
        int[] headerIds = {R.id.tv_31, R.id.tv_32, R.id.tv_33, R.id.tv_34, R.id.tv_35, R.id.tv_36,
                R.id.tv_37, R.id.tv_38, R.id.tv_39, R.id.tv_40, R.id.tv_41, R.id.tv_42};
        int[] lineIds = {R.id.xian31, R.id.xian32, R.id.xian33, R.id.xian34, R.id.xian35, R.id.xian36,
                R.id.xian37, R.id.xian38, R.id.xian39, R.id.xian40, R.id.xian41, R.id.xian42};
        for (int i = 0; i < 12; i++) {
            headers[i] = findViewById(headerIds[i]);
            lines[i] = findViewById(lineIds[i]);
        }
        SyncHorizontalScrollView mHeaderHorizontal = findViewById(R.id.header_horizontal);
        SyncHorizontalScrollView mDataHorizontal = findViewById(R.id.data_horizontal);
        mHeaderHorizontal.setScrollView(mDataHorizontal);
        mDataHorizontal.setScrollView(mHeaderHorizontal);

        findViewById(R.id.btn_del).setOnClickListener(v -> dialog_ly_img.setVisibility(View.GONE));
        dialog_ly_img.setOnClickListener(v -> dialog_ly_img.setVisibility(View.GONE));
        // A tap on the small signature shows the dialog_ly_img overlay with the same SignUrl;
        // btn_del or a tap on the overlay hides it again.
        img_sign.setOnClickListener(v -> {
            dialog_ly_img.setVisibility(View.VISIBLE);
            Glide.with(this).load(SignUrl).into(dialog_img);
        });
        // Passes the values from the last result, so before the first load it sends signId 0,
        // SignType 0 and an empty SignUrl.
        findViewById(R.id.btn_sign).setOnClickListener(v ->
                UIHelper.showKaoqinMonthSign(this, signId, deptId, userId, SignType, dateQuery, SignUrl));

        // DetailTypeAdapter reads typeList itself, so clearing and refilling that list and calling
        // notifyDataSetChanged shows new totals.
        detailTypeAdapter = new DetailTypeAdapter(this, typeList);
        mMonthLeftAdapter = new UserLeftAdapter(this, leftList);
        mMonthDataAdapter = new GPSMonthDataAdapter(this, dataList);
        lv_type.setAdapter(detailTypeAdapter);
        mLeft.setAdapter(mMonthLeftAdapter);
        mData.setAdapter(mMonthDataAdapter);
        mMonthDataAdapter.setOperMonthClick(new GPSMonthDataAdapter.OperMonthClick() {
            @Override
            public void click(View v, KaoqinUserList item, int position, int type) {
                // registration is edited only when the hours are entered by hand
                if (type != 1 || kaoqinComputeType == 1) {
                    edit(item, type);
                }
            }

            @Override
            public void click0(View v, KaoqinUserList item, int position) {
            }

            @Override
            public void click1(View v, KaoqinUserList item, int operType) {
                // click1 passes operType straight to edit, skipping the registration check that
                // click applies.
                edit(item, operType);
            }
        });

        // The column flags are shared static state, cleared once per screen.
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
    }

    @Override
    protected void setUpData() {
        Intent intent = getIntent();
        deptId = intent.getIntExtra("deptId", 0);
        userId = intent.getIntExtra("userId", 0);
        dateQuery = intent.getStringExtra("dateQuery");
        presenter = new KaoqinMonthDetailPresenterImpl(this, this);
    }

    /**
     * Opens the day editor for one type of one day: only with edit permission, and only from
     * day hisDay of the month on.
     */
    private void edit(KaoqinUserList item, int type) {
        // Permission is checked before the day, so without edit rights the dialog shows for every
        // day.
        if (isAllowEdit == 0) {
            final SelfDialog selfDialog = new SelfDialog(this);
            selfDialog.setTitle("无权修改考勤结果，请联系管理员");
            selfDialog.setMessage("");
            selfDialog.setYesOnclickListener("确定", selfDialog::dismiss);
            selfDialog.show();
            return;
        }
        String dateStr = item.getDateStr();
        // The characters from index 8 on are read as the day: a dateStr ending in "07" gives 7,
        // which with hisDay 10 shows hisMsg instead of the editor. A non-numeric tail throws
        // NumberFormatException.
        if (Integer.parseInt(dateStr.substring(8)) >= hisDay) {
            UIHelper.showKaoqinMonthEdit(this, deptId, userId, dateStr, type);
        } else {
            ToastUtil.showToast(this, hisMsg, "");
        }
    }

    @Override
    public void KaoqinMonthDetailSuccessInfo(BaseList list) {
        isAllowEdit = list.getIsAllowEdit();
        tv_realName.setText(list.getRealName() + "    " + list.getDateShow());
        signId = list.getDataId();
        // userId and deptId are replaced by the server's values, so later reloads, edits and
        // signing use them.
        userId = list.getUserId();
        deptId = list.getDeptId();
        SignType = list.getType();
        SignUrl = list.getSignImg();
        hisDay = list.getHisDay();
        hisMsg = list.getHisMsg();
        kaoqinComputeType = list.getKaoqinComputeType();

        // A dataId of 0 hides the signature block with INVISIBLE, which keeps its space in the
        // layout; signId is then 0 as well.
        if (list.getDataId() == 0) {
            ly_sign.setVisibility(View.INVISIBLE);
        } else {
            ly_sign.setVisibility(View.VISIBLE);
            Glide.with(this).load(list.getSignImg()).into(img_sign);
            tv_sign_dateStr.setText(list.getDateStr());
        }

        typeList.clear();
        if (list.getTypeList() != null) {
            typeList.addAll(list.getTypeList());
        }
        // INVISIBLE rather than GONE keeps the list's space when there are no totals.
        lv_type.setVisibility(typeList.size() > 0 ? View.VISIBLE : View.INVISIBLE);
        detailTypeAdapter.notifyDataSetChanged();

        // a column shows when the month has its type
        int[] flags = new int[12];
        // Example: a type with dataId 8 matches TYPE_IDS index 3, so tv_34 shows that type's name
        // and AppContext.Chidao becomes 1. A dataId that is not in TYPE_IDS sets nothing. When a
        // type is absent, its header keeps the text from an earlier load but is hidden below.
        for (TypeList type : typeList) {
            for (int i = 0; i < TYPE_IDS.length; i++) {
                if (type.getDataId() == TYPE_IDS[i]) {
                    headers[i].setText(type.getName());
                    flags[i] = 1;
                }
            }
        }
        // The static flags are written before the data table is refreshed at the end of this
        // method.
        AppContext.Daka = flags[0];
        AppContext.Chuqin = flags[1];
        AppContext.Qingjia = flags[2];
        AppContext.Chidao = flags[3];
        AppContext.Tiaoxiu = flags[4];
        AppContext.Jiaban = flags[5];
        AppContext.Jiafangjiaban = flags[6];
        AppContext.Dinggang = flags[7];
        AppContext.Jijian = flags[8];
        AppContext.kuanggong = flags[9];
        AppContext.ZaoTui = flags[10];
        AppContext.Zdjine = flags[11];
        for (int i = 0; i < 12; i++) {
            headers[i].setVisibility(flags[i] != 0 ? View.VISIBLE : View.GONE);
            // A shown column's divider is INVISIBLE, so it takes space without drawing; a hidden
            // column drops both header and divider with GONE.
            lines[i].setVisibility(flags[i] != 0 ? View.INVISIBLE : View.GONE);
        }

        leftList.clear();
        dataList.clear();
        if (list.getUserList() != null) {
            // leftList gets one day label per day, in the same order as dataList, so row i of the
            // left column belongs to row i of the table.
            for (KaoqinUserList day : list.getUserList()) {
                leftList.add(day.getDayStr());
            }
            dataList.addAll(list.getUserList());
        }
        mMonthLeftAdapter.notifyDataSetChanged();
        mMonthDataAdapter.notifyDataSetChanged();
    }
}
