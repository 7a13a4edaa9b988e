/*
 * Shows a menu list in a fragment. setUpView creates an empty backing list and its ThreeLvAdapter,
 * and setUpData creates a B000019PresenterImpl and asks it for the menu. The presenter reports
 * back through onB000019Success, which refills the same list object the adapter holds and then
 * shows either the list or the ly_no_power panel.
 */
package com.peltemex.zmn.presentation.ui.mainFragment;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.i100c.openlib.common.base.fragments.BaseFragment;
import com.peltemex.zmn.Diy.ListView4ScrollView;
import com.peltemex.zmn.R;
import com.peltemex.zmn.model.BaseList;
import com.peltemex.zmn.model.DataList;
import com.peltemex.zmn.presentation.presenter.mainFragment.B000019Presenter;
import com.peltemex.zmn.presentation.presenter.mainFragment.B000019PresenterImpl;
import com.peltemex.zmn.presentation.ui.mainFragment.Binder.ThreeLvAdapter;

import java.util.ArrayList;
import java.util.List;

public class FragmentThree extends BaseFragment implements B000019Presenter.B000019View{

    @BindView(R.id.lv_menu)
    ListView4ScrollView lv_menu;
    @BindView(R.id.ly_no_power)
    LinearLayout mNoData;

    private B000019Presenter b000019Presenter;

    private ThreeLvAdapter threeLvAdapter;
    /**
     * Shared with threeLvAdapter, so rows change by mutating this list rather than replacing it.
     */
    private List<DataList> baobiaoList;


    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
    }

    @Override
    protected int setLayoutResourceID() {
        return R.layout.main_fragment_three;
    }

    @Override
    protected void setUpView() {

        baobiaoList = new ArrayList<>();
        threeLvAdapter = new ThreeLvAdapter(mContext,baobiaoList);
    }

    @Override
    protected void setUpData() {

        b000019Presenter = new B000019PresenterImpl(getActivity(),this);
        b000019Presenter.ReportMenuList();

    }

    @Override
    public void onB000019Success(BaseList baseList) {

        // The list is null only before setUpView. Clearing it first makes each response replace
        // the rows instead of appending to them.
        if (baobiaoList != null){
            baobiaoList.clear();
        }
        // A null or empty dataList hides the list and shows the no-power panel; the old rows are
        // already cleared at this point.
        if (baseList.getDataList() != null && baseList.getDataList().size() > 0){

            lv_menu.setVisibility(View.VISIBLE);
            mNoData.setVisibility(View.GONE);
            baobiaoList.addAll(baseList.getDataList());
            // The adapter is attached here rather than in setUpView, so the list view has no
            // adapter until a non-empty response arrives.
            lv_menu.setAdapter(threeLvAdapter);
            threeLvAdapter.notifyDataSetChanged();

        }else {
            lv_menu.setVisibility(View.GONE);
            mNoData.setVisibility(View.VISIBLE);
        }


    }
}
