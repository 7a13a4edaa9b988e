/*
 * Lets the user pick staff and calendar days for one shift and submit them as a schedule
 * registration. setUpData reads the shift, department and dates from the launching Intent, pads
 * the date grid with blank cells so the first date falls under its weekday, and locks the days up
 * to historyDay. Staff are picked in a chooser Activity; its result fills dataList and, on the
 * first non-empty result, switches select-all on. Day taps and the select-all button keep the
 * isChecked flags, the attendance/rest counters and isAll in step, and send builds comma-joined id
 * strings for k103903Presenter.KqUserAdd.
 */
package com.peltemex.zmn.presentation.ui.KQ;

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
import com.i100c.openlib.common.utils.ToastUtil;
import com.peltemex.zmn.Diy.DataUtils;
import com.peltemex.zmn.Diy.MyGridView;
import com.peltemex.zmn.Diy.SelfDialog;
import com.peltemex.zmn.R;
import com.peltemex.zmn.model.BaseList;
import com.peltemex.zmn.model.DataList;
import com.peltemex.zmn.model.JobStatusList;
import com.peltemex.zmn.model.TaskRegisterList;
import com.peltemex.zmn.presentation.presenter.Kq.K103903Presenter;
import com.peltemex.zmn.presentation.presenter.Kq.K103903PresenterImpl;
import com.peltemex.zmn.presentation.ui.base.BaseTitelActivity;
import com.peltemex.zmn.presentation.ui.kqgz.kaoqin.Binder.KQGZPBDateAdapter;

import java.io.Serializable;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class KQAddUserActivity extends BaseTitelActivity implements K103903Presenter.K103903View {
    //选人请求码
    private int RequestCode = 22;
    /**
     * historyDay is hisDay - 1, or 0 when hisDay is 0, and dates whose id is at most historyDay
     * are locked. dayNum counts the blank cells placed before the first date: 0 for Sunday up to 6
     * for Saturday.
     */
    private int type = 0, deptId = 0, shiftId = 0, dayNum = 0, historyDay = 0, hisDay = 0;
    /**
     * dateStr and userIdStr are rebuilt by each send call and are read again inside the confirm
     * dialog callback.
     */
    private String shiftName = "", dateQuery = "", dateShow = "", dateStr = "", userIdStr = "", hisMsg = "";
    /**
     * True when all editable dates are selected; send then sends "0" instead of a list of date
     * ids.
     */
    private boolean isAll = false;
    /**
     * Built over dateList itself, so changes to the list's items show after notifyDataSetChanged.
     */
    private KQGZPBDateAdapter pbDateAdapter;
    /**
     * Selected staff, replaced on each chooser result; it is also passed to the chooser so the
     * chooser opens with the current choice.
     */
    private List<DataList> dataList;
    @BindView(R.id.tv_user_sum)
    TextView tv_user_sum;
    @BindView(R.id.gv_date)
    MyGridView gv_date;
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
    @BindView(R.id.tv_xiu)
    TextView tv_xiu;

    @BindView(R.id.img_choose_status)
    ImageView img_choose_status;

    private K103903Presenter k103903Presenter;
    private List<JobStatusList> roleList;
    /**
     * Whether the name tags show all lines (true) or are cut to two lines.
     */
    private boolean isExpanded = false;
    /**
     * Grid cells: dayNum blank headers with ids 110, 111, ... followed by the real dates, whose
     * ids are below 100. isChecked 1 means picked, 2 means unpicked and 0 means not yet set.
     */
    private List<TaskRegisterList> dateList;

    /**
     * Handles the four bound buttons; the binding class routes each of their clicks here.
     */
    @OnClick({R.id.btn_user_choose, R.id.btn_user_status, R.id.btn_all_choose, R.id.btn_save})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.btn_user_choose: {
                //已选人员
                Intent intent = new Intent(this, KQUserChooseActivity.class);
                intent.putExtra("deptId", deptId);
                intent.putExtra("type", type);
                intent.putExtra("shiftId", shiftId);
                intent.putExtra("dateQuery", dateQuery);
                intent.putExtra("dataItem", (Serializable) dataList);
                startActivityForResult(intent, RequestCode);
                break;
            }
            // Toggles the tag area between two lines and unlimited lines; onChanged makes the
            // layout apply the new limit.
            case R.id.btn_user_status: {
                if (isExpanded) {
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
            case R.id.btn_all_choose: {
                if (isAll) {
                    Glide.with(this).load(R.mipmap.kqgz_user_n).into(img_choose_status);
                    isAll = false;
                } else {
                    Glide.with(this).load(R.mipmap.kqgz_user_k_y).into(img_choose_status);
                    isAll = true;
                }
                // Only cells with an id above historyDay change, so locked past dates keep their
                // state. Header cells, with ids from 110, are flipped too but are never counted.
                if (dateList != null && dateList.size() > 0) {
                    for (int j = 0; j < dateList.size(); j++) {
                        if (dateList.get(j).getDataId() > historyDay) {
                            if (isAll) {
                                dateList.get(j).setIsChecked(1);
                            } else {
                                dateList.get(j).setIsChecked(2);
                            }
                        }

                    }
                    pbDateAdapter.notifyDataSetChanged();

                    // Counts the editable real dates, assuming ids run 1..n. Example: 30 dates
                    // starting on a Wednesday give dayNum 3 and 33 cells; with hisDay 11,
                    // historyDay is 10, and 33 - 3 - 10 = 20 attendance days.
                    int chuqinNum = dateList.size() - dayNum - historyDay;
                    if (isAll) {
                        tv_chuqin.setText("出勤：" + chuqinNum + "天");
                        tv_xiu.setText("休：" + 0 + "天");
                    } else {
                        tv_chuqin.setText("出勤：" + 0 + "天");
                        tv_xiu.setText("休：" + chuqinNum + "天");
                    }
                }
                break;
            }
            case R.id.btn_save: {
                //保存
                send();
                break;
            }
        }
    }

    /**
     * Checks that staff are chosen, builds the id strings and sends them. When any chosen person
     * has isChecked 1, a dialog asks for confirmation first and warns that re-registering deletes
     * the earlier data. Returns false on every path.
     */
    private boolean send() {
        dateStr = "";
        userIdStr = "";
        int count = 0;
        if (dataList.size() == 0) {
            ToastUtil.showToast(this, "请添加要排班的人员", "");
            return false;
        }
        for (int i = 0; i < dataList.size(); i++) {
            if (dataList.get(i).getIsChecked() == 1) {
                count++;
            }
        }
        // Every chosen person is sent, each id followed by a comma; for example, ids 5 and 8 give
        // "5,8,".
        if (dataList != null) {
            for (int i = 0; i < dataList.size(); i++) {
                userIdStr = userIdStr + dataList.get(i).getDataId() + ",";
            }
        }

        if (isAll) {
            dateStr = "0";
        } else {
            for (int i = 0; i < dateList.size(); i++) {
                if (dateList.get(i).getDataId() < 100) {
                    if (dateList.get(i).getIsChecked() == 1) {
                        dateStr = dateStr + dateList.get(i).getDataId() + ",";
                    }
                }
            }
        }

        if (count > 0) {
            final SelfDialog selfDialog = new SelfDialog(KQAddUserActivity.this);
            selfDialog.setTitle("选择对象有已登记人员，是否重新登记？");
            selfDialog.setMessage("重新登记将会把原登记数据删除");
            selfDialog.setYesOnclickListener("确定", new SelfDialog.onYesOnclickListener() {
                @Override
                public void onYesClick() {
                    selfDialog.dismiss();
                    k103903Presenter.KqUserAdd(deptId, shiftId, dateQuery, userIdStr, dateStr, hisDay);
                }
            });
            selfDialog.show();
        } else {
            k103903Presenter.KqUserAdd(deptId, shiftId, dateQuery, userIdStr, dateStr, hisDay);
        }
        return false;
    }

    @Override
    protected int setLayoutResourceID() {
        return R.layout.kq_user_add;
    }

    @Override
    protected void setUpView() {
        initTitle();
        setTitleLeftBg(false);
        showTitleLeft(true);
        titleLeftFl.setOnClickListener(view -> onBackPressed());

        dataList = new ArrayList<>();
        dateItem = new ArrayList<>();
        dateList = new ArrayList<>();
        pbDateAdapter = new KQGZPBDateAdapter(this, dateList);
    }

    @Override
    protected void setUpData() {

        Intent intent = getIntent();
        type = intent.getIntExtra("type", 0);
        deptId = intent.getIntExtra("deptId", 0);
        shiftId = intent.getIntExtra("shiftId", 0);
        shiftName = intent.getStringExtra("shiftName");
        dateQuery = intent.getStringExtra("dateQuery");
        dateShow = intent.getStringExtra("dateShow");
        hisDay = intent.getIntExtra("hisDay", 0);
        hisMsg = intent.getStringExtra("hisMsg");


        // When hisDay is 0, historyDay stays 0, so no real date is locked if the ids start at 1.
        if (hisDay > 0) {
            historyDay = hisDay - 1;
        }

        dateItem = (List<TaskRegisterList>) intent.getSerializableExtra("dateList");

        // The title keeps the text before the first "("; a shiftName without "(" makes indexOf
        // return -1, and substring then throws.
        setTitleContent(shiftName.substring(0, shiftName.indexOf("(")));

        k103903Presenter = new K103903PresenterImpl(this, this);
        tv_dateShow.setText(dateShow);
        tv_chuqin.setText("出勤：" + 0 + "天");
        tv_xiu.setText("休：" + 0 + "天");
        tv_user_sum.setText("选择人员(0)");
        ly_flow.setVisibility(View.GONE);
        tv_tip.setVisibility(View.VISIBLE);

        if (dateList != null) {
            dateList.clear();
        }
        if (dateItem != null && dateItem.size() > 0) {
            gv_date.setVisibility(View.VISIBLE);
            for (int i = 0; i < dateItem.size(); i++) {
                // Resets every passed date to the not-set state before the grid is built.
                dateItem.get(i).setIsChecked(0);
            }
            Date date = null;
            // The first date's desc, in yyyy-MM-dd form, fixes where the grid starts; the grid's
            // first column is Sunday.
            String mounthDate = dateItem.get(0).getDesc();
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
            try {
                date = format.parse(mounthDate);
            } catch (ParseException e) {
                e.printStackTrace();
            }

            if (TextUtils.equals("周一", DataUtils.getWeek(date))) {
                dayNum = 1;
            } else if (TextUtils.equals("周二", DataUtils.getWeek(date))) {
                dayNum = 2;
            } else if (TextUtils.equals("周三", DataUtils.getWeek(date))) {
                dayNum = 3;
            } else if (TextUtils.equals("周四", DataUtils.getWeek(date))) {
                dayNum = 4;
            } else if (TextUtils.equals("周五", DataUtils.getWeek(date))) {
                dayNum = 5;
            } else if (TextUtils.equals("周六", DataUtils.getWeek(date))) {
                dayNum = 6;
            } else if (TextUtils.equals("周日", DataUtils.getWeek(date))) {
                dayNum = 0;
            }
            // 首日之前补空白格，id 从 110 起，与真实日期（<100）区分
            for (int i = 0; i < dayNum; i++) {
                TaskRegisterList headerList = new TaskRegisterList();
                // Example: a month starting on a Wednesday gets three blanks, with ids 110, 111
                // and 112.
                headerList.setDataId(i + 100 + 10);
                headerList.setIsChecked(0);

                dateList.add(headerList);
            }
            dateList.addAll(dateItem);
            // Marks locked dates with type 4 for the adapter; header ids are above 100, so headers
            // are never locked.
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
        gv_date.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Taps on blank header cells are ignored.
                if (dateList.get(position).getDataId() < 100) {
                    // Number of real dates; for example, 33 cells minus 3 headers gives 30.
                    int chuqinNum = dateList.size() - dayNum;
                    int chooseCount = 0;
                    int notChooseCount = 0;
                    // One pass both toggles the tapped cell (0 or 2 becomes 1, and 1 becomes 2)
                    // and counts the picked and unpicked editable dates. Tapping a locked date
                    // only shows hisMsg.
                    for (int j = 0; j < dateList.size(); j++) {
                        if (dateList.get(j).getDataId() > historyDay) {
                            if (dateList.get(j).getDataId() == dateList.get(position).getDataId()) {
                                if (dateList.get(j).getIsChecked() == 1) {
                                    dateList.get(j).setIsChecked(2);
                                } else {
                                    dateList.get(j).setIsChecked(1);
                                }
                            }

                            if (dateList.get(j).getDataId() < 100) {
                                if (dateList.get(j).getIsChecked() == 1) {
                                    chooseCount++;
                                } else {
                                    notChooseCount++;
                                }
                            }
                        }else {
                            if (dateList.get(j).getDataId() == dateList.get(position).getDataId()) {
                                ToastUtil.showToast(KQAddUserActivity.this,hisMsg,"");
                            }
                        }
                    }
                    // Picked plus unpicked equals chuqinNum - historyDay, so these lines show
                    // chooseCount and notChooseCount. Example: 20 editable dates with 15 picked
                    // give 20 - 5 = 15 attendance days and 20 - 15 = 5 rest days.
                    tv_chuqin.setText("出勤：" + (chuqinNum - historyDay - notChooseCount) + "天");
                    tv_xiu.setText("休：" + (chuqinNum - historyDay - chooseCount) + "天");

                    // The select-all icon is set only when chooseCount equals the count of all
                    // editable real dates.
                    if (chooseCount == dateList.size() - dayNum - historyDay) {
                        Glide.with(KQAddUserActivity.this).load(R.mipmap.kqgz_user_k_y).into(img_choose_status);
                        isAll = true;
                    } else {
                        Glide.with(KQAddUserActivity.this).load(R.mipmap.kqgz_user_n).into(img_choose_status);
                        isAll = false;
                    }
                    pbDateAdapter.notifyDataSetChanged();
                }
            }
        });
    }

    /**
     * Becomes false after the first non-empty chooser result, so later results keep the user's day
     * picks.
     */
    private boolean isFirst = true;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // resultCode is not checked; only a type extra of 1 signals a new choice.
        if (requestCode == RequestCode && data != null) {
            if (data.getIntExtra("type", 0) == 1) {
                if (dataList != null) {
                    dataList.clear();
                }
                // The chooser's list replaces the old choice instead of being added to it.
                dataList.addAll((List<DataList>) data.getSerializableExtra("dataItem"));
                if (dataList != null && dataList.size() > 0) {
                    tv_user_sum.setText("选择人员(" + dataList.size() + ")");
                    tv_tip.setVisibility(View.GONE);
                    ly_flow.setVisibility(View.VISIBLE);

                    final LayoutInflater mInflater = LayoutInflater.from(this);
                    List<String> dataStr = new ArrayList();
                    for (int i = 0; i < dataList.size(); i++) {
                        dataStr.add(dataList.get(i).getName());
                    }
                    flow_layout.setMaxLine(2);
                    flow_layout.setAdapter(new TagAdapter<String>(dataStr) {
                        @Override
                        public View getView(FlowLayout parent, int position, String s) {
                            TextView tv = (TextView) mInflater.inflate(R.layout.kqgz_flow_layout_tv,
                                    flow_layout, false);
                            tv.setText(s);
                            return tv;
                        }
                    });
                    // On the first selection, every cell from hisDay on is checked and the cells
                    // before it are reset to 0. When hisDay > 0, the test id < hisDay equals id <=
                    // historyDay. isAll was just set to true, so the isChecked 2 branch is not
                    // taken here.
                    if (isFirst) {
                        Glide.with(this).load(R.mipmap.kqgz_user_k_y).into(img_choose_status);
                        isAll = true;
                        if (dateList != null && dateList.size() > 0) {
                            for (int j = 0; j < dateList.size(); j++) {
                                if (dateList.get(j).getDataId() < hisDay) {
                                    dateList.get(j).setIsChecked(0);
                                } else {
                                    if (isAll) {
                                        dateList.get(j).setIsChecked(1);
                                    } else {
                                        dateList.get(j).setIsChecked(2);
                                    }
                                }

                            }
                            pbDateAdapter.notifyDataSetChanged();

                            int chuqinNum = dateList.size() - dayNum - historyDay;
                            if (isAll) {
                                tv_chuqin.setText("出勤：" + chuqinNum + "天");
                                tv_xiu.setText("休：" + 0 + "天");
                            } else {
                                tv_chuqin.setText("出勤：" + 0 + "天");
                                tv_xiu.setText("休：" + chuqinNum + "天");
                            }
                        }
                    }
                    isFirst = false;
                } else {
                    ly_flow.setVisibility(View.GONE);
                    tv_tip.setVisibility(View.VISIBLE);
                }
            }
        }
    }


    @Override
    public void K103903SuccessInfo(BaseList list) {
        ToastUtil.showToast(KQAddUserActivity.this, "登记成功", "");
        finish();
    }
    /**
     * Dates from the launching Intent. setUpData replaces the empty list made in setUpView and
     * appends the same item objects to dateList after the header cells.
     */
    private List<TaskRegisterList> dateItem;

}
