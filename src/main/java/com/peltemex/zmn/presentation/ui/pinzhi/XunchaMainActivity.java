/*
 * Shows six query views for one department behind a row of top buttons, selected by opType 0 to 5
 * and shown in five panels, where opTypes 1 and 2 share one panel. A button tap, the initial
 * setUpData call or onResume shows the panel for opType and asks the matching presenter for data.
 * The presenter calls back into a success method that refills that panel's lists, rewrites the
 * shared date state and rebuilds the date pickers; after a delete, the callback instead re-sends
 * the daily query. The fields dateQuery, dateNow, year, month and isFirst are shared by all
 * panels, so each query uses whatever the last response, tap or pick left in them. Taps on dates,
 * month buttons or list rows either start a new query or open a detail or add screen.
 */
package com.peltemex.zmn.presentation.ui.pinzhi;

import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.OrientationHelper;

import butterknife.BindView;
import butterknife.OnClick;

import com.i100c.openlib.common.utils.ToastUtil;
import com.peltemex.zmn.DateUtil.CustomMonthPicker;
import com.peltemex.zmn.DateUtil.CustomYearPicker;
import com.peltemex.zmn.Diy.ListView4ScrollView;
import com.peltemex.zmn.Diy.MyGridView;
import com.peltemex.zmn.Diy.ScrollRecyclerView;
import com.peltemex.zmn.Diy.SelfDialog;
import com.peltemex.zmn.Diy.SyncHorizontalScrollView;
import com.peltemex.zmn.R;
import com.peltemex.zmn.Util.UIHelper;
import com.peltemex.zmn.application.AppContext;
import com.peltemex.zmn.model.BaseList;
import com.peltemex.zmn.model.DataList;
import com.peltemex.zmn.model.TaskRegisterList;
import com.peltemex.zmn.model.TypeList;
import com.peltemex.zmn.presentation.presenter.pinzhi.BaoJiePresenter;
import com.peltemex.zmn.presentation.presenter.pinzhi.BaoJiePresenterImpl;
import com.peltemex.zmn.presentation.presenter.pinzhi.ChenhuiDoPresenter;
import com.peltemex.zmn.presentation.presenter.pinzhi.ChenhuiDoPresenterImpl;
import com.peltemex.zmn.presentation.presenter.pinzhi.ChenhuiPresenter;
import com.peltemex.zmn.presentation.presenter.pinzhi.ChenhuiPresenterImpl;
import com.peltemex.zmn.presentation.presenter.pinzhi.GsJianchaPresenter;
import com.peltemex.zmn.presentation.presenter.pinzhi.GsJianchaPresenterImpl;
import com.peltemex.zmn.presentation.presenter.pinzhi.KeSuPresenter;
import com.peltemex.zmn.presentation.presenter.pinzhi.KeSuPresenterImpl;
import com.peltemex.zmn.presentation.presenter.pinzhi.XunChaPresenter;
import com.peltemex.zmn.presentation.presenter.pinzhi.XunChaPresenterImpl;
import com.peltemex.zmn.presentation.presenter.pinzhi.ZuoYePresenter;
import com.peltemex.zmn.presentation.presenter.pinzhi.ZuoYePresenterImpl;
import com.peltemex.zmn.presentation.ui.base.BaseTitelActivity;
import com.peltemex.zmn.presentation.ui.pinzhi.Binder.ChenhuiAdapter;
import com.peltemex.zmn.presentation.ui.pinzhi.Binder.GsjianchaAdapter;
import com.peltemex.zmn.presentation.ui.pinzhi.Binder.KesuAdapter;
import com.peltemex.zmn.presentation.ui.pinzhi.Binder.XunChaAdapter;
import com.peltemex.zmn.presentation.ui.pinzhi.Binder.XunchaRiQiAdapter;
import com.peltemex.zmn.presentation.ui.pinzhi.Binder.ZuoyeAdapter;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * Implements the view callbacks of seven presenters; each presenter is created in setUpData with
 * this activity passed as both of its arguments.
 */
public class XunchaMainActivity extends BaseTitelActivity implements ChenhuiPresenter.ChenhuiView, ChenhuiDoPresenter.ChenhuiDoView,XunChaPresenter.XunChaView, BaoJiePresenter.BaoJieView, ZuoYePresenter.ZuoYeView, KeSuPresenter.KeSuQryView,GsJianchaPresenter.GsJianchaView {

    private ChenhuiPresenter chenhuiPresenter;
    private ChenhuiDoPresenter chenhuiDoPresenter;
    private XunChaPresenter xunChaPresenter;
    private BaoJiePresenter baoJiePresenter;
    private ZuoYePresenter zuoyePresenter;
    private KeSuPresenter keSuQryPresenter;
    private GsJianchaPresenter jianchaPresenter;
    /**
     * Department id read from the launching intent, with 0 when absent. It is sent with every
     * query and passed to the add and detail screens.
     */
    private int deptId = 0;
    /**
     * Set only by the kesu response and forwarded to KeSuDetailsActivity when a date in that grid
     * is tapped.
     */
    private String deptName="";
    /**
     * Date sent by the queries of opTypes 0, 1, 2, 3 and 5. It holds yyyy-MM-dd for the daily
     * panels and yyyy-MM for the month panels, and setBtnStatus clears it on every tab switch.
     * Daily responses read characters 8 to 10 from it, so it must then be at least ten characters
     * long.
     */
    private String dateQuery = "";

    /**
     * Badge holding tsSum from each response; it is shown only when that count is above zero and
     * hidden otherwise.
     */
    @BindView(R.id.ll_4)
    LinearLayout ll_4;
    @BindView(R.id.tv_msg_4)
    TextView tv_msg_4;
    /**
     * Filled by the chenhui response and handed to ChenhuiAddActivity. It stays null until that
     * response arrives.
     */
    private List<TypeList> shiftList;//班次
    /**
     * Current time as yyyy-MM-dd HH:mm, taken once in setUpView. Every picker opens on this value.
     */
    private String now;

    /**
     * Created only in initDatePicker, which runs on each response, so all four pickers are null
     * before the first response. The click handlers test for that.
     */
    private CustomMonthPicker customMonthPicker1;
    private CustomYearPicker customYearPicker2,customYearPicker3,customYearPicker4;

    /**
     * Each top button has a label and an underline; setBtnStatus turns both aqua for the selected
     * opType and resets the others.
     */
    @BindView(R.id.ly_btn_0)
    LinearLayout ly_btn_0;
    @BindView(R.id.ly_0_tv)
    TextView ly_0_tv;
    @BindView(R.id.xian_0)
    View xian_0;

    @BindView(R.id.ly_btn_1)
    LinearLayout ly_btn_1;
    @BindView(R.id.ly_1_tv)
    TextView ly_1_tv;
    @BindView(R.id.xian_1)
    View xian_1;

    @BindView(R.id.ly_btn_2)
    LinearLayout ly_btn_2;
    @BindView(R.id.ly_2_tv)
    TextView ly_2_tv;
    @BindView(R.id.xian_2)
    View xian_2;

    @BindView(R.id.ly_btn_3)
    LinearLayout ly_btn_3;
    @BindView(R.id.ly_3_tv)
    TextView ly_3_tv;
    @BindView(R.id.xian_3)
    View xian_3;

    @BindView(R.id.ly_btn_4)
    LinearLayout ly_btn_4;
    @BindView(R.id.ly_4_tv)
    TextView ly_4_tv;
    @BindView(R.id.xian_4)
    View xian_4;

    @BindView(R.id.ly_btn_5)
    LinearLayout ly_btn_5;
    @BindView(R.id.ly_5_tv)
    TextView ly_5_tv;
    @BindView(R.id.xian_5)
    View xian_5;

    /**
     * Five panels. setBtnStatus and onResume show the one that matches opType; setBtnStatus also
     * hides the other four first.
     */
    @BindView(R.id.tab_menu_0)
    LinearLayout tab_menu_0;
    @BindView(R.id.tab_menu_1)
    LinearLayout tab_menu_1;
    @BindView(R.id.tab_menu_2)
    LinearLayout tab_menu_2;
    @BindView(R.id.tab_menu_3)
    LinearLayout tab_menu_3;
    @BindView(R.id.tab_menu_4)
    LinearLayout tab_menu_4;

    /**
     * No-data view shared by the daily panels and the jiancha panel. Their handlers show it when
     * the response list is empty.
     */
    @BindView(R.id.ly_no_data)
    LinearLayout mXNoData;

    /**
     * Views of opType 0: the add button, the month button, the horizontal date strip and the list
     * for the selected day.
     */
    @BindView(R.id.tab0_btn_add)
    TextView tab0_btn_add;
    @BindView(R.id.tab0_btn_time)
    TextView tab0_btn_time;
    @BindView(R.id.tab0_lv_title)
    ScrollRecyclerView tab0_lv_title;
    @BindView(R.id.tab0_listView1)
    ListView4ScrollView tab0_scrollView;
    /**
     * The strip adapter is attached only when a response brings a non-empty date list; until then
     * the strip has no adapter.
     */
    private XunchaRiQiAdapter tab0_adapter1;
    private ChenhuiAdapter tab0_adapter2;
    private List<TaskRegisterList> tab0_dateList;
    private List<DataList> tab0_dataList;

    /**
     * Views shared by opTypes 1 and 2, filled by SuccessInfo.
     */
    @BindView(R.id.tab1_btn_time)
    TextView tab1_btn_time;
    @BindView(R.id.tab1_lv_title)
    ScrollRecyclerView tab1_lv_title;
    @BindView(R.id.tab1_listView1)
    ListView4ScrollView tab1_scrollView;
    private XunchaRiQiAdapter tab1_adapter1;
    private XunChaAdapter tab1_adapter2;
    private List<TaskRegisterList> tab1_dateList;
    private List<DataList> tab1_adataList;

    /**
     * Views of opType 3: three list sections, each with its own title and no-data text, and twelve
     * month buttons inside a horizontally scrolled header.
     */
    @BindView(R.id.tab2_btn_add)
    TextView tab2_btn_add;
    @BindView(R.id.tab2_btn_time)
    TextView tab2_btn_time;
    @BindView(R.id.tab2_ll_time)
    LinearLayout tab2_ll_time;
    @BindView(R.id.tab2_listView1)
    ListView4ScrollView tab2_lv_1_data;
    @BindView(R.id.tab2_listView2)
    ListView4ScrollView tab2_lv_2_data;
    @BindView(R.id.tab2_listView3)
    ListView4ScrollView tab2_lv_3_data;
    @BindView(R.id.tab2_header_horizontal)
    SyncHorizontalScrollView tab2_mHeaderHorizontal;
    @BindView(R.id.tab2_no_data_1)
    TextView tab2_no_data_1;
    @BindView(R.id.tab2_no_data_2)
    TextView tab2_no_data_2;
    @BindView(R.id.tab2_no_data_3)
    TextView tab2_no_data_3;
    @BindView(R.id.tab2_title_1)
    LinearLayout tab2_title_1;
    @BindView(R.id.tab2_title_2)
    LinearLayout tab2_title_2;
    @BindView(R.id.tab2_title_3)
    LinearLayout tab2_title_3;
    @BindView(R.id.tab2_tv_1)
    TextView tab2_tv_1;
    @BindView(R.id.tab2_tv_2)
    TextView tab2_tv_2;
    @BindView(R.id.tab2_tv_3)
    TextView tab2_tv_3;
    @BindView(R.id.tab2_tv_4)
    TextView tab2_tv_4;
    @BindView(R.id.tab2_tv_5)
    TextView tab2_tv_5;
    @BindView(R.id.tab2_tv_6)
    TextView tab2_tv_6;
    @BindView(R.id.tab2_tv_7)
    TextView tab2_tv_7;
    @BindView(R.id.tab2_tv_8)
    TextView tab2_tv_8;
    @BindView(R.id.tab2_tv_9)
    TextView tab2_tv_9;
    @BindView(R.id.tab2_tv_10)
    TextView tab2_tv_10;
    @BindView(R.id.tab2_tv_11)
    TextView tab2_tv_11;
    @BindView(R.id.tab2_tv_12)
    TextView tab2_tv_12;
    @BindView(R.id.tab2_tx_title)
    TextView tab2_tx_title;
    private ZuoyeAdapter tab2_adapter1;
    private ZuoyeAdapter tab2_adapter2;
    private ZuoyeAdapter tab2_adapter3;
    private List<DataList> tab2_dataList1;
    private List<DataList> tab2_dataList2;
    private List<DataList> tab2_dataList3;

    /**
     * opType 4 shows its data in a grid chosen by year only.
     */
    @BindView(R.id.tab3_btn_time)
    TextView tab3_btn_time;
    @BindView(R.id.tab3_lv_1_data)
    MyGridView tab3_lv_1_data;
    private KesuAdapter tab3_adapter;
    private List<DataList> tab3_dataList;

    /**
     * Views of opType 5: twelve month buttons in a scrolled header, four sum labels and one list.
     */
    @BindView(R.id.tab4_btn_time)
    TextView tab4_btn_time;
    @BindView(R.id.tab4_ll_time)
    LinearLayout tab4_ll_time;
    @BindView(R.id.tab4_lv_1_data)
    ListView4ScrollView tab4_lv_1_data;
    @BindView(R.id.tab4_header_horizontal)
    SyncHorizontalScrollView tab4_mHeaderHorizontal;
    @BindView(R.id.tab4_tv_1)
    TextView tab4_tv_1;
    @BindView(R.id.tab4_tv_2)
    TextView tab4_tv_2;
    @BindView(R.id.tab4_tv_3)
    TextView tab4_tv_3;
    @BindView(R.id.tab4_tv_4)
    TextView tab4_tv_4;
    @BindView(R.id.tab4_tv_5)
    TextView tab4_tv_5;
    @BindView(R.id.tab4_tv_6)
    TextView tab4_tv_6;
    @BindView(R.id.tab4_tv_7)
    TextView tab4_tv_7;
    @BindView(R.id.tab4_tv_8)
    TextView tab4_tv_8;
    @BindView(R.id.tab4_tv_9)
    TextView tab4_tv_9;
    @BindView(R.id.tab4_tv_10)
    TextView tab4_tv_10;
    @BindView(R.id.tab4_tv_11)
    TextView tab4_tv_11;
    @BindView(R.id.tab4_tv_12)
    TextView tab4_tv_12;
    @BindView(R.id.tab4_tv_sum1)
    TextView tab4_tv_sum1;
    @BindView(R.id.tab4_tv_sum2)
    TextView tab4_tv_sum2;
    @BindView(R.id.tab4_tv_sum3)
    TextView tab4_tv_sum3;
    @BindView(R.id.tab4_tv_sum4)
    TextView tab4_tv_sum4;
    @BindView(R.id.tab4_tx_title)
    TextView tab4_tx_title;
    private GsjianchaAdapter tab4_adapter;
    private List<DataList> tab4_dataList;

    /**
     * Ranges over 0 to 5, matching ly_btn_0 to ly_btn_5. Values 1 and 2 share tab_menu_1 and
     * requestData1, 3 uses tab_menu_2, 4 uses tab_menu_3 and 5 uses tab_menu_4.
     */
    private int opType = 0;//当前选中的菜单
    /**
     * Rewritten by each response. The tap checks compare dates against it after removing dashes;
     * the month checks read its month from characters 5 to 7 and the date checks read its day from
     * characters 8 to 10.
     */
    private String dateNow = "";//当前时间
    /**
     * Taken from the zuoye response and passed unchanged to ZuoYeAddActivity.
     */
    private int maxDay = 0;//当前最大天数
    /**
     * First seven characters of dateNow. The month picker builds its upper bound from it.
     */
    private String maxYm = "";
    /**
     * 1 means the next response should rebuild its date strip or scroll its month header once.
     * setBtnStatus and the month picker set it to 1, and the handlers that consume it set it back
     * to 0.
     */
    private int isFirst = 1;
    /**
     * Year and month of the month panels, set from the zuoye and jiancha responses or from the
     * year pickers. The kesu query uses year alone.
     */
    private String year = "";
    private int month = 1;
    /**
     * Static, so the value belongs to the class rather than to one instance. It is reset to 0 in
     * setUpData, on switching to opTypes 0 to 2 and on a month pick, and set to the tapped item
     * index on a date tap.
     */
    public static int xuanzhongDay =0;//选中的日期

    /**
     * Copied from the chenhui response and passed to ChenhuiAddActivity.
     */
    private int isAllowUpload = 0;

    private int isMustImg = 0;
    /**
     * Static flag rewritten by both the chenhui and zuoye responses. A value of 1 shows the add
     * button of the panel that received it.
     */
    public static int chIsAllowAdd =0;//是否能添加

    @Override
    protected int setLayoutResourceID() {
        return R.layout.pinzhi_main;
    }

    /**
     * Each time the activity returns to the foreground, the panel for opType is shown again and
     * its query re-sent, so changes made in the launched add or detail screens are reloaded.
     * isFirst is not touched here, so the date strip and month header stay as they were.
     */
    @Override
    protected void onResume () {
        super.onResume();
        if (opType == 0) {
            tab_menu_0.setVisibility(View.VISIBLE);
            requestData1();
        } else if (opType == 3) {
            tab_menu_2.setVisibility(View.VISIBLE);
            requestData2();
        } else if (opType == 4) {
            tab_menu_3.setVisibility(View.VISIBLE);
            requestData3();
        } else if (opType == 5) {
            tab_menu_4.setVisibility(View.VISIBLE);
            requestData4();
        }else{
            tab_menu_1.setVisibility(View.VISIBLE);
            requestData1();
        }
    }

    /**
     * One handler for every bound tap. Top buttons store opType and let setBtnStatus switch panels
     * and query; only the first three also reset xuanzhongDay. Month buttons call switchMonth2 or
     * switchMonth4 with num 1, so the choice is checked against dateNow before it is queried.
     * Picker buttons do nothing until a response has created the pickers.
     */
    @OnClick({R.id.ly_btn_0, R.id.ly_btn_1, R.id.ly_btn_2, R.id.ly_btn_3, R.id.ly_btn_4, R.id.ly_btn_5,   R.id.tab0_btn_add,R.id.tab0_btn_time,
            R.id.tab1_btn_time, R.id.tab1_tv_refresh, R.id.tab2_choice_time, R.id.tab2_btn_add, R.id.tab3_btn_time, R.id.tab4_btn_time,
            R.id.tab2_tv_1,R.id.tab2_tv_2,R.id.tab2_tv_3,R.id.tab2_tv_4,R.id.tab2_tv_5,R.id.tab2_tv_6,R.id.tab2_tv_7,R.id.tab2_tv_8,R.id.tab2_tv_9,R.id.tab2_tv_10,R.id.tab2_tv_11,R.id.tab2_tv_12 ,
            R.id.tab4_tv_1,R.id.tab4_tv_2,R.id.tab4_tv_3,R.id.tab4_tv_4,R.id.tab4_tv_5,R.id.tab4_tv_6,R.id.tab4_tv_7,R.id.tab4_tv_8,R.id.tab4_tv_9,R.id.tab4_tv_10,R.id.tab4_tv_11,R.id.tab4_tv_12,
    })
    public void onViewClick(View view) {
        switch (view.getId()) {
            //顶部按钮
            case R.id.ly_btn_0:
                opType = 0;
                xuanzhongDay = 0;
                setBtnStatus();
                break;
            case R.id.ly_btn_1:
                opType = 1;
                xuanzhongDay = 0;
                setBtnStatus();
                break;
            case R.id.ly_btn_2://巡查记录
                opType = 2;
                xuanzhongDay = 0;
                setBtnStatus();
                break;
            case R.id.ly_btn_3://作业检查
                opType = 3;
                setBtnStatus();
                break;
            case R.id.ly_btn_4:
                opType = 4;
                setBtnStatus();
                break;
            case R.id.ly_btn_5:
                opType = 5;
                setBtnStatus();
                break;
            // The cast selects the Serializable overload of putExtra; shiftList is still null if
            // no chenhui response has arrived yet.
            case R.id.tab0_btn_add:
                Intent intent = new Intent(XunchaMainActivity.this, ChenhuiAddActivity.class);
                intent.putExtra("deptId", deptId);
                intent.putExtra("isAllowUpload", isAllowUpload);
                intent.putExtra("shiftList", (Serializable) shiftList);
                startActivity(intent);
                break;
            case R.id.tab0_btn_time:
                if (customMonthPicker1 != null) customMonthPicker1.show(now);
                break;
            //巡查记录
            case R.id.tab1_tv_refresh:
                // Re-sends the current daily query with dateQuery and the strip unchanged.
                requestData1();
                break;
            case R.id.tab1_btn_time:
                if (customMonthPicker1 != null) customMonthPicker1.show(now);
                break;
            //作业检查
            case R.id.tab2_choice_time:
                if (customYearPicker2 != null) customYearPicker2.show(now);//选择年份
                break;
            // dateNow and maxDay come from the latest zuoye response; they keep their initial
            // values until one arrives.
            case R.id.tab2_btn_add:
                Intent intent12 = new Intent(XunchaMainActivity.this, ZuoYeAddActivity.class);
                intent12.putExtra("deptId", deptId);
                intent12.putExtra("dateNow", dateNow);
                intent12.putExtra("maxDay", maxDay);
                startActivity(intent12);
                break;
            case R.id.tab2_tv_1:
                switchMonth2(1,1);
                break;
            case R.id.tab2_tv_2:
                switchMonth2(2,1);
                break;
            case R.id.tab2_tv_3:
                switchMonth2(3,1);
                break;
            case R.id.tab2_tv_4:
                switchMonth2(4,1);
                break;
            case R.id.tab2_tv_5:
                switchMonth2(5,1);
                break;
            case R.id.tab2_tv_6:
                switchMonth2(6,1);
                break;
            case R.id.tab2_tv_7:
                switchMonth2(7,1);
                break;
            case R.id.tab2_tv_8:
                switchMonth2(8,1);
                break;
            case R.id.tab2_tv_9:
                switchMonth2(9,1);
                break;
            case R.id.tab2_tv_10:
                switchMonth2(10,1);
                break;
            case R.id.tab2_tv_11:
                switchMonth2(11,1);
                break;
            case R.id.tab2_tv_12:
                switchMonth2(12,1);
                break;
            case R.id.tab3_btn_time:
                if (customYearPicker3 != null) customYearPicker3.show(now);//选择年份
                break;
            case R.id.tab4_btn_time:
                if (customYearPicker4 != null) customYearPicker4.show(now);//选择年份
                break;
            case R.id.tab4_tv_1:
                switchMonth4(1,1);
                break;
            case R.id.tab4_tv_2:
                switchMonth4(2,1);
                break;
            case R.id.tab4_tv_3:
                switchMonth4(3,1);
                break;
            case R.id.tab4_tv_4:
                switchMonth4(4,1);
                break;
            case R.id.tab4_tv_5:
                switchMonth4(5,1);
                break;
            case R.id.tab4_tv_6:
                switchMonth4(6,1);
                break;
            case R.id.tab4_tv_7:
                switchMonth4(7,1);
                break;
            case R.id.tab4_tv_8:
                switchMonth4(8,1);
                break;
            case R.id.tab4_tv_9:
                switchMonth4(9,1);
                break;
            case R.id.tab4_tv_10:
                switchMonth4(10,1);
                break;
            case R.id.tab4_tv_11:
                switchMonth4(11,1);
                break;
            case R.id.tab4_tv_12:
                switchMonth4(12,1);
                break;
        }
    }

    /**
     * Repaints the top row so that only the button for opType is aqua. It hides every panel and
     * the no-data view, then shows the panel for opType and sends its query.
     */
    private void setBtnStatus() {
        ly_0_tv.setTextColor(getResources().getColor(R.color.black_1f));
        ly_1_tv.setTextColor(getResources().getColor(R.color.black_1f));
        ly_2_tv.setTextColor(getResources().getColor(R.color.black_1f));
        ly_3_tv.setTextColor(getResources().getColor(R.color.black_1f));
        ly_4_tv.setTextColor(getResources().getColor(R.color.black_1f));
        ly_5_tv.setTextColor(getResources().getColor(R.color.black_1f));
        xian_0.setBackgroundColor(getResources().getColor(R.color.white));
        xian_1.setBackgroundColor(getResources().getColor(R.color.white));
        xian_2.setBackgroundColor(getResources().getColor(R.color.white));
        xian_3.setBackgroundColor(getResources().getColor(R.color.white));
        xian_4.setBackgroundColor(getResources().getColor(R.color.white));
        xian_5.setBackgroundColor(getResources().getColor(R.color.white));
        tab_menu_0.setVisibility(View.GONE);
        tab_menu_1.setVisibility(View.GONE);
        tab_menu_2.setVisibility(View.GONE);
        tab_menu_3.setVisibility(View.GONE);
        tab_menu_4.setVisibility(View.GONE);
        mXNoData.setVisibility(View.GONE);
        if (opType == 0) {
            ly_0_tv.setTextColor(getResources().getColor(R.color.aqua));
            xian_0.setBackgroundColor(getResources().getColor(R.color.aqua));
        } else if (opType == 1) {
            ly_1_tv.setTextColor(getResources().getColor(R.color.aqua));
            xian_1.setBackgroundColor(getResources().getColor(R.color.aqua));
        } else if (opType == 2) {
            ly_2_tv.setTextColor(getResources().getColor(R.color.aqua));
            xian_2.setBackgroundColor(getResources().getColor(R.color.aqua));
        } else if (opType == 3) {
            ly_3_tv.setTextColor(getResources().getColor(R.color.aqua));
            xian_3.setBackgroundColor(getResources().getColor(R.color.aqua));
        } else if (opType == 4) {
            ly_4_tv.setTextColor(getResources().getColor(R.color.aqua));
            xian_4.setBackgroundColor(getResources().getColor(R.color.aqua));
        } else if (opType == 5) {
            ly_5_tv.setTextColor(getResources().getColor(R.color.aqua));
            xian_5.setBackgroundColor(getResources().getColor(R.color.aqua));
        }
        // Both assignments must come before the query below, because the response handlers read
        // them. isFirst makes the response rebuild the strip or scroll the header, and clearing
        // dateQuery keeps the previous panel's date out of the new query.
        isFirst = 1;
        dateQuery = "";
        // opTypes 1 and 2 fall to the else branch and share tab_menu_1.
        if (opType == 0) {
            tab_menu_0.setVisibility(View.VISIBLE);
            requestData1();
        } else if (opType == 3) {
            tab_menu_2.setVisibility(View.VISIBLE);
            requestData2();
        } else if (opType == 4) {
            tab_menu_3.setVisibility(View.VISIBLE);
            requestData3();
        } else if (opType == 5) {
            tab_menu_4.setVisibility(View.VISIBLE);
            requestData4();
        }else{
            tab_menu_1.setVisibility(View.VISIBLE);
            requestData1();
        }
    }

    /**
     * Routes the daily query by opType: 0 goes to chenhui, 1 to baojie and any other value to
     * xuncha, each with deptId and dateQuery. Callers reach it only while a daily panel is active.
     */
    private void requestData1 () {
        if (opType == 0) {
            chenhuiPresenter.ChenhuiQry(deptId, dateQuery);
        } else {
            if (opType == 1) {
                baoJiePresenter.BaoJieQry(deptId, dateQuery);
            } else {//巡查
                xunChaPresenter.XunChaQry(deptId, dateQuery);
            }
        }
    }
    
    /**
     * Selects month dd on the zuoye panel. With num 1, a user tap, the month is checked against
     * dateNow and then queried. With num 0, from onZuoYeSuccess, it only repaints, so a response
     * does not trigger another query. In both cases dateQuery becomes year-MM with dd zero-padded,
     * for example year 2024 and dd 3 give 2024-03.
     */
    private void switchMonth2(int dd, int num){
        String monthDay = dd + "";
        if (dd < 10) {
            monthDay = "0" + dd;
        }
        dateQuery = year + "-" + monthDay;
        if(num == 1){
            // Both dates are turned into plain integers. Example: dd 7, year 2024 and dateNow
            // 2024-05 give 202407 > 202405, so a toast naming month 5 is shown and nothing is
            // queried or highlighted.
            int nowDate = Integer.parseInt( dateQuery.replace("-",""));
            int compareDate = Integer.parseInt( dateNow.replace("-",""));
            if(nowDate > compareDate){
                String mtip = Integer.parseInt(dateNow.substring(5, 7)) + "";
                ToastUtil.showToast(XunchaMainActivity.this, "最大月份不能超过" + mtip + "月", "");
                return;
            }
            requestData2();
        }
        // Every month button is reset to dark text with no background. Then only the button for dd
        // gets white text on btn_shape_login.
        tab2_tv_1.setTextColor(getResources().getColor(R.color.black_1f));
        tab2_tv_2.setTextColor(getResources().getColor(R.color.black_1f));
        tab2_tv_3.setTextColor(getResources().getColor(R.color.black_1f));
        tab2_tv_4.setTextColor(getResources().getColor(R.color.black_1f));
        tab2_tv_5.setTextColor(getResources().getColor(R.color.black_1f));
        tab2_tv_6.setTextColor(getResources().getColor(R.color.black_1f));
        tab2_tv_7.setTextColor(getResources().getColor(R.color.black_1f));
        tab2_tv_8.setTextColor(getResources().getColor(R.color.black_1f));
        tab2_tv_9.setTextColor(getResources().getColor(R.color.black_1f));
        tab2_tv_10.setTextColor(getResources().getColor(R.color.black_1f));
        tab2_tv_11.setTextColor(getResources().getColor(R.color.black_1f));
        tab2_tv_12.setTextColor(getResources().getColor(R.color.black_1f));
        tab2_tv_1.setBackgroundResource(0);
        tab2_tv_2.setBackgroundResource(0);
        tab2_tv_3.setBackgroundResource(0);
        tab2_tv_4.setBackgroundResource(0);
        tab2_tv_5.setBackgroundResource(0);
        tab2_tv_6.setBackgroundResource(0);
        tab2_tv_7.setBackgroundResource(0);
        tab2_tv_8.setBackgroundResource(0);
        tab2_tv_9.setBackgroundResource(0);
        tab2_tv_10.setBackgroundResource(0);
        tab2_tv_11.setBackgroundResource(0);
        tab2_tv_12.setBackgroundResource(0);
        if (dd == 1) {
            tab2_tv_1.setTextColor(getResources().getColor(R.color.white));
            tab2_tv_1.setBackgroundResource(R.drawable.btn_shape_login);
        } else if (dd == 2) {
            tab2_tv_2.setTextColor(getResources().getColor(R.color.white));
            tab2_tv_2.setBackgroundResource(R.drawable.btn_shape_login);
        } else if (dd == 3) {
            tab2_tv_3.setTextColor(getResources().getColor(R.color.white));
            tab2_tv_3.setBackgroundResource(R.drawable.btn_shape_login);
        } else if (dd == 4) {
            tab2_tv_4.setTextColor(getResources().getColor(R.color.white));
            tab2_tv_4.setBackgroundResource(R.drawable.btn_shape_login);
        } else if (dd == 5) {
            tab2_tv_5.setTextColor(getResources().getColor(R.color.white));
            tab2_tv_5.setBackgroundResource(R.drawable.btn_shape_login);
        } else if (dd == 6) {
            tab2_tv_6.setTextColor(getResources().getColor(R.color.white));
            tab2_tv_6.setBackgroundResource(R.drawable.btn_shape_login);
        } else if (dd == 7) {
            tab2_tv_7.setTextColor(getResources().getColor(R.color.white));
            tab2_tv_7.setBackgroundResource(R.drawable.btn_shape_login);
        } else if (dd == 8) {
            tab2_tv_8.setTextColor(getResources().getColor(R.color.white));
            tab2_tv_8.setBackgroundResource(R.drawable.btn_shape_login);
        } else if (dd == 9) {
            tab2_tv_9.setTextColor(getResources().getColor(R.color.white));
            tab2_tv_9.setBackgroundResource(R.drawable.btn_shape_login);
        } else if (dd == 10) {
            tab2_tv_10.setTextColor(getResources().getColor(R.color.white));
            tab2_tv_10.setBackgroundResource(R.drawable.btn_shape_login);
        } else if (dd == 11) {
            tab2_tv_11.setTextColor(getResources().getColor(R.color.white));
            tab2_tv_11.setBackgroundResource(R.drawable.btn_shape_login);
        } else if (dd == 2) {
            tab2_tv_2.setTextColor(getResources().getColor(R.color.white));
            tab2_tv_2.setBackgroundResource(R.drawable.btn_shape_login);
        } else if (dd == 12) {
            tab2_tv_12.setTextColor(getResources().getColor(R.color.white));
            tab2_tv_12.setBackgroundResource(R.drawable.btn_shape_login);
        }
    }

    /**
     * Sends the zuoye query; its result arrives in onZuoYeSuccess.
     */
    private void requestData2 () {
        zuoyePresenter.specWorkQry(deptId, dateQuery);
    }

    /**
     * Sets up the title bar with a back action and records now. This class does not refresh now
     * later.
     */
    @Override
    protected void setUpView () {
        initTitle();
        setTitleLeftBg(false);
        showTitleLeft(true);
        titleLeftFl.setOnClickListener(view -> onBackPressed());
        now = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).format(new Date());
    }

    /**
     * Creates all presenters first, because the setBtnStatus call at the end sends the first query
     * through one of them. Adapters are built here over empty lists but attached to their views
     * only when data arrives.
     */
    @Override
    protected void setUpData () {
        xuanzhongDay = 0;
        chenhuiPresenter = new ChenhuiPresenterImpl(this, this);
        chenhuiDoPresenter = new ChenhuiDoPresenterImpl(this, this);
        xunChaPresenter = new XunChaPresenterImpl(this, this);
        baoJiePresenter = new BaoJiePresenterImpl(this, this);
        zuoyePresenter = new ZuoYePresenterImpl(this, this);
        keSuQryPresenter = new KeSuPresenterImpl(this, this);
        jianchaPresenter = new GsJianchaPresenterImpl(this, this);

        Intent intent = getIntent();
        deptId = intent.getIntExtra("deptId", 0);
        // The intent's opType is the starting panel unless isGzt is 1.
        opType = intent.getIntExtra("opType", 0);

        int isGzt = intent.getIntExtra("isGzt",0);
        // With isGzt 1, the starting panel is the first id in AppContext.pzItemIdStr. An empty or
        // non-numeric first entry makes Integer.parseInt throw NumberFormatException.
        String pzItemIds = AppContext.pzItemIdStr;
        String[] lsItemIds = pzItemIds.split(",");
        if(isGzt == 1){//工作台处理
            opType = Integer.parseInt( lsItemIds[0]);//默认从第一个开始
            // A button is shown when its digit appears anywhere in the id string, for example
            // 0,3,5 shows buttons 0, 3 and 5.
            if(pzItemIds.indexOf("0") != -1){
                ly_btn_0.setVisibility(View.VISIBLE);
            }
            if(pzItemIds.indexOf("1") != -1){
                ly_btn_1.setVisibility(View.VISIBLE);
            }
            if(pzItemIds.indexOf("2") != -1){
                ly_btn_2.setVisibility(View.VISIBLE);
            }
            if(pzItemIds.indexOf("3") != -1){
                ly_btn_3.setVisibility(View.VISIBLE);
            }
            if(pzItemIds.indexOf("4") != -1){
                ly_btn_4.setVisibility(View.VISIBLE);
            }
            if(pzItemIds.indexOf("5") != -1){
                ly_btn_5.setVisibility(View.VISIBLE);
            }
        }

        // Both date strips scroll horizontally, and each gets its own LinearLayoutManager.
        tab0_dateList = new ArrayList<>();
        LinearLayoutManager layoutManager1 = new LinearLayoutManager(this);
        layoutManager1.setOrientation(OrientationHelper.HORIZONTAL);
        tab0_lv_title.setLayoutManager(layoutManager1);
        tab0_adapter1 = new XunchaRiQiAdapter(this, tab0_dateList);

        tab0_dataList = new ArrayList<>();
        tab0_adapter2 = new ChenhuiAdapter(this, tab0_dataList);
        //巡查记录
        tab1_dateList = new ArrayList<>();
        LinearLayoutManager layoutManager2 = new LinearLayoutManager(this);
        layoutManager2.setOrientation(OrientationHelper.HORIZONTAL);
        tab1_lv_title.setLayoutManager(layoutManager2);
        tab1_adapter1 = new XunchaRiQiAdapter(this, tab1_dateList);

        tab1_adataList = new ArrayList<>();
        tab1_adapter2 = new XunChaAdapter(this, tab1_adataList);
        //作业检查
        tab2_dataList1 = new ArrayList<>();
        tab2_adapter1 = new ZuoyeAdapter(this, tab2_dataList1);
        tab2_dataList2 = new ArrayList<>();
        tab2_adapter2 = new ZuoyeAdapter(this, tab2_dataList2);
        tab2_dataList3 = new ArrayList<>();
        tab2_adapter3 = new ZuoyeAdapter(this, tab2_dataList3);

        tab3_dataList = new ArrayList<>();
        tab3_adapter = new KesuAdapter(this, tab3_dataList);

        tab4_dataList = new ArrayList<>();
        tab4_adapter = new GsjianchaAdapter(this, tab4_dataList);
        // Highlights the starting button and sends its first query.
        setBtnStatus();
    }

    /**
     * Builds all four pickers again from the latest dateNow and maxYm, so each response calls it
     * after setting those fields. The month picker ends on the first day of maxYm, and each year
     * picker ends at dateNow followed by -31.
     */
    private void initDatePicker () {
        customMonthPicker1 = new CustomMonthPicker(this, new CustomMonthPicker.ResultHandler() {
            @Override
            public void handle (String time) {
                // A pick such as 2024-03-15 10:00 yields dateQuery 2024-03-01, the first day of
                // that month.
                String yearMonth = time.substring(0, 7);
                dateQuery = yearMonth + "-01";
                // Only the tab1 label is set here; the tab0 label is rewritten from dateQuery by
                // the chenhui response.
                tab1_btn_time.setText(yearMonth);
                if (opType == 0) {
                    tab0_lv_title.smoothScrollBy(0,0);
                } else {
                    tab1_lv_title.smoothScrollBy(0,0);
                }
                // Resetting xuanzhongDay and isFirst makes the next response rebuild the strip for
                // the newly chosen month.
                xuanzhongDay = 0;
                isFirst = 1;
                requestData1();
            }
        }, "1990-01-01 00:00", maxYm + "-01 23:59", "月份选择", false);
        customMonthPicker1.showSpecificTime(false);
        customMonthPicker1.setIsLoop(true);
        // A new year keeps the current month, for example month 3 and a pick in 2023 give
        // dateQuery 2023-03; the picker's own upper bound limits the year.
        customYearPicker2 = new CustomYearPicker(this, new CustomYearPicker.ResultHandler() {
            @Override
            public void handle (String time) {
                year = time.substring(0, 4);
                String monthDay = month + "";
                if (month < 10) {
                    monthDay = "0" + month;
                }
                dateQuery = year + "-" + monthDay;
                tab2_btn_time.setText(year + "年");
                requestData2();
            }
        }, "1990-01-01 00:00", dateNow + "-31 23:59", "请选择年份", false);
        customYearPicker2.showSpecificTime(false);
        customYearPicker2.setIsLoop(true);

        // The kesu query takes year alone, so this picker leaves dateQuery unchanged.
        customYearPicker3 = new CustomYearPicker(this, new CustomYearPicker.ResultHandler() {
            @Override
            public void handle (String time) {
                year = time.substring(0, 4);
                tab3_btn_time.setText(year + "年");
                requestData3();
            }
        }, "1990-01-01 00:00", dateNow + "-31 23:59", "请选择年份", false);
        customYearPicker3.showSpecificTime(false);
        customYearPicker3.setIsLoop(true);

        // Same as the zuoye year picker but for the jiancha panel, with the current month kept.
        customYearPicker4= new CustomYearPicker(this, new CustomYearPicker.ResultHandler() {
            @Override
            public void handle (String time) {
                year = time.substring(0, 4);
                String monthDay = month + "";
                if (month < 10) {
                    monthDay = "0" + month;
                }
                dateQuery = year + "-" + monthDay;
                tab4_btn_time.setText(year + "年");
                requestData4();
            }
        }, "1990-01-01 00:00", dateNow + "-31 23:59", "请选择年份", false);
        customYearPicker4.showSpecificTime(false);
        customYearPicker4.setIsLoop(true);
    }

    /**
     * Handles the responses for opTypes 1 and 2, which fill the same tab1 views. It stores
     * dateNow, maxYm and dateQuery, rebuilds the pickers, rebuilds the date strip only when
     * isFirst is 1, always replaces the day's list and re-attaches the tab1 handlers. dateQuery
     * needs at least ten characters and dateNow at least seven, or substring throws.
     */
    public void SuccessInfo (BaseList bin) {
        setTitleContent(bin.getDeptName());

        int wtCount = bin.getTsSum();
        if(wtCount > 0) {
            ll_4.setVisibility(View.VISIBLE);
            tv_msg_4.setText(wtCount + "");
        }else{
            ll_4.setVisibility(View.GONE);
        }

        dateNow = bin.getDateNow();
        maxYm = dateNow.substring(0, 7);
        dateQuery = bin.getDateQuery();
        tab1_btn_time.setText(dateQuery.substring(0, 7));
        initDatePicker();
        // The day of dateQuery sets the strip offset: day 5 gives (5 - 1) * 150 = 600, and the
        // strip then scrolls by 600 - 500 = 100.
        int dateDis = (Integer.parseInt(dateQuery.substring(8, 10)) - 1) * 150;//选中日期

        // A date tap leaves isFirst at 0, so it keeps the same strip and reloads only the list
        // below it.
        if (isFirst == 1) {
            isFirst = 0;
            if (tab1_dateList != null) {
                tab1_dateList.clear();
            }
            if (bin.getDateList() != null && bin.getDateList().size() > 0) {//日期列表
                tab1_dateList.addAll(bin.getDateList());
                tab1_lv_title.setAdapter(tab1_adapter1);
                tab1_adapter1.notifyItemRangeChanged(dateDis ,tab1_dateList.size());
            }
            tab1_lv_title.smoothScrollBy(dateDis - 500,0);
        }

        //一天巡查列表
        if (tab1_adataList != null) {
            tab1_adataList.clear();
        }
        // When the list is missing or empty, the list view is hidden and the shared no-data view
        // is shown in its place.
        if (bin.getDataList() != null && bin.getDataList().size() > 0) {
            mXNoData.setVisibility(View.GONE);
            tab1_scrollView.setVisibility(View.VISIBLE);
            tab1_adataList.addAll(bin.getDataList());
            tab1_scrollView.setAdapter(tab1_adapter2);
            tab1_adapter2.notifyDataSetChanged();
        } else {
            mXNoData.setVisibility(View.VISIBLE);
            tab1_scrollView.setVisibility(View.GONE);
        }

        // Re-attaches the date-tap and row-tap handlers for tab1 after every response.
        event1();
    }

    /**
     * Handles the response for opType 0. On top of the steps SuccessInfo takes for tab1, it stores
     * shiftList and the add and upload flags, shows tab0_btn_add only when the add flag is 1, and
     * attaches the date-tap and delete handlers for tab0 directly.
     */
    @Override
    public void OnChenhuiSuccessInfo (BaseList bin) {
        setTitleContent(bin.getDeptName());

        shiftList = bin.getShiftList();
        chIsAllowAdd = bin.getIsAllowAdd();
        isAllowUpload = bin.getIsAllowUpload();
        if(chIsAllowAdd == 1){
            tab0_btn_add.setVisibility( View.VISIBLE);
        }else{
            tab0_btn_add.setVisibility( View.GONE);
        }
        int wtCount = bin.getTsSum();
        if(wtCount > 0) {
            ll_4.setVisibility(View.VISIBLE);
            tv_msg_4.setText(wtCount + "");
        }else{
            ll_4.setVisibility(View.GONE);
        }
        dateNow = bin.getDateNow();
        maxYm = dateNow.substring(0, 7);
        dateQuery = bin.getDateQuery();
        tab0_btn_time.setText(dateQuery.substring(0, 7));
        initDatePicker();
        // With the same offset rule, day 1 gives 0 and the strip scrolls by -500, toward its
        // start.
        int dateDis = (Integer.parseInt(dateQuery.substring(8, 10)) - 1) * 150;//选中日期

        if (isFirst == 1) {
            isFirst = 0;
            if (tab0_dateList != null) {
                tab0_dateList.clear();
            }
            if (bin.getDateList() != null && bin.getDateList().size() > 0) {//日期列表
                tab0_dateList.addAll(bin.getDateList());
                tab0_lv_title.setAdapter(tab0_adapter1);
                tab0_adapter1.notifyItemRangeChanged(dateDis,tab0_dateList.size());
            }
            tab0_lv_title.smoothScrollBy( dateDis - 500,0);
        }

        // The day list is cleared on every response, whether or not the strip was rebuilt.
        if (tab0_dataList != null) {
            tab0_dataList.clear();
        }
        if (bin.getDataList() != null && bin.getDataList().size() > 0) {
            mXNoData.setVisibility(View.GONE);
            tab0_scrollView.setVisibility(View.VISIBLE);
            tab0_dataList.addAll(bin.getDataList());
            tab0_scrollView.setAdapter(tab0_adapter2);
            tab0_adapter2.notifyDataSetChanged();
        } else {
            mXNoData.setVisibility(View.VISIBLE);
            tab0_scrollView.setVisibility(View.GONE);
        }

        // A tap on a date later than dateNow only shows a toast with dateNow's day. Otherwise the
        // date becomes dateQuery, its index becomes xuanzhongDay, and that day's list is requested
        // while isFirst stays 0.
        tab0_adapter1.setOperDetailClickListener(new XunchaRiQiAdapter.OperDetailClickListener() {
            @Override
            public void onDetail(View view, String ymd, int clickItem) {
                // Example: ymd 2024-05-20 against dateNow 2024-05-18 gives 20240520 > 20240518, so
                // the toast names day 18 and nothing is queried.
                int nowDate = Integer.parseInt( ymd.replace("-",""));
                int compareDate = Integer.parseInt( dateNow.replace("-",""));
                if(nowDate > compareDate){
                    String mtip = Integer.parseInt(dateNow.substring(8, 10)) + "";
                    ToastUtil.showToast(XunchaMainActivity.this, "最大日期不能超过" + mtip + "号", "");
                }else {
                    dateQuery = ymd;
                    xuanzhongDay = clickItem;
                    tab0_adapter1.notifyDataSetChanged();
                    requestData1();
                }
            }
        });

        // Deleting asks for confirmation first; only the dialog's yes button sends the request.
        tab0_adapter2.setChenhuiClickClistener(new ChenhuiAdapter.ChenhuiClickClistener() {
            @Override
            public void delData(int itemId) {
                final SelfDialog selfDialog = new SelfDialog(XunchaMainActivity.this);
                selfDialog.setTitle("确定删除本条记录？");
                selfDialog.setMessage("");
                selfDialog.setYesOnclickListener("删除", new SelfDialog.onYesOnclickListener() {
                    @Override
                    public void onYesClick () {
                        selfDialog.dismiss();
                        // The delete passes itemId with zeros and empty strings in the other
                        // arguments, plus a part map holding one empty image/png body. The result
                        // arrives in OnChenhuiDoSuccessInfo.
                        Map<String, RequestBody> params = new HashMap<>();
                        params.put("\";filename=\"", RequestBody.create(MediaType.parse("image/png"), ""));
                        chenhuiDoPresenter.ChenhuiDo(0,itemId,0,"",0,0, "","", "","",params);
                    }
                });
                selfDialog.show();
            }
        });
    }

    /**
     * Xuncha and baojie responses are handled the same way, through SuccessInfo.
     */
    @Override
    public void OnXunChaSuccessInfo (BaseList bin) {
        SuccessInfo(bin);
    }

    @Override
    public void OnBaoJieSuccessInfo (BaseList bin) {
        SuccessInfo(bin);
    }

    /**
     * Attaches tab1's handlers. Date taps follow the same future-date rule as tab0, and row taps
     * open the xuncha detail with the current dateQuery, deptId and opType.
     */
    private void event1 () {
        tab1_adapter1.setOperDetailClickListener(new XunchaRiQiAdapter.OperDetailClickListener() {
            @Override
            public void onDetail(View view, String ymd, int clickItem) {
                int nowDate = Integer.parseInt( ymd.replace("-",""));
                int compareDate = Integer.parseInt( dateNow.replace("-",""));
                if(nowDate > compareDate){
                    String mtip = Integer.parseInt(dateNow.substring(8, 10)) + "";
                    ToastUtil.showToast(XunchaMainActivity.this, "最大日期不能超过" + mtip + "号", "");
                }else {
                    dateQuery = ymd;
                    xuanzhongDay = clickItem;
                    tab1_adapter1.notifyDataSetChanged();
                    requestData1();
                }
            }
        });

        tab1_adapter2.setOperDetailClickListener(new XunChaAdapter.OperDetailClickListener() {
            @Override
            public void onDetail (View view, int itemId) {
                UIHelper.showPzXunChaXq(XunchaMainActivity.this, dateQuery,itemId,deptId,opType);
            }
        });
    }

    /**
     * Handles the response for opType 3. It copies dateNow, maxDay and the add flag, splits the
     * response's dateQuery into year and month, and lets switchMonth2 with num 0 highlight that
     * month and rewrite dateQuery as year-MM without another query. Its three lists are filled
     * independently, each with its own title and no-data text.
     */
    @Override
    public void onZuoYeSuccess (BaseList bin) {
        setTitleContent(bin.getDeptName());
        tab2_tx_title.setText(bin.getTitle());
        int wtCount = bin.getTsSum();
        if(wtCount > 0) {
            ll_4.setVisibility(View.VISIBLE);
            tv_msg_4.setText(wtCount + "");
        }else{
            ll_4.setVisibility(View.GONE);
        }
        dateNow = bin.getDateNow();
        maxDay = bin.getMaxDay();
        chIsAllowAdd = bin.getIsAllowAdd();
        if( chIsAllowAdd == 1){
            tab2_btn_add.setVisibility( View.VISIBLE);
        }else{
            tab2_btn_add.setVisibility( View.GONE);
        }
        dateQuery = bin.getDateQuery();
        year = dateQuery.substring(0, 4);
        // dateQuery needs at least seven characters here; for example 2024-03 gives year 2024 and
        // month 3.
        month = Integer.parseInt(dateQuery.substring(5, 7));
        switchMonth2(month,0);
        initDatePicker();

        if (isFirst == 1) {
            isFirst = 0;
            // Posted so the widths are read after layout, since getWidth returns 0 before that.
            // Example: ll_time 960 wide and the time button 240 wide give 720, so each month step
            // is 60 and month 4 scrolls to 240.
            tab2_mHeaderHorizontal.post(new Runnable() {
                @Override
                public void run() {
                    int timeWidth = tab2_ll_time.getWidth() - tab2_btn_time.getWidth();
                    tab2_mHeaderHorizontal.scrollTo((timeWidth / 12) * month, 0);//滚动到选中月份
                }
            });
        }

        // All three lists are cleared first so that each section shows only this response's rows.
        if (tab2_dataList1 != null) {
            tab2_dataList1.clear();
        }
        if (tab2_dataList2 != null) {
            tab2_dataList2.clear();
        }
        if (tab2_dataList3 != null) {
            tab2_dataList3.clear();
        }

        if (bin.getDataList() != null && bin.getDataList().size() > 0) {
            tab2_dataList1.addAll(bin.getDataList());
            tab2_lv_1_data.setAdapter(tab2_adapter1);
            tab2_adapter1.notifyDataSetChanged();
            tab2_lv_1_data.setVisibility(View.VISIBLE);
            tab2_title_1.setVisibility(View.VISIBLE);
            tab2_no_data_1.setVisibility(View.GONE);
        } else {
            tab2_lv_1_data.setVisibility(View.GONE);
            tab2_title_1.setVisibility(View.GONE);
            tab2_no_data_1.setVisibility(View.VISIBLE);
        }
        if (bin.getDataList1() != null && bin.getDataList1().size() > 0) {
            tab2_dataList2.addAll(bin.getDataList1());
            tab2_lv_2_data.setAdapter(tab2_adapter2);
            tab2_adapter2.notifyDataSetChanged();
            tab2_lv_2_data.setVisibility(View.VISIBLE);
            tab2_title_2.setVisibility(View.VISIBLE);
            tab2_no_data_2.setVisibility(View.GONE);
        } else {
            tab2_lv_2_data.setVisibility(View.GONE);
            tab2_title_2.setVisibility(View.GONE);
            tab2_no_data_2.setVisibility(View.VISIBLE);
        }
        if (bin.getDataList2() != null && bin.getDataList2().size() > 0) {
            tab2_dataList3.addAll(bin.getDataList2());
            tab2_lv_3_data.setAdapter(tab2_adapter3);
            tab2_adapter3.notifyDataSetChanged();
            tab2_lv_3_data.setVisibility(View.VISIBLE);
            tab2_title_3.setVisibility(View.VISIBLE);
            tab2_no_data_3.setVisibility(View.GONE);
        } else {
            tab2_lv_3_data.setVisibility(View.GONE);
            tab2_title_3.setVisibility(View.GONE);
            tab2_no_data_3.setVisibility(View.VISIBLE);
        }

        event2();
    }

    /**
     * All three sections open the same zuoye detail with dateQuery, which by then holds year-MM.
     */
    private void event2 () {
        tab2_adapter1.setOperDetailClickListener(new ZuoyeAdapter.OperDetailClickListener() {
            @Override
            public void onDetail (View view, int itemId) {
                UIHelper.showPzZuoYeXq(XunchaMainActivity.this, dateQuery,itemId);
            }
        });
        tab2_adapter2.setOperDetailClickListener(new ZuoyeAdapter.OperDetailClickListener() {
            @Override
            public void onDetail (View view, int itemId) {
                UIHelper.showPzZuoYeXq(XunchaMainActivity.this, dateQuery,itemId);
            }
        });
        tab2_adapter3.setOperDetailClickListener(new ZuoyeAdapter.OperDetailClickListener() {
            @Override
            public void onDetail (View view, int itemId) {
                UIHelper.showPzZuoYeXq(XunchaMainActivity.this, dateQuery,itemId);
            }
        });
    }

    /**
     * The kesu query is by year only. year keeps its initial value until a response or picker sets
     * it.
     */
    private void requestData3 () {
        keSuQryPresenter.KeSuQry(deptId, year);
    }

    /**
     * Handles the response for opType 4. It stores deptName and dateNow, takes year from the
     * response and refills the grid.
     */
    @Override
    public void OnKeSuQrySuccessInfo (BaseList bin) {
        deptName = bin.getDeptName();
        setTitleContent(deptName);
        dateNow = bin.getDateNow();
        // The whole dateQuery string is kept as year, shown before 年 and sent back as is by
        // requestData3.
        year = bin.getDateQuery();
        tab3_btn_time.setText(year + "年");
        int wtCount = bin.getTsSum();
        if(wtCount > 0) {
            ll_4.setVisibility(View.VISIBLE);
            tv_msg_4.setText(wtCount + "");
        }else{
            ll_4.setVisibility(View.GONE);
        }
        initDatePicker();

        if (tab3_dataList != null) {
            // Notifying right after the clear blanks the grid's old rows even when the response
            // brings no data and the adapter is not set again.
            tab3_dataList.clear();
            tab3_adapter.notifyDataSetChanged();
        }
        if (bin.getDataList() != null && bin.getDataList().size() > 0) {
            tab3_dataList.addAll(bin.getDataList());
            tab3_lv_1_data.setAdapter(tab3_adapter);
            tab3_adapter.notifyDataSetChanged();
        }

        event3();
    }

    /**
     * Taps on dates after dateNow are ignored with no message. Other dates open
     * KeSuDetailsActivity with that date, deptId and the deptName from the last kesu response.
     */
    private void event3 () {
        tab3_adapter.setOperDetailClickListener(new KesuAdapter.OperDetailClickListener() {
            @Override
            public void onDetail (View view, String ymd) {
                int nowDate = Integer.parseInt( ymd.replace("-",""));
                int compareDate = Integer.parseInt( dateNow.replace("-",""));
                if(nowDate > compareDate){
                   //未来日期不能进入
                }else {
                    Intent intent3 = new Intent(XunchaMainActivity.this, KeSuDetailsActivity.class);
                    intent3.putExtra("deptId", deptId);
                    intent3.putExtra("dateQuery", ymd);
                    intent3.putExtra("deptName", deptName);
                    startActivity(intent3);
                }
            }
        });
    }

    /**
     * Uses the same selection logic as switchMonth2, for the jiancha panel: num 1 checks the month
     * against dateNow and calls requestData4, while num 0 only repaints.
     */
    private void switchMonth4(int dd, int num){
        String monthDay = dd + "";
        if (dd < 10) {
            monthDay = "0" + dd;
        }
        dateQuery = year + "-" + monthDay;
        if(num == 1){
            // Example: dd 12 in year 2023 with dateNow 2024-02 gives 202312 < 202402, so the query
            // is sent and month 12 is highlighted.
            int nowDate = Integer.parseInt( dateQuery.replace("-",""));
            int compareDate = Integer.parseInt( dateNow.replace("-",""));
            if(nowDate > compareDate){
                String mtip = Integer.parseInt(dateNow.substring(5, 7)) + "";
                ToastUtil.showToast(XunchaMainActivity.this, "最大月份不能超过" + mtip + "月", "");
                return;
            }
            requestData4();
        }
        // Only dd's button ends up with white text and the btn_shape_login background.
        tab4_tv_1.setTextColor(getResources().getColor(R.color.black_1f));
        tab4_tv_2.setTextColor(getResources().getColor(R.color.black_1f));
        tab4_tv_3.setTextColor(getResources().getColor(R.color.black_1f));
        tab4_tv_4.setTextColor(getResources().getColor(R.color.black_1f));
        tab4_tv_5.setTextColor(getResources().getColor(R.color.black_1f));
        tab4_tv_6.setTextColor(getResources().getColor(R.color.black_1f));
        tab4_tv_7.setTextColor(getResources().getColor(R.color.black_1f));
        tab4_tv_8.setTextColor(getResources().getColor(R.color.black_1f));
        tab4_tv_9.setTextColor(getResources().getColor(R.color.black_1f));
        tab4_tv_10.setTextColor(getResources().getColor(R.color.black_1f));
        tab4_tv_11.setTextColor(getResources().getColor(R.color.black_1f));
        tab4_tv_12.setTextColor(getResources().getColor(R.color.black_1f));
        tab4_tv_1.setBackgroundResource(0);
        tab4_tv_2.setBackgroundResource(0);
        tab4_tv_3.setBackgroundResource(0);
        tab4_tv_4.setBackgroundResource(0);
        tab4_tv_5.setBackgroundResource(0);
        tab4_tv_6.setBackgroundResource(0);
        tab4_tv_7.setBackgroundResource(0);
        tab4_tv_8.setBackgroundResource(0);
        tab4_tv_9.setBackgroundResource(0);
        tab4_tv_10.setBackgroundResource(0);
        tab4_tv_11.setBackgroundResource(0);
        tab4_tv_12.setBackgroundResource(0);
        if (dd == 1) {
            tab4_tv_1.setTextColor(getResources().getColor(R.color.white));
            tab4_tv_1.setBackgroundResource(R.drawable.btn_shape_login);
        } else if (dd == 2) {
            tab4_tv_2.setTextColor(getResources().getColor(R.color.white));
            tab4_tv_2.setBackgroundResource(R.drawable.btn_shape_login);
        } else if (dd == 3) {
            tab4_tv_3.setTextColor(getResources().getColor(R.color.white));
            tab4_tv_3.setBackgroundResource(R.drawable.btn_shape_login);
        } else if (dd == 4) {
            tab4_tv_4.setTextColor(getResources().getColor(R.color.white));
            tab4_tv_4.setBackgroundResource(R.drawable.btn_shape_login);
        } else if (dd == 5) {
            tab4_tv_5.setTextColor(getResources().getColor(R.color.white));
            tab4_tv_5.setBackgroundResource(R.drawable.btn_shape_login);
        } else if (dd == 6) {
            tab4_tv_6.setTextColor(getResources().getColor(R.color.white));
            tab4_tv_6.setBackgroundResource(R.drawable.btn_shape_login);
        } else if (dd == 7) {
            tab4_tv_7.setTextColor(getResources().getColor(R.color.white));
            tab4_tv_7.setBackgroundResource(R.drawable.btn_shape_login);
        } else if (dd == 8) {
            tab4_tv_8.setTextColor(getResources().getColor(R.color.white));
            tab4_tv_8.setBackgroundResource(R.drawable.btn_shape_login);
        } else if (dd == 9) {
            tab4_tv_9.setTextColor(getResources().getColor(R.color.white));
            tab4_tv_9.setBackgroundResource(R.drawable.btn_shape_login);
        } else if (dd == 10) {
            tab4_tv_10.setTextColor(getResources().getColor(R.color.white));
            tab4_tv_10.setBackgroundResource(R.drawable.btn_shape_login);
        } else if (dd == 11) {
            tab4_tv_11.setTextColor(getResources().getColor(R.color.white));
            tab4_tv_11.setBackgroundResource(R.drawable.btn_shape_login);
        } else if (dd == 2) {
            tab4_tv_2.setTextColor(getResources().getColor(R.color.white));
            tab4_tv_2.setBackgroundResource(R.drawable.btn_shape_login);
        } else if (dd == 12) {
            tab4_tv_12.setTextColor(getResources().getColor(R.color.white));
            tab4_tv_12.setBackgroundResource(R.drawable.btn_shape_login);
        }
    }

    /**
     * Sends the jiancha query with the year-MM value that switchMonth4 or the year picker put in
     * dateQuery; right after a tab switch, setBtnStatus has cleared it.
     */
    private void requestData4() {
        jianchaPresenter.inspectionListQry(deptId, dateQuery);
    }

    /**
     * Handles the response for opType 5. It fills the four sum labels, may recolour the last one,
     * takes year and month from the display strings and scrolls the month header once, as the
     * zuoye panel does.
     */
    @Override
    public void onGsJianchaSuccess(BaseList bin) {
        setTitleContent(bin.getDeptName());
        tab4_tx_title.setText(bin.getTitle());
        dateNow = bin.getDateNow();
        int wtCount = bin.getTsSum();
        if(wtCount > 0) {
            ll_4.setVisibility(View.VISIBLE);
            tv_msg_4.setText(wtCount + "");
        }else{
            ll_4.setVisibility(View.GONE);
        }
        tab4_tv_sum1.setText(bin.getSumStr1());
        tab4_tv_sum2.setText(bin.getSumStr2());
        tab4_tv_sum3.setText(bin.getSumStr3());
        tab4_tv_sum4.setText(bin.getSumStr4());
        // A non-empty value that Color.parseColor cannot read throws IllegalArgumentException. An
        // empty value keeps the label's current colour.
        if(!TextUtils.isEmpty(bin.getColorValue())) {
            tab4_tv_sum4.setTextColor(Color.parseColor(bin.getColorValue()));
        }
        // Example: dateStr1 2024年 and dateStr2 3月 give year 2024 and month 3, and switchMonth4
        // then sets dateQuery to 2024-03 without re-querying.
        year = bin.getDateStr1().replace("年", "");
        // Integer.parseInt needs dateStr2 to be digits only once 月 is removed.
        month = Integer.parseInt( bin.getDateStr2().replace("月",""));
        switchMonth4(month,0);
        initDatePicker();

        // Posted for the same reason as the zuoye header: the widths are known only after layout.
        if (isFirst == 1) {
            isFirst = 0;
            tab4_mHeaderHorizontal.post(new Runnable() {
                @Override
                public void run() {
                    int timeWidth = tab4_ll_time.getWidth() - tab4_btn_time.getWidth();
                    tab4_mHeaderHorizontal.scrollTo((timeWidth / 12) * month, 0);//滚动到选中月份
                }
            });
        }


        if (tab4_dataList != null) {
            tab4_dataList.clear();
        }
        // An empty or missing list hides the list view and shows the shared no-data view.
        if (bin.getDataList() != null && bin.getDataList().size() > 0) {
            mXNoData.setVisibility(View.GONE);
            tab4_lv_1_data.setVisibility(View.VISIBLE);
            tab4_dataList.addAll(bin.getDataList());
            tab4_lv_1_data.setAdapter(tab4_adapter);
            tab4_adapter.notifyDataSetChanged();
        } else {
            mXNoData.setVisibility(View.VISIBLE);
            tab4_lv_1_data.setVisibility(View.GONE);
        }

        event4();
    }

    /**
     * Row taps open the jiancha detail with deptId, the current dateQuery and the row's itemId.
     */
    private void event4() {
        tab4_adapter.setOperDetailClickListener(new GsjianchaAdapter.OperDetailClickListener() {
            @Override
            public void onDetail(View view, int itemId) {
                UIHelper.showPzJianchaXq(XunchaMainActivity.this,deptId,dateQuery,itemId);
            }
        });
    }

    /**
     * Called after a delete succeeds. requestData1 reloads the current day's list, and because
     * isFirst is still 0, the date strip is kept.
     */
    @Override
    public void OnChenhuiDoSuccessInfo (BaseList bin) {
        //删除成功后刷新
        ToastUtil.showToast(this, "删除成功", "");
        requestData1();
    }

}
