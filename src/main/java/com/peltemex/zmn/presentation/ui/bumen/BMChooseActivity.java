/*
 * Screen that reads topId, dataId and type from its Intent, titles itself by type, and asks the
 * presenter for the departments under topId with an empty keyword. The result arrives in
 * DepartmentByIdListSuccessInfo, which lists the department names in multiple-choice rows.
 * DepartmentListSuccessInfo belongs to the shared view interface and is left empty here.
 */
package com.peltemex.zmn.presentation.ui.bumen;

import android.content.Intent;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.peltemex.zmn.R;
import com.peltemex.zmn.model.BaseList;
import com.peltemex.zmn.model.DataList;
import com.peltemex.zmn.presentation.presenter.bumen.B700001Presenter;
import com.peltemex.zmn.presentation.presenter.bumen.B700001PresenterImpl;
import com.peltemex.zmn.presentation.ui.base.BaseTitelActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * Picks the assisting (type 1) or leading (type 2) executing departments of "dataId" under "topId"
 * from the departments under "topId" (departmentByIdListQry).
 */
public class BMChooseActivity extends BaseTitelActivity implements B700001Presenter.B700001View {

    private ListView lv_data;
    private int topId = 0;
    private int dataId = 0;
    private int type = 0;   // 1：设置协助执行部门；2：设置主导执行部门

    @Override
    protected int setLayoutResourceID() {
        return R.layout.activity_bm_choose;
    }

    @Override
    protected void setUpView() {
        initTitle();
        setTitleLeftBg(false);
        showTitleLeft(true);
        titleLeftFl.setOnClickListener(view -> onBackPressed());
        lv_data = findViewById(R.id.lv_data);
    }

    @Override
    protected void setUpData() {
        Intent intent = getIntent();
        topId = intent.getIntExtra("topId", 0);
        dataId = intent.getIntExtra("dataId", 0);
        type = intent.getIntExtra("type", 0);
        // Any type other than 1, including the default 0 used when the extra is absent, gets the
        // leading-department title.
        setTitleContent(type == 1 ? "设置协助执行部门" : "设置主导执行部门");
        // The presenter is created just for this query, with topId, an empty keyword and 0 as
        // arguments.
        new B700001PresenterImpl(this, this).DepartmentByIdListQry(topId, "", 0);
    }

    @Override
    public void DepartmentListSuccessInfo(BaseList baseList) {
    }

    @Override
    public void DepartmentByIdListSuccessInfo(BaseList baseList) {
        List<String> names = new ArrayList<>();
        // A null list gives an empty ListView rather than an exception.
        if (baseList.getDataList() != null) {
            for (DataList item : baseList.getDataList()) {
                names.add(item.getName());
            }
        }
        // The built-in multiple-choice layout draws a check mark per name; only the names are
        // kept, in the server's order.
        lv_data.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_multiple_choice, names));
    }
}
