/*
 * Takes the NormalList entries from the "item" extra and lists their names through
 * CheckWeiFanAdapter, with no server call.
 */
package com.peltemex.zmn.presentation.ui.deptmanage.check;

import android.widget.ListView;

import com.peltemex.zmn.R;
import com.peltemex.zmn.model.NormalList;
import com.peltemex.zmn.presentation.ui.base.BaseTitelActivity;
import com.peltemex.zmn.presentation.ui.deptmanage.check.Binder.CheckWeiFanAdapter;

import java.util.List;

/**
 * 检查标准 (UIHelper.showCheckStandardDetail from CheckDetailScoreActivity): lists the violated
 * standards of the inspection record, handed over in "item".
 */
public class StandardDetailActivity extends BaseTitelActivity {

    private ListView lv_data;
    private List<NormalList> item;

    @Override
    protected int setLayoutResourceID() {
        return R.layout.activity_standard_detail;
    }

    @Override
    protected void setUpView() {
        initTitle();
        setTitleLeftBg(false);
        showTitleLeft(true);
        setTitleContent("检查标准");
        titleLeftFl.setOnClickListener(v -> onBackPressed());
        lv_data = (ListView) findViewById(R.id.lv_data);
    }

    @Override
    protected void setUpData() {
        // The list is used as received. The adapter reads its size and names directly, so the
        // caller must pass a non-null list under "item".
        item = (List<NormalList>) getIntent().getSerializableExtra("item");
        lv_data.setAdapter(new CheckWeiFanAdapter(this, item));
    }
}
