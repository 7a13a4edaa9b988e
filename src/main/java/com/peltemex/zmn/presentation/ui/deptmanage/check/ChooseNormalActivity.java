/*
 * Fetches the checkpoint's standards through ChooseNormalPresenter, shows their names in a
 * multiple-choice ListView, and pre-ticks those whose dataId matches an entry of the passed
 * weifanList. The tick state lives only in the ListView. choose() reads it back by position
 * against normalList, so the names adapter and normalList must stay in the same order.
 */
package com.peltemex.zmn.presentation.ui.deptmanage.check;

import android.content.Intent;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.peltemex.zmn.R;
import com.peltemex.zmn.model.BaseList;
import com.peltemex.zmn.model.DataList;
import com.peltemex.zmn.presentation.presenter.check.ChooseNormalPresenter;
import com.peltemex.zmn.presentation.presenter.check.ChooseNormalPresenterImpl;
import com.peltemex.zmn.presentation.ui.base.BaseTitelActivity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 选择违反标准 (CheckAddActivity, for a result): lists the standards of checkpoint "dataId"
 * (normalListQry), ticks those chosen so far ("weifanList"), and on 确定 hands the ticked ones back
 * as "weifanList" with "isChoose" 1, as the caller reads them.
 */
public class ChooseNormalActivity extends BaseTitelActivity implements ChooseNormalPresenter.ChooseNormalView {

    private ListView lv_data;
    private List<DataList> weifanList;
    private List<DataList> normalList = new ArrayList<>();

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
        setTitleRightName("确定");
        titleRightFl.setOnClickListener(v -> choose());
        lv_data = findViewById(R.id.lv_data);
    }

    @Override
    protected void setUpData() {
        Intent intent = getIntent();
        weifanList = (List<DataList>) intent.getSerializableExtra("weifanList");
        new ChooseNormalPresenterImpl(this, this).NormalListQry(intent.getIntExtra("dataId", 0));
    }

    @Override
    public void OnChooseNormalSuccessInfo(BaseList baseList) {
        normalList.clear();
        if (baseList.getDataList() != null) {
            normalList.addAll(baseList.getDataList());
        }
        List<String> names = new ArrayList<>();
        for (DataList item : normalList) {
            names.add(item.getName());
        }
        lv_data.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_multiple_choice, names));
        // Matching is by dataId only. An earlier choice that no longer appears in the new list
        // stays unticked and is dropped on 确定. For example, chosen ids 4 and 9 against loaded ids
        // 2, 4 and 7 tick position 1 only.
        for (int i = 0; i < normalList.size(); i++) {
            for (DataList chosen : weifanList) {
                if (chosen.getDataId() == normalList.get(i).getDataId()) {
                    lv_data.setItemChecked(i, true);
                }
            }
        }
    }

    private void choose() {
        // Walking normalList in order returns the choices in the server's order, not in the order
        // of the earlier choice. Pressing 确定 before the reply arrives returns an empty list.
        List<DataList> chosen = new ArrayList<>();
        for (int i = 0; i < normalList.size(); i++) {
            if (lv_data.isItemChecked(i)) {
                chosen.add(normalList.get(i));
            }
        }
        Intent data = new Intent();
        // The flag is set even when nothing is ticked, so an empty list still comes back as a
        // result.
        data.putExtra("isChoose", 1);
        data.putExtra("weifanList", (Serializable) chosen);
        setResult(RESULT_OK, data);
        finish();
    }
}
