/*
 * Shows the stocktaking records of one material, read-only, from the list passed in the "dataList"
 * intent extra. No request is made; the rows reuse the stock list binder, so they look like stock
 * rows.
 */
package com.peltemex.zmn.presentation.ui.wuliao;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.peltemex.zmn.R;
import com.peltemex.zmn.model.DataList;
import com.peltemex.zmn.presentation.ui.base.BaseTitelActivity;
import com.peltemex.zmn.presentation.ui.wuliao.Binder.WlKuCunMainBinder;

import java.util.List;

import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

/**
 * 物料盘点记录: the stocktaking records of one material, handed over by the details screen.
 */
public class WlPdRecordActivity extends BaseTitelActivity {

    private RecyclerView mRecyclerView;
    private Items mItems;
    private MultiTypeAdapter mMultiTypeAdapter;

    @Override
    protected int setLayoutResourceID() {
        return R.layout.wl_pd_record;
    }

    @Override
    protected void setUpView() {
        initTitle();
        setTitleLeftBg(false);
        showTitleLeft(true);
        setTitleContent("盘点记录");
        titleLeftFl.setOnClickListener(v -> onBackPressed());

        mRecyclerView = findViewById(R.id.recycler);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mItems = new Items();
        mMultiTypeAdapter = new MultiTypeAdapter(mItems);
        // DataList rows are drawn by the stock list binder.
        mMultiTypeAdapter.register(DataList.class, new WlKuCunMainBinder());
        mRecyclerView.setAdapter(mMultiTypeAdapter);
    }

    @Override
    protected void setUpData() {
        // Unchecked cast, so the extra must be a serializable List of DataList; a missing extra
        // yields null and leaves the list empty.
        List<DataList> dataList = (List<DataList>) getIntent().getSerializableExtra("dataList");
        if (dataList != null) {
            mItems.addAll(dataList);
        }
        mMultiTypeAdapter.notifyDataSetChanged();
        // The no-data view shows when the extra is missing or holds an empty list.
        findViewById(R.id.ly_no_data).setVisibility(mItems.size() > 0 ? View.GONE : View.VISIBLE);
    }
}
