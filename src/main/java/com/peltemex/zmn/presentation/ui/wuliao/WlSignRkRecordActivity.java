/*
 * Shows the sign-and-stock-in record for one dataId: a signature image and a supplier list in an
 * expandable list whose groups are all expanded and cannot be collapsed. setUpData reads dataId
 * and creates the presenter, setUpView prepares the list, and each onResume asks W9000032Presenter
 * again. The answer arrives in W9000032SuccessInfo, which refills supplierList in place. The
 * adapter holds that same list, so it has to be changed in place, not replaced.
 */
package com.peltemex.zmn.presentation.ui.wuliao;

import android.content.Intent;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.ImageView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.dockingexpandablelistview.CustomExpandableListView;
import com.peltemex.zmn.R;
import com.peltemex.zmn.application.AppContext;
import com.peltemex.zmn.model.BaseList;
import com.peltemex.zmn.model.TypeList;
import com.peltemex.zmn.presentation.presenter.wuliao.W9000032Presenter;
import com.peltemex.zmn.presentation.presenter.wuliao.W9000032PresenterImpl;
import com.peltemex.zmn.presentation.ui.base.BaseTitelActivity;
import com.peltemex.zmn.presentation.ui.wuliao.Binder.SignRkRecordAdapter;

import java.util.ArrayList;
import java.util.List;

// 签收入库记录
public class WlSignRkRecordActivity extends BaseTitelActivity implements W9000032Presenter.W9000032View {
    private W9000032Presenter w9000032Presenter;
    private int dataId= 0;


    @BindView(R.id.elv_shopping_car)
    CustomExpandableListView elv_shopping_car;
    private SignRkRecordAdapter gysListViewAdapter;
    /**
     * The same list given to SignRkRecordAdapter; refilling it is how new data reaches the
     * adapter.
     */
    private List<TypeList> supplierList;

    @BindView(R.id.img_sign)
    ImageView mImgSign;


    @Override
    protected int setLayoutResourceID() {
        return R.layout.wl_sign_ruk_record;
    }

    @Override
    protected void setUpView() {
        // Sets a static flag on AppContext each time the view is set up.
        AppContext.isImgResh = true;
        initTitle();
        setTitleLeftBg(false);
        showTitleLeft(true);
        setTitleContent("签收入库记录");
        titleLeftFl.setOnClickListener(view -> onBackPressed());

        initExpandableListView();
    }

    private void initExpandableListView() {
        supplierList = new ArrayList<>();
        gysListViewAdapter = new SignRkRecordAdapter(this, elv_shopping_car, supplierList);
        elv_shopping_car.setGroupIndicator(null);//去掉默认带的箭头
        elv_shopping_car.setOverScrollMode(View.OVER_SCROLL_NEVER);
        //默认效果 可滚动边沿发光 auto
        //Overscroll disabled. never
        elv_shopping_car.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
            @Override
            public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {
                return true;//拦截事件 使用view 点击效果，都不处理，一级不可展开
            }
        });
    }
    @Override
    protected void onResume() {
        super.onResume();
        w9000032Presenter.WlorderBatchRecord(dataId);
    }

    @Override
    protected void setUpData() {
        Intent intent = getIntent();
        dataId = intent.getIntExtra("dataId", 0);
        w9000032Presenter = new W9000032PresenterImpl(this, this);
    }

    @Override
    public void W9000032SuccessInfo(BaseList result) {
        // The signature image is loaded before the supplier check, so it shows even when there are
        // no suppliers.
        Glide.with(WlSignRkRecordActivity.this).load(result.getSignImg()).into(mImgSign);
        if(supplierList != null){
            supplierList.clear();
        }
        if(result.getSupplierList() != null && result.getSupplierList().size() > 0){
            elv_shopping_car.setVisibility(View.VISIBLE);
            supplierList.addAll(result.getSupplierList());
            // The adapter is set before expanding because getGroupCount reads supplierList; for
            // example, 3 suppliers expand groups 0, 1 and 2.
            elv_shopping_car.setAdapter(gysListViewAdapter);
            for (int i = 0; i < gysListViewAdapter.getGroupCount(); i++) {
                elv_shopping_car.expandGroup(i);
            }
            gysListViewAdapter.notifyDataSetChanged();
        }else{
            // With no suppliers the already cleared list is hidden, so no stale rows show.
            elv_shopping_car.setVisibility(View.GONE);
        }
    }
}
