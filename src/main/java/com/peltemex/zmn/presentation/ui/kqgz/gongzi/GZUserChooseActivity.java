/*
 * Lets the user choose one category from a department's base data and returns that choice to the
 * caller. setUpData reads the preselected categoryId and the deptId, then asks the G103706
 * presenter for the department's data. The response refills dataList, checks only the entry whose
 * dataId equals categoryId and registers the tap handler, which moves the single check and updates
 * categoryId. Save returns categoryId with isShow 1 as the activity result, and cancel simply
 * finishes.
 */
package com.peltemex.zmn.presentation.ui.kqgz.gongzi;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.OnClick;

import com.peltemex.zmn.R;
import com.peltemex.zmn.model.BaseList;
import com.peltemex.zmn.model.DataList;
import com.peltemex.zmn.presentation.presenter.kqgz.G103706Presenter;
import com.peltemex.zmn.presentation.presenter.kqgz.G103706PresenterImpl;
import com.peltemex.zmn.presentation.ui.base.BaseTitelActivity;
import com.peltemex.zmn.presentation.ui.kqgz.gongzi.Binder.KQGZGZUserChooseAdapter;

import java.util.ArrayList;
import java.util.List;

public class GZUserChooseActivity extends BaseTitelActivity implements G103706Presenter.G103706View {

    private List<DataList> dataList;
    private KQGZGZUserChooseAdapter chooseAdapter;
    /**
     * Passed to setResult as the result code, so the caller has to compare its resultCode against
     * this value.
     */
    private int RequestCode = 666;
    private int categoryId = 0, deptId = 0;
    private G103706Presenter g103706Presenter;

    @BindView(R.id.lv_content)
    ListView lv_content;
    @BindView(R.id.ly_no_data)
    LinearLayout ly_no_data;

    @OnClick({R.id.btn_cancel, R.id.btn_save})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.btn_cancel:
                finish();
                break;
            case R.id.btn_save:
                Intent intent = new Intent();
                intent.putExtra("categoryId", categoryId);
                // isShow is always 1 on save; cancel finishes without setting a result, which on
                // Android leaves RESULT_CANCELED.
                intent.putExtra("isShow", 1);
                setResult(RequestCode, intent);
                finish();
                break;
        }
    }

    @Override
    protected void setUpView() {
        initTitle();
        setTitleLeftBg(false);
        showTitleLeft(true);
        setTitleContent("");
        titleLeftFl.setOnClickListener(view -> onBackPressed());

        dataList = new ArrayList<>();
        chooseAdapter = new KQGZGZUserChooseAdapter(this, dataList);
    }

    @Override
    protected void setUpData() {
        Intent intent = getIntent();
        // The category already chosen, used to pre-check the matching row; it is 0 when the extra
        // is absent.
        categoryId = intent.getIntExtra("categoryId", 0);
        deptId = intent.getIntExtra("deptId", 0);

        g103706Presenter = new G103706PresenterImpl(this, this);
        //请求查询部门基础数据
        g103706Presenter.DeptBaseDataQry(deptId);
    }

    @Override
    protected int setLayoutResourceID() {
        return R.layout.kqgz_gz_user_choose;
    }

    @Override
    public void G103706SuccessInfo(BaseList baseList) {
        if (dataList != null) {
            dataList.clear();
        }
        if (baseList.getDataList() != null && baseList.getDataList().size() > 0) {
            ly_no_data.setVisibility(View.GONE);
            lv_content.setVisibility(View.VISIBLE);
            dataList.addAll(baseList.getDataList());
            for (int i = 0; i < dataList.size(); i++) {
                // Only rows whose dataId equals categoryId are checked: with categoryId 4 and rows
                // 2, 4, 6, only the middle row is checked, and if nothing matches, no row is
                // checked.
                if (categoryId == dataList.get(i).getDataId()) {
                    dataList.get(i).setIsChecked(1);
                } else {
                    dataList.get(i).setIsChecked(0);
                }
            }
            lv_content.setAdapter(chooseAdapter);
            chooseAdapter.notifyDataSetChanged();
        } else {
            lv_content.setVisibility(View.GONE);
            ly_no_data.setVisibility(View.VISIBLE);
        }
        // Called after every response, even an empty one, so the tap handler is set once the data
        // has loaded.
        event();
    }

    private void event() {
        lv_content.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // The tapped row becomes the single selection, and save returns its id.
                categoryId = dataList.get(i).getDataId();
                for (int j = 0; j < dataList.size(); j++) {
                    if (categoryId == dataList.get(j).getDataId()) {
                        dataList.get(j).setIsChecked(1);
                    } else {
                        dataList.get(j).setIsChecked(0);
                    }
                }
                chooseAdapter.notifyDataSetChanged();
            }
        });
    }
}
