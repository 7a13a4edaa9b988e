/*
 * Shows a department's list of device clock records and opens a detail screen for a tapped entry.
 * setUpView builds the title bar and an adapter over the empty dataList. setUpData reads deptId
 * from the intent and asks KQJListPresenterImpl for the records, and the results come back through
 * KQJLSuccessInfo. KQJLSuccessInfo refills dataList, switches between the list and the no-data
 * layout, and attaches the details listener. It relies on dakaAdapter, so setUpView must have run
 * before a result arrives.
 */
package com.peltemex.zmn.presentation.ui.kaoqinManage;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;

import butterknife.BindView;

import com.peltemex.zmn.R;
import com.peltemex.zmn.Util.UIHelper;
import com.peltemex.zmn.model.BaseList;
import com.peltemex.zmn.model.DataList;
import com.peltemex.zmn.presentation.presenter.kaoqinManage.KQJIListPresenter;
import com.peltemex.zmn.presentation.presenter.kaoqinManage.KQJListPresenterImpl;
import com.peltemex.zmn.presentation.ui.base.BaseTitelActivity;
import com.peltemex.zmn.presentation.ui.kaoqinManage.Binder.KQJDakaAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 打卡记录
 */
public class KaoqinDaKaActivity extends BaseTitelActivity implements KQJIListPresenter.KQJView {

    @BindView(R.id.lv_content)
    ListView mLvContent;
    @BindView(R.id.ly_no_data)
    LinearLayout mNoData;

    private List<DataList> dataList;
    private KQJDakaAdapter dakaAdapter;
    private KQJIListPresenter kqjiListPresenter;
    /**
     * Stays 0 until setUpData runs, and also when the intent carries no deptId extra.
     */
    private int deptId = 0;

    @Override
    protected void setUpView() {
        initTitle();
        setTitleLeftBg(false);
        showTitleLeft(true);
        setTitleContent("考勤管理");
        titleLeftFl.setOnClickListener(v -> {
            onBackPressed();
        });
        dataList = new ArrayList<>();
        // The adapter is created once around dataList; later results clear and refill this same
        // list object instead of replacing it.
        dakaAdapter = new KQJDakaAdapter(this, dataList);
    }

    @Override
    protected void setUpData() {
        deptId = getIntent().getIntExtra("deptId", 0);
        kqjiListPresenter = new KQJListPresenterImpl(this, this);
        kqjiListPresenter.KaoQinJiDakaListQry(deptId);
    }

    @Override
    public void KQJLSuccessInfo(BaseList list) {
        if (dataList != null) {
            dataList.clear();
        }
        // A null result and an empty result both show mNoData. With five records, all five are
        // added to dataList, and the adapter is attached and refreshed.
        if (list.getDataList() != null && list.getDataList().size() > 0) {
            mNoData.setVisibility(View.GONE);
            mLvContent.setVisibility(View.VISIBLE);
            dataList.addAll(list.getDataList());
            mLvContent.setAdapter(dakaAdapter);
            dakaAdapter.notifyDataSetChanged();
        } else {
            mLvContent.setVisibility(View.GONE);
            mNoData.setVisibility(View.VISIBLE);
        }

        // Runs in both branches, so the details listener is set again on every result.
        event();
    }


    @Override
    protected int setLayoutResourceID() {
        return R.layout.kaoqin_daka;
    }


    private void event() {
        dakaAdapter.setOperKQDetailsClickListtener(new KQJDakaAdapter.OperKQDetailsClickListtener() {
            @Override
            public void onDetails(View view, int deviceId) {
                // Opens details with 1 and the tapped machine's id; the manage screen opens the
                // same target with 2 and 0.
                UIHelper.showKQDetails(KaoqinDaKaActivity.this, deptId, 1, deviceId);
            }
        });
    }
}
