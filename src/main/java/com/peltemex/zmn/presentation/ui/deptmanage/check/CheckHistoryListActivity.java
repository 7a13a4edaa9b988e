/*
 * Shows the department's check history in a RecyclerView drawn by ZGMainBinder and loads it once
 * in setUpData with the deptId and dateQuery extras. The presenter is created inline and not kept.
 * Its reply arrives in OnCheckHistoryListSuccessInfo, which sets the month label, swaps in the new
 * items and shows the no-data view when none came back.
 */
package com.peltemex.zmn.presentation.ui.deptmanage.check;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.peltemex.zmn.R;
import com.peltemex.zmn.Util.UIHelper;
import com.peltemex.zmn.model.BaseList;
import com.peltemex.zmn.model.DataList;
import com.peltemex.zmn.presentation.presenter.check.CheckHistoryListPresenter;
import com.peltemex.zmn.presentation.presenter.check.CheckHistoryListPresenterImpl;
import com.peltemex.zmn.presentation.ui.base.BaseTitelActivity;
import com.peltemex.zmn.presentation.ui.deptmanage.check.Binder.ZGMainBinder;

import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

/**
 * 追溯列表 (UIHelper.showCheckHistoryList: deptId, dateQuery): the department's past checks
 * (jianchaHistoryListQry), each opening its record to look at.
 */
public class CheckHistoryListActivity extends BaseTitelActivity implements CheckHistoryListPresenter.CheckHistoryListView {

    private TextView tv_month;
    private View mNoData;
    private Items mItems = new Items();
    private MultiTypeAdapter mMultiTypeAdapter;

    private int deptId = 0;
    private String dateQuery = "";

    @Override
    protected int setLayoutResourceID() {
        return R.layout.activity_check_history_list;
    }

    @Override
    protected void setUpView() {
        initTitle();
        setTitleLeftBg(false);
        showTitleLeft(true);
        setTitleContent("追溯列表");
        titleLeftFl.setOnClickListener(v -> onBackPressed());
        tv_month = findViewById(R.id.tv_month);
        mNoData = findViewById(R.id.ly_no_data);
        RecyclerView recycler = findViewById(R.id.recycler);
        recycler.setLayoutManager(new LinearLayoutManager(this));
        ZGMainBinder binder = new ZGMainBinder();
        // The home screen passes the same flag 1, while the rectification list passes 0.
        binder.setOperZGClickListener((view, item) -> UIHelper.showCheckScore(this, item.getDataId(), 1, 0));
        mMultiTypeAdapter = new MultiTypeAdapter(mItems);
        mMultiTypeAdapter.register(DataList.class, binder);
        recycler.setAdapter(mMultiTypeAdapter);
    }

    @Override
    protected void setUpData() {
        Intent intent = getIntent();
        deptId = intent.getIntExtra("deptId", 0);
        // A missing extra gives null, which overrides the empty-string default.
        dateQuery = intent.getStringExtra("dateQuery");
        // Loading here rather than in onResume means the list stays as first loaded when the user
        // comes back from a record.
        new CheckHistoryListPresenterImpl(this, this).JianchaHistoryListQry(deptId, dateQuery, 0, 1);
    }

    @Override
    public void OnCheckHistoryListSuccessInfo(BaseList baseList) {
        tv_month.setText(baseList.getDateShow());
        // The reply replaces the list rather than appending to it: earlier rows are dropped before
        // its rows are added, and a null data list leaves the list empty.
        mItems.clear();
        if (baseList.getDataList() != null) {
            mItems.addAll(baseList.getDataList());
        }
        mMultiTypeAdapter.notifyDataSetChanged();
        mNoData.setVisibility(mItems.isEmpty() ? View.VISIBLE : View.GONE);
    }
}
