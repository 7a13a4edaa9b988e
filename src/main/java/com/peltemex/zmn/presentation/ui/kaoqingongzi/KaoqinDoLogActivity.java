/*
 * Displays a read-only list of shift-schedule operation records handed over in the "banciLog"
 * extra as a serialized List of DataList. No request is made; rows come only from the caller's
 * list.
 */
package com.peltemex.zmn.presentation.ui.kaoqingongzi;

import android.view.View;

import butterknife.BindView;

import com.peltemex.zmn.Diy.ListView4ScrollView;
import com.peltemex.zmn.R;
import com.peltemex.zmn.model.DataList;
import com.peltemex.zmn.presentation.ui.base.BaseTitelActivity;
import com.peltemex.zmn.presentation.ui.kaoqingongzi.Binder.KaoqinDoLogAdapter;

import java.util.ArrayList;
import java.util.List;

public class KaoqinDoLogActivity extends BaseTitelActivity {
    @BindView(R.id.lv_data)
    ListView4ScrollView lv_data;
    /**
     * Replaced by the extra in setUpData, so this initial list is not used.
     */
    private List<DataList> itemList = new ArrayList<>();
    /**
     * Backing list for the adapter, copied from itemList.
     */
    private List<DataList> dataList = new ArrayList<>();
    private KaoqinDoLogAdapter adapter;
    @Override
    protected void setUpView() {
        initTitle();
        setTitleLeftBg(false);
        showTitleLeft(true);
        setTitleContent("排班操作记录");
        titleLeftFl.setOnClickListener(v -> onBackPressed());
    }

    @Override
    protected void setUpData() {
        // Unchecked cast; a missing extra gives null.
        itemList=(List<DataList>)getIntent().getSerializableExtra("banciLog");
        if (dataList != null) {
            // Clearing first keeps rows from doubling if data setup runs again.
            dataList.clear();
        }

        // A null or empty list leaves the view without an adapter.
        if (itemList != null && itemList.size() > 0) {
            dataList.addAll(itemList);
            adapter = new KaoqinDoLogAdapter(this, dataList);
            lv_data.setAdapter(adapter);
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    protected int setLayoutResourceID() {
        return R.layout.kq_gz_kaoqin_do_log;
    }
}
