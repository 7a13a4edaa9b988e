/*
 * Shows the details of one salary base type: the type's name and a read-only list of its entries,
 * or a placeholder when it has none. The dataId and deptId come from the launching intent in
 * setUpData, which also creates the presenter. onResume then asks that presenter for the type with
 * BaseDataDetailQry, so the screen is refreshed every time it comes back to the front.
 * G103707SuccessInfo takes the returned BaseList and refills the one list that the adapter shares.
 * The title's more button forwards both ids to KQGZMorehActivity.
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
import com.peltemex.zmn.presentation.presenter.kqgz.G103707Presenter;
import com.peltemex.zmn.presentation.presenter.kqgz.G103707PresenterImpl;
import com.peltemex.zmn.presentation.ui.base.BaseMoreTitleActivity;
import com.peltemex.zmn.presentation.ui.kqgz.gongzi.Binder.KQGZGZDetailsContentAdapter;
import com.peltemex.zmn.presentation.ui.kqgz.kaoqin.KQGZMorehActivity;

import java.util.ArrayList;
import java.util.List;

public class GZBaseTypeDetailsActivity extends BaseMoreTitleActivity implements G103707Presenter.G103707View {

    @BindView(R.id.tv_name)
    TextView tv_name;

    @BindView(R.id.lv_content)
    ListView lv_data;

    @BindView(R.id.ly_no_data)
    LinearLayout ly_no_data;

    private G103707Presenter g103707Presenter;

    private List<DataList> dataList;

    private KQGZGZDetailsContentAdapter contentAdapter;

    private int dataId = 0;
    private int deptId = 0;
    /**
     * Static handle to the open screen, set in setUpView and cleared in onDestroy.
     */
    public static GZBaseTypeDetailsActivity instance;

    @Override
    protected void onResume() {
        super.onResume();
        // This needs setUpData to have run already, since it is the only place g103707Presenter is
        // assigned; if it has not, this call throws NullPointerException.
        g103707Presenter.BaseDataDetailQry(dataId);
    }

    @Override
    protected void onDestroy() {
        // The field is cleared only while it still points at this activity, so destroying an older
        // screen does not wipe a newer one's reference.
        if (instance == this) {
            instance = null;
        }
        super.onDestroy();
    }

    @Override
    protected void setUpView() {
        instance = this;

        initTitle();
        showTitleLeft(true);
        showTitleMore(true);
        setTitleContent("");
        showTitleSearch(false);

        titleLeftFl.setOnClickListener(view -> onBackPressed());

        titleRightMoreFl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(GZBaseTypeDetailsActivity.this, KQGZMorehActivity.class);
                intent.putExtra("type", 8);
                // The ids are the ones read in setUpData, so they are 0 when the launching intent
                // did not carry them.
                intent.putExtra("dataId", dataId);
                intent.putExtra("deptId", deptId);
                startActivity(intent);
                overridePendingTransition(R.anim.bottom_in, R.anim.bottom_silent);
            }
        });

        dataList = new ArrayList<>();

        // The adapter holds this same list object, so the clear and addAll in G103707SuccessInfo
        // change what it shows; assigning a new list to dataList would leave the adapter on the
        // old one.
        contentAdapter = new KQGZGZDetailsContentAdapter(GZBaseTypeDetailsActivity.this, dataList);

    }

    @Override
    protected void setUpData() {
        Intent intent = getIntent();

        deptId = intent.getIntExtra("deptId",0);
        dataId = intent.getIntExtra("dataId",0);

        g103707Presenter = new G103707PresenterImpl(this,this);

    }

    @Override
    public void G103707SuccessInfo(BaseList baseList) {
        tv_name.setText("工资类型："+baseList.getName());

        if (dataList != null)
            dataList.clear();

        // A null or empty list, for example 0 entries, hides the ListView and shows ly_no_data,
        // while the name label is still set.
        if (baseList.getDataList() != null && baseList.getDataList().size() > 0) {
            ly_no_data.setVisibility(View.GONE);
            lv_data.setVisibility(View.VISIBLE);
            dataList.addAll(baseList.getDataList());
            // The adapter is attached here and not in setUpView, so the ListView has no adapter
            // until the first non-empty result arrives.
            lv_data.setAdapter(contentAdapter);
            contentAdapter.notifyDataSetChanged();
        }else {
            lv_data.setVisibility(View.GONE);
            ly_no_data.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected int setLayoutResourceID() {
        return R.layout.kqgz_gz_base_type_detail;
    }
}
