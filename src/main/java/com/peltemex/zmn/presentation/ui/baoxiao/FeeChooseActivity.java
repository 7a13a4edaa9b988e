/*
 * Lets the user pick one item from a list loaded through a presenter and returns that pick to the
 * calling activity. setUpData reads the preselected id and name from the launching intent and
 * starts the load. Its callback turns each item into a SortModel, sorts the models by pinyin and
 * checks the preselected row. A row tap, the title's left button or the back key each set a result
 * holding deptId and deptName and finish the activity; only a row tap changes those values first.
 */
package com.peltemex.zmn.presentation.ui.baoxiao;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.contacts.sortlistview.CharacterParser;
import com.contacts.sortlistview.PinyinComparator;
import com.contacts.sortlistview.SideBar;
import com.contacts.sortlistview.SortModel;
import com.peltemex.zmn.Diy.SelfOnlyDialog;
import com.peltemex.zmn.R;
import com.peltemex.zmn.model.BaseList;
import com.peltemex.zmn.model.DeptList;
import com.peltemex.zmn.presentation.presenter.baoxiao.BXOddNumPresenter;
import com.peltemex.zmn.presentation.presenter.baoxiao.BXOddNumPresenterImpl;
import com.peltemex.zmn.presentation.ui.baoxiao.Binder.FeeChooseAdapter;
import com.peltemex.zmn.presentation.ui.base.BaseTitelActivity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class FeeChooseActivity extends BaseTitelActivity implements BXOddNumPresenter.BXOddNumView {
    /**
     * Passed as the result code to setResult on every exit path, so the caller gets 888 whether or
     * not a row was tapped.
     */
    private int RequestCode=888;
    private int btnType = 0;

    @Override
    protected int setLayoutResourceID() {
        return R.layout.activity_fee_choose;
    }

    private LinearLayout loadImgLinear;
    private SelfOnlyDialog selfOnlyDialog;
    private BXOddNumPresenter bxOddNumPresenter;

    private TextView tv_dialog;
    private Drawable normalIcon,checkedIcon;

    private CharacterParser characterParser;
    private List<DeptList> deptList;
    private PinyinComparator pinyinComparator;

    private ListView sortListView;
    private SideBar sidebar;
    private FeeChooseAdapter adapter;
    private List<SortModel> SourceDateList = new ArrayList<SortModel>();
    private List<SortModel> newSourceDateList = new ArrayList<SortModel>();
    private int type = 1;
    /**
     * Accumulates every loaded item; filledData is built from it, so each SortModel's sort value
     * is an index into this list.
     */
    private List<DeptList> arrayList = new ArrayList<DeptList>();

    /**
     * Current selection; seeded from the launching intent, replaced by a row tap, and put into the
     * result on every exit.
     */
    private int deptId = 0;
    private String deptName = "";

    @Override
    protected void setUpView() {
        initTitle();
        setTitleLeftBg(false);
        showTitleLeft(true);
        setTitleContent("选择项目");

        // Leaving through the title button returns the current values unchanged, so the caller
        // gets back the id and name it passed in if nothing was tapped.
        titleLeftFl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.putExtra("deptId",deptId);
                intent.putExtra("deptName",deptName);
                setResult(RequestCode, intent);

                FeeChooseActivity.this.finish();
            }
        });

        normalIcon = getResources().getDrawable(R.mipmap.choose_n);
        normalIcon.setBounds(0, 0, normalIcon.getMinimumWidth(), normalIcon.getMinimumHeight());
        checkedIcon = getResources().getDrawable(R.mipmap.choose_y);
        checkedIcon.setBounds(0, 0, checkedIcon.getMinimumWidth(), checkedIcon.getMinimumHeight());

        deptList = new ArrayList<DeptList>();

        initUIListView();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the back key is handled, and the method returns false for it as well as for every
        // other key.
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:

                Intent intent = new Intent();
                intent.putExtra("deptId",deptId);
                intent.putExtra("deptName",deptName);
                setResult(RequestCode, intent);

                FeeChooseActivity.this.finish();
                break;
        }
        return false;
    }

    private void initUIListView() {

        characterParser = CharacterParser.getInstance();

        pinyinComparator = new PinyinComparator();

        sortListView = (ListView) findViewById(R.id.listview);
        tv_dialog = (TextView) findViewById(R.id.tv_dialog);

        sidebar = (SideBar) findViewById(R.id.sidebar);
        sidebar.setTextView(tv_dialog);
        //设置右侧触摸监听
        sidebar.setOnTouchingLetterChangedListener(new SideBar.OnTouchingLetterChangedListener() {

            @Override
            public void onTouchingLetterChanged(String s) {
                //该字母首次出现的位置
                if (adapter == null) {
                    return;
                }
                // The adapter maps the touched letter to a row; -1 is treated as no match, and the
                // list is left where it is.
                int position = adapter.getPositionForSection(s.charAt(0));
                if (position != -1) {
                    sortListView.setSelection(position);
                }

            }
        });

        sortListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // sort is the item's index before sorting, which maps the tapped row back to its
                // DeptList entry: with loaded items [B, A], the sort values are 0 and 1, the
                // sorted rows are A then B, and tapping row 0 gives index 1.
                int deptIndex = 0;
                if(type == 1){
                    deptIndex = SourceDateList.get(position).getSort();
                }else{
                    deptIndex = newSourceDateList.get(position).getSort();
                }
                // Marks every row whose id equals the tapped item's id and clears the rest before
                // the result is set.
                for (int i = 0; i < SourceDateList.size(); i++) {
                    if(deptList.get(deptIndex).getDataId() == SourceDateList.get(i).getDataId()){
                        SourceDateList.get(i).setIschoose(true);
                    }else{
                        SourceDateList.get(i).setIschoose(false);
                    }
                }
                adapter.notifyDataSetChanged();

                deptId = deptList.get(deptIndex).getDataId();
                deptName = deptList.get(deptIndex).getName();

                Intent intent = new Intent();
                intent.putExtra("deptId",deptId);
                intent.putExtra("deptName",deptName);
                setResult(RequestCode, intent);

                FeeChooseActivity.this.finish();
            }
        });

    }

    @Override
    protected void setUpData() {
        Intent intent =getIntent();
        // Without extras the id defaults to 0 and getStringExtra yields null, which is returned as
        // deptName unless a row is tapped.
        deptId = intent.getIntExtra("deptId",0);
        deptName = intent.getStringExtra("deptName");

        // The presenter receives this activity as its view. The loaded list arrives later in
        // OnBXOddNumSuccessInfo, and until then the side bar does nothing because adapter is still
        // null.
        bxOddNumPresenter = new BXOddNumPresenterImpl(this, this);
        bxOddNumPresenter.FeeOddNum();
    }


    @Override
    public void OnBXOddNumSuccessInfo(BaseList baseList) {

        deptList =  baseList.getDeptList();
        // A null list adds nothing; otherwise the items are appended to whatever arrayList already
        // holds.
        if (deptList != null) {
            for (int i = 0; i < deptList.size(); i++) {
                arrayList.add(deptList.get(i));
            }
        }

        // Models are built in arrayList order, so each sort value is fixed before the sort
        // reorders them.
        SourceDateList = filledData(arrayList);
        // 根据a-z进行排序源数据
        Collections.sort(SourceDateList, pinyinComparator);

        adapter = new FeeChooseAdapter(this, SourceDateList);
        sortListView.setAdapter(adapter);

        // The ischoose value copied by filledData is overwritten here: only rows whose id matches
        // the preselected deptId are checked.
        for (int i = 0; i < SourceDateList.size(); i++) {
            if(deptId == SourceDateList.get(i).getDataId()) {
                SourceDateList.get(i).setIschoose(true);
            }else{
                SourceDateList.get(i).setIschoose(false);
            }
        }
        adapter.notifyDataSetChanged();
    }

    //为ListView填充数据
    private List<SortModel> filledData(List<DeptList> data) {
        List<SortModel> mSortList = new ArrayList<SortModel>();

        for (int i = 0; i < data.size(); i++) {
            SortModel sortModel = new SortModel();
            sortModel.setName(data.get(i).getName());
            sortModel.setDataId(data.get(i).getDataId());
            sortModel.setIschoose(data.get(i).isChoose());
            sortModel.setSort(i);
            //汉字转换成拼音
            String pinyin = characterParser.getSelling(data.get(i).getName());
            // The section letter is the pinyin's first character, uppercased; any first character
            // outside A–Z puts the item under "#".
            String sortString = pinyin.substring(0, 1).toUpperCase();

            // 正则表达式，判断首字母是否是英文字母
            if (sortString.matches("[A-Z]")) {
                sortModel.setSortLetters(sortString.toUpperCase());
            } else {
                sortModel.setSortLetters("#");
            }
            mSortList.add(sortModel);
        }
        return mSortList;
    }
}
