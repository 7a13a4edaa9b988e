/*
 * Runs the two-stage screen for temporary workers' monthly wages. part_2 is a year pager with
 * month tiles. Tapping a tile builds dateQuery, swaps to part_1 and, one second later, asks the
 * G103716 presenter for that month's list, which comes back through G103716SuccessInfo. isChange
 * records which part is showing and drives the back arrow, the delayed load and the reload in
 * onResume. The right title button opens a search screen whose keyword returns through
 * onActivityResult, and tapping a row opens LsgGzDetailActivity with the department, row id and
 * month.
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

import androidx.annotation.Nullable;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.BindView;
import butterknife.OnClick;

import com.peltemex.zmn.Diy.DataUtils;
import com.peltemex.zmn.R;
import com.peltemex.zmn.application.AppContext;
import com.peltemex.zmn.model.BaseList;
import com.peltemex.zmn.model.DataList;
import com.peltemex.zmn.presentation.presenter.kqgz.G103716Presenter;
import com.peltemex.zmn.presentation.presenter.kqgz.G103716PresenterImpl;
import com.peltemex.zmn.presentation.ui.base.BaseMoreTitleActivity;
import com.peltemex.zmn.presentation.ui.kqgz.gongzi.Binder.LSGZGZMainAdapter;
import com.peltemex.zmn.presentation.ui.kqgz.kaoqin.Binder.ViewPagerAdapter;
import com.peltemex.zmn.presentation.ui.kqgz.kaoqin.KQGZSearchActivity;

import java.util.ArrayList;
import java.util.List;

public class LsgGzMainActivity extends BaseMoreTitleActivity implements G103716Presenter.G103716View {
    @BindView(R.id.ly_search_show)
    LinearLayout ly_search_show;

    @BindView(R.id.tv_search)
    TextView tv_search;

    @BindView(R.id.part_1)
    LinearLayout part_1;

    @BindView(R.id.tv_date_show)
    TextView tv_date_show;

    @BindView(R.id.tv_allMoney)
    TextView tv_allMoney;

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

    private LSGZGZMainAdapter gzMainAdapter;
    private G103716Presenter g103716Presenter;
    private List<DataList> dataList;
    /**
     * Matched in onActivityResult to recognise the search screen's result.
     */
    private int RequestCode=22;
    /**
     * Year shown by the pager. It moves by one per page step in onPageScrolled and becomes the
     * year part of dateQuery.
     */
    private int YearNum = 2017;
    private int deptId = 0;
    /**
     * Month key for queries. It is set from the intent, rebuilt as YearNum-MM on a tile tap, and
     * then replaced by the dateQuery the server returns.
     */
    private String dateQuery = "";
    /**
     * An empty string means no keyword filter. It is set from the search result and cleared by
     * btn_search.
     */
    private String keyword = "";
    /**
     * True while the list part is showing; false on the year picker.
     */
    private boolean isChange = false;
    private ViewPagerAdapter viewPagerAdapter;


    @OnClick({R.id.btn_search})
    public void onViewClick(View view) {
        // btn_search clears the active keyword and its banner, then reloads the unfiltered list.
        if (view.getId() == R.id.btn_search) {
            tv_search.setText("");
            ly_search_show.setVisibility(View.GONE);
            keyword = "";
            getData();
        }
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Reloads on every resume while the list part is up, including the return from the detail
        // screen; on the picker nothing loads.
        if (isChange) {
            getData();
        }
    }


    @Override
    protected void setUpView() {
        initTitle();
        showTitleLeft(true);
        showTitleMore(false);
        showTitleSearch(false);

        setTitleContent("临时用工资");

        titleLeftFl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Back from the list returns to the picker and hides the title's more and search
                // buttons. Back from the picker closes the activity.
                if (isChange) {
                    part_1.setVisibility(View.GONE);
                    part_2.setVisibility(View.VISIBLE);
                    setTitleContent("临时用工资");
                    isChange = false;
                    showTitleMore(false);
                    showTitleSearch(false);
                    part_2.setAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.scale));
                } else {
                    finish();
                }
            }
        });
        titleRightFl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // isChange stays true, so onResume reloads on return from search and the back
                // button still returns to the picker.
                startActivityForResult(new Intent(LsgGzMainActivity.this, KQGZSearchActivity.class).putExtra("deptId", deptId).putExtra("dateQuery", dateQuery).putExtra("isSearch", 1), RequestCode);
                overridePendingTransition(R.anim.bottom_in, R.anim.bottom_silent);
            }
        });


        g103716Presenter = new G103716PresenterImpl(this, this);
        dataList = new ArrayList<>();
        gzMainAdapter = new LSGZGZMainAdapter(this, dataList);

        setYearView();
    }


    private void setYearView() {
        viewPagerAdapter = new ViewPagerAdapter(LsgGzMainActivity.this, viewpager2);
        viewpager2.setAdapter(viewPagerAdapter);

        GZMarginPageTransformer transformer = new GZMarginPageTransformer();
        viewpager2.setPageTransformer(transformer);
        viewpager2.setCurrentItem(1);

        // YearNum starts one below the current year. The callback's currentPosition starts at 0
        // and the pager is on item 1, so a first callback that reports position 1 raises YearNum
        // to the current year.
        YearNum = DataUtils.getYear() - 1;
        viewpager2.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            private int currentPosition = 0;

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels);
                // Each change of position moves YearNum by exactly one, whatever the size of the
                // jump. Repeated callbacks at the same position change nothing.
                if (position > currentPosition) {
                    YearNum++;
                    currentPosition = position;
                } else if (position < currentPosition) {
                    YearNum--;
                    currentPosition = position;
                }

                // Shared flag that is true only when YearNum equals the current year; the adapter
                // is refreshed right after it is set.
                if (YearNum == DataUtils.getYear()) {
                    AppContext.isYear = true;
                } else {
                    AppContext.isYear = false;
                }

                // Runs on every scroll callback, not only when the page changes.
                viewPagerAdapter.notifyDataSetChanged();

                tv_year.setText(YearNum + "年");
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
                TextView textView = view.findViewById(R.id.tv);
                String monthStr = (String) textView.getText();
                // parseInt throws NumberFormatException unless the tile text is digits followed by
                // 月. For example, '3月' gives 3, which is padded to '03', while '11月' stays '11'.
                int monNum = Integer.parseInt(monthStr.replace("月", ""));
                String monInt = "";
                if (monNum < 10) {
                    monInt = "0" + monNum;
                } else {
                    monInt += monNum;
                }

                dateQuery = YearNum + "-" + monInt;
                part_2.setVisibility(View.GONE);
                part_1.setVisibility(View.VISIBLE);
                // Set before the delayed task so that a back press within the delay clears it and
                // skips the load.
                isChange = true;
                part_1.setAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.scale));

                // Waits 1000 ms on the current thread's looper, so the scale animation plays
                // before the title buttons appear and the query starts.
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
        });
    }


    @Override
    protected void setUpData() {
        Intent intent = getIntent();
        deptId = intent.getIntExtra("deptId", 0);
        // Initial month key. It stays null if the extra is missing, until a tile tap sets it.
        dateQuery = intent.getStringExtra("yearMonth");
    }

    private void getData() {
        // The presenter replies through G103716SuccessInfo.
        g103716Presenter.LinshigongGZQry(dateQuery, deptId, keyword);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode,resultCode,data);
        // The keyword is applied only for the search request, with data present and isShow equal
        // to 1; any other result leaves the filter unchanged.
        if (requestCode == RequestCode && data != null) {
            if (data.getIntExtra("isShow", 0) == 1) {
                keyword = data.getStringExtra("keyword");
                ly_search_show.setVisibility(View.VISIBLE);
                getData();
            }
        }
    }

    @Override
    public void G103716SuccessInfo(BaseList baseList) {
        tv_date_show.setText(baseList.getDateShow());
        tv_allMoney.setText(baseList.getAllMoney());
        // Adopts the server's month key, so later queries and detail screens use it.
        dateQuery = baseList.getDateQuery();
        titleRightMoreIv.setVisibility(View.GONE);
        setTitleContent(baseList.getDeptName());
        // Clearing first keeps rows from the previous query out of the list; dataList is assigned
        // in setUpView.
        if (dataList != null) {
            dataList.clear();
        }
        if (baseList.getDataList() != null && baseList.getDataList().size() > 0) {
            ly_no_data.setVisibility(View.GONE);
            lv_data.setVisibility(View.VISIBLE);
            dataList.addAll(baseList.getDataList());
            // The adapter is attached again on each response that has rows.
            lv_data.setAdapter(gzMainAdapter);
            gzMainAdapter.notifyDataSetChanged();
        } else {
            lv_data.setVisibility(View.GONE);
            ly_no_data.setVisibility(View.VISIBLE);
        }
        // Registers the row listener again after every response; each call replaces the previous
        // listener.
        event();
    }


    private void event() {
        lv_data.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                Intent intent = new Intent(LsgGzMainActivity.this, LsgGzDetailActivity.class);
                intent.putExtra("deptId", deptId);
                // Row index i is read from dataList, the list the adapter was built on.
                intent.putExtra("dataId", dataList.get(i).getDataId());
                // Passes the month key most recently returned by the server.
                intent.putExtra("dateQuery", dateQuery);
                startActivity(intent);
            }
        });
    }

    @Override
    protected int setLayoutResourceID() {
        return R.layout.kqgz_gz_main;
    }
}
