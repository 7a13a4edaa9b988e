/*
 * Shows the people assigned to one shift, lets the user pick one to remove after a confirmation,
 * and returns to the caller. setUpData reads the department, type, shift and date from the
 * launching intent and asks K103603Presenter for the list. K103603SuccessInfo turns each DataList
 * into a SortModel, sorts the result by pinyin, and builds the adapter, side-bar scrolling and
 * item decorations. Typing in the keyword box rebuilds the visible list from dataList through
 * filterData. A confirmed removal goes through K103604Presenter, and K103604SuccessInfo drops the
 * matching entries. dataList holds the full server list and mDateList the rows on screen.
 */
package com.peltemex.zmn.presentation.ui.kqgz.kaoqin;

import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.i100c.openlib.common.utils.ToastUtil;
import com.i100c.openlib.common.view.widget.ClearEditText;
import com.peltemex.zmn.Diy.SelfDialog;
import com.peltemex.zmn.R;
import com.peltemex.zmn.model.BaseList;
import com.peltemex.zmn.model.DataList;
import com.peltemex.zmn.presentation.presenter.kqgz.K103603Presenter;
import com.peltemex.zmn.presentation.presenter.kqgz.K103603PresenterImpl;
import com.peltemex.zmn.presentation.presenter.kqgz.K103604Presenter;
import com.peltemex.zmn.presentation.presenter.kqgz.K103604PresenterImpl;
import com.peltemex.zmn.presentation.ui.base.BaseTitelActivity;
import com.sortRecyclerview.JianSortAdapter;
import com.sortRecyclerview.PinyinComparator;
import com.sortRecyclerview.PinyinUtils;
import com.sortRecyclerview.SortModel;
import com.sortRecyclerview.TitleItemDecoration;
import com.sortRecyclerview.WaveSideBar;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 人员排班 减人页面
 */
public class KQGZPBUserDelActivity extends BaseTitelActivity implements K103603Presenter.K103603View,K103604Presenter.K103604View{

    @BindView(R.id.search_ed_keyword)
    ClearEditText mEdKeyword;
    @BindView(R.id.rv)
    RecyclerView mRecyclerView;
    @BindView(R.id.sideBar)
    WaveSideBar mSideBar;
    @BindView(R.id.tv_show_num)
    TextView tv_show_num;

    private JianSortAdapter mAdapter;
    private LinearLayoutManager manager;
    private TitleItemDecoration mDecoration;

    //人员列表
    private List<SortModel> mDateList;
    //按拼音首字母排序
    private PinyinComparator mComparator;

    /**
     * Passed to setResult as the result code in initGo; it is not used to start another screen.
     */
    private int RequestCode=22;
    private int deptId=0;
    /**
     * Starts at 1, but setUpData overwrites it with the intent extra, which falls back to 0; the
     * value is echoed back to the caller under "type".
     */
    private int type=1;
    private int shiftId=0;
    private String dateQuery="";
    private K103603Presenter k103603Presenter;



    private K103604Presenter k103604Presenter;
    private List<DataList> dataItem;
    private List<DataList> dataList;

    /**
     * Set from the third argument of onItemClick. It is used both as the id sent for removal and
     * to match getDataId() entries in K103604SuccessInfo.
     */
    private int DelId=0;

    /**
     * Returns false for every key code, so no key is reported as consumed here; for the back key,
     * initGo sets the result and finishes first.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event)
    {
        //按了返回键
        if(keyCode==KeyEvent.KEYCODE_BACK)
        {
            initGo();
        }

        return false;
    }


    @Override
    protected void setUpView() {
        initTitle();
        setTitleLeftBg(false);
        setTitleContent("减人");
        showTitleLeft(true);
        // The title's left area does the same as the back key, so both exits deliver the type
        // result.
        titleLeftFl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               initGo();
            }
        });
        initViews();
    }
    /**
     * Sends type back under "type" with result code RequestCode (22) and then closes the screen.
     */
    private void initGo(){
        Intent intent = new Intent();
        intent.putExtra("type",type);
        setResult(RequestCode,intent);
        finish();
    }
    @Override
    protected void setUpData() {
        Intent intent = getIntent();
        deptId=intent.getIntExtra("deptId",0);
        type=intent.getIntExtra("type",0);
        shiftId=intent.getIntExtra("shiftId",0);
        // getStringExtra yields null when the extra is absent, and that null is passed on to both
        // presenter calls.
        dateQuery=intent.getStringExtra("dateQuery");
        k103603Presenter=new K103603PresenterImpl(this,this);
        k103604Presenter=new K103604PresenterImpl(this,this);
        // The first query already includes the trimmed text of the keyword box.
        k103603Presenter.PaiBanUserListQry(deptId,type,shiftId,dateQuery,mEdKeyword.getText().toString().trim());
    }
    @Override
    protected int setLayoutResourceID() {
        return R.layout.kqgz_pb_user_choose;
    }
    private void initViews() {
        dataItem=new ArrayList<>();
        dataList=new ArrayList<>();
        mDateList = new ArrayList<>();
        mComparator = new PinyinComparator();

        // letter.charAt(0) is looked up as a section. A result of -1 means no row has that letter,
        // so the list stays put; otherwise the first row with that letter is pinned to the top
        // with offset 0. mAdapter is assigned only in K103603SuccessInfo.
        mSideBar.setOnTouchLetterChangeListener(new WaveSideBar.OnTouchLetterChangeListener() {
            @Override
            public void onLetterChange(String letter) {
                int position = mAdapter.getPositionForSection(letter.charAt(0));
                if (position != -1) {
                    manager.scrollToPositionWithOffset(position, 0);
                }
            }
        });

        mEdKeyword.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                //当输入框里面的值为空，更新为原来的列表，否则为过滤数据列表
                filterData(s.toString());
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    @Override
    public void K103603SuccessInfo(BaseList baseList) {
        // A null list skips all setup, so mAdapter stays null and filterData returns without doing
        // anything.
        dataList=baseList.getDataList();
        if (dataList!=null){
            mDateList = filledData(dataList);
            Collections.sort(mDateList, mComparator);
            // This count is the size of the full server list, before any filtering.
            tv_show_num.setText("已排班："+baseList.getDataList().size()+"人");
            manager = new LinearLayoutManager(this);
            manager.setOrientation(LinearLayoutManager.VERTICAL);
            mRecyclerView.setLayoutManager(manager);
            // mDateList is passed to both the adapter and TitleItemDecoration; filterData later
            // changes this same list object rather than reassigning it.
            mAdapter = new JianSortAdapter(this, mDateList);
            mRecyclerView.setAdapter(mAdapter);
            mDecoration = new TitleItemDecoration(this, mDateList);
            //如果add两个，那么按照先后顺序，依次渲染。
            mRecyclerView.addItemDecoration(mDecoration);
            // Added after the title decoration, so it is rendered after it.
            mRecyclerView.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));

            mAdapter.setOnItemClickListener(new JianSortAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(View view, String data, int p) {
                    // p is stored in DelId before the dialog opens, so the confirm handler and
                    // K103604SuccessInfo both read the value from the last row clicked.
                    DelId=p;
                    final SelfDialog selfDialog=new SelfDialog(KQGZPBUserDelActivity.this);

                    selfDialog.setTitle("确定将本人从本班次删除？");
                    selfDialog.setMessage("");

                    selfDialog.setYesOnclickListener("确定", new SelfDialog.onYesOnclickListener() {
                        @Override
                        public void onYesClick() {
                            selfDialog.dismiss();
                            // The argument order here is deptId, shiftId, type, unlike the list
                            // query, which passes deptId, type, shiftId. DelId is sent as a
                            // string, and the last argument is empty.
                            k103604Presenter.PaiBanUserChange(deptId,shiftId,type,dateQuery,String.valueOf(DelId),"");
                        }
                    });
                    selfDialog.show();
                }
            });
        }
    }

    //为RecyclerView填充数据
    private List<SortModel> filledData(List<DataList> date) {
        // Converts each DataList to a SortModel in the same order, copying the name, choose flag,
        // description and data id, then assigns a section letter.
        List<SortModel> mSortList = new ArrayList<>();

        for (int i = 0; i < date.size(); i++) {
            SortModel sortModel = new SortModel();
            sortModel.setName(date.get(i).getName());
            sortModel.setChoose(date.get(i).isChoose());
            sortModel.setDesc(date.get(i).getDesc());
            sortModel.setDataId(date.get(i).getDataId());
            //汉字转换成拼音
            String pinyin = PinyinUtils.getPingYin(date.get(i).getName());
            // Takes the first pinyin character, so the pinyin must not be empty. Example: a pinyin
            // starting "zhang" gives "Z", while one starting with "1" fails the [A-Z] test below
            // and gets "#".
            String sortString = pinyin.substring(0, 1).toUpperCase();

            // 正则表达式，判断首字母是否是英文字母
            if (sortString.matches("[A-Z]")) {
                sortModel.setLetters(sortString.toUpperCase());
            } else {
                sortModel.setLetters("#");
            }

            mSortList.add(sortModel);
        }
        return mSortList;

    }

    /**
     * 根据输入框中的值来过滤数据并更新RecyclerView
     */
    private void filterData(String filterStr) {
        // Returns before any data has loaded, because the adapter is created only after the list
        // arrives.
        if (mAdapter == null) {
            return;
        }

        List<SortModel> filterDateList = new ArrayList<>();
        // An empty box rebuilds the list from dataList. Any other input filters a list rebuilt
        // from dataList, so each keystroke starts from the full list.
        if (TextUtils.isEmpty(filterStr)) {
            filterDateList = filledData(dataList);
        } else {
            filterDateList.clear();
            for (SortModel sortModel : filledData(dataList)) {
                String name = sortModel.getName();
                // A row matches if its name contains the input, or if
                // PinyinUtils.getFirstSpell(name) starts with the input as returned, lower-cased
                // or upper-cased. Example: the input "ab" matches a first spell of "AB" through
                // the lower-cased test. The input itself is never case-changed.
                if (name.indexOf(filterStr.toString()) != -1 || PinyinUtils.getFirstSpell(name).startsWith(filterStr.toString())
                        || PinyinUtils.getFirstSpell(name).toLowerCase().startsWith(filterStr.toString()) || PinyinUtils.getFirstSpell(name).toUpperCase().startsWith(filterStr.toString())) {
                    filterDateList.add(sortModel);
                }
            }
        }

        // 根据首字母排序
        Collections.sort(filterDateList, mComparator);
        // Cleared and refilled in place instead of reassigned, so the list object given to the
        // adapter and the title decoration is the one that changes.
        mDateList.clear();
        mDateList.addAll(filterDateList);
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void K103604SuccessInfo(BaseList baseList) {
        ToastUtil.showToast(this,"操作成功","");
        // Removes dataList entries whose data id equals DelId, so a later filter rebuild no longer
        // brings the person back.
        for (int i = 0; i <dataList.size() ; i++) {
            if (DelId==dataList.get(i).getDataId()){
                dataList.remove(i);
            }
        }
        // The visible list is pruned separately because filledData built it from new SortModel
        // objects.
        for (int i = 0; i <mDateList.size() ; i++) {
            if (DelId==mDateList.get(i).getDataId()){
                mDateList.remove(i);
            }
        }
        mAdapter.notifyDataSetChanged();
        // Unlike the first count, this one uses the visible list, which is only the filtered
        // subset when a keyword is entered.
        tv_show_num.setText("已排班："+mDateList.size()+"人");
    }


}
