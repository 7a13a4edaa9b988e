/*
 * Queries the registrations of one task on one date and lists them. The "dateQuery" and "dataId"
 * extras go straight to zuoyeRecordQry; the presenter calls back onRecordSuccess, which refills
 * the list the adapter already holds.
 */
package com.peltemex.zmn.presentation.ui.TaskRegister;

import android.widget.ListView;

import com.peltemex.zmn.R;
import com.peltemex.zmn.model.BaseList;
import com.peltemex.zmn.model.DataList;
import com.peltemex.zmn.presentation.presenter.tasklRegister.HistoryDetailsPresenter;
import com.peltemex.zmn.presentation.presenter.tasklRegister.HistoryDetailsPresenterImpl;
import com.peltemex.zmn.presentation.ui.TaskRegister.Binder.TodayDetailAdapter;
import com.peltemex.zmn.presentation.ui.base.BaseTitelActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * The registrations of one task on one past day (the "dateQuery" and "dataId" extras), from
 * zuoyeRecordQry.
 */
public class HistoryDetailDetailActivity extends BaseTitelActivity implements HistoryDetailsPresenter.RecordView {

    /**
     * Shared by reference with detailAdapter, so it is changed in place and never reassigned.
     */
    private List<DataList> dataList = new ArrayList<>();
    private TodayDetailAdapter detailAdapter;
    private HistoryDetailsPresenter historyDetailsPresenter;

    @Override
    protected int setLayoutResourceID() {
        return R.layout.activity_history_detail_detail;
    }

    @Override
    protected void setUpView() {
        initTitle();
        setTitleLeftBg(false);
        showTitleLeft(true);
        setTitleContent("历史详情");
        titleLeftFl.setOnClickListener(v -> onBackPressed());
        detailAdapter = new TodayDetailAdapter(this, dataList);
        ((ListView) findViewById(R.id.lv_data)).setAdapter(detailAdapter);
    }

    @Override
    protected void setUpData() {
        historyDetailsPresenter = new HistoryDetailsPresenterImpl(this, this);
        // A missing "dataId" is sent as 0 and a missing "dateQuery" as null.
        historyDetailsPresenter.zuoyeRecordQry(getIntent().getStringExtra("dateQuery"),
                getIntent().getIntExtra("dataId", 0));
    }

    @Override
    public void onRecordSuccess(BaseList list) {
        // Each response replaces all rows; a null data list leaves the list empty.
        dataList.clear();
        if (list.getDataList() != null) {
            dataList.addAll(list.getDataList());
        }
        detailAdapter.notifyDataSetChanged();
    }
}
