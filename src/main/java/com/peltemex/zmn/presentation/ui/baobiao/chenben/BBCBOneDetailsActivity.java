/*
 * Displays a department's cost and profit report for one month or one year, fetched through
 * B300115Presenter and exportable as a shared file. setUpView prepares the title, the two date
 * pickers and the empty backing lists. setUpData reads deptId and dateQuery from the launching
 * Intent and sends the first query. Every request goes through getData, which sends the shared
 * fields deptId, dateQuery, type and isDown. B300115SuccessInfo then either downloads and shares
 * an exported file (isDown 1), or fills the monthly panel or the yearly charts according to the
 * type in the response. The month/year tabs, the date pickers and the share button each change
 * those fields before calling getData again.
 */
package com.peltemex.zmn.presentation.ui.baobiao.chenben;

import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.text.TextUtils;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;

import butterknife.BindView;
import butterknife.OnClick;

import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.utils.Utils;
import com.i100c.openlib.common.utils.ToastUtil;
import com.peltemex.zmn.DateUtil.CustomMonthPicker;
import com.peltemex.zmn.DateUtil.CustomYearPicker;
import com.peltemex.zmn.Diy.DownloadUtil;
import com.peltemex.zmn.Diy.ListView4ScrollView;
import com.peltemex.zmn.R;
import com.peltemex.zmn.model.BaseList;
import com.peltemex.zmn.model.CostList;
import com.peltemex.zmn.model.CostRankList;
import com.peltemex.zmn.model.Overview;
import com.peltemex.zmn.presentation.presenter.CostProfit.CustomerFormatter;
import com.peltemex.zmn.presentation.presenter.CostProfit.CustomerPercentFormatter;
import com.peltemex.zmn.presentation.presenter.baobiao.B300115Presenter;
import com.peltemex.zmn.presentation.presenter.baobiao.B300115PresenterImpl;
import com.peltemex.zmn.presentation.ui.baobiao.chenben.Binder.BBMonthCostAdapter;
import com.peltemex.zmn.presentation.ui.base.BaseTitelActivity;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * B300115 报表_成本利润详情
 */
public class BBCBOneDetailsActivity extends BaseTitelActivity implements B300115Presenter.B300115View {

    /**
     * Shows the current period label; clicking it opens the month or year picker depending on
     * type, and both picker callbacks rewrite it before querying.
     */
    @BindView(R.id.tv_date_show)
    TextView tv_date_show;

    @BindView(R.id.tv_month)
    TextView tv_month;
    @BindView(R.id.bg_month)
    View bg_month;

    @BindView(R.id.tv_year)
    TextView tv_year;
    @BindView(R.id.bg_year)
    View bg_year;

    /**
     * part1 holds the monthly panel and part2 the yearly charts; initBtn hides both and then shows
     * only the one matching type.
     */
    @BindView(R.id.sc_part_1)
    ScrollView part1;
    @BindView(R.id.sc_part_2)
    ScrollView part2;

    /**
     * Cost rows for the monthly view, hidden when a monthly response carries no cost list.
     */
    @BindView(R.id.lv_cost)
    ListView4ScrollView lv_cost;

    /**
     * Five bar charts for the yearly view, each paired with a BarData field that its setDataN
     * method rebuilds on every yearly response.
     */
    @BindView(R.id.barChart_billing)
    BarChart barChart_billing;
    private BarData barData_billing;
    @BindView(R.id.barChart_cost)
    BarChart barChart_cost;
    private BarData barData_cost;
    @BindView(R.id.barChart_deductiontract)
    BarChart barChart_deductiontract;
    private BarData barData_deductiontract;
    @BindView(R.id.barChart_profit)
    BarChart barChart_profit;
    private BarData barData_profit;
    @BindView(R.id.barChart_arrears)
    BarChart barChart_arrears;
    private BarData barData_arrears;

    /**
     * Profit-rate line chart for the yearly view, fed from profitRateList by setData6.
     */
    @BindView(R.id.lineChart_profitRate)
    LineChart lineChart_profitRate;

    /**
     * Multiplied by 100 in initLineChart to form the yScale argument; nothing in this class
     * changes it from 1.
     */
    private double scale = 1;

    /**
     * Yearly totals, filled only when a response has type 2.
     */
    @BindView(R.id.tv_all_billingAmount)
    TextView tv_all_billingAmount;
    @BindView(R.id.tv_all_cost)
    TextView tv_all_cost;
    @BindView(R.id.tv_all_deductionAmount)
    TextView tv_all_deductionAmount;
    @BindView(R.id.tv_all_arrearsAmount)
    TextView tv_all_arrearsAmount;
    @BindView(R.id.tv_all_profit)
    TextView tv_all_profit;
    @BindView(R.id.tv_all_profitRate)
    TextView tv_all_profitRate;

    @BindView(R.id.tv_rateDesc)
    TextView tv_rateDesc;

    /**
     * Monthly overview fields, filled only when a response has type 1.
     */
    @BindView(R.id.tv_profit_1)
    TextView tv_profit1;
    @BindView(R.id.tv_profitRate_1)
    TextView tv_profitRate1;
    @BindView(R.id.tv_contractAmount)
    TextView tv_contractAmount;
    @BindView(R.id.tv_billingAmount)
    TextView tv_billingAmount;
    @BindView(R.id.tv_deductionAmount)
    TextView tv_deductionAmount;
    @BindView(R.id.tv_collectionAmount)
    TextView tv_collectionAmount;
    @BindView(R.id.tv_arrearsAmount)
    TextView tv_arrearsAmount;
    @BindView(R.id.tv_budget)
    TextView tv_budget;
    @BindView(R.id.tv_cost)
    TextView tv_cost;
    @BindView(R.id.tv_difference)
    TextView tv_difference;
    @BindView(R.id.tv_targetProfit)
    TextView tv_targetProfit;

    /**
     * Header fields, filled from every normal (non-export) response whatever its type.
     */
    @BindView(R.id.tv_deptName)
    TextView tv_deptName;
    @BindView(R.id.tv_realName)
    TextView tv_realName;

    @BindView(R.id.tv_profit_2)
    TextView tv_profit_2;
    @BindView(R.id.tv_profitRate_2)
    TextView tv_profitRate_2;

    /**
     * Formatted once at setup as yyyy-MM-dd HH:mm, the same pattern as the picker range bounds,
     * and passed as the initial selection each time a picker opens; it is not refreshed
     * afterwards.
     */
    private String now;//当前时间
    private CustomMonthPicker customMonthPicker;//月份选择器
    private CustomYearPicker customYearPicker;// 年选择器

    /**
     * Sent with every query and overwritten by the type in each normal response, so the server's
     * answer decides which panel gets filled.
     */
    private int type = 1;// 1 : 月 ； 2：年
    private String dateQuery = "";//日期查询,月的话 2019-01-01为例：为：2019-01；年的话 2019-01-01为例：为：2019
    /**
     * Last date used in month mode, restored into dateQuery when the month tab is picked; it is
     * set from the Intent and from each monthly response.
     */
    private String monthQuery = "";
    /**
     * Last year used in year mode, first taken from the first four characters of the Intent's
     * dateQuery, then from each yearly response.
     */
    private String yearQuery = "";
    /**
     * Department sent with every query; it stays 0 when the Intent carries no deptId extra.
     */
    private int deptId = 0;

    /**
     * Switched to 1 only by the share button and set back to 0 at the end of each success
     * callback, so later queries are normal ones.
     */
    private int isDown = 0;// 1：导出下载；0：普通查询
    private String downUrl = "";

    /**
     * Backing list for lv_cost, cleared and refilled on each monthly response.
     */
    private List<CostList> costItem;
    private BBMonthCostAdapter costAdapter;
    private B300115Presenter b300115Presenter;
    private Overview overview;

    /**
     * Backing lists for the yearly charts; each is cleared and refilled from the response before
     * its chart is drawn, so repeated queries never pile up old entries.
     */
    private List<CostList> billingList;
    private List<CostList> costList;
    private List<CostList> deductiontractList;
    private List<CostList> profitList;
    /**
     * Unlike the other lists it holds CostRankList items, which also carry a colour string for
     * each point.
     */
    private List<CostRankList> profitRateList;
    private List<CostList> arrearsList;

    /**
     * Built as file name, a dot and the suffix from the export response; for example, name report
     * with suffix xlsx gives report.xlsx.
     */
    private String fileName;

    @Override
    protected int setLayoutResourceID() {
        return R.layout.bb_cb_one_details;
    }

    /**
     * Runs before setUpData, so the pickers, the adapter and all backing lists exist before the
     * first response can arrive.
     */
    @Override
    protected void setUpView() {
        initTitle();
        setTitleLeftBg(false);
        showTitleLeft(true);
        setTitleContent("成本利润统计");
        // The back arrow in the title bar behaves like the system back key.
        titleLeftFl.setOnClickListener(view -> this.onBackPressed());

        now = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).format(new Date());

        initDatePicker();

        // costItem and its adapter are created once; monthly responses only change the list's
        // contents.
        costItem = new ArrayList<>();
        costAdapter = new BBMonthCostAdapter(this, costItem);


        billingList = new ArrayList<>();
        costList = new ArrayList<>();
        deductiontractList = new ArrayList<>();
        profitList = new ArrayList<>();
        profitRateList = new ArrayList<>();
        arrearsList = new ArrayList<>();
    }

    /**
     * Reads the launch parameters and starts the first query; the dateQuery extra must be non-null
     * and at least four characters long, or substring throws.
     */
    @Override
    protected void setUpData() {
        //获取传值
        Intent intent = getIntent();
        deptId = intent.getIntExtra("deptId", 0);
        dateQuery = intent.getStringExtra("dateQuery");
        // A yyyy-MM value gives a year of yyyy, so both modes start on the same period.
        yearQuery = dateQuery.substring(0,4);
        monthQuery = dateQuery;

        // The presenter receives this activity both as context and as the view that gets the
        // results.
        b300115Presenter = new B300115PresenterImpl(this, this);

        // type still holds its initial value of 1 here, so the first request is a monthly one.
        getData();
    }

    /**
     * Handles both kinds of answer to getData; the two are told apart by the local isDown flag,
     * not by anything in baseList.
     */
    @Override
    public void B300115SuccessInfo(BaseList baseList) {
        // Export branch: no screen field changes. An empty URL shows a failure toast; otherwise
        // the file is downloaded and then offered for sharing.
        if (isDown == 1) {
            downUrl = baseList.getUrl();
            fileName = baseList.getFileName() + "." + baseList.getFileSuffix();

            if (TextUtils.isEmpty(downUrl)) {
                ToastUtil.showToast(this, "导出失败", "");
            } else {

                downFile(downUrl, fileName);

            }
        } else {
            //给顶部赋值
            tv_deptName.setText(baseList.getDeptName());
            tv_realName.setText("负责人：" + baseList.getRealName());

            // The response's type replaces the local one; a value other than 1 or 2 updates only
            // the header fields above.
            type = baseList.getType();
            if (type == 1) {
                overview = baseList.getOverview();

                // The returned dateQuery goes into both dateQuery and monthQuery, so switching to
                // year mode and back resumes this month.
                tv_date_show.setText(overview.getDateShow());
                monthQuery = overview.getDateQuery();
                dateQuery = overview.getDateQuery();
                tv_profit1.setText(overview.getProfit());
                tv_profitRate1.setText(overview.getProfitRate() + "");
                // Color.parseColor throws IllegalArgumentException for a colour string it cannot
                // parse, so every colour value in the response must be a form such as #RRGGBB.
                tv_profitRate1.setTextColor(Color.parseColor(overview.getRateColorValue()));//率的颜色
                tv_contractAmount.setText(overview.getContractAmount() + "");
                tv_billingAmount.setText(overview.getBillingAmount() + "");
                tv_deductionAmount.setText(overview.getDeductionAmount() + "");
                tv_deductionAmount.setTextColor(Color.parseColor(overview.getDeductionColorValue()));
                tv_collectionAmount.setText(overview.getCollectionAmount() + "");
                tv_arrearsAmount.setText(overview.getArrearsAmount() + "");//欠款的状态
                tv_arrearsAmount.setTextColor(Color.parseColor(overview.getArrearsColorValue()));
                tv_budget.setText(overview.getBudget() + "");
                tv_cost.setText(overview.getCost() + "");
                tv_difference.setText(overview.getDifference() + "");//差异颜色
                tv_difference.setTextColor(Color.parseColor(overview.getDiffColorValue()));
                tv_targetProfit.setText(overview.getTargetProfit() + "");


                if (costItem != null) {
                    costItem.clear();
                }
                // Shows the list only for a non-null, non-empty cost list; otherwise hides it,
                // leaving costItem empty after the clear above.
                if (overview.getCostList() != null && overview.getCostList().size() > 0) {
                    lv_cost.setVisibility(View.VISIBLE);

                    costItem.addAll(overview.getCostList());
                    // The adapter is set again on each response, rebinding the list view before it
                    // is told about the new rows.
                    lv_cost.setAdapter(costAdapter);
                    costAdapter.notifyDataSetChanged();

                } else {
                    lv_cost.setVisibility(View.GONE);
                }
            } else if (type == 2) {
                overview = baseList.getOverview();

                tv_date_show.setText(overview.getDateShow());
                // As in the monthly branch, the returned date is stored in both yearQuery and
                // dateQuery so the year tab resumes here.
                yearQuery = overview.getDateQuery();
                dateQuery = overview.getDateQuery();
                tv_profit_2.setText(overview.getProfit());
                tv_profitRate_2.setText(overview.getProfitRate() + "");
                tv_profitRate_2.setTextColor(Color.parseColor(overview.getRateColorValue()));

                tv_all_billingAmount.setText(overview.getBillingAmount() + "");
                tv_all_cost.setText(overview.getCost() + "");
                tv_all_cost.setTextColor(Color.parseColor(overview.getCostColorValue()));
                tv_all_deductionAmount.setText(overview.getDeductionAmount() + "");
                tv_all_arrearsAmount.setText(overview.getArrearsAmount() + "");
                tv_all_arrearsAmount.setTextColor(Color.parseColor(overview.getArrearsColorValue()));
                tv_all_profit.setText(overview.getProfit() + "");
                tv_all_profitRate.setText(overview.getProfitRate() + "");
                tv_all_profitRate.setTextColor(Color.parseColor(overview.getRateColorValue()));
                tv_rateDesc.setText(overview.getRateDesc());

                // Each of the six yearly blocks follows the same steps. It clears the backing
                // list, then either shows the chart, copies the response's list in and redraws, or
                // hides the chart when that list is null or empty.
                if (billingList != null) {
                    billingList.clear();
                }
                if (overview.getBillingList() != null && overview.getBillingList().size() > 0) {
                    barChart_billing.setVisibility(View.VISIBLE);
                    billingList.addAll(overview.getBillingList());
                    initBarChart1();
                } else {
                    barChart_billing.setVisibility(View.GONE);
                }

                if (costList != null) {
                    costList.clear();
                }
                if (overview.getCostList() != null && overview.getCostList().size() > 0) {
                    barChart_cost.setVisibility(View.VISIBLE);
                    costList.addAll(overview.getCostList());
                    initBarChart2();
                } else {
                    barChart_cost.setVisibility(View.GONE);
                }

                if (deductiontractList != null) {
                    deductiontractList.clear();
                }
                if (overview.getDeductiontractList() != null && overview.getDeductiontractList().size() > 0) {
                    barChart_deductiontract.setVisibility(View.VISIBLE);
                    deductiontractList.addAll(overview.getDeductiontractList());
                    initBarChart3();
                } else {
                    barChart_deductiontract.setVisibility(View.GONE);
                }

                if (profitList != null) {
                    profitList.clear();
                }
                if (overview.getProfitList() != null && overview.getProfitList().size() > 0) {
                    barChart_profit.setVisibility(View.VISIBLE);
                    profitList.addAll(overview.getProfitList());
                    initBarChart4();
                } else {
                    barChart_profit.setVisibility(View.GONE);
                }

                if (arrearsList != null) {
                    arrearsList.clear();
                }
                if (overview.getArrearsList() != null && overview.getArrearsList().size() > 0) {
                    barChart_arrears.setVisibility(View.VISIBLE);
                    arrearsList.addAll(overview.getArrearsList());
                    initBarChart5();
                } else {
                    barChart_arrears.setVisibility(View.GONE);
                }

                if (profitRateList != null) {
                    profitRateList.clear();
                }
                if (overview.getProfitRateList() != null && overview.getProfitRateList().size() > 0) {
                    lineChart_profitRate.setVisibility(View.VISIBLE);
                    profitRateList.addAll(overview.getProfitRateList());
                    initLineChart();
                } else {
                    lineChart_profitRate.setVisibility(View.GONE);
                }

            }
        }

        // Reset after both branches, so a share request affects only the one response it asked
        // for.
        isDown = 0;

    }

    /**
     * Single entry point for requests; callers set type, dateQuery and isDown first, because those
     * fields are read at the moment of the call.
     */
    private void getData() {
        b300115Presenter.ReportForCostProfitDetail(deptId, dateQuery, type, isDown);
    }

    // 初始化年月日期选择器
    private void initDatePicker() {
        // 月
        customMonthPicker = new CustomMonthPicker(this, new CustomMonthPicker.ResultHandler() {
            @Override
            public void handle(String time) { // 回调接口，获得选中的时间
                // For a picked time in yyyy-MM-dd HH:mm form, characters 0 to 7 give yyyy-MM for
                // the query and the label becomes yyyy年MM月; monthQuery is left alone here and is
                // updated when the response returns.
                dateQuery = time.substring(0, 7);
                tv_date_show.setText(time.substring(0, 4) + "年" + time.substring(5, 7) + "月");
                getData();
            }
        }, "2000-01-01 00:00", "2100-12-31 23:59", "月份选择", false);
        // Both pickers are built once and reused, limited to the range given in their
        // constructors, with the time part hidden and wheels wrapping around.
        customMonthPicker.showSpecificTime(false); // 是否显示具体时间
        customMonthPicker.setIsLoop(true); // 允许循环滚动

        // 年
        customYearPicker = new CustomYearPicker(this, new CustomYearPicker.ResultHandler() {
            @Override
            public void handle(String time) { // 回调接口，获得选中的时间
                // Only the four-digit year is kept, so yyyy-MM-dd HH:mm becomes yyyy; the label
                // gets 年 appended before the query is sent.
                dateQuery = time.substring(0, 4);
                tv_date_show.setText(dateQuery + "年");
                getData();
            }
        }, "2000-01-01 00:00", "2100-12-31 23:59", "年份选择", false);
        customYearPicker.showSpecificTime(false); // 是否显示具体时间
        customYearPicker.setIsLoop(true); // 允许循环滚动
    }

    /**
     * Butter Knife routes clicks from these four views to this method.
     */
    @OnClick({R.id.tv_date_show, R.id.btn_month, R.id.btn_year, R.id.btn_share})
    public void onViewClick(View v) {
        switch (v.getId()) {
            case R.id.tv_date_show:
                // The picker shown follows the current type, so the date chosen always matches the
                // mode that the next query uses.
                if (type == 1) {
                    //显示月
                    customMonthPicker.show(now);
                } else {
                    //显示年
                    customYearPicker.show(now);
                }
                break;
            case R.id.btn_month:
                // Switching mode restores the last date used in that mode; initBtn then restyles
                // the tabs and queries again.
                type = 1;
                dateQuery = monthQuery;
                initBtn();
                break;
            case R.id.btn_year:
                type = 2;
                dateQuery = yearQuery;
                initBtn();
                break;
            case R.id.btn_share:
                // Requests an export for the current deptId, dateQuery and type; the answer takes
                // the export branch of B300115SuccessInfo.
                isDown = 1;
                getData();
                break;
            default:
                break;
        }
    }

    /**
     * Resets both tabs to the default style and hides both panels, then highlights and shows only
     * the selected one, so at most one panel is ever visible.
     */
    private void initBtn() {
        //btn样式变为默认
        tv_month.setTextColor(getResources().getColor(R.color.gray_line2));
        bg_month.setBackgroundColor(getResources().getColor(R.color.white));
        tv_year.setTextColor(getResources().getColor(R.color.gray_line2));
        bg_year.setBackgroundColor(getResources().getColor(R.color.white));

        //内容隐藏一下
        part1.setVisibility(View.GONE);
        part2.setVisibility(View.GONE);

        // A type other than 1 or 2 leaves both panels hidden and neither tab highlighted.
        if (type == 1) {
            tv_month.setTextColor(getResources().getColor(R.color.aqua));
            bg_month.setBackgroundColor(getResources().getColor(R.color.aqua));
            part1.setVisibility(View.VISIBLE);
        } else if (type == 2) {
            tv_year.setTextColor(getResources().getColor(R.color.aqua));
            bg_year.setBackgroundColor(getResources().getColor(R.color.aqua));
            part2.setVisibility(View.VISIBLE);
        }

        // The panel is shown before its data arrives and keeps whatever the previous response for
        // that mode put into it until the new answer lands.
        getData();
    }

    /**
     * 文件下载
     */
    private void downFile(final String url_web, final String file_name) {

        // Makes sure the external storage root exists before the download target under ChiDao is
        // built from it.
        File file = new File(Environment.getExternalStorageDirectory().getPath());
        if (!file.exists()) {

            file.mkdir();
        }

        File parentFile = new File(Environment.getExternalStorageDirectory().getPath() + "/ChiDao");

        // The download target is ChiDao/file_name under external storage; the result comes back
        // through the listener callbacks.
        DownloadUtil.getInstance().download(this, url_web, file_name, parentFile + "/" + file_name, new DownloadUtil.OnDownloadListener() {
            @Override
            public void onDownloadSuccess(String path) {

                // The file is shared through FileProvider under the authority
                // com.peltemex.zmn.fileprovider. That authority must match a provider declared in the
                // manifest, or getUriForFile throws.
                File file = new File(Environment.getExternalStorageDirectory().getPath() + "/ChiDao" + "/" + file_name);

                //调取系统分享
                Uri imageUri = FileProvider.getUriForFile(BBCBOneDetailsActivity.this,
                        "com.peltemex.zmn.fileprovider", new File(file + "/" + file_name));
                Intent shareIntent = new Intent();
                shareIntent.setAction(Intent.ACTION_SEND);
                shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION); //设置权限
                shareIntent.putExtra(Intent.EXTRA_STREAM, imageUri);
                shareIntent.setType("*/*");
                startActivity(Intent.createChooser(shareIntent, "分享到："));
            }

            @Override
            public void onDownloading(int progress) {

            }

            @Override
            public void onDownloadFailed() {
            }
        });
    }

    // 条线图1
    private void initBarChart1() {
        // Each initBarChartN method gives its own chart the same look. That means no border,
        // description or grid background; touch on but no drag, scale or pinch; hidden legend and
        // right axis; x labels at the bottom; and a 2000 ms x animation. It then calls the
        // matching setDataN.
        barChart_billing.setDrawBorders(false);  //是否添加边框
        // disable description text
        barChart_billing.setDescription("");//后面的表示的说明
        barChart_billing.setNoDataText("");//暂无数据的提示
        barChart_billing.setNoDataTextDescription("暂无数据");//显示在比表格中间的一个说明，通过他可以更清楚暂无数据

        barChart_billing.setDrawGridBackground(false); // 是否显示表格颜色
        barChart_billing.setGridBackgroundColor(0x70FFFFFF); // 表格的的颜色，在这里是是给颜色设置一个透明度

        // 手势设置
        barChart_billing.setTouchEnabled(true); //设置是否可以触摸
        barChart_billing.setDragEnabled(false);//是否可以拖拽
        barChart_billing.setScaleEnabled(false);// 是否可以缩放
        barChart_billing.setPinchZoom(false);
        barChart_billing.setDrawBarShadow(false);

        Legend mLegend = barChart_billing.getLegend(); // 设置比例图标示
        mLegend.setForm(Legend.LegendForm.SQUARE);// 设置窗体样式的形式为方形
        mLegend.setFormSize(10f);// 图例大小
        mLegend.setTextColor(Color.BLACK);// 颜色
        mLegend.setEnabled(false);
        // 设置x轴线
        XAxis xAxis = barChart_billing.getXAxis(); // 获取x轴
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);//设置轴线的位置
        // 横轴文字颜色
        xAxis.setTextColor(getResources().getColor(R.color.black_1f));//设置坐标轴文字的颜色 时间文字颜色
        xAxis.setTextSize(5f); // 横轴文字大小
        xAxis.setDrawGridLines(false);  // 是否绘制网格线

        // 设置y轴
        YAxis leftAxis = barChart_billing.getAxisLeft();
        leftAxis.setTextColor(getResources().getColor(R.color.black_1f));//y轴文字颜色
        leftAxis.setTextSize(10f);              // 字体大小

        barChart_billing.getAxisRight().setEnabled(false); // 不显示右侧y轴
        barChart_billing.animateX(2000); // x轴方向动画

        // Must run after billingList is filled, which B300115SuccessInfo does just before calling
        // initBarChart1.
        setData1();
    }

    private void setData1() {

        ArrayList<String> xValues = new ArrayList<>();// 横轴数据
        ArrayList<BarEntry> yValues = new ArrayList<>();// 竖轴数据

        // Builds parallel label and value lists where index i ties each bar to its label;
        // getShichang must hold a number string such as "120.5", or Float.parseFloat throws
        // NumberFormatException.
        for (int i = 0; i < billingList.size(); i++) {
            xValues.add(billingList.get(i).getName());
            yValues.add(new BarEntry(Float.parseFloat(billingList.get(i).getShichang()), i));
        }

        BarDataSet set1;
        set1 = new BarDataSet(yValues, "");
        set1.setColor(getResources().getColor(R.color.zhu_1));

        ArrayList<IBarDataSet> dataSets = new ArrayList<>();
        dataSets.add(set1);

        barData_billing = new BarData(xValues, dataSets);
        barData_billing.setValueTextColor(getResources().getColor(R.color.black_1f));
        // Labels above the bars are formatted by CustomerFormatter, built from this same data
        // object.
        barData_billing.setValueFormatter(new CustomerFormatter(barData_billing));// 设置柱状图头部的文字显示

        barChart_billing.setData(barData_billing);
        // At most 12 bars fit across the width; with 20 entries, only 12 are visible at once.
        barChart_billing.setVisibleXRangeMaximum(12);//横向显示几个
    }


    // 条线图2
    private void initBarChart2() {
        barChart_cost.setDrawBorders(false);  //是否添加边框
        // disable description text
        barChart_cost.setDescription("");//后面的表示的说明
        barChart_cost.setNoDataText("");//暂无数据的提示
        barChart_cost.setNoDataTextDescription("暂无数据");//显示在比表格中间的一个说明，通过他可以更清楚暂无数据

        barChart_cost.setDrawGridBackground(false); // 是否显示表格颜色
        barChart_cost.setGridBackgroundColor(0x70FFFFFF); // 表格的的颜色，在这里是是给颜色设置一个透明度

        // 手势设置
        barChart_cost.setTouchEnabled(true); //设置是否可以触摸
        barChart_cost.setDragEnabled(false);//是否可以拖拽
        barChart_cost.setScaleEnabled(false);// 是否可以缩放
        barChart_cost.setPinchZoom(false);
        barChart_cost.setDrawBarShadow(false);

        Legend mLegend = barChart_cost.getLegend(); // 设置比例图标示
        mLegend.setForm(Legend.LegendForm.SQUARE);// 设置窗体样式的形式为方形
        mLegend.setFormSize(5f);// 图例大小
        mLegend.setTextColor(Color.BLACK);// 颜色
        mLegend.setEnabled(false);
        // 设置x轴线
        XAxis xAxis = barChart_cost.getXAxis(); // 获取x轴
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);//设置轴线的位置
        // 横轴文字颜色
        xAxis.setTextColor(getResources().getColor(R.color.black_1f));//设置坐标轴文字的颜色 时间文字颜色
        xAxis.setTextSize(5f); // 横轴文字大小
        xAxis.setDrawGridLines(false);  // 是否绘制网格线

        // 设置y轴
        YAxis leftAxis = barChart_cost.getAxisLeft();
        leftAxis.setTextColor(getResources().getColor(R.color.black_1f));//y轴文字颜色
        leftAxis.setTextSize(10f);              // 字体大小

        barChart_cost.getAxisRight().setEnabled(false); // 不显示右侧y轴
        barChart_cost.animateX(2000); // x轴方向动画

        // Needs costList filled first, as done in the yearly branch of B300115SuccessInfo.
        setData2();
    }

    private void setData2() {

        ArrayList<String> xValues = new ArrayList<>();// 横轴数据
        ArrayList<BarEntry> yValues = new ArrayList<>();// 竖轴数据

        for (int i = 0; i < costList.size(); i++) {
            xValues.add(costList.get(i).getName());
            // Same rule as setData1: every cost item's getShichang must parse as a float, with
            // index i linking bar and label.
            yValues.add(new BarEntry(Float.parseFloat(costList.get(i).getShichang()), i));
        }

        BarDataSet set1;
        set1 = new BarDataSet(yValues, "");
        set1.setColor(getResources().getColor(R.color.zhu_2));

        ArrayList<IBarDataSet> dataSets = new ArrayList<>();
        dataSets.add(set1);

        barData_cost = new BarData(xValues, dataSets);
        barData_cost.setValueTextColor(getResources().getColor(R.color.black_1f));
        barData_cost.setValueFormatter(new CustomerFormatter(barData_cost));// 设置柱状图头部的文字显示

        barChart_cost.setData(barData_cost);
        barChart_cost.setVisibleXRangeMaximum(12);//横向显示几个
    }


    // 条线图3
    private void initBarChart3() {
        barChart_deductiontract.setDrawBorders(false);  //是否添加边框
        // disable description text
        barChart_deductiontract.setDescription("");//后面的表示的说明
        barChart_deductiontract.setNoDataText("");//暂无数据的提示
        barChart_deductiontract.setNoDataTextDescription("暂无数据");//显示在比表格中间的一个说明，通过他可以更清楚暂无数据

        barChart_deductiontract.setDrawGridBackground(false); // 是否显示表格颜色
        barChart_deductiontract.setGridBackgroundColor(0x70FFFFFF); // 表格的的颜色，在这里是是给颜色设置一个透明度

        // 手势设置
        barChart_deductiontract.setTouchEnabled(true); //设置是否可以触摸
        barChart_deductiontract.setDragEnabled(false);//是否可以拖拽
        barChart_deductiontract.setScaleEnabled(false);// 是否可以缩放
        barChart_deductiontract.setPinchZoom(false);
        barChart_deductiontract.setDrawBarShadow(false);

        Legend mLegend = barChart_deductiontract.getLegend(); // 设置比例图标示
        mLegend.setForm(Legend.LegendForm.SQUARE);// 设置窗体样式的形式为方形
        mLegend.setFormSize(5f);// 图例大小
        mLegend.setTextColor(Color.BLACK);// 颜色
        mLegend.setEnabled(false);
        // 设置x轴线
        XAxis xAxis = barChart_deductiontract.getXAxis(); // 获取x轴
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);//设置轴线的位置
        // 横轴文字颜色
        xAxis.setTextColor(getResources().getColor(R.color.black_1f));//设置坐标轴文字的颜色 时间文字颜色
        xAxis.setTextSize(5f); // 横轴文字大小
        xAxis.setDrawGridLines(false);  // 是否绘制网格线

        // 设置y轴
        YAxis leftAxis = barChart_deductiontract.getAxisLeft();
        leftAxis.setTextColor(getResources().getColor(R.color.black_1f));//y轴文字颜色
        leftAxis.setTextSize(10f);              // 字体大小

        barChart_deductiontract.getAxisRight().setEnabled(false); // 不显示右侧y轴
        barChart_deductiontract.animateX(2000); // x轴方向动画

        // Needs deductiontractList filled first, as done in the yearly branch of
        // B300115SuccessInfo.
        setData3();
    }

    private void setData3() {

        ArrayList<String> xValues = new ArrayList<>();// 横轴数据
        ArrayList<BarEntry> yValues = new ArrayList<>();// 竖轴数据

        for (int i = 0; i < deductiontractList.size(); i++) {
            xValues.add(deductiontractList.get(i).getName());
            // Each deduction item's getShichang must parse as a float; index i links bar and
            // label.
            yValues.add(new BarEntry(Float.parseFloat(deductiontractList.get(i).getShichang()), i));
        }

        BarDataSet set1;
        set1 = new BarDataSet(yValues, "");
        set1.setColor(getResources().getColor(R.color.zhu_3));

        ArrayList<IBarDataSet> dataSets = new ArrayList<>();
        dataSets.add(set1);

        barData_deductiontract = new BarData(xValues, dataSets);
        barData_deductiontract.setValueTextColor(getResources().getColor(R.color.black_1f));
        barData_deductiontract.setValueFormatter(new CustomerFormatter(barData_deductiontract));// 设置柱状图头部的文字显示

        barChart_deductiontract.setData(barData_deductiontract);
        barChart_deductiontract.setVisibleXRangeMaximum(12);//横向显示几个
    }


    // 条线图4
    private void initBarChart4() {
        barChart_profit.setDrawBorders(false);  //是否添加边框
        // disable description text
        barChart_profit.setDescription("");//后面的表示的说明
        barChart_profit.setNoDataText("");//暂无数据的提示
        barChart_profit.setNoDataTextDescription("暂无数据");//显示在比表格中间的一个说明，通过他可以更清楚暂无数据

        barChart_profit.setDrawGridBackground(false); // 是否显示表格颜色
        barChart_profit.setGridBackgroundColor(0x70FFFFFF); // 表格的的颜色，在这里是是给颜色设置一个透明度

        // 手势设置
        barChart_profit.setTouchEnabled(true); //设置是否可以触摸
        barChart_profit.setDragEnabled(false);//是否可以拖拽
        barChart_profit.setScaleEnabled(false);// 是否可以缩放
        barChart_profit.setPinchZoom(false);
        barChart_profit.setDrawBarShadow(false);

        Legend mLegend = barChart_profit.getLegend(); // 设置比例图标示
        mLegend.setForm(Legend.LegendForm.SQUARE);// 设置窗体样式的形式为方形
        mLegend.setFormSize(5f);// 图例大小
        mLegend.setTextColor(Color.BLACK);// 颜色
        mLegend.setEnabled(false);
        // 设置x轴线
        XAxis xAxis = barChart_profit.getXAxis(); // 获取x轴
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);//设置轴线的位置
        // 横轴文字颜色
        xAxis.setTextColor(getResources().getColor(R.color.black_1f));//设置坐标轴文字的颜色 时间文字颜色
        xAxis.setTextSize(5f); // 横轴文字大小
        xAxis.setDrawGridLines(false);  // 是否绘制网格线

        // 设置y轴
        YAxis leftAxis = barChart_profit.getAxisLeft();
        leftAxis.setTextColor(getResources().getColor(R.color.black_1f));//y轴文字颜色
        leftAxis.setTextSize(10f);              // 字体大小

        barChart_profit.getAxisRight().setEnabled(false); // 不显示右侧y轴
        barChart_profit.animateX(2000); // x轴方向动画

        // Needs profitList filled first, as done in the yearly branch of B300115SuccessInfo.
        setData4();
    }

    private void setData4() {

        ArrayList<String> xValues = new ArrayList<>();// 横轴数据
        ArrayList<BarEntry> yValues = new ArrayList<>();// 竖轴数据

        for (int i = 0; i < profitList.size(); i++) {
            xValues.add(profitList.get(i).getName());
            // Each profit item's getShichang must parse as a float; index i links bar and label.
            yValues.add(new BarEntry(Float.parseFloat(profitList.get(i).getShichang()), i));
        }

        BarDataSet set1;
        set1 = new BarDataSet(yValues, "");
        set1.setColor(getResources().getColor(R.color.zhu_4));

        ArrayList<IBarDataSet> dataSets = new ArrayList<>();
        dataSets.add(set1);

        barData_profit = new BarData(xValues, dataSets);
        barData_profit.setValueTextColor(getResources().getColor(R.color.black_1f));
        barData_profit.setValueFormatter(new CustomerFormatter(barData_profit));// 设置柱状图头部的文字显示

        barChart_profit.setData(barData_profit);
        barChart_profit.setVisibleXRangeMaximum(12);//横向显示几个
    }


    // 条线图5
    private void initBarChart5() {
        barChart_arrears.setDrawBorders(false);  //是否添加边框
        // disable description text
        barChart_arrears.setDescription("");//后面的表示的说明
        barChart_arrears.setNoDataText("");//暂无数据的提示
        barChart_arrears.setNoDataTextDescription("暂无数据");//显示在比表格中间的一个说明，通过他可以更清楚暂无数据

        barChart_arrears.setDrawGridBackground(false); // 是否显示表格颜色
        barChart_arrears.setGridBackgroundColor(0x70FFFFFF); // 表格的的颜色，在这里是是给颜色设置一个透明度

        // 手势设置
        barChart_arrears.setTouchEnabled(true); //设置是否可以触摸
        barChart_arrears.setDragEnabled(false);//是否可以拖拽
        barChart_arrears.setScaleEnabled(false);// 是否可以缩放
        barChart_arrears.setPinchZoom(false);
        barChart_arrears.setDrawBarShadow(false);

        Legend mLegend = barChart_arrears.getLegend(); // 设置比例图标示
        mLegend.setForm(Legend.LegendForm.SQUARE);// 设置窗体样式的形式为方形
        mLegend.setFormSize(5f);// 图例大小
        mLegend.setTextColor(Color.BLACK);// 颜色
        mLegend.setEnabled(false);
        // 设置x轴线
        XAxis xAxis = barChart_arrears.getXAxis(); // 获取x轴
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);//设置轴线的位置
        // 横轴文字颜色
        xAxis.setTextColor(getResources().getColor(R.color.black_1f));//设置坐标轴文字的颜色 时间文字颜色
        xAxis.setTextSize(5f); // 横轴文字大小
        xAxis.setDrawGridLines(false);  // 是否绘制网格线

        // 设置y轴
        YAxis leftAxis = barChart_arrears.getAxisLeft();
        leftAxis.setTextColor(getResources().getColor(R.color.black_1f));//y轴文字颜色
        leftAxis.setTextSize(10f);              // 字体大小

        barChart_arrears.getAxisRight().setEnabled(false); // 不显示右侧y轴
        barChart_arrears.animateX(2000); // x轴方向动画

        // Needs arrearsList filled first, as done in the yearly branch of B300115SuccessInfo.
        setData5();
    }

    private void setData5() {

        ArrayList<String> xValues = new ArrayList<>();// 横轴数据
        ArrayList<BarEntry> yValues = new ArrayList<>();// 竖轴数据

        for (int i = 0; i < arrearsList.size(); i++) {
            xValues.add(arrearsList.get(i).getName());
            // Each arrears item's getShichang must parse as a float; index i links bar and label.
            yValues.add(new BarEntry(Float.parseFloat(arrearsList.get(i).getShichang()), i));
        }

        BarDataSet set1;
        set1 = new BarDataSet(yValues, "");
        set1.setColor(getResources().getColor(R.color.zhu_5));

        ArrayList<IBarDataSet> dataSets = new ArrayList<>();
        dataSets.add(set1);

        barData_arrears = new BarData(xValues, dataSets);
        barData_arrears.setValueTextColor(getResources().getColor(R.color.black_1f));
        barData_arrears.setValueFormatter(new CustomerFormatter(barData_arrears));// 设置柱状图头部的文字显示

        barChart_arrears.setData(barData_arrears);
        barChart_arrears.setVisibleXRangeMaximum(12);//横向显示几个
    }


    // 折线图
    private void initLineChart() {
        // Sets up the profit-rate line chart with drag and scale off, x labels at the bottom and
        // only the left axis shown, then loads the data before starting the animation.
        lineChart_profitRate.setDragEnabled(false);
        lineChart_profitRate.setScaleEnabled(false);

        // 修改描述文字
        lineChart_profitRate.setDescription("");
        // 修改无数据文字
        lineChart_profitRate.setNoDataTextDescription("暂无数据");
        lineChart_profitRate.setDrawGridBackground(false); //是否去设置图表的背景色

        XAxis xAxis = lineChart_profitRate.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setDrawGridLines(false);
        xAxis.setTextColor(getResources().getColor(R.color.black_1f));
        xAxis.setEnabled(true);
        xAxis.setTextSize(5f); // 横轴文字大小

        // With scale left at 1, yScale comes to 100.
        float yScale = (float) (scale * 100);//比例数值
        // left axis
        YAxis leftAxis = lineChart_profitRate.getAxisLeft();
        leftAxis.setTextColor(getResources().getColor(R.color.black_1f));//y轴文字颜色
        leftAxis.setTextSize(12f);              // 字体大小
        leftAxis.setDrawGridLines(false);
        leftAxis.setEnabled(true);

        YAxis rightAxis = lineChart_profitRate.getAxisRight();
        rightAxis.setEnabled(false);

        setData6(yScale);

        // Runs after setData6, so the 2500 ms EaseInOutQuart animation plays over the data just
        // set.
        lineChart_profitRate.animateX(2500, Easing.EasingOption.EaseInOutQuart);

        Legend l = lineChart_profitRate.getLegend();
        l.setEnabled(false); // 是否显示折线旁边的提示

    }

    /**
     * Builds one line from profitRateList in which every point gets its own circle colour, taken
     * from the item's colour string.
     */
    private void setData6(float yScale) {
        ArrayList<String> xVals = new ArrayList<>();//x轴坐标
        ArrayList<Entry> yVals = new ArrayList<>();//y轴坐标
        ArrayList<Integer> colors = new ArrayList<>();

        for (int i = 0; i < profitRateList.size(); i++) {

            xVals.add(profitRateList.get(i).getName());
            // BarEntry is an Entry subclass in this chart library, so it fits the Entry list; its
            // value is parsed from getShichang and its x index is i.
            yVals.add(new BarEntry(Float.parseFloat(profitRateList.get(i).getShichang()), i));

            // colors stays index-aligned with yVals, so point i is drawn in item i's colour; a
            // colour string that cannot be parsed throws.
            colors.add(Color.parseColor(profitRateList.get(i).getColorValue()));
        }

        // create a dataset and give it a type
        LineDataSet set1;
        set1 = new LineDataSet(yVals, "");
        set1.setCircleRadius(3f);
        set1.setValueTextSize(9f);
        // Filling is turned on, so a fill drawable or fill colour has to be set below.
        set1.setDrawFilled(true); //是否去填充曲线包含的范围，如果设置为true,需要为当前的线性设置setFillColor()参数

        set1.setColor(Color.parseColor("#44D4A9"));// 线的颜色 锯齿颜色
        set1.setDrawCircleHole(true); // 拐点描边
        set1.setCircleColors(colors); // 拐点颜色
        set1.setLineWidth(1f); // 设置线的宽度
        // Drawable fills need API 18 (JELLY_BEAN_MR2) or higher; older devices get a plain black
        // fill instead.
        if (Utils.getSDKInt() >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
            // fill drawable only supported on
            // api level 18 and above
            set1.setFillDrawable(ContextCompat.getDrawable(this, R.drawable.fade_red));//可以设置在填充部分的范围的背景
        } else {
            set1.setFillColor(Color.BLACK);//填充的颜色
        }


        ArrayList<ILineDataSet> dataSets = new ArrayList<>();
        dataSets.add(set1); // add the datasets

        // create a data object with the datasets
        LineData lineData = new LineData(xVals, dataSets);
        lineData.setValueTextColor(getResources().getColor(R.color.black_1f));
        // Point labels are formatted by CustomerPercentFormatter, built from this line data.
        lineData.setValueFormatter(new CustomerPercentFormatter(lineData));
        // set data
        lineChart_profitRate.setData(lineData);

        // Setting both the minimum and the maximum to 12 fixes the visible x range at 12 index
        // units.
        lineChart_profitRate.setVisibleXRangeMinimum(12);
        lineChart_profitRate.setVisibleXRangeMaximum(12);
    }

}
