/*
 * Shows one member's attendance records of a single kind (type) for a department and date, lets
 * the user edit them, and saves them. setUpData reads the intent extras, builds adapters over a
 * shared dataList and asks k103912Presenter for the detail. K103912SuccessInfo fills dataList,
 * sets the title, attaches the adapter matching type and registers row callbacks through event().
 * Those callbacks and the two pickers edit the row at itemPosition. The save button runs submit,
 * which checks the rows, joins their fields into delimited strings and sends them through
 * k103906Presenter; K103906SuccessInfo then closes the screen.
 */
package com.peltemex.zmn.presentation.ui.deptmanage.kaoqin.month;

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

public class MonthDetialEdit extends BaseTitelActivity implements K103912Presenter.K103912View, K103906Presenter.K103906View {

    /**
     * The leave block (ly_tip, tv_qingjiaDesc and lv_record) is shown only when the response
     * carries a leave description; mRecycler holds the editable rows.
     */
    @BindView(R.id.ly_tip)
    LinearLayout ly_tip;   //请假记录
    @BindView(R.id.tv_qingjiaDesc)
    TextView tv_qingjiaDesc;   //请假记录
    @BindView(R.id.lv_record)
    ListView4ScrollView lv_record;  //请假记录
    @BindView(R.id.month_recycler)
    RecyclerView mRecycler;   //其他

    /**
     * Every adapter here except monthDescRecordAdapter wraps the same dataList instance, so an
     * edit made through any of them is what submit later reads; only the adapter matching type is
     * attached to mRecycler.
     */
    private ChidaoRecycAdapter chidaoRecycAdapter;  //迟到早退
    private TypeRecycAdapter typeRecycAdapter;  //加班类型
    private ChuqinRecycAdapter chuqinRecycAdapter;  //考勤登记
    private MonthDescRecordAdapter monthDescRecordAdapter;  //请假记录adapter
    private JiJianRecycAdapter jiJianRecycAdapter;  //计件类型
    private ZhiDingJinEAdapter zhiDingJinEAdapter;  //指定金额类型
    /**
     * k103912Presenter loads the day's records and k103906Presenter saves the edits; this activity
     * is passed to both as the view that receives their success callbacks.
     */
    private K103912Presenter k103912Presenter;
    private K103906Presenter k103906Presenter;
    /**
     * Options for the type picker, replaced by the response's list for types 2, 3, 4, 5, 7, 9 and
     * 11 and left empty for the rest, in which case onOptionPicker shows nothing.
     */
    private List<ConfigList> configList;  //配置列表
    private List<TypeList> qingjiaList;  //请假记录列表
    /**
     * One entry per shift row, appended in K103912SuccessInfo, edited in place by the pickers and
     * adapter callbacks, and serialized by submit.
     */
    private List<DataList> dataList;  //数据列表

    private int deptId = 0; //部门id
    private int userId = 0;  //成员id
    private String dateQuery = "";  //日期
    /**
     * Record kind from the intent; it chooses the title, the adapter, the validation and how
     * submit encodes each row.
     */
    private int type = 0;  //类型
    /**
     * Set from the response; only the value 2 turns on the check that an edit does not push the
     * normal attendance time below zero.
     */
    private int kaoqinComputeType = 0;  //考勤计算方式
    /**
     * Set from the response; 1 or -1 is the sign applied to an edited duration in that check, and
     * any other value makes the edit count as zero.
     */
    private int computeType = 0;  //小时制带正负号
    /**
     * Earlier work time as hours and minutes, read by setTimePicker as hours*60+minutes.
     */
    private  int workSum11  = 0;
    private int workSum12 = 0;

    /**
     * Called by the ButterKnife binding for the save button; the switch routes only that id to
     * submit.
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
     * Entry i of every joined string comes from row i of dataList, so the server can pair them by
     * position; a failed check shows a toast and returns before any request is sent.
     */
    private boolean submit() {
        //加班  请假 调休    顶岗    甲方加班     旷工
        if (type == 2 || type == 3 || type == 4 || type == 5 || type == 7||type == 9) {
            // A row passes only when its type and duration are both set or both empty: typeId 0
            // with timeStr 01:00 stops with the type toast, typeId 3 with no timeStr stops with
            // the duration toast.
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
        // Each value is followed by its separator. Example for type 2 with rows (shift 3, typeId
        // 1, 01:30, no desc) and (shift 5, typeId 0, no time, desc x): shiftId 3,5, typeId 1,0,
        // timeStr 01:30,00:00, and desc null||x|| each keeping their trailing separator.
        String shiftId = "";
        String typeId = "";
        String timeStr = "";
        String desc = "";
        // These two stay empty unless type is 6.
        String jijianIdstr = "";
        String jijianStrAll = "";
        for (int i = 0; i < dataList.size(); i++) {
            shiftId += dataList.get(i).getShiftId() + ",";
            // For these types each row's type id is sent as 0, not the row's own value.
            if (type == 1 || type == 6 ||type == 8 ||type == 10 ||type == 11) {
                typeId += 0 + ",";
            } else {
                typeId += dataList.get(i).getTypeId() + ",";
            }
            // An empty description is sent as the literal text null so the || separated list still
            // has one entry per row.
            if (TextUtils.isEmpty(dataList.get(i).getDesc())){
                desc += "null" + "||";
            }else {
                desc += dataList.get(i).getDesc() + "||";
            }
            // For piecework, row items (id 4, count 2) and (id 7, count 3) give jijianStr 4,7, and
            // countS 2,3, and the row's timeStr becomes 5.
            if (type==6){
                String jijianStr = "";   //该记录下多个计件id字符串
                String countS = "";  //该记录下多个计件数量转换的字符串
                int countSum = 0;    //该记录计件总数，作为该记录的timeStr
                for (int j=0;j<dataList.get(i).getJijianList().size();j++){
                    jijianStr += dataList.get(i).getJijianList().get(j).getDataId()+",";
                    countS += dataList.get(i).getJijianList().get(j).getCount()+",";
                    countSum += dataList.get(i).getJijianList().get(j).getCount();
                }
                // A row with no items keeps whatever timeStr it already had instead of getting 0.
                if (!dataList.get(i).getJijianList().isEmpty()) dataList.get(i).setTimeStr(String.valueOf(countSum));
                dataList.get(i).setJijianIdStr(jijianStr);  //该记录下多个计件id字符串
                dataList.get(i).setJijianStr(countS);   //该记录下多个计件数量转换的字符串
                // Each row's group ends with |, so the i-th group of jijianIdstr and jijianStrAll
                // belongs to the i-th shift.
                jijianIdstr+= dataList.get(i).getJijianIdStr()+"|";
                jijianStrAll+= dataList.get(i).getJijianStr()+"|";
            }
            // An empty duration still adds an entry so timeStr stays aligned with shiftId: "0,"
            // for type 11 and "00:00," for the rest. For type 6 it is the row's total count set
            // above, or nothing for a row without items.
            if (TextUtils.isEmpty(dataList.get(i).getTimeStr())) {
                if (type==6){
                }else if(type==11){
                    timeStr += "0,";
                }else {
                    timeStr += "00:00,";
                }
            } else {
                timeStr += dataList.get(i).getTimeStr() + ",";
            }
        }
        // Only the success result is handled here, in K103906SuccessInfo, which closes the screen.
        k103906Presenter.KaoqinDayInfoEdit(userId, deptId, dateQuery, type, shiftId, typeId, timeStr, desc,jijianIdstr,jijianStrAll);
        return false;
    }

    /**
     * Sets up the back arrow and a vertical layout; no adapter is attached until the response
     * fixes which rows to show.
     */
    @Override
    protected void setUpView() {
        initTitle();
        showTitleLeft(true);
        titleLeftFl.setOnClickListener(view -> onBackPressed());
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        mRecycler.setLayoutManager(linearLayoutManager);
    }

    @Override
    protected int setLayoutResourceID() {
        return R.layout.activity_month_detail_edit;
    }

    /**
     * Missing int extras default to 0. The type 6 title is set here because the type 6 branch of
     * K103912SuccessInfo sets none.
     */
    @Override
    protected void setUpData() {
        Intent intent = getIntent();
        deptId = intent.getIntExtra("deptId", 0);
        userId = intent.getIntExtra("userId", 0);
        dateQuery = intent.getStringExtra("dateQuery");
        type = intent.getIntExtra("type", 0);
        if(type==6){
            setTitleContent("计件");
        }
        configList = new ArrayList<>();
        qingjiaList = new ArrayList<>();
        // qingjiaList and dataList are afterwards only cleared or appended to, never reassigned,
        // so the adapters built on them here show the response data.
        monthDescRecordAdapter = new MonthDescRecordAdapter(this, qingjiaList);
        dataList = new ArrayList<>();
        chidaoRecycAdapter = new ChidaoRecycAdapter(this, dataList);
        chuqinRecycAdapter = new ChuqinRecycAdapter(this, dataList);
        typeRecycAdapter = new TypeRecycAdapter(this, dataList);
        jiJianRecycAdapter = new JiJianRecycAdapter(this, dataList);
        zhiDingJinEAdapter = new ZhiDingJinEAdapter(this, dataList);
        k103912Presenter = new K103912PresenterImpl(this, this);
        k103906Presenter = new K103906PresenterImpl(this, this);
        // The only request made on start; row listeners are registered after its answer, in
        // event().
        k103912Presenter.KqCheckInfoDetail(deptId, userId, dateQuery, type);
    }

    /**
     * Shows a 24-hour picker limited to 00:00–23:59 and writes the pick as hour:minute into the
     * row at itemPosition, which the caller must set before calling.
     */
    public void setTimePicker() {
        TimePicker picker = new TimePicker(this, TimePicker.HOUR_24);
        picker.setRangeStart(0, 0);//00:00
        picker.setRangeEnd(23, 59);//23:59
        picker.setTopLineVisible(false);
        picker.setLineVisible(false); //中间线是否可显示
        picker.setWheelModeEnable(false);
        picker.setOnTimePickListener(new TimePicker.OnTimePickListener() {
            @Override
            public void onTimePicked(final String hour, String minute) {
                // Attendance registration (type 1) stores the time as is and refreshes the chuqin
                // list; every other type refreshes typeRecycAdapter.
                if (type==1){
                    dataList.get(itemPosition).setTimeStr(hour + ":" + minute);
                    chuqinRecycAdapter.notifyItemRangeChanged(0, dataList.size());
                }else if (kaoqinComputeType==2){
                    //要整算时长
                    int time = Integer.valueOf(hour)*60+Integer.valueOf(minute);  //目前的时长
                    // Example: a pick of 01:30 gives time 90; with computeType -1, num is -90 and
                    // the dialog appears when the earlier total is under 90 minutes, while
                    // computeType 1 adds time and cannot lower the sum.
                    int workSum = workSum11*60+workSum12;  //之前的工作时长
                    int num = 0;  //判断之前的工作时长是否可以减去修改后的时长
                    if ((computeType==1)||(computeType==-1)){
                        num= time*computeType  ;
                    }else {
                        num = time*0;
                    }
                    // Below zero the new time is written only in the dialog's yes callback; if the
                    // user does not confirm, the row keeps its old value.
                    if (workSum+num<0){  //工作时长不能计算
                        SelfDialog selfDialog = new SelfDialog(MonthDetialEdit.this);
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
                    }else {
                        dataList.get(itemPosition).setTimeStr("");
                        dataList.get(itemPosition).setTimeStr(hour + ":" + minute);
                        typeRecycAdapter.notifyItemRangeChanged(0, dataList.size());
                    }
                }else {
                    dataList.get(itemPosition).setTimeStr("");
                    dataList.get(itemPosition).setTimeStr(hour + ":" + minute);
                    typeRecycAdapter.notifyItemRangeChanged(0, dataList.size());
                }
            }
        });
        picker.show();
    }

    /**
     * Names are listed in configList order so the picked index maps straight back to configList;
     * nothing is shown when the list is null or empty.
     */
    private void onOptionPicker() {
        if (configList != null && configList.size() > 0) {
            List<String> dataS = new ArrayList<>();
            for (int i = 0; i < configList.size(); i++) {
                dataS.add(configList.get(i).getName());
            }
            SinglePicker<String> picker = new SinglePicker<>(this, dataS);
            picker.setCanLoop(false);//禁用循环
            picker.setLineVisible(true);//显示横线
            picker.setTextSize(16);
            picker.setSelectedIndex(8);
            picker.setWheelModeEnable(false);

            //启用权重 设置权重之后 每个item的宽度将按照设置的权重进行变化
            // setWeightWidth 中的值代表相对于其他列的权重
            //比如三列 第一列设置权重2  后两列权重各为1 那么比例为2:1:1
            picker.setItemWidth(300);
            picker.setWeightEnable(true);
            picker.setWeightWidth(1);
            picker.setSelectedTextColor(getResources().getColor(R.color.aqua));
            picker.setUnSelectedTextColor(getResources().getColor(R.color.black_1f));
            picker.setOnItemPickListener(new OnItemPickListener<String>() {
                @Override
                public void onItemPicked(int index, String item) {
                    // Stores both the display name and the config's dataId; submit sends the id,
                    // and an id of 0 counts as no type chosen.
                    dataList.get(itemPosition).setTypeName(item);
                    dataList.get(itemPosition).setTypeId(configList.get(index).getDataId());
                    typeRecycAdapter.notifyItemRangeChanged(0, dataList.size());
                }
            });
            picker.show();
        }
    }

    /**
     * Saves the compute settings used by the edit checks, then shows or hides the leave block.
     * Next it appends the returned rows to dataList, sets the title and attaches the adapter for
     * type, hiding the list when no rows arrive. A type outside the handled values adds no rows
     * and attaches nothing.
     */
    @Override
    public void K103912SuccessInfo(BaseList baseList) {
        kaoqinComputeType = baseList.getKaoqinComputeType();
        computeType = baseList.getComputeType();
        if (TextUtils.isEmpty(baseList.getQingjiaDesc())) {
            ly_tip.setVisibility(View.GONE);
        } else {
            ly_tip.setVisibility(View.VISIBLE);
            tv_qingjiaDesc.setText(baseList.getQingjiaDesc());
            // The old leave entries are cleared first; the record list gets its adapter only when
            // new entries exist.
            if (qingjiaList != null) {
                qingjiaList.clear();
            }
            if (baseList.getQingjiaList() != null && baseList.getQingjiaList().size() > 0) {
                qingjiaList.addAll(baseList.getQingjiaList());
                lv_record.setAdapter(monthDescRecordAdapter);
                monthDescRecordAdapter.notifyDataSetChanged();
            }
        }
        // Types 8 and 10 share the chidao adapter and differ only in the title and the name
        // written onto each row.
        if (type==8){
            setTitleContent("迟到");
            if (baseList.getDataList() != null && baseList.getDataList().size() > 0) {
                for (int i=0;i<baseList.getDataList().size();i++){
                    baseList.getDataList().get(i).setName("迟到");
                }
                mRecycler.setVisibility(View.VISIBLE);
                dataList.addAll(baseList.getDataList());
                mRecycler.setAdapter(chidaoRecycAdapter);
                chidaoRecycAdapter.notifyItemRangeChanged(0, dataList.size());
            } else {
                mRecycler.setVisibility(View.GONE);
            }
        }else if (type==10){
            setTitleContent("早退");
            if (baseList.getDataList() != null && baseList.getDataList().size() > 0) {
                for (int i=0;i<baseList.getDataList().size();i++){
                    baseList.getDataList().get(i).setName("早退");
                }
                mRecycler.setVisibility(View.VISIBLE);
                dataList.addAll(baseList.getDataList());
                mRecycler.setAdapter(chidaoRecycAdapter);
                chidaoRecycAdapter.notifyItemRangeChanged(0, dataList.size());
            } else {
                mRecycler.setVisibility(View.GONE);
            }
        } else if (type==1) {  //考勤登记
            setTitleContent("考勤登记");
            if (baseList.getDataList() != null && baseList.getDataList().size() > 0) {
                mRecycler.setVisibility(View.VISIBLE);
                dataList.addAll(baseList.getDataList());
                mRecycler.setAdapter(chuqinRecycAdapter);
                chuqinRecycAdapter.notifyItemRangeChanged(0, dataList.size());
            } else {
                mRecycler.setVisibility(View.GONE);
            }
        } else if (type==2 || type==3 || type==4 ||type==5 || type==7 || type==9 ) {  //加班 请假 调休  顶岗   甲方加班    旷工
            if (type==2){
                setTitleContent("加班");
            }else if(type==3){
                setTitleContent("请假");
            }else if(type==4){
                setTitleContent("调休");
            }else if(type==5){
                setTitleContent("顶岗");
            }else if(type==7){
                setTitleContent("甲方加班");
            }else if(type==9){
                setTitleContent("旷工");
            }else if(type==6){
                setTitleContent("计件");
            }
            configList = baseList.getConfigList();
            if (baseList.getDataList() != null && baseList.getDataList().size() > 0) {
                mRecycler.setVisibility(View.VISIBLE);
                dataList.addAll(baseList.getDataList());
                mRecycler.setAdapter(typeRecycAdapter);
                typeRecycAdapter.notifyItemRangeChanged(0, dataList.size());
            } else {
                mRecycler.setVisibility(View.GONE);
            }
        } else if (type==6) {  //计件
            if (baseList.getDataList() != null && baseList.getDataList().size() > 0) {
                mRecycler.setVisibility(View.VISIBLE);
                dataList.addAll(baseList.getDataList());
                mRecycler.setAdapter(jiJianRecycAdapter);
                jiJianRecycAdapter.notifyItemRangeChanged(0, dataList.size());
            } else {
                mRecycler.setVisibility(View.GONE);
            }
        } else if (type==11) {  //指定金额
            setTitleContent("指定金额");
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
        // Registers the row callbacks now that dataList and configList hold the response data.
        event();
    }

    /**
     * Row index shared by the callbacks and the pickers: each callback sets it before opening a
     * picker, and the picker writes to dataList at that index when a value is chosen.
     */
    private int itemPosition = 0;

    /**
     * Type and time taps record the row and open a picker, while the lateness and amount adapters
     * hand their value over together with the row position and are written directly.
     */
    private void event() {
        typeRecycAdapter.setonItemClickListener(new TypeRecycAdapter.onItemClickListener() {
            @Override
            public void ChooseType(View view, int position, int typeId, int recordType) {
                itemPosition = position;
                onOptionPicker();
            }
            @Override
            public void ChooseTime(View view, int position) {
                itemPosition = position;
                setTimePicker();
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
            public void Check(Context context, int position, String minuteStr,int workSum11 ,int workSum12) {
                //要整算时长
                if (kaoqinComputeType==2){
                    int time = workSum11*60+workSum12;  //目前的时长
                    int min = 0;  //判断之前的工作时长是否可以减去修改后的时长
                    // An empty entry counts as no change, so only the existing time decides
                    // whether the dialog opens.
                    if (TextUtils.isEmpty(minuteStr)){
                        min = 0 * computeType;
                    }else if ((computeType==1)||(computeType==-1)){
                        min = Integer.valueOf(minuteStr) * computeType;
                    }else {
                        min = Integer.valueOf(minuteStr) * 0;
                    }
                    if (time+min<0){  //工作时长不能计算
                        SelfDialog selfDialog = new SelfDialog(MonthDetialEdit.this);
                        selfDialog.setTitle(" ");
                        selfDialog.setMessage("正常出勤时长已小于0,是否确认？");
                        selfDialog.setYesOnclickListener("确定", new SelfDialog.onYesOnclickListener() {
                            @Override
                            public void onYesClick() {
                                selfDialog.dismiss();
                                dataList.get(position).setTimeStr("");
                                dataList.get(position).setTimeStr(minuteStr);
                                chidaoRecycAdapter.notifyItemRangeChanged(0, dataList.size());
                            }
                        });
                        selfDialog.show();
                    }else {
                        dataList.get(position).setTimeStr("");
                        dataList.get(position).setTimeStr(minuteStr);
                        chidaoRecycAdapter.notifyItemRangeChanged(0, dataList.size());
                    }
                }else {
                    dataList.get(position).setTimeStr("");
                    dataList.get(position).setTimeStr(minuteStr);
                    chidaoRecycAdapter.notifyItemRangeChanged(0, dataList.size());
                }
            }
        });
        zhiDingJinEAdapter.setonItemClickListener(new ZhiDingJinEAdapter.onItemClickListener() {
            @Override
            public void Check1(Context context, int position, String amount) {
                // For type 11 the amount goes into timeStr, which submit sends in the duration
                // position, and the remark goes into desc.
                dataList.get(position).setTimeStr(amount);
                chidaoRecycAdapter.notifyItemRangeChanged(0, dataList.size());
            }

            @Override
            public void Check2(Context context, int position, String desc) {
                dataList.get(position).setDesc(desc);
                chidaoRecycAdapter.notifyItemRangeChanged(0, dataList.size());
            }
        });
    }

    /**
     * Shows a success toast and closes the activity, returning to the screen that opened it.
     */
    @Override
    public void K103906SuccessInfo(BaseList baseList) {
        ToastUtil.showToast(this, "操作成功", "");
        finish();
    }
}
