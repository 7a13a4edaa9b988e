/*
 * Builds a RecyclerView of DataList items drawn by ZGMainBinder, reads the department id and month
 * from the intent, and asks CheckDetailsPresenter for the list each time the screen resumes. The
 * presenter answers through OnCheckDetailsSuccessInfo, which replaces the month label and the
 * items and toggles the empty view. A tap on an item's operation opens the score screen for that
 * item's dataId.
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
import com.peltemex.zmn.presentation.presenter.check.CheckDetailsPresenter;
import com.peltemex.zmn.presentation.presenter.check.CheckDetailsPresenterImpl;
import com.peltemex.zmn.presentation.ui.base.BaseTitelActivity;
import com.peltemex.zmn.presentation.ui.deptmanage.check.Binder.ZGMainBinder;

import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

/**
 * 检查详情, first layer (UIHelper.showCheckDetail: the department in dataId, dateQuery): the checks
 * of the month to rectify (jianchaZhengGaiQry), each opening its record for the rectification.
 * Reloads on return, so a rectified check shows its new state.
 */
public class CheckDetailsActivity extends BaseTitelActivity implements CheckDetailsPresenter.CheckDetailsView {

    private TextView tv_month;
    private View mNoData;
    private Items mItems = new Items();
    private MultiTypeAdapter mMultiTypeAdapter;
    private CheckDetailsPresenter presenter;

    private int dataId = 0;
    private String dateQuery = "";

    @Override
    protected int setLayoutResourceID() {
        return R.layout.activity_check_details;
    }

    @Override
    protected void setUpView() {
        initTitle();
        setTitleLeftBg(false);
        showTitleLeft(true);
        setTitleContent("检查详情");
        titleLeftFl.setOnClickListener(v -> onBackPressed());
        tv_month = findViewById(R.id.tv_month);
        mNoData = findViewById(R.id.ly_no_data);
        RecyclerView recycler = findViewById(R.id.recycler);
        recycler.setLayoutManager(new LinearLayoutManager(this));
        ZGMainBinder binder = new ZGMainBinder();
        // Passes 0 as the first flag, where the history and home screens pass 1 in the same call.
        binder.setOperZGClickListener((view, item) -> UIHelper.showCheckScore(this, item.getDataId(), 0, 0));
        mMultiTypeAdapter = new MultiTypeAdapter(mItems);
        mMultiTypeAdapter.register(DataList.class, binder);
        recycler.setAdapter(mMultiTypeAdapter);
    }

    @Override
    protected void setUpData() {
        Intent intent = getIntent();
        dataId = intent.getIntExtra("dataId", 0);
        // getStringExtra returns null when the starter leaves out dateQuery, which replaces the
        // empty default, and that null is passed on to the query.
        dateQuery = intent.getStringExtra("dateQuery");
        presenter = new CheckDetailsPresenterImpl(this, this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Querying in onResume rather than in setUpData refreshes the list after the user returns
        // from the score screen. This needs the presenter to have been built in setUpData before
        // the first resume.
        presenter.JianchaZhengGaiQry(dataId, dateQuery, 0, 1);
    }

    @Override
    public void OnCheckDetailsSuccessInfo(BaseList baseList) {
        tv_month.setText(baseList.getDateShow());
        // Clearing before adding makes each reply replace the list instead of appending to it, so
        // repeated resumes do not duplicate rows. A null data list leaves the list empty and shows
        // the no-data view.
        mItems.clear();
        if (baseList.getDataList() != null) {
            mItems.addAll(baseList.getDataList());
        }
        mMultiTypeAdapter.notifyDataSetChanged();
        mNoData.setVisibility(mItems.isEmpty() ? View.VISIBLE : View.GONE);
    }
}
