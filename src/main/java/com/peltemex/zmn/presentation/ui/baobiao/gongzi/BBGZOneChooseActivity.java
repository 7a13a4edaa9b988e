/*
 * Lets the user pick salary items from one group at a time and hands the picks back to the calling
 * screen. The caller may pass an earlier selection (gzItem) and group id (typeId). The presenter's
 * B700010SuccessInfo callback then fills the group popup and the item list, restoring those picks
 * when typeId is above 0 and otherwise opening the first group. Taps on items, the select-all
 * button and popup rows all edit the choose flags in the shared gzList, whose objects are also
 * held in GzList. Each handler then recounts the flags for the counter text and the select-all
 * icon. The save button copies the flagged items into gzItem and returns them with the group id.
 */
package com.peltemex.zmn.presentation.ui.baobiao.gongzi;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.SimpleAdapter;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.peltemex.zmn.Diy.ListView4ScrollView;
import com.peltemex.zmn.R;
import com.peltemex.zmn.model.BaseList;
import com.peltemex.zmn.model.ContentList;
import com.peltemex.zmn.model.DataList;
import com.peltemex.zmn.presentation.presenter.baobiao.B700010Presenter;
import com.peltemex.zmn.presentation.presenter.baobiao.B700010PresenterImpl;
import com.peltemex.zmn.presentation.ui.baobiao.gongzi.Binder.BBGZOneChooseAdapter;
import com.peltemex.zmn.presentation.ui.base.BaseTitelActivity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 *  单项项
 */

public class BBGZOneChooseActivity extends BaseTitelActivity implements B700010Presenter.B700010View {

    /**
     * Selection passed in by the caller and matched by dataId when picks are restored; on save it
     * is rebuilt with the chosen items and returned.
     */
    private List<DataList> gzItem;
    private B700010Presenter b700010Presenter;
    /**
     * Items of the current group shown in lv_data. The adapter holds this same list, so it is
     * cleared and refilled in place rather than replaced.
     */
    private List<DataList> gzList;
    private BBGZOneChooseAdapter mAdapter;
    /**
     * True when every item of the current group is chosen; it picks the select-all icon and
     * decides what the next select-all tap does.
     */
    private boolean isAll = false;
    /**
     * dataId of the current group; 0 from the caller means no group was chosen before.
     */
    private int typeId = 0;

    /**
     * Popup content inflated once in setPOPD and reused by the PopupWindow built when data
     * arrives.
     */
    private View QpopView = null;
    private ListView4ScrollView QpopListView;
    private Button Qv;
    private Button QcancelButton;
    /**
     * Stays null until the presenter's data arrives, so the group button does nothing before then.
     */
    private PopupWindow QpopWindow;
    /**
     * One map per group with its name under "view1", which QpopAdapter binds to R.id.tv_view.
     */
    private List<Map<String, Object>> QpopmMaps;
    private SimpleAdapter QpopAdapter;
    private int screenWidth;
    private int screenHeight;
    /**
     * Groups from the presenter; each carries its own item list through getDataList.
     */
    private List<ContentList> GzList;
    @BindView(R.id.main_ry)
    RelativeLayout main_ry;
    @BindView(R.id.btn_tv_type)
    TextView btn_tv_type;
    @BindView(R.id.tv_show_num)
    TextView tv_show_num;
    @BindView(R.id.lv_data)
    ListView lv_data;
    @BindView(R.id.img_choose_status)
    ImageView img_choose_status;

    @OnClick({R.id.btn_all_choose, R.id.btn_staff_save, R.id.btn_tv_type})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.btn_staff_save:
                initGo();
                break;
            case R.id.btn_all_choose:
                int num = 0;
                // Select-all flips isAll and applies it to every item. For example, with 5 items
                // and isAll false, all 5 become chosen and the counter reads 5.
                if (isAll) {
                    Glide.with(this).load(R.mipmap.kqgz_user_n).into(img_choose_status);
                    isAll = false;
                } else {
                    Glide.with(this).load(R.mipmap.kqgz_user_k_y).into(img_choose_status);
                    isAll = true;
                }
                for (int i = 0; i < gzList.size(); i++) {
                    gzList.get(i).setChoose(isAll);
                }
                for (int i = 0; i < gzList.size(); i++) {
                    if (gzList.get(i).isChoose()) {
                        num++;
                    }
                }
                tv_show_num.setText("已选：" + num + "个");
                mAdapter.notifyDataSetChanged();
                break;
            case R.id.btn_tv_type:
                setPop1();
                break;
        }
    }

    /**
     * Sent as the result code, not as a request code, so the caller has to check for 77.
     */
    private int RequestCode5 = 77;

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back closes the screen; false is returned for every key and super is never called.
        if (keyCode == KeyEvent.KEYCODE_BACK) { //监控/拦截/屏蔽返回键
            finish();
        }
        return false;
    }

    @Override
    protected void setUpView() {
        initTitle();
        setTitleLeftBg(false);
        setTitleContent("选择工资项");
        showTitleLeft(true);
        titleLeftFl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        // Full screen size, used later to size the group popup.
        screenWidth = getWindowManager().getDefaultDisplay().getWidth();
        screenHeight = getWindowManager().getDefaultDisplay().getHeight();
        // The presenter callback uses QpopView, gzList and mAdapter, which these two calls create.
        setPOPD();//初始化pop
        initViews();//初始化控件
    }


    //确定
    private void initGo() {
        // Reuses or creates gzItem and fills it with the chosen items in list order. It returns
        // that list with typeId under RequestCode5, then closes.
        if (gzItem != null) {
            gzItem.clear();
        } else {
            gzItem = new ArrayList<>();
        }
        for (int i = 0; i < gzList.size(); i++) {
            if (gzList.get(i).isChoose()) {
                gzItem.add(gzList.get(i));
            }
        }
        Intent intent = new Intent();
        // The cast selects the Serializable overload, so the list and its DataList items must be
        // serializable.
        intent.putExtra("gzItem", (Serializable) gzItem);
        intent.putExtra("typeId", typeId);
        setResult(RequestCode5, intent);
        finish();
    }

    @Override
    protected int setLayoutResourceID() {
        return R.layout.bb_gz_one_choose;
    }

    @Override
    protected void setUpData() {
        Intent intent = getIntent();
        // Unchecked cast of the caller's earlier selection; getSerializableExtra gives null when
        // the extra is absent.
        gzItem = (List<DataList>) intent.getSerializableExtra("gzItem");
        typeId = intent.getIntExtra("typeId", 0);
        // This activity is the view, so the presenter reports back through B700010SuccessInfo.
        b700010Presenter = new B700010PresenterImpl(this, this);
        getData();
        event();
    }

    private void getData() {
        // The result arrives in B700010SuccessInfo.
        b700010Presenter.OrgAndDeptListQry();
    }

    private void initViews() {
        // Also replaces gzItem with an empty list. The adapter is bound to gzList but is not
        // attached to lv_data until data arrives.
        gzItem = new ArrayList<>();
        gzList = new ArrayList<>();
        GzList = new ArrayList<>();
        mAdapter = new BBGZOneChooseAdapter(this, gzList);
    }

    @Override
    public void B700010SuccessInfo(BaseList baseList) {
        // Builds the popup rows and window, wires group switching, then chooses the starting group
        // and attaches the adapter.
        GzList = baseList.getItemList();
        QpopmMaps = new ArrayList<Map<String, Object>>();
        if (GzList != null) {
            for (int i = 0; i < GzList.size(); i++) {
                ContentList dept = GzList.get(i);
                Map<String, Object> map = new HashMap<String, Object>();
                //部门名称
                map.put("view1", dept.getName());
                QpopmMaps.add(map);
            }
        }

        // More than 3 groups caps the popup at half the screen height, e.g. screenHeight = 1920
        // gives 960 px; otherwise it wraps its content.
        if (GzList != null && GzList.size() > 3) {
            QpopWindow = new PopupWindow(QpopView, screenWidth,screenHeight / 2);
        } else {
            QpopWindow = new PopupWindow(QpopView, screenWidth, ViewGroup.LayoutParams.WRAP_CONTENT);
        }

        // The row override only defers to SimpleAdapter.
        QpopAdapter = new SimpleAdapter(this, QpopmMaps, R.layout.pop_list_item,
                new String[]{"view1"}, new int[]{R.id.tv_view}) {
            @Override
            public View getView(final int position, View convertView, ViewGroup parent) {
                return super.getView(position, convertView, parent);
            }
        };

        QpopListView.setAdapter(QpopAdapter);
        //点击监听
        QpopListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                // Switching group drops every pick because the new items are all unflagged, so the
                // count is 0. For an empty group, 0 equals the size 0, so isAll becomes true and
                // the selected icon shows.
                typeId = GzList.get(position).getDataId();
                btn_tv_type.setText(GzList.get(position).getName());
                if (gzList != null) {
                    gzList.clear();
                }
                gzList.addAll(GzList.get(position).getDataList());
                for (int i = 0; i < gzList.size(); i++) {
                    gzList.get(i).setChoose(false);
                }
                int num = 0;
                for (int i = 0; i < gzList.size(); i++) {
                    if (gzList.get(i).isChoose()) {
                        num++;
                    }
                }

                //表示已经全部选中
                if (num == gzList.size()) {
                    Glide.with(BBGZOneChooseActivity.this).load(R.mipmap.kqgz_user_k_y).into(img_choose_status);
                    isAll = true;
                } else {
                    Glide.with(BBGZOneChooseActivity.this).load(R.mipmap.kqgz_user_n).into(img_choose_status);
                    isAll = false;
                }
                tv_show_num.setText("已选：" + num + "个");

                mAdapter.notifyDataSetChanged();
                // Dismissing also fires the listener set in setPop1, which resets alpha as well.
                QpopWindow.dismiss();
                WindowManager.LayoutParams params = getWindow().getAttributes();
                params.alpha = 1f;
                getWindow().setAttributes(params);
            }
        });

        if (GzList != null) {
            // With a caller-given group, items of every group whose dataId matches are appended.
            // Then only items whose dataId appears in gzItem are flagged; for example, gzItem
            // holding ids 3 and 7 flags just those two items if present. If no group matches,
            // gzList stays empty and the label keeps its text.
            if (typeId>0) {
                if (gzList != null) {
                    gzList.clear();
                }
                for (int i = 0; i < GzList.size(); i++) {
                    if (typeId == GzList.get(i).getDataId()) {
                        gzList.addAll(GzList.get(i).getDataList());
                        btn_tv_type.setText(GzList.get(i).getName());
                    }
                }
                for (int i = 0; i < gzList.size(); i++) {
                    gzList.get(i).setChoose(false);
                }
                for (int i = 0; i < gzList.size(); i++) {
                    for (int j = 0; j < gzItem.size(); j++) {
                        if (gzList.get(i).getDataId() == gzItem.get(j).getDataId()) {
                            gzList.get(i).setChoose(true);
                        }
                    }
                }
            }else if (!GzList.isEmpty()) {
                if (gzList != null) {
                    gzList.clear();
                }
                typeId=GzList.get(0).getDataId();
                btn_tv_type.setText(GzList.get(0).getName());
                gzList.addAll(GzList.get(0).getDataList());
                for (int i = 0; i < gzList.size(); i++) {
                    gzList.get(i).setChoose(false);
                }
            }


            // This shared tail counts the flags to set the counter, the icon and isAll, the same
            // way the tap handlers do.
            int num = 0;
            for (int i = 0; i < gzList.size(); i++) {
                if (gzList.get(i).isChoose()) {
                    num++;
                }
            }


            //表示已经全部选中
            if (num == gzList.size()) {
                Glide.with(this).load(R.mipmap.kqgz_user_k_y).into(img_choose_status);
                isAll = true;
            } else {
                Glide.with(this).load(R.mipmap.kqgz_user_n).into(img_choose_status);
                isAll = false;
            }
            tv_show_num.setText("已选：" + num + "个");


            // lv_data shows nothing until this first callback attaches the adapter.
            lv_data.setAdapter(mAdapter);
            mAdapter.notifyDataSetChanged();

        }


    }

    private void event() {
        // Toggles every item that shares the tapped item's dataId, so duplicates flip together,
        // then recounts.
        lv_data.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                for (int i = 0; i < gzList.size(); i++) {
                    if (gzList.get(position).getDataId() == gzList.get(i).getDataId()) {
                        if (gzList.get(i).isChoose()) {
                            gzList.get(i).setChoose(false);
                        } else {
                            gzList.get(i).setChoose(true);
                        }
                    }
                }
                int num = 0;
                for (int i = 0; i < gzList.size(); i++) {
                    if (gzList.get(i).isChoose()) {
                        num++;
                    }
                }

                //表示已经全部选中
                if (num == gzList.size()) {
                    Glide.with(BBGZOneChooseActivity.this).load(R.mipmap.kqgz_user_k_y).into(img_choose_status);
                    isAll = true;
                } else {
                    Glide.with(BBGZOneChooseActivity.this).load(R.mipmap.kqgz_user_n).into(img_choose_status);
                    isAll = false;
                }
                //设置一下是否全选中
                tv_show_num.setText("已选：" + num + "个");
                mAdapter.notifyDataSetChanged();
            }
        });
    }

    private void setPop1() {
        // Nothing happens until the presenter callback has built the window.
        if (QpopWindow == null) {
            return;
        }
        QpopWindow.setFocusable(true);
        // Gives the focusable popup a background so that a touch outside it can dismiss it.
        QpopWindow.setBackgroundDrawable(new BitmapDrawable());
        QpopWindow.showAtLocation(main_ry, Gravity.BOTTOM, 0, 0);
        WindowManager.LayoutParams params = getWindow().getAttributes();
        // Dims the activity to 30% while the popup shows; each way of closing it sets alpha back
        // to 1.
        params.alpha = 0.3f;
        getWindow().setAttributes(params);
        // Set again on each opening and applies to every dismissal, including an outside touch.
        QpopWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowManager.LayoutParams params = getWindow().getAttributes();
                params.alpha = 1f;
                getWindow().setAttributes(params);
            }
        });
    }

    /**
     * 初始化界面
     */
    private void setPOPD() {
        // Inflated once; the list, the v button and the cancel button are reused by the window
        // built later.
        QpopView = getLayoutInflater().inflate(R.layout.main_xm_popup, null);
        //设置view
        QpopListView = (ListView4ScrollView) QpopView.findViewById(R.id.listview_pop);
        Qv = (Button) QpopView.findViewById(R.id.v);
        // Both buttons just close the popup and undim the screen; they can be reached only after
        // setPop1 has shown a built window.
        Qv.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                QpopWindow.dismiss();
                WindowManager.LayoutParams params = getWindow().getAttributes();
                params.alpha = 1f;
                getWindow().setAttributes(params);
            }
        });
        QcancelButton = (Button) QpopView.findViewById(R.id.cancelButton);
        QcancelButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                QpopWindow.dismiss();
                WindowManager.LayoutParams params = getWindow().getAttributes();
                params.alpha = 1f;
                getWindow().setAttributes(params);
            }
        });
    }


}
