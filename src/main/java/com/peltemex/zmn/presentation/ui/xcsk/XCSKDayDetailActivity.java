/*
 * Shows the details for one item, identified by the dataId and dateQuery intent extras. isXMSK is
 * passed on unchanged to the score screen. setUpData reads the extras, creates the presenter,
 * pairs four lists with adapters and requests the data. onDayDetaiSuccess fills three header
 * labels and refills each of the four lists, hiding a section whose data is null or empty. Tapping
 * a row in the record list opens the check-score screen, and tapping a row in the user list opens
 * the task register detail; both use the tapped row's data id.
 */
package com.peltemex.zmn.presentation.ui.xcsk;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import butterknife.BindView;

import com.peltemex.zmn.Diy.ListView4ScrollView;
import com.peltemex.zmn.R;
import com.peltemex.zmn.Util.UIHelper;
import com.peltemex.zmn.model.BaseList;
import com.peltemex.zmn.model.DataList;
import com.peltemex.zmn.model.KaoqinUserList;
import com.peltemex.zmn.presentation.presenter.xcsk.XCSKDayDetailPresenter;
import com.peltemex.zmn.presentation.presenter.xcsk.XCSKDayDetailPresenterImpl;
import com.peltemex.zmn.presentation.ui.base.BaseTitelActivity;
import com.peltemex.zmn.presentation.ui.xcsk.Binder.XCSKDayDataRecordAdapter;
import com.peltemex.zmn.presentation.ui.xcsk.Binder.XCSKDayRecordAdapter;
import com.peltemex.zmn.presentation.ui.xcsk.Binder.XCSKDayUserAdapter;

import java.util.ArrayList;
import java.util.List;

public class XCSKDayDetailActivity extends BaseTitelActivity implements XCSKDayDetailPresenter.DayDetaiView {

    @BindView(R.id.tv_dateShow)
    TextView tv_dateShow;
    @BindView(R.id.tv_gwName)
    TextView tv_gwName;
    @BindView(R.id.tv_jcdName)
    TextView tv_jcdName;
    @BindView(R.id.lv_data)
    ListView4ScrollView lv_data;
    @BindView(R.id.lv_record)
    ListView4ScrollView lv_record;
    @BindView(R.id.lv_data1)
    ListView4ScrollView lv_data1;
    @BindView(R.id.lv_user)
    ListView4ScrollView lv_user;

    /**
     * Id sent to DeptJcdListQry. It stays 0 when the intent has no dataId extra.
     */
    private int dataId = 0;
    /**
     * Overwritten from the intent. getStringExtra returns null when the extra is absent, which
     * replaces this empty default.
     */
    private String dateQuery = "";
    private XCSKDayDetailPresenter dayDetailPresenter;
    private List<DataList> dataList;
    private XCSKDayDataRecordAdapter recordAdapter;
    private List<DataList> recordList;
    private List<DataList> dataList1;
    private XCSKDayUserAdapter userAdapter;
    private List<KaoqinUserList> userList;
    private XCSKDayRecordAdapter xcskDayRecordAdapter;
    /**
     * A second XCSKDayDataRecordAdapter instance is needed because each adapter wraps its own
     * list, here dataList1.
     */
    private XCSKDayDataRecordAdapter recordAdapter1;
    /**
     * Read from the intent with a default of 0 and passed unchanged to UIHelper.showCheckScore.
     */
    private int isXMSK=0;

    @Override
    protected void setUpView() {
        initTitle();
        setTitleContent("详情");
        setTitleLeftBg(false);
        showTitleLeft(true);
        titleLeftFl.setOnClickListener(view -> onBackPressed());
    }

    @Override
    protected void setUpData() {
        Intent intent = getIntent();
        dataId = intent.getIntExtra("dataId", 0);
        dateQuery = intent.getStringExtra("dateQuery");
        isXMSK = intent.getIntExtra("isXMSK",0);
        dayDetailPresenter = new XCSKDayDetailPresenterImpl(this, this);
        // Each adapter holds its list by reference, so the success callback refills these lists in
        // place and never replaces them.
        dataList = new ArrayList<>();
        recordAdapter = new XCSKDayDataRecordAdapter(this, dataList);
        recordList = new ArrayList<>();
        xcskDayRecordAdapter = new XCSKDayRecordAdapter(this, recordList);
        dataList1 = new ArrayList<>();
        recordAdapter1 = new XCSKDayDataRecordAdapter(this, dataList1);

        userList = new ArrayList<>();
        userAdapter = new XCSKDayUserAdapter(this, userList);
        // The query is sent before initClick runs. The listeners read recordList and userList only
        // when a row is tapped.
        dayDetailPresenter.DeptJcdListQry(dataId, dateQuery);
        initClick();
    }

    private void initClick() {
        // Position i indexes recordList, which matches the rows shown because xcskDayRecordAdapter
        // displays that same list.
        lv_record.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                UIHelper.showCheckScore(XCSKDayDetailActivity.this, recordList.get(i).getDataId(),1,isXMSK);
            }
        });
        // Opens the task register detail for the tapped row, using the data id of userList at that
        // position.
        lv_user.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                UIHelper.showTaskRegisterDetailA(XCSKDayDetailActivity.this, userList.get(i).getDataId());
            }
        });
    }

    @Override
    protected int setLayoutResourceID() {
        return R.layout.activity_xcsk_day_detail;
    }

    @Override
    public void onDayDetaiSuccess(BaseList baseList) {
        // Header labels are set straight from the response on every successful load.
        tv_dateShow.setText(baseList.getDateShow());
        tv_gwName.setText(baseList.getGwName());
        tv_jcdName.setText(baseList.getJcdName());
        if (dataList != null) {
            dataList.clear();
        }
        // Each of the four sections follows the same steps. The backing list is cleared first. If
        // the response section has rows, the view is shown, the rows are copied in, the adapter is
        // attached and then notified; otherwise the view is hidden.
        if (baseList.getDataList() != null && baseList.getDataList().size() > 0) {
            lv_data.setVisibility(View.VISIBLE);
            dataList.addAll(baseList.getDataList());
            lv_data.setAdapter(recordAdapter);
            recordAdapter.notifyDataSetChanged();
        }else {
            lv_data.setVisibility(View.GONE);
        }
        if (recordList != null) {
            recordList.clear();
        }
        if (baseList.getRecordList() != null && baseList.getRecordList().size() > 0) {
            lv_record.setVisibility(View.VISIBLE);
            recordList.addAll(baseList.getRecordList());
            lv_record.setAdapter(xcskDayRecordAdapter);
            xcskDayRecordAdapter.notifyDataSetChanged();
        }else {
            lv_record.setVisibility(View.GONE);
        }
        if (dataList1 != null) {
            dataList1.clear();
        }
        if (baseList.getDataList1() != null && baseList.getDataList1().size() > 0) {
            lv_data1.setVisibility(View.VISIBLE);
            dataList1.addAll(baseList.getDataList1());
            lv_data1.setAdapter(recordAdapter1);
            recordAdapter1.notifyDataSetChanged();
        }else {
            lv_data1.setVisibility(View.GONE);
        }
        if (userList != null) {
            userList.clear();
        }
        // User rows come back as KaoqinUserList, unlike the three DataList sections, so they use
        // their own adapter.
        if (baseList.getUserList() != null && baseList.getUserList().size() > 0) {
            lv_user.setVisibility(View.VISIBLE);
            userList.addAll(baseList.getUserList());
            lv_user.setAdapter(userAdapter);
            userAdapter.notifyDataSetChanged();
        }else {
            lv_user.setVisibility(View.GONE);
        }
    }
}
