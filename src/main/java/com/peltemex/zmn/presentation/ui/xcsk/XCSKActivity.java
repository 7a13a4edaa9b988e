/*
 * Shows a list of ManageList entries loaded through XCSKDeptPresenter and filters it by a keyword
 * and by DataList items the user picks on BBSearchActivity. setUpView builds the title bar, the
 * empty filter list and the adapter. setUpData then creates the presenter and runs the first
 * query, and getData depends on that presenter. A search comes back through onActivityResult,
 * which rebuilds the keyword, the joined id and name strings, shows them in the filter bar and
 * queries again. onDeptSuccess refills the list or shows the no-data view, and tapping a row opens
 * the screen for that entry.
 */
package com.peltemex.zmn.presentation.ui.xcsk;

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
import com.peltemex.zmn.model.ManageList;
import com.peltemex.zmn.presentation.presenter.xcsk.XCSKDeptPresenter;
import com.peltemex.zmn.presentation.presenter.xcsk.XCSKDeptPresenterImpl;
import com.peltemex.zmn.presentation.ui.baobiao.BBSearchActivity;
import com.peltemex.zmn.presentation.ui.base.BaseMoreTitleActivity;
import com.peltemex.zmn.presentation.ui.xcsk.Binder.XCSKDeptAdapter;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class XCSKActivity extends BaseMoreTitleActivity implements XCSKDeptPresenter.DeptView {

    @BindView(R.id.ly_search_show)
    LinearLayout ly_search_show;
    @BindView(R.id.tv_search_1)
    TextView tv_search_1;
    @BindView(R.id.tv_search_2)
    TextView tv_search_2;
    @BindView(R.id.lv_name)
    ListView lv_name;
    @BindView(R.id.ly_no_data_bb)
    LinearLayout mNoData;

    /**
     * Backing list shared with deptAdapter. It is cleared and refilled in place, so the adapter
     * always sees the current rows through the same reference.
     */
    private List<ManageList> list;
    private XCSKDeptAdapter deptAdapter;
    private XCSKDeptPresenter deptPresenter;
    /**
     * Request code used to start BBSearchActivity. onActivityResult acts only on results that
     * carry this code.
     */
    private int RequestCode = 22;
    /**
     * Filter items the user selected. They are sent to BBSearchActivity and received back from it,
     * and their ids and names are joined into dataIdStr and dataNameStr.
     */
    private List<DataList> dataItem;
    /**
     * Comma-joined ids of dataItem, each followed by a comma. Ids 3 and 8 give "3,8,".
     */
    private String dataIdStr = "";
    private String dataNameStr = "";
    private String keyword = "";
    /**
     * Clears every filter (keyword, ids, names and selected items), hides the filter bar and
     * reloads the list with empty query values.
     */
    @OnClick({R.id.btn_search})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.btn_search:
                dataIdStr = "";
                keyword = "";
                dataNameStr = "";
                dataItem.clear();
                ly_search_show.setVisibility(View.GONE);
                getData();
                break;
        }
    }
    @Override
    protected void setUpView() {
        initTitle();
        showTitleLeft(true);
        showTitleMore(false);
        showTitleSearch(true);
        setTitleContent("项目实况");
        titleLeftFl.setOnClickListener(view -> onBackPressed());
        titleRightFl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clears the application-wide AppContext.dataItem before each launch. The current
                // selection goes to the search screen explicitly in the intent instead.
                if (AppContext.dataItem != null) {
                    AppContext.dataItem.clear();
                }
                Intent intent = new Intent(XCSKActivity.this, BBSearchActivity.class);
                intent.putExtra("keyword", keyword);
                intent.putExtra("lyType", 7);
                // The cast holds because dataItem is always an ArrayList, which is Serializable.
                intent.putExtra("dataItem", (Serializable) dataItem);
                startActivityForResult(intent, RequestCode);
                XCSKActivity.this.overridePendingTransition(R.anim.bottom_in, R.anim.bottom_silent);
            }
        });
        // Created after the listener above is registered. The listener reads dataItem only when
        // clicked.
        dataItem = new ArrayList<DataList>();
        list = new ArrayList<>();
        // The adapter is bound to list here but attached to lv_name only in onDeptSuccess, when
        // rows arrive.
        deptAdapter = new XCSKDeptAdapter(XCSKActivity.this, list);
    }

    @Override
    protected void setUpData() {
        deptPresenter = new XCSKDeptPresenterImpl(this, this);
        getData();
    }

    /**
     * Queries with the current keyword and id string. Both are empty on the first load and after
     * the search button resets them.
     */
    private void getData() {
        deptPresenter.DeptShiKuangListQry(keyword, dataIdStr);
    }

    @Override
    protected int setLayoutResourceID() {

        return R.layout.activity_xcsk;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results without an intent are ignored, and the filters change only when the search
        // screen returns isShow equal to 1.
        if (requestCode == RequestCode && data != null) {
            if (data.getIntExtra("isShow",0)==1){
                if (dataItem != null) {
                    dataItem.clear();
                }
                keyword = data.getStringExtra("keyword");
                dataItem.addAll((List<DataList>) data.getSerializableExtra("dataItem"));
                // Both strings are rebuilt from scratch, because the += below would otherwise
                // append to the previous search. Items (3, "A") and (8, "B") give dataIdStr "3,8,"
                // and dataNameStr "A B ".
                dataIdStr = "";
                dataNameStr = "";
                if (dataItem != null && dataItem.size() > 0) {
                    for (int i = 0; i < dataItem.size(); i++) {
                        dataIdStr += dataItem.get(i).getDataId() + ",";
                        dataNameStr += dataItem.get(i).getName() + " ";
                    }
                }
                ly_search_show.setVisibility(View.VISIBLE);
                // With no keyword, the first label shows the selected names and the second label
                // is hidden. With a keyword, the keyword goes in the first label and the names in
                // the second.
                if (TextUtils.isEmpty(keyword)) {
                    tv_search_2.setVisibility(View.GONE);
                    tv_search_1.setText(dataNameStr);
                } else {
                    tv_search_2.setVisibility(View.VISIBLE);
                    tv_search_1.setText(keyword);
                    tv_search_2.setText(dataNameStr);
                }
                getData();
            }

        }
    }

    @Override
    public void onDeptSuccess(BaseList baseList) {
        if (list != null) {
            list.clear();
        }
        // A non-empty result shows the list and hides the no-data view. A null or empty result
        // does the reverse.
        if (baseList.getList() != null && baseList.getList().size() > 0) {
            lv_name.setVisibility(View.VISIBLE);
            mNoData.setVisibility(View.GONE);
            list.addAll(baseList.getList());
            lv_name.setAdapter(deptAdapter);
            deptAdapter.notifyDataSetChanged();
        } else {
            lv_name.setVisibility(View.GONE);
            mNoData.setVisibility(View.VISIBLE);
        }
        // The click listener is set again after every load. It reads list at tap time, so position
        // i indexes the current rows.
        event();
    }


    private void event() {
        lv_name.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                UIHelper.showXCSKDept(XCSKActivity.this, list.get(i).getDataId(), list.get(i).getName());
            }
        });
    }
}
