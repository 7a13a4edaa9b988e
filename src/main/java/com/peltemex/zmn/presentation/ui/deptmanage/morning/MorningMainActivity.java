/*
 * Lists one department's sign-in records for a month in a ListView, 20 per page, and deletes one
 * on long press. refresh() clears the shared dataList and asks the list presenter for page 1. Each
 * answer appends its page to dataList, rebuilds the adapter from all rows and takes the month and
 * page count the server returns. Scrolling idle onto the last loaded row asks for the next page,
 * and a month pick or a successful delete goes back through refresh(). getType() and
 * getTitleName() are what a subclass changes.
 */
package com.peltemex.zmn.presentation.ui.deptmanage.morning;

import android.content.Intent;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ListView;
import android.widget.SimpleAdapter;
import android.widget.TextView;

import com.i100c.openlib.common.utils.ToastUtil;
import com.peltemex.zmn.DateUtil.CustomMonthPicker;
import com.peltemex.zmn.Diy.SelfDialog;
import com.peltemex.zmn.R;
import com.peltemex.zmn.model.BaseList;
import com.peltemex.zmn.model.DataList;
import com.peltemex.zmn.presentation.presenter.deptmanage.morning.QiandaoDelPresenter;
import com.peltemex.zmn.presentation.presenter.deptmanage.morning.QiandaoDelPresenterImpl;
import com.peltemex.zmn.presentation.presenter.deptmanage.morning.QiandaoListPresenter;
import com.peltemex.zmn.presentation.presenter.deptmanage.morning.QiandaoListPresenterImpl;
import com.peltemex.zmn.presentation.ui.base.BaseTitelActivity;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * 站会首页: the stand-up meeting sign-ins of department "dataId" for a month, 20 at a time; a long
 * press deletes one. The photo sign-in screen shows its own kind the same way.
 */
public class MorningMainActivity extends BaseTitelActivity implements QiandaoListPresenter.QiandaoListView,
        QiandaoDelPresenter.QiandaoDelView {

    private TextView tv_dateShow;
    private ListView lv_data;
    private View mNoData;
    private CustomMonthPicker customMonthPicker;
    private QiandaoListPresenter qiandaoListPresenter;
    private QiandaoDelPresenter qiandaoDelPresenter;
    /**
     * Every row loaded so far across pages, in display order; list positions index straight into
     * it for the delete and the paging check.
     */
    private List<DataList> dataList = new ArrayList<>();

    private int deptId = 0;
    /**
     * Empty for the first query, then replaced by the server's dateQuery or a month pick, so later
     * pages ask for the same month.
     */
    private String dateQuery = "";
    /**
     * currentPage is the last page requested; pageCount comes from each answer and stops paging
     * once currentPage reaches it.
     */
    private int currentPage = 1;
    private int pageCount = 1;

    /**
     * The kind of sign-in listed here (qiandaoListQry / delQiandao "type").
     */
    protected int getType() {
        // TrainSignMainActivity returns 2 here; the value goes into both the list query and the
        // delete.
        return 1;
    }

    protected String getTitleName() {
        return "站会";
    }

    @Override
    protected int setLayoutResourceID() {
        return R.layout.activity_morning_main;
    }

    @Override
    protected void setUpView() {
        initTitle();
        setTitleLeftBg(false);
        showTitleLeft(true);
        setTitleContent(getTitleName());
        titleLeftFl.setOnClickListener(v -> onBackPressed());
        tv_dateShow = findViewById(R.id.tv_dateShow);
        lv_data = findViewById(R.id.lv_data);
        mNoData = findViewById(R.id.ly_no_data);

        String now = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).format(new Date());
        customMonthPicker = new CustomMonthPicker(this, time -> {
            // Keeps the first seven characters of the picked time as the month, then reloads from
            // page 1 so the old month's rows are dropped.
            dateQuery = time.substring(0, 7);
            refresh();
        }, "2010-01-01 00:00", "2100-12-31 23:59", "月份选择", false);
        customMonthPicker.showSpecificTime(false);
        // The picker opens at the time the screen was set up, not at the month being shown.
        tv_dateShow.setOnClickListener(v -> customMonthPicker.show(now));

        lv_data.setOnItemLongClickListener((parent, view, position, id) -> {
            // The id is read when the dialog opens, so the delete targets the pressed row.
            final int dataId = dataList.get(position).getDataId();
            final SelfDialog selfDialog = new SelfDialog(this);
            selfDialog.setTitle("是否删除？");
            selfDialog.setMessage("");
            selfDialog.setYesOnclickListener("删除", () -> {
                selfDialog.dismiss();
                qiandaoDelPresenter.DelQiandao(getType(), dataId);
            });
            selfDialog.show();
            // Returning true consumes the long press.
            return true;
        });
        lv_data.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                // Example: 20 rows loaded, pageCount 3, scrolling stops with position 19 visible,
                // so page 2 is requested and its rows are appended.
                if (scrollState == SCROLL_STATE_IDLE && currentPage < pageCount
                        && view.getLastVisiblePosition() == dataList.size() - 1) {
                    currentPage++;
                    getData();
                }
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
            }
        });
    }

    @Override
    protected void setUpData() {
        Intent intent = getIntent();
        deptId = intent.getIntExtra("dataId", 0);
        qiandaoListPresenter = new QiandaoListPresenterImpl(this, this);
        qiandaoDelPresenter = new QiandaoDelPresenterImpl(this, this);
        refresh();
    }

    private void refresh() {
        dataList.clear();
        currentPage = 1;
        getData();
    }

    // qiandaoListQry(dataId, type, typeId, dateQuery, pageSize, currentPage)
    private void getData() {
        qiandaoListPresenter.QiandaoListQry(deptId, getType(), 0, dateQuery, 20, currentPage);
    }

    @Override
    public void QiandaoListSuccessInfo(BaseList baseList) {
        // Taking back the server's month means the first, empty query shows the month the server
        // chose, and tv_dateShow and later pages follow it.
        dateQuery = baseList.getDateQuery();
        tv_dateShow.setText(baseList.getDateShow());
        pageCount = baseList.getPageCount();
        if (baseList.getDataList() != null) {
            dataList.addAll(baseList.getDataList());
        }
        List<Map<String, Object>> maps = new ArrayList<>();
        for (DataList item : dataList) {
            Map<String, Object> map = new HashMap<>();
            map.put("realName", item.getRealName());
            map.put("address", item.getAddress());
            map.put("timeStr", item.getTimeStr());
            maps.add(map);
        }
        // The adapter is replaced with all rows, so the first visible position is saved and
        // restored to keep an appended page from jumping the list to the top.
        int position = lv_data.getFirstVisiblePosition();
        lv_data.setAdapter(new SimpleAdapter(this, maps, R.layout.item_gps_list,
                new String[]{"realName", "address", "timeStr"}, new int[]{R.id.tv_name, R.id.tv_address, R.id.tv_timeStr}));
        lv_data.setSelection(position);
        // The empty view shows only when no row is loaded at all, including after a delete removes
        // the last one.
        mNoData.setVisibility(dataList.size() > 0 ? View.GONE : View.VISIBLE);
    }

    @Override
    public void QiandaoDelSuccessInfo(BaseList baseList) {
        ToastUtil.showToast(this, "删除成功", "");
        // Reloads page 1 of the same month, since dataList and the paging state are stale after a
        // delete.
        refresh();
    }
}
