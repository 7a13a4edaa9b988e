/*
 * Lets the user pick people from a list loaded through the presenter and returns the picked rows
 * to the caller. setUpView wires the title, side bar and search box, and setUpData reads the
 * department, shift, date and preselection extras and starts the query. K103902SuccessInfo then
 * builds a letter-sorted, letter-indexed list. dataList holds every loaded row and drives the
 * count and the all-choose icon, while mDateList is the sorted, possibly filtered copy the adapter
 * shows; each toggle updates both. dataItem carries choices across role-filter reloads, and the
 * save button returns it.
 */
package com.peltemex.zmn.presentation.ui.KQ;

import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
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
import com.i100c.openlib.common.view.widget.ClearEditText;
import com.peltemex.zmn.R;
import com.peltemex.zmn.model.BaseList;
import com.peltemex.zmn.model.DataList;
import com.peltemex.zmn.model.JobStatusList;
import com.peltemex.zmn.presentation.presenter.Kq.K103902Presenter;
import com.peltemex.zmn.presentation.presenter.Kq.K103902PresenterImpl;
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
 * 人员选择页面
 * 返回数据  类型 1
 */
public class KQUserChooseActivity extends BaseTitelActivity implements K103902Presenter.K103902View {
    @BindView(R.id.search_ed_keyword)
    ClearEditText mEdKeyword;
    @BindView(R.id.tv_show_num)
    TextView tv_show_num;
    /**
     * Used by initGo as the result code handed back to the caller, not as a request code.
     */
    private int RequestCode = 22;
    /**
     * Request code for the role picker; onActivityResult reacts only to this value.
     */
    private int RequestCode1 = 33;

    /**
     * Handles the three bound clicks: save, select or clear all, and open the role picker.
     */
    @OnClick({R.id.tv_role, R.id.btn_staff_save, R.id.btn_all_choose})
    public void onViewClick(View v) {
        switch (v.getId()) {
            case R.id.btn_staff_save:
                initGo();
                break;
            case R.id.btn_all_choose:
                // Flips between choosing and clearing every loaded row. Because it walks dataList,
                // rows hidden by a keyword filter are changed too.
                if (isAll) {
                    Glide.with(this).load(R.mipmap.kqgz_user_n).into(img_choose_status);
                    isAll = false;
                } else {
                    Glide.with(this).load(R.mipmap.kqgz_user_k_y).into(img_choose_status);
                    isAll = true;
                }
                for (int i = 0; i < dataList.size(); i++) {
                    dataList.get(i).setChoose(isAll);
                }
                for (int i = 0; i < mDateList.size(); i++) {
                    mDateList.get(i).setChoose(isAll);
                }
                // The count reads dataList, so with 5 loaded rows and a filter showing 2, choosing
                // all shows 5.
                int showNum = 0;
                for (int i = 0; i < dataList.size(); i++) {
                    if (dataList.get(i).isChoose()) {
                        showNum++;
                    }
                }
                tv_show_num.setText("已选：" + showNum + "人");
                mAdapter.notifyDataSetChanged();
                break;
            case R.id.tv_role:
                // Hands the loaded role list to the role screen; its answer comes back in
                // onActivityResult under request code 33.
                Intent intent = new Intent(this, KQRoleActivity.class);
                intent.putExtra("roleList", (Serializable) roleList);
                startActivityForResult(intent, RequestCode1);

                break;
        }

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back closes the screen without setting a result, and false is returned for every key.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finish();
        }
        return false;
    }

    @Override
    protected void setUpView() {
        initTitle();
        setTitleLeftBg(false);
        setTitleContent("选人");
        showTitleLeft(true);

        titleLeftFl.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                finish();
            }
        });


        initViews();

        // Both role lists start empty, so onActivityResult has a list to add into.
        roleList = new ArrayList<>();
        roleItem = new ArrayList<>();

    }

    /**
     * Rebuilds dataItem only from the chosen rows of the current dataList. Earlier picks held in
     * dataItem for people outside this list are dropped, and the rest is returned with type 1 and
     * result code 22.
     */
    private void initGo() {
        if (dataItem != null) {
            dataItem.clear();
        } else {
            dataItem = new ArrayList<>();
        }
        for (int i = 0; i < dataList.size(); i++) {
            if (dataList.get(i).isChoose()) {
                dataItem.add(dataList.get(i));
            }
        }

        Intent intent = new Intent();
        intent.putExtra("dataItem", (Serializable) dataItem);
        intent.putExtra("type", 1);
        setResult(RequestCode, intent);
        finish();
    }

    @Override
    protected void setUpData() {
        Intent intent = getIntent();
        // Missing int extras default to 0, and a missing dataItem extra leaves dataItem null. In
        // that case the success handler keeps each row's choose flag as delivered instead of
        // re-marking it.
        deptId = intent.getIntExtra("deptId", 0);
        type = intent.getIntExtra("type", 0);
        shiftId = intent.getIntExtra("shiftId", 0);
        dateQuery = intent.getStringExtra("dateQuery");
        dataItem = (List<DataList>) intent.getSerializableExtra("dataItem");
        k103902Presenter = new K103902PresenterImpl(this, this);
        getData();
    }

    private K103902Presenter k103902Presenter;

    private void getData() {
        // Queries with the current role id string, which stays empty until roles are picked, and
        // the trimmed search text.
        k103902Presenter.KqUserListQry(deptId, shiftId, dateQuery, roleIdStr, mEdKeyword.getText().toString().trim(), type);

    }

    @BindView(R.id.rv)
    RecyclerView mRecyclerView;
    @BindView(R.id.sideBar)
    WaveSideBar mSideBar;
    @BindView(R.id.img_choose_status)
    ImageView img_choose_status;

    private SortAdapter mAdapter;
    /**
     * Shown rows. filterData refills this same list object, which the adapter and the header
     * decoration were built from.
     */
    private List<SortModel> mDateList;
    private TitleItemDecoration mDecoration;
    private PinyinComparator mComparator;

    /**
     * Recreated on each successful load; the side bar scrolls through it.
     */
    private LinearLayoutManager manager;

    @BindView(R.id.tv_role)
    TextView tv_role;

    /**
     * Resets the row lists, then wires the side bar and search box. Both handlers use mAdapter or
     * manager, which exist only after the first successful load.
     */
    private void initViews() {
        dataItem = new ArrayList<>();
        dataList = new ArrayList<>();
        mDateList = new ArrayList<>();

        mComparator = new PinyinComparator();
        //右侧字母导航
        mSideBar.setOnTouchLetterChangeListener(new WaveSideBar.OnTouchLetterChangeListener() {
            @Override
            public void onLetterChange(String letter) {
                // -1 means no row carries that letter, so the list stays where it is. Otherwise
                // the first row for the letter is scrolled to the top.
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
                //当输入框里面的值为空，更新为原来的列表，否则为过滤数据列表
                filterData(s.toString());
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    /**
     * Every row from the last query; its choose flags drive the count and the all-choose icon.
     */
    private List<DataList> dataList;
    /**
     * Rows chosen so far, compared by dataId. The list outlives reloads and is what initGo
     * returns.
     */
    private List<DataList> dataItem;
    private int deptId = 0;
    private int type = 0;
    private int shiftId = 0;
    private String dateQuery = "";
    /**
     * Comma-joined ids of the chosen roles with a trailing comma, for example "3,7,".
     */
    private String roleIdStr = "";
    private List<JobStatusList> roleList;
    private List<JobStatusList> roleItem;
    /**
     * True when every loaded row is chosen; it decides which icon the all-choose button shows and
     * what its next tap does.
     */
    private boolean isAll = false;

    /**
     * Each response replaces the role and row lists and rebuilds the layout manager, adapter and
     * decorations. A null row list leaves the shown list as it was.
     */
    @Override
    public void K103902SuccessInfo(BaseList info) {
        roleList = info.getRoleList();
        dataList = info.getDataList();
        if (dataList != null) {
            if (dataItem != null) {
                // Re-marks rows by dataId: every row is cleared first, then any row whose id
                // matches a dataItem entry is set. An id repeated in dataItem still marks the row
                // just once.
                for (int i = 0; i < dataList.size(); i++) {
                    dataList.get(i).setChoose(false);
                }
                for (int i = 0; i < dataList.size(); i++) {
                    for (int i1 = 0; i1 < dataItem.size(); i1++) {
                        if (dataList.get(i).getDataId() == dataItem.get(i1).getDataId()) {
                            dataList.get(i).setChoose(true);
                        }
                    }
                }
            }
            int showNum = 0;
            for (int i = 0; i < dataList.size(); i++) {
                if (dataList.get(i).isChoose()) {
                    showNum++;
                }
            }
            // An empty list gives 0 == 0, so it shows the all-chosen icon.
            if (showNum == dataList.size()) {
                Glide.with(this).load(R.mipmap.kqgz_user_k_y).into(img_choose_status);
                isAll = true;
            } else {
                Glide.with(this).load(R.mipmap.kqgz_user_n).into(img_choose_status);
                isAll = false;
            }
            tv_show_num.setText("已选：" + showNum + "人");

            mDateList = filledData(dataList);

            // 根据a-z进行排序源数据
            Collections.sort(mDateList, mComparator);
            manager = new LinearLayoutManager(this);
            manager.setOrientation(LinearLayoutManager.VERTICAL);
            mRecyclerView.setLayoutManager(manager);
            mAdapter = new SortAdapter(this, mDateList);
            mRecyclerView.setAdapter(mAdapter);
            mDecoration = new TitleItemDecoration(this, mDateList);
            //如果add两个，那么按照先后顺序，依次渲染。
            while (mRecyclerView.getItemDecorationCount() > 0) {
                mRecyclerView.removeItemDecorationAt(0);
            }
            mRecyclerView.addItemDecoration(mDecoration);
            mRecyclerView.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));

            mAdapter.setOnItemClickListener(new SortAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(View view, String desc, int dataId) {
                    // The toggle is matched by dataId in both lists. Flipping only the shown row
                    // would leave the count, which reads dataList, unchanged.
                    for (int i = 0; i < dataList.size(); i++) {
                        if (dataId == dataList.get(i).getDataId()) {
                            if (dataList.get(i).isChoose()) {
                                dataList.get(i).setChoose(false);
                            } else {
                                dataList.get(i).setChoose(true);
                            }
                        }
                    }

                    for (int i = 0; i < mDateList.size(); i++) {
                        if (dataId == mDateList.get(i).getDataId()) {
                            if (mDateList.get(i).isChoose()) {
                                mDateList.get(i).setChoose(false);
                            } else {
                                mDateList.get(i).setChoose(true);
                            }
                        }
                    }
                    int showNum = 0;
                    for (int i = 0; i < dataList.size(); i++) {
                        if (dataList.get(i).isChoose()) {
                            showNum++;
                        }
                    }
                    if (showNum == dataList.size()) {
                        Glide.with(KQUserChooseActivity.this).load(R.mipmap.kqgz_user_k_y)
                                .into(img_choose_status);
                        isAll = true;
                    } else {
                        Glide.with(KQUserChooseActivity.this).load(R.mipmap.kqgz_user_n)
                                .into(img_choose_status);
                        isAll = false;
                    }
                    tv_show_num.setText("已选：" + showNum + "人");
                    mAdapter.notifyDataSetChanged();
                }
            });
        }
    }

    /**
     * Copies each row into a SortModel with a section letter: the first character of its spelling,
     * upper-cased, if it is A to Z, else "#". A spelling starting with "z" gives "Z", and one
     * starting with a digit gives "#".
     */
    private List<SortModel> filledData(List<DataList> date) {
        List<SortModel> mSortList = new ArrayList<>();
        for (int i = 0; i < date.size(); i++) {
            SortModel sortModel = new SortModel();
            sortModel.setName(date.get(i).getName());
            sortModel.setChoose(date.get(i).isChoose());
            sortModel.setDesc(date.get(i).getDesc());
            sortModel.setDataId(date.get(i).getDataId());
            sortModel.setIsChecked(date.get(i).getIsChecked());

            //汉字转换成拼音
            String pinyin = PinyinUtils.getPingYin(date.get(i).getName());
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
     * 按名称或首字母筛选
     *
     * @param filterStr 关键字
     */
    private void filterData(String filterStr) {
        // Typing before the first load has finished does nothing.
        if (mAdapter == null || dataList == null) {
            return;
        }
        List<SortModel> filterList = new ArrayList<>();

        if (TextUtils.isEmpty(filterStr)) {
            // Rows are rebuilt from dataList, so choices made while filtered carry over when the
            // key is cleared.
            filterList = filledData(dataList);
        } else {
            filterList.clear();
            // A non-empty key is matched against every row, as a substring of the name or
            // a prefix of its first-letter spelling in any case.
            for (SortModel sortModel : filledData(dataList)) {
                String name = sortModel.getName();
                // For example, the key "ab" matches the first-letter spelling "ABC" through its
                // lower-cased form, while the mixed-case key "Ab" matches only a spelling that
                // itself starts with "Ab".
                if (name.indexOf(filterStr.toString()) != -1 || PinyinUtils.getFirstSpell(name).startsWith(filterStr.toString())
                        || PinyinUtils.getFirstSpell(name).toLowerCase().startsWith(filterStr.toString())
                        || PinyinUtils.getFirstSpell(name).toUpperCase().startsWith(filterStr.toString())) {
                    filterList.add(sortModel);
                }
            }
        }

        // 根据a-z进行排序
        Collections.sort(filterList, mComparator);
        // The list is refilled in place rather than reassigned, keeping the object the adapter was
        // built from.
        mDateList.clear();
        mDateList.addAll(filterList);
        mAdapter.notifyDataSetChanged();
    }

    @Override
    protected int setLayoutResourceID() {
        return R.layout.kq_user_choose;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the role picker's reply is handled, and only when it carries data.
        if (requestCode == RequestCode1 && data != null) {
            if (roleItem != null) {
                roleItem.clear();
            }
            roleItem.addAll((List<JobStatusList>) data.getSerializableExtra("roleItem"));
            String tv = "";
            roleIdStr = "";
            // Only roles flagged as chosen count. Chosen ids 3 and 7 named A and B give roleIdStr
            // "3,7," and the label "A,B,".
            for (int i = 0; i < roleItem.size(); i++) {
                if (roleItem.get(i).isChoose()) {
                    roleIdStr += roleItem.get(i).getDataId() + ",";
                    tv += roleItem.get(i).getName() + ",";
                }
            }
            tv_role.setText(tv);
            new ArrayList<>().clear();
            if (dataList != null) {
                if (dataItem == null) {
                    dataItem = new ArrayList<>();
                }
                // For each loaded row, dataItem entries with its id are removed, walking backwards
                // so removals do not skip entries. The row is then re-added if chosen. Entries for
                // people not in this list stay, so those picks survive the reload.
                for (int i = 0; i < dataList.size(); i++) {
                    for (int i1 = dataItem.size() - 1; i1 >= 0; i1--) {
                        if (dataItem.get(i1).getDataId() == dataList.get(i).getDataId()) {
                            dataItem.remove(i1);
                        }
                    }
                    if (dataList.get(i).isChoose()) {
                        dataItem.add(dataList.get(i));
                    }
                }
            }
            // Re-queries with the new role filter; the success handler then re-marks rows from the
            // merged dataItem.
            getData();
        }
    }
}
