/*
 * Shows the missed-punch requests still waiting for review as a RecyclerView list. setUpView
 * builds the adapter on mItems, and setUpData only creates the presenter. Each onResume asks for
 * the list again, and BuKaSuccessInfo replaces mItems with the answer. A request decided on the
 * detail screen therefore drops out once the user comes back.
 */
package com.peltemex.zmn.presentation.ui.Shenhe;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.peltemex.zmn.R;
import com.peltemex.zmn.Util.UIHelper;
import com.peltemex.zmn.model.BaseList;
import com.peltemex.zmn.model.ClockList;
import com.peltemex.zmn.presentation.presenter.shenhe.BuKaExamineQryPresenter;
import com.peltemex.zmn.presentation.presenter.shenhe.BuKaExamineQryPresenterImpl;
import com.peltemex.zmn.presentation.ui.Shenhe.Binder.BuKaExamineBinder;
import com.peltemex.zmn.presentation.ui.base.BaseTitelActivity;

import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

/**
 * Missed-punch requests to review (补卡审核), one BuKaExamineBinder row each; a row opens
 * BuKaExamineDetailActivity. The list holds the requests still to review (status 1) and is
 * loaded again whenever the screen comes back.
 */
public class BuKaExamineActivity extends BaseTitelActivity implements BuKaExamineQryPresenter.BuKaView {

    /**
     * The adapter shares this list. Changing it without notifyDataSetChanged leaves the screen
     * stale.
     */
    private Items mItems;
    private MultiTypeAdapter mMultiTypeAdapter;
    private BuKaExamineQryPresenter buKaExamineQryPresenter;

    @Override
    protected int setLayoutResourceID() {
        return R.layout.activity_plain_list;
    }

    @Override
    protected void setUpView() {
        initTitle();
        setTitleLeftBg(false);
        showTitleLeft(true);
        setTitleContent("补卡审核");
        titleLeftFl.setOnClickListener(v -> onBackPressed());
        RecyclerView recyclerView = (RecyclerView) findViewById(R.id.recycler);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        mItems = new Items();
        BuKaExamineBinder buKaExamineBinder = new BuKaExamineBinder();
        // A tap passes the tapped ClockList itself to the detail screen, together with the value
        // 1.
        buKaExamineBinder.setOperStaffClickListener((view, item) -> UIHelper.showBuKaExamineDetail(this, item, 1));
        mMultiTypeAdapter = new MultiTypeAdapter(mItems);
        // Only ClockList items are registered. Any other object type in mItems would have no
        // binder.
        mMultiTypeAdapter.register(ClockList.class, buKaExamineBinder);
        recyclerView.setAdapter(mMultiTypeAdapter);
    }

    @Override
    protected void setUpData() {
        // Only the presenter is created here. The first query waits for onResume, so this must run
        // before the first onResume or the query there hits a null presenter.
        buKaExamineQryPresenter = new BuKaExamineQryPresenterImpl(this, this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The query runs on every return to the screen, not only the first time, so decisions made
        // elsewhere show up.
        buKaExamineQryPresenter.BukaExamineListQry("", 1);
    }

    @Override
    public void BuKaSuccessInfo(BaseList baseList) {
        // Clearing first means each answer replaces the rows. A null clock list leaves the screen
        // empty instead of keeping old rows.
        mItems.clear();
        if (baseList.getClockList() != null) {
            mItems.addAll(baseList.getClockList());
        }
        mMultiTypeAdapter.notifyDataSetChanged();
    }
}
