/*
 * Queries the department's check regions once through a presenter created in setUpData. On the
 * reply it shows their names in a plain ListView, with a no-data view when the list is empty. No
 * row has a click action.
 */
package com.peltemex.zmn.presentation.ui.deptmanage.check;

import android.content.Intent;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.peltemex.zmn.R;
import com.peltemex.zmn.model.BaseList;
import com.peltemex.zmn.model.DataList;
import com.peltemex.zmn.presentation.presenter.check.SetCheckRegionPresenter;
import com.peltemex.zmn.presentation.presenter.check.SetCheckRegionPresenterImpl;
import com.peltemex.zmn.presentation.ui.base.BaseTitelActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 设置点检路线 (UIHelper.showSetCheck: deptId): the department's check regions (jianchaListQry) by
 * name. BaseApi has no call that changes them, so the screen shows them only.
 */
public class SetCheckRegionActivity extends BaseTitelActivity implements SetCheckRegionPresenter.SetCheckRegionView {

    private ListView lv_data;
    private View mNoData;
    private int deptId = 0;

    @Override
    protected int setLayoutResourceID() {
        return R.layout.activity_set_check_region;
    }

    @Override
    protected void setUpView() {
        initTitle();
        setTitleLeftBg(false);
        showTitleLeft(true);
        setTitleContent("设置点检路线");
        titleLeftFl.setOnClickListener(v -> onBackPressed());
        lv_data = findViewById(R.id.lv_data);
        mNoData = findViewById(R.id.ly_no_data);
    }

    @Override
    protected void setUpData() {
        Intent intent = getIntent();
        // deptId defaults to 0 when the starter leaves it out, and that 0 is sent as it is.
        deptId = intent.getIntExtra("deptId", 0);
        new SetCheckRegionPresenterImpl(this, this).JianchaListQry(deptId);
    }

    @Override
    public void OnSetCheckRegionSuccessInfo(BaseList baseList) {
        // The names are copied into a new list for ArrayAdapter, so each reply builds a fresh
        // adapter rather than updating the old one.
        List<String> names = new ArrayList<>();
        if (baseList.getDataList() != null) {
            for (DataList item : baseList.getDataList()) {
                names.add(item.getName());
            }
        }
        lv_data.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, names));
        // A null data list and an empty one both end with no names, which shows the no-data view.
        // The ListView itself is never hidden.
        mNoData.setVisibility(names.isEmpty() ? View.VISIBLE : View.GONE);
    }
}
