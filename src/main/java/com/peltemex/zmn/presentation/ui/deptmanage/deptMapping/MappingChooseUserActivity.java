/*
 * Lets the user tick people in a list sorted by pinyin initial and send the chosen ids for one
 * data entry. setUpData reads dataId and a serialized renshiList from the intent, creates the
 * presenter and builds the list. Each person becomes a SortModel with a name, an id, a preset
 * choice flag and an initial letter. The list is then sorted, shown through the adapter, and tied
 * to a SideBar that jumps to the first row of a letter. Tapping a row toggles its flag, and the
 * send button joins the ticked ids into a comma string for the presenter, whose success callback
 * shows a toast and closes the screen.
 */
package com.peltemex.zmn.presentation.ui.deptmanage.deptMapping;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.contacts.sortlistview.CharacterParser;
import com.contacts.sortlistview.PinyinComparator;
import com.contacts.sortlistview.SideBar;
import com.contacts.sortlistview.SortModel;
import com.i100c.openlib.common.utils.ToastUtil;
import com.peltemex.zmn.R;
import com.peltemex.zmn.model.BaseList;
import com.peltemex.zmn.model.RenshiList;
import com.peltemex.zmn.presentation.presenter.deptMapping.MappingDoPresenter;
import com.peltemex.zmn.presentation.presenter.deptMapping.MappingDoPresenterImpl;
import com.peltemex.zmn.presentation.ui.base.BaseTitelActivity;
import com.peltemex.zmn.presentation.ui.deptmanage.deptMapping.Binder.MappingChooseAdapter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class MappingChooseUserActivity extends BaseTitelActivity implements MappingDoPresenter.MappingDoView{


    @BindView(R.id.btn_go)
    Button btn_go;

    /**
     * setUpView sets the bounds of both icons to their minimum width and height.
     */
    Drawable unselectedIcon,selectedIcon;
    /**
     * 汉字转换成拼音的类
     */
    private CharacterParser characterParser;
    /**
     * initUIListView replaces this list with the result of filledData, and the click listener
     * reads the field at tap time, so it works on the sorted list handed to the adapter.
     */
    private List<SortModel> SourceDateList = new ArrayList<SortModel>();
    private List<SortModel> newSourceDateList = new ArrayList<SortModel>();
    /**
     * 根据拼音来排列ListView里面的数据类
     */
    private PinyinComparator pinyinComparator;

    private SideBar sidebar;
    private TextView tv_dialog;
    private ListView sortListView;
    private MappingChooseAdapter adapter;

    private int type=1;
    private List<RenshiList> arrayList = new ArrayList<>();
    private List<RenshiList> renshiList = new ArrayList<RenshiList>();
    private boolean isAll = false;
    private MappingDoPresenter mappingDoPresenter;
    /**
     * Stays 0 when the intent has no "dataId" extra; it is sent back unchanged in send().
     */
    private int dataId =0;

    @Override
    protected int setLayoutResourceID() {
        return R.layout.activity_mapping_choose_people;
    }

    @Override
    protected void setUpView() {
        initTitle();
        setTitleContent("选择人员");
        showTitleLeft(true);
        titleLeftFl.setOnClickListener(view -> onBackPressed());

        unselectedIcon = getResources().getDrawable(R.mipmap.choose_n);
        selectedIcon = getResources().getDrawable(R.mipmap.choose_y);

        unselectedIcon.setBounds(0, 0, unselectedIcon.getMinimumWidth(), unselectedIcon.getMinimumHeight());
        selectedIcon.setBounds(0, 0, selectedIcon.getMinimumWidth(), selectedIcon.getMinimumHeight());
    }

    @Override
    protected void setUpData() {
        Intent intent = getIntent();
        dataId = intent.getIntExtra("dataId",0);
        // The cast replaces the empty list made at declaration and yields null when the extra is
        // absent; initUIListView checks for that.
        renshiList = (List<RenshiList>) intent.getSerializableExtra("renshiList");
        //读取数据
        event();
        // Must run after renshiList is read, because it copies that list.
        initUIListView();
    }
    private void event() {
        mappingDoPresenter = new MappingDoPresenterImpl(this,this);
    }

    @OnClick({R.id.btn_go})
    public void onViewClick(View view){
        switch (view.getId()){
            case R.id.btn_go://发送
                send();
                break;
        }
    }
    private void send(){
        // The ids are joined in list order, each followed by a comma: chosen ids 12 and 15 give
        // "12,15,".
        String idStr = "";
        for (int i = 0; i < SourceDateList.size(); i++) {
            if (SourceDateList.get(i).isIschoose()){
                idStr+=SourceDateList.get(i).getDataId()+",";
            }
        }
        // With nothing ticked the string stays empty, so the user gets a toast and the presenter
        // is never called.
        if (TextUtils.isEmpty(idStr)){
            ToastUtil.showToast(this,"请选择人员","");
            return;
        }
        // The second argument is a fixed 1.
        mappingDoPresenter.JcdLinkedChange(dataId,1,idStr);
    }

    /**
     * 初始化数据
     */
    private void initUIListView() {
        characterParser = CharacterParser.getInstance();
        pinyinComparator = new PinyinComparator();
        sortListView = (ListView) findViewById(R.id.listview);
        tv_dialog = (TextView) findViewById(R.id.tv_dialog);
        sidebar = (SideBar) findViewById(R.id.sidebar);
        sidebar.setTextView(tv_dialog);
        // The entries are copied into arrayList; when no list was passed, arrayList stays empty
        // and the screen shows no rows.
        if (renshiList!=null) {
            for (int i = 0; i < renshiList.size(); i++) {
                arrayList.add(renshiList.get(i));
            }
        }
        SourceDateList = filledData(arrayList);
        /**
         * 根据a-z进行排序源数据
         */
        Collections.sort(SourceDateList, pinyinComparator);
        adapter = new MappingChooseAdapter(this, SourceDateList);
        sortListView.setAdapter(adapter);
        adapter.notifyDataSetChanged();
        sidebar.setOnTouchingLetterChangedListener(new SideBar.OnTouchingLetterChangedListener() {
            @Override
            public void onTouchingLetterChanged(String s) {
                //该字母首次出现的位置
                int position = adapter.getPositionForSection(s.charAt(0));
                if (position != -1) {
                    sortListView.setSelection(position);
                }
            }
        });
        sortListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // position is used as an index into SourceDateList, the list passed to the
                // adapter; each tap flips the flag, and the refresh redraws the row.
                if (SourceDateList.get(position).isIschoose()){
                    SourceDateList.get(position).setIschoose(false);
                }else{
                    SourceDateList.get(position).setIschoose(true);
                }
                adapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * 为ListView填充数据
     */
    private List<SortModel> filledData(List<RenshiList> data) {
        List<SortModel> mSortList = new ArrayList<SortModel>();
            for (int i = 0; i < data.size(); i++) {
                RenshiList renshiLis = data.get(i);
                SortModel sortModel = new SortModel();
                sortModel.setName(renshiLis.getRealName());
                sortModel.setDataId(renshiLis.getDataId());
                sortModel.setIschoose(renshiLis.isChoose());
                // Records the person's index in input order, before the list is sorted.
                sortModel.setSort(i);
                //汉字转换成拼音
                String realName = renshiLis.getRealName();
                // An empty name skips the parser and gives an empty pinyin.
                String pinyin = TextUtils.isEmpty(realName) ? "" : characterParser.getSelling(realName);
                // An empty pinyin string falls back to "#", because substring(0, 1) throws on an empty one.
                String sortString = TextUtils.isEmpty(pinyin) ? "#" : pinyin.substring(0, 1).toUpperCase();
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

    @Override
    public void OnMappingDoSuccessInfo(BaseList baseList) {
        ToastUtil.showToast(this,"操作成功","");
        // Closes the screen after the presenter reports success; a failure path is not handled
        // here.
        this.finish();
    }
}
