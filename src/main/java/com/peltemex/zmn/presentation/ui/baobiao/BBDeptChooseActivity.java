/*
 * Lets the user choose organizations and departments from a list loaded by the presenter, then
 * returns the result to the calling activity. setUpData starts the query, and B700010SuccessInfo
 * either fills the list or shows the empty-state layout. The returned selection is the static
 * AppContext.dataItem, which setUpView clears on entry. Cancel, confirm and the title's back area
 * all leave through initGo, which returns that list together with isShow.
 */
package com.peltemex.zmn.presentation.ui.baobiao;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.OnClick;

import com.peltemex.zmn.R;
import com.peltemex.zmn.application.AppContext;
import com.peltemex.zmn.model.BaseList;
import com.peltemex.zmn.model.DataList;
import com.peltemex.zmn.presentation.presenter.baobiao.B700010Presenter;
import com.peltemex.zmn.presentation.presenter.baobiao.B700010PresenterImpl;
import com.peltemex.zmn.presentation.ui.baobiao.Binder.BBDeptChooseAdapter;
import com.peltemex.zmn.presentation.ui.base.BaseTitelActivity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class BBDeptChooseActivity extends BaseTitelActivity implements B700010Presenter.B700010View {
    @BindView(R.id.lv_data)
    ListView lv_data;
    private BBDeptChooseAdapter chooseAdapter;
    private B700010Presenter b700010Presenter;
    private List<DataList> dataList;
    private List<DataList> dataItem;
    /**
     * Used as the result code in setResult, not as a request code, so the caller sees 11 as
     * resultCode in onActivityResult.
     */
    private int RequestCode1 = 11;
    @BindView(R.id.ly_no_data)
    LinearLayout ly_no_data;

    @OnClick({R.id.btn_cancel,
            R.id.btn_sure})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.btn_cancel:
                // Cancel returns isShow 0 and confirm returns 1. The same dataItem list is
                // returned in both cases, so the caller has to check isShow to tell them apart.
                isShow = 0;
                initGo();
                break;
            case R.id.btn_sure:
                isShow = 1;
                initGo();
                break;
        }
    }

    private int type = 0;
    private int isShow = 0;

    @Override
    protected void setUpView() {
        initTitle();
        setTitleLeftBg(true);
        showTitleLeft(true);
        setTitleContent("搜索");
        titleLeftFl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The title's back area follows the cancel path and returns isShow 0.
                isShow = 0;
                initGo();
            }
        });
        dataItem = new ArrayList<>();
        dataList = new ArrayList<>();
        chooseAdapter = new BBDeptChooseAdapter(this, dataList);
        // Clearing the shared static list drops choices left from an earlier visit. If it is null
        // it stays null, and initGo then sends null.
        if (AppContext.dataItem != null) {
            AppContext.dataItem.clear();
        }
    }

    private void initGo() {
        Intent intent = new Intent();
        // The cast compiles for any List, but putting the list in the intent works only if its
        // runtime class is Serializable.
        intent.putExtra("dataItem", (Serializable) AppContext.dataItem);
        intent.putExtra("isShow", isShow);
        setResult(RequestCode1, intent);
        finish();
    }

    @Override
    protected void setUpData() {
        b700010Presenter = new B700010PresenterImpl(this, this);
        b700010Presenter.OrgAndDeptListQry();
    }

    @Override
    public void B700010SuccessInfo(BaseList baseList) {
        // The adapter shares dataList, so the list is cleared and refilled in place to keep the
        // adapter in sync.
        if (dataList != null) {
            dataList.clear();
        }
        // A null or empty result shows the no-data layout in place of the list.
        if (baseList.getDataList() != null && baseList.getDataList().size() > 0) {
            ly_no_data.setVisibility(View.GONE);
            lv_data.setVisibility(View.VISIBLE);
            dataList.addAll(baseList.getDataList());
            lv_data.setAdapter(chooseAdapter);
            chooseAdapter.notifyDataSetChanged();
        } else {
            lv_data.setVisibility(View.GONE);
            ly_no_data.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected int setLayoutResourceID() {
        return R.layout.bb_dept_choose;
    }
}
