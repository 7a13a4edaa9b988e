/*
 * Lists the department's checks of the month in a RecyclerView and offers three buttons: the
 * rectification list, the history list and the check-region screen. setUpData reads dataId,
 * dateQuery and mBtn from the intent and queries through a presenter that is not kept.
 * OnCheckMainSuccessInfo then fills in the department name and month, stores the month the server
 * reports and refreshes the items, and the buttons pass on dataId and that stored month.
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
import com.peltemex.zmn.presentation.presenter.check.CheckMainPresenter;
import com.peltemex.zmn.presentation.presenter.check.CheckMainPresenterImpl;
import com.peltemex.zmn.presentation.ui.base.BaseTitelActivity;
import com.peltemex.zmn.presentation.ui.deptmanage.check.Binder.ZGMainBinder;

import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

/**
 * 点检首页 (UIHelper.showCheckMain; the messages tab, msgType 6, with the department in dataId,
 * dateQuery and mBtn 3): the department's checks of the month (jianchaZhuGuanQry), each opening
 * its record to look at; from here the checks to rectify, the history and the check regions.
 */
public class CheckMainActivity extends BaseTitelActivity implements CheckMainPresenter.CheckMainView {

    private TextView tv_deptName;
    private TextView tv_month;
    private View mNoData;
    private Items mItems = new Items();
    private MultiTypeAdapter mMultiTypeAdapter;

    private int dataId = 0;
    private String dateQuery = "";
    private int mBtn = 0;

    @Override
    protected int setLayoutResourceID() {
        return R.layout.activity_check_main;
    }

    @Override
    protected void setUpView() {
        initTitle();
        setTitleLeftBg(false);
        showTitleLeft(true);
        setTitleContent("点检首页");
        titleLeftFl.setOnClickListener(v -> onBackPressed());
        tv_deptName = findViewById(R.id.tv_deptName);
        tv_month = findViewById(R.id.tv_month);
        mNoData = findViewById(R.id.ly_no_data);
        RecyclerView recycler = findViewById(R.id.recycler);
        recycler.setLayoutManager(new LinearLayoutManager(this));
        ZGMainBinder binder = new ZGMainBinder();
        binder.setOperZGClickListener((view, item) -> UIHelper.showCheckScore(this, item.getDataId(), 1, 0));
        mMultiTypeAdapter = new MultiTypeAdapter(mItems);
        mMultiTypeAdapter.register(DataList.class, binder);
        recycler.setAdapter(mMultiTypeAdapter);
        // The lambdas read dataId and dateQuery when clicked, not when registered, so after a
        // reply they pass on the dateQuery the server returned rather than the one from the
        // intent.
        findViewById(R.id.btn_details).setOnClickListener(v -> UIHelper.showCheckDetail(this, dataId, dateQuery));
        findViewById(R.id.btn_history).setOnClickListener(v -> UIHelper.showCheckHistoryList(this, dataId, dateQuery));
        // The check-region screen takes only the department, with no month.
        findViewById(R.id.btn_set).setOnClickListener(v -> UIHelper.showSetCheck(this, dataId));
    }

    @Override
    protected void setUpData() {
        Intent intent = getIntent();
        dataId = intent.getIntExtra("dataId", 0);
        dateQuery = intent.getStringExtra("dateQuery");
        mBtn = intent.getIntExtra("mBtn", 0);
        new CheckMainPresenterImpl(this, this).JianchaZhuGuanQry(dataId, dateQuery);
    }

    @Override
    public void OnCheckMainSuccessInfo(BaseList baseList) {
        tv_deptName.setText(baseList.getDeptName());
        tv_month.setText(baseList.getDateShow());
        // Overwriting dateQuery keeps the buttons on the month the server actually answered for. A
        // null from the server would be passed on as it is.
        dateQuery = baseList.getDateQuery();
        // Items are cleared first, so a reply replaces the list. A null data list leaves it empty
        // and makes the no-data view visible.
        mItems.clear();
        if (baseList.getDataList() != null) {
            mItems.addAll(baseList.getDataList());
        }
        mMultiTypeAdapter.notifyDataSetChanged();
        mNoData.setVisibility(mItems.isEmpty() ? View.VISIBLE : View.GONE);
    }
}
