/*
 * Shows a month attendance report for one department in two stages on one screen. part_2 is a year
 * pager of month tiles; tapping a month builds dateQuery, swaps in part_1 and, after one second,
 * asks K103601Presenter for the report. Every query goes through getData using the shared fields
 * dateQuery, deptId, keyword, shiftIds, signType and isDown, whether it comes from the clear
 * button, the filter result or onResume. K103601SuccessInfo refills the date header, the left
 * column and the data grid from one BaseList, and keeps expSum, deptName and the shift and sign
 * lists for the filter and more screens.
 */
package com.peltemex.zmn.presentation.ui.kqgz.kaoqin;

import android.content.Intent;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.BindView;
import butterknife.OnClick;

import com.peltemex.zmn.Diy.DataUtils;
import com.peltemex.zmn.Diy.NoscrollListView;
import com.peltemex.zmn.Diy.ScrollRecyclerView;
import com.peltemex.zmn.Diy.SyncHorizontalScrollView;
import com.peltemex.zmn.R;
import com.peltemex.zmn.Util.UIHelper;
import com.peltemex.zmn.application.AppContext;
import com.peltemex.zmn.model.BaseList;
import com.peltemex.zmn.model.DataList;
import com.peltemex.zmn.model.TaskRegisterList;
import com.peltemex.zmn.model.TypeList;
import com.peltemex.zmn.presentation.presenter.kqgz.K103601Presenter;
import com.peltemex.zmn.presentation.presenter.kqgz.K103601PresenterImpl;
import com.peltemex.zmn.presentation.ui.base.BaseMoreTitleActivity;
import com.peltemex.zmn.presentation.ui.kqgz.kaoqin.Binder.KQGZRecycAdapter;
import com.peltemex.zmn.presentation.ui.kqgz.kaoqin.Binder.KQGZUserDetailsDataAdapter;
import com.peltemex.zmn.presentation.ui.kqgz.kaoqin.Binder.KQGZUserDetailsLeftAdapter;
import com.peltemex.zmn.presentation.ui.kqgz.kaoqin.Binder.ViewPagerAdapter;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 考勤月报总主界面
 */
public class KQBiaoMainActivity extends BaseMoreTitleActivity implements K103601Presenter.K103601View {
    @BindView(R.id.ly_search_show)//筛选条件显示布局
            LinearLayout ly_search_show;
    @BindView(R.id.tv_search)//筛选条件
            TextView tv_search;
    @BindView(R.id.part_1)//月报部分
            LinearLayout part_1;
    @BindView(R.id.tv_dateShow)//查询日期
            TextView tv_dateShow;
    @BindView(R.id.tv_deptName)//部门名称
            TextView tv_deptName;
    @BindView(R.id.header_horizontal)
    SyncHorizontalScrollView mHeaderHorizontal;
    @BindView(R.id.data_horizontal)
    SyncHorizontalScrollView mDataHorizontal;
    @BindView(R.id.scroll_content)
    ScrollView scroll_content;
    //日期
    @BindView(R.id.lv_title)
    ScrollRecyclerView lv_title;
    // 数据
    @BindView(R.id.lv_left)
    NoscrollListView mLeft;
    @BindView(R.id.lv_data)
    NoscrollListView mData;

    //月份选择
    @BindView(R.id.part_2)
    LinearLayout part_2;
    //年份
    @BindView(R.id.tv_year)
    TextView tv_year;
    private ViewPagerAdapter viewPagerAdapter;//适配器
    @BindView(R.id.viewpager2)
    ViewPager2 viewpager2;
    private List<TaskRegisterList> dateList;
    private KQGZRecycAdapter kqgzRecycAdapter;
    private List<DataList> leftList;
    private List<DataList> dataList;
    private KQGZUserDetailsLeftAdapter mMonthLeftAdapter;
    private KQGZUserDetailsDataAdapter mMonthDataAdapter;
    private K103601Presenter k103601Presenter;
    private List<TypeList> shiftList;
    private List<DataList> signList;
    /**
     * Matched in onActivityResult to pick out the result of the filter screen.
     */
    private int RequestCode=22;//请求码
    /**
     * Year shown by the pager; starts one below the current year in setYearView and moves by one
     * per page change.
     */
    private int YearNum=0;//年份
    /**
     * Read from the launching intent in setUpData; 0 when the intent has none.
     */
    private int deptId=0;//部门id
    /**
     * Built as year, dash, two-digit month when a month tile is tapped; empty until then.
     */
    private String dateQuery="";//查询日期
    private String keyword="";//关键字
    private String shiftIds="";//班次ID
    private int signType=0;//签到异常情形
    private int isDown=0;//是否只看下属单位
    /**
     * True while the month report is open or a detail screen was opened from it; the filter and
     * more screens clear it. onResume reloads only when it is set.
     */
    private boolean isChange=false;//是否进入下级
    /**
     * Set and cleared inside the month click handler only.
     */
    private boolean isGo=false;//是否选择
    /**
     * Taken from each successful response and passed on to the more screen.
     */
    private int expSum=0;//月合计
    private String deptName="";//部门名称
    //按钮点击
    @OnClick({R.id.btn_search})
    public void onViewClick(View view) {
        switch (view.getId()) {
            // Resets every filter field to its default, hides the filter summary and reloads with
            // the current month and department.
            case R.id.btn_search://清除筛选
                tv_search.setText("");
                ly_search_show.setVisibility(View.GONE);
                keyword="";//关键字
                shiftIds="";//班次ID
                signType=0;//签到异常情形
                isDown=0;//是否只看下属单位
                getData();
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Returning from the filter screen does not reload here; its result calls getData from
        // onActivityResult instead.
        if(isChange){
            getData();
        }
    }

    @Override
    protected int setLayoutResourceID() {
        return R.layout.kqgz_kqb;
    }

    @Override
    protected void setUpView() {
        initTitle();
        showTitleLeft(true); //显示返回
        showTitleMore(false);
        showTitleSearch(false);
        setTitleContent("");
        titleLeftFl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // part_2 hidden means the month report is on screen, so back returns to the month
                // picker, hides the filter and more actions and clears isChange; only from the
                // picker does back close the activity.
                if (part_2.getVisibility() == View.GONE) {
                    part_1.setVisibility(View.GONE);
                    part_2.setVisibility(View.VISIBLE);
                    isChange=false;
                    showTitleMore(false);
                    showTitleSearch(false);
                    part_2.setAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.scale));
                } else {
                    KQBiaoMainActivity.this.finish();
                }
            }
        });
        //筛选
        titleRightFl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Before the first successful load these are the empty lists created in setUpView;
                // the chosen filters come back in onActivityResult under RequestCode.
                isChange = false;
                Intent intent = new Intent(KQBiaoMainActivity.this,KQGZSearchActivity.class);
                intent.putExtra("shiftList", (Serializable) shiftList);
                intent.putExtra("signList", (Serializable) signList);
                startActivityForResult(intent,RequestCode);
                overridePendingTransition(R.anim.bottom_in, R.anim.bottom_silent);
            }
        });
        //其他
        titleRightMoreFl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                isChange = false;
                Intent intent = new Intent(KQBiaoMainActivity.this, KQGZMorehActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                // Passes the current department, month, monthly total and department name with
                // type 1; no result is expected back.
                intent.putExtra("deptId", deptId);
                intent.putExtra("type", 1);
                intent.putExtra("dateQuery", dateQuery);
                intent.putExtra("expSum", expSum);
                intent.putExtra("deptName", deptName);
                startActivity(intent);
                overridePendingTransition(R.anim.bottom_in, R.anim.bottom_silent);
            }
        });
        // The presenter gets this activity as its view and reports results through
        // K103601SuccessInfo.
        k103601Presenter = new K103601PresenterImpl(this,this);
        // Each horizontal scroller is handed the other, pairing the date header with the data
        // grid.
        mHeaderHorizontal.setScrollView(mDataHorizontal);
        mDataHorizontal.setScrollView(mHeaderHorizontal);
        dateList = new ArrayList<>();
        // The layout manager reports it cannot scroll in either direction, so lv_title never
        // scrolls its own content.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL,false) {
            //设置横向滑动不能滚动
            @Override
            public boolean canScrollHorizontally() {
                return false;
            }
            //设置竖向向滑动不能滚动
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        lv_title.setLayoutManager(linearLayoutManager);
        lv_title.setNestedScrollingEnabled(false);
        // Adapters are built once over these lists; later loads clear and refill the same lists
        // instead of replacing them.
        kqgzRecycAdapter = new KQGZRecycAdapter(this, dateList);
        leftList = new ArrayList<>();
        mMonthLeftAdapter = new KQGZUserDetailsLeftAdapter(this, leftList);
        dataList = new ArrayList<>();
        mMonthDataAdapter = new KQGZUserDetailsDataAdapter(this, dataList);
        shiftList = new ArrayList<>();
        signList = new ArrayList<>();
        setYearView();

    }

    private void setYearView() {
        viewPagerAdapter = new ViewPagerAdapter(KQBiaoMainActivity.this, viewpager2);
        viewpager2.setAdapter(viewPagerAdapter);
        MarginPageTransformer marginTransformer = new MarginPageTransformer();
        viewpager2.setPageTransformer(marginTransformer);
        viewpager2.setCurrentItem(1);
        // The pager opens on page 1 while YearNum is one below the current year.
        YearNum = DataUtils.getYear()-1;
        viewpager2.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback(){
            private int currentPosition = 0;
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels);
                // Direction comes from comparing the reported page with the last one: a higher
                // page adds a year, a lower one subtracts one, and pages from 3 up are ignored.
                // currentPosition starts at 0, so the first callback at page 1 raises YearNum by
                // one; moving from page 1 to 2 adds another, and going back to 1 removes it.
                if (position < 3) {
                    if (position > currentPosition) {
                        YearNum++;
                        currentPosition = position;
                        Log.e("direction==", "right"+currentPosition);
                    } else if (position < currentPosition) {
                        YearNum--;
                        currentPosition = position;
                        Log.e("direction==", "left"+currentPosition);
                    }
                    // AppContext.isYear is true only while the shown year equals the current year;
                    // it is set before the adapter refresh and the label update.
                    if(YearNum==DataUtils.getYear()){
                        AppContext.isYear=true;
                    }else{
                        AppContext.isYear=false;
                    }
                    viewPagerAdapter.notifyDataSetChanged();
                    tv_year.setText(YearNum+"年");
                }

            }

            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);

            }

            @Override
            public void onPageScrollStateChanged(int state) {
                super.onPageScrollStateChanged(state);
            }
        });
        viewPagerAdapter.setOperMClickListener(new ViewPagerAdapter.OperMClickListener() {
            @Override
            public void click(View view, int position) {
                TextView tv = view.findViewById(R.id.tv);
                // The month is read back from the tapped tile by stripping 月 and parsing, so text
                // that is not a number after that throws NumberFormatException. Example: "3月"
                // gives 3, padded to "03", so dateQuery becomes YearNum followed by "-03".
                int month = Integer.parseInt(((String) tv.getText()).replace("月",""));
                String mm="";
                if(month<10){
                    mm="0"+month;
                }else{
                    mm=month+"";
                }
                dateQuery=YearNum+"-"+mm;
                isGo=true;
                if(isGo){
                    part_2.setVisibility(View.GONE);
                    part_1.setVisibility(View.VISIBLE);
                    isChange = true;
                    part_1.setAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.scale));
                    // Title actions and the query wait one second, after the scale animation on
                    // part_1 has been set.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            showTitleMore(true);
                            showTitleSearch(true);
                            getData();
                        }
                    }, 1000);
                }
                isGo=false;
            }
        });
    }

    @Override
    protected void setUpData() {
        // Left at 0 when the launching intent carries no deptId.
        deptId = getIntent().getIntExtra("deptId",0);
    }

    private void getData(){
        // Placeholder that K103601SuccessInfo replaces with the response's date text.
        tv_dateShow.setText("加载中，请耐心等待");
        k103601Presenter.KqManageInfoQry(dateQuery,deptId,keyword,shiftIds,signType,isDown);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a result carrying isShow 1 changes the filters; a cancelled screen or isShow 0
        // leaves the current query as it was. The summary joins shift text, keyword and sign text
        // with two spaces.
        if (requestCode==RequestCode && data!=null){
            int isShow = data.getIntExtra("isShow",0);
            if(isShow==1){
                keyword=data.getStringExtra("keyword");//关键字
                shiftIds=data.getStringExtra("shiftIds");//班次ID
                signType=data.getIntExtra("signType",0);//签到异常情形
                String signStr = data.getStringExtra("signStr");
                String shiftIdStr=data.getStringExtra("shiftIdStr");
                tv_search.setText(shiftIdStr+"  "+keyword+"  "+signStr);
                ly_search_show.setVisibility(View.VISIBLE);
                getData();
            }
        }
    }

    @Override
    public void K103601SuccessInfo(BaseList baseList) {
        tv_dateShow.setText(baseList.getDateShow());
        tv_deptName.setText(baseList.getDeptName());
        expSum=baseList.getExpSum();
        // These replace the lists passed to the filter screen, so it shows the options from the
        // latest load.
        shiftList=baseList.getShiftList();
        signList=baseList.getSignList();
        deptName=baseList.getDeptName();
        // Lists are cleared and refilled in place because the adapters hold these same list
        // objects.
        if(dateList!=null){
            dateList.clear();
        }
        if(baseList.getDateList()!=null&& baseList.getDateList().size()>0){
            dateList.addAll(baseList.getDateList());
            lv_title.setAdapter(kqgzRecycAdapter);
            kqgzRecycAdapter.notifyItemRangeChanged(0,dateList.size());
        }
        if (leftList!=null){
            leftList.clear();
        }
        if (dataList!=null){
            dataList.clear();
        }
        // mLeft and mData are filled from the same rows, so index i in one matches index i in the
        // other, which the click handlers rely on; with no rows the whole scroll area is hidden.
        if(baseList.getDataList()!=null&& baseList.getDataList().size()>0){
            scroll_content.setVisibility(View.VISIBLE);
            dataList.addAll(baseList.getDataList());
            leftList.addAll(baseList.getDataList());
            mLeft.setAdapter(mMonthLeftAdapter);
            mMonthLeftAdapter.notifyDataSetChanged();
            mData.setAdapter(mMonthDataAdapter);
            mMonthDataAdapter.notifyDataSetChanged();
        }else{
            scroll_content.setVisibility(View.GONE);
        }
        // Posted so lv_title's width is read after this callback returns. Each date column is
        // taken as the header width divided by the date count, and the header scrolls to today's
        // column: a 3100 px header with 31 dates gives 100 px columns, so on day 5 it scrolls to
        // 400.
        mHeaderHorizontal.post(new Runnable() {
            @Override
            public void run() {
                // 无日期数据时不滚动
                if (dateList.size() > 0) {
                    int scroll1 = lv_title.getWidth() / dateList.size();
                    int scroll2 = DataUtils.getDay() - 1;
                    mHeaderHorizontal.scrollTo(scroll1 * scroll2, 0);
                }

            }
        });

        // Listeners are registered again after every successful load.
        event();

    }

    private void event(){
        kqgzRecycAdapter.setonItemClickListener(new KQGZRecycAdapter.onItemClickListener() {
            @Override
            public void DateClick(View view, String date) {
                // Setting isChange makes the report reload when this screen resumes after the
                // shift view closes.
                isChange = true;
                UIHelper.showKQShift(KQBiaoMainActivity.this,deptId,date,tv_deptName.getText().toString());
            }
        });
        mLeft.setOnItemClickListener(new AdapterView.OnItemClickListener() {//左边点击跳转
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int i, long id) {
                isChange = true;
                // Row index i is looked up in leftList, which holds the same rows as dataList.
                UIHelper.showKQGZMonth(KQBiaoMainActivity.this,deptId,dateQuery,leftList.get(i).getDataId());
            }
        });
        mMonthDataAdapter.setoperClickListtener(new KQGZUserDetailsDataAdapter.OperClickListtener() {
            @Override
            public void Click(View view, String date, int position) {
                // Cell taps pass the row's data id and the tapped date; unlike the other two
                // handlers this one leaves isChange unchanged.
                UIHelper.showKQGZDaKa(KQBiaoMainActivity.this,deptId,dataList.get(position).getDataId(),date,0,2);
            }
        });

    }
}
