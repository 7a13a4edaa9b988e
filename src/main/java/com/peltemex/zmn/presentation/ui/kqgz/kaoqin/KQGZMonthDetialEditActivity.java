/*
 * Loads one employee's attendance entries for a department, user, date and record type, shows them
 * as editable rows and saves the edits. setUpData reads the request from the intent, builds the
 * shared dataList and the adapters over it, and asks k103912Presenter for the details.
 * K103912SuccessInfo fills the list, attaches the adapter that matches type, and then calls
 * event() to wire the row listeners. The pickers and listeners write changes into dataList at the
 * chosen row. The save button runs submit, which checks the rows, joins them into delimited
 * strings and passes them to k103906Presenter; K103906SuccessInfo either closes the screen or
 * shows the returned message.
 */
package com.peltemex.zmn.presentation.ui.kqgz.kaoqin;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.addapp.pickers.listeners.OnItemPickListener;
import cn.addapp.pickers.picker.SinglePicker;
import cn.addapp.pickers.picker.TimePicker;

import com.i100c.openlib.common.utils.ToastUtil;
import com.peltemex.zmn.Diy.ListView4ScrollView;
import com.peltemex.zmn.Diy.SelfDialog;
import com.peltemex.zmn.R;
import com.peltemex.zmn.model.BaseList;
import com.peltemex.zmn.model.ConfigList;
import com.peltemex.zmn.model.DataList;
import com.peltemex.zmn.model.TypeList;
import com.peltemex.zmn.presentation.presenter.Kq.K103906Presenter;
import com.peltemex.zmn.presentation.presenter.Kq.K103906PresenterImpl;
import com.peltemex.zmn.presentation.presenter.Kq.K103912Presenter;
import com.peltemex.zmn.presentation.presenter.Kq.K103912PresenterImpl;
import com.peltemex.zmn.presentation.ui.base.BaseTitelActivity;
import com.peltemex.zmn.presentation.ui.deptmanage.kaoqin.month.Binder.ChidaoRecycAdapter;
import com.peltemex.zmn.presentation.ui.deptmanage.kaoqin.month.Binder.ChuqinRecycAdapter;
import com.peltemex.zmn.presentation.ui.deptmanage.kaoqin.month.Binder.JiJianRecycAdapter;
import com.peltemex.zmn.presentation.ui.deptmanage.kaoqin.month.Binder.MonthDescRecordAdapter;
import com.peltemex.zmn.presentation.ui.deptmanage.kaoqin.month.Binder.TypeRecycAdapter;
import com.peltemex.zmn.presentation.ui.deptmanage.kaoqin.month.Binder.ZhiDingJinEAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 基础设置-月度工资--考勤月度编辑界面
 */
public class KQGZMonthDetialEditActivity extends BaseTitelActivity implements
         K103912Presenter.K103912View, K103906Presenter.K103906View {

    /**
     * The tip strip is shown only when the loaded detail has a non-empty qingjiaDesc, and is
     * hidden otherwise.
     */
    @BindView(R.id.ly_tip)
    LinearLayout ly_tip;
    @BindView(R.id.tv_qingjiaDesc)
    TextView tv_qingjiaDesc;
    /**
     * Shows the qingjiaList rows through monthDescRecordAdapter; the adapter is attached only when
     * the response carries at least one such row.
     */
    @BindView(R.id.lv_record)
    ListView4ScrollView lv_record;

    @Override
    protected int setLayoutResourceID() {
        return R.layout.activity_month_detail_edit;
    }
    /**
     * The boolean from submit is ignored here; the save outcome comes back through
     * K103906SuccessInfo.
     */
    @OnClick({R.id.btn_save})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.btn_save:
               submit();
                break;
        }
    }

    /**
     * Backing list of monthDescRecordAdapter; K103912SuccessInfo clears and refills this same
     * instance, so it must not be replaced with a new list.
     */
    private List<TypeList> qingjiaList;

    private MonthDescRecordAdapter monthDescRecordAdapter;

    @BindView(R.id.month_recycler)
    RecyclerView mRecycler;
    /**
     * One row list shared by all five row adapters, which are built over this instance in
     * setUpData. Pickers and listeners change its items in place and submit serializes it, so
     * assigning a new list would leave the adapters showing stale rows.
     */
    private List<DataList> dataList;
    /**
     * Options for the type picker. The server's list replaces it for types 2, 3, 4, 5, 7, 9 and 11
     * and may be null, which makes onOptionPicker do nothing.
     */
    private List<ConfigList> configList;
    private TypeRecycAdapter typeRecycAdapter;
    private ChuqinRecycAdapter chuqinRecycAdapter;
    private ChidaoRecycAdapter chidaoRecycAdapter;
    private JiJianRecycAdapter jiJianRecycAdapter;
    private ZhiDingJinEAdapter zhiDingJinEAdapter;
    private K103912Presenter k103912Presenter;
    private K103906Presenter k103906Presenter;

    private int deptId = 0;
    private int userId = 0;
    /**
     * Overwritten in setUpData by getStringExtra, which yields null rather than this empty default
     * when the extra is absent.
     */
    private String dateQuery = "";
    /**
     * Selects the title, the adapter, the validation and the serialization. 1 edits clock times, 8
     * and 10 share the chidao adapter, 2, 3, 4, 5, 7 and 9 edit a type plus a time, 6 edits piece
     * counts, and 11 edits an amount.
     */
    private int type = 0;
    /**
     * When kaoqinComputeType is 2, time edits check whether normal attendance would drop below
     * zero. computeType sets the sign of the edited minutes: 1 adds them, -1 subtracts them, and
     * any other value ignores them.
     */
    private int kaoqinComputeType = 0;
    private int computeType = 0;

    /**
     * Base hours and minutes for the time-picker check, combined as workSum11 * 60 + workSum12
     * minutes.
     */
    private int workSum11 = 0;
    private int workSum12 = 0;

    /**
     * 提交
     */
    private boolean submit() {
        // For these types a row needs both a type and a time, or neither. The first row that has
        // only one of them stops the save with a toast naming its shift. For example, typeId 0
        // with "01:30" is rejected as missing a type, and typeId 5 with an empty time is rejected
        // as missing a duration.
        if (type == 2 || type == 3 || type == 4 || type == 5 || type == 7 || type == 9) {
            for (int i = 0; i < dataList.size(); i++) {
                if (dataList.get(i).getTypeId() == 0 && !TextUtils.isEmpty(dataList.get(i).getTimeStr())) {
                    ToastUtil.showToast(this, dataList.get(i).getShiftName() + "类型不能为空！", "");
                    return false;
                }
                if (dataList.get(i).getTypeId() != 0 && TextUtils.isEmpty(dataList.get(i).getTimeStr())) {
                    ToastUtil.showToast(this, dataList.get(i).getShiftName() + "时长不能为空！", "");
                    return false;
                }
            }
        }
        //班次dataid
        String shiftIds = "";
        //类型Id
        String typeIds = "";
        //时间
        String timeStrs = "";
        //备注
        String descs = "";
        //计件dataid	String	示例值，1,2
        String jijianIds = "";
        //计件数量	String	示例值，2,3
        String jijianCounts = "";

        // Builds parallel strings with one entry per row, in dataList order, keeping the trailing
        // separator; shifts 3 and 7 give "3,7,". The server pairs the entries by position, so
        // every row must add exactly one entry to each list.
        for (int i = 0; i < dataList.size(); i++) {
            shiftIds += dataList.get(i).getShiftId() + ",";
            // These types send 0 for every row, whatever typeId the row holds.
            if (type == 1 || type == 6 || type == 8 || type == 10 || type == 11) {
                typeIds += 0 + ",";

            } else {
                typeIds += dataList.get(i).getTypeId() + ",";
            }
            // Remarks are joined by "||", and an empty remark is sent as the literal "null" so
            // positions stay aligned; "late" then an empty remark gives "late||null||".
            if (TextUtils.isEmpty(dataList.get(i).getDesc())) {
                descs += "null||";
            } else {
                descs += dataList.get(i).getDesc() + "||";
            }
            // 计件
            if (type == 6) {
                String count = "";
                String dataId = "";
                int countSum = 0;

                for (int j = 0; j < dataList.get(i).getJijianList().size(); j++) {
                    dataId += dataList.get(i).getJijianList().get(j).getDataId() + ",";
                    count += dataList.get(i).getJijianList().get(j).getCount() + ",";
                    countSum += dataList.get(i).getJijianList().get(j).getCount();
                }
                // The time is overwritten with the total only when the row has items, so a row
                // without items keeps its earlier timeStr.
                if (!dataList.get(i).getJijianList().isEmpty()) dataList.get(i).setTimeStr(String.valueOf(countSum));
                dataList.get(i).setJijianIdStr(dataId);
                dataList.get(i).setJijianStr(count);

                jijianIds += dataList.get(i).getJijianIdStr() + "|";
                jijianCounts += dataList.get(i).getJijianStr() + "|";

            }
            // An empty time defaults to "0," for type 11 (an amount) and "00:00," otherwise. Type
            // 6 sends the row's total count, or nothing for a row without items.
            if (TextUtils.isEmpty(dataList.get(i).getTimeStr())) {
                if (type != 6) {
                    if (type == 11) {
                        timeStrs += "0,";
                    } else {
                        timeStrs += "00:00,";
                    }
                }
            } else {
                timeStrs += dataList.get(i).getTimeStr() + ",";
            }
        }
        // jijianIds and jijianCounts stay empty for every type except 6. The request is sent even
        // when dataList is empty, in which case every string is empty.
        k103906Presenter.KaoqinDayInfoEdit(userId, deptId,
                dateQuery, type, shiftIds, typeIds, timeStrs, descs, jijianIds, jijianCounts);
        return false;
    }

    /**
     * Wires the title-bar back button and gives the recycler a vertical layout; no adapter is
     * attached until the detail response arrives.
     */
    @Override
    protected void setUpView() {

        initTitle();
        showTitleLeft(true);
        titleLeftFl.setOnClickListener((v) -> {
            onBackPressed();
        });
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(KQGZMonthDetialEditActivity.this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecycler.setLayoutManager(linearLayoutManager);
    }

    @Override
    protected void setUpData() {


        Intent intent = getIntent();
        // Missing int extras fall back to 0.
        deptId = intent.getIntExtra("deptId", 0);
        userId = intent.getIntExtra("userId", 0);
        dateQuery = intent.getStringExtra("dateQuery");
        type = intent.getIntExtra("type", 0);
        // Type 6 gets its title here, because the type 6 branch in K103912SuccessInfo sets none.
        if (type == 6) {
            setTitleContent("计件");

        }
        configList = new ArrayList<>();
        qingjiaList = new ArrayList<>();

        // The adapter is created over the still-empty list; rows are added when the response
        // arrives.
        monthDescRecordAdapter = new MonthDescRecordAdapter(KQGZMonthDetialEditActivity.this, qingjiaList);

        dataList = new ArrayList<>();

        // All five adapters share dataList; which one the recycler shows is decided per type in
        // K103912SuccessInfo.
        chidaoRecycAdapter = new ChidaoRecycAdapter(KQGZMonthDetialEditActivity.this, dataList);
        chuqinRecycAdapter = new ChuqinRecycAdapter(KQGZMonthDetialEditActivity.this, dataList);
        typeRecycAdapter = new TypeRecycAdapter(KQGZMonthDetialEditActivity.this, dataList);
        jiJianRecycAdapter = new JiJianRecycAdapter(KQGZMonthDetialEditActivity.this, dataList);
        zhiDingJinEAdapter = new ZhiDingJinEAdapter(KQGZMonthDetialEditActivity.this, dataList);
        // 加载编辑数据
        k103912Presenter = new K103912PresenterImpl(KQGZMonthDetialEditActivity.this, this);
        k103906Presenter = new K103906PresenterImpl(KQGZMonthDetialEditActivity.this, this);
        k103912Presenter.KqCheckInfoDetail(deptId, userId, dateQuery, type);
    }

    /**
     * Row index that the open picker writes to; each click listener sets it just before it shows a
     * picker.
     */
    private int itemPosition = 0;

    /**
     * 时间选择弹框
     */
    public void setTimePicker() {
        // 24-hour picker limited to 00:00 through 23:59, giving hour and minute strings.
        TimePicker picker = new TimePicker(this, TimePicker.HOUR_24);
        picker.setRangeStart(0, 0);
        picker.setRangeEnd(23, 59);

        picker.setTopLineVisible(false);
        picker.setLineVisible(false);

        picker.setWheelModeEnable(false);
        picker.setOnTimePickListener(new TimePicker.OnTimePickListener() {
            @Override
            public void onTimePicked(String hour, String minute) {
                // Clock-time rows store "hour:minute" directly, with no balance check.
                if (type == 1) {
                    dataList.get(itemPosition).setTimeStr(hour + ":" + minute);
                    chuqinRecycAdapter.notifyItemRangeChanged(0, dataList.size());
                } else {
                    // The picked time is turned into signed minutes and added to the base. With a
                    // base of 0, computeType -1 and 01:30 picked, itemTime is -90, the sum is -90
                    // and a confirm dialog opens. With computeType 1 the sum is +90 and the time
                    // is stored at once.
                    if (kaoqinComputeType == 2) {
                        int chooseTime = Integer.valueOf(hour) * 60 + Integer.valueOf(minute);
                        int itemTime;
                        if (computeType == 1) {
                            itemTime = chooseTime * 1;
                        } else if (computeType == -1) {
                            itemTime = chooseTime * -1;
                        } else {
                            itemTime = chooseTime * 0;
                        }

                        if (workSum11 * 60 + workSum12 + itemTime < 0) {
                            final SelfDialog selfDialog = new SelfDialog(KQGZMonthDetialEditActivity.this);
                            selfDialog.setTitle(" ");
                            selfDialog.setMessage("正常出勤时长已小于0,是否确认？");
                            // The row changes only from the confirm button; the dialog has no
                            // other listener that stores the time.
                            selfDialog.setYesOnclickListener("确定", new SelfDialog.onYesOnclickListener() {
                                @Override
                                public void onYesClick() {
                                    selfDialog.dismiss();
                                    dataList.get(itemPosition).setTimeStr("");
                                    dataList.get(itemPosition).setTimeStr(hour + ":" + minute);
                                    typeRecycAdapter.notifyItemRangeChanged(0, dataList.size());

                                }
                            });
                            selfDialog.show();
                        } else {
                            dataList.get(itemPosition).setTimeStr("");
                            dataList.get(itemPosition).setTimeStr(hour + ":" + minute);
                            typeRecycAdapter.notifyItemRangeChanged(0, dataList.size());

                        }
                    } else {
                        dataList.get(itemPosition).setTimeStr("");
                        dataList.get(itemPosition).setTimeStr(hour + ":" + minute);
                        typeRecycAdapter.notifyItemRangeChanged(0, dataList.size());

                    }
                }
            }
        });
        picker.show();
    }

    /**
     * Fills the wheel with configList names in list order, so the picked index maps straight back
     * to the matching configList entry. Shows nothing when the list is null or empty.
     */
    private void onOptionPicker() {
        if (configList != null && configList.size() > 0) {
            List<String> numList = new ArrayList<>();
            for (int i = 0; i < configList.size(); i++) {
                numList.add(configList.get(i).getName());
            }
            SinglePicker<String> picker = new SinglePicker<>(this, numList);
            picker.setCanLoop(false);//禁用循环
            picker.setLineVisible(true);
            picker.setTextSize(16);
            picker.setSelectedIndex(8);
            picker.setWheelModeEnable(false);
            picker.setItemWidth(300);
            picker.setWeightEnable(true);
            picker.setWeightWidth(1);
            picker.setSelectedTextColor(getResources().getColor(R.color.aqua));//选中文字颜色
            picker.setUnSelectedTextColor(getResources().getColor(R.color.black_1f));//未选中文字颜色

            picker.setOnItemPickListener(new OnItemPickListener<String>() {
                @Override
                public void onItemPicked(int index, String item) {
                    // Stores both the display name and the dataId; submit sends only the id as the
                    // row's typeId.
                    dataList.get(itemPosition).setTypeName(item);
                    dataList.get(itemPosition).setTypeId(configList.get(index).getDataId());
                    typeRecycAdapter.notifyItemRangeChanged(0, dataList.size());
                }
            });
            picker.show();
        }

    }

    /**
     * 月份考勤-员工信息查询-成功
     */
    @Override
    public void K103912SuccessInfo(BaseList baseList) {

        // The compute modes are stored before event() runs, so every later edit sees them.
        kaoqinComputeType = baseList.getKaoqinComputeType();
        computeType = baseList.getComputeType();
        if (TextUtils.isEmpty(baseList.getQingjiaDesc())) {
            ly_tip.setVisibility(View.GONE);
        } else {
            ly_tip.setVisibility(View.VISIBLE);
            tv_qingjiaDesc.setText(baseList.getQingjiaDesc());
            // Clearing first means a repeated response replaces the records instead of adding them
            // again.
            if (qingjiaList != null) {
                qingjiaList.clear();
            }
            if (baseList.getQingjiaList() != null && baseList.getQingjiaList().size() > 0) {
                qingjiaList.addAll(baseList.getQingjiaList());
                lv_record.setAdapter(monthDescRecordAdapter);
                monthDescRecordAdapter.notifyDataSetChanged();
            }
        }


        // Each type branch works the same way. If the response has rows, it shows the recycler,
        // appends them to the shared dataList and attaches that type's adapter; otherwise it hides
        // the recycler.
        if (type == 8) {
            setTitleContent("迟到");
            if (baseList.getDataList() != null && baseList.getDataList().size() > 0) {
                // Every row is labelled with the type's title text before it is shown.
                for (int i = 0; i < baseList.getDataList().size(); i++) {
                    baseList.getDataList().get(i).setName("迟到");
                }
                mRecycler.setVisibility(View.VISIBLE);
                dataList.addAll(baseList.getDataList());
                mRecycler.setAdapter(chidaoRecycAdapter);
                chidaoRecycAdapter.notifyItemRangeChanged(0, dataList.size());

            } else {
                mRecycler.setVisibility(View.GONE);
            }
        } else if (type == 10) {
            setTitleContent("早退");
            if (baseList.getDataList() != null && baseList.getDataList().size() > 0) {
                for (int i = 0; i < baseList.getDataList().size(); i++) {

                    baseList.getDataList().get(i).setName("早退");
                }
                mRecycler.setVisibility(View.VISIBLE);
                dataList.addAll(baseList.getDataList());
                mRecycler.setAdapter(chidaoRecycAdapter);
                chidaoRecycAdapter.notifyItemRangeChanged(0, dataList.size());

            } else {
                mRecycler.setVisibility(View.GONE);
            }
        } else if (type == 1) {
            setTitleContent("考勤登记");
            if (baseList.getDataList() != null && baseList.getDataList().size() > 0) {

                mRecycler.setVisibility(View.VISIBLE);
                dataList.addAll(baseList.getDataList());
                mRecycler.setAdapter(chuqinRecycAdapter);
                chuqinRecycAdapter.notifyItemRangeChanged(0, dataList.size());

            } else {
                mRecycler.setVisibility(View.GONE);
            }

        } else if (type == 2 || type == 3 || type == 4 || type == 5 || type == 7 || type == 9) {
            if (type == 2) {
                setTitleContent("加班");
            } else if (type == 3) {
                setTitleContent("请假");
            } else if (type == 4) {
                setTitleContent("调休");
            } else if (type == 5) {
                setTitleContent("顶岗");
            } else if (type == 7) {
                setTitleContent("甲方加班");
            } else if (type == 9) {
                setTitleContent("旷工");
            } else if (type == 6) {
                setTitleContent("计件");
            }

            // configList now refers to the server's list, which may be null; onOptionPicker checks
            // for that.
            configList = baseList.getConfigList();
            if (baseList.getDataList() != null && baseList.getDataList().size() > 0) {
                mRecycler.setVisibility(View.VISIBLE);
                dataList.addAll(baseList.getDataList());
                mRecycler.setAdapter(typeRecycAdapter);
                typeRecycAdapter.notifyItemRangeChanged(0, dataList.size());

            } else {
                mRecycler.setVisibility(View.GONE);
            }

        } else if (type == 6) {
            if (baseList.getDataList() != null && baseList.getDataList().size() > 0) {
                mRecycler.setVisibility(View.VISIBLE);
                dataList.addAll(baseList.getDataList());
                mRecycler.setAdapter(jiJianRecycAdapter);
                jiJianRecycAdapter.notifyItemRangeChanged(0, dataList.size());

            } else {
                mRecycler.setVisibility(View.GONE);
            }

        }else if (type == 11) {
            setTitleContent("指定金额");
            // Amount rows also take their options from the response.
            configList = baseList.getConfigList();

            if (baseList.getDataList() != null && baseList.getDataList().size() > 0) {
                mRecycler.setVisibility(View.VISIBLE);
                dataList.addAll(baseList.getDataList());
                mRecycler.setAdapter(zhiDingJinEAdapter);
                zhiDingJinEAdapter.notifyItemRangeChanged(0, dataList.size());

            } else {
                mRecycler.setVisibility(View.GONE);
            }

        }
        // Listeners are registered on every adapter, including those not attached, once the rows
        // are loaded.
        event();
    }

    /**
     * Each listener either records the row index and opens a picker, or writes the value the
     * adapter reports straight into dataList and refreshes.
     */
    private void event() {
        // 出勤时间
        typeRecycAdapter.setonItemClickListener(new TypeRecycAdapter.onItemClickListener() {
            @Override
            public void ChooseTime(View view, int position) {
                itemPosition = position;
                setTimePicker();
            }

            @Override
            public void ChooseType(View view, int name, int pos, int id) {
                // The second argument of ChooseType is used as the row index for the type picker.
                itemPosition = name;
                onOptionPicker();
            }
        });
        // 考勤登记
        chuqinRecycAdapter.setonItemClickListener(new ChuqinRecycAdapter.onItemClickListener() {
            @Override
            public void ChooseTime(View view, int position) {
                itemPosition = position;
                setTimePicker();
            }
        });
        // 迟到
        chidaoRecycAdapter.setonItemClickListener(new ChidaoRecycAdapter.onItemClickListener() {
            @Override
            public void Check(final Context context, final int position, final String trim, int time, int date) {

                if (kaoqinComputeType == 2) {
                    int chooseTime = time * 60 + date;
                    int itemTime;
                    if (TextUtils.isEmpty(trim)) {
                        itemTime = Integer.valueOf(0);
                    } else {
                        itemTime = Integer.valueOf(trim);
                    }

                    if (computeType == 1) {
                        itemTime = itemTime * 1;
                    } else if (computeType == -1) {
                        itemTime = itemTime * -1;
                    } else {
                        itemTime = itemTime * 0;
                    }

                    if (chooseTime + itemTime < 0) {
                        final SelfDialog selfDialog = new SelfDialog(KQGZMonthDetialEditActivity.this);
                        selfDialog.setTitle(" ");
                        selfDialog.setMessage("正常出勤时长已小于0,是否确认？");
                        selfDialog.setYesOnclickListener("确定", new SelfDialog.onYesOnclickListener() {
                            @Override
                            public void onYesClick() {
                                // Only confirming stores the entered text; the stored value is the
                                // raw trim string, not the signed minutes.
                                selfDialog.dismiss();
                                dataList.get(position).setTimeStr("");
                                dataList.get(position).setTimeStr(trim);
                                chidaoRecycAdapter.notifyItemRangeChanged(0, dataList.size());
                            }
                        });
                        selfDialog.show();


                    } else {
                        dataList.get(position).setTimeStr("");
                        dataList.get(position).setTimeStr(trim);
                        chidaoRecycAdapter.notifyItemRangeChanged(0, dataList.size());
                    }
                } else {
                    dataList.get(position).setTimeStr("");
                    dataList.get(position).setTimeStr(trim);
                    chidaoRecycAdapter.notifyItemRangeChanged(0, dataList.size());
                }
            }
        });
        // Amount rows: Check1 stores the amount in timeStr, which submit sends (an empty amount
        // becomes "0,"), and Check2 stores the remark sent in descs.
        zhiDingJinEAdapter.setonItemClickListener(new ZhiDingJinEAdapter.onItemClickListener() {
            @Override
            public void Check1(Context context, int position, String s) {
                dataList.get(position).setTimeStr(s);
                chidaoRecycAdapter.notifyItemRangeChanged(0, dataList.size());
            }

            @Override
            public void Check2(Context context, int position, String s) {
                dataList.get(position).setDesc(s);
                chidaoRecycAdapter.notifyItemRangeChanged(0, dataList.size());
            }
        });

    }

    /**
     * 月份考勤-员工信息修改-成功
     */
    @Override
    public void K103906SuccessInfo(BaseList baseList) {
        // An empty message means success: a toast is shown and the screen closes. Any other
        // message appears as the title of a dialog and the screen stays open, so the rows can be
        // edited and saved again.
        if (TextUtils.isEmpty(baseList.getMsg())) {
            ToastUtil.showToast(KQGZMonthDetialEditActivity.this, "操作成功", "");
            finish();
        } else {
            final SelfDialog selfDialog = new SelfDialog(KQGZMonthDetialEditActivity.this);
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
