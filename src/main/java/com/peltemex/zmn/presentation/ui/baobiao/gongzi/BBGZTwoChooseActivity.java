/*
 * Lets the user check several job status entries, either ranks or roles depending on the lyType
 * extra, and returns the checked ones to the caller. initViews creates the empty rankList and its
 * adapter. setUpData reads the incoming selection, asks the presenter for data and wires item
 * clicks. B700010SuccessInfo fills rankList and re-checks entries whose ids match that selection.
 * The choose flag on each rankList entry is the live selection: select-all, item clicks and initGo
 * all read or write those flags.
 */
package com.peltemex.zmn.presentation.ui.baobiao.gongzi;

import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.peltemex.zmn.R;
import com.peltemex.zmn.model.BaseList;
import com.peltemex.zmn.model.JobStatusList;
import com.peltemex.zmn.presentation.presenter.baobiao.B700010Presenter;
import com.peltemex.zmn.presentation.presenter.baobiao.B700010PresenterImpl;
import com.peltemex.zmn.presentation.ui.baobiao.gongzi.Binder.BBGZTwoChooseAdapter;
import com.peltemex.zmn.presentation.ui.base.BaseTitelActivity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class BBGZTwoChooseActivity extends BaseTitelActivity implements B700010Presenter.B700010View{
    @BindView(R.id.tv_show_num)
    TextView tv_show_num ;
    @BindView(R.id.lv_data)
    ListView lv_data ;
    @BindView(R.id.img_choose_status)
    ImageView img_choose_status ;

    private B700010Presenter b700010Presenter ;

    private int RequestCode6 = 88 ;
    private BBGZTwoChooseAdapter mAdapter;

    /**
     * Entries for the current type; the choose flag on each one is what the list shows as checked.
     */
    private List<JobStatusList> rankList ;
    /**
     * Holds the selection received from the intent, and is later cleared and refilled with the
     * checked entries to return.
     */
    private List<JobStatusList> rankItem ;

    /**
     * True when every entry is checked; the select-all button flips it and copies the new value
     * onto all entries.
     */
    private boolean isAll = false ;
    /**
     * Only the value 10 is tested, so any other value behaves as roles.
     */
    private int lyType = 0 ;//来源 0 ：职务    10：职级
    @Override
    protected int setLayoutResourceID() {
        return R.layout.bb_gz_two_choose;
    }
    /**
     * Save returns the checked entries; select-all flips isAll, applies it to every entry,
     * recounts and refreshes the icon and the list.
     */
    @OnClick({R.id.btn_staff_save, R.id.btn_all_choose})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.btn_staff_save:
                initGo();
                break;
            case R.id.btn_all_choose:
                if(isAll){
                    Glide.with(this).load(R.mipmap.kqgz_user_n).into(img_choose_status);
                    isAll = false ;
                }else{
                    Glide.with(this).load(R.mipmap.kqgz_user_k_y).into(img_choose_status);
                    isAll = true ;
                }
                for(int i= 0 ;i<rankList.size();i++){
                    rankList.get(i).setChoose(isAll);
                }
                // The count comes from a fresh scan: with 5 entries the label reads 5 after
                // turning all on and 0 after turning all off. With no entries it reads 0 while
                // isAll still flips.
                int checkItemNums = 0 ;
                for(int j= 0 ;j<rankList.size();j++){
                    if(rankList.get(j).isChoose()){
                        checkItemNums++ ;
                    }
                }
                tv_show_num.setText("已选：" + checkItemNums + "个");
                mAdapter.notifyDataSetChanged();
                break;
        }
    }
    /**
     * Back closes the screen without calling setResult, so no selection is handed back; every key
     * is reported as unhandled.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        if( keyCode == KeyEvent.KEYCODE_BACK ){
            finish();
        }

        return false;
    }


    @Override
    protected void setUpView() {
        initTitle();
        setTitleLeftBg(false);
        showTitleLeft(true);
        titleLeftFl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        initViews() ;
    }
    /**
     * Gathers the checked entries in list order into rankItem, creating it if null, then sends
     * them back under result code RequestCode6 (88) and closes.
     */
    private void initGo() {
       if(rankItem!=null){
           rankItem.clear();
       }else{
           rankItem = new ArrayList<>() ;
       }
       for(int i = 0 ;i<rankList.size();i++){
           if(rankList.get(i).isChoose()){
               rankItem.add(rankList.get(i)) ;
           }
       }
        Intent intent = new Intent();
        // The cast is needed because putExtra takes a Serializable, so the list and its entries
        // must be serializable.
        intent.putExtra("rankItem", (Serializable) rankItem);
        setResult(RequestCode6, intent);
        finish();
    }

    @Override
    protected void setUpData() {
        Intent intent = getIntent();
        // Unchecked cast of the caller's selection. When the extra is missing this is null, and
        // the success callback then keeps the flags as the response set them.
        rankItem = (List<JobStatusList>) intent.getSerializableExtra("rankItem");
        lyType = intent.getIntExtra("lyType",0) ; //来源  0 ：职务    10：职级

        b700010Presenter = new B700010PresenterImpl(this, this);
        if(lyType == 10 ){
            setTitleContent("选择职级类型");
        }else{
            setTitleContent("选择职务类型");
        }
        getData() ;
        event() ;
    }

    /**
     * 获取数据
     */
    private void getData() {
        b700010Presenter.OrgAndDeptListQry();
    }
    /**
     * 初始化数据
     */
    private void initViews() {
        // Replaces rankItem with an empty list, so this has to run before setUpData reads the
        // incoming selection.
        rankItem = new ArrayList<>() ;
        rankList = new ArrayList<>() ;
        mAdapter = new BBGZTwoChooseAdapter(BBGZTwoChooseActivity.this, rankList);
    }
    @Override
    public void B700010SuccessInfo(BaseList baseList) {
        if(rankList!=null){
            rankList.clear();
        }
        List<? extends JobStatusList> srcList = lyType == 10 ? baseList.getRankList() : baseList.getRoleList();
        // On a null or empty list rankList stays empty, but the label, icon and adapter are left
        // as they were.
        if(srcList!=null && srcList.size()>0) {
           rankList.addAll(srcList);
           if(rankItem != null ){
               // All flags are cleared first, so only ids from the incoming selection end up
               // checked.
               for(int i = 0 ;i<rankList.size();i++){
                   rankList.get(i).setChoose(false);
               }
               // Matches by getDataId with ==. For example, incoming ids 3 and 7 against loaded
               // ids 1, 3, 5, 7 check two entries, so num is 2 and isAll becomes false.
               for(int i= 0 ;i<rankList.size();i++){
                   for(int j= 0 ;j<rankItem.size();j++){
                       if(rankList.get(i).getDataId() == rankItem.get(j).getDataId()){
                           rankList.get(i).setChoose(true);
                       }
                   }

               }
           }
            int num = 0 ;
            for(int i= 0 ;i<rankList.size();i++){
                if(rankList.get(i).isChoose()){
                    num++ ;
                }
            }
            if(num == rankList.size() ){
                Glide.with(this).load(R.mipmap.kqgz_user_k_y).into(img_choose_status);
                isAll = true ;
            }else{
                Glide.with(this).load(R.mipmap.kqgz_user_n).into(img_choose_status);
                isAll = false ;
            }
            tv_show_num.setText("已选：" + num + "个");
            // lv_data first gets its adapter here, once a non-empty response has arrived.
            lv_data.setAdapter(mAdapter);
            mAdapter.notifyDataSetChanged();
        }
    }

    /**
     * 事件监听
     */
    private void event(){
        // A click flips every entry sharing the clicked entry's dataId, so duplicates of one id
        // change together. The count, isAll and the icon are then recomputed.
        lv_data.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                for (int j = 0; j < rankList.size(); j++) {
                    if (rankList.get(position).getDataId() == rankList.get(j).getDataId()) {
                        if (rankList.get(j).isChoose()) {
                            rankList.get(j).setChoose(false);
                        } else {
                             rankList.get(j).setChoose(true);
                        }
                    }
                }
                int checkItemNums = 0 ;
                for(int k= 0 ;k<rankList.size();k++){
                    if(rankList.get(k).isChoose()){
                        checkItemNums++ ;
                    }
                }
                // With 4 entries of which 3 are checked, checking the last gives 4 == 4, so isAll
                // turns true and the icon switches to the checked image.
                if(checkItemNums == rankList.size() ){
                    Glide.with(BBGZTwoChooseActivity.this).load(R.mipmap.kqgz_user_k_y).into(img_choose_status);
                    isAll = true ;
                }else{
                    Glide.with(BBGZTwoChooseActivity.this).load(R.mipmap.kqgz_user_n).into(img_choose_status);
                    isAll = false ;
                }
                tv_show_num.setText("已选：" + checkItemNums + "个");
                mAdapter.notifyDataSetChanged();
            }
        });

    }

}
