/*
 * Lets a user pick staff and working days for one shift, then submits that schedule through
 * K103604Presenter. setUpView creates the lists and the grid adapter. setUpData then reads the
 * department, shift and date extras, resets each date's check state and pads the front of the date
 * grid by the first date's weekday. Tapping a date toggles it and recounts attendance and rest
 * days, while the all-choose button checks or unchecks every cell at once. Staff come back from
 * KQGZPBUserChooseActivity in onActivityResult, which fills a tag layout and, on the first
 * non-empty return, checks every date. Save joins the staff ids and chosen date ids into comma
 * strings for the presenter, and the success callback closes the screen.
 */
package com.peltemex.zmn.presentation.ui.kqgz.kaoqin;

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
import com.peltemex.zmn.R;
import com.peltemex.zmn.model.BaseList;
import com.peltemex.zmn.model.DataList;
import com.peltemex.zmn.model.TaskRegisterList;
import com.peltemex.zmn.presentation.presenter.kqgz.K103604Presenter;
import com.peltemex.zmn.presentation.presenter.kqgz.K103604PresenterImpl;
import com.peltemex.zmn.presentation.ui.base.BaseTitelActivity;
import com.peltemex.zmn.presentation.ui.kqgz.kaoqin.Binder.KQGZPBDateAdapter;

import java.io.Serializable;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class KQGZAddUserActivity extends BaseTitelActivity implements K103604Presenter.K103604View {
    @BindView(R.id.flow_layout)
    TagFlowLayout flow_layout;//组织下的人员展示

    /**
     * Request code for the staff chooser; onActivityResult only acts on results that carry this
     * same value.
     */
    private int RequestCode=22;
    /**
     * 人员选择是否折叠
     */
    @BindView(R.id.btn_user_status)
    ImageView btn_user_status;
    /**
     * 人员数
     */
    @BindView(R.id.tv_user_sum)
    TextView tv_user_sum;
    /**
     * 出勤
     */
    @BindView(R.id.tv_chuqin)
    TextView tv_chuqin;
    /**
     * 休
     */
    @BindView(R.id.tv_xiu)
    TextView tv_xiu;

    /**
     * 人员信息加载栏
     */
    @BindView(R.id.ly_flow)
    LinearLayout ly_flow;
    @BindView(R.id.tv_tip)
    TextView tv_tip;
    /**
     * 时间
     */
    @BindView(R.id.tv_dateShow)
    TextView tv_dateShow;
    @BindView(R.id.img_choose_status)
    ImageView img_choose_status;
    @BindView(R.id.gv_date)
    MyGridView gv_date;
    /**
     * Adapter over dateList, so any change to dateList or its check flags shows only after
     * notifyDataSetChanged.
     */
    private KQGZPBDateAdapter pbDateAdapter;

    private int deptId=0;
    private int shiftId=0;
    private String shiftName="";
    private String dateQuery="";
    private String dateShow="";

    /**
     * Cleared and refilled on each accepted chooser result; send refuses to submit while it is
     * empty.
     */
    private List<DataList> dataList;//选中的人员
    /**
     * Grid contents: dayNum padding cells followed by the dates from dateItem. Padding cells get
     * ids of 110 and up, while real dates are told apart by an id below 100, which every count and
     * send rely on.
     */
    private List<TaskRegisterList> dateList;//日期展示
    private List<TaskRegisterList> dateItem;//日期

    private K103604Presenter k103604Presenter;


    /**
     * True while every cell is checked; send then passes "0" instead of a list of dates.
     */
    private boolean isAll=false;
    /**
     * Number of padding cells at the head of dateList, so dateList.size() - dayNum is the number
     * of real dates.
     */
    private int dayNum=0;
    private boolean isExpanded=false;//是否展开
    /**
     * Cleared after the first chooser result with at least one person, so only that result checks
     * every date.
     */
    private boolean isFirst=true;
    @Override
    protected int setLayoutResourceID() {
        return R.layout.kqgz_user_add;
    }

    @Override
    protected void setUpView() {
        initTitle();
        setTitleLeftBg(false);
        showTitleLeft(true);
        titleLeftFl.setOnClickListener(view -> {
            onBackPressed();
        });
        dataList=new ArrayList<>();
        dateItem=new ArrayList<>();
        dateList=new ArrayList<>();
        pbDateAdapter=new KQGZPBDateAdapter(this,dateList);
    }

    @Override
    protected void setUpData() {
        Intent intent = getIntent();
        deptId=intent.getIntExtra("deptId",0);
        shiftId=intent.getIntExtra("shiftId",0);
        shiftName=intent.getStringExtra("shiftName");
        dateQuery=intent.getStringExtra("dateQuery");
        dateShow=intent.getStringExtra("dateShow");
        // Null when the extra is absent, in which case the grid is hidden below.
        dateItem = (List<TaskRegisterList>) intent.getSerializableExtra("dateList");
        setTitleContent(shiftName);

        k103604Presenter=new K103604PresenterImpl(this,this);


        //更新界面文字
        tv_dateShow.setText(dateShow);
        tv_chuqin.setText("出勤：0天");
        tv_xiu.setText("休：0天");
        tv_user_sum.setText("已选：0人");
        //去掉flowlayout
        ly_flow.setVisibility(View.GONE);
        tv_tip.setVisibility(View.VISIBLE);


        //处理日期展示
        if(dateList!=null){
            dateList.clear();
        }
        if(dateItem!=null && dateItem.size()>0){
            gv_date.setVisibility(View.VISIBLE);
            // Every date starts at 0, which is neither checked (1) nor unchecked (2); the counters
            // treat 0 like 2, as a rest day.
            for(int i=0;i<dateItem.size();i++){
                dateItem.get(i).setIsChecked(0);
            }
            // Only the first date is parsed, in yyyy-MM-dd form, to find its weekday.
            String timeTem=dateItem.get(0).getDesc();
            SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd");
            Date d1=null;
            try {
                d1 = df.parse(timeTem);
            } catch (ParseException e) {
                e.printStackTrace();
            }
            // Maps the weekday to the number of blank cells before the first date, Sunday giving 0
            // and Saturday 6; if no label matches, dayNum keeps its current value.
            if(TextUtils.equals("周一",DataUtils.getWeek(d1))){
                dayNum=1;
            }else if(TextUtils.equals("周二",DataUtils.getWeek(d1))){
                dayNum=2;
            }else if(TextUtils.equals("周三",DataUtils.getWeek(d1))){
                dayNum=3;
            }else if(TextUtils.equals("周四",DataUtils.getWeek(d1))){
                dayNum=4;
            }else if(TextUtils.equals("周五",DataUtils.getWeek(d1))){
                dayNum=5;
            }else if(TextUtils.equals("周六",DataUtils.getWeek(d1))){
                dayNum=6;
            }else if(TextUtils.equals("周日",DataUtils.getWeek(d1))){
                dayNum=0;
            }
            //补齐第一个日期之前的空白格
            for(int i=0;i<dayNum;i++){
                // Example: a first date on a Wednesday gives dayNum 3 and padding ids 110, 111 and
                // 112, all at or above 100, so clicks and counts skip them.
                TaskRegisterList taskRegisterList=new TaskRegisterList();
                taskRegisterList.setDataId(i+100+10);
                taskRegisterList.setIsChecked(0);
                dateList.add(taskRegisterList);
            }
            dateList.addAll(dateItem);


            gv_date.setAdapter(pbDateAdapter);
            pbDateAdapter.notifyDataSetChanged();

        }else{
            gv_date.setVisibility(View.GONE);
        }

        initClick();
    }

    private void initClick() {
        gv_date.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Taps on padding cells (id 100 or more) do nothing.
                if(dateList.get(position).getDataId()<100){
                    int size=0;
                    int chuqin=0;
                    int xiu=0;
                    // size is the number of real dates.
                    size=dateList.size()-dayNum;
                    for(int i=0;i<dateList.size();i++){
                        // Every entry sharing the tapped id is toggled: a checked cell (1) becomes
                        // unchecked (2), and an unchecked or untouched cell (2 or 0) becomes
                        // checked.
                        if(dateList.get(i).getDataId()==dateList.get(position).getDataId()){
                            if(dateList.get(i).getIsChecked()==1){
                                dateList.get(i).setIsChecked(2);
                            }else{
                                dateList.get(i).setIsChecked(1);
                            }
                        }
                        // An entry is toggled before it is counted in this same pass, so the
                        // counts see the new state; cells still at 0 count as rest.
                        if(dateList.get(i).getDataId()<100){
                            if(dateList.get(i).getIsChecked()==1){
                                chuqin++;
                            }else{
                                xiu++;
                            }
                        }
                    }
                    // Because chuqin + xiu equals size, size - xiu is the checked count and size -
                    // chuqin is the rest count. For example, 30 dates with 10 checked show 10 and
                    // 20.
                    tv_chuqin.setText("出勤："+(size-xiu)+"天");
                    tv_xiu.setText("休："+(size-chuqin)+"天");
                    // isAll turns true only when every real date is checked, and the icon is
                    // switched back only if it was showing all-selected.
                    if(chuqin==(dateList.size()-dayNum)){
                        Glide.with(KQGZAddUserActivity.this)
                                .load(R.mipmap.kqgz_user_k_y)
                                .into(img_choose_status);
                        isAll=true;
                    }else if(isAll){
                        Glide.with(KQGZAddUserActivity.this)
                                .load(R.mipmap.kqgz_user_n)
                                .into(img_choose_status);
                        isAll=false;
                    }

                    pbDateAdapter.notifyDataSetChanged();
                }
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A result is used only when it carries type 1; otherwise the selection and the grid stay
        // as they were.
        if(requestCode == RequestCode ){
            if(data!=null){
                if(data.getIntExtra("type",0)==1){
                    if(dataList!=null){
                        dataList.clear();
                    }
                    dataList.addAll((List<DataList>)data.getSerializableExtra("dataItem"));

                    if(dataList!=null && dataList.size()>0){
                        tv_user_sum.setText("已选："+dataList.size()+"人");
                        tv_tip.setVisibility(View.GONE);
                        ly_flow.setVisibility(View.VISIBLE);
                        final LayoutInflater mInflater = LayoutInflater.from(this);
                        List<String> stringList=new ArrayList<>();
                        for(int i=0;i<dataList.size();i++){
                            stringList.add(dataList.get(i).getName());
                        }
                        /**
                         * 设置默认显示：
                         *
                         * 最多显示两行
                         *
                         */
                        flow_layout.setMaxLine(2);
                        // Each name becomes a TextView inflated from kqgz_flow_layout_tv. The tag
                        // layout shows at most two lines until btn_user_status expands it.
                        flow_layout.setAdapter(new TagAdapter<String>(stringList) {
                            @Override
                            public View getView(FlowLayout parent, int position, String s) {
                                TextView tv = (TextView) mInflater.inflate(R.layout.kqgz_flow_layout_tv,
                                        flow_layout, false);
                                tv.setText(s);
                                return tv;
                            }
                        });


                        // On the first non-empty selection every cell, padding included, is set to
                        // 1, so the counters show all real dates as attendance and none as rest.
                        if(isFirst){//默认展示全选
                            Glide.with(this)
                                    .load(R.mipmap.kqgz_user_k_y)
                                    .into(img_choose_status);
                            isAll=true;
                            //处理日期选择数据
                            if(dateList!=null && dateList.size()>0){
                                for(int i=0;i<dateList.size();i++){
                                    if(isAll){
                                        dateList.get(i).setIsChecked(1);
                                    }else{
                                        dateList.get(i).setIsChecked(2);
                                    }

                                }
                                pbDateAdapter.notifyDataSetChanged();
                                int size=0;
                                size=dateList.size()-dayNum;
                                if(isAll){
                                    tv_chuqin.setText("出勤："+size+"天");
                                    tv_xiu.setText("休：0天");
                                }else{
                                    tv_chuqin.setText("出勤：0天");
                                    tv_xiu.setText("休："+size+"天");
                                }
                            }
                        }
                        // Reached only on a non-empty result, so an empty first return leaves the
                        // all-dates default for the next one.
                        isFirst=false;
                    }else{
                        tv_user_sum.setText("已选：0人");
                        ly_flow.setVisibility(View.GONE);
                        tv_tip.setVisibility(View.VISIBLE);
                    }
                }
            }
        }
    }

    @OnClick({R.id.btn_user_choose, R.id.btn_user_status,R.id.btn_all_choose,R.id.btn_save})
    public void onViewClick(View v) {
        switch(v.getId()){
            case R.id.btn_user_choose:
                // Opens the chooser with the department, shift, query date and current selection;
                // its result comes back through onActivityResult under RequestCode.
                Intent intentst=new Intent(this, KQGZPBUserChooseActivity.class);
                intentst.putExtra("deptId",deptId);
                intentst.putExtra("type",1);
                intentst.putExtra("shiftId",shiftId);
                intentst.putExtra("dateQuery",dateQuery);
                // The list is passed as Serializable under dataItem, the same key the result is
                // read back from.
                intentst.putExtra("dataItem",(Serializable)dataList);
                startActivityForResult(intentst,RequestCode);
                break;
            case R.id.btn_user_status:
                // Switches the tag layout between two lines and no limit; onChanged makes it lay
                // the tags out again under the new limit.
                if (isExpanded) {
                    flow_layout.setMaxLine(2);
                    flow_layout.onChanged();
                    Glide.with(this)
                            .load(R.mipmap.kqgz_user_open)
                            .into(btn_user_status);
                    isExpanded = false;
                } else {
                    flow_layout.setMaxLine(Integer.MAX_VALUE);
                    flow_layout.onChanged();
                    Glide.with(this)
                            .load(R.mipmap.kqgz_user_close)
                            .into(btn_user_status);
                    isExpanded = true;
                }
                break;
            case R.id.btn_all_choose:
                // Flips isAll and applies it to every cell, padding included: 1 when all are
                // chosen and 2 when none are.
                if(isAll){
                    Glide.with(this)
                            .load(R.mipmap.kqgz_user_n)
                            .into(img_choose_status);
                    isAll=false;
                }else{
                    Glide.with(this)
                            .load(R.mipmap.kqgz_user_k_y)
                            .into(img_choose_status);
                    isAll=true;
                }

                //处理日期选择数据
                if(dateList!=null && dateList.size()>0){
                    for(int i=0;i<dateList.size();i++){
                        if(isAll){
                            dateList.get(i).setIsChecked(1);
                        }else{
                            dateList.get(i).setIsChecked(2);
                        }

                    }
                    pbDateAdapter.notifyDataSetChanged();
                    int size=0;
                    // Counts use real dates only; for example, 31 cells with dayNum 3 give 28
                    // days.
                    size=dateList.size()-dayNum;
                    if(isAll){
                        tv_chuqin.setText("出勤："+size+"天");
                        tv_xiu.setText("休：0天");
                    }else{
                        tv_chuqin.setText("出勤：0天");
                        tv_xiu.setText("休："+size+"天");
                    }
                }

                break;
            case R.id.btn_save:
                send();
                break;
        }
    }

    /**
     * Submits only when at least one person is chosen; the boolean result is false on every path.
     */
    private boolean send() {
        if(dataList.size()==0){
            ToastUtil.showToast(this, "请添加要排班的人员","");
            return false;
        }else{
            // idStr is each chosen person's id followed by a comma; for example, ids 12 and 15
            // give "12,15,".
            String idStr="";
            if(dataList!=null){
                for(int i=0;i<dataList.size();i++){
                    idStr=idStr+dataList.get(i).getDataId()+",";
                }
            }
            // With every date chosen the date argument is "0". Otherwise it lists the checked real
            // dates, for example "3,4,9,", and it is empty if none is checked.
            String dateStr="0";
            if(!isAll){
                dateStr="";
                for(int i=0;i<dateList.size();i++){
                    if(dateList.get(i).getDataId()<100 && dateList.get(i).getIsChecked()==1){
                        dateStr=dateStr+dateList.get(i).getDataId()+",";
                    }
                }
            }
            k103604Presenter.PaiBanUserChange(deptId,shiftId,1,dateQuery,idStr,dateStr);
        }
        return false;
    }

    /**
     * Called by the presenter after a successful submit; the screen closes without setting a
     * result.
     */
    @Override
    public void K103604SuccessInfo(BaseList baseList) {
        ToastUtil.showToast(this, "操作成功","");
        finish();
    }
}
