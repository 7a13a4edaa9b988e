/*
 * Builds a searchable, letter-indexed people list from one presenter response and tracks which
 * people are chosen. Choice flags live in two lists that must stay in step: dataList holds every
 * person from the response and drives the count and the saved result, while mDateList holds the
 * SortModel rows drawn by the adapter and title decoration, rebuilt from dataList by filterData.
 * setUpData reads the extras and starts the query, K103603SuccessInfo fills dataList, marks
 * earlier choices and calls filterData, and each tap, select-all or keystroke then updates the
 * flags or rows and redraws.
 */
package com.peltemex.zmn.presentation.ui.kqgz.kaoqin;

import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.i100c.openlib.common.view.widget.ClearEditText;
import com.peltemex.zmn.R;
import com.peltemex.zmn.model.BaseList;
import com.peltemex.zmn.model.DataList;
import com.peltemex.zmn.presentation.presenter.kqgz.K103603Presenter;
import com.peltemex.zmn.presentation.presenter.kqgz.K103603PresenterImpl;
import com.peltemex.zmn.presentation.ui.base.BaseTitelActivity;
import com.sortRecyclerview.PinyinComparator;
import com.sortRecyclerview.PinyinUtils;
import com.sortRecyclerview.SortAdapter;
import com.sortRecyclerview.SortModel;
import com.sortRecyclerview.TitleItemDecoration;
import com.sortRecyclerview.WaveSideBar;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 人员排班 加人: chooses people for a shift from K103603 (paiBanUserListQry with the caller's type 1).
 * People passed in "dataItem" come back chosen. Save returns the chosen people as "dataItem" with
 * type 1 under result code 22; back returns nothing.
 */
public class KQGZPBUserChooseActivity extends BaseTitelActivity implements K103603Presenter.K103603View {

    @BindView(R.id.search_ed_keyword)
    ClearEditText mEdKeyword;
    @BindView(R.id.tv_show_num)
    TextView tv_show_num;
    @BindView(R.id.rv)
    RecyclerView mRecyclerView;
    @BindView(R.id.sideBar)
    WaveSideBar mSideBar;
    @BindView(R.id.img_choose_status)
    ImageView img_choose_status;

    /**
     * Passed to setResult as the result code; nothing is started with it.
     */
    private int RequestCode = 22;
    private int deptId = 0;
    private int type = 0;
    private int shiftId = 0;
    private String dateQuery = "";
    /**
     * State of the select-all button only; it flips on every tap and is not recomputed from
     * individual choices.
     */
    private boolean isAll = false;

    private K103603Presenter k103603Presenter;
    /**
     * Every person from the latest response; the choice flags here are what showNum counts and
     * initGo returns, whatever the keyword hides.
     */
    private List<DataList> dataList;
    /**
     * People chosen before this screen opened; read once when the response arrives, and null when
     * the caller passes none.
     */
    private List<DataList> dataItem;
    /**
     * The adapter and the title decoration are given this same instance, so it is only cleared and
     * refilled, never reassigned.
     */
    private List<SortModel> mDateList;
    private SortAdapter mAdapter;
    private PinyinComparator mComparator;
    private LinearLayoutManager manager;

    @OnClick({R.id.btn_staff_save, R.id.btn_all_choose})
    public void onViewClick(View v) {
        switch (v.getId()) {
            case R.id.btn_staff_save:
                initGo();
                break;
            case R.id.btn_all_choose:
                isAll = !isAll;
                img_choose_status.setImageResource(isAll ? R.mipmap.kqgz_user_k_y : R.mipmap.kqgz_user_n);
                // Both lists get the flag because the shown rows are separate SortModel objects
                // built from dataList.
                for (int i = 0; i < dataList.size(); i++) {
                    dataList.get(i).setChoose(isAll);
                }
                for (int i = 0; i < mDateList.size(); i++) {
                    mDateList.get(i).setChoose(isAll);
                }
                showNum();
                mAdapter.notifyDataSetChanged();
                break;
        }
    }

    private void initGo() {
        List<DataList> chosen = new ArrayList<>();
        // Reads dataList rather than the shown rows, so chosen people hidden by the keyword are
        // still returned; with nothing chosen an empty list is sent.
        for (int i = 0; i < dataList.size(); i++) {
            if (dataList.get(i).isChoose()) {
                chosen.add(dataList.get(i));
            }
        }
        Intent intent = new Intent();
        intent.putExtra("dataItem", (Serializable) chosen);
        // type is always 1 here, whatever type the caller passed in.
        intent.putExtra("type", 1);
        setResult(RequestCode, intent);
        finish();
    }

    @Override
    protected void setUpView() {
        initTitle();
        setTitleLeftBg(false);
        setTitleContent("选人");
        showTitleLeft(true);
        // Closing through the back arrow sets no result, so the caller gets no dataItem.
        titleLeftFl.setOnClickListener(v -> finish());

        dataList = new ArrayList<>();
        mDateList = new ArrayList<>();
        mComparator = new PinyinComparator();
        manager = new LinearLayoutManager(this);
        mRecyclerView.setLayoutManager(manager);
        mAdapter = new SortAdapter(this, mDateList);
        mRecyclerView.setAdapter(mAdapter);
        mRecyclerView.addItemDecoration(new TitleItemDecoration(this, mDateList));
        mRecyclerView.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));

        mSideBar.setOnTouchLetterChangeListener(new WaveSideBar.OnTouchLetterChangeListener() {
            @Override
            public void onLetterChange(String letter) {
                // Only the first character of the touched letter is used; -1 means no row has that
                // letter, and the list stays where it is.
                int position = mAdapter.getPositionForSection(letter.charAt(0));
                if (position != -1) {
                    manager.scrollToPositionWithOffset(position, 0);
                }
            }
        });
        mEdKeyword.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Each keystroke rebuilds the shown rows from dataList, so choices made before
                // filtering remain.
                filterData(s.toString());
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        mAdapter.setOnItemClickListener(new SortAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, String desc, int dataId) {
                // Matching is by dataId in both lists, so the row and its person flip together;
                // entries sharing an id would all flip.
                for (int i = 0; i < dataList.size(); i++) {
                    if (dataId == dataList.get(i).getDataId()) {
                        dataList.get(i).setChoose(!dataList.get(i).isChoose());
                    }
                }
                for (int i = 0; i < mDateList.size(); i++) {
                    if (dataId == mDateList.get(i).getDataId()) {
                        mDateList.get(i).setChoose(!mDateList.get(i).isChoose());
                    }
                }
                showNum();
                mAdapter.notifyDataSetChanged();
            }
        });
    }

    @Override
    protected void setUpData() {
        Intent intent = getIntent();
        // Missing numbers default to 0 and a missing dateQuery stays null; all four go unchanged
        // into the query.
        deptId = intent.getIntExtra("deptId", 0);
        type = intent.getIntExtra("type", 0);
        shiftId = intent.getIntExtra("shiftId", 0);
        dateQuery = intent.getStringExtra("dateQuery");
        dataItem = (List<DataList>) intent.getSerializableExtra("dataItem");
        k103603Presenter = new K103603PresenterImpl(this, this);
        k103603Presenter.PaiBanUserListQry(deptId, type, shiftId, dateQuery, "");
    }

    @Override
    public void K103603SuccessInfo(BaseList baseList) {
        // The list is replaced, not appended to, and a response without a list leaves it empty.
        dataList.clear();
        if (baseList.getDataList() != null) {
            dataList.addAll(baseList.getDataList());
        }
        // When earlier choices were passed, each person is first cleared and then chosen if any
        // passed entry has the same dataId; for passed ids 5 and 9 and people 3, 5 and 7, only 5
        // ends up chosen and 9 is ignored. Without passed choices, the flags from the response are
        // kept.
        if (dataItem != null) {
            for (int i = 0; i < dataList.size(); i++) {
                dataList.get(i).setChoose(false);
                for (int j = 0; j < dataItem.size(); j++) {
                    if (dataList.get(i).getDataId() == dataItem.get(j).getDataId()) {
                        dataList.get(i).setChoose(true);
                    }
                }
            }
        }
        showNum();
        // Reapplies whatever is already in the search box, so text typed before the response still
        // filters.
        filterData(mEdKeyword.getText().toString());
    }

    private void showNum() {
        // Counts dataList, not the visible rows: three people chosen while the filter shows one
        // still reads 3.
        int num = 0;
        for (int i = 0; i < dataList.size(); i++) {
            if (dataList.get(i).isChoose()) {
                num++;
            }
        }
        tv_show_num.setText("已选：" + num + "人");
    }

    private List<SortModel> filledData(List<DataList> date) {
        List<SortModel> mSortList = new ArrayList<>();
        for (int i = 0; i < date.size(); i++) {
            SortModel sortModel = new SortModel();
            sortModel.setName(date.get(i).getName());
            sortModel.setChoose(date.get(i).isChoose());
            sortModel.setDesc(date.get(i).getDesc());
            sortModel.setDataId(date.get(i).getDataId());
            // The group letter is the first character of the name's pinyin, upper-cased; anything
            // outside A to Z goes under #.
            String sortString = PinyinUtils.getPingYin(date.get(i).getName()).substring(0, 1).toUpperCase();
            if (sortString.matches("[A-Z]")) {
                sortModel.setLetters(sortString);
            } else {
                sortModel.setLetters("#");
            }
            mSortList.add(sortModel);
        }
        return mSortList;
    }

    /**
     * Shows the people whose name contains the text or whose first letters start with it.
     */
    private void filterData(String filterStr) {
        List<SortModel> filterList = new ArrayList<>();
        for (SortModel sortModel : filledData(dataList)) {
            String name = sortModel.getName();
            // An empty filter keeps everyone; otherwise a row stays if its name contains the text
            // exactly as typed, or if its PinyinUtils.getFirstSpell result starts with the text,
            // compared case-insensitively.
            if (TextUtils.isEmpty(filterStr) || name.contains(filterStr)
                    || PinyinUtils.getFirstSpell(name).toLowerCase().startsWith(filterStr.toLowerCase())) {
                filterList.add(sortModel);
            }
        }
        // Sorted before being copied into mDateList, so the adapter sees the new rows and their
        // order in one change.
        Collections.sort(filterList, mComparator);
        mDateList.clear();
        mDateList.addAll(filterList);
        mAdapter.notifyDataSetChanged();
    }

    @Override
    protected int setLayoutResourceID() {
        return R.layout.kqgz_pb_user_add_choose;
    }
}
