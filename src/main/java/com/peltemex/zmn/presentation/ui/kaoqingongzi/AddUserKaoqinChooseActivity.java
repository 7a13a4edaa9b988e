/*
 * Lets the user pick people for a department and date and returns the picked ones to the caller.
 * The presenter is queried with the department, date, role ids and search text, and
 * KqUserChooseSuccessInfo marks anyone already in dataItem as chosen. It then turns the people
 * into letter-sorted rows for the RecyclerView. Choice state lives in two lists kept in step by
 * dataId: dataList, the people as received, and mDateList, the display rows. The counter, the
 * select-all icon and the saved result all come from dataList. Picking roles in KQRoleActivity
 * re-runs the query, and current choices are first copied into dataItem so they survive the
 * reload.
 */
package com.peltemex.zmn.presentation.ui.kaoqingongzi;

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
import com.peltemex.zmn.presentation.presenter.kaoqingongzi.KqUserChoosePresenter;
import com.peltemex.zmn.presentation.presenter.kaoqingongzi.KqUserChoosePresenterImpl;
import com.peltemex.zmn.presentation.ui.KQ.KQRoleActivity;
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

//人员选择
public class AddUserKaoqinChooseActivity extends BaseTitelActivity implements KqUserChoosePresenter.KqUserChooseView {

    @BindView(R.id.search_ed_keyword)
    ClearEditText mEdKeyword;
    @BindView(R.id.tv_show_num)
    TextView tv_show_num;
    @BindView(R.id.rv)
    RecyclerView mRecyclerView;
    @BindView(R.id.sideBar)
    WaveSideBar mSideBar;

    /**
     * Display rows built from dataList, sorted by section letter and possibly narrowed by the
     * search text; filterData changes this list in place.
     */
    private List<SortModel> mDateList;
    private PinyinComparator mComparator;
    private SortAdapter mAdapter;
    private LinearLayoutManager manager;
    private TitleItemDecoration mDecoration;

    /**
     * Sent back by initGo as the result code; this screen never starts anything with it.
     */
    private int RequestCode = 22;
    /**
     * Request code for the role picker; onActivityResult reacts only to this code, and only when
     * data is present.
     */
    private int RequestCode1 = 33;
    /**
     * Roles from the last query, handed to the role picker.
     */
    private List<JobStatusList> roleList;
    /**
     * Roles returned by the picker with their choose flags; only flagged ones feed roleIdStr.
     */
    private List<JobStatusList> roleItem;
    /**
     * People chosen so far: set from the caller's extra, refilled before each role requery so
     * choices survive the reload, and returned by initGo.
     */
    private List<DataList> dataItem;
    private KqUserChoosePresenter qryPresenter;
    /**
     * People from the last successful query; their choose flags drive the counter, the select-all
     * icon and the saved result.
     */
    private List<DataList> dataList;
    private int deptId = 0;
    /**
     * Comma-joined role ids with a trailing comma, sent with every query; empty until roles are
     * picked.
     */
    private String roleIdStr = "";
    private String dateQuery = "";

    @BindView(R.id.img_choose_status)
    ImageView img_choose_status;
    @BindView(R.id.tv_role)
    TextView tv_role;
    /**
     * Whether the select-all icon shows the full state; flipped by the button, recomputed after
     * each load and each row click.
     */
    private boolean isAll = false;

    @OnClick({R.id.btn_all_choose, R.id.btn_staff_save, R.id.tv_role})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.tv_role://选择角色
                Intent intent2 = new Intent(AddUserKaoqinChooseActivity.this, KQRoleActivity.class);
                intent2.putExtra("roleList", (Serializable) roleList);
                startActivityForResult(intent2, RequestCode1);
                break;
            case R.id.btn_all_choose://全选
                if (isAll) {//全选
                    Glide.with(AddUserKaoqinChooseActivity.this).load(R.mipmap.kqgz_user_n).into(img_choose_status);
                    isAll = false;
                } else {
                    Glide.with(AddUserKaoqinChooseActivity.this).load(R.mipmap.kqgz_user_k_y).into(img_choose_status);
                    isAll = true;
                }
                // Select-all sets every entry in dataList, including people hidden by the search
                // text, and the display rows to the same value. The count that follows is
                // therefore either the full size or zero.
                for (int i = 0; i < dataList.size(); i++) {
                    dataList.get(i).setChoose(isAll);
                }
                for (int i = 0; i < mDateList.size(); i++) {
                    mDateList.get(i).setChoose(isAll);
                }

                //回掉更新
                int chooseNum = 0;
                for (int i = 0; i < dataList.size(); i++) {
                    if (dataList.get(i).isChoose()) {
                        chooseNum++;
                    }
                }
                tv_show_num.setText("已选：" + chooseNum + "人");
                mAdapter.notifyDataSetChanged();
                break;
            case R.id.btn_staff_save:
                initGo();
                break;
        }
    }

    /**
     * Back finishes the screen directly. False is returned for every key, so the event is reported
     * as not handled.
     */
    public boolean onKeyDown(int keyCode, KeyEvent event) {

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
    }

    /**
     * Collects the dataList entries whose choose flag is set, in dataList order, and returns them
     * with type 1 under result code 22. With nothing chosen, an empty list is returned.
     */
    private void initGo() {
        if (dataItem == null) {
            dataItem = new ArrayList<>();
        }
        dataItem.clear();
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
        // deptId is 0 when the extra is absent. If the caller passes no dataItem it becomes null,
        // and the success handler then keeps the choose flags exactly as received.
        Intent intent = getIntent();
        deptId = intent.getIntExtra("deptId", 0);
        dateQuery = intent.getStringExtra("dateQuery");
        dataItem = (List<DataList>) intent.getSerializableExtra("dataItem");

        qryPresenter = new KqUserChoosePresenterImpl(this, this);
        getData();
    }

    /**
     * Every query carries the current department, date, role ids and trimmed search text; the
     * result arrives in KqUserChooseSuccessInfo.
     */
    private void getData() {
        qryPresenter.KqUserAddQry(deptId, dateQuery, roleIdStr, mEdKeyword.getText().toString().trim());
    }

    /**
     * Creates empty lists so the button handlers and filtering have something to work on before
     * the first response, then wires the side bar and the search box.
     */
    private void initViews() {

        roleList = new ArrayList<>();
        roleItem = new ArrayList<>();
        dataItem = new ArrayList<>();
        dataList = new ArrayList<>();
        mDateList = new ArrayList<>();

        mComparator = new PinyinComparator();

        mSideBar.setOnTouchLetterChangeListener(new WaveSideBar.OnTouchLetterChangeListener() {
            @Override
            public void onLetterChange(String letter) {
                // 该字母首次出现的位置
                int position = mAdapter.getPositionForSection(letter.charAt(0));
                // -1 means no row has that letter, so the list stays where it is.
                if (position != -1) {
                    manager.scrollToPositionWithOffset(position, 0);
                }
            }
        });

        // 根据输入框输入值的改变来过滤搜索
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
    public void KqUserChooseSuccessInfo(BaseList baseList) {

        this.roleList = baseList.getRoleList();
        dataList = baseList.getDataList();
        if (dataList != null) {

            //处理下之前选中的item
            if (dataItem != null) {

                for (int i = 0; i < dataList.size(); i++) {//首先把全部设置为不选中
                    dataList.get(i).setChoose(false);
                }
                //之前已经选中的设置为选中状态
                for (int i = 0; i < dataList.size(); i++) {
                    for (int j = 0; j < dataItem.size(); j++) {
                        // Matching is by dataId; an earlier choice whose id is missing from the
                        // new list is simply dropped.
                        if (dataList.get(i).getDataId() == dataItem.get(j).getDataId()) {
                            dataList.get(i).setChoose(true);
                        }
                    }
                }
            }

            int chooseNum = 0;//选中个数
            for (int i = 0; i < dataList.size(); i++) {
                if (dataList.get(i).isChoose()) {
                    chooseNum++;
                }
            }

            // Example: with 4 people, 4 chosen shows the full icon and 3 chosen shows the empty
            // one. An empty list gives 0 == 0, so it also shows the full icon.
            if (chooseNum == dataList.size()) {//选中个数相等时候  是全选状态
                Glide.with(AddUserKaoqinChooseActivity.this).load(R.mipmap.kqgz_user_k_y).into(img_choose_status);
                isAll = true;
            } else {
                Glide.with(AddUserKaoqinChooseActivity.this).load(R.mipmap.kqgz_user_n).into(img_choose_status);
                isAll = false;
            }

            //回掉更新
            tv_show_num.setText("已选：" + chooseNum + "人");

            // Rows copy the choose flags from dataList. filterData is not rerun here, because the
            // search text was already sent with the query.
            mDateList = filledData(dataList);
            // 根据a-z进行排序源数据
            Collections.sort(mDateList, mComparator);
            manager = new LinearLayoutManager(this);
            manager.setOrientation(LinearLayoutManager.VERTICAL);
            mRecyclerView.setLayoutManager(manager);
            mAdapter = new SortAdapter(this, mDateList);
            mRecyclerView.setAdapter(mAdapter);
            // Each load adds two decorations, so clearing them all first keeps section headers and
            // divider lines from stacking up on repeated loads.
            while (mRecyclerView.getItemDecorationCount() > 0) {
                mRecyclerView.removeItemDecorationAt(0);
            }
            mDecoration = new TitleItemDecoration(this, mDateList);
            mRecyclerView.addItemDecoration(mDecoration);
            // 设置item之间的间隔线
            mRecyclerView.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));

            //监听
            mAdapter.setOnItemClickListener(new SortAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(View view, String letter, int dataId) {

                    // Clicks report a dataId, so the same person is flipped in both lists. The two
                    // must agree because filtering rebuilds rows from dataList.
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

                    int chooseNum = 0;
                    for (int i = 0; i < dataList.size(); i++) {
                        if (dataList.get(i).isChoose()) {
                            chooseNum++;
                        }
                    }

                    // Same rule as after loading: the full icon only when every entry in dataList
                    // is chosen.
                    if (chooseNum == dataList.size()) {
                        Glide.with(AddUserKaoqinChooseActivity.this).load(R.mipmap.kqgz_user_k_y).into(img_choose_status);
                        isAll = true;
                    } else {
                        Glide.with(AddUserKaoqinChooseActivity.this).load(R.mipmap.kqgz_user_n).into(img_choose_status);
                        isAll = false;
                    }

                    tv_show_num.setText("已选：" + chooseNum + "人");
                    mAdapter.notifyDataSetChanged();

                }
            });

        }

    }

    /**
     * 为RecyclerView填充数据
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
            // 汉字转换成拼音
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
     * 根据输入框中的值来过滤数据并更新RecyclerView
     */
    private void filterData(String filterStr) {
        List<SortModel> filterDateList = new ArrayList<>();
        if (TextUtils.isEmpty(filterStr)) {
            filterDateList = filledData(dataList);
        } else {
            filterDateList.clear();
            // Non-empty text filters the full list built from dataList. A row matches if its name contains
            // the text, or if its pinyin initials start with it as typed, lower-cased or
            // upper-cased.
            for (SortModel sortModel : filledData(dataList)) {
                String name = sortModel.getName();

                // Mixed-case input such as "Zs" matches initials only when it equals one of the
                // three case forms exactly.
                if (name.indexOf(filterStr.toString()) != -1 ||
                        PinyinUtils.getFirstSpell(name).startsWith(filterStr.toString())
                        || PinyinUtils.getFirstSpell(name).toLowerCase().startsWith(filterStr.toString())
                        || PinyinUtils.getFirstSpell(name).toUpperCase().startsWith(filterStr.toString())
                ) {
                    filterDateList.add(sortModel);
                }
            }
        }

        // 根据a-z进行排序
        Collections.sort(filterDateList, mComparator);
        // The list is cleared and refilled rather than replaced, so the adapter and header
        // decoration built with this list object see the new rows.
        mDateList.clear();
        mDateList.addAll(filterDateList);
        // Text can change before the first response has created the adapter.
        if (mAdapter != null) {
            mAdapter.notifyDataSetChanged();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == RequestCode1 && data != null) {//角色

            if (roleItem != null) {
                roleItem.clear();
            }
            roleItem.addAll((List<JobStatusList>) data.getSerializableExtra("roleItem"));
            String str = "";
            roleIdStr = "";
            // Example: chosen roles with ids 3 and 7 named A and B give roleIdStr "3,7," and label
            // "A,B,".
            for (int i = 0; i < roleItem.size(); i++) {
                if (roleItem.get(i).isChoose()) {
                    roleIdStr = roleIdStr + roleItem.get(i).getDataId() + ",";
                    str = str + roleItem.get(i).getName() + ",";
                }
            }
            tv_role.setText(str);
            // Current choices go into dataItem before the requery, so KqUserChooseSuccessInfo can
            // mark them again in the new list.
            if (dataItem == null) {
                dataItem = new ArrayList<>();
            }
            dataItem.clear();
            if (dataList != null) {
                for (int i = 0; i < dataList.size(); i++) {
                    if (dataList.get(i).isChoose()) {
                        dataItem.add(dataList.get(i));
                    }
                }
            }

            getData();
        }
    }

    @Override
    protected int setLayoutResourceID() {
        return R.layout.kq_user_choose;
    }

}
