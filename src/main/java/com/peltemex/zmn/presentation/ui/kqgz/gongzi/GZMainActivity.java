/*
 * Salary management screen with two panes: part_2 picks a month from a year pager, and part_1
 * lists one department's salary entries for that month. A tapped month tile sets dateQuery,
 * switches panes and, after a delay, loads data through the presenter. G103701SuccessInfo fills
 * the list and replaces dateQuery and deptName with the server's values. The title buttons open a
 * filter screen, whose result sets keyword and signType, and a detail screen for the department.
 * isChange records which pane is showing and gates the back button, the reload in onResume and the
 * delayed load.
 */
package com.peltemex.zmn.presentation.ui.kqgz.gongzi;

import android.content.Intent;
import android.os.Handler;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import butterknife.BindView;
import butterknife.OnClick;

import com.i100c.openlib.common.utils.ToastUtil;
import com.peltemex.zmn.Diy.DataUtils;
import com.peltemex.zmn.R;
import com.peltemex.zmn.Util.UIHelper;
import com.peltemex.zmn.application.AppContext;
import com.peltemex.zmn.model.BaseList;
import com.peltemex.zmn.model.DataList;
import com.peltemex.zmn.presentation.presenter.kqgz.G103701Presenter;
import com.peltemex.zmn.presentation.presenter.kqgz.G103701PresenterImpl;
import com.peltemex.zmn.presentation.ui.base.BaseMoreTitleActivity;
import com.peltemex.zmn.presentation.ui.kqgz.gongzi.Binder.KQGZGZMainAdapter;
import com.peltemex.zmn.presentation.ui.kqgz.kaoqin.Binder.ViewPagerAdapter;
import com.peltemex.zmn.presentation.ui.kqgz.kaoqin.KQGZMorehActivity;
import com.peltemex.zmn.presentation.ui.kqgz.kaoqin.KQGZSearchActivity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

//工资主页
public class GZMainActivity extends BaseMoreTitleActivity implements G103701Presenter.G103701View {
    @BindView(R.id.ly_search_show)
    LinearLayout ly_search_show;
    @BindView(R.id.tv_search)
    TextView tv_search;

    @BindView(R.id.part_1)
    LinearLayout part_1;

    @BindView(R.id.tv_date_show)
    TextView tv_date_show;
    @BindView(R.id.lv_data)
    ListView lv_data;


    @BindView(R.id.ly_no_data)
    LinearLayout ly_no_data;

    @BindView(R.id.part_2)
    LinearLayout part_2;
    @BindView(R.id.tv_year)
    TextView tv_year;

    @BindView(R.id.viewpager2)
    ViewPager2 viewpager2;
    private ViewPagerAdapter viewPagerAdapter;

    private List<DataList> dataList;
    private KQGZGZMainAdapter gzMainAdapter;

    private G103701Presenter g103701Presenter;


    /**
     * Matches the filter screen's result in onActivityResult.
     */
    private int RequestCode = 22;

    /**
     * Year shown by the pager; setYearView resets it from DataUtils.getYear() before any
     * scrolling.
     */
    private int YearNum = 2017;

    /**
     * deptId, yearMonth and tips are filled from the intent in setUpData; yearMonth is the
     * earliest month that may be opened, and tips is the toast shown when an earlier month is
     * picked.
     */
    private int deptId = 0;
    private String yearMonth = "";
    private String tips = "";

    /**
     * Filter state for queries; getData sends dateQuery, keyword and signType, while shiftIds and
     * isDown are only reset by the clear button.
     */
    private String dateQuery = "";
    private String keyword = "";
    private String shiftIds = "";
    private int signType = 0;
    private int isDown = 0;

    private boolean isChange = false;//是否从year转变
    private boolean isGo = false; //是否前进到下一页面
    private boolean isFilterOpen = false; //是否从筛选页面返回

    private String deptName = "";

    private List<DataList> signList;
    @OnClick({R.id.btn_search})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.btn_search:
                // Clears the filter banner and every filter value, then reloads the current month
                // without a filter.
                tv_search.setText("");
                ly_search_show.setVisibility(View.GONE);
                keyword = "";
                shiftIds = "";
                signType = 0;
                isDown = 0;
                getData();
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads when returning from other screens, such as the details page, while the list pane
        // is showing. A return from the filter screen is left to onActivityResult, and the flag is
        // cleared here for the next return.
        if (isChange && !isFilterOpen) {
            getData();
        }
        isFilterOpen = false;
    }

    @Override
    protected int setLayoutResourceID() {
        return R.layout.kqgz_gz_main;
    }

    @Override
    protected void setUpView() {
        initTitle();
        showTitleLeft(true);
        showTitleMore(false);
        showTitleSearch(false);

        setTitleContent("工资管理");
        titleLeftFl.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // From the list pane, back returns to the year pane and hides the title search and
                // more buttons; only from the year pane does it close the activity.
                if (isChange) { //info页面
                    part_1.setVisibility(View.GONE);
                    part_2.setVisibility(View.VISIBLE);
                    setTitleContent("工资管理");
                    isChange = false;
                    showTitleMore(false);
                    showTitleSearch(false);
                    part_2.setAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.scale));
                } else { //year页面
                    finish();
                }
            }
        });

        titleRightFl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Status choices for the filter screen, by their labels: id 0 is all, 2 is not yet
                // reviewed and 1 is reviewed.
                signList = new ArrayList<DataList>();
                DataList dataList = new DataList();
                dataList.setDataId(0);
                dataList.setName("全部");
                signList.add(dataList);
                DataList dataList2 = new DataList();
                dataList2.setDataId(2);
                dataList2.setName("未审核");
                signList.add(dataList2);
                DataList dataList3 = new DataList();
                dataList3.setDataId(1);
                dataList3.setName("已审核");
                signList.add(dataList3);
                // Set so onResume does not reload on return. onActivityResult reloads only
                // when a filter is applied.
                isFilterOpen = true;
                Intent intent = new Intent(GZMainActivity.this, KQGZSearchActivity.class);
                intent.putExtra("deptId", deptId);
                intent.putExtra("dateQuery", dateQuery);
                intent.putExtra("isSearch", 3);
                intent.putExtra("signList", (Serializable) signList);
                // The filter screen gets the current department and month; its result comes back
                // to onActivityResult under RequestCode.
                startActivityForResult(intent, RequestCode);
                overridePendingTransition(R.anim.bottom_in, R.anim.bottom_silent);
            }
        });


        titleRightMoreFl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent_more = new Intent(GZMainActivity.this, KQGZMorehActivity.class);
                intent_more.putExtra("deptId", deptId);
                intent_more.putExtra("type", 9);
                intent_more.putExtra("dateQuery", dateQuery);
                intent_more.putExtra("deptName", deptName);
                startActivity(intent_more);
                overridePendingTransition(R.anim.bottom_in, R.anim.bottom_silent);
            }
        });

        g103701Presenter = new G103701PresenterImpl(this, this);

        dataList = new ArrayList<DataList>();
        gzMainAdapter = new KQGZGZMainAdapter(this, dataList);

        setYearView();
    }


    private void setYearView() {

        viewPagerAdapter = new ViewPagerAdapter(this, viewpager2);
        viewpager2.setAdapter(viewPagerAdapter);



        GZMarginPageTransformer transformer = new GZMarginPageTransformer();
        viewpager2.setPageTransformer(transformer);

       // Opens on page 1 while YearNum is set to one year before DataUtils.getYear(); the scroll
       // callback then adjusts YearNum from the reported positions.
       viewpager2.setCurrentItem(1);
        YearNum = DataUtils.getYear() - 1;

        viewpager2.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            // Last position seen; starts at 0 whatever page is showing.
            private int currentPosition = 0;

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels);
                // Adds or subtracts exactly one whenever the reported position rises or falls,
                // whatever the size of the move. For example, a first report of position 1 lifts
                // YearNum from one below the current year to the current year.
                if (position > currentPosition) {
                    YearNum += 1;
                    currentPosition = position;

                } else if (position < currentPosition) {
                    YearNum -= 1;
                    currentPosition = position;
                }
                // Global flag that is true only while the pager shows the current year; the
                // adapter is refreshed right after it is set.
                if (YearNum == DataUtils.getYear()) {
                    AppContext.isYear = true;
                } else {
                    AppContext.isYear = false;
                }

                viewPagerAdapter.notifyDataSetChanged();
                tv_year.setText(YearNum + "年");
            }

            @Override
            public void onPageSelected(final int position) {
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
                TextView tv_item = view.findViewById(R.id.tv);
                // Tile text such as "3月" loses its 月 suffix and parses to 3, which is padded to
                // "03", so dateQuery becomes YearNum followed by "-03".
                int mounth = Integer.parseInt(tv_item.getText().toString().replace("月", ""));
                String month1 = "";
                if (mounth < 10) {
                    month1 = "0" + mounth;
                } else {
                    month1 = "" + mounth;
                }

                dateQuery = YearNum + "-" + month1;

                isGo = true;
                // Months before yearMonth are refused with the tips toast. Both strings lose their
                // dashes and are compared as integers, so strings of the same year-month shape
                // order like the calendar. An empty yearMonth skips the check.
                if (!yearMonth.equals("")) {
                    int min_date = Integer.parseInt(yearMonth.replaceAll("-", ""));
                    int select_date = Integer.parseInt(dateQuery.replaceAll("-", ""));
                    if (select_date < min_date) {
                        isGo = false;
                        ToastUtil.showToast(GZMainActivity.this, tips, "");
                    }
                }

                if (isGo) {
                    part_2.setVisibility(View.GONE);
                    part_1.setVisibility(View.VISIBLE);
                    isChange = true;
                    part_1.setAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.scale));

                    // The list load waits one second after the pane switch. If back was pressed
                    // meanwhile, isChange is false, and nothing loads or appears in the title.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (!isChange) {
                                return;
                            }
                            showTitleMore(true);
                            showTitleSearch(true);
                            getData();
                        }
                    }, 1000);
                }
                // isGo carries the decision only within this click and is cleared before the next
                // one.
                isGo = false;

            }
        });
    }


    @Override
    protected void setUpData() {
        Intent intent = getIntent();
        deptId = intent.getIntExtra("deptId", 0);
        yearMonth = intent.getStringExtra("yearMonth");
        tips = intent.getStringExtra("tips");
    }

    /**
     * Sends the month, department, keyword and status; the result arrives in G103701SuccessInfo.
     */
    private void getData() {
        g103701Presenter.DeptUserGongziQry(dateQuery, deptId, keyword, signType);
    }


    @Override
        protected void onActivityResult ( int requestCode, int resultCode, Intent data){
            super.onActivityResult(requestCode, resultCode, data);
            if (requestCode == RequestCode) {
                if (null != data) {
                    // Only results flagged isShow 1 apply a filter. Any other result, including a
                    // closed screen with no data, leaves the current list and filter untouched.
                    if (data.getIntExtra("isShow", 0) == 1) {
                        keyword = data.getStringExtra("keyword");
                        signType = data.getIntExtra("signType", 0);
                        String signStr = data.getStringExtra("signStr");
                        // The banner shows the keyword and the chosen status label, separated by
                        // two spaces.
                        tv_search.setText(keyword + "  " + signStr);
                        ly_search_show.setVisibility(View.VISIBLE);
                        getData();

                    }
                }
            }
        }

        @Override
        public void G103701SuccessInfo (BaseList baseList){
            tv_date_show.setText(baseList.getDateShow());
            // Server values overwrite dateQuery and deptName, so later filter and more screens use
            // what the server returned rather than the tapped month.
            dateQuery = baseList.getDateQuery();
            deptName = baseList.getDeptName();

            setTitleContent(baseList.getDeptName());

            // The adapter holds this same list, so it is cleared and refilled in place; an empty
            // result hides the list and shows the no-data layout.
            if (dataList != null) {
                dataList.clear();
            }
            if (baseList.getDataList() != null && baseList.getDataList().size() > 0) {
                ly_no_data.setVisibility(View.GONE);
                lv_data.setVisibility(View.VISIBLE);
                dataList.addAll(baseList.getDataList());
                lv_data.setAdapter(gzMainAdapter);
                gzMainAdapter.notifyDataSetChanged();
            } else {
                lv_data.setVisibility(View.GONE);
                ly_no_data.setVisibility(View.VISIBLE);
            }
            // Reattaches the item listener after each response; each new listener replaces the
            // earlier one.
            event();
        }


        private void event () {
                lv_data.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
                        // Reads dataList at click time, so the position matches the rows last
                        // loaded; a fixed 0 is passed as the last argument.
                        UIHelper.showKQGZGZDetails(GZMainActivity.this, dataList.get(position).getDataId(),0);

                    }
                });
            }



    }
