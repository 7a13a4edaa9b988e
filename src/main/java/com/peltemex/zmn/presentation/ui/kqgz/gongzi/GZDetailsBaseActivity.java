/*
 * Shows the salary base for one record. setUpData reads dataId from the Intent and sends the
 * base-data request once, so unlike the details screen it does not reload on resume. The callback
 * fills the real name and salary type, then shows either the content list or the no-data
 * placeholder.
 */
package com.peltemex.zmn.presentation.ui.kqgz.gongzi;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;

import com.peltemex.zmn.R;
import com.peltemex.zmn.model.BaseList;
import com.peltemex.zmn.model.DataList;
import com.peltemex.zmn.presentation.presenter.kqgz.G103704Presenter;
import com.peltemex.zmn.presentation.presenter.kqgz.G103704PresenterImpl;
import com.peltemex.zmn.presentation.ui.base.BaseTitelActivity;
import com.peltemex.zmn.presentation.ui.kqgz.gongzi.Binder.KQGZGZDetailsContentAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * @describe：查看工资基数
 */
public class GZDetailsBaseActivity extends BaseTitelActivity implements G103704Presenter.G103704View {

    @BindView(R.id.tv_real_nmae)
    TextView tv_real_nmae;
    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.lv_content)
    ListView lv_content;
    @BindView(R.id.ly_no_data)
    LinearLayout ly_no_data;


    private List<DataList> dataList;
    private KQGZGZDetailsContentAdapter contentAdapter;
    private G103704Presenter g103704Presenter;
    private int dataId = 0;

    @Override
    protected void setUpView() {
        initTitle();
        setTitleLeftBg(false);
        showTitleLeft(true);
        // The title is left empty; the real name and salary type appear in the body instead.
        setTitleContent("");
        titleLeftFl.setOnClickListener(view -> {
            onBackPressed();
        });

        dataList = new ArrayList<>();
        contentAdapter = new KQGZGZDetailsContentAdapter(this, dataList);
    }

    @Override
    protected void setUpData() {
        Intent intent = getIntent();
        // A missing extra gives 0, which is still sent as the record id.
        dataId = intent.getIntExtra("dataId", 0);

        g103704Presenter = new G103704PresenterImpl(this, this);
        // Requested only here, so the data is fetched once per activity instance.
        g103704Presenter.UserGongziBaseData(dataId);
    }

    @Override
    protected int setLayoutResourceID() {
        return R.layout.kqgz_gz_details_base;
    }

    @Override
    public void G103704SuccessInfo(BaseList baseList) {
        tv_real_nmae.setText(baseList.getRealName());
        // The salary type is shown after a fixed label prefix.
        tv_name.setText("工资类型："+baseList.getName());
        if (dataList != null) {
            dataList.clear();
        }
        // Non-empty data hides the placeholder and shows the list; otherwise the list is hidden,
        // so the rows cleared above need no refresh.
        if (baseList.getDataList() != null && baseList.getDataList().size() > 0) {
            ly_no_data.setVisibility(View.GONE);
            lv_content.setVisibility(View.VISIBLE);
            dataList.addAll(baseList.getDataList());
            lv_content.setAdapter(contentAdapter);
            contentAdapter.notifyDataSetChanged();
        } else {
            lv_content.setVisibility(View.GONE);
            ly_no_data.setVisibility(View.VISIBLE);
        }
    }
}
