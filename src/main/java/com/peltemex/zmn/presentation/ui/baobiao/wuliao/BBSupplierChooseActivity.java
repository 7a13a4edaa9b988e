/*
 * Lets the user pick suppliers from a pinyin-sorted, letter-indexed list and hands the picks back
 * to the calling screen. The incoming selection arrives as a serialized extra and the presenter
 * fetches the full supplier list. Its success callback marks entries whose dataId matches an
 * incoming one, then builds SortModel copies for the adapter. Selection state lives twice: in
 * supplierList, which is used for counting and returning, and in mDateList, which the adapter
 * draws, so every toggle updates both before notifyDataSetChanged. Saving collects the chosen
 * TypeList entries and finishes with result code 66.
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

/**
 * 供应商选择
 */
public class BBSupplierChooseActivity extends BaseTitelActivity implements B700010Presenter.B700010View {
    @BindView(R.id.tv_show_num) TextView tv_show_num;
    @BindView(R.id.rv) RecyclerView mRecyclerView;
    @BindView(R.id.sideBar)WaveSideBar mSideBar;
    @BindView(R.id.img_choose_status) ImageView img_choose_status;
    private LinearLayoutManager manager;
    private PaetakeSortAdapter mAdapter;
    private TitleItemDecoration mDecoration;
    private PinyinComparator mComparator;
    private List<TypeList> supplierItem;//从上一级传进来的供应商选中项，
    private List<SortModel> mDateList;
    private List<TypeList> supplierList;// 总供应商项目
    private B700010Presenter b700010Presenter;
    /**
     * Sent as the result code rather than a request code, so the caller sees 66 in
     * onActivityResult instead of RESULT_OK.
     */
    private int RequestCode4= 66;
    /**
     * Tracks whether every supplier is chosen and decides which icon img_choose_status shows.
     */
    private boolean isAll = false;

    @OnClick({R.id.btn_staff_save,R.id.btn_all_choose})
    public void onViewClick(View view){
        switch (view.getId()) {
            case R.id.btn_staff_save:
                initGo();
                break;
            // Flips isAll, applies it to every entry in both lists, then recounts; with 5
            // suppliers, selecting all makes the label read 已选：5个 and clearing makes it read
            // 已选：0个.
            case R.id.btn_all_choose:
                int sum = 0;
                if(isAll==true){
                    Glide.with(this).load(R.mipmap.kqgz_user_n).into(img_choose_status);
                    isAll = false;
                }else{
                    Glide.with(this).load(R.mipmap.kqgz_user_k_y).into(img_choose_status);
                    isAll = true;
                }
                for (int i = 0; i < supplierList.size(); i++) {
                    supplierList.get(i).setChoose(isAll);
                }
                for (int i = 0; i < mDateList.size(); i++) {
                    mDateList.get(i).setChoose(isAll);
                }
                for (int i = 0; i < supplierList.size(); i++) {
                    if(supplierList.get(i).isChoose())
                        sum+=1;
                }
                tv_show_num.setText("已选："+sum+"个");
                // The adapter only exists after the first successful load, so a tap before then
                // only updates the lists and the label.
                if (mAdapter != null) {
                    mAdapter.notifyDataSetChanged();
                }
                break;
        }
    }
    //监听手机上的返回键
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back finishes without setting a result, so the caller gets no supplierItem extra; false
        // is returned for every key, back included.
        if (keyCode == KeyEvent.KEYCODE_BACK) {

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
        // The title's left button also closes without returning a selection.
        titleLeftFl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                BBSupplierChooseActivity.this.finish();
            }
        });
        initViews();
    }

    /**
     * Reuses the list received from the caller when there is one, clearing it and refilling it
     * with the chosen suppliers in supplierList order.
     */
    private void initGo() {
        if(supplierItem != null){
            supplierItem.clear();
        }else{
            supplierItem = new ArrayList<>();
        }
        for (int i = 0; i < supplierList.size(); i++) {
            if(supplierList.get(i).isChoose()){
                supplierItem.add(supplierList.get(i));
            }
        }
        Intent intent = new Intent();
        // The cast is needed for putExtra; the list passed here must be Serializable at runtime.
        intent.putExtra("supplierItem", (Serializable) supplierItem);
        setResult(RequestCode4,intent);
        finish();
    }

    @Override
    protected void setUpData() {
        // May be null when the caller sent no extra; B700010SuccessInfo then keeps whatever choose
        // flags the fetched entries already carry.
        supplierItem = (List<TypeList>) getIntent().getSerializableExtra("supplierItem");
        b700010Presenter = new B700010PresenterImpl(this,this);
        getData();
    }

    private void getData() {
        // The fetched data comes back through B700010SuccessInfo.
        b700010Presenter.OrgAndDeptListQry();
    }

    private void initViews() {
        supplierItem = new ArrayList<>();
        supplierList = new ArrayList<>();
        mDateList = new ArrayList<>();
        mComparator = new PinyinComparator();

        // Each sidebar letter jumps to the first row of that section; a position of -1 means no
        // row matches, and the list then stays where it is.
        mSideBar.setOnTouchLetterChangeListener(new WaveSideBar.OnTouchLetterChangeListener() {
            @Override
            public void onLetterChange(String letter) {
                if (mAdapter == null) {
                    return;
                }
                int position = mAdapter.getPositionForSection(letter.charAt(0));
                if (position != -1) {
                    // An offset of 0 puts the section's first row flush with the top.
                    manager.scrollToPositionWithOffset(position, 0);
                }
            }
        });
    }

    @Override
    public void B700010SuccessInfo(BaseList baseList) {
        int sum = 0;
        // A null supplier list leaves the screen untouched, including the count label.
        if(baseList.getSupplierList() !=null){
            supplierList = baseList.getSupplierList();
            // Clearing every flag first makes the incoming selection the only source of chosen
            // entries; a supplier is chosen when its dataId equals that of any incoming item.
            if(supplierItem !=null){
                for (int i = 0; i < supplierList.size(); i++) {
                    supplierList.get(i).setChoose(false);
                }
                for (int i = 0; i < supplierList.size(); i++) {
                    for (int j = 0; j < supplierItem.size(); j++) {
                        if(supplierList.get(i).getDataId()==(supplierItem.get(j).getDataId())){
                            supplierList.get(i).setChoose(true);
                        }
                    }
                }
            }


            for (int i = 0; i < supplierList.size(); i++) {
                if(supplierList.get(i).isChoose()){
                    sum+=1;
                }
            }

            // With no suppliers, sum and size are both 0, so the select-all icon shows as checked.
            if(sum==supplierList.size()){
                Glide.with(BBSupplierChooseActivity.this).load(R.mipmap.kqgz_user_k_y).into(img_choose_status);
                isAll = true;
            }else{
                Glide.with(BBSupplierChooseActivity.this).load(R.mipmap.kqgz_user_n).into(img_choose_status);
                isAll = false;
            }
            tv_show_num.setText("已选："+sum+"个");

            // The SortModel copies take the choose flag as it stands now, so later toggles must
            // update both lists.
            mDateList = filledData(supplierList);
            // Sorting happens before the adapter and the title decoration are built, since both
            // receive this same list.
            Collections.sort(mDateList, mComparator);
            manager = new LinearLayoutManager(this);
            manager.setOrientation(LinearLayoutManager.VERTICAL);
            mRecyclerView.setLayoutManager(manager);
            mAdapter = new PaetakeSortAdapter(this, mDateList);
            mRecyclerView.setAdapter(mAdapter);
            mDecoration = new TitleItemDecoration(this, mDateList);
            mRecyclerView.addItemDecoration(mDecoration);
            //如果add两个，那么按照先后顺序，依次渲染。
            mRecyclerView.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));

            mAdapter.setOnItemClickListener(new PaetakeSortAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(View view, String name,int dataId) {
                    int sum = 0;
                    for (int i = 0; i < supplierList.size(); i++) {
                        if(dataId == supplierList.get(i).getDataId()){
                            if(supplierList.get(i).isChoose()){
                                supplierList.get(i).setChoose(false);
                            }else{
                                supplierList.get(i).setChoose(true);
                            }
                        }
                    }
                    for (int i = 0; i < mDateList.size(); i++) {
                        if(dataId == mDateList.get(i).getDataId()){
                            if(mDateList.get(i).isChoose()){
                                mDateList.get(i).setChoose(false);
                            }else{
                                mDateList.get(i).setChoose(true);
                            }
                        }
                    }
                    for (int i = 0; i < supplierList.size(); i++) {
                        if(supplierList.get(i).isChoose()){
                            sum+=1;
                        }
                    }
                    if(sum==supplierList.size()){
                        Glide.with(BBSupplierChooseActivity.this).load(R.mipmap.kqgz_user_k_y).into(img_choose_status);
                        isAll = true;
                    }else{
                        Glide.with(BBSupplierChooseActivity.this).load(R.mipmap.kqgz_user_n).into(img_choose_status);
                        isAll = false;
                    }
                    tv_show_num.setText("已选："+sum+"个");
                    mAdapter.notifyDataSetChanged();
                }
            });
        }
    }



    /**
     * 为RecyclerView填充数据
     */
    private List<SortModel> filledData(List<TypeList> data) {
        // Builds one SortModel per TypeList in the same order, copying the name, choose flag,
        // dataId and isChecked, and tags each with a section letter.
        List<SortModel> mSortList = new ArrayList<>();
        for (int i = 0; i < data.size(); i++) {
            SortModel sortModel = new SortModel();
            sortModel.setName(data.get(i).getName());
            sortModel.setChoose(data.get(i).isChoose());
            sortModel.setDataId(data.get(i).getDataId());
            sortModel.setIsChecked(data.get(i).getIsChecked());

            // 汉字转换成拼音
            String pinyin = PinyinUtils.getPingYin(data.get(i).getName());
            // Only the first character of the pinyin decides the section.
            String sortString = pinyin.substring(0, 1).toUpperCase();

            // 正则表达式，判断首字母是否是英文字母
            if (sortString.matches("[A-Z]")) {
                // Letters A to Z become their own section; anything else, such as a leading digit,
                // is grouped under #.
                sortModel.setLetters(sortString.toUpperCase());
            } else {
                sortModel.setLetters("#");
            }

            mSortList.add(sortModel);
        }
        return mSortList;

    }
}
