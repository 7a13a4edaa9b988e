/*
 * Lets the user pick one or more categories from a server-loaded list and returns the selection to
 * the calling screen. setUpData reads any earlier selection from the "typeItem" extra and asks the
 * presenter for the list. B700010SuccessInfo marks the matching entries, copies them into
 * pinyin-sorted SortModel rows and builds the RecyclerView. Every choice is kept twice, in
 * typeList and in the sorted mDateList, and each toggle updates both. The save button returns the
 * chosen TypeList objects under "typeItem" with result code 55 and closes the screen.
 */
package com.peltemex.zmn.presentation.ui.baobiao.wuliao;

import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.peltemex.zmn.R;
import com.peltemex.zmn.model.BaseList;
import com.peltemex.zmn.model.TypeList;
import com.peltemex.zmn.presentation.presenter.baobiao.B700010Presenter;
import com.peltemex.zmn.presentation.presenter.baobiao.B700010PresenterImpl;
import com.peltemex.zmn.presentation.ui.base.BaseTitelActivity;
import com.sortRecyclerview.PaetakeSortAdapter;
import com.sortRecyclerview.PinyinComparator;
import com.sortRecyclerview.PinyinUtils;
import com.sortRecyclerview.SortModel;
import com.sortRecyclerview.TitleItemDecoration;
import com.sortRecyclerview.WaveSideBar;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class BBTypeChooseActivity extends BaseTitelActivity implements B700010Presenter.B700010View {
    @BindView(R.id.tv_show_num)
    TextView tv_show_num;
    @BindView(R.id.rv)
    RecyclerView mRecyclerView;
    @BindView(R.id.sideBar)
    WaveSideBar mSideBar;
    @BindView(R.id.img_choose_status)
    ImageView img_choose_status;
    private PaetakeSortAdapter mAdapter;
    private LinearLayoutManager manager ;
    /**
     * Sorted row models given to the adapter. Each is a separate copy built from typeList by
     * filledData, so its choose flag has to be changed together with the matching TypeList.
     */
    private List<SortModel> mDateList;
    private TitleItemDecoration mDecoration;
    private PinyinComparator mComparator;
    private B700010Presenter b700010Presenter;
    /**
     * Selected entries. On entry this is the caller's earlier choice, which B700010SuccessInfo
     * uses to pre-mark rows; on save it is rebuilt from typeList and returned.
     */
    private List<TypeList> typeItem;
    /**
     * Entries as delivered by the presenter; counts and the returned selection are always computed
     * from this list, not from mDateList.
     */
    private List<TypeList> typeList;
    /**
     * Passed to setResult as the result code, not used as a request code here, so the caller has
     * to check for 55.
     */
    private int RequestCode3 = 55;
    /**
     * True when every entry is chosen; the select-all button flips it, and the icon and all flags
     * follow the new value.
     */
    private boolean isAll = false;

    @OnClick({R.id.btn_all_choose, R.id.btn_staff_save})
    public void onViewClick(View v) {
        switch (v.getId()) {
            case R.id.btn_all_choose:
                // Before the first successful load there is no adapter, so the button does
                // nothing.
                if (mAdapter == null || typeList == null) {
                    break;
                }
                if (isAll) {
                    //全选状态
                    Glide.with(this).load(R.mipmap.kqgz_user_n).into(img_choose_status);
                    isAll = false;
                }else {
                    Glide.with(this).load(R.mipmap.kqgz_user_k_y).into(img_choose_status);
                    isAll = true;
                }

                // Sets both copies of every row, then recounts from typeList, so the "已选：N个"
                // (selected: N) label reads either the full size or 0.
                for (int i =0; i < typeList.size(); i++) {
                    typeList.get(i).setChoose(isAll);
                }
                for (int i =0; i < mDateList.size(); i++) {
                    mDateList.get(i).setChoose(isAll);
                }

                int checkNums = 0;
                for (int j = 0; j < typeList.size(); j++) {
                    if (typeList.get(j).isChoose()) {
                        checkNums++;
                    }
                }
                tv_show_num.setText("已选："+checkNums+"个");

                // Redraws every row so the bulk change shows.
                mAdapter.notifyDataSetChanged();

                break;
            case R.id.btn_staff_save:

                initGo();

                break;
        }

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Every key returns false, so the event is reported as unhandled even after finish().
        if (keyCode == KeyEvent.KEYCODE_BACK) {//点击了返回键
            finish();
        }
        return false;
    }

    @Override
    protected int setLayoutResourceID() {
        return R.layout.bb_partake_choose;
    }

    @Override
    protected void setUpView() {
        initTitle();
        setTitleLeftBg(false);
        setTitleContent("选择一类");
        showTitleLeft(true);
        titleLeftFl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        initViews();
    }

    /**
     * Collects the chosen TypeList objects in typeList order into typeItem, reusing the list if
     * one exists, then returns them in the "typeItem" extra and closes. With nothing chosen, the
     * caller still gets result 55 with an empty list.
     */
    private void initGo(){
        if (typeItem != null) {
            typeItem.clear();
        } else {
            typeItem = new ArrayList<>();
        }
        for (int i =0; i < typeList.size(); i++) {
            if (typeList.get(i).isChoose()){
                typeItem.add(typeList.get(i));
            }
        }

        Intent mIntent = new Intent();
        mIntent.putExtra("typeItem", (Serializable) typeItem);
        setResult(RequestCode3, mIntent);
        finish();
    }

    @Override
    protected void setUpData() {
        // Earlier selection passed in by the caller, used to pre-mark rows once the list has
        // loaded.
        typeItem = (List<TypeList>) getIntent().getSerializableExtra("typeItem");
        b700010Presenter = new B700010PresenterImpl(this, this);
        getData();
    }

    /**
     * The presenter answers through B700010SuccessInfo, which builds the list; until then mAdapter
     * and manager stay null.
     */
    private void getData() {
        b700010Presenter.OrgAndDeptListQry();
    }

    // 初始化列表数据和字母索引栏
    private void initViews() {
        // Starts every list empty so the click handlers and initGo have non-null lists before any
        // data arrives.
        typeItem = new ArrayList<>();
        typeList = new ArrayList<>();
        mDateList = new ArrayList<>();
        mComparator = new PinyinComparator();
        mSideBar.setOnTouchLetterChangeListener(new WaveSideBar.OnTouchLetterChangeListener() {
            @Override
            public void onLetterChange(String letter) {
                if (mAdapter == null || manager == null) {
                    return;
                }
                // getPositionForSection maps the letter's first char to the position of the first
                // row in that section. A result of -1 means no row has that letter, so the list
                // stays where it is; offset 0 puts the found row at the top.
                int position = mAdapter.getPositionForSection(letter.charAt(0));
                if (position != -1) {
                    manager.scrollToPositionWithOffset(position, 0);
                }
            }
        });
    }

    @Override
    public void B700010SuccessInfo(BaseList result) {
        if (result.getTypeList() != null) {
            // The field is reassigned, so initGo and the click handlers work on the newly loaded
            // objects.
            typeList = result.getTypeList();

            // With a prior selection, all flags are cleared and then set for each entry whose
            // dataId equals any id in typeItem. For example, loaded ids 1, 2, 3 and typeItem ids
            // 2, 9 leave only 2 chosen, and 9 is dropped. If typeItem is null, the flags sent by
            // the server stay as they are.
            if (typeItem != null) {
                for (int i =0; i < typeList.size(); i++) {
                    typeList.get(i).setChoose(false);
                }
                for (int i =0; i < typeList.size(); i++) {
                    for (int j =0; j < typeItem.size(); j++) {
                        if (typeList.get(i).getDataId() == typeItem.get(j).getDataId()) {
                            typeList.get(i).setChoose(true);
                        }
                    }
                }
            }

            int checkNums = 0;
            for (int j = 0; j < typeList.size(); j++) {
                if (typeList.get(j).isChoose()) {
                    checkNums++;
                }
            }
            // An empty list gives 0 == 0 and so counts as all chosen.
            if (checkNums == typeList.size()) {
                //全选状态
                Glide.with(this).load(R.mipmap.kqgz_user_k_y).into(img_choose_status);
                isAll = true;
            }else {
                Glide.with(this).load(R.mipmap.kqgz_user_n).into(img_choose_status);
                isAll = false;
            }
            tv_show_num.setText("已选："+checkNums+"个");

            // Runs after the flags are settled so the sorted copies start with the same choices;
            // PinyinComparator orders the rows by section letter.
            mDateList = filledData(typeList);
            Collections.sort(mDateList, mComparator);
            manager = new LinearLayoutManager(this);
            manager.setOrientation(LinearLayoutManager.VERTICAL);
            mRecyclerView.setLayoutManager(manager);
            mAdapter = new PaetakeSortAdapter(this, mDateList);
            mRecyclerView.setAdapter(mAdapter);
            mDecoration = new TitleItemDecoration(this, mDateList);
            mRecyclerView.addItemDecoration(mDecoration);
            mRecyclerView.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
            mAdapter.setOnItemClickListener(new PaetakeSortAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(View view, String name, int dataId) {
                    // The click reports a dataId, so that id is toggled in both lists; two entries
                    // sharing a dataId would both flip. The count then decides the select-all
                    // icon, for example 3 chosen out of 3 sets isAll.
                    for (int j =0;j<typeList.size(); j++) {
                        if (dataId == typeList.get(j).getDataId()) {
                            if (typeList.get(j).isChoose()){
                                typeList.get(j).setChoose(false);
                            }else {
                                typeList.get(j).setChoose(true);
                            }
                        }
                    }
                    for (int j =0;j<mDateList.size(); j++) {
                        if (dataId == mDateList.get(j).getDataId()) {
                            if (mDateList.get(j).isChoose()){
                                mDateList.get(j).setChoose(false);
                            }else {
                                mDateList.get(j).setChoose(true);
                            }
                        }
                    }

                    int checkNums = 0;
                    for (int j = 0; j < typeList.size(); j++) {
                        if (typeList.get(j).isChoose()) {
                            checkNums++;
                        }
                    }
                    if (checkNums == typeList.size()) {
                        //全选状态
                        Glide.with(BBTypeChooseActivity.this).load(R.mipmap.kqgz_user_k_y).into(img_choose_status);
                        isAll = true;
                    }else {
                        Glide.with(BBTypeChooseActivity.this).load(R.mipmap.kqgz_user_n).into(img_choose_status);
                        isAll = false;
                    }
                    tv_show_num.setText("已选："+checkNums+"个");

                    mAdapter.notifyDataSetChanged();

                }
            });
        }
    }

    /**
     * Builds one SortModel per entry in the same order, copying name, choose, dataId and
     * isChecked, and gives each row a section letter taken from the pinyin of its name.
     */
    private List<SortModel> filledData(List<TypeList> data) {
        List<SortModel> mSortList = new ArrayList<>();
        for (int i = 0; i < data.size(); i++) {
            SortModel sortModel = new SortModel();
            sortModel.setName(data.get(i).getName());
            sortModel.setChoose(data.get(i).isChoose());
            sortModel.setDataId(data.get(i).getDataId());
            sortModel.setIsChecked(data.get(i).getIsChecked());
            // 汉字转换成拼音
            String pinyin = PinyinUtils.getPingYin(data.get(i).getName());
            // 取拼音的第一个字母
            String firstLetter = pinyin.substring(0, 1).toUpperCase();
            // 正则表达式，判断首字母是否是英文字母
            if (firstLetter.matches("[A-Z]")) {
                sortModel.setLetters(firstLetter.toUpperCase());
            } else {
                // Any first character outside A-Z after upper-casing, such as a digit, files the
                // row under "#".
                sortModel.setLetters("#");
            }
            mSortList.add(sortModel);
        }
        return mSortList;

    }
}
