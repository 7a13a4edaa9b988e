/*
 * Shows a grid of menu entries that CountPresenter supplies, and opens the matching screen when an
 * entry is tapped. setUpView creates the empty menuList and an adapter over it. setUpData creates
 * the presenter and the grid's click listener, and each onResume asks the presenter again.
 * CountSuccessInfo refills the one shared menuList in place, so the adapter and the click listener
 * both read the latest entries.
 */
package com.peltemex.zmn.presentation.ui.Shenhe;

import android.view.View;
import android.widget.AdapterView;

import butterknife.BindView;

import com.i100c.openlib.common.utils.ToastUtil;
import com.peltemex.zmn.Diy.MyGridView;
import com.peltemex.zmn.R;
import com.peltemex.zmn.Util.UIHelper;
import com.peltemex.zmn.model.BaseList;
import com.peltemex.zmn.model.MenuList;
import com.peltemex.zmn.presentation.presenter.shenhe.CountPresenter;
import com.peltemex.zmn.presentation.presenter.shenhe.CountPresenterImpl;
import com.peltemex.zmn.presentation.ui.Shenhe.Binder.ShenheMainAdapter;
import com.peltemex.zmn.presentation.ui.base.BaseTitelActivity;

import java.util.ArrayList;
import java.util.List;

public class ShenheMainActivity extends BaseTitelActivity implements CountPresenter.CountView {

    @BindView(R.id.f_1_gv)
    MyGridView mGV;
    private ShenheMainAdapter mAdapter;
    private CountPresenter countPresenter;
    private List<MenuList> menuList;

    @Override
    protected void onResume() {
        super.onResume();
        // This runs every time the screen returns, so the menu is refreshed. It needs
        // countPresenter to have been set by setUpData first.
        countPresenter.ExamineCountQry();
    }

    @Override
    protected int setLayoutResourceID() {
        return R.layout.activity_shenhe_index;
    }

    @Override
    protected void setUpView() {
        initTitle();
        setTitleLeftBg(false);
        showTitleLeft(true);
        setTitleContent("审核");
        titleLeftFl.setOnClickListener(v -> onBackPressed());
        // The list is created once and is afterwards only cleared and refilled, never replaced,
        // because both the adapter and the click listener use this field.
        menuList = new ArrayList<>();
        mAdapter = new ShenheMainAdapter(ShenheMainActivity.this, menuList);
    }

    @Override
    protected void setUpData() {
        countPresenter = new CountPresenterImpl(this, this);
        initClick();
    }

    private void initClick() {
        mGV.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // An entry with isOpen 0 only shows its hint. Any other isOpen value is routed by
                // dataId, and a dataId outside 63 to 73 does nothing. For example, dataId 72 calls
                // showJiediao with 0 and dataId 73 calls it with 1.
                if (menuList.get(position).getIsOpen() == 0){ //未开启显示提示
                    ToastUtil.showToast(ShenheMainActivity.this, menuList.get(position).getHint(), "");
                }else if (menuList.get(position).getDataId() == 63){ //人事
                    UIHelper.showRenshi(ShenheMainActivity.this);
                }else if (menuList.get(position).getDataId() == 64){ //请假
                    UIHelper.showQingjia(ShenheMainActivity.this);
                }else if (menuList.get(position).getDataId() == 65){ //补卡
                    UIHelper.showBuKa(ShenheMainActivity.this);
                }else if (menuList.get(position).getDataId() == 66){
                    UIHelper.showKQGZExamine(ShenheMainActivity.this);
                }else if (menuList.get(position).getDataId() == 67){ //考勤工资
                    UIHelper.showKaoQinGongziExamine(ShenheMainActivity.this);
                }else if (menuList.get(position).getDataId() == 68){ //报销
                    UIHelper.showBaoXiao(ShenheMainActivity.this);
                }else if (menuList.get(position).getDataId() == 69){
                    UIHelper.showWl(ShenheMainActivity.this);
                }else if (menuList.get(position).getDataId() == 70){ //设备维修
                    UIHelper.showShebeiWx(ShenheMainActivity.this);
                }else if (menuList.get(position).getDataId() == 71){
                    UIHelper.showQP(ShenheMainActivity.this);
                }else if (menuList.get(position).getDataId() == 72){
                    UIHelper.showJiediao(ShenheMainActivity.this,0);
                }else if (menuList.get(position).getDataId() == 73){
                    UIHelper.showJiediao(ShenheMainActivity.this,1);
                }
            }
        });
    }

    /**
     * The old entries are cleared and the grid redrawn first, so a reply with a null or empty list
     * leaves an empty grid. The adapter is attached again only when the reply has at least one
     * entry.
     */
    @Override
    public void CountSuccessInfo(BaseList list) {
        if (menuList != null){
            menuList.clear();
            mAdapter.notifyDataSetChanged();
        }
        if (list.getShenheList()!=null && list.getShenheList().size() > 0){
            menuList.addAll(list.getShenheList());
            mGV.setAdapter(mAdapter);
            mAdapter.notifyDataSetChanged();
        }
    }

}
