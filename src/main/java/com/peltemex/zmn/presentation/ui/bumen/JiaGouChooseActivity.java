/*
 * Loads the organisation and department tree through a presenter and shows it in lv_data2, while a
 * flat list of the nodes marked as departments backs a keyword search shown in lv_data1. A text
 * watcher filters that flat list by substring and switches which of the two lists is visible.
 * Cancel, confirm and the title back button all close the screen, and only confirm leaves
 * AppContext.isChooseDesc set to true. setUpView creates both adapters over the field lists, and
 * setUpData starts the request and attaches the watcher; results are then copied into those same
 * lists.
 */
package com.peltemex.zmn.presentation.ui.bumen;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.OnClick;

import com.i100c.openlib.common.view.widget.ClearEditText;
import com.peltemex.zmn.R;
import com.peltemex.zmn.application.AppContext;
import com.peltemex.zmn.model.BaseList;
import com.peltemex.zmn.model.DataList;
import com.peltemex.zmn.presentation.presenter.baobiao.B700010Presenter;
import com.peltemex.zmn.presentation.presenter.baobiao.B700010PresenterImpl;
import com.peltemex.zmn.presentation.ui.base.BaseTitelActivity;
import com.peltemex.zmn.presentation.ui.bumen.Binder.JiaGouChooseAdapter;
import com.peltemex.zmn.presentation.ui.bumen.Binder.JiaGouSearchAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 架构选择
 */

public class JiaGouChooseActivity extends BaseTitelActivity implements B700010Presenter.B700010View {

    private B700010Presenter b700010Presenter;

    @BindView(R.id.lv_data1)
    ListView lv_data1;
    @BindView(R.id.lv_data2)
    ListView lv_data2;
    private List<DataList> dataItem;
    private JiaGouSearchAdapter chooseAdapter1; //搜索结果列表
    /**
     * Static so updateAdapter can reach it; it refers to the adapter of the most recently set-up
     * screen, and is cleared when that screen is destroyed.
     */
    private static JiaGouChooseAdapter chooseAdapter2;
    private JiaGouChooseAdapter ownChooseAdapter2;
    @BindView(R.id.ly_no_data)
    LinearLayout ly_no_data;
    /**
     * Filled by getDnameList with every department node found in the tree, whatever its depth.
     */
    private List<DataList> searchData = new ArrayList<>();   //所有的子列表
    /**
     * The list that chooseAdapter1 wraps, so it is cleared and refilled in place rather than
     * replaced.
     */
    private List<DataList> searchDataList = new ArrayList<>();  //搜索值结果
    /**
     * Holds only the top-level nodes; the tree adapter works from these.
     */
    private List<DataList> dataList = new ArrayList<>();  //数据选择

    @BindView(R.id.search_ed_keyword)
    ClearEditText mKeyword;

    @Override
    public int setLayoutResourceID() {
        return R.layout.bm_dept_choose;
    }

    @OnClick({R.id.btn_cancel, R.id.btn_sure})
    public void onViewClick(View view) {
        // Both buttons close the screen the same way; the only difference is the flag value left
        // in AppContext.
        switch (view.getId()){
            case R.id.btn_cancel:  //取消
                AppContext.isChooseDesc = false;
                initGo();
                break;
            case R.id.btn_sure:  //确定
                AppContext.isChooseDesc = true;
                initGo();
                break;
        }
    }

    TextWatcher mTextWatcher = new TextWatcher() {
        private int n = 0;

        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void afterTextChanged(Editable editable) {
            // n is the untrimmed length, so typing two spaces gives n = 2 while the keyword trims
            // to "", which every name contains, and lv_data1 then shows all departments.
            n = editable.length();
            List<DataList> matches = new ArrayList<>(); //搜索匹配结果
            String keyword = mKeyword.getText().toString().trim();
            //匹配
            if(searchData.size()>0){
                for(int i=0;i<searchData.size();i++){
                    DataList item=searchData.get(i);
                    // The match is a case-sensitive substring test: keyword "ab" matches the name
                    // "xaby" but not "xAby".
                    if(item.getName().contains(keyword)){
                        matches.add(item);
                    }
                }
            }
            if(searchDataList!=null)searchDataList.clear();
            if (n > 0) {// 输入框有数据
                searchDataList.addAll(matches);
                lv_data1.setVisibility(View.VISIBLE);
                lv_data2.setVisibility(View.GONE);
            } else {  //无数据
                searchDataList.addAll(searchData);
                lv_data1.setVisibility(View.GONE);
                lv_data2.setVisibility(View.VISIBLE);
            }
            lv_data1.setAdapter(chooseAdapter1);
            chooseAdapter1.notifyDataSetChanged();
        }
    };

    private void initClick() {
        mKeyword.addTextChangedListener(mTextWatcher);
    }

    @Override
    protected void setUpView() {
        initTitle();
        setTitleLeftBg(true);
        showTitleLeft(true);
        setTitleContent("搜索");
        titleLeftFl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Back from the title bar behaves like cancel.
                AppContext.isChooseDesc=false;
                initGo();
            }
        });
        // Both adapters start empty and show data only once the success callback fills their
        // lists.
        chooseAdapter1 = new JiaGouSearchAdapter(this,searchDataList);
        chooseAdapter2 = new JiaGouChooseAdapter(this,dataList);
        ownChooseAdapter2 = chooseAdapter2;
    }

    @Override
    protected void onDestroy() {
        // The static adapter is cleared only if a newer screen has not already replaced it.
        if (chooseAdapter2 == ownChooseAdapter2) chooseAdapter2 = null;
        super.onDestroy();
    }

    private void initGo() {
      finish();

    }

    @Override
    protected void setUpData() {
        //初始化
        b700010Presenter = new B700010PresenterImpl(this, this);
        b700010Presenter.OrgAndDeptListQry(1);
        // Reset here, so the flag reads true only after confirm is pressed on this screen.
        AppContext.isChooseDesc = false;
        //初始化事件
        initClick();
    }

    /**
     * Walks the tree depth-first: a node with isDept 1 is collected and its children are not
     * visited, while any other node is searched through its children. For example, a root A
     * (isDept 0) with children B (isDept 1) and C (isDept 0, with child D isDept 1) yields B and
     * D.
     */
    public void getDnameList(DataList node) {   //最后一层list
        if (node.getIsDept() == 1) {
            searchData.add(node);
        } else {
            if (node.getDataList() != null && node.getDataList().size() > 0) {
                for (int i = 0; i < node.getDataList().size(); i++) {
                    getDnameList(node.getDataList().get(i));
                }
            }
        }
    }

    @Override
    public void B700010SuccessInfo(BaseList baseList) {
        // searchData is not cleared here, unlike the two display lists.
        if (dataList != null) dataList.clear();
        if (searchDataList != null) searchDataList.clear();
        if (baseList.getDataList() != null && baseList.getDataList().size() > 0) {
            ly_no_data.setVisibility(View.GONE);
            for (int i = 0; i < baseList.getDataList().size(); i++) {
                getDnameList(baseList.getDataList().get(i));
            }
            // The search list stays hidden until a keyword is typed, even though it is filled
            // below.
            lv_data1.setVisibility(View.GONE);
            if (searchData.size() > 0) {
                searchDataList.addAll(searchData);
                lv_data1.setAdapter(chooseAdapter1);
                chooseAdapter1.notifyDataSetChanged();
            }
            dataList.addAll(baseList.getDataList());
            lv_data2.setVisibility(View.VISIBLE);
            lv_data2.setAdapter(chooseAdapter2);
            chooseAdapter2.notifyDataSetChanged();
        } else {
            // An empty or missing result hides both lists and shows the no-data layout.
            lv_data1.setVisibility(View.GONE);
            lv_data2.setVisibility(View.GONE);
            ly_no_data.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 更新View
     */
    public static void updateAdapter() {
        // Does nothing unless a live screen has run setUpView, since the adapter is created there.
        if (chooseAdapter2 != null) chooseAdapter2.notifyDataSetInvalidated();
    }

}
