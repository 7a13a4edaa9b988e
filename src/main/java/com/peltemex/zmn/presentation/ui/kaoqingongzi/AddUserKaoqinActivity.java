/*
 * Screen for adding attendance schedules: the user picks one or more shifts, a set of staff and
 * days in a month grid, then submits them through the presenter. setUpView creates the shared
 * lists and the date adapter. setUpData fills them from the launching Intent: department id, month
 * string, days and shifts. onActivityResult refills the staff list from the chooser screen.
 * Selection state lives on the list items themselves (isChoose on shifts, isChecked on days and
 * staff) and in the isAll flag. send turns that state into comma-joined id strings for KqUserAdd,
 * and KqUserAddSuccessInfo closes the screen after a successful save.
 */
package com.peltemex.zmn.presentation.ui.kaoqingongzi;

import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.flowLayout.FlowLayout;
import com.flowLayout.TagAdapter;
import com.flowLayout.TagFlowLayout;
import com.google.android.flexbox.AlignItems;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.flexbox.JustifyContent;
import com.i100c.openlib.common.utils.ToastUtil;
import com.peltemex.zmn.Diy.DataUtils;
import com.peltemex.zmn.Diy.MyGridView;
import com.peltemex.zmn.Diy.ScrollRecyclerView;
import com.peltemex.zmn.Diy.SelfDialog;
import com.peltemex.zmn.R;
import com.peltemex.zmn.model.BaseList;
import com.peltemex.zmn.model.DataList;
import com.peltemex.zmn.model.TaskRegisterList;
import com.peltemex.zmn.model.TypeList;
import com.peltemex.zmn.presentation.presenter.kaoqingongzi.AddUserKaoqinPresenter;
import com.peltemex.zmn.presentation.presenter.kaoqingongzi.AddUserKaoqinPresenterImpl;
import com.peltemex.zmn.presentation.ui.base.BaseTitelActivity;
import com.peltemex.zmn.presentation.ui.kaoqingongzi.Binder.AddUserKaoqinShiftAdapter;
import com.peltemex.zmn.presentation.ui.kqgz.kaoqin.Binder.KQGZPBDateAdapter;

import java.io.Serializable;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Acts as the presenter's view, so the presenter reports a successful save back through
 * KqUserAddSuccessInfo.
 */
public class AddUserKaoqinActivity extends BaseTitelActivity implements AddUserKaoqinPresenter.KKqUserAddView {
    private AddUserKaoqinPresenter addPresenter;
    @BindView(R.id.ry_shift)
    ScrollRecyclerView mRecyclerView;
    @BindView(R.id.tv_user_sum)
    TextView tv_user_sum;
    @BindView(R.id.tv_tip)
    TextView tv_tip;
    @BindView(R.id.ly_flow)
    LinearLayout ly_flow;
    @BindView(R.id.flow_layout)
    TagFlowLayout flow_layout;
    @BindView(R.id.btn_user_status)
    ImageView btn_user_status;
    @BindView(R.id.tv_dateShow)
    TextView tv_dateShow;
    @BindView(R.id.tv_chuqin)
    TextView tv_chuqin;
    @BindView(R.id.img_choose_status)
    ImageView img_choose_status;
    @BindView(R.id.gv_date)
    MyGridView gv_date;
    /**
     * Request code for the staff chooser; onActivityResult handles only results carrying this
     * value.
     */
    private int RequestCode = 22;
    private int deptId = 0;
    /**
     * Comma-joined ids of the chosen shifts, rebuilt from scratch on every send.
     */
    private String shiftIdStr = "";
    private String dateQuery = "";
    private String dateShow = "";
    /**
     * When true, send posts "0" as the date string instead of listing day ids; select-all, grid
     * taps and the first staff pick all update it.
     */
    private boolean isAll = false;
    /**
     * Count of blank cells placed before the first day so it falls under its weekday column: 0 for
     * Sunday up to 6 for Saturday.
     */
    private int dayNum = 0;
    private boolean isExpanded = false;
    private String dateStr = "";
    private String userIdStr = "";


    private AddUserKaoqinShiftAdapter shiftAdapter;
    private List<TypeList> shiftList;
    /**
     * Grid contents: dayNum placeholder cells followed by the days from the Intent. pbDateAdapter
     * holds this same list object, so it is only ever cleared and refilled, never reassigned.
     */
    private List<TaskRegisterList> dateList;
    /**
     * Staff chosen in the chooser screen; an item with isChecked 1 counts as already registered in
     * send.
     */
    private List<DataList> dataList;
    private KQGZPBDateAdapter pbDateAdapter;
    private List<TaskRegisterList> dateItem;
    /**
     * Lower day-id cutoff for the first staff pick; nothing in this class changes it from 0.
     */
    private int hisDay = 0;
    /**
     * Day-id cutoff: days at or below it are skipped by select-all and drawn as type 4, and it is
     * subtracted from the selected-day counts; nothing in this class changes it from 0.
     */
    private int historyDay=0;

    @OnClick({R.id.btn_user_status, R.id.btn_save, R.id.btn_all_choose, R.id.btn_user_choose})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.btn_all_choose://全选
                if (isAll) {
                    Glide.with(this).load(R.mipmap.kqgz_user_n).into(img_choose_status);
                    isAll = false;
                } else {
                    Glide.with(this).load(R.mipmap.kqgz_user_k_y).into(img_choose_status);
                    isAll = true;
                }
                // Placeholder cells (ids from 110) also pass the historyDay check and get checked
                // here; send ignores them because it only reads ids below 100.
                if (dateList != null && dateList.size() > 0) {
                    for (int i = 0; i < dateList.size(); i++) {
                        if (dateList.get(i).getDataId()>historyDay){
                            if (isAll) {
                                dateList.get(i).setIsChecked(1);
                            } else {
                                dateList.get(i).setIsChecked(0);
                            }
                        }
                    }
                    pbDateAdapter.notifyDataSetChanged();
                    // Counts real days only. For example, a 30-day month starting on a Wednesday
                    // has 33 cells and dayNum 3, so the label shows 30.
                    int sum = dateList.size() - dayNum-historyDay;
                    if (isAll) {
                        tv_chuqin.setText("已选：" + sum + "天");
                    } else {
                        tv_chuqin.setText("已选：0天");
                    }
                }
                break;
            case R.id.btn_user_choose://选择人员
                Intent intent = new Intent(AddUserKaoqinActivity.this, AddUserKaoqinChooseActivity.class);
                intent.putExtra("deptId", deptId);
                intent.putExtra("dateQuery", dateQuery);
                // Passes the current staff list along so the chooser receives the existing
                // selection.
                intent.putExtra("dataItem", (Serializable) dataList);
                startActivityForResult(intent, RequestCode);
                break;
            case R.id.btn_save: //完成
                // send's boolean result is not used here.
                send();
                break;
            case R.id.btn_user_status: //打开关闭
                if (isExpanded) {
                    // Collapses the name tags back to two lines; onChanged makes the layout
                    // re-measure with the new line limit.
                    flow_layout.setMaxLine(2);
                    flow_layout.onChanged();
                    Glide.with(this).load(R.mipmap.kqgz_user_open).into(btn_user_status);
                    isExpanded = false;
                } else {
                    flow_layout.setMaxLine(Integer.MAX_VALUE);
                    flow_layout.onChanged();
                    Glide.with(this).load(R.mipmap.kqgz_user_close).into(btn_user_status);
                    isExpanded = true;
                }
                break;
        }
    }

    /**
     * Validates the selection, builds the three id strings from the current item flags, and either
     * submits at once or asks for confirmation first. It always returns false.
     */
    private boolean send() {
        dateStr = "";
        userIdStr = "";
        shiftIdStr = "";
        if (shiftList != null && shiftList.size() > 0) {
            for (int i = 0; i < shiftList.size(); i++) {
                if (shiftList.get(i).isChoose()) {
                    // A comma goes only between ids, so shifts 3 and 5 give "3,5" with no trailing
                    // comma.
                    if (!TextUtils.isEmpty(shiftIdStr)) {
                        shiftIdStr = shiftIdStr + ",";
                    }
                    shiftIdStr = shiftIdStr + shiftList.get(i).getDataId();
                }
            }
        }
        if (TextUtils.isEmpty(shiftIdStr)) {
            ToastUtil.showToast(AddUserKaoqinActivity.this, "请选择班次", "");
            return false;
        }
        // dataList is created in setUpView, so only its size needs checking here.
        if (dataList.size() == 0) {
            ToastUtil.showToast(AddUserKaoqinActivity.this, "请添加要排班的人员", "");
            return false;
        }
        // Counts staff flagged as already registered; any such person triggers the re-registration
        // dialog below.
        int ydjNum = 0;
        for (int i = 0; i < dataList.size(); i++) {
            if (dataList.get(i).getIsChecked() == 1) {
                ydjNum++;
            }
        }
        if (dataList != null) {
            for (int i = 0; i < dataList.size(); i++) {
                // Unlike the shift string, each user id carries a trailing comma, e.g. "7,9,".
                userIdStr = userIdStr + dataList.get(i).getDataId() + ",";
            }
        }
        if (isAll) {
            dateStr = "0";
        } else {
            for (int i = 0; i < dateList.size(); i++) {
                // Ids of 100 and above are placeholder cells and are skipped. Each checked day
                // adds its id and a trailing comma.
                if (dateList.get(i).getDataId() < 100) {
                    if (dateList.get(i).getIsChecked() == 1) {
                        dateStr = dateStr + dateList.get(i).getDataId() + ",";
                    }
                }
            }
        }
        // When someone is already registered, the submit waits for the dialog's confirm button;
        // cancelling sends nothing.
        if (ydjNum > 0) {
            //重新登记确认对话框
            final SelfDialog selfDialog = new SelfDialog(AddUserKaoqinActivity.this);
            selfDialog.setTitle("选择对象有已登记人员，是否重新登记？");
            selfDialog.setMessage("重新登记将会把原登记数据删除");
            selfDialog.setYesOnclickListener("确定", new SelfDialog.onYesOnclickListener() {
                @Override
                public void onYesClick() {
                    selfDialog.dismiss();
                    addPresenter.KqUserAdd(deptId, dateQuery, shiftIdStr, userIdStr, dateStr);
                }
            });
            selfDialog.show();
            return false;
        }
        addPresenter.KqUserAdd(deptId, dateQuery, shiftIdStr, userIdStr, dateStr);

        return false;
    }

    @Override
    protected void setUpView() {
        initTitle();
        setTitleLeftBg(false);
        showTitleLeft(true);
        titleLeftFl.setOnClickListener(v -> onBackPressed());

        dataList = new ArrayList<>();
        dateItem = new ArrayList<>();
        dateList = new ArrayList<>();

        // The adapter keeps this dateList reference, which is why the rest of the class edits the
        // list in place.
        pbDateAdapter = new KQGZPBDateAdapter(AddUserKaoqinActivity.this, dateList);
        // Shift chips flow left to right and wrap onto new rows, centred vertically within each
        // row.
        FlexboxLayoutManager flexboxLayoutManager = new FlexboxLayoutManager(AddUserKaoqinActivity.this);
        flexboxLayoutManager.setFlexDirection(FlexDirection.ROW);
        flexboxLayoutManager.setFlexWrap(FlexWrap.WRAP);
        flexboxLayoutManager.setAlignItems(AlignItems.CENTER);
        flexboxLayoutManager.setJustifyContent(JustifyContent.FLEX_START);
        mRecyclerView.setLayoutManager(flexboxLayoutManager);
    }

    @Override
    protected int setLayoutResourceID() {
        return R.layout.kq_gz_add_user_kaoqin;
    }

    @Override
    protected void setUpData() {
        Intent intent = getIntent();
        deptId = intent.getIntExtra("deptId", 0);
        dateQuery = intent.getStringExtra("dateQuery");
        // The day list may be missing or empty, in which case the date grid is hidden further
        // down.
        dateItem = (List<TaskRegisterList>) intent.getSerializableExtra("dateList");
        shiftList = (List<TypeList>) intent.getSerializableExtra("shiftList");

        setTitleContent("新增考勤");
        addPresenter = new AddUserKaoqinPresenterImpl(AddUserKaoqinActivity.this, this);

        // For a month string shaped like "yyyy-MM…", characters 5 to 6 are the month digits, so
        // "07" becomes "07月".
        dateShow = dateQuery.substring(5, 7) + "月";
        tv_dateShow.setText(dateShow);
        tv_chuqin.setText("已选：" + 0 + "天");

        tv_user_sum.setText("选择人员(" + 0 + ")");
        ly_flow.setVisibility(View.GONE);
        tv_tip.setVisibility(View.VISIBLE);

        // Clears any selection flags carried in from the caller, so every shift starts unchosen.
        if (shiftList != null && shiftList.size() > 0) {
            for (int i = 0; i < shiftList.size(); i++) {
                shiftList.get(i).setChoose(false);
            }

            shiftAdapter = new AddUserKaoqinShiftAdapter(AddUserKaoqinActivity.this, shiftList);
            mRecyclerView.setAdapter(shiftAdapter);
            shiftAdapter.notifyItemRangeChanged(0, shiftList.size());
            //班次点击事件
            shiftAdapter.setonItemClickListener(new AddUserKaoqinShiftAdapter.onItemClickListener() {
                @Override
                public void onItemClickListener(View myView, int ItemID) {
                    int position = 0;
                    for (int i = 0; i < shiftList.size(); i++) {
                        if (shiftList.get(i).getDataId() == ItemID) {
                            if (shiftList.get(i).isChoose()) {
                                shiftList.get(i).setChoose(false);
                            } else {
                                shiftList.get(i).setChoose(true);
                            }
                            position = i;
                        }
                    }
                    shiftAdapter.notifyItemRangeChanged(position, 1);
                }
            });
        }

        // Cleared in place instead of replaced so pbDateAdapter keeps showing the same list.
        if (dateList != null) {
            dateList.clear();
        }
        if (dateItem != null && dateItem.size() > 0) {
            gv_date.setVisibility(View.VISIBLE);
            for (int i = 0; i < dateItem.size(); i++) {
                // Every real day starts unchecked; select-all or the first staff pick can check
                // them later.
                dateItem.get(i).setIsChecked(0);
            }
            // The weekday of the first listed day decides how many blank cells come before it. If
            // the text does not parse, dateOne stays null.
            String one = dateItem.get(0).getDesc();
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
            Date dateOne = null;
            try {
                dateOne = sdf.parse(one);
            } catch (ParseException e) {
                e.printStackTrace();
            }
            String convertStr = DataUtils.getWeek(dateOne);
            // Sunday maps to 0, so the grid's first column is Sunday. For example, a month
            // starting on Wednesday gets 3 blank cells.
            if (TextUtils.equals("周一", convertStr)) {
                dayNum = 1;
            } else if (TextUtils.equals("周二", convertStr)) {
                dayNum = 2;
            } else if (TextUtils.equals("周三", convertStr)) {
                dayNum = 3;
            } else if (TextUtils.equals("周四", convertStr)) {
                dayNum = 4;
            } else if (TextUtils.equals("周五", convertStr)) {
                dayNum = 5;
            } else if (TextUtils.equals("周六", convertStr)) {
                dayNum = 6;
            } else if (TextUtils.equals("周日", convertStr)) {
                dayNum = 0;
            }

            // 月初前的占位格，编号从110起，不可选
            for (int i = 0; i < dayNum; i++) {
                TaskRegisterList dateInfo = new TaskRegisterList();
                dateInfo.setDataId(100 + 10 + i);
                dateInfo.setIsChecked(0);
                dateList.add(dateInfo);
            }

            dateList.addAll(dateItem);

            // Days at or below historyDay are given type 4 for the adapter to draw differently;
            // select-all never checks them.
            for (int i = 0; i < dateList.size(); i++) {
                if (dateList.get(i).getDataId() <= historyDay) {
                    dateList.get(i).setType(4);
                }
            }
            gv_date.setAdapter(pbDateAdapter);
            pbDateAdapter.notifyDataSetChanged();
        } else {
            gv_date.setVisibility(View.GONE);
        }
        initClick();
    }

    private void initClick() {
        // Handles taps on the date grid: toggles one day, recounts, and syncs the select-all icon
        // and the isAll flag.
        gv_date.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Taps on placeholder cells (id 100 or more) are ignored.
                if (dateList.get(position).getDataId() < 100) {
                    int sunNum = 0;
                    // Number of real days: all cells minus the leading blanks.
                    int sum = dateList.size() - dayNum;
                    int bu=0;
                    for (int i = 0; i < dateList.size(); i++) {
                        // Toggles every cell sharing the tapped day's id, then in the same pass
                        // tallies checked (sunNum) and unchecked (bu) real days.
                        if (dateList.get(i).getDataId() == dateList.get(position).getDataId()) {
                            if (dateList.get(i).getIsChecked() == 1) {
                                dateList.get(i).setIsChecked(0);
                            } else {
                                dateList.get(i).setIsChecked(1);
                            }
                        }


                        if (dateList.get(i).getDataId() < 100) {
                            if (dateList.get(i).getIsChecked() == 1) {
                                sunNum++;
                            }
                            else {
                                bu++;
                            }
                        }
                    }
                    // For example, 30 real days with 2 unchecked and historyDay 0 gives "已选：28天".
                    int sum1 = sum-historyDay-bu;
                    tv_chuqin.setText("已选：" + sum1 + "天");
                    // Only when every real day is checked does isAll become true, which makes send
                    // post "0" instead of listing the days.
                    if (sunNum == dateList.size() - dayNum) {
                        Glide.with(AddUserKaoqinActivity.this).load(R.mipmap.kqgz_user_k_y).into(img_choose_status);
                        isAll = true;
                    } else {
                        Glide.with(AddUserKaoqinActivity.this).load(R.mipmap.kqgz_user_n).into(img_choose_status);
                        isAll = false;
                    }
                    pbDateAdapter.notifyDataSetChanged();
                }
            }
        });
    }

    /**
     * True until the first non-empty staff pick, which also selects all days; later picks leave
     * the day selection as it is.
     */
    private boolean isFirst = true;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == RequestCode) {
            if (data != null) {
                int type = data.getIntExtra("type", 0);
                // Only results with type 1 replace the staff list; any other result leaves it
                // unchanged.
                if (type == 1) {
                    if (dataList != null) {
                        dataList.clear();
                    }
                    // Refills dataList in place with the chooser's list; an empty list puts the
                    // hint text back.
                    dataList.addAll((List<DataList>) data.getSerializableExtra("dataItem"));
                    if (dataList != null && dataList.size() > 0) {
                        tv_user_sum.setText("选择人员(" + dataList.size() + ")");
                        tv_tip.setVisibility(View.GONE);
                        ly_flow.setVisibility(View.VISIBLE);

                        final LayoutInflater mInflater = LayoutInflater.from(this);
                        List<String> nameList = new ArrayList<>();
                        for (int i = 0; i < dataList.size(); i++) {
                            nameList.add(dataList.get(i).getName());
                        }
                        // New tags always start collapsed to two lines.
                        flow_layout.setMaxLine(2);
                        flow_layout.setAdapter(new TagAdapter<String>(nameList) {
                            @Override
                            public View getView(FlowLayout parent, int position, String fName) {
                                // The tag view is inflated with flow_layout for layout params but
                                // not attached; the tag layout adds it itself.
                                TextView tv = (TextView) mInflater.inflate(R.layout.kqgz_flow_layout_tv, flow_layout, false);
                                tv.setText(fName);
                                return tv;
                            }

                        });
                        if (isFirst) {
                            Glide.with(this).load(R.mipmap.kqgz_user_k_y).into(img_choose_status);
                            isAll = true;
                            if (dateList != null && dateList.size() > 0) {
                                for (int i = 0; i < dateList.size(); i++) {
                                    // Days with an id below hisDay are unchecked; all other cells,
                                    // placeholders included, are checked because isAll was just
                                    // set.
                                    if (dateList.get(i).getDataId() < hisDay) {
                                        dateList.get(i).setIsChecked(0);
                                    } else {
                                        if (isAll) {
                                            dateList.get(i).setIsChecked(1);
                                        } else {
                                            dateList.get(i).setIsChecked(0);
                                        }
                                    }
                                }
                                pbDateAdapter.notifyDataSetChanged();
                                // Same count as the select-all button: all cells minus blanks
                                // minus historyDay.
                                int sum = dateList.size() - dayNum - historyDay;
                                if (isAll) {
                                    tv_chuqin.setText("已选：" + sum + "天");
                                } else {
                                    tv_chuqin.setText("已选：0天");
                                }
                            }
                        }
                        isFirst=false;

                    } else {
                        tv_user_sum.setText("选择人员(" + 0 + ")");
                        ly_flow.setVisibility(View.GONE);
                        tv_tip.setVisibility(View.VISIBLE);
                    }
                }
            }
        }

    }

    @Override
    public void KqUserAddSuccessInfo(BaseList usInfo) {
        ToastUtil.showToast(AddUserKaoqinActivity.this, "登记成功", "");
        finish();
    }
}
