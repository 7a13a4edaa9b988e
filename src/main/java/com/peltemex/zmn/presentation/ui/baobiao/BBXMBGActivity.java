/*
 * Lists report rows fetched by B300119Presenter, filtered by a date range and by the data items
 * chosen on BBSearchActivity. The search icon opens BBSearchActivity with the current filter. Its
 * result is stored back into the filter fields and shown in a summary bar, and the rows are
 * fetched again. The search button clears every filter and fetches again. Results arrive in
 * B300119SuccessInfo, which refills the dataList the adapter shows, and tapping a row opens a
 * detail view through UIHelper.
 */
package com.peltemex.zmn.presentation.ui.baobiao;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.peltemex.zmn.R;
import com.peltemex.zmn.Util.UIHelper;
import com.peltemex.zmn.application.AppContext;
import com.peltemex.zmn.model.BaseList;
import com.peltemex.zmn.model.DataList;
import com.peltemex.zmn.presentation.presenter.baobiao.B300119Presenter;
import com.peltemex.zmn.presentation.presenter.baobiao.B300119PresenterImpl;
import com.peltemex.zmn.presentation.ui.baobiao.Binder.BBXMBGAdapter;
import com.peltemex.zmn.presentation.ui.base.BaseMoreTitleActivity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class BBXMBGActivity extends BaseMoreTitleActivity implements B300119Presenter.B300119View {
    @BindView(R.id.tv_1)
    TextView tv_1;

    @BindView(R.id.lv_data)
    ListView lv_data;
    @BindView(R.id.ly_search_show)
    LinearLayout ly_search_show;
    @BindView(R.id.ly_data)
    LinearLayout ly_data;
    @BindView(R.id.ly_no_data_bb)
    LinearLayout ly_no_data;
    @BindView(R.id.tv_search_1)
    TextView tv_search_1;
    @BindView(R.id.tv_search_2)
    TextView tv_search_2;

    private B300119Presenter b300119Presenter;

    /**
     * The selected filter items; they are sent to the search screen, replaced by its result and
     * joined into dataIdStr for the query.
     */
    private List<DataList> dataItem;

    /**
     * The adapter wraps this same instance, so it is cleared and refilled in place rather than
     * replaced.
     */
    private List<DataList> dataList;
    private BBXMBGAdapter typeAdapter;
    /**
     * Request code that onActivityResult matches to recognize the search screen's result.
     */
    private int RequestCode = 22;
    /**
     * Comma-joined ids from dataItem, passed as the first query argument; an empty string applies
     * no item filter.
     */
    private String dataIdStr = "";
    private String dataNameStr = "";
    private String dateQuery1 = "";
    private String dateShow1 = "";
    private String dateQuery2 = "";
    private String dateShow2 = "";

    @Override
    protected int setLayoutResourceID() {
        return R.layout.bb_xmbg;
    }

    @Override
    protected void setUpView() {
        initTitle();
        setTitleContent("项目管理报告");
        showTitleLeft(true);
        showTitleMore(false);
        showTitleSearch(true);
        titleLeftFl.setOnClickListener(view -> onBackPressed());
        titleRightFl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Clears the static AppContext.dataItem list before opening the search screen; the
                // current selection travels separately as the dataItem extra.
                if (AppContext.dataItem != null) {
                    AppContext.dataItem.clear();
                }
                Intent intent = new Intent(BBXMBGActivity.this, BBSearchActivity.class);
                intent.putExtra("dateQuery1", dateQuery1);
                intent.putExtra("dateShow1", dateShow1);
                intent.putExtra("dateQuery2", dateQuery2);
                intent.putExtra("dateShow2", dateShow2);
                intent.putExtra("lyType", 1);//选择标志
                // The cast is needed because putExtra takes a Serializable, and dataItem is an
                // ArrayList.
                intent.putExtra("dataItem", (Serializable) dataItem);
                startActivityForResult(intent, RequestCode);
                overridePendingTransition(R.anim.bottom_in, R.anim.bottom_silent);
            }
        });
        // The lists are created here, before the adapter that wraps dataList is built.
        dataItem = new ArrayList<>();
        dataList = new ArrayList<>();
        typeAdapter = new BBXMBGAdapter(this, dataList);
    }

    @Override
    protected void setUpData() {
        getIntent();


        b300119Presenter = new B300119PresenterImpl(this, this);
        // The first load runs with every filter string still empty.
        getData();
    }

    private void getData() {
        b300119Presenter.ReportForMonthlyReport(dataIdStr, dateQuery1, dateQuery2);
    }

    @OnClick({R.id.btn_search})
    public void onViewClick(View v) {
        switch (v.getId()) {
            case R.id.btn_search:
                // Resets every filter field and hides the summary bar, then fetches the unfiltered
                // list.
                dateQuery1 = "";
                dateShow1 = "";
                dateQuery2 = "";
                dateShow2 = "";
                dataIdStr = "";
                dataNameStr = "";
                dataItem.clear();
                ly_search_show.setVisibility(View.GONE);
                getData();
                break;
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a result carrying isShow equal to 1 applies a new filter; any other return leaves
        // the current filter and rows untouched.
        if (requestCode == RequestCode && data != null && data.getIntExtra("isShow", 0) == 1) {
            if (dataItem != null) {
                dataItem.clear();
            }
            dateQuery1 = data.getStringExtra("dateQuery1");
            dateShow1 = data.getStringExtra("dateShow1");
            dateQuery2 = data.getStringExtra("dateQuery2");
            dateShow2 = data.getStringExtra("dateShow2");

            // Copies the returned selection into the existing list instead of replacing the
            // reference.
            dataItem.addAll((List<DataList>) data.getSerializableExtra("dataItem"));
            dataIdStr = "";
            dataNameStr = "";

            if (dataItem != null && dataItem.size() > 0) {
                for (int i = 0; i < dataItem.size(); i++) {
                    // Example: items with ids 3 and 7 named A and B give dataIdStr "3,7," and
                    // dataNameStr "A B ".
                    dataIdStr = dataIdStr + dataItem.get(i).getDataId() + ",";
                    dataNameStr = dataNameStr + dataItem.get(i).getName() + " ";
                }
            }
            ly_search_show.setVisibility(View.VISIBLE);
            // With no date range, the first summary line shows the item names and the second is
            // hidden; with one, the date text comes first and the names second.
            if (TextUtils.isEmpty(dateShow1)) {
                tv_search_2.setVisibility(View.GONE);
                tv_search_1.setText(dataNameStr);

            } else {
                tv_search_2.setVisibility(View.VISIBLE);
                tv_search_1.setText(dateShow1);
                tv_search_2.setText(dataNameStr);
            }

            getData();
        }
    }

    @Override
    public void B300119SuccessInfo(BaseList success) {
        if (dataList != null) {
            dataList.clear();
        }
        // A null or empty result shows the no-data layout; dataList has already been cleared, so
        // it holds nothing.
        if (success.getDataList() != null && success.getDataList().size() > 0) {
            ly_no_data.setVisibility(View.GONE);
            ly_data.setVisibility(View.VISIBLE);
            dataList.addAll(success.getDataList());
            // The adapter is set again on each non-empty load, always wrapping the same dataList.
            lv_data.setAdapter(typeAdapter);
            typeAdapter.notifyDataSetChanged();
        } else {
            ly_data.setVisibility(View.GONE);
            ly_no_data.setVisibility(View.VISIBLE);
        }
        // The item listener is reattached after every result; it reads dataList at click time, so
        // it sees the latest rows.
        event();
    }

    private void event() {
        lv_data.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                // Passes the tapped row's data id and item2 value to UIHelper.showBB.
                UIHelper.showBB(BBXMBGActivity.this, dataList.get(position).getDataId(),dataList.get(position).getItem2());
            }
        });
    }
}
