/*
 * Shows and edits one department's attendance for one date and shift as a table: a left list of
 * users, a horizontally scrolling data grid, and a header row whose columns depend on the types in
 * the reply. setUpData reads deptId, dateQuery and shiftId from the intent, and getData asks
 * k103905Presenter for the day detail. K103905SuccessInfo copies the reply into fields, refills
 * the lists, sets the header texts and the static AppContext flags, and installs the cell click
 * handlers. A cell tap either sends a direct edit through k103906Presenter.KaoqinDayInfoEdit,
 * whose reply K103906SuccessInfo then reloads, or starts a child screen for a result, after which
 * onActivityResult reloads. Editing is gated by isAllowEdit and by the per-cell value the data
 * adapter hands to its callbacks; hisMsg is shown when an edit is refused.
 */
package com.peltemex.zmn.presentation.ui.KQ;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.addapp.pickers.picker.TimePicker;

import com.google.android.flexbox.AlignItems;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.flexbox.JustifyContent;
import com.i100c.openlib.common.utils.ToastUtil;
import com.peltemex.zmn.Diy.NoscrollListView;
import com.peltemex.zmn.Diy.ScrollRecyclerView;
import com.peltemex.zmn.Diy.SelfDialog;
import com.peltemex.zmn.Diy.SyncHorizontalScrollView;
import com.peltemex.zmn.R;
import com.peltemex.zmn.Util.UIHelper;
import com.peltemex.zmn.application.AppContext;
import com.peltemex.zmn.model.BaseList;
import com.peltemex.zmn.model.ContentList;
import com.peltemex.zmn.model.KaoqinUserList;
import com.peltemex.zmn.model.RenshiList;
import com.peltemex.zmn.model.TypeList;
import com.peltemex.zmn.presentation.presenter.Kq.K103905Presenter;
import com.peltemex.zmn.presentation.presenter.Kq.K103905PresenterImpl;
import com.peltemex.zmn.presentation.presenter.Kq.K103906Presenter;
import com.peltemex.zmn.presentation.presenter.Kq.K103906PresenterImpl;
import com.peltemex.zmn.presentation.ui.KQ.Binder.KQItemRecycAdapter;
import com.peltemex.zmn.presentation.ui.KQ.Binder.KQUserDataAdapter;
import com.peltemex.zmn.presentation.ui.KQ.Binder.KQUserLeftAdapter;
import com.peltemex.zmn.presentation.ui.base.BaseTitelActivity;
import com.peltemex.zmn.presentation.ui.kqgz.kaoqin.KQzdJinEActivity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Acts as the view for both presenters and passes itself to each in setUpData. The day detail is
 * consumed in K103905SuccessInfo, and the outcome of each single-cell edit is consumed in
 * K103906SuccessInfo.
 */
public class KQAddActivity extends BaseTitelActivity implements K103906Presenter.K103906View, K103905Presenter.K103905View {
    @BindView(R.id.img_all)
    ImageView img_all;
    @BindView(R.id.tv_date_show)
    TextView tv_date_show;
    @BindView(R.id.tv_shift_name)
    TextView tv_shift_name;
    /**
     * tv_31 to tv_42 are header cells, and each xianNN view is the divider paired with the header
     * of the same number. K103905SuccessInfo shows or hides each header together with its divider,
     * and the tv numbers do not follow the type ids in order.
     */
    @BindView(R.id.tv_31)
    TextView tv_31;
    @BindView(R.id.xian31)
    View xian31;
    @BindView(R.id.tv_32)
    TextView tv_32;
    @BindView(R.id.xian32)
    View xian32;
    @BindView(R.id.tv_33)
    TextView tv_33;
    @BindView(R.id.xian33)
    View xian33;
    @BindView(R.id.tv_34)
    TextView tv_34;
    @BindView(R.id.xian34)
    View xian34;
    @BindView(R.id.tv_35)
    TextView tv_35;
    @BindView(R.id.xian35)
    View xian35;
    @BindView(R.id.tv_36)
    TextView tv_36;
    @BindView(R.id.xian36)
    View xian36;
    @BindView(R.id.tv_37)
    TextView tv_37;
    @BindView(R.id.xian37)
    View xian37;
    @BindView(R.id.tv_38)
    TextView tv_38;
    @BindView(R.id.xian38)
    View xian38;
    @BindView(R.id.tv_39)
    TextView tv_39;
    @BindView(R.id.xian39)
    View xian39;
    @BindView(R.id.tv_40)
    TextView tv_40;
    @BindView(R.id.xian40)
    View xian40;
    @BindView(R.id.tv_41)
    TextView tv_41;
    @BindView(R.id.xian41)
    View xian41;
    @BindView(R.id.tv_42)
    TextView tv_42;
    @BindView(R.id.xian42)
    View xian42;
    /**
     * mData holds the grid and mLeft the user list beside it. Both are filled with the rows of
     * userList in the same order, so a row position from the data adapter is used directly with
     * userList.get.
     */
    @BindView(R.id.lv_data)
    NoscrollListView mData;
    @BindView(R.id.lv_left)
    NoscrollListView mLeft;
    /**
     * The header and data horizontal scroll views are linked to each other, in both directions, in
     * initUI.
     */
    @BindView(R.id.header_horizontal)
    SyncHorizontalScrollView mHeaderHorizontal;
    @BindView(R.id.data_horizontal)
    SyncHorizontalScrollView mDataHorizontal;
    @BindView(R.id.main_ry)
    RelativeLayout main_ry;
    /**
     * Views of the in-page minute-entry overlay opened for column 8 or 10. dialog_tv_name and
     * tv_nametype receive the labels, ed_minute receives the current minutes, and btn_sure submits
     * the value.
     */
    @BindView(R.id.dialog_tv_name)
    TextView dialog_tv_name;
    @BindView(R.id.tv_nametype)
    TextView tv_nametype;
    @BindView(R.id.ed_minute)
    EditText ed_minute;
    @BindView(R.id.dialog_chidao)
    RelativeLayout dialog_chidao;
    @BindView(R.id.btn_quxiao)
    TextView btn_quxiao;
    @BindView(R.id.btn_sure)
    TextView btn_sure;
    /**
     * Shows the reply's itemList as wrapping chips through itemRecycAdapter, laid out by the
     * flexbox manager set up in setUpView.
     */
    @BindView(R.id.ry_itemList)
    ScrollRecyclerView ry_itemList;

    /**
     * Request code for KQOptionActivity, which click1 starts for types 2, 3, 4, 5, 7 and 9.
     */
    private int RequestCode = 444;
    /**
     * Request code for KQzdJinEActivity, which click1 starts for type 11.
     */
    private int RequestCode3 = 333;
    /**
     * Request code for KQJiJianActivity, which click1 starts for type 6.
     */
    private int RequestCode2 = 555;
    /**
     * Request code for KQUserBatchActivity, which Batch starts.
     */
    private int RequestCode1 = 111;
    /**
     * Index in userList of the row whose minutes the overlay is editing. click sets it for columns
     * 8 and 10, and btn_sure reads it.
     */
    private int IsPosition = 0;
    /**
     * Edit type that btn_sure sends. It equals the column that opened the overlay (8 or 10) and
     * starts at 8.
     */
    private int isEdType = 8;
    private KQUserLeftAdapter mMonthLeftAdapter;
    private KQUserDataAdapter mMonthDataAdapter;
    //数据字典
    private List<TypeList> typeList = new ArrayList<>();
    /**
     * Per-type option lists copied from each detail reply. click1 passes the list that matches the
     * tapped type to KQOptionActivity as "item", and Batch passes all of them.
     */
    private List<TypeList> jiabanList = new ArrayList<>();
    private List<TypeList> qingjiaList = new ArrayList<>();
    private List<TypeList> tiaoxiuList = new ArrayList<>();
    private List<TypeList> dinggangList = new ArrayList<>();
    private List<TypeList> jijianList;
    /**
     * Copied from the reply and forwarded only as extras. Option screens receive computeType1 to
     * computeType7, and the batch screen receives all eight.
     */
    private int computeType1;
    private int computeType2;
    private int computeType3;
    private int computeType4;
    private int computeType5;
    private int computeType6;
    private int computeType7;
    private int computeType8;
    /**
     * Working hours as "hour:minute" from the reply, for example "8:30". Batch, click1 and the
     * checked-row loop split it at the first colon and parse both halves. It must therefore
     * contain a colon with integers on both sides by the time those run; otherwise substring or
     * parseInt throws.
     */
    private String workHourStr = "";
    /**
     * Starts at 1 and is replaced by each reply; only when it equals 1 does a tap on column 1 open
     * the time picker.
     */
    private int kaoqinComputeType = 1;
    private String[] dateArr = null;
    /**
     * Table rows, one per user, taken from the reply's user list; leftList and dataList are
     * refilled from it on every load.
     */
    private List<KaoqinUserList> userList = new ArrayList<>();
    /**
     * These list objects are the ones passed to the adapters in initUI. The reply handler clears
     * and refills them rather than assigning new lists.
     */
    private List<KaoqinUserList> leftList;
    private List<KaoqinUserList> dataList;
    private List<RenshiList> renshiList = new ArrayList<>();
    private List<TypeList> jiafangJiabanList = new ArrayList<>();
    private List<TypeList> kuanggongList = new ArrayList<>();
    private List<RenshiList> ChooseList = new ArrayList<>();
    /**
     * After each load, every entry's dataId is compared with each row's user id. Matching rows are
     * marked checked and take workHourStr as their work time.
     */
    private List<RenshiList> ChooseItem = new ArrayList<>();
    private int deptId = 0;
    private String dateQuery = "";
    private int shiftId = 0;
    /**
     * When empty, the next reply replaces userList; when non-empty, the reply's rows are appended
     * to the existing ones. It is reset to "" after every reply.
     */
    private String userIdStr = "";
    /**
     * A value of 0 makes the batch button show hisMsg instead of running Batch. It starts at 0, so
     * before the first reply Batch cannot run on the still-empty workHourStr.
     */
    private int isAllowEdit = 0;
    /**
     * When 1, isAllowEdit is forced to 1 whatever the reply says.
     */
    private int isAdd = 0;
    private String shiftName = "";
    /**
     * Notice shown whenever an edit is refused; each load replaces it with the reply's msg.
     */
    private String hisMsg = "无权修改考勤结果，请联系管理员";
    private K103905Presenter k103905Presenter;
    private K103906Presenter k103906Presenter;
    private List<ContentList> itemList;
    private KQItemRecycAdapter itemRecycAdapter;

    @Override
    protected int setLayoutResourceID() {
        return R.layout.kq_kaoqin_add;
    }

    @Override
    protected void setUpView() {
        // Sets up the title bar: the left button closes this screen and the right area is hidden.
        initTitle();
        showTitleLeft(true);
        titleRightFl.setVisibility(View.GONE);
        titleLeftFl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();

            }
        });
        // itemList is created once here and handed to itemRecycAdapter; later loads clear and
        // refill this same list.
        itemList = new ArrayList<>();
        itemRecycAdapter = new KQItemRecycAdapter(this, itemList);
        FlexboxLayoutManager layoutManager = new FlexboxLayoutManager(this);
        //设置主轴排列方式
        layoutManager.setFlexDirection(FlexDirection.ROW);
        //设置是否换行
        layoutManager.setFlexWrap(FlexWrap.WRAP);
        // Chips line up from the start edge, centered on the cross axis, and wrap onto a new line
        // when a line is full.
        layoutManager.setAlignItems(AlignItems.CENTER);
        layoutManager.setJustifyContent(JustifyContent.FLEX_START);
        ry_itemList.setLayoutManager(layoutManager);
        initUI();
        // Resets the static AppContext column flags for this screen. The reply handler here only
        // ever sets them to 1, so a column shown after one load stays shown on later reloads
        // within this screen.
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

    private void initUI() {
        typeList = new ArrayList<>();
        // Each horizontal scroll view is handed the other one.
        mHeaderHorizontal.setScrollView(mDataHorizontal);
        mDataHorizontal.setScrollView(mHeaderHorizontal);
        leftList = new ArrayList<>();
        // Both adapters are built once over leftList and dataList. Reloads change the contents of
        // those lists and then notify the adapters.
        mMonthLeftAdapter = new KQUserLeftAdapter(this, leftList);
        dataList = new ArrayList<KaoqinUserList>();
        mMonthDataAdapter = new KQUserDataAdapter(this, dataList);
        //按钮监听事件
        dialog_chidao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog_chidao.setVisibility(View.GONE);
                ed_minute.setText("");
            }
        });

        btn_quxiao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog_chidao.setVisibility(View.GONE);
            }
        });

        btn_sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Uses IsPosition and isEdType left by the column 8 or 10 tap. Empty input becomes
                // "0", so "" sends 0 and "15" sends 15, while non-digit input makes parseInt
                // throw. The overlay is closed and cleared in K103906SuccessInfo, not here, and
                // k103906Presenter is the instance created in setUpData.
                int userId = userList.get(IsPosition).getUserId();
                String StrMinute = ed_minute.getText().toString().trim();
                StrMinute = "".equals(StrMinute) ? "0" : StrMinute;

                int intMinute = Integer.parseInt(StrMinute);
                k103906Presenter.KaoqinDayInfoEdit(userId, deptId, dateQuery, isEdType, String.valueOf(shiftId), String.valueOf(0), String.valueOf(intMinute), "null", "", "");
            }
        });
    }

    @Override
    protected void setUpData() {
        // Query keys for this screen. deptId and shiftId default to 0 when absent, and dateQuery
        // is null when absent. All three are reused unchanged for every reload and edit.
        Intent intent = getIntent();
        deptId = intent.getIntExtra("deptId", 0);
        dateQuery = intent.getStringExtra("dateQuery");
        shiftId = intent.getIntExtra("shiftId", 0);
        k103905Presenter = new K103905PresenterImpl(this, this);
        k103906Presenter = new K103906PresenterImpl(this, this);
        // Clears the shared static AppContext.RemarkDataId before the first load.
        AppContext.RemarkDataId = "";
        getData();
    }

    /**
     * Single reload path: it requests the detail for the current deptId, dateQuery and shiftId.
     * The reply is consumed in K103905SuccessInfo, which rebuilds the table.
     */
    private void getData() {
        k103905Presenter.KaoqinDayDetail(deptId, dateQuery, shiftId);
    }

    @OnClick({R.id.btn_all_edit})
    public void onViewClick(View view) {
        // Batch editing runs only when isAllowEdit is non-zero; otherwise a one-button dialog
        // shows hisMsg and closes on confirm.
        if (view.getId() == R.id.btn_all_edit) {
            if (isAllowEdit == 0) {
                final SelfDialog selfDialog = new SelfDialog(this);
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
                Batch();
            }
        }
    }

    /**
     * Example: workHourStr "8:30" gives index 1, hour 8 and minute 30. The whole userList is
     * serialized into the intent, and the leave dictionary travels under the key "jiabieList". The
     * batch screen's result comes back with RequestCode1.
     */
    private void Batch() {
        int hour = 0;
        int minute = 0;
        int index = this.workHourStr.indexOf(":");
        hour = Integer.parseInt(this.workHourStr.substring(0, index));
        minute = Integer.parseInt((this.workHourStr.substring(index + 1)));

        // Sets isflag to true on every row before the list is sent, so the batch screen receives
        // all users flagged.
        for (int i = 0; i < userList.size(); i++) {
            userList.get(i).setIsflag(true);
        }
        Intent intent = new Intent(KQAddActivity.this, KQUserBatchActivity.class);
        intent.putExtra("userList", (Serializable) userList);
        intent.putExtra("jiabanList", (Serializable) jiabanList);
        intent.putExtra("jiabieList", (Serializable) qingjiaList);
        intent.putExtra("tiaoxiuList", (Serializable) tiaoxiuList);
        intent.putExtra("dinggangList", (Serializable) dinggangList);
        intent.putExtra("jiafangJiabanList", (Serializable) jiafangJiabanList);
        intent.putExtra("kuanggongList", (Serializable) kuanggongList);
        intent.putExtra("dateShift", dateQuery);
        intent.putExtra("shiftId", shiftId);
        intent.putExtra("deptId", deptId);
        intent.putExtra("s", 0);
        intent.putExtra("kaoqinComputeType", kaoqinComputeType);
        intent.putExtra("computeType1", computeType1);
        intent.putExtra("computeType2", computeType2);
        intent.putExtra("computeType3", computeType3);
        intent.putExtra("computeType4", computeType4);
        intent.putExtra("computeType5", computeType5);
        intent.putExtra("computeType6", computeType6);
        intent.putExtra("computeType7", computeType7);
        intent.putExtra("computeType8", computeType8);
        intent.putExtra("hour", hour);
        intent.putExtra("minute", minute);
        startActivityForResult(intent, RequestCode1);
    }

    /**
     * Child screens started from this activity return here, and getData then reloads the table so
     * it reflects their changes.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == resultCode) {
            //调用刷新数据
            getData();
        } else if (requestCode == RequestCode2) {
            //调用刷新数据
            getData();
        } else if (requestCode == RequestCode3) {
            //调用刷新数据
            getData();
        }
        if (requestCode == RequestCode1 && resultCode == RequestCode1) {
            if (data != null)
                //调用刷新数据
                getData();
        }
    }

    /**
     * Runs after a single-cell edit: the overlay is closed and its minutes cleared whatever the
     * outcome. An empty msg counts as success and gives a toast plus a reload. A non-empty msg is
     * shown in a dialog, and the table is not reloaded.
     */
    @Override
    public void K103906SuccessInfo(BaseList returnInfo) {
        ed_minute.setText("");
        dialog_chidao.setVisibility(View.GONE);
        if (TextUtils.isEmpty(returnInfo.getMsg())) {
            ToastUtil.showToast(this, "考勤数据提交成功", "");
            getData();
        } else {
            final SelfDialog selfDialog = new SelfDialog(this);
            selfDialog.setTitle(returnInfo.getMsg());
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
     * Rebuilds the screen from a detail reply in this order: header labels and settings,
     * dictionaries, chips, rows and checked rows, the two lists, header columns, and finally the
     * click handlers.
     */
    @Override
    public void K103905SuccessInfo(BaseList info) {
        tv_date_show.setText(info.getDateShow());
        tv_shift_name.setText(info.getShiftName());
        hisMsg = info.getMsg();
        // isAdd set to 1 overrides the reply's permission flag.
        if (isAdd == 1) {
            isAllowEdit = 1;
        } else {
            isAllowEdit = info.getIsAllowEdit();
        }
        shiftName = info.getShiftName();
        setTitleContent(info.getDeptName());
        workHourStr = info.getWorkHourStr();
        kaoqinComputeType = info.getKaoqinComputeType();
        computeType1 = info.getComputeType1();
        computeType2 = info.getComputeType2();
        computeType3 = info.getComputeType3();
        computeType4 = info.getComputeType4();
        computeType5 = info.getComputeType5();
        computeType6 = info.getComputeType6();
        computeType7 = info.getComputeType7();
        computeType8 = info.getComputeType8();
        jiabanList = info.getJiabanList();//字典
        qingjiaList = info.getQingjiaList();//字典
        tiaoxiuList = info.getTiaoxiuList();//字典
        dinggangList = info.getDinggangList();//字典
        jijianList = info.getJijianList();//字典
        jiafangJiabanList = info.getJiafangJiabanList();//字典
        kuanggongList = info.getKuanggongList();//字典
        renshiList = info.getRenshiList();
        if (TextUtils.isEmpty(userIdStr)) {
            if (userList != null) {
                userList.clear();
            }
        }
        // Reset so that the next reply replaces userList instead of appending to it.
        userIdStr = "";
        // The chip list is cleared and notified before new items are added, so chips from an
        // earlier load are dropped even when the new reply has none.
        if (itemList != null) {
            itemList.clear();
            itemRecycAdapter.notifyDataSetChanged();
        }
        // The adapter is attached only once there are items; until then ry_itemList has no
        // adapter.
        if (info.getItemList() != null && info.getItemList().size() > 0) {
            itemList.addAll(info.getItemList());
            ry_itemList.setAdapter(itemRecycAdapter);
            itemRecycAdapter.notifyItemRangeChanged(0, itemList.size());
        }
        // Appends the reply's rows. When userIdStr was empty, the list was just cleared, so this
        // is a full replacement.
        userList.addAll(info.getUserList());//表格数据
        // Compares every row with every chosen entry. Example: an entry with dataId 42 and
        // workHourStr "8:0" marks user 42's row checked and sets its workSum11 to 8 and its
        // workSum12 to 0. Rows without a match keep the values from the reply.
        for (int i = 0; i < userList.size(); i++) {
            for (int j = 0; j < ChooseItem.size(); j++) {
                if (userList.get(i).getUserId() == ChooseItem.get(j).getDataId()) {
                    userList.get(i).setIsChecked(1);
                    int hour = 0;
                    int minute = 0;
                    int index = workHourStr.indexOf(":");
                    hour = Integer.parseInt(workHourStr.substring(0, index));
                    // A minute part of exactly "0" is taken as 0 directly; any other minute part
                    // goes through parseInt.
                    if ((workHourStr.substring(index + 1)).equals("0")) {
                        minute = 0;
                    } else {
                        minute = Integer.parseInt((workHourStr.substring(index + 1)));
                    }
                    userList.get(i).setWorkSum11(hour);
                    userList.get(i).setWorkSum12(minute);
                }
            }
        }
        // leftList and dataList receive the same rows in the same order, which lets the click
        // handlers pass an adapter position straight to userList.get.
        if (dataList != null) {
            dataList.clear();
        }
        if (leftList != null) {
            leftList.clear();
        }
        if (userList != null) {
            leftList.addAll(userList);
            mLeft.setAdapter(mMonthLeftAdapter);
            mMonthLeftAdapter.notifyDataSetChanged();
            dataList.addAll(userList);
            mData.setAdapter(mMonthDataAdapter);
            mMonthDataAdapter.notifyDataSetChanged();
        }
        // Header texts come from the reply's type list, matched by dataId: 0 to tv_31, 1 to tv_32,
        // 3 to tv_33, 8 to tv_34, 4 to tv_35, 2 to tv_36, 7 to tv_37, 5 to tv_38, 6 to tv_39, 9 to
        // tv_40, 10 to tv_41 and 11 to tv_42. Any other id is ignored. Each match also sets its
        // AppContext flag to 1.
        typeList = info.getTypeList();//表头
        for (int i = 0; i < typeList.size(); i++) {
            if (typeList.get(i).getDataId() == 0) {//打卡
                tv_31.setText(typeList.get(i).getName());
                AppContext.Daka = 1;
            }else if (typeList.get(i).getDataId() == 1) {//出勤
                tv_32.setText(typeList.get(i).getName());
                AppContext.Chuqin = 1;
            }else if (typeList.get(i).getDataId() == 3) {//请假
                tv_33.setText(typeList.get(i).getName());
                AppContext.Qingjia = 1;
            } else if (typeList.get(i).getDataId() == 8) {//迟到
                tv_34.setText(typeList.get(i).getName());
                AppContext.Chidao = 1;
            } else if (typeList.get(i).getDataId() == 10) {//早退
                tv_41.setText(typeList.get(i).getName());
                AppContext.ZaoTui = 1;
            } else if (typeList.get(i).getDataId() == 4) {//调休
                tv_35.setText(typeList.get(i).getName());
                AppContext.Tiaoxiu = 1;
            } else if (typeList.get(i).getDataId() == 2) {//加班
                tv_36.setText(typeList.get(i).getName());
                AppContext.Jiaban = 1;
            } else if (typeList.get(i).getDataId() == 7) {
                tv_37.setText(typeList.get(i).getName());
                AppContext.Jiafangjiaban = 1;
            } else if (typeList.get(i).getDataId() == 5) {//钉钢
                tv_38.setText(typeList.get(i).getName());
                AppContext.Dinggang = 1;
            } else if (typeList.get(i).getDataId() == 6) {//计件
                tv_39.setText(typeList.get(i).getName());
                AppContext.Jijian = 1;
            } else if (typeList.get(i).getDataId() == 9) {//旷工
                tv_40.setText(typeList.get(i).getName());
                AppContext.kuanggong = 1;
            } else if (typeList.get(i).getDataId() == 11) {//自定义金额
                tv_42.setText(typeList.get(i).getName());
                AppContext.Zdjine = 1;
            }
        }
        // A header and its divider are visible only when the matching AppContext flag is set,
        // either by this load or by an earlier load since setUpView reset the flags.
        if (AppContext.Daka > 0) {
            tv_31.setVisibility(View.VISIBLE);
            xian31.setVisibility(View.VISIBLE);
        } else {
            tv_31.setVisibility(View.GONE);
            xian31.setVisibility(View.GONE);
        }
        if (AppContext.Chuqin != 0) {
            tv_32.setVisibility(View.VISIBLE);
            xian32.setVisibility(View.VISIBLE);
        } else {
            tv_32.setVisibility(View.GONE);
            xian32.setVisibility(View.GONE);
        }
        if (AppContext.Qingjia != 0) {
            tv_33.setVisibility(View.VISIBLE);
            xian33.setVisibility(View.VISIBLE);
        } else {
            tv_33.setVisibility(View.GONE);
            xian33.setVisibility(View.GONE);
        }
        if (AppContext.Chidao != 0) {
            tv_34.setVisibility(View.VISIBLE);
            xian34.setVisibility(View.VISIBLE);
        } else {
            tv_34.setVisibility(View.GONE);
            xian34.setVisibility(View.GONE);
        }
        if (AppContext.ZaoTui != 0) {
            tv_41.setVisibility(View.VISIBLE);
            xian41.setVisibility(View.VISIBLE);
        } else {
            tv_41.setVisibility(View.GONE);
            xian41.setVisibility(View.GONE);
        }
        if (AppContext.Tiaoxiu != 0) {
            tv_35.setVisibility(View.VISIBLE);
            xian35.setVisibility(View.VISIBLE);
        } else {
            tv_35.setVisibility(View.GONE);
            xian35.setVisibility(View.GONE);
        }
        if (AppContext.Jiaban != 0) {
            tv_36.setVisibility(View.VISIBLE);
            xian36.setVisibility(View.VISIBLE);
        } else {
            tv_36.setVisibility(View.GONE);
            xian36.setVisibility(View.GONE);
        }
        if (AppContext.Jiafangjiaban != 0) {
            tv_37.setVisibility(View.VISIBLE);
            xian37.setVisibility(View.VISIBLE);
        } else {
            tv_37.setVisibility(View.GONE);
            xian37.setVisibility(View.GONE);
        }
        if (AppContext.Dinggang != 0) {
            tv_38.setVisibility(View.VISIBLE);
            xian38.setVisibility(View.VISIBLE);
        } else {
            tv_38.setVisibility(View.GONE);
            xian38.setVisibility(View.GONE);
        }
        if (AppContext.Jijian != 0) {
            tv_39.setVisibility(View.VISIBLE);
            xian39.setVisibility(View.VISIBLE);
        } else {
            tv_39.setVisibility(View.GONE);
            xian39.setVisibility(View.GONE);
        }
        if (AppContext.kuanggong != 0) {
            tv_40.setVisibility(View.VISIBLE);
            xian40.setVisibility(View.VISIBLE);
        } else {
            tv_40.setVisibility(View.GONE);
            xian40.setVisibility(View.GONE);
        }
        if (AppContext.Zdjine != 0) {
            tv_42.setVisibility(View.VISIBLE);
            xian42.setVisibility(View.VISIBLE);
        } else {
            tv_42.setVisibility(View.GONE);
            xian42.setVisibility(View.GONE);
        }

        // The handler is installed again on every load. Each callback's isAllowEdit parameter
        // comes from the adapter and hides the field of the same name, so these checks use the
        // adapter's value rather than the screen-wide one.
        mMonthDataAdapter.setOperMonthClick(new KQUserDataAdapter.OperMonthClick() {
            @Override
            public void click1(View view, KaoqinUserList user, int type, int isAllowEdit) {
                if (isAllowEdit == 0) {
                    final SelfDialog selfDialog = new SelfDialog(KQAddActivity.this);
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
                    Intent intent;
                    int hour = 0;
                    int minute = 0;
                    // workHourStr is split before the type is checked, so every permitted tap here
                    // needs a valid "hour:minute" value. This applies even to types 6 and 11,
                    // which do not send hour and minute. For example, "7:45" gives hour 7 and
                    // minute 45.
                    int index = workHourStr.indexOf(":");
                    hour = Integer.parseInt(workHourStr.substring(0, index));
                    minute = Integer.parseInt((workHourStr.substring(index + 1)));
                    // Types 3, 9, 4, 2, 7 and 5 open KQOptionActivity with the tapped user, isMore
                    // 0, the compute settings, the working hours and the query keys. The branches
                    // differ only in which dictionary goes into "item", and a type not handled
                    // below starts nothing.
                    if (type == 3) {
                        intent = new Intent(KQAddActivity.this, KQOptionActivity.class);
                        intent.putExtra("type", type);
                        intent.putExtra("item", (Serializable) qingjiaList);
                        intent.putExtra("userItem", user);
                        intent.putExtra("isMore", 0);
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
                        intent.putExtra("deptId", deptId);
                        intent.putExtra("dateQuery", dateQuery);
                        intent.putExtra("shiftId", shiftId);
                        startActivityForResult(intent, RequestCode);
                    } else if (type == 9) {
                        intent = new Intent(KQAddActivity.this, KQOptionActivity.class);
                        intent.putExtra("type", type);
                        intent.putExtra("item", (Serializable) kuanggongList);
                        intent.putExtra("userItem", user);
                        intent.putExtra("isMore", 0);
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
                        intent.putExtra("deptId", deptId);
                        intent.putExtra("dateQuery", dateQuery);
                        intent.putExtra("shiftId", shiftId);
                        startActivityForResult(intent, RequestCode);
                    } else if (type == 4) {
                        intent = new Intent(KQAddActivity.this, KQOptionActivity.class);
                        intent.putExtra("type", type);
                        intent.putExtra("item", (Serializable) tiaoxiuList);
                        intent.putExtra("userItem", user);
                        intent.putExtra("isMore", 0);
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
                        intent.putExtra("deptId", deptId);
                        intent.putExtra("dateQuery", dateQuery);
                        intent.putExtra("shiftId", shiftId);
                        startActivityForResult(intent, RequestCode);
                    } else if (type == 2) {
                        intent = new Intent(KQAddActivity.this, KQOptionActivity.class);
                        intent.putExtra("type", type);
                        intent.putExtra("item", (Serializable) jiabanList);
                        intent.putExtra("userItem", user);
                        intent.putExtra("isMore", 0);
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
                        intent.putExtra("deptId", deptId);
                        intent.putExtra("dateQuery", dateQuery);
                        intent.putExtra("shiftId", shiftId);
                        startActivityForResult(intent, RequestCode);
                    } else if (type == 7) {
                        intent = new Intent(KQAddActivity.this, KQOptionActivity.class);
                        intent.putExtra("type", type);
                        intent.putExtra("item", (Serializable) jiafangJiabanList);
                        intent.putExtra("userItem", user);
                        intent.putExtra("isMore", 0);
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
                        intent.putExtra("deptId", deptId);
                        intent.putExtra("dateQuery", dateQuery);
                        intent.putExtra("shiftId", shiftId);
                        startActivityForResult(intent, RequestCode);
                    } else if (type == 5) {
                        intent = new Intent(KQAddActivity.this, KQOptionActivity.class);
                        intent.putExtra("type", type);
                        intent.putExtra("item", (Serializable) dinggangList);
                        intent.putExtra("userItem", user);
                        intent.putExtra("isMore", 0);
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
                        intent.putExtra("deptId", deptId);
                        intent.putExtra("dateQuery", dateQuery);
                        intent.putExtra("shiftId", shiftId);
                        startActivityForResult(intent, RequestCode);
                    } else if (type == 6) {
                        intent = new Intent(KQAddActivity.this, KQJiJianActivity.class);
                        intent.putExtra("userItem", user);
                        intent.putExtra("isMore", 0);
                        intent.putExtra("deptId", deptId);
                        intent.putExtra("dateQuery", dateQuery);
                        intent.putExtra("shiftId", shiftId);
                        startActivityForResult(intent, RequestCode2);
                    } else if (type == 11) {
                        intent = new Intent(KQAddActivity.this, KQzdJinEActivity.class);
                        intent.putExtra("userItem", user);
                        intent.putExtra("isBaocun", 1);
                        intent.putExtra("isMore", 0);
                        intent.putExtra("deptId", deptId);
                        intent.putExtra("dateQuery", dateQuery);
                        intent.putExtra("shiftId", shiftId);
                        startActivityForResult(intent, RequestCode3);
                    }
                }

            }

            @Override
            public void click(View view, KaoqinUserList user, final int position, int column, int isAllowEdit) {
                if (isAllowEdit == 0) {
                    final SelfDialog selfDialog = new SelfDialog(KQAddActivity.this);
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
                    if (column == 1) {
                        // When kaoqinComputeType is not 1, a tap on column 1 has no effect.
                        if (kaoqinComputeType == 1) {
                            TimePicker picker = new TimePicker(KQAddActivity.this, 3);
                            // The picker starts at the row's current workSum11 and workSum12 and
                            // allows any time from 0:00 to 23:59.
                            picker.setSelectedItem(user.getWorkSum11(), user.getWorkSum12());
                            picker.setRangeStart(0, 0);
                            picker.setRangeEnd(23, 59);
                            picker.setTopLineVisible(false);
                            picker.setLineVisible(false);
                            picker.setWheelModeEnable(false);
                            picker.setOnTimePickListener(new TimePicker.OnTimePickListener() {
                                @Override
                                public void onTimePicked(String hour, String minute) {
                                    // Uses the captured position to find the user. It joins the
                                    // picked hour and minute strings with a colon (for example "8"
                                    // and "30" give "8:30") and sends them as an edit of type 1.
                                    int userId = userList.get(position).getUserId();
                                    String strTime = hour + ":" + minute;
                                    k103906Presenter.KaoqinDayInfoEdit(userId, deptId, dateQuery, 1, String.valueOf(shiftId), String.valueOf(0), strTime, "null", "", "");
                                }
                            });
                            picker.show();
                        }
                    } else if (column == 8) {
                        // Only records the row and the column and opens the overlay prefilled with
                        // the row's workSum8; btn_sure sends the edit later.
                        IsPosition = position;
                        dialog_tv_name.setText("迟到");
                        tv_nametype.setText("迟到时长：");
                        isEdType = column;
                        dialog_chidao.setVisibility(View.VISIBLE);
                        ed_minute.setText("" + (user.getWorkSum8()));
                    } else if (column == 10) {
                        // Works like column 8, but the overlay is prefilled from the row's
                        // workSum10.
                        IsPosition = position;
                        isEdType = column;
                        dialog_tv_name.setText("早退");
                        tv_nametype.setText("早退时长：");
                        dialog_chidao.setVisibility(View.VISIBLE);
                        ed_minute.setText("" + (user.getWorkSum10()));
                    }
                }

            }

            @Override
            public void click0(View view, int userId, int position, int isAllowEdit) {
                if (isAllowEdit == 0) {
                    final SelfDialog selfDialog = new SelfDialog(KQAddActivity.this);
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
                    // Opens the screen behind UIHelper.showKQDaKa for the tapped user, passing the
                    // current dept, date, shift and shiftName.
                    UIHelper.showKQDaKa(KQAddActivity.this, deptId, userId, dateQuery, shiftId, 1, shiftName);
                }
            }
        });
    }
}
