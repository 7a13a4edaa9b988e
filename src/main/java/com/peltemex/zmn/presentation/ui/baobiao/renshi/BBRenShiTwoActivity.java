/*
 * Shows one of three staff-composition reports as a list, chosen by the integer "type" extra (0, 1
 * or 2), each backed by its own presenter. A filter of selected items, dates and a sex code is
 * edited on BBSearchActivity and comes back through onActivityResult. There it becomes a
 * comma-joined id string, which getData passes with the sex code to the report call for the
 * current type. The activity is the view for all three presenters. Their success callbacks refill
 * one shared dataList that the single adapter reads, then switch between the list and the
 * empty-state layouts.
 */
package com.peltemex.zmn.presentation.ui.baobiao.renshi;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.peltemex.zmn.R;
import com.peltemex.zmn.application.AppContext;
import com.peltemex.zmn.model.BaseList;
import com.peltemex.zmn.model.DataList;
import com.peltemex.zmn.presentation.presenter.baobiao.B300102Presenter;
import com.peltemex.zmn.presentation.presenter.baobiao.B300102PresenterImpl;
import com.peltemex.zmn.presentation.presenter.baobiao.B300103Presenter;
import com.peltemex.zmn.presentation.presenter.baobiao.B300103PresenterImpl;
import com.peltemex.zmn.presentation.presenter.baobiao.B300104Presenter;
import com.peltemex.zmn.presentation.presenter.baobiao.B300104PresenterImpl;
import com.peltemex.zmn.presentation.ui.baobiao.BBSearchActivity;
import com.peltemex.zmn.presentation.ui.baobiao.renshi.Binder.BBRenshiTypeAdapter;
import com.peltemex.zmn.presentation.ui.base.BaseMoreTitleActivity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class BBRenShiTwoActivity extends BaseMoreTitleActivity implements B300102Presenter.B300102View, B300103Presenter.B300103View
        , B300104Presenter.B300104View {

    @BindView(R.id.ly_search_show)
    LinearLayout ly_search_show;
    @BindView(R.id.tv_search_1)
    TextView tv_search_1;
    @BindView(R.id.tv_search_2)
    TextView tv_search_2;
    @BindView(R.id.tv_1)
    TextView tv_1;
    @BindView(R.id.lv_data)
    ListView lv_data;
    @BindView(R.id.ly_no_data)
    LinearLayout ly_no_data_search;
    @BindView(R.id.ly_no_data_bb)
    LinearLayout ly_no_data;

    private B300102Presenter b300102Presenter;
    private B300103Presenter b300103Presenter;
    private B300104Presenter b300104Presenter;
    /**
     * Request code for the search screen; onActivityResult ignores results that carry any other
     * code.
     */
    private int RequestCode = 22;
    private BBRenshiTypeAdapter typeAdapter;
    /**
     * Rows shown in lv_data; typeAdapter keeps this same list, so the callbacks clear and refill
     * it in place instead of replacing it.
     */
    private List<DataList> dataList;
    /**
     * Items picked on the search screen; sent there as a Serializable extra and rebuilt from its
     * result.
     */
    private List<DataList> dataItem;
    /**
     * Report selector from the launching intent: 0, 1 or 2 picks a presenter, while any other
     * value leaves the title unset and makes getData send nothing.
     */
    private int type = 0;
    /**
     * Ids of dataItem, each followed by a comma, so ids 5 and 7 give "5,7,".
     */
    private String dataIdStr = "";
    private String dataNameStr = "";
    /**
     * The query/show date pairs are only passed back to the search screen and shown in the filter
     * banner; getData does not send them.
     */
    private String dateQuery1 = "", dateShow1 = "", dateQuery2 = "", dateShow2 = "";
    private int sex = 0;
    /**
     * True once a search result has been applied; B300102SuccessInfo uses it to pick which
     * empty-state layout to show.
     */
    private boolean isSearch = false;

    @Override
    protected int setLayoutResourceID() {
        return R.layout.bb_renshi_two;
    }

    /**
     * Clears the whole filter (dates, items, id and name strings), sets sex to 4, hides the filter
     * banner and reloads the current report with the search flag off.
     */
    @OnClick({R.id.btn_search})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.btn_search:
                dateQuery1 = "";
                dateShow1 = "";
                dateQuery2 = "";
                dateShow2 = "";
                dataIdStr = "";
                dataNameStr = "";
                sex = 4;
                // dataItem is created in setUpView, so that must have run before this click.
                dataItem.clear();
                ly_search_show.setVisibility(View.GONE);
                isSearch = false;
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

        titleLeftFl.setOnClickListener(v -> BBRenShiTwoActivity.this.onBackPressed());

        titleRightFl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // AppContext.dataItem is a static list; it is emptied before each visit to the
                // search screen.
                if (AppContext.dataItem != null) {
                    AppContext.dataItem.clear();
                }

                Intent intent = new Intent(BBRenShiTwoActivity.this, BBSearchActivity.class);

                intent.putExtra("dateQuery1", dateQuery1);
                intent.putExtra("dateShow1", dateShow1);
                intent.putExtra("dateQuery2", dateQuery2);
                intent.putExtra("dateShow2", dateShow2);

                // Passes the current filter and a fixed lyType of 2 to the search screen.
                intent.putExtra("lyType", 2);
                intent.putExtra("sex", sex);

                // The cast holds because dataItem is only ever assigned an ArrayList, which
                // implements Serializable.
                intent.putExtra("dataItem", (Serializable) dataItem);
                startActivityForResult(intent, RequestCode);
                overridePendingTransition(R.anim.bottom_in, R.anim.bottom_silent);
            }
        });

        // The lists and adapter are created here; later methods use them without creating them.
        dataItem = new ArrayList<>();
        //报告表格
        dataList = new ArrayList<>();
        typeAdapter = new BBRenshiTypeAdapter(BBRenShiTwoActivity.this, dataList);
    }

    @Override
    protected void setUpData() {
        // Reads the report type, creates the three presenters with this activity as their view,
        // and sets the title and first column heading for that type. It then runs the first load,
        // with an empty id string and sex still 0.
        type = getIntent().getIntExtra("type", 0);

        b300102Presenter = new B300102PresenterImpl(BBRenShiTwoActivity.this, this);
        b300103Presenter = new B300103PresenterImpl(BBRenShiTwoActivity.this, this);
        b300104Presenter = new B300104PresenterImpl(BBRenShiTwoActivity.this, this);

        if (type == 0) {
            setTitleContent("年龄构成");
            tv_1.setText("年龄段");
        } else if (type == 1) {
            setTitleContent("职级构成");
            tv_1.setText("职级");
        } else if (type == 2) {
            setTitleContent("职务构成");
            tv_1.setText("职务");
        }
        getData();
    }

    /**
     * 获取数据
     */
    private void getData() {
        // Only the presenter matching type is called, so one screen uses a single report callback.
        if (type == 0) {
            b300102Presenter.ReportForUserAge(dataIdStr, sex);
        } else if (type == 1) {
            b300103Presenter.ReportForRank(dataIdStr, sex);
        } else if (type == 2) {
            b300104Presenter.ReportForRole(dataIdStr, sex);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Acts only on the search screen's result with isShow equal to 1; any other result leaves
        // the filter and list unchanged.
        if (requestCode == RequestCode && data != null) {
            if (data.getIntExtra("isShow", 0) == 1) {
                isSearch = true;
                if (dataItem != null) {
                    dataItem.clear();
                }

                dateQuery1 = data.getStringExtra("dateQuery1");
                dateShow1 = data.getStringExtra("dateShow1");
                dateQuery2 = data.getStringExtra("dateQuery2");
                dateShow2 = data.getStringExtra("dateShow2");

                sex = data.getIntExtra("sex", 0);
                dataItem.addAll((List<DataList>) data.getSerializableExtra("dataItem"));
                // Both strings are rebuilt from scratch: items (5, "A") and (7, "B") give
                // dataIdStr "5,7," and dataNameStr "A B ".
                dataIdStr = "";
                dataNameStr = "";
                if (dataItem != null && dataItem.size() > 0) {
                    for (int i = 0; i < dataItem.size(); i++) {
                        dataIdStr += dataItem.get(i).getDataId() + ",";
                        dataNameStr += dataItem.get(i).getName() + " ";
                    }
                }
                ly_search_show.setVisibility(View.VISIBLE);

                // With no first date label, tv_search_1 shows the item names alone; otherwise it
                // shows the date label and tv_search_2 shows the names.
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
    }

    @Override
    public void B300102SuccessInfo(BaseList baseList) {
        // Only the type 0 callback tells an empty search from an empty first load:
        // ly_no_data_search (bound to R.id.ly_no_data) appears after a search, and ly_no_data
        // (R.id.ly_no_data_bb) appears otherwise.
        if (dataList != null) {
            dataList.clear();
        }
        if (baseList.getDataList() != null && baseList.getDataList().size() > 0) {
            ly_no_data_search.setVisibility(View.GONE);
            ly_no_data.setVisibility(View.GONE);
            lv_data.setVisibility(View.VISIBLE);
            dataList.addAll(baseList.getDataList());
            // Setting the adapter here is what attaches it to the list, since setUpView only
            // creates it.
            lv_data.setAdapter(typeAdapter);
            typeAdapter.notifyDataSetChanged();
        } else {
            lv_data.setVisibility(View.GONE);
            ly_no_data_search.setVisibility(View.GONE);
            ly_no_data.setVisibility(View.GONE);
            if (isSearch) {
                ly_no_data_search.setVisibility(View.VISIBLE);
            } else {
                ly_no_data.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void B300103SuccessInfo(BaseList baseList) {
        // Unlike the type 0 callback, an empty result always shows ly_no_data and never touches
        // ly_no_data_search, whether or not a search is active.
        if (dataList != null) {
            dataList.clear();
        }
        if (baseList.getDataList() != null && baseList.getDataList().size() > 0) {
            ly_no_data.setVisibility(View.GONE);
            lv_data.setVisibility(View.VISIBLE);
            dataList.addAll(baseList.getDataList());
            lv_data.setAdapter(typeAdapter);
            typeAdapter.notifyDataSetChanged();
        } else {
            lv_data.setVisibility(View.GONE);
            ly_no_data.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void B300104SuccessInfo(BaseList baseList) {
        // Same handling as B300103SuccessInfo: an empty result shows only ly_no_data.
        if (dataList != null) {
            dataList.clear();
        }
        if (baseList.getDataList() != null && baseList.getDataList().size() > 0) {
            ly_no_data.setVisibility(View.GONE);
            lv_data.setVisibility(View.VISIBLE);
            dataList.addAll(baseList.getDataList());
            lv_data.setAdapter(typeAdapter);
            typeAdapter.notifyDataSetChanged();
        } else {
            lv_data.setVisibility(View.GONE);
            ly_no_data.setVisibility(View.VISIBLE);
        }
    }
}
