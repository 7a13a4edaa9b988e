/*
 * Shows and edits a department's shift schedule as a grid: a strip of shifts, a row of dates, a
 * column of people on the left and their cells on the right. Loading goes through the K103602
 * presenter's PaiBanInfoQry. Its success callback refills the three shared lists, re-attaches
 * their adapters and registers the click handlers. Any click on a date, a person or a cell sets
 * type, dateStr and userIdStr and sends UpdatePaiBanUser through the K103605 presenter. That
 * success callback reloads the whole grid. The isResh flag decides whether onResume reloads, and
 * the search and delete screens report back through onActivityResult.
 */
package com.peltemex.zmn.presentation.ui.kqgz.kaoqin;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.i100c.openlib.common.utils.ToastUtil;
import com.peltemex.zmn.Diy.NoscrollListView;
import com.peltemex.zmn.Diy.ScrollRecyclerView;
import com.peltemex.zmn.Diy.SyncHorizontalScrollView;
import com.peltemex.zmn.R;
import com.peltemex.zmn.model.BaseList;
import com.peltemex.zmn.model.DataList;
import com.peltemex.zmn.model.TaskRegisterList;
import com.peltemex.zmn.model.TypeList;
import com.peltemex.zmn.presentation.presenter.kqgz.K103602Presenter;
import com.peltemex.zmn.presentation.presenter.kqgz.K103602PresenterImpl;
import com.peltemex.zmn.presentation.presenter.kqgz.K103605Presenter;
import com.peltemex.zmn.presentation.presenter.kqgz.K103605PresenterImpl;
import com.peltemex.zmn.presentation.ui.base.BaseTitelActivity;
import com.peltemex.zmn.presentation.ui.kqgz.kaoqin.Binder.KQGZPBRecycAdapter;
import com.peltemex.zmn.presentation.ui.kqgz.kaoqin.Binder.KQGZPBShiftRecycAdapter;
import com.peltemex.zmn.presentation.ui.kqgz.kaoqin.Binder.KQGZPBUseLeftAdapter;
import com.peltemex.zmn.presentation.ui.kqgz.kaoqin.Binder.KQGZPBUserDataAdapter;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class KQGZPBMainActivity extends BaseTitelActivity implements K103602Presenter.K103602View, K103605Presenter.K103605View {

    /**
     * Overlay panel of actions; shown by btn_pb_set and hidden by tapping the panel itself or
     * picking one of its actions.
     */
    @BindView(R.id.kqgz_pb_set)
    RelativeLayout kqgz_pb_set;
    @BindView(R.id.btn_pb_set_search)
    TextView btn_pb_set_search;
    @BindView(R.id.btn_pb_set_jian)
    TextView btn_pb_set_jian;
    @BindView(R.id.btn_pb_set_add)
    TextView btn_pb_set_add;

    @BindView(R.id.list_shift)
    ScrollRecyclerView list_shift;
    /**
     * Built once over shiftList; the list instance is later cleared and refilled in place, never
     * replaced, so the adapter keeps seeing the current shifts.
     */
    private KQGZPBShiftRecycAdapter shiftRecycAdapter;
    private List<TypeList> shiftList;
    @BindView(R.id.lv_title)
    ScrollRecyclerView lv_title;
    private KQGZPBRecycAdapter kqgzRecycAdapter;
    private List<TaskRegisterList> dateList;
    @BindView(R.id.header_horizontal)
    SyncHorizontalScrollView mHeaderHorizontal;
    @BindView(R.id.lv_left)
    NoscrollListView mLeft;
    @BindView(R.id.data_horizontal)
    SyncHorizontalScrollView mDataHorizontal;
    @BindView(R.id.tv_dateShow)
    TextView tv_dateShow;
    @BindView(R.id.lv_data)
    NoscrollListView mData;
    private KQGZPBUserDataAdapter mMonthDataAdapter;
    private KQGZPBUseLeftAdapter mMonthLeftAdapter;
    /**
     * One list feeds both the left name adapter and the data adapter, so row positions in mLeft
     * and mData refer to the same person.
     */
    private List<DataList> dataList;
    @BindView(R.id.ly_pb_no)
    LinearLayout ly_pb_no;
    @BindView(R.id.scroll_content)
    ScrollView scroll_content;
    @BindView(R.id.tv_pb_sum)
    TextView tv_pb_sum;

    private K103602Presenter k103602Presenter;
    private K103605Presenter k103605Presenter;

    /**
     * Shared by the search and delete screens; onActivityResult tells their replies apart by the
     * "type" and "isShow" extras rather than by the request code.
     */
    private int RequestCode = 22;

    private int deptId = 0;
    /**
     * Starts as the caller's extra, which is null if absent, and is replaced by the server's
     * dateQuery after every successful load.
     */
    private String dateQuery = "";
    private String dateShow = "";
    private int shiftId = 0;
    private String shiftName = "";
    /**
     * Set just before each update: 2 for a date header click, 1 for a name click in the left
     * column, 3 for a single grid cell.
     */
    private int type = 3;     //1:全排  2：排全列  3：某用户
    /**
     * Left empty for a date header change, which applies to everyone on that date.
     */
    private String userIdStr = "";//用户ID，英文逗号隔开
    private String dateStr = "";//日期，英文逗号隔开
    private String keyword = "";
    /**
     * Server message from the last load; while non-empty, the add and remove actions are blocked
     * and this text is toasted instead.
     */
    private String tips = "";

    @OnClick({R.id.btn_pb_set, R.id.kqgz_pb_set, R.id.btn_pb_set_search, R.id.btn_pb_set_jian, R.id.btn_pb_set_add, R.id.btn_search})
    public void onViewClick(View view) {
        Intent intent;
        switch (view.getId()) {
            case R.id.btn_pb_set:
                kqgz_pb_set.setVisibility(View.VISIBLE);
                break;
            case R.id.kqgz_pb_set:
                kqgz_pb_set.setVisibility(View.GONE);
                break;
            // The search screen answers through onActivityResult with isShow and keyword.
            case R.id.btn_pb_set_search:
                kqgz_pb_set.setVisibility(View.GONE);
                //跳转人员搜索
                intent = new Intent(this, KQGZSearchActivity.class);
                intent.putExtra("isSearch", 1);
                startActivityForResult(intent, RequestCode);
                overridePendingTransition(R.anim.bottom_in, R.anim.bottom_silent);
                break;
            case R.id.btn_pb_set_jian:
                kqgz_pb_set.setVisibility(View.GONE);
                // Only opens the remove screen when the last load returned no message in tips.
                if (TextUtils.isEmpty(tips)) {
                    intent = new Intent(this, KQGZPBUserDelActivity.class);
                    intent.putExtra("deptId", deptId);
                    intent.putExtra("type", 2);
                    intent.putExtra("shiftId", shiftId);
                    intent.putExtra("dateQuery", dateQuery);
                    startActivityForResult(intent, RequestCode);
                    // Makes onResume reload after returning, in addition to any reload triggered
                    // by the result.
                    isResh = true;
                } else {
                    ToastUtil.showToast(this, tips, "");
                }
                break;
            case R.id.btn_pb_set_add:
                kqgz_pb_set.setVisibility(View.GONE);
                if (TextUtils.isEmpty(tips)) {
                    intent = new Intent(this, KQGZAddUserActivity.class); //跳转到选择人员页面
                    intent.putExtra("deptId", deptId);
                    intent.putExtra("shiftId", shiftId);
                    intent.putExtra("shiftName", shiftName);
                    intent.putExtra("dateQuery", dateQuery);
                    intent.putExtra("dateShow", dateShow);
                    intent.putExtra("dateList", (Serializable) dateList);
                    // Started without a result, so changes made there show up only through the
                    // isResh reload in onResume.
                    startActivity(intent);
                    isResh = true;
                } else {
                    ToastUtil.showToast(this, tips, "");
                }
                break;
            // Clears the keyword and its banner, then reloads the unfiltered grid.
            case R.id.btn_search:
                tv_search.setText("");
                ly_search_show.setVisibility(View.GONE);
                keyword = "";
                getData();
                break;
        }
    }


    @BindView(R.id.tv_search)
    TextView tv_search;
    @BindView(R.id.ly_search_show)
    LinearLayout ly_search_show;

    @Override
    protected void onResume() {
        super.onResume();
        // isResh starts true, so the first resume loads. Each success sets it false, so later
        // resumes skip loading until an add or remove action sets it again.
        if (isResh) getData();// 获取数据。
    }

    @Override
    protected void setUpView() {
        initTitle();
        setTitleLeftBg(false);
        showTitleLeft(true);
        setTitleContent("排班");
        titleLeftFl.setOnClickListener(v -> onBackPressed());
        // Each horizontal scroller is told about the other, so scrolling the date header or the
        // data area moves both together.
        mHeaderHorizontal.setScrollView(mDataHorizontal);
        mDataHorizontal.setScrollView(mHeaderHorizontal);
        //班次
        shiftList = new ArrayList<>();
        // Vertical scrolling is disabled, so the strip only scrolls sideways and vertical gestures
        // go to the enclosing layout.
        LinearLayoutManager manager = new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false) {

            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        manager.setOrientation(RecyclerView.HORIZONTAL);
        list_shift.setLayoutManager(manager);
        // Adapters are created here but attached only in K103602SuccessInfo, and only when the
        // matching list comes back non-empty.
        shiftRecycAdapter = new KQGZPBShiftRecycAdapter(this, shiftList);
        //日期
        dateList = new ArrayList<>();
        LinearLayoutManager manager1 = new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false) {

            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        manager1.setOrientation(RecyclerView.HORIZONTAL);
        lv_title.setLayoutManager(manager1);
        kqgzRecycAdapter = new KQGZPBRecycAdapter(this, dateList);
        //内容
        dataList = new ArrayList<>();
        mMonthLeftAdapter = new KQGZPBUseLeftAdapter(this, dataList);
        mMonthDataAdapter = new KQGZPBUserDataAdapter(this, dataList);

    }

    @Override
    protected int setLayoutResourceID() {
        return R.layout.kqgz_pb_main;
    }

    @Override
    protected void setUpData() {
        Intent intent = getIntent();
        // Defaults to 0 when the caller passes no deptId.
        deptId = intent.getIntExtra("deptId", 0);
        dateQuery = intent.getStringExtra("dateQuery");
        k103602Presenter = new K103602PresenterImpl(this, this);
        k103605Presenter = new K103605PresenterImpl(this, this);
    }

    private void getData() {
        tv_dateShow.setText("加载中，请耐心等待");
        // Requires setUpData to have created the presenter. shiftId is 0 until the server or a
        // shift click supplies one.
        k103602Presenter.PaiBanInfoQry(dateQuery, deptId, shiftId, keyword);
    }

    private boolean isResh = true;//是否刷新

    @Override
    public void K103602SuccessInfo(BaseList baseList) {
        // Cleared first so the next onResume does not reload again.
        isResh = false;
        dateQuery = baseList.getDateQuery();
        tv_dateShow.setText(baseList.getDateShow());
        dateShow = baseList.getDateShow();
        tips = baseList.getMsg();
        // The server decides the active shift, even after a shift click, because the click only
        // sends the chosen id through getData.
        shiftId = baseList.getShiftId();
        //清除班次
        if (shiftList != null) shiftList.clear();
        if (baseList.getShiftList() != null && baseList.getShiftList().size() > 0) {
            //获取班次名
            for (int i = 0; i < baseList.getShiftList().size(); i++) {
                // Matches the active shift by dataId. If shiftId is 7 and the entry with dataId 7
                // is named "早班", shiftName becomes "早班"; with no match, the previous name stays.
                if (shiftId == baseList.getShiftList().get(i).getDataId()) {
                    shiftName = baseList.getShiftList().get(i).getName();
                }

            }
            shiftList.addAll(baseList.getShiftList());
            // Re-attached on every load that returns shifts, which rebinds all rows.
            list_shift.setAdapter(shiftRecycAdapter);
            shiftRecycAdapter.notifyItemRangeChanged(0, shiftList.size());
        }

        //清除日期
        if (dateList != null) dateList.clear();
        if (baseList.getDateList() != null && baseList.getDateList().size() > 0) {
            dateList.addAll(baseList.getDateList());
            lv_title.setAdapter(kqgzRecycAdapter);
            kqgzRecycAdapter.notifyItemRangeChanged(0, dateList.size());
        }
        if (dataList != null) dataList.clear();
        // A non-empty list shows the grid; a null or empty one hides it and shows ly_pb_no.
        if (baseList.getDataList() != null && baseList.getDataList().size() > 0) {
            ly_pb_no.setVisibility(View.GONE);
            scroll_content.setVisibility(View.VISIBLE);
            // The count is the number of people rows; for example, 5 entries give "已排：5人".
            tv_pb_sum.setText("已排：" + baseList.getDataList().size() + "人");
            dataList.addAll(baseList.getDataList());
            mLeft.setAdapter(mMonthLeftAdapter);
            mMonthLeftAdapter.notifyDataSetChanged();
            mData.setAdapter(mMonthDataAdapter);
            mMonthDataAdapter.notifyDataSetChanged();
        } else {
            scroll_content.setVisibility(View.GONE);
            tv_pb_sum.setText("已排：0人");
            ly_pb_no.setVisibility(View.VISIBLE);
        }
        // Runs after each load, so the handlers are registered again every time; for mLeft this
        // replaces the previous listener.
        event();
    }

    /**
     * Each handler below only records which people and dates to change, then sends the update with
     * the current deptId and shiftId.
     */
    private void event() {
        shiftRecycAdapter.setonItemClickListener(new KQGZPBShiftRecycAdapter.onItemClickListener() {
            @Override
            public void Choose(View view, int dataId) {
                //选择班次
                shiftId = dataId;
                // Reloads the grid for the chosen shift.
                getData();
            }
        });
        kqgzRecycAdapter.setonItemClickListener(new KQGZPBRecycAdapter.onItemClickListener() {
            @Override
            public void Choose(View view, String date) {
                //选择日期  该日期所有人更改
                type = 2;
                // Applies to that whole date: dateStr is the clicked date and userIdStr is empty.
                dateStr = date;
                userIdStr = "";
                updatePaiBanUser();
            }
        });
        /**
         * ListView 事件
         */
        mLeft.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                type = 1;
                // position indexes dataList, which also backs the left adapter. For example, if
                // row 2 has dataId 15, userIdStr becomes "15" over the whole dateQuery range.
                userIdStr = dataList.get(position).getDataId() + "";
                dateStr = dateQuery;
                updatePaiBanUser();
            }
        });
        mMonthDataAdapter.setoperClickListtener(new KQGZPBUserDataAdapter.OperClickListtener() {
            @Override
            public void Click(View v, int dataId, String date, int userId) {
                //点击某个人班次修改
                type = 3;
                // Targets one person on one date, both taken from the clicked cell.
                userIdStr = userId + "";
                dateStr = date;
                updatePaiBanUser();
            }
        });

    }

    private void updatePaiBanUser() {
        k103605Presenter.UpdatePaiBanUser(deptId, shiftId, type, dateStr, userIdStr);
    }


    @Override
    public void K103605SuccessInfo(BaseList baseList) {
        // Every successful update is followed by a full reload, so the grid always reflects server
        // state.
        getData();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // data is null when the other screen closes without returning an Intent, such as on back,
        // and then nothing happens.
        if (requestCode == RequestCode && data != null) {
            // A "type" of 2 in the reply means the other screen made an edit, so the grid is
            // reloaded.
            if (data.getIntExtra("type", 0) == 2) {
                //编辑成功，刷新
                getData();
            }
            //搜索功能
            int isShow = data.getIntExtra("isShow", 0);
            if (isShow == 1) {
                String newKeyword = data.getStringExtra("keyword");
                // An empty keyword is ignored, which keeps any earlier filter and its banner in
                // place.
                if (!TextUtils.isEmpty(newKeyword)) {
                    keyword = newKeyword;
                    tv_search.setText(keyword);
                    ly_search_show.setVisibility(View.VISIBLE);
                    getData();
                }
            }

        }
    }

}
