/*
 * Shows one person's shift month as a calendar grid, lets the user toggle single days between
 * attendance and rest or select all of them, and submits the result through the K103903 presenter.
 * setUpView creates the shared list and its adapter; setUpData reads the intent extras, then fills
 * the list with leading placeholder cells followed by the person's days, locks past days and shows
 * the totals. The item-click handler and the select-all button both change the same list, the
 * isAll flag and the two count labels. send turns that state into request strings, and
 * K103903SuccessInfo closes the screen once the presenter reports success.
 */
package com.peltemex.zmn.presentation.ui.KQ;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.i100c.openlib.common.utils.ToastUtil;
import com.peltemex.zmn.Diy.DataUtils;
import com.peltemex.zmn.Diy.MyGridView;
import com.peltemex.zmn.R;
import com.peltemex.zmn.model.BaseList;
import com.peltemex.zmn.model.DataList;
import com.peltemex.zmn.presentation.presenter.Kq.K103903Presenter;
import com.peltemex.zmn.presentation.presenter.Kq.K103903PresenterImpl;
import com.peltemex.zmn.presentation.ui.KQ.Binder.KQPBDateAdapter;
import com.peltemex.zmn.presentation.ui.base.BaseTitelActivity;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class KQPersonMonthAddActivity extends BaseTitelActivity implements K103903Presenter.K103903View {
    @BindView(R.id.tv_real_name)
    TextView tv_real_name;
    @BindView(R.id.tv_shift_name)
    TextView tv_shift_name;
    @BindView(R.id.tv_dateShow)
    TextView tv_dateShow;
    @BindView(R.id.tv_chuqin)
    TextView tv_chuqin;
    @BindView(R.id.tv_xiu)
    TextView tv_xiu;
    @BindView(R.id.img_choose_status)
    ImageView img_choose_status;

    @BindView(R.id.gv_date)
    MyGridView gv_date; //日历

    /**
     * Created in setUpData; its KqUserAdd request answers through K103903SuccessInfo.
     */
    private K103903Presenter k103903Presenter;
    private String hisMsg="";
    /**
     * Raw value from the intent, sent unchanged on save; historyDay is derived from it.
     */
    private int hisDay=0;
    /**
     * Highest locked entry id: entries with ids up to this value can't be changed, e.g. hisDay 5
     * gives 4.
     */
    private int historyDay = 0;
    private int type=0;
    private int deptId=0;
    private int shiftId=0;
    private String shiftName="";
    private String dateQuery="";
    private String dateShow="";
    /**
     * Mirrors the select-all icon; set in setUpData, flipped by the button, recomputed on each day
     * click and read by send.
     */
    private boolean isAll=false;

    /**
     * Leading placeholders (ids from 110) followed by the person's days; the adapter holds this
     * same instance, so every change needs notifyDataSetChanged.
     */
    private List<DataList> dateList;
    private KQPBDateAdapter pbDateAdapter;

    /**
     * Number of placeholder cells before the first day, from 0 (Sunday) to 6 (Saturday).
     */
    private int dayNum=0;

    /**
     * The person passed as "dataItem"; its id becomes the user id on save and its nested list
     * holds the days.
     */
    private DataList dataList;

    @Override
    protected int setLayoutResourceID() {
        return R.layout.kq_person_month_add;
    }

    @OnClick({R.id.btn_all_choose, R.id.btn_save})
    public void onViewClick(View v) {
        switch (v.getId()) {
            case R.id.btn_all_choose: //是否全选
                // The flag and icon flip first, so the loop below applies the new state.
                if(isAll){
                    Glide.with(KQPersonMonthAddActivity.this)
                            .load(R.mipmap.kqgz_user_n)
                            .into(img_choose_status);
                    isAll=false;
                }else{
                    Glide.with(KQPersonMonthAddActivity.this)
                            .load(R.mipmap.kqgz_user_k_y)
                            .into(img_choose_status);
                    isAll=true;
                }

                if(dateList!=null && dateList.size()>0){
                    for (int i=0;i<dateList.size();i++) { //改变type
                        // Only ids above historyDay change, so locked days keep type 4.
                        if (dateList.get(i).getDataId()>historyDay) {
                            if(isAll){
                                dateList.get(i).setType(1);
                            }else{
                                dateList.get(i).setType(0);
                            }
                        }
                    }
                    pbDateAdapter.notifyDataSetChanged();

                    // Real days minus locked ones, e.g. 33 entries with 3 placeholders and
                    // historyDay 4 gives 26.
                    int nowQin = dateList.size() - dayNum - historyDay;
                    if(isAll){//计算出勤和休息
                        tv_chuqin.setText("出勤："+nowQin+"天");
                        tv_xiu.setText("休：0天");
                    }else{
                        tv_chuqin.setText("出勤：0天");
                        tv_xiu.setText("休："+nowQin+"天");
                    }
                }

                break;
            case R.id.btn_save: // 提交
                 send();
                break;
        }
    }

    /**
     * Reads the shared isAll flag and dateList to build the request strings, then hands them to
     * the presenter; the result arrives later through K103903SuccessInfo.
     */
    private boolean send(){

        int user_id =  dataList.getDataId();
        String date_msg="" + user_id ;//用户id，
        String date_list="";
        if(isAll){  //date_list : 日期列表 -- 1,3,5,
            // With everything selected, a single "0" is sent instead of listing the days.
            date_list = "0";
        }else{
            for (int i=0;i<dateList.size();i++) {
                // Ids below 100 skip placeholders; types 1 and 2 count as attendance, giving a
                // comma-terminated list such as "1,3,5,".
                if (dateList.get(i).getDataId()<100 && (dateList.get(i).getType()==1 || dateList.get(i).getType()==2)) {
                    date_list += dateList.get(i).getDataId() + ",";
                }
            }

        }

        k103903Presenter.KqUserAdd(deptId, shiftId, dateQuery, date_msg, date_list, hisDay);

        return false;
    }

    @Override
    protected void setUpView() {
        initTitle();
        setTitleLeftBg(false);
        setTitleContent("按月调整");
        showTitleLeft(true);
        titleLeftFl.setOnClickListener(view -> {
            onBackPressed();
        });

        //日历
        dateList = new ArrayList<>();
        // The adapter holds dateList itself, so setUpData and the click handlers fill it in place
        // and only need a refresh.
        pbDateAdapter = new KQPBDateAdapter(KQPersonMonthAddActivity.this, dateList);
    }

    @Override
    protected void setUpData() {
        Intent intent = getIntent();
        deptId=intent.getIntExtra("deptId",0);
        shiftId=intent.getIntExtra("shiftId",0);
        shiftName=intent.getStringExtra("shiftName");
        dateQuery=intent.getStringExtra("dateQuery");
        dateShow=intent.getStringExtra("dateShow");
        hisDay=intent.getIntExtra("hisDay",0);
        hisMsg=intent.getStringExtra("hisMsg");
        // With no hisDay, historyDay stays 0 and nothing is locked.
        if(hisDay>0){
            historyDay=hisDay-1;
        }

        // Must be present: its name and nested list are read directly below.
        dataList = (DataList)intent.getSerializableExtra("dataItem");

        k103903Presenter = new K103903PresenterImpl(this,this);

        tv_dateShow.setText(dateShow);
        tv_real_name.setText(dataList.getName());
        // Keeps the text before the first "("; a name without "(" makes substring throw.
        tv_shift_name.setText(shiftName.substring(0,shiftName.indexOf("(")));
        //日历
        if(dateList!=null){
            dateList.clear();
        }
        if(dataList.getDataList()!=null && dataList.getDataList().size()>0){
            gv_date.setVisibility(View.VISIBLE);
            //第一天
            String date_desc=dataList.getDataList().get(0).getDesc();
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
            Date date=null;
            try {
                // On a parse failure, date stays null and is still passed to getWeek.
                date=sdf.parse(date_desc);
            } catch (ParseException e) {
                e.printStackTrace();
            }
            String weekStr= DataUtils.getWeek(date);
            // The weekday label sets how many blank cells come first, with Sunday as the grid's
            // first column; an unmatched label leaves dayNum unchanged.
            if(TextUtils.equals("周一",weekStr)){
                dayNum=1;
            }else if(TextUtils.equals("周二",weekStr)){
                dayNum=2;
            }else if(TextUtils.equals("周三",weekStr)){
                dayNum=3;
            }else if(TextUtils.equals("周四",weekStr)){
                dayNum=4;
            }else if(TextUtils.equals("周五",weekStr)){
                dayNum=5;
            }else if(TextUtils.equals("周六",weekStr)){
                dayNum=6;
            }else if(TextUtils.equals("周日",weekStr)){
                dayNum=0;
            }
            //补充数据
            for(int i=0;i<dayNum;i++){
                DataList data=new DataList();
                data.setDataId(i+100+10);
                data.setType(3);
                dateList.add(data);
            }

            dateList.addAll(dataList.getDataList());
            int data_1=0; //计算出勤
            int data_2=0; //计算休息
            for (int i=0;i<dateList.size();i++) { //改变type
                // Locking happens before counting, so locked days count as rest.
                if (dateList.get(i).getDataId()<=historyDay) {
                    dateList.get(i).setType(4);
                }
                // Placeholders, whose ids start at 110, are left out of both counts.
                if(dateList.get(i).getDataId()<100){
                    if (dateList.get(i).getType() == 1 ||
                            dateList.get(i).getType() == 2) {
                        data_1++;
                    }else {
                        data_2++;
                    }
                }
            }

            // Since every real day falls into one of the two counts, the labels show data_1 and
            // data_2, e.g. 20 and 10 for a 30-day month.
            int allNum=dateList.size() - dayNum;
            tv_chuqin.setText("出勤："+(allNum-data_2)+"天");
            tv_xiu.setText("休："+(allNum-data_1)+"天");
            // Holds only when every real day is type 1 or 2, which can't happen once any day is
            // locked.
            if(data_1==dateList.size() - dayNum){
                Glide.with(this)
                        .load(R.mipmap.kqgz_user_k_y)
                        .into(img_choose_status);
                isAll=true;
            }else{
                Glide.with(this)
                        .load(R.mipmap.kqgz_user_n)
                        .into(img_choose_status);
                isAll=false;
            }

            // The adapter is attached only when there are days; otherwise the grid stays hidden.
            gv_date.setAdapter(pbDateAdapter);
            pbDateAdapter.notifyDataSetChanged();
        }else{
            gv_date.setVisibility(View.GONE);
        }

        // Click handling is set up even when the grid is hidden.
        initClick();
    }

    private void initClick() {
        //点击日期事件
        gv_date.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                //本来为休息的点一下就变为出勤
                if (dateList.get(position).getDataId() < 100 ) { //非占位数据

                    // Number of real days, without the placeholders.
                    int size = dateList.size() - dayNum; //所有本月需要班次的天数

                    int data_1=0; //计算出勤
                    int data_2=0; //计算休息
                    boolean isHited=false;
                    for (int i=0;i<dateList.size();i++) { //这一天班次
                        // One pass both toggles the tapped entry and recounts all unlocked real
                        // days.
                        if (dateList.get(i).getDataId() > historyDay) { //可修改的日期
                            if(dateList.get(i).getDataId() == dateList.get(position).getDataId()){
                                // Rest (0) and type 3 become attendance (1); any other type
                                // becomes 0.
                                if (dateList.get(i).getType() == 0 || dateList.get(i).getType() == 3) {
                                    dateList.get(i).setType(1);
                                }else{
                                    dateList.get(i).setType(0);
                                }
                            }

                            if(dateList.get(i).getDataId()<100){
                                if (dateList.get(i).getType() == 1 ||
                                        dateList.get(i).getType() == 2) {
                                    data_1++;
                                }else {
                                    data_2++;
                                }
                            }
                        }else{//历史日期不可改变班次
                            // A locked day is only recorded here; its type is left unchanged.
                            if(dateList.get(i).getDataId() == dateList.get(position).getDataId()){
                                isHited=true;
                            }

                        }

                    }

                    // A tap on a locked day shows hisMsg and returns without refreshing the labels
                    // or the grid.
                    if(isHited){
                        ToastUtil.showToast(KQPersonMonthAddActivity.this,hisMsg,"");
                        return;
                    }

                    // 显示
                    int nowQin = size - historyDay;
                    tv_chuqin.setText("出勤："+(nowQin-data_2)+"天");
                    tv_xiu.setText("休："+(nowQin-data_1)+"天");
                    // Every unlocked day is attendance, so the select-all state is switched on.
                    if(data_1==nowQin){ //全选
                        Glide.with(KQPersonMonthAddActivity.this)
                                .load(R.mipmap.kqgz_user_k_y)
                                .into(img_choose_status);
                        isAll=true;
                    }else{
                        Glide.with(KQPersonMonthAddActivity.this)
                                .load(R.mipmap.kqgz_user_n)
                                .into(img_choose_status);
                        isAll=false;
                    }
                    pbDateAdapter.notifyDataSetChanged(); // 刷新

                }
            }
        });
    }

    @Override
    public void K103903SuccessInfo(BaseList baseList) {
        // The screen closes only after the presenter reports success.
        ToastUtil.showToast(this,"登记成功","");
        finish();
    }
}
