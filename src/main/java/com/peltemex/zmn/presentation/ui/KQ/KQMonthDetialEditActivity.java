/*
 * Loads, edits and saves a list of shift rows for the deptId, userId, dateQuery and type passed in
 * the launching Intent. setUpData asks the K103912 presenter for the rows. K103912SuccessInfo
 * fills dataList, picks one of five adapters and a title from type, then calls event() to register
 * the row callbacks. Those callbacks remember the row in itemPosition and open a time picker or a
 * type picker, or write typed values straight into dataList. The save button runs submit, which
 * checks the rows and flattens dataList into delimited strings for the K103906 presenter;
 * K103906SuccessInfo then closes the screen or shows the returned message.
 */
package com.peltemex.zmn.presentation.ui.KQ;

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

public class KQMonthDetialEditActivity extends BaseTitelActivity implements K103912Presenter.K103912View, K103906Presenter.K103906View {
    @BindView(R.id.month_recycler)
    RecyclerView mRecycler;
    @BindView(R.id.ly_tip)
    LinearLayout ly_tip;
    @BindView(R.id.lv_record)
    ListView4ScrollView lv_record;
    @BindView(R.id.tv_qingjiaDesc)
    TextView tv_qingjiaDesc;
    /**
     * Rows shown by whichever adapter is attached. Every adapter is built over this list in
     * setUpData, the pickers and callbacks write edits into its entries, and submit reads them
     * back.
     */
    private List<DataList> dataList;
    private K103912Presenter k103912Presenter;
    /**
     * deptId, userId and dateQuery come from the Intent in setUpData and are passed unchanged to
     * both presenters.
     */
    private int deptId = 0;
    private int userId = 0;
    private String dateQuery = "";
    /**
     * Entry type from the Intent, handled here as 1 through 11. It picks the title, the adapter,
     * how the time picker behaves, the checks in submit and how type ids and times are encoded.
     */
    private int type = 0;
    /**
     * Set from the K103912 response. A value of 2 makes the time picker and the late-row callback
     * compute a resulting duration and ask for confirmation when it falls below zero.
     */
    private int kaoqinComputeType = 0;
    /**
     * Sign from the K103912 response, applied to an entered duration in those checks: 1 adds it,
     * -1 subtracts it, and any other value counts it as 0.
     */
    private int computeType = 0;
    private TypeRecycAdapter typeRecycAdapter;
    private ChuqinRecycAdapter chuqinRecycAdapter;
    private ChidaoRecycAdapter chidaoRecycAdapter;
    private ZhiDingJinEAdapter zhiDingJinEAdapter;
    private JiJianRecycAdapter jiJianRecycAdapter;
    /**
     * Options for the type picker. It is replaced by the response's list for types 2, 3, 4, 5, 7,
     * 9 and 11, so it can become null, which onOptionPicker checks for.
     */
    private List<ConfigList> configList;
    /**
     * workSum11 and workSum12 enter the time picker's check as workSum11 * 60 + workSum12.
     */
    private int workSum11 = 0;
    private int workSum12 = 0;
    /**
     * Index of the row whose callback fired last. The pickers return their results later and use
     * it to find the dataList entry to update.
     */
    private int itemPosition = 0;
    /**
     * Records for the tip list, refilled from each response that carries a non-empty description.
     */
    private List<TypeList> qingjiaList;
    private MonthDescRecordAdapter monthDescRecordAdapter;
    private K103906Presenter k103906Presenter;
    /**
     * Only the save button is routed here, through the view binding's click listener.
     */
    @OnClick({R.id.btn_save})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.btn_save:
                submit();
                break;

        }
    }

    private boolean submit() {
        // For these types a row must have both a type id and a time, or neither. The first row
        // with only one of them shows a toast naming its shift and stops the save before any
        // request is made.
        if (type == 2 || type == 3 || type == 4 || type == 5 || type == 7 || type == 9) {
            for (int i = 0; i < dataList.size(); i++) {
                if (dataList.get(i).getTypeId() == 0 && !TextUtils.isEmpty(dataList.get(i).getTimeStr())) {
                    ToastUtil.showToast(KQMonthDetialEditActivity.this, dataList.get(i).getShiftName() + "类型不能为空！", "");
                    return false;
                } else if (dataList.get(i).getTypeId() != 0 && TextUtils.isEmpty(dataList.get(i).getTimeStr())) {
                    ToastUtil.showToast(KQMonthDetialEditActivity.this, dataList.get(i).getShiftName() + "时长不能为空！", "");
                    return false;
                }
            }
        }
        // Each row adds one entry to every string, in row order. Shift and type ids end with a
        // comma and descriptions with "||", so two rows with shift ids 5 and 7 and descriptions
        // empty and "x" give "5,7," and "null||x||".
        String shiftIdStr = "";
        String typeIdStr = "";
        String TimeStr = "";
        String descStr = "";
        String jijianIdStr = "";
        String jijianStr = "";
        for (int i = 0; i < dataList.size(); i++) {
            shiftIdStr += dataList.get(i).getShiftId() + ",";
            //这些类型不提交类型id，统一传0
            if (type == 1 || type == 6 || type == 8 || type == 10 || type == 11) {
                typeIdStr += 0 + ",";
            } else {
                typeIdStr += dataList.get(i).getTypeId() + ",";
            }
            // An empty description is sent as the text "null" so the "||" list keeps one slot per
            // row.
            if (TextUtils.isEmpty(dataList.get(i).getDesc())) {
                descStr += "null||";
            } else {
                descStr += dataList.get(i).getDesc() + "||";
            }
            // Piece-work rows also send per-item lists: item ids and counts joined by commas, with
            // one "|" group per row. Items (3, count 2) and (4, count 5) give "3,4," and "2,5,"
            // and set the row's time to "7"; a row with no items adds just "|" and keeps its time.
            if (type == 6) {
                String dataidstr = "";
                String jjstr = "";
                int countSum = 0;
                for (int j = 0; j < dataList.get(i).getJijianList().size(); j++) {
                    dataidstr += dataList.get(i).getJijianList().get(j).getDataId() + ",";
                    jjstr += dataList.get(i).getJijianList().get(j).getCount() + ",";
                    countSum += dataList.get(i).getJijianList().get(j).getCount();
                }
                // The summed count replaces the row's previous time and is written back into the
                // row, so the time string below picks it up.
                if (!dataList.get(i).getJijianList().isEmpty()) dataList.get(i).setTimeStr(String.valueOf(countSum));
                // The joined strings are stored on the row and then read back to build the request
                // fields.
                dataList.get(i).setJijianIdStr(dataidstr);
                dataList.get(i).setJijianStr(jjstr);
                jijianIdStr += dataList.get(i).getJijianIdStr() + "|";
                jijianStr += dataList.get(i).getJijianStr() + "|";
            }
            // A row without a time still gets a placeholder, "0," for type 11 and "00:00,"
            // otherwise, so TimeStr keeps one entry per row. Type 6 sends the row's total count.
            if (!TextUtils.isEmpty(dataList.get(i).getTimeStr())) {
                TimeStr += dataList.get(i).getTimeStr() + ",";
            } else {
                if (type != 6) {//计件有特殊逻辑
                    if (type == 11) {//指定金额没有时间数据
                        TimeStr += 0 + ",";
                    } else {
                        TimeStr += "00:00,";
                    }
                }
            }
        }
        // The presenter was built with this activity as its K103906View, whose K103906SuccessInfo
        // shows the outcome.
        k103906Presenter.KaoqinDayInfoEdit(userId,deptId,dateQuery,type,shiftIdStr,typeIdStr,TimeStr,descStr,jijianIdStr,jijianStr);
        return false;
    }
    @Override
    protected void setUpView() {
        initTitle();
        showTitleLeft(true);
        // Tapping the left title area goes back the same way as the system back key.
        titleLeftFl.setOnClickListener(v->
                onBackPressed()
        );
        // The list is vertical. An adapter is attached only after the K103912 response arrives.
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        mRecycler.setLayoutManager(layoutManager);
    }

    @Override
    protected void setUpData() {
        // Missing int extras default to 0. A missing dateQuery leaves it null, and it is passed on
        // that way.
        Intent intent = getIntent();
        deptId = intent.getIntExtra("deptId", 0);
        userId = intent.getIntExtra("userId", 0);
        dateQuery = intent.getStringExtra("dateQuery");
        type = intent.getIntExtra("type", 0);
        // Only piece-work gets its title here; every other type sets its title in
        // K103912SuccessInfo.
        if (type == 6) {
            setTitleContent("计件");
        }
        // Lists and adapters are created before the request so that the response handler and
        // event() can use them.
        configList = new ArrayList<>();
        qingjiaList = new ArrayList<>();
        monthDescRecordAdapter = new MonthDescRecordAdapter(this,qingjiaList);
        dataList = new ArrayList<>();
        chidaoRecycAdapter = new ChidaoRecycAdapter(this, dataList);
        chuqinRecycAdapter = new ChuqinRecycAdapter(this, dataList);
        typeRecycAdapter = new TypeRecycAdapter(this, dataList);
        jiJianRecycAdapter = new JiJianRecycAdapter(this, dataList);
        zhiDingJinEAdapter = new ZhiDingJinEAdapter(this, dataList);
        // Both presenters take this activity as context and as their view callback.
        k103912Presenter = new K103912PresenterImpl(this, this);
        k103906Presenter = new K103906PresenterImpl(this,this);
        // Starts the load; the list stays empty until K103912SuccessInfo runs.
        k103912Presenter.KqCheckInfoDetail(deptId, userId, dateQuery, type);
    }

    /**
     * @Description: 时间点选择器
     */
    public void setTimePicker() {
        // Hours 0 to 23 and minutes 0 to 59 can be picked. The result is stored as "hour:minute"
        // text on the row at itemPosition.
        TimePicker picker = new TimePicker(this, 3);
        picker.setRangeStart(0, 0);//开始范围 时分
        picker.setRangeEnd(23, 59);//结束范围 时分
        picker.setTopLineVisible(false);
        picker.setLineVisible(false);
        picker.setWheelModeEnable(false);
        picker.setOnTimePickListener(new TimePicker.OnTimePickListener() {
            @Override
                public void onTimePicked(String hour, String minute) {
                // Attendance registration stores the picked time directly, with no duration check.
                if (type == 1) {//出勤登记，两个值都需要拼接
                    dataList.get(itemPosition).setTimeStr(hour + ":" + minute);
                    chuqinRecycAdapter.notifyItemRangeChanged(0, dataList.size());
                } else {
                    // Converts the pick to minutes, applies computeType's sign and adds workSum11
                    // * 60 + workSum12. For example, 01:30 with computeType -1, workSum11 1 and
                    // workSum12 0 gives 60 - 90 = -30, which needs confirmation.
                    if (kaoqinComputeType == 2) {//无正常时长
                        String totalTime = Integer.valueOf(hour) * 60 + Integer.valueOf(minute) + "";
                        int timeR = 0;
                        if (computeType == 1) {
                            timeR = Integer.valueOf(totalTime) * 1;
                        } else if (computeType == -1) {
                            timeR = Integer.valueOf(totalTime) * -1;
                        } else {
                            timeR = Integer.valueOf(totalTime) * 0;
                        }
                        int result = workSum11 * 60 + workSum12 + timeR;
                        if (result < 0) {
                            // Below zero, the row is updated only from the dialog's confirm
                            // handler; without confirming, the row keeps its old time.
                            SelfDialog selfDialog = new SelfDialog(KQMonthDetialEditActivity.this);
                            selfDialog.setTitle(" ");
                            selfDialog.setMessage("正常出勤时长已小于0,是否确认？");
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
                    } else {//有正常时长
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
     * @Description: 单项滚轮选择器
     */
    private void onOptionPicker() {
        // Does nothing when there are no options, so no type can be picked in that case.
        if (configList != null && configList.size() > 0) {
            // Names are listed in configList order, so the picked index maps straight back to
            // configList to get the id.
            List<String> list = new ArrayList<>();
            for (int i = 0; i < configList.size(); i++) {
                list.add(configList.get(i).getName());
            }
            SinglePicker<String> picker = new SinglePicker<>(this, list);
            picker.setCanLoop(false);//禁用循环
            picker.setLineVisible(true);
            picker.setTextSize(16);
            picker.setSelectedIndex(8);
            picker.setWheelModeEnable(false);
            picker.setItemWidth(300);
            picker.setWeightEnable(true);
            picker.setWeightWidth(1);
            picker.setSelectedTextColor(getResources().getColor(R.color.aqua));
            picker.setUnSelectedTextColor(getResources().getColor(R.color.black_1f));
            picker.setOnItemPickListener(new OnItemPickListener<String>() {
                @Override
                public void onItemPicked(final int index, String name) {
                    // Sets both the name and the id on the row. submit treats an id of 0 as no
                    // type chosen.
                    dataList.get(itemPosition).setTypeName(name);
                    dataList.get(itemPosition).setTypeId(configList.get(index).getDataId());
                    typeRecycAdapter.notifyItemRangeChanged(0, dataList.size());
                }
            });
            picker.show();
        }

    }

    @Override
    public void K103912SuccessInfo(BaseList baseList) {
        kaoqinComputeType = baseList.getKaoqinComputeType();//2，无正常出勤时长
        computeType = baseList.getComputeType();//校验正常出勤时长时录入时长的符号（1，-1，其他为0）
        // With no description, the tip area is hidden and qingjiaList keeps its old entries.
        if (TextUtils.isEmpty(baseList.getQingjiaDesc())) {
            ly_tip.setVisibility(View.GONE);
        } else {
            ly_tip.setVisibility(View.VISIBLE);
            tv_qingjiaDesc.setText(baseList.getQingjiaDesc());
            // The record list is cleared and refilled, and the list adapter is attached only when
            // records exist.
            if (qingjiaList != null) {
                qingjiaList.clear();
            }
            if (baseList.getQingjiaList()!=null&&baseList.getQingjiaList().size()>0){
                qingjiaList.addAll(baseList.getQingjiaList());
                lv_record.setAdapter(monthDescRecordAdapter);
                monthDescRecordAdapter.notifyDataSetChanged();
            }
        }
        //迟到控件
        if (type == 8) {//迟到
            // Late (8) and early-leave (10) rows both use chidaoRecycAdapter. Each row's name is
            // overwritten with the title text before display.
            setTitleContent("迟到");
            if (baseList.getDataList() != null && baseList.getDataList().size() > 0) {
                for (int i = 0; i < baseList.getDataList().size(); i++) {
                    baseList.getDataList().get(i).setName("迟到");
                }
                mRecycler.setVisibility(View.VISIBLE);
                // Rows are appended to dataList without clearing it first.
                dataList.addAll(baseList.getDataList());
                mRecycler.setAdapter(chidaoRecycAdapter);
                chidaoRecycAdapter.notifyItemRangeChanged(0, dataList.size());
            } else {
                mRecycler.setVisibility(View.GONE);
            }
        } else if (type == 10) {//早退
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
        } else if (type == 1) {//考勤登记
            setTitleContent("考勤登记");
            if (baseList.getDataList() != null && baseList.getDataList().size() > 0) {
                mRecycler.setVisibility(View.VISIBLE);
                dataList.addAll(baseList.getDataList());
                mRecycler.setAdapter(chuqinRecycAdapter);
                chuqinRecycAdapter.notifyItemRangeChanged(0, dataList.size());
            } else {
                mRecycler.setVisibility(View.GONE);
            }
        } else if (type == 2 || type == 3 || type == 4 || type == 5 || type == 7 || type == 9) {//加班，请假，调休，顶岗，甲方加班，旷工
            if (type == 2) {//加班
                setTitleContent("加班");
            } else if (type == 3) {//请假
                setTitleContent("请假");
            } else if (type == 4) {//调休
                setTitleContent("调休");
            } else if (type == 5) {//顶岗
                setTitleContent("顶岗");
            } else if (type == 7) {//甲方加班
                setTitleContent("甲方加班");
            } else if (type == 9) {//旷工
                setTitleContent("旷工");
            } else if (type == 6) {//计件
                setTitleContent("计件");
            }
            // The type picker's options come from this response; a null list makes onOptionPicker
            // do nothing.
            configList = baseList.getConfigList();
            if (baseList.getDataList() != null && baseList.getDataList().size() > 0) {
                mRecycler.setVisibility(View.VISIBLE);
                dataList.addAll(baseList.getDataList());
                mRecycler.setAdapter(typeRecycAdapter);
                typeRecycAdapter.notifyItemRangeChanged(0, dataList.size());
            } else {
                mRecycler.setVisibility(View.GONE);
            }
        } else if (type == 6) {//计件
            // Piece-work rows use jiJianRecycAdapter, and their item lists are read by submit.
            if (baseList.getDataList() != null && baseList.getDataList().size() > 0) {
                mRecycler.setVisibility(View.VISIBLE);
                dataList.addAll(baseList.getDataList());
                mRecycler.setAdapter(jiJianRecycAdapter);
                jiJianRecycAdapter.notifyItemRangeChanged(0, dataList.size());
            } else {
                mRecycler.setVisibility(View.GONE);
            }
        } else if (type == 11) {//指定金额
            setTitleContent("指定金额");
            // Fixed-amount rows keep their amount in timeStr and their text in desc; both are
            // filled by Check1 and Check2.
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
        // Registers row callbacks on every adapter, whichever one is attached, each time a
        // response arrives.
        event();
    }

    private void event() {
        // Each callback stores the row index before opening its picker, because the picker's
        // result arrives later.
        typeRecycAdapter.setonItemClickListener(new TypeRecycAdapter.onItemClickListener() {
            @Override
            public void ChooseTime(View view, int position) {//选择时间
                itemPosition = position;
                setTimePicker();
            }

            @Override
            public void ChooseType(View view, int position, int datatype, int kaoqinstate) {//选择类型
                itemPosition = position;
                onOptionPicker();
            }
        });
        chuqinRecycAdapter.setonItemClickListener(new ChuqinRecycAdapter.onItemClickListener() {
            @Override
            public void ChooseTime(View view, int position) {
                itemPosition = position;
                setTimePicker();
            }
        });
        chidaoRecycAdapter.setonItemClickListener(new ChidaoRecycAdapter.onItemClickListener() {
            @Override
            public void Check(final Context context, final int position, final String time, int hour, int minute) {
                if (kaoqinComputeType == 2) {//无正常时长
                    int totalTime = hour * 60 + minute;
                    int timeR = 0;
                    if (TextUtils.isEmpty(time)) {
                        timeR = 0;
                    } else {
                        timeR = Integer.valueOf(time);
                    }
                    int timeRe = 0;
                    if (computeType == 1) {
                        timeRe = Integer.valueOf(timeR) * 1;
                    } else if (computeType == -1) {
                        timeRe = Integer.valueOf(timeR) * -1;
                    } else {
                        timeRe = Integer.valueOf(timeR) * 0;
                    }
                    int result = totalTime + timeRe;
                    if (result < 0) {
                        SelfDialog selfDialog = new SelfDialog(KQMonthDetialEditActivity.this);
                        selfDialog.setTitle(" ");
                        selfDialog.setMessage("正常出勤时长已小于0,是否确认？");
                        selfDialog.setYesOnclickListener("确定", new SelfDialog.onYesOnclickListener() {
                            @Override
                            public void onYesClick() {
                                selfDialog.dismiss();
                                dataList.get(position).setTimeStr("");
                                dataList.get(position).setTimeStr(time);
                                chidaoRecycAdapter.notifyItemRangeChanged(0, dataList.size());
                            }
                        });
                        selfDialog.show();
                    } else {
                        // The row already shows what was typed; no rebind while typing.
                        dataList.get(position).setTimeStr(time);
                    }
                } else {//有正常时长
                    // Without the zero check, the typed value is stored and the list is rebound.
                    dataList.get(position).setTimeStr("");
                    dataList.get(position).setTimeStr(time);
                    chidaoRecycAdapter.notifyItemRangeChanged(0, dataList.size());
                }
            }
        });
        // Check1 stores the typed amount as the row's time string and Check2 stores its
        // description; submit reads both.
        zhiDingJinEAdapter.setonItemClickListener(new ZhiDingJinEAdapter.onItemClickListener() {
            @Override
            public void Check1(Context context, int position, String count) {
                dataList.get(position).setTimeStr(count);
                chidaoRecycAdapter.notifyItemRangeChanged(0, dataList.size());
            }

            @Override
            public void Check2(Context context, int position, String desc) {
                dataList.get(position).setDesc(desc);
                chidaoRecycAdapter.notifyItemRangeChanged(0, dataList.size());
            }
        });
    }

    @Override
    public void K103906SuccessInfo(BaseList baseList) {
        // An empty message means success: a toast appears and the screen closes. Otherwise the
        // message becomes the dialog title and the screen stays open with its edits.
        if (TextUtils.isEmpty(baseList.getMsg())){
            ToastUtil.showToast(KQMonthDetialEditActivity.this,"操作成功","");
            finish();
        }else {
            SelfDialog selfDialog = new SelfDialog(KQMonthDetialEditActivity.this);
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

    @Override
    protected int setLayoutResourceID() {
        return R.layout.activity_month_detail_edit;
    }

}
