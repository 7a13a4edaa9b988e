/*
 * Shows a department's salary base types in a ListView and opens a detail screen for the tapped
 * row. setUpView creates the list and adapter and wires the more button, setUpData reads deptId
 * and builds the G103706 presenter, and every onResume requests the department's data again.
 * G103706SuccessInfo sets the title to the department name, replaces the list contents, switches
 * between the list and the empty view, and then attaches the row click handler.
 */
package com.peltemex.zmn.presentation.ui.kqgz.gongzi;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;

import butterknife.BindView;

import com.peltemex.zmn.R;
import com.peltemex.zmn.Util.UIHelper;
import com.peltemex.zmn.model.BaseList;
import com.peltemex.zmn.model.DataList;
import com.peltemex.zmn.presentation.presenter.kqgz.G103706Presenter;
import com.peltemex.zmn.presentation.presenter.kqgz.G103706PresenterImpl;
import com.peltemex.zmn.presentation.ui.base.BaseMoreTitleActivity;
import com.peltemex.zmn.presentation.ui.kqgz.gongzi.Binder.KQGZGZGZBaseTypeAdapter;
import com.peltemex.zmn.presentation.ui.kqgz.kaoqin.KQGZMorehActivity;

import java.util.ArrayList;
import java.util.List;

public class GZBaseTypeActivity extends BaseMoreTitleActivity implements G103706Presenter.G103706View {

    @BindView(R.id.lv_data)
    ListView lv_data;
    @BindView(R.id.ly_no_data)
    LinearLayout ly_no_data;

    private List<DataList> dataList;
    private KQGZGZGZBaseTypeAdapter baseTypeAdapter;
    private int deptId=0;
    private G103706Presenter g103706Presenter;

    @Override
    protected void onResume() {
        super.onResume();
        // Data is requested on every resume, so coming back from a screen opened here fetches it
        // again; the success handler replaces the list instead of appending.
        g103706Presenter.DeptBaseDataQry(deptId);
    }

    @Override
    protected void setUpView() {
        initTitle();
        showTitleLeft(true);
        showTitleMore(true);
        showTitleSearch(false);
        titleLeftFl.setOnClickListener(v -> onBackPressed());
        titleRightMoreFl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the more screen with type 7, dataId 0 and the current deptId without
                // waiting for a result; onResume reloads on return.
                Intent intent = new Intent(GZBaseTypeActivity.this, KQGZMorehActivity.class);
                intent.putExtra("type",7);
                intent.putExtra("dataId",0);
                intent.putExtra("deptId",deptId);
                startActivity(intent);
                overridePendingTransition(R.anim.bottom_in, R.anim.bottom_silent);
            }
        });


        dataList=new ArrayList<>();
        baseTypeAdapter=new KQGZGZGZBaseTypeAdapter(this,dataList);
    }

    @Override
    protected void setUpData() {
        deptId=getIntent().getIntExtra("deptId",0);
        g103706Presenter=new G103706PresenterImpl(this,this);
    }

    @Override
    public void G103706SuccessInfo(BaseList baseList) {
        setTitleContent(baseList.getDeptName());
        // Clearing before adding makes each response replace the list; a missing or empty data
        // list hides the ListView and shows the empty view instead.
        if(dataList!=null){
            dataList.clear();
        }
        if(baseList.getDataList()!=null && baseList.getDataList().size()>0){
            ly_no_data.setVisibility(View.GONE);
            lv_data.setVisibility(View.VISIBLE);
            dataList.addAll(baseList.getDataList());
            // The adapter was built on this same dataList, so notifyDataSetChanged shows the rows
            // just added.
            lv_data.setAdapter(baseTypeAdapter);
            baseTypeAdapter.notifyDataSetChanged();
        }else{
            lv_data.setVisibility(View.GONE);
            ly_no_data.setVisibility(View.VISIBLE);

        }

        event();
    }

    private void event() {
        lv_data.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view,
                                    int pos, long id) {
                // pos indexes dataList directly, matching the adapter built on it; only the row's
                // dataId and deptId are passed on.
                UIHelper.showKQGZGZBaseTypeDetails(GZBaseTypeActivity.this,dataList.get(pos).getDataId(),deptId);
            }
        });
    }

    @Override
    protected int setLayoutResourceID() {
        return R.layout.kqgz_gz_base_type_main;
    }


}
