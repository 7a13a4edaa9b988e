/*
 * Shows two lists on one screen: today's tasks from ToDayPresenter and past registrations from
 * HistoryPresenter, each with its own list and TodayDetailAdapter. Both queries start together in
 * setUpData and fill their lists independently through onToDaySuccess and onHistorySuccess. A tap
 * reads the row from the matching list by position and hands its ids to UIHelper to open the
 * detail screen.
 */
package com.peltemex.zmn.presentation.ui.TaskRegister;

import android.widget.ListView;

import com.peltemex.zmn.R;
import com.peltemex.zmn.Util.UIHelper;
import com.peltemex.zmn.model.BaseList;
import com.peltemex.zmn.model.DataList;
import com.peltemex.zmn.presentation.presenter.tasklRegister.HistoryPresenter;
import com.peltemex.zmn.presentation.presenter.tasklRegister.HistoryPresenterImpl;
import com.peltemex.zmn.presentation.presenter.tasklRegister.ToDayPresenter;
import com.peltemex.zmn.presentation.presenter.tasklRegister.ToDayPresenterImpl;
import com.peltemex.zmn.presentation.ui.TaskRegister.Binder.TodayDetailAdapter;
import com.peltemex.zmn.presentation.ui.base.BaseTitelActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * Task register (生产登记): today's tasks (zuoyeListQry), each opening ToDayDetailActivity, and
 * the past registrations (zuoyeRecordListQry), each opening HistoryDetailDetailActivity.
 */
public class TaskRegisterActivity extends BaseTitelActivity implements ToDayPresenter.ToDayView,
        HistoryPresenter.HistoryView {

    /**
     * Each list is owned here and shared with its adapter; it is only cleared and refilled, never
     * replaced, so the adapter keeps seeing the same object.
     */
    private List<DataList> todayList = new ArrayList<>();
    private List<DataList> historyList = new ArrayList<>();
    private TodayDetailAdapter todayAdapter;
    private TodayDetailAdapter historyAdapter;
    private ToDayPresenter toDayPresenter;
    private HistoryPresenter historyPresenter;

    @Override
    protected int setLayoutResourceID() {
        return R.layout.activity_task_register;
    }

    @Override
    protected void setUpView() {
        initTitle();
        setTitleLeftBg(false);
        showTitleLeft(true);
        setTitleContent("生产登记");
        titleLeftFl.setOnClickListener(v -> onBackPressed());
        todayAdapter = new TodayDetailAdapter(this, todayList);
        historyAdapter = new TodayDetailAdapter(this, historyList);
        ListView lvToday = (ListView) findViewById(R.id.lv_today);
        ListView lvHistory = (ListView) findViewById(R.id.lv_history);
        lvToday.setAdapter(todayAdapter);
        lvHistory.setAdapter(historyAdapter);
        // Today's rows open by dataId alone; history rows also pass their dateQuery.
        lvToday.setOnItemClickListener((parent, view, position, id) ->
                UIHelper.showTaskRegisterDetail(this, todayList.get(position).getDataId()));
        lvHistory.setOnItemClickListener((parent, view, position, id) ->
                UIHelper.showTaskRegisterDetails(this, historyList.get(position).getDateQuery(),
                        historyList.get(position).getDataId()));
    }

    @Override
    protected void setUpData() {
        toDayPresenter = new ToDayPresenterImpl(this, this);
        historyPresenter = new HistoryPresenterImpl(this, this);
        toDayPresenter.zuoyeListQry();
        // The history query is sent with an empty string as its only argument.
        historyPresenter.zuoyeRecordListQry("");
    }

    @Override
    public void onToDaySuccess(BaseList list) {
        // Replaces all of today's rows; a null data list leaves the section empty.
        todayList.clear();
        if (list.getDataList() != null) {
            todayList.addAll(list.getDataList());
        }
        todayAdapter.notifyDataSetChanged();
    }

    @Override
    public void onHistorySuccess(BaseList list) {
        historyList.clear();
        if (list.getDataList() != null) {
            historyList.addAll(list.getDataList());
        }
        historyAdapter.notifyDataSetChanged();
    }
}
