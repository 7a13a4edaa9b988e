/*
 * Reads a list of DataList standards from the "item" extra and shows their names through
 * CheckWeiFanAddAdapter. Nothing is fetched from the server, so the screen shows exactly what the
 * caller passed.
 */
package com.peltemex.zmn.presentation.ui.deptmanage.check;

import android.widget.ListView;

import com.peltemex.zmn.R;
import com.peltemex.zmn.model.DataList;
import com.peltemex.zmn.presentation.ui.base.BaseTitelActivity;
import com.peltemex.zmn.presentation.ui.deptmanage.check.Binder.CheckWeiFanAddAdapter;

import java.util.List;

/**
 * 违反标准 (UIHelper.showNormalDetail from CheckAddActivity): lists the standards chosen there,
 * handed over in "item".
 */
public class NormalDetailActivity extends BaseTitelActivity {

    private ListView lv_data;
    private List<DataList> item;

    @Override
    protected int setLayoutResourceID() {
        return R.layout.activity_normal_detail;
    }

    @Override
    protected void setUpView() {
        initTitle();
        setTitleLeftBg(false);
        showTitleLeft(true);
        setTitleContent("违反标准");
        titleLeftFl.setOnClickListener(v -> onBackPressed());
        lv_data = (ListView) findViewById(R.id.lv_data);
    }

    @Override
    protected void setUpData() {
        item = (List<DataList>) getIntent().getSerializableExtra("item");
        // The adapter is built once from the passed list and never refreshed, so the rows stay as
        // the caller sent them.
        lv_data.setAdapter(new CheckWeiFanAddAdapter(this, item));
    }
}
