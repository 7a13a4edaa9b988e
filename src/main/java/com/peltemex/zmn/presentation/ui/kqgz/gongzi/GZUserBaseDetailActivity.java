/*
 * Shows one employee's salary archive and hands it off for editing. setUpData reads userId and
 * deptId from the launching intent and creates the G103712 presenter, and every onResume asks that
 * presenter for the archive; onResume dereferences the presenter, so setUpData must have run
 * first. The success callback sets the name, refills the type and content lists in place and shows
 * each list or its empty-state text. The last response's dataId and names are kept so the edit
 * button can pass them on through UIHelper.
 */
package com.peltemex.zmn.presentation.ui.kqgz.gongzi;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.peltemex.zmn.Diy.ListView4ScrollView;
import com.peltemex.zmn.R;
import com.peltemex.zmn.Util.UIHelper;
import com.peltemex.zmn.model.BaseList;
import com.peltemex.zmn.model.DataList;
import com.peltemex.zmn.model.TypeList;
import com.peltemex.zmn.presentation.presenter.kqgz.G103712Presenter;
import com.peltemex.zmn.presentation.presenter.kqgz.G103712PresenterImpl;
import com.peltemex.zmn.presentation.ui.base.BaseTitelActivity;
import com.peltemex.zmn.presentation.ui.kqgz.gongzi.Binder.KQGZGZDetailsContentAdapter;
import com.peltemex.zmn.presentation.ui.kqgz.gongzi.Binder.KQGZGZTypeAdapter;

import java.util.ArrayList;
import java.util.List;

public class GZUserBaseDetailActivity extends BaseTitelActivity implements G103712Presenter.G103712View {

    /**
     * dataId stays 0 until the first successful response, so a tap on edit before then forwards 0.
     */
    private int userId = 0, deptId = 0, dataId = 0;
    private G103712Presenter g103712Presenter;
    private List<DataList> dataList;
    private KQGZGZDetailsContentAdapter contentAdapter;
    private List<TypeList> typeList;
    private KQGZGZTypeAdapter typeAdapter;

    @BindView(R.id.tv_real_name)
    TextView tv_real_name;
    @BindView(R.id.tv_no_data)
    TextView tv_no_data;
    @BindView(R.id.lv_type)
    ListView4ScrollView lv_type;
    @BindView(R.id.lv_content)
    ListView4ScrollView lv_content;
    @BindView(R.id.tv_no_data_2)
    TextView tv_no_data_2;

    /**
     * Copied from the latest response and forwarded unchanged to the edit screen; they stay empty
     * until a response arrives.
     */
    private String RealName = "", name = "";

    @OnClick({R.id.btn_edit})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.btn_edit:
                UIHelper.showKQGZGZUserBaseDetailEdit(this, dataId, deptId, RealName, name, userId);
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        //请求查询员工工资档案
        g103712Presenter.UserGongziBaseDataDetail(userId, deptId);
    }

    @Override
    protected void setUpView() {
        initTitle();
        setTitleLeftBg(false);
        showTitleLeft(true);
        setTitleContent("");
        titleLeftFl.setOnClickListener(view -> onBackPressed());

        // Created once; the success callback clears and refills these same lists and then notifies
        // the adapters built over them.
        dataList = new ArrayList<>();
        contentAdapter = new KQGZGZDetailsContentAdapter(this, dataList);
        typeList = new ArrayList<>();
        typeAdapter = new KQGZGZTypeAdapter(this, typeList);
    }

    @Override
    protected void setUpData() {
        Intent intent = getIntent();
        userId = intent.getIntExtra("userId", 0);
        deptId = intent.getIntExtra("deptId", 0);

        g103712Presenter = new G103712PresenterImpl(this, this);

    }

    @Override
    protected int setLayoutResourceID() {
        return R.layout.kqgz_gz_user_base_detail;
    }

    @Override
    public void G103712SuccessInfo(BaseList baseList) {
        tv_real_name.setText(baseList.getRealName());
        RealName = baseList.getRealName();
        name = baseList.getName();
        dataId = baseList.getDataId();
        // After setUpView the list is never null; clearing it first keeps one response's rows from
        // piling onto the previous response's rows.
        if (typeList != null) {
            typeList.clear();
        }
        // A null or empty type list hides lv_type and shows tv_no_data instead; a response with
        // zero types leaves only the no-data text visible.
        if (baseList.getTypeList() != null && baseList.getTypeList().size() > 0) {
            tv_no_data.setVisibility(View.GONE);
            lv_type.setVisibility(View.VISIBLE);
            typeList.addAll(baseList.getTypeList());
            lv_type.setAdapter(typeAdapter);
            typeAdapter.notifyDataSetChanged();
        } else {
            lv_type.setVisibility(View.GONE);
            tv_no_data.setVisibility(View.VISIBLE);
        }

        if (dataList != null) {
            dataList.clear();
        }
        // The content rows follow the same pattern, with tv_no_data_2 as their empty-state text.
        if (baseList.getDataList() != null && baseList.getDataList().size() > 0) {
            tv_no_data_2.setVisibility(View.GONE);
            lv_content.setVisibility(View.VISIBLE);
            dataList.addAll(baseList.getDataList());
            lv_content.setAdapter(contentAdapter);
            contentAdapter.notifyDataSetChanged();
        } else {
            lv_content.setVisibility(View.GONE);
            tv_no_data_2.setVisibility(View.VISIBLE);
        }
    }
}
