/*
 * Lets the user pick a location from a two-level expandable list and hands the choice back to the
 * calling screen. On setup it reads deptId from the launching intent and asks the query presenter
 * for the tree. The presenter's callback then fills dataList and shows or hides the list. Group
 * taps are handled here to expand or collapse a group and flip its arrow icon. The chosen ids and
 * names live in public static fields, which are reset on each setup and packed into the result
 * when btn_save is pressed.
 */
package com.peltemex.zmn.presentation.ui.pinzhi;

import android.content.Intent;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.dockingexpandablelistview.CustomExpandableListView;
import com.peltemex.zmn.R;
import com.peltemex.zmn.model.BaseList;
import com.peltemex.zmn.model.DataList;
import com.peltemex.zmn.presentation.presenter.pinzhi.GsJianchaAddQryPresenter;
import com.peltemex.zmn.presentation.presenter.pinzhi.GsJianchaAddQryPresenterImpl;
import com.peltemex.zmn.presentation.ui.base.BaseTitelActivity;
import com.peltemex.zmn.presentation.ui.pinzhi.Binder.GsjianchaWeizhiAdapter;

import java.util.ArrayList;
import java.util.List;

public class ChooseWeizhiActivity extends BaseTitelActivity implements GsJianchaAddQryPresenter.JcAddQryView {
    @BindView(R.id.group_tv)
    CustomExpandableListView group_tv;//显示空间


    private GsJianchaAddQryPresenter addQryPresenter;

    /**
     * Sent as the result code, and equal to the request code 101 that GsJianchaAddActivity checks
     * when it gets the result.
     */
    private int RequestCode = 101;
    private int deptId = 0;
    /**
     * Static, so every instance shares them and other classes can reach them; within this class
     * they are only reset in setUpData and read when saving.
     */
    public static int gId = 0;
    public static int ggId = 0;
    public static String gName = "";
    public static String ggName = "";

    private List<DataList> dataList;
    private GsjianchaWeizhiAdapter adapter;


    @OnClick({R.id.btn_save})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.btn_save:
                // Returns whatever the static fields hold, which is the reset zeros and empty
                // names if nothing was picked.
                Intent intent = new Intent();
                intent.putExtra("gId", gId);
                intent.putExtra("ggId", ggId);
                intent.putExtra("gName", gName);
                intent.putExtra("ggName", ggName);
                setResult(RequestCode, intent);
                finish();
                break;

        }
    }

    @Override
    protected int setLayoutResourceID() {
        return R.layout.pinzhi_jc_weizhi_choose;
    }

    @Override
    protected void setUpView() {
        initTitle();
        setTitleLeftBg(false);
        showTitleLeft(true);
        setTitleContent("选择位置");
        titleLeftFl.setOnClickListener(view -> onBackPressed());

        dataList = new ArrayList<>();
        adapter = new GsjianchaWeizhiAdapter(this, group_tv, dataList);

        //点击事件
        group_tv.setGroupIndicator(null);//隐藏父标签前的图标
        group_tv.setOverScrollMode(View.OVER_SCROLL_NEVER);//滑到顶端或者底部的时候不显示阴影
        group_tv.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {

            @Override
            public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {
                //改变图片state
                LinearLayout l1 = (LinearLayout) v;       // 取得第一层view 实际上就是linearlayout
                LinearLayout l2 = (LinearLayout) l1
                        .getChildAt(1);      // 得到LinearLayout 还是得到第二层view
                ImageView images = (ImageView) l2.getChildAt(1);      // 取得第三层 也是我们要操作的对象

                if (parent.isGroupExpanded(groupPosition)) {
                    parent.collapseGroup(groupPosition);
                    images.setImageDrawable(getResources().getDrawable(R.mipmap.n_down));
                } else {//如果是没有打开的改为打开的
                    // A group with a null child list is not expanded, yet its arrow still switches
                    // to the up icon.
                    if (dataList.get(groupPosition).getDataList() != null) {
                        parent.expandGroup(groupPosition);
                    }
                    images.setImageDrawable(getResources().getDrawable(R.mipmap.n_up));
                }
                adapter.notifyDataSetChanged();
                // Returning true consumes the click, so the list's own expand or collapse does not
                // run on top of this handling.
                return true;
            }
        });
    }


    @Override
    protected void setUpData() {
        deptId = getIntent().getIntExtra("deptId", 0);
        addQryPresenter = new GsJianchaAddQryPresenterImpl(this, this);
        addQryPresenter.JcAddQry(0, deptId);

        // Cleared so that choices left over from an earlier visit are not returned.
        ggName = "";
        gName = "";
        ggId = 0;
        gId = 0;
    }

    @Override
    public void OnJcAddQrySuccessInfo(BaseList info) {
        // Refilled in place, so the list passed to the adapter's constructor stays the object
        // being changed.
        if (dataList != null) {
            dataList.clear();
        }
        if (info.getDataList() != null && info.getDataList().size() > 0) {
            group_tv.setVisibility(View.VISIBLE);
            dataList.addAll(info.getDataList());
            group_tv.setAdapter(adapter);
            for (int i = 0; i < adapter.getGroupCount(); i++) {

            }
            adapter.notifyDataSetChanged();
        } else {
            group_tv.setVisibility(View.GONE);
        }

    }
}
