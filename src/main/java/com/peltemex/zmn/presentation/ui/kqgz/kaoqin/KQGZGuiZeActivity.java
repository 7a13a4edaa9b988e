/*
 * Lists the shift rules of one department. setUpData reads deptId from the intent, using 0 when it
 * is absent, and asks the K103618 presenter for DeptShiftInfoQry. The presenter answers through
 * K103618SuccessInfo, which refills the list the adapter was built over and switches between the
 * list and the placeholder. The query runs only from setUpData, not on resume.
 */
package com.peltemex.zmn.presentation.ui.kqgz.kaoqin;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;

import butterknife.BindView;

import com.peltemex.zmn.R;
import com.peltemex.zmn.model.BaseList;
import com.peltemex.zmn.model.DataList;
import com.peltemex.zmn.presentation.presenter.kqgz.K103618Presenter;
import com.peltemex.zmn.presentation.presenter.kqgz.K103618PresenterImpl;
import com.peltemex.zmn.presentation.ui.base.BaseTitelActivity;
import com.peltemex.zmn.presentation.ui.kqgz.kaoqin.Binder.KQGZGuiZeAdapter;

import java.util.ArrayList;
import java.util.List;

public class KQGZGuiZeActivity extends BaseTitelActivity implements K103618Presenter.K103618View {

    @BindView(R.id.lv_data)
    ListView lv_data;
    @BindView(R.id.ly_no_data)
    LinearLayout ly_no_data;

    private int deptId = 0;

    private KQGZGuiZeAdapter guiZeAdapter;
    private K103618Presenter k103618Presenter;
    private List<DataList> dataList;

    @Override
    protected void setUpView() {
        initTitle();
        setTitleLeftBg(true);
        showTitleLeft(true);
        setTitleContent("");
        titleLeftFl.setOnClickListener(view -> onBackPressed());

        // The adapter keeps this list object, and results refill it in place.
        dataList = new ArrayList<>();
        guiZeAdapter = new KQGZGuiZeAdapter(this, dataList);
    }

    @Override
    protected void setUpData() {
        Intent intent = getIntent();
        deptId = intent.getIntExtra("deptId", 0);

        k103618Presenter = new K103618PresenterImpl(this, this);
        k103618Presenter.DeptShiftInfoQry(deptId);
    }

    @Override
    public void K103618SuccessInfo(BaseList baseList) {
        // Clearing first means each result replaces the rows instead of adding to them.
        if (dataList != null) {
            dataList.clear();
        }
        // A null or empty result shows the placeholder; otherwise the rows are copied in, the
        // adapter is attached and notifyDataSetChanged redraws them.
        if (baseList.getDataList() != null && baseList.getDataList().size() > 0) {
            ly_no_data.setVisibility(View.GONE);
            lv_data.setVisibility(View.VISIBLE);

            dataList.addAll(baseList.getDataList());
            lv_data.setAdapter(guiZeAdapter);
            guiZeAdapter.notifyDataSetChanged();
        } else {
            ly_no_data.setVisibility(View.VISIBLE);
            lv_data.setVisibility(View.GONE);
        }
    }

    @Override
    protected int setLayoutResourceID() {
        return R.layout.kqgz_guize_main;
    }
}
