/*
 * Lists one department's shift entries for a date, loaded through K103606Presenter each time the
 * screen resumes. setUpData reads deptId, dateQuery and deptName from the intent and builds the
 * presenter that onResume relies on. setUpView prepares a non-scrolling vertical list and an
 * adapter over dataList. A successful load replaces the date label, dateQuery and the list
 * contents. Clicking an item opens the add screen through UIHelper with the department, the latest
 * dateQuery and the item's dataId.
 */
package com.peltemex.zmn.presentation.ui.kqgz.kaoqin;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.peltemex.zmn.R;
import com.peltemex.zmn.Util.UIHelper;
import com.peltemex.zmn.model.BaseList;
import com.peltemex.zmn.model.DataList;
import com.peltemex.zmn.presentation.presenter.kqgz.K103606Presenter;
import com.peltemex.zmn.presentation.presenter.kqgz.K103606PresenterImpl;
import com.peltemex.zmn.presentation.ui.base.BaseTitelActivity;
import com.peltemex.zmn.presentation.ui.kqgz.kaoqin.Binder.KQGZShiftDetailsRecycAdapter;

import java.util.ArrayList;
import java.util.List;

public class KQShiftActivity  extends BaseTitelActivity implements
        K103606Presenter.K103606View{

    @BindView(R.id.tv_date_show)
    TextView tv_date_show;

    @BindView(R.id.ry_shift)
    RecyclerView ry_shift;

    @BindView(R.id.ly_no_data)
    LinearLayout mNoData;

    private K103606Presenter k103606Presenter;
    private KQGZShiftDetailsRecycAdapter shiftDetailsRecycAdapter;
    /**
     * The adapter is built over this list object, which is afterwards only cleared and refilled,
     * never reassigned.
     */
    private List<DataList> dataList;

    private int deptId =0;
    /**
     * Replaced by the date returned with each result, so later reloads and item clicks use that
     * value instead of the intent's.
     */
    private String dateQuery ="";
    private String deptName ="";

    @Override
    protected int setLayoutResourceID() {
        return R.layout.kqgz_shift_main;
    }

    /**
     * Reloads on every resume, so the list is fetched again when the user comes back from another
     * screen.
     */
    @Override
    protected void onResume() {
        super.onResume();
        k103606Presenter.DeptKaoqinListQry(deptId,dateQuery);
    }

    @Override
    protected void setUpView() {
        initTitle();
        setTitleLeftBg(false);
        showTitleLeft(true);
        titleLeftFl.setOnClickListener(v -> {
            onBackPressed();
        });
        dataList = new ArrayList<>();
        //创建默认的线性布局管理器
        LinearLayoutManager manager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false){
            @Override
            public boolean canScrollVertically() {
                return false;  //禁止RecyclerView滑动
            }
        };
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        ry_shift.setLayoutManager(manager);
        // The adapter is attached to the RecyclerView only once a load returns entries.
        shiftDetailsRecycAdapter = new KQGZShiftDetailsRecycAdapter(this,dataList);
    }

    @Override
    protected void setUpData() {
        Intent mIntent = getIntent();

        deptId = mIntent.getIntExtra("deptId",0);
        dateQuery = mIntent.getStringExtra("dateQuery");
        deptName = mIntent.getStringExtra("deptName");
        setTitleContent(deptName);

        k103606Presenter = new K103606PresenterImpl(this,this);
    }

    @Override
    public void K103606SuccessInfo(BaseList result) {
        // The result supplies both a display string and a query date; only dateQuery is fed back
        // into later requests.
        tv_date_show.setText(result.getDateShow());
        dateQuery = result.getDateQuery();
        if (dataList != null) {
            dataList.clear();
        }
        // A null or empty list hides the RecyclerView and shows the no-data block; otherwise the
        // adapter is attached and positions from 0 are redrawn, for example 3 entries notify
        // positions 0 to 2.
        if (result.getDataList()!= null && result.getDataList().size() > 0) {
            mNoData.setVisibility(View.GONE);
            ry_shift.setVisibility(View.VISIBLE);
            dataList.addAll(result.getDataList());
            ry_shift.setAdapter(shiftDetailsRecycAdapter);
            shiftDetailsRecycAdapter.notifyItemRangeChanged(0, (dataList).size());
        }else{
            ry_shift.setVisibility(View.GONE);
            mNoData.setVisibility(View.VISIBLE);
        }
        // The listener is set again after every load, whether or not it returned entries.
        event();
    }

    private void event() {
        shiftDetailsRecycAdapter.setonItemClickListener(new KQGZShiftDetailsRecycAdapter.onItemClickListener() {
            @Override
            public void Choose(View v, int dataId) {
                // deptId and dateQuery are read when the item is clicked, so the click uses the
                // dateQuery from the latest load.
                UIHelper.showKQGZAdd(KQShiftActivity.this,deptId,dateQuery,dataId);
            }
        });
    }

}
