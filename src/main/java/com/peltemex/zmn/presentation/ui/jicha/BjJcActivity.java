/*
 * Lists the departments returned by the department query and opens the cleaning-check screen of a
 * tapped department. setUpView creates the backing list and its adapter once. setUpData creates
 * the presenter and sends one query with two empty strings. The answer arrives in onDeptSuccess,
 * which refills the list or shows the no-data view. It then sets the row tap handler, which passes
 * the tapped department's dataId to UIHelper.showRCBJ.
 */
package com.peltemex.zmn.presentation.ui.jicha;

import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;

import butterknife.BindView;

import com.peltemex.zmn.R;
import com.peltemex.zmn.Util.UIHelper;
import com.peltemex.zmn.model.BaseList;
import com.peltemex.zmn.model.ManageList;
import com.peltemex.zmn.presentation.presenter.jicha.BjJcDeptPresenter;
import com.peltemex.zmn.presentation.presenter.jicha.BjJcDeptPresenterImpl;
import com.peltemex.zmn.presentation.ui.base.BaseTitelActivity;
import com.peltemex.zmn.presentation.ui.xcsk.Binder.XCSKDeptAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 保洁检查 (reports tab, menu 57): the departments from deptShiKuangListQry; a row opens the
 * department's daily cleaning checks (RCBJActivity).
 */
public class BjJcActivity extends BaseTitelActivity implements BjJcDeptPresenter.DeptView {

    @BindView(R.id.lv_name)
    ListView lv_name;
    @BindView(R.id.ly_no_data)
    LinearLayout mNoData;

    private BjJcDeptPresenter deptPresenter;
    /**
     * Shared with deptAdapter. It is refilled in place, so notifying the adapter is enough to
     * redraw.
     */
    private List<ManageList> list;
    private XCSKDeptAdapter deptAdapter;

    @Override
    protected int setLayoutResourceID() {
        return R.layout.jicha_bjjc;
    }

    @Override
    protected void setUpView() {
        initTitle();
        setTitleLeftBg(false);
        showTitleLeft(true);
        setTitleContent("保洁检查");
        titleLeftFl.setOnClickListener(v -> onBackPressed());
        list = new ArrayList<>();
        deptAdapter = new XCSKDeptAdapter(this, list);
    }

    @Override
    protected void setUpData() {
        deptPresenter = new BjJcDeptPresenterImpl(this, this);
        deptPresenter.DeptShiKuangListQry("", "");
    }

    @Override
    public void onDeptSuccess(BaseList baseList) {
        // Cleared before the check, so an empty or null response also drops departments from an
        // earlier load.
        list.clear();
        if (baseList.getList() != null && baseList.getList().size() > 0) {
            lv_name.setVisibility(View.VISIBLE);
            mNoData.setVisibility(View.GONE);
            list.addAll(baseList.getList());
            // The adapter is attached only once rows exist. Until the first non-empty response,
            // the list has no adapter.
            lv_name.setAdapter(deptAdapter);
            deptAdapter.notifyDataSetChanged();
        } else {
            lv_name.setVisibility(View.GONE);
            mNoData.setVisibility(View.VISIBLE);
        }
        // Set anew on each response. The handler reads list at tap time, and i indexes the same
        // list the adapter shows.
        lv_name.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                UIHelper.showRCBJ(BjJcActivity.this, list.get(i).getDataId());
            }
        });
    }
}
