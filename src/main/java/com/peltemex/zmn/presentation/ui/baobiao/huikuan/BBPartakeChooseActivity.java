/*
 * Lets the user pick any number of payers from a list loaded through B700010Presenter, sorted by
 * the pinyin of each name with a letter side bar for jumping, and hands the picked entries back to
 * the caller. A preselection passed in the intent under "partakeItem" is matched by data id when
 * the list arrives in B700010SuccessInfo. Choice state is held twice: on each JobStatusList in
 * partakeList and on the sorted SortModel copies in mDateList. Every toggle writes both, so the
 * count and the returned result, taken from partakeList, match what the adapter draws. Saving
 * collects the chosen entries, sets them as the activity result and closes the screen.
 */
package com.peltemex.zmn.presentation.ui.baobiao.huikuan;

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
import com.peltemex.zmn.model.JobStatusList;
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

public class BBPartakeChooseActivity extends BaseTitelActivity implements B700010Presenter.B700010View {

    @BindView(R.id.rv)
    RecyclerView mRecyclerView;
    @BindView(R.id.sideBar)
    WaveSideBar mSideBar;
    @BindView(R.id.tv_show_num)
    TextView tv_show_num;
    @BindView(R.id.img_choose_status)
    ImageView img_choose_status;


    private B700010Presenter b700010Presenter;
    /**
     * Entries as delivered by the presenter; the selected count, the all-chosen check and the
     * returned result are all computed from this list.
     */
    private List<JobStatusList> partakeList;
    /**
     * Holds the preselection read from the intent, and is refilled with the chosen entries just
     * before the result is set.
     */
    private List<JobStatusList> partakeItem;
    private LinearLayoutManager manager;
    private PaetakeSortAdapter mAdapter;
    private PinyinComparator mComparator;
    private TitleItemDecoration mDecoration;
    /**
     * Sorted SortModel copies of partakeList that the adapter and the title decoration draw from.
     */
    private List<SortModel> mDateList;
    /**
     * Passed to setResult as the result code, not used as a request code.
     */
    private  int  RequestCode2 = 44;
    /**
     * True only while every entry is chosen; it picks the icon in img_choose_status and the value
     * the all-choose button writes next.
     */
    private  boolean  isAll = false;

    /**
     * Back finishes the screen, but false is returned for every key, back included, so the event
     * is reported as not handled.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK){
            this.finish();
        }
        return false;
    }


    @Override
    protected void setUpView() {
        initTitle();
        setTitleLeftBg(false);
        setTitleContent("选择付款方");
        showTitleLeft(true);
        titleLeftFl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
         initViews();
    }

    @OnClick({R.id.btn_all_choose,R.id.btn_staff_save})
    public void onViewClick(View v){
        switch (v.getId()) {
            case R.id.btn_all_choose:
                // Does nothing until the list has loaded and the adapter exists.
                if (partakeList == null || mAdapter == null) {
                    break;
                }

                // Flips isAll and its icon first, then writes the new value to every entry.
                if (isAll){
                    Glide.with(this).load(R.mipmap.kqgz_user_n).into(img_choose_status);
                    isAll = false;
                }else {
                    Glide.with(this).load(R.mipmap.kqgz_user_k_y).into(img_choose_status);
                    isAll = true;
                }

                for (int i = 0; i <partakeList.size() ; i++) {
                    partakeList.get(i).setChoose(isAll);
                }

                // mDateList is updated as well because the adapter reads its own copies, not
                // partakeList.
                for (int i = 0; i < mDateList.size(); i++) {
                    mDateList.get(i).setChoose(isAll);
                }

                // After a select-all this equals partakeList.size(), after a clear it is 0.
                int  shownum = 0;
                for (int i = 0; i <partakeList.size() ; i++) {
                    if (partakeList.get(i).isChoose()){
                        shownum = shownum + 1;
                    }
                }

                tv_show_num.setText("已选："+ shownum  + "个");

                mAdapter.notifyDataSetChanged();

                break;
            case R.id.btn_staff_save:
                initGo();
                break;
        }
    }

    /**
     * Clears partakeItem before collecting, so preselected entries unticked on this screen are not
     * returned.
     */
    private void  initGo() {
        if (partakeItem != null) {
            partakeItem.clear();
        } else {
            partakeItem = new ArrayList<>();
        }
        for (int i = 0; i < partakeList.size(); i++) {
            if (partakeList.get(i).isChoose()){
                partakeItem.add(partakeList.get(i));
            }
        }
        Intent intent = new Intent();
        intent.putExtra("partakeItem", (Serializable) partakeItem);
        // The caller gets the chosen list as a Serializable extra under "partakeItem" with result
        // code 44.
        this.setResult(RequestCode2 ,intent );
        this.finish();
    }

    @Override
    protected void setUpData() {
        // The preselection is only matched later, when the presenter delivers the list.
        partakeItem = (List<JobStatusList>) getIntent().getSerializableExtra("partakeItem");
        b700010Presenter = new B700010PresenterImpl(this, this);
        getData();
    }

    private void getData() {
        // The answer comes back through B700010SuccessInfo.
        b700010Presenter.OrgAndDeptListQry();
    }

    private void initViews() {
        partakeItem = new ArrayList<>();
        partakeList = new ArrayList<>();
        mDateList = new ArrayList<>();
        mComparator = new PinyinComparator();

        mSideBar.setOnTouchLetterChangeListener(new WaveSideBar.OnTouchLetterChangeListener() {
            @Override
            public void onLetterChange(String letter) {
                // Touches on the side bar before the first load are ignored.
                if (mAdapter == null || manager == null) {
                    return;
                }
                // Touching "B" scrolls the first entry filed under B to the top; -1 means no entry
                // has that letter, so the list stays put.
                int position = mAdapter.getPositionForSection(letter.charAt(0));
                if (position != -1) {
                    manager.scrollToPositionWithOffset(position, 0);
                }
            }
        });

    }

    @Override
    protected int setLayoutResourceID() {
        return R.layout.bb_partake_choose;
    }


    @Override
    public void B700010SuccessInfo(BaseList obj) {

        // Without a list from the server nothing is built and the screen stays empty.
        if (obj.getPartakeList() != null) {
            partakeList = obj.getPartakeList();
            //匹配是否选定

            if (partakeItem != null) {
                // Every flag is reset and then set only where the data id matches a preselected
                // entry; with ids 1, 2, 3 and a preselection holding 2, only entry 2 ends up
                // chosen.
                for (int i = 0; i <partakeList.size() ; i++) {
                    partakeList.get(i).setChoose(false);
                }
                for (int i = 0; i <partakeList.size() ; i++) {
                    for (int j = 0; j < partakeItem.size(); j++) {
                        if (partakeList.get(i).getDataId() == partakeItem.get(j).getDataId()){
                            partakeList.get(i).setChoose(true);
                        }
                    }
                }
            }


            // With the example above shownum is 1 of 3, so isAll is false; an empty list gives 0
            // == 0 and counts as all chosen.
            int  shownum = 0;
            for (int j = 0; j <partakeList.size() ; j++) {
                if (partakeList.get(j).isChoose()){
                    shownum = shownum + 1;
                }
            }
            //判断是否全选了。
            if (shownum == partakeList.size()) {
                Glide.with(this).load(R.mipmap.kqgz_user_k_y).into(img_choose_status);
                isAll = true;
            }else {
                Glide.with(this).load(R.mipmap.kqgz_user_n).into(img_choose_status);
                isAll = false;
            }

            tv_show_num.setText("已选："+ shownum  + "个");

            // Built after the matching above, so each SortModel copies the final choice flag.
            mDateList = filledData(partakeList);
            // 根据a-z进行排序源数据
            Collections.sort(mDateList, mComparator);
            // The layout manager, adapter and decorations are created here, so the side bar and
            // buttons only act once data has arrived.
            manager = new LinearLayoutManager(this);
            manager.setOrientation(LinearLayoutManager.VERTICAL);
            mRecyclerView.setLayoutManager(manager);
            mAdapter = new PaetakeSortAdapter(this, mDateList);
            mRecyclerView.setAdapter(mAdapter);
            // 添加悬浮标题
            mDecoration =new TitleItemDecoration(this, mDateList);
            mRecyclerView.addItemDecoration(mDecoration);
            // 添加分割线
            mRecyclerView.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));

            // The adapter reports the clicked entry's data id; it is used to find the entry in
            // both lists.
            mAdapter.setOnItemClickListener(new PaetakeSortAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(View view, String name, int id) {
                    // Every entry whose id matches is flipped, so entries sharing an id flip
                    // together.
                    for (int i = 0; i < partakeList.size(); i++) {
                        //判断并设置确定是否勾选
                        if (id == partakeList.get(i).getDataId()){
                            if (partakeList.get(i).isChoose()){
                                partakeList.get(i).setChoose(false);
                            }else {
                                partakeList.get(i).setChoose(true);
                            }
                        }
                    }
                    for (int i = 0; i < mDateList.size(); i++) {
                        if (id == mDateList.get(i).getDataId()){
                            if (mDateList.get(i).isChoose()){
                                mDateList.get(i).setChoose(false);
                            }else {
                                mDateList.get(i).setChoose(true);
                            }
                        }
                    }

                    // The count is redone from partakeList after the toggle and decides isAll the
                    // same way as on load.
                    int  show = 0;
                    for (int i = 0; i < partakeList.size(); i++) {
                        if (partakeList.get(i).isChoose()){
                            show  = show  + 1;
                        }
                    }

                    //判断是否全选了。
                    if (show == partakeList.size()) {
                        Glide.with(BBPartakeChooseActivity.this).load(R.mipmap.kqgz_user_k_y).into(img_choose_status);
                        isAll = true;
                    }else {
                        Glide.with(BBPartakeChooseActivity.this).load(R.mipmap.kqgz_user_n).into(img_choose_status);
                        isAll = false;
                    }

                    tv_show_num.setText("已选："+ show  + "个");
                    mAdapter.notifyDataSetChanged();
                }
            });
        }
    }

    /**
     * Makes one SortModel per entry, copying name, choice, data id and checked state, and files it
     * under a letter for sorting and the floating titles.
     */
    private List<SortModel> filledData(List<JobStatusList> partakeLists) {
        List<SortModel> mSortList = new ArrayList<>();
        for (int i = 0; i < partakeLists.size(); i++) {
            SortModel sortModel = new SortModel();
            sortModel.setName(partakeLists.get(i).getName());
            sortModel.setChoose(partakeLists.get(i).isChoose());
            sortModel.setDataId(partakeLists.get(i).getDataId());
            sortModel.setIsChecked(partakeLists.get(i).getIsChecked());
            // 汉字转换成拼音
            String pinyin = PinyinUtils.getPingYin(partakeLists.get(i).getName());
            // A name whose pinyin starts with "w" is filed under "W"; one starting with a digit or
            // symbol fails the [A-Z] test and goes under "#".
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

}
