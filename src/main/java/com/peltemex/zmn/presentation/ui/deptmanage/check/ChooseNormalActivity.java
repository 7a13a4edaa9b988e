package com.peltemex.zmn.presentation.ui.deptmanage.check;

import android.content.Intent;

import com.peltemex.zmn.R;
import com.peltemex.zmn.model.DataList;
import com.peltemex.zmn.presentation.ui.base.BaseTitelActivity;

import java.util.List;

/**
 * 选择违反标准 (CheckAddActivity, for a result: the standards chosen so far in weifanList; the
 * caller reads isChoose == 1 and weifanList back). Nothing in the tree was made for this screen
 * beyond its entry and there is no list of standards to choose from, so it shows its title only and
 * returns no result.
 */
public class ChooseNormalActivity extends BaseTitelActivity {

    private List<DataList> weifanList;

    @Override
    protected int setLayoutResourceID() {
        return R.layout.activity_choose_normal;
    }

    @Override
    protected void setUpView() {
        initTitle();
        setTitleLeftBg(false);
        showTitleLeft(true);
        setTitleContent("违反标准");
        titleLeftFl.setOnClickListener(v -> onBackPressed());
    }

    @Override
    protected void setUpData() {
        Intent intent = getIntent();
        weifanList = (List<DataList>) intent.getSerializableExtra("weifanList");
    }
}
