/*
 * Shows two grids of menu entries fetched through the K000018 presenter and opens a follow-up
 * screen when an enabled entry is tapped. setUpView creates both backing lists and their adapters,
 * and setUpData reads deptId from the launching intent and starts the request. The presenter
 * answers through K000018SuccessInfo, which refills both lists, stores yearMonth and tips, and
 * only then attaches the click handlers in event. The handlers pass deptId, and for some entries
 * yearMonth and tips, to UIHelper, so they rely on the success callback having run first.
 */
package com.peltemex.zmn.presentation.ui.kqgz;

import android.view.View;
import android.widget.AdapterView;

import butterknife.BindView;

import com.peltemex.zmn.Diy.MyGridView;
import com.peltemex.zmn.R;
import com.peltemex.zmn.Util.UIHelper;
import com.peltemex.zmn.model.BaseList;
import com.peltemex.zmn.model.MenuList;
import com.peltemex.zmn.presentation.presenter.kqgz.K000018Presenter;
import com.peltemex.zmn.presentation.presenter.kqgz.K000018PresenterImpl;
import com.peltemex.zmn.presentation.ui.base.BaseTitelActivity;
import com.peltemex.zmn.presentation.ui.kqgz.kaoqin.Binder.KQGZGvAdapter;

import java.util.ArrayList;
import java.util.List;

public class KQGZMainActivity extends BaseTitelActivity implements K000018Presenter.K000018View {

    private List<MenuList> menuList1,menuList2;
    /**
     * Department id read from the launching intent in setUpData and forwarded unchanged to every
     * screen opened from either grid.
     */
    private int deptId=0;
    private KQGZGvAdapter gvAdapter1,gvAdapter2;
    private K000018Presenter k000018Presenter;

    @BindView(R.id.kqgz_gv1)
    MyGridView kqgz_gv1;
    @BindView(R.id.kqgz_gv2)
    MyGridView kqgz_gv2;

    /**
     * Both are filled from the response in K000018SuccessInfo; yearMonth is passed on by the
     * dataId 3 and 6 entries, tips only by dataId 3.
     */
    private String yearMonth="";
    private String tips = "";


    @Override
    protected void setUpView() {
        initTitle();
        setTitleLeftBg(false);
        showTitleLeft(true);
        setTitleContent("考勤与工资");
        titleLeftFl.setOnClickListener(v -> onBackPressed());

        // The lists are created before any data arrives so the success callback can clear and
        // refill the same list objects that were handed to the adapters.
        menuList1=new ArrayList<>();
        gvAdapter1=new KQGZGvAdapter(this,menuList1);
        menuList2=new ArrayList<>();
        gvAdapter2=new KQGZGvAdapter(this,menuList2);
    }

    @Override
    protected void setUpData() {
        deptId=getIntent().getIntExtra("deptId",0);
        // The menu request starts as soon as the presenter exists, and its result arrives in
        // K000018SuccessInfo.
        k000018Presenter=new K000018PresenterImpl(this,this);
        k000018Presenter.GongziMenuList();
    }

    @Override
    protected int setLayoutResourceID() {
        return R.layout.kqgz_main;
    }


    @Override
    public void K000018SuccessInfo(BaseList baseList) {
        // Clearing first means a repeated callback replaces the entries instead of appending to
        // them.
        if(menuList1!=null){
            menuList1.clear();
        }
        List<MenuList> menuLists=baseList.getMenuList();
        // Grid 1 is hidden when the response has no menu list or an empty one; otherwise entries
        // whose dataId is above 6 are dropped, e.g. ids 1, 2 and 7 give a grid of two.
        if(menuLists!=null && menuLists.size()>0){
            kqgz_gv1.setVisibility(View.VISIBLE);
            for (int i = 0; i < menuLists.size(); i++) {
                MenuList menuList=menuLists.get(i);
                if(menuList.getDataId()>6){
                    continue;
                }
                menuList1.add(menuList);
            }
            kqgz_gv1.setAdapter(gvAdapter1);
            gvAdapter1.notifyDataSetChanged();
        }else{
            kqgz_gv1.setVisibility(View.GONE);
        }

        if(menuList2!=null){
            menuList2.clear();
        }
        // The second grid is built the same way from the OA list, with the same dataId cap of 6.
        List<MenuList> menuLists2=baseList.getOaList();
        if(menuLists2!=null && menuLists2.size()>0){
            kqgz_gv2.setVisibility(View.VISIBLE);
            for (int i = 0; i < menuLists2.size(); i++) {
                MenuList menuList=menuLists2.get(i);
                if(menuList.getDataId()>6){
                    continue;
                }
                menuList2.add(menuList);
            }
            kqgz_gv2.setAdapter(gvAdapter2);
            gvAdapter2.notifyDataSetChanged();
        }else{
            kqgz_gv2.setVisibility(View.GONE);
        }

        yearMonth=baseList.getYearMonth();
        tips=baseList.getTips();


        // Listeners are attached after every response; setting them again replaces the previous
        // ones.
        event();
    }

    private void event() {
        kqgz_gv1.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view,
                                    int pos, long id) {
                // pos indexes menuList1 directly, which matches the grid because gvAdapter1 was
                // built on this list; entries with isOpen 0 do nothing, and of the open ones only
                // dataId 1 and 2 lead anywhere.
                if(menuList1.get(pos).getIsOpen()!=0){
                    if(menuList1.get(pos).getDataId()==1){
                        UIHelper.showKQB(KQGZMainActivity.this,deptId);

                    }
                    if(menuList1.get(pos).getDataId()==2){
                        UIHelper.showGps4(KQGZMainActivity.this,deptId,1);

                    }
                }


            }
        });
        kqgz_gv2.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view,
                                    int pos, long id) {
                // Only dataId 3 to 6 navigate from the second grid, using the yearMonth and tips
                // from the last response.
                if(menuList2.get(pos).getIsOpen()!=0){
                    if(menuList2.get(pos).getDataId()==3){
                        UIHelper.showKQGZGZ(KQGZMainActivity.this,deptId,yearMonth,tips);
                    }
                    if(menuList2.get(pos).getDataId()==4){
                        UIHelper.showKQGZGZBaseMain(KQGZMainActivity.this,deptId);
                    }
                    if(menuList2.get(pos).getDataId()==5){
                        UIHelper.showKQGZGZBaseType(KQGZMainActivity.this,deptId);
                    }
                    if(menuList2.get(pos).getDataId()==6){
                        UIHelper.showKQLSGGZGZBaseType(KQGZMainActivity.this,deptId,yearMonth);
                    }

                }


            }
        });
    }

}
