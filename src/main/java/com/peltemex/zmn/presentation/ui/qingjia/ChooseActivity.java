/*
 * Lets the user pick one person, grouped by department, and hands that person's id back to the
 * calling screen. setUpData reads the incoming userId, asks the presenter for the department and
 * person list, and sets up the sorted person list with its letter side bar. onChooseSuccess shows
 * the first department's people and builds a bottom popup listing every department; tapping a
 * department swaps in its people. Tapping a person records its dataId, save returns it under
 * "userId", and the title back button returns the incoming userId unchanged. While the popup is
 * shown the window is dimmed to alpha 0.3, and each way of closing it restores alpha 1.
 */
package com.peltemex.zmn.presentation.ui.qingjia;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.SimpleAdapter;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.contacts.sortlistview.CharacterParser;
import com.contacts.sortlistview.PinyinComparator;
import com.contacts.sortlistview.SideBar;
import com.contacts.sortlistview.SortModel;
import com.i100c.openlib.common.utils.ToastUtil;
import com.peltemex.zmn.Diy.ListView4ScrollView;
import com.peltemex.zmn.R;
import com.peltemex.zmn.model.BaseList;
import com.peltemex.zmn.model.DeptList;
import com.peltemex.zmn.model.RenshiList;
import com.peltemex.zmn.presentation.presenter.qingjia.QJChoosePresenter;
import com.peltemex.zmn.presentation.presenter.qingjia.QJChoosePresenterImpl;
import com.peltemex.zmn.presentation.ui.base.BaseTitelActivity;
import com.peltemex.zmn.presentation.ui.qingjia.Binder.AddChooseAdapter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ChooseActivity extends BaseTitelActivity implements QJChoosePresenter.ChooseView {
    private QJChoosePresenter choosePresenter;
    @BindView(R.id.tv_dept_name)
    TextView mName;// SSDW
    @BindView(R.id.main_ry)
    RelativeLayout main_ry;
    private SideBar sidebar;
    private TextView tv_dialog;
    private PinyinComparator pinyinComparator;
    private CharacterParser characterParser;
    private ListView sortListView;
    private Button confirmButton,cancelButton1;//弹窗
    private PopupWindow popWindow1;//弹窗
    private SimpleAdapter popAdapter1;//弹窗数据
    private int screenHeight;
    private List<DeptList> deptList;//部门列表
    private List<RenshiList> renshiList;//部门下的人员
    private int screenWidth;
    private ListView4ScrollView popListView1; //弹窗
    /**
     * Passed to setResult as the result code, so the caller receives 666 as resultCode in
     * onActivityResult.
     */
    private int RequestCode=666;
    /**
     * Rows currently shown, in sorted order; each SortModel's sort field holds that person's index
     * in renshiList, which the item click uses to map a row back to a person.
     */
    private List<SortModel> SourceDateList = new ArrayList<>();
    private AddChooseAdapter addChooseAdapter;
    private List<SortModel> newSourceDateList = new ArrayList<>();
    private int type=1;
    private int userId=0;//用户id
    /**
     * Id of the person last tapped; 0 means nobody is chosen yet, which save rejects with a toast.
     */
    private int dataId=0;
    private View popView1 = null;//弹框控件

    @OnClick({R.id.tv_dept_name, R.id.btn_save})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.tv_dept_name://选择部门
                setPop();
                break;
            case R.id.btn_save://保存
               if (dataId==0){
                   ToastUtil.showToast(ChooseActivity.this,"请选择人员!", "");
               }else {
                   // Copying into userId makes InitGo return the chosen person instead of the id
                   // that was passed in.
                   userId=dataId;
                   InitGo();
               }
                break;
        }
    }

    @Override
    protected int setLayoutResourceID() {
        return R.layout.acitivity_choose;
    }

    @Override
    protected void setUpView() {
        initTitle();
        setTitleLeftBg(false);
        showTitleLeft(true);
        setTitleContent("选择人员");
        titleLeftFl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {//返回
                InitGo();
            }
        });
        // Screen size is kept for sizing the department popup once the list arrives in
        // onChooseSuccess.
        screenWidth = getWindowManager().getDefaultDisplay().getWidth();
        screenHeight = getWindowManager().getDefaultDisplay().getHeight();
        deptList = new ArrayList<>();
        renshiList=new ArrayList<>();
        // Only the popup content is inflated here; the PopupWindow itself is created in
        // onChooseSuccess, so setPop returns early until data has arrived.
        setPopD();//初始化弹窗
}

    private void setPopD() {
        popView1 = getLayoutInflater().inflate(R.layout.main_xm_popup, null);
        popListView1  = (ListView4ScrollView) popView1.findViewById(R.id.listview_pop);
        confirmButton = (Button) popView1.findViewById(R.id.v);
        // Confirm and cancel both just close the popup and restore full window alpha; the
        // department itself is chosen by tapping a list item.
        confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popWindow1.dismiss();
                WindowManager.LayoutParams lp = getWindow().getAttributes();
                lp.alpha = 1f;
                getWindow().setAttributes(lp);
            }
        });
        cancelButton1= (Button)popView1.findViewById(R.id.cancelButton);//取消
        cancelButton1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popWindow1.dismiss();
                WindowManager.LayoutParams lp =getWindow().getAttributes();
                lp.alpha = 1f;
                getWindow().setAttributes(lp);
            }
        });
    }

    private void InitGo() {
        Intent returnIntent = new Intent();
        returnIntent.putExtra("userId", userId);
        setResult(RequestCode,returnIntent);
        finish();
    }

    @Override
    protected void setUpData() {
        // Kept as the result when the user leaves through the back button without saving.
        userId=getIntent().getIntExtra("userId",0);//人员id
        choosePresenter=new QJChoosePresenterImpl(this,this);
        choosePresenter.DeptUserListQry();//获取部门和人员的列表
        initUIListView();
    }
    private void setPop() {
        // popWindow1 stays null until onChooseSuccess builds it, so tapping the department name
        // before the data arrives does nothing.
        if (popWindow1 == null) {
            return;
        }
        popWindow1.setFocusable(true);
        // A background drawable together with focusable lets an outside touch or the back key
        // dismiss the popup, which then runs the dismiss listener below to undo the dimming.
        popWindow1.setBackgroundDrawable(new BitmapDrawable());
        popWindow1.showAtLocation(main_ry, Gravity.BOTTOM, 0, 0);
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = 0.3f;
        getWindow().setAttributes(lp);//设置透明
        popWindow1.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowManager.LayoutParams lp = getWindow().getAttributes();
                lp.alpha = 1f;
                getWindow().setAttributes(lp);
            }
        });
    }

    @Override
    public void onChooseSuccess(BaseList baseList) {
        // deptList is replaced by the response's list and may be null; both uses below check for
        // that.
        deptList=baseList.getDeptList();
        if (baseList.getDeptList() != null && baseList.getDeptList().size() > 0) {
            mName.setText(deptList.get(0).getName());
            // renshiList is reused, not replaced: the chosen department's people are copied in and
            // their choose flags reset, so marks from an earlier department do not carry over.
            if (renshiList != null) {
                renshiList.clear();
            }
            if (deptList.get(0).getRenshiList() != null && deptList.get(0).getRenshiList().size() > 0) {
                sortListView.setVisibility(View.VISIBLE);
                renshiList.addAll(deptList.get(0).getRenshiList());
                for (int i = 0; i < renshiList.size(); i++) {
                    renshiList.get(i).setChoose(false);
                }
                // filledData records each person's renshiList index before sorting, and the sort
                // reorders only SourceDateList, so renshiList keeps its original order.
                SourceDateList = filledData(renshiList);//根据a-z进行排序源数据
                Collections.sort(SourceDateList, pinyinComparator);//获取汉字相应的首字母，并排序
                addChooseAdapter = new AddChooseAdapter(this, SourceDateList);
                sortListView.setAdapter(addChooseAdapter);
                addChooseAdapter.notifyDataSetChanged();
            } else {
                sortListView.setVisibility(View.GONE);

            }
        }
        if (deptList!= null) {//根据部门创建弹窗列表
               List<Map<String,Object>> mylist =  new ArrayList<>();
                if (deptList!= null) {
                    for (int i = 0; i < deptList.size(); i++) {
                        DeptList model=deptList.get(i);
                        Map<String,Object> map = new HashMap<String,Object>();
                        map.put("view1", model.getName());
                        mylist.add(map);
                    }
                }
            // More than three departments caps the popup at a third of the screen height so its
            // list scrolls; with three or fewer it wraps its content. For example, on a 1920 px
            // tall screen five departments give a 640 px popup. Each response builds a new
            // PopupWindow around the same popView1.
            if (deptList.size() > 3) {
                popWindow1 = new PopupWindow(popView1, screenWidth, screenHeight / 3);
            } else {
                popWindow1 = new PopupWindow(popView1, screenWidth, ViewGroup.LayoutParams.WRAP_CONTENT);
            }
                // Each map has the single key view1, which SimpleAdapter copies into tv_view of
                // pop_list_item.
                popAdapter1 = new SimpleAdapter(this, mylist, R.layout.pop_list_item, new String[] {"view1"}, new int[] {R.id.tv_view});
                popListView1.setAdapter(popAdapter1);
                popListView1.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        // position indexes deptList directly, because mylist was built in deptList
                        // order.
                        mName.setText(deptList.get(position).getName());
                        if (renshiList!= null) {
                            renshiList.clear();
                            }
                        if (deptList.get(position).getRenshiList() != null && deptList.get(position).getRenshiList().size() > 0) {
                            sortListView.setVisibility(View.VISIBLE);
                            renshiList.addAll(deptList.get(position).getRenshiList());
                            for (int i = 0; i < renshiList.size(); i++) {
                                  renshiList.get(i).setChoose(false);
                            }
                            SourceDateList = filledData(renshiList);//根据a-z进行排序源数据
                            Collections.sort(SourceDateList, pinyinComparator);//获取汉字相应的首字母，并排序
                            addChooseAdapter = new AddChooseAdapter(ChooseActivity.this, SourceDateList);
                            sortListView.setAdapter(addChooseAdapter);
                            addChooseAdapter.notifyDataSetChanged();
                        } else {
                            sortListView.setVisibility(View.GONE);
                        }
                        // Dismissing here also fires the dismiss listener set in setPop, which
                        // restores alpha as the lines below do.
                        popWindow1.dismiss();
                        WindowManager.LayoutParams lp = getWindow().getAttributes();
                        lp.alpha = 1f;
                        getWindow().setAttributes(lp);
                    }
                });
            }
    }


    /**
     * 初始化人员列表
     */
    private void initUIListView() {
        characterParser = CharacterParser.getInstance();
        pinyinComparator = new PinyinComparator();

        sortListView = (ListView) findViewById(R.id.lv_content);
        tv_dialog = (TextView) findViewById(R.id.tv_dialog);
        sidebar = (SideBar) findViewById(R.id.sidebar);
        sidebar.setTextView(tv_dialog);
        sidebar.setOnTouchingLetterChangedListener(new SideBar.OnTouchingLetterChangedListener() {
            @Override
            public void onTouchingLetterChanged(String s) {
                if (addChooseAdapter == null) {
                    return;
                }
                // The touched letter's first character is mapped to a row position; -1 means no
                // row to jump to, so the list stays where it is.
                int position = addChooseAdapter.getPositionForSection(s.charAt(0));
                if (position == -1) {
                    return;
                }
                sortListView.setSelection(position);
            }
        });
        sortListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> av, View v, int position, long id) {
                int sort;
                // type is only ever 1 in this class, so the tapped position is looked up in
                // SourceDateList.
                if (type == 1) {
                    // The row's sort value maps the sorted position back to renshiList. For
                    // example, if renshiList holds a person whose pinyin starts with Z and then
                    // one starting with L, sorting puts L first with sort 1, so tapping row 0
                    // reads renshiList.get(1).
                    sort = SourceDateList.get(position).getSort();
                } else {
                    sort = newSourceDateList.get(position).getSort();
                }
                // Only rows whose dataId equals the tapped person's are marked chosen and all
                // others are cleared, so one tap replaces the previous choice; dataId keeps that
                // id for save.
                for (int i = 0; i < SourceDateList.size(); i++) {
                    if (renshiList.get(sort).getDataId() == SourceDateList.get(i).getDataId()) {
                        SourceDateList.get(i).setIschoose(true);
                        dataId = renshiList.get(sort).getDataId();
                    } else {
                        SourceDateList.get(i).setIschoose(false);
                    }
                }
                addChooseAdapter.notifyDataSetChanged();
            }
        });
    }
    /**
     * 为ListView填充数据
     */
    private List<SortModel> filledData(List<RenshiList> data) {
        // Turns each person into a SortModel holding its name, id, choose flag, its index in data
        // as sort, and an index letter taken from the first character of its pinyin spelling.
        List<SortModel> mSortList = new ArrayList<>();
        for (int i = 0; i < data.size(); i++) {
            SortModel sortModel = new SortModel();
            sortModel.setName(data.get(i).getName());
            sortModel.setDataId(data.get(i).getDataId());
            sortModel.setIschoose(data.get(i).isChoose());
            sortModel.setSort(i);
            //汉字转换成拼音
            String pinyin = characterParser.getSelling(data.get(i).getName());
            // Requires getSelling to return at least one character; an empty spelling makes
            // substring throw.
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
