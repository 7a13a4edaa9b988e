/*
 * Shows attendance exception details for one department and date, with summary counts at the top
 * and a list of records below, all filled by the K103617 presenter. setUpData reads deptId and
 * dateQuery from the launching intent, while keyword and status start as "" and 0 (no filter).
 * getData sends all four values on every resume, after a filter comes back from
 * KQGZSearchActivity, and when the filter is cleared. K103617SuccessInfo writes the counts,
 * refills the dataList that the adapter was built over, and hooks item taps to open a punch detail
 * screen.
 */
package com.peltemex.zmn.presentation.ui.kqgz.kaoqin;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.peltemex.zmn.R;
import com.peltemex.zmn.Util.UIHelper;
import com.peltemex.zmn.model.BaseList;
import com.peltemex.zmn.model.DataList;
import com.peltemex.zmn.presentation.presenter.kqgz.K103617Presenter;
import com.peltemex.zmn.presentation.presenter.kqgz.K103617PresenterImpl;
import com.peltemex.zmn.presentation.ui.base.BaseMoreTitleActivity;
import com.peltemex.zmn.presentation.ui.kqgz.kaoqin.Binder.KQGZErrorDetailsRecycAdapter;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class KQGZErrorDetailsActivity extends BaseMoreTitleActivity implements K103617Presenter.K103617View {

    @BindView(R.id.ly_search_show)
    LinearLayout ly_search_show;
    @BindView(R.id.tv_search)
    TextView tv_search;
    @BindView(R.id.tv_dateShow)
    TextView tv_dateShow;
    @BindView(R.id.tv_exceptionStr)
    TextView tv_exceptionStr;
    @BindView(R.id.tv_buzukaSum)
    TextView tv_buzukaSum;
    @BindView(R.id.tv_chidaoSum)
    TextView tv_chidaoSum;
    @BindView(R.id.tv_zaotuiSum)
    TextView tv_zaotuiSum;
    @BindView(R.id.ry_data)
    RecyclerView ry_data;
    @BindView(R.id.ly_no_data)
    LinearLayout ly_no_data;

    /**
     * Request code for launching KQGZSearchActivity; onActivityResult ignores results that carry
     * any other request code.
     */
    private int RequestCode = 22;
    private int deptId = 0;
    private String dateQuery = "";

    private KQGZErrorDetailsRecycAdapter detailsRecycAdapter;
    private K103617Presenter k103617Presenter;
    private List<DataList> dataList;
    private List<DataList> signList;

    /**
     * keyword and status hold the active filter, where "" and 0 mean none; status 0 matches the id
     * of the first option built for the search screen.
     */
    private String keyword = "";
    private int status = 0;

    /**
     * Clearing resets both filter fields to their defaults and hides the filter banner, then
     * queries again so the unfiltered list returns.
     */
    @OnClick({R.id.btn_search})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.btn_search://清除已搜索
                //重置搜索
                tv_search.setText("");
                ly_search_show.setVisibility(View.GONE);
                status = 0;
                keyword = "";
                getData();
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Querying on every resume refreshes counts and rows after returning from another screen;
        // it needs the presenter that setUpData creates to exist already.
        getData();
    }

    @Override
    protected void setUpView() {
        initTitle();
        showTitleLeft(true);
        showTitleMore(false);
        showTitleSearch(true);
        setTitleContent("");
        titleLeftFl.setOnClickListener(view -> onBackPressed());
        // The three status options get ids 0, 1 and 2 and are rebuilt on each tap; the search
        // screen also receives the current department, the date and isSearch 2.
        titleRightFl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //创建数据源
                signList = new ArrayList<>();
                DataList shiftTemp = new DataList();
                shiftTemp.setDataId(0);
                shiftTemp.setName("全部");
                signList.add(shiftTemp);

                shiftTemp = new DataList();
                shiftTemp.setDataId(1);
                shiftTemp.setName("未调整");
                signList.add(shiftTemp);

                shiftTemp = new DataList();
                shiftTemp.setDataId(2);
                shiftTemp.setName("已审核调整");
                signList.add(shiftTemp);

                Intent intent = new Intent(KQGZErrorDetailsActivity.this, KQGZSearchActivity.class);
                intent.putExtra("deptId", deptId);
                intent.putExtra("dateQuery", dateQuery);
                intent.putExtra("isSearch", 2);
                intent.putExtra("signList", (Serializable) signList);

                startActivityForResult(intent, RequestCode);
                overridePendingTransition(R.anim.bottom_in, R.anim.bottom_silent);
            }
        });

        // The adapter is built over this list, and later results change it in place, so the field
        // must not be reassigned or the adapter would keep the old list.
        dataList = new ArrayList<>();
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(RecyclerView.VERTICAL);
        ry_data.setLayoutManager(manager);
        detailsRecycAdapter = new KQGZErrorDetailsRecycAdapter(this, dataList);
    }

    @Override
    protected void setUpData() {
        Intent intent = getIntent();
        deptId = intent.getIntExtra("deptId", 0);
        // getStringExtra gives null when the extra is absent, and that value goes to the presenter
        // unchanged.
        dateQuery = intent.getStringExtra("dateQuery");

        k103617Presenter = new K103617PresenterImpl(this, this);
    }

    private void getData() {
        k103617Presenter.KaoqinExceptionDetailQry(deptId, dateQuery, keyword, status);
    }

    @Override
    public void K103617SuccessInfo(BaseList baseList) {
        tv_dateShow.setText(baseList.getDateShow());
        tv_exceptionStr.setText("异常：" + baseList.getExceptionStr() + "人次");
        tv_buzukaSum.setText("不足卡：" + baseList.getBuzukaSum());
        tv_chidaoSum.setText("迟到：" + baseList.getChidaoSum());
        tv_zaotuiSum.setText("早退：" + baseList.getZaotuiSum());
        if (dataList != null) {
            dataList.clear();
        }
        // A null or empty result shows the no-data placeholder instead of the list; the adapter is
        // attached only when there are rows, and the change notice covers positions 0 to size.
        if (baseList.getDataList() != null && baseList.getDataList().size() > 0) {
            ly_no_data.setVisibility(View.GONE);
            ry_data.setVisibility(View.VISIBLE);
            dataList.addAll(baseList.getDataList());
            ry_data.setAdapter(detailsRecycAdapter);
            detailsRecycAdapter.notifyItemRangeChanged(0, dataList.size());
        } else {
            ry_data.setVisibility(View.GONE);
            ly_no_data.setVisibility(View.VISIBLE);
        }
        // The item listener is set again after every result, whether or not rows came back.
        event();
    }

    /**
     * 事件监听
     */
    private void event() {
        detailsRecycAdapter.setonItemClickListener(new KQGZErrorDetailsRecycAdapter.onItemClickListener() {
            @Override
            public void onDetails(View v, DataList item) {
                // The detail screen gets this screen's deptId, the tapped item's user, date and
                // shift, and the fixed value 3.
                UIHelper.showKQGZDaKa(KQGZErrorDetailsActivity.this, deptId,
                        item.getUserId(), item.getDateQuery(), item.getShiftId(), 3);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a result with data and isShow 1 changes the filter; on cancel or any other value
        // the current keyword and status stay.
        if (requestCode == RequestCode && data != null) {
            if (data.getIntExtra("isShow", 0) == 1) {
                keyword = data.getStringExtra("keyword");
                status = data.getIntExtra("signType", 0);
                String signStr = data.getStringExtra("signStr");
                // The banner shows the keyword, two spaces, then the chosen option's label, for
                // example "" plus "  " plus the label when only a status was picked.
                tv_search.setText(keyword + "  " + signStr);
                ly_search_show.setVisibility(View.VISIBLE);
                getData();
            }
        }
    }

    @Override
    protected int setLayoutResourceID() {
        return R.layout.kqgz_error_details;
    }
}
