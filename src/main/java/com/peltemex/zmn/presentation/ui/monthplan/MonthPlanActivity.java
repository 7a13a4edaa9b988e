/*
 * Shows a department's monthly plan list filtered by month and type, and lets the user add, edit,
 * delete, open or export entries. Every query goes through getData, which sends deptId, dateQuery,
 * typeId and isDown to the list presenter. MPSuccessInfo then either downloads and shares an
 * export file when isDown is 1, or refreshes the header texts, the list and the type popup from
 * the reply. The popup view is built once in setPOPD, but its PopupWindow and adapter are created
 * only on a list reply, so the type button does nothing before the first one. Deletion goes
 * through a second presenter, and its success reloads the list with the current filters.
 */
package com.peltemex.zmn.presentation.ui.monthplan;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Environment;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.SimpleAdapter;
import android.widget.TextView;

import androidx.core.content.FileProvider;

import butterknife.BindView;
import butterknife.OnClick;

import com.i100c.openlib.common.utils.ToastUtil;
import com.peltemex.zmn.DateUtil.CustomMonthPicker;
import com.peltemex.zmn.Diy.DownloadUtil;
import com.peltemex.zmn.Diy.ListView4ScrollView;
import com.peltemex.zmn.Diy.SelfDialog;
import com.peltemex.zmn.R;
import com.peltemex.zmn.application.AppContext;
import com.peltemex.zmn.model.BaseList;
import com.peltemex.zmn.model.DataList;
import com.peltemex.zmn.model.TypeList;
import com.peltemex.zmn.presentation.presenter.monthplan.MonthPlanDelPresenter;
import com.peltemex.zmn.presentation.presenter.monthplan.MonthPlanDelPresenterImpl;
import com.peltemex.zmn.presentation.presenter.monthplan.MonthPlanPresenter;
import com.peltemex.zmn.presentation.presenter.monthplan.MonthPlanPresenterImpl;
import com.peltemex.zmn.presentation.ui.base.BaseTitelActivity;
import com.peltemex.zmn.presentation.ui.monthplan.Binder.MonthPlanDetailsAdapter;

import java.io.File;
import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class MonthPlanActivity extends BaseTitelActivity implements MonthPlanPresenter.MPView, MonthPlanDelPresenter.MPDelView {
    @BindView(R.id.main_ry)
    RelativeLayout main_ry;

    @BindView(R.id.tv_deptName)
    TextView tv_deptName;

    @BindView(R.id.tv_dateShow)
    TextView tv_dateShow;

    @BindView(R.id.tv_type)
    TextView tv_type;

    @BindView(R.id.lv_data)
    ListView lv_data;

    @BindView(R.id.ly_no_data)
    LinearLayout mNoData;
    private CustomMonthPicker customMonthPicker;
    private String now;
    private int screenWidth;      // 屏幕宽（像素，如：480px）
    private int screenHeight;
    /**
     * Query filters sent with every request; deptId comes from the intent, and dateQuery stays
     * empty until the picker or a server reply sets it.
     */
    private int deptId=0;
    private String dateQuery="";
    private int typeId=0;
    /**
     * 1 marks the next reply as an export to download instead of a list refresh.
     */
    private int isDown=0;
    private String downUrl="";
    private String fileName;
    private MonthPlanPresenter monthPlanPresenter;
    private MonthPlanDelPresenter delPresenter;
    private List<TypeList> typeList;
    private List<DataList> dataList;
    private MonthPlanDetailsAdapter detailsAdapter;
    //----主页Type的popwindow---
    private View QpopView = null;
    private PopupWindow QpopWindow;
    /**
     * Each map holds a single "view1" key with a type name, matching the from-key given to the
     * SimpleAdapter.
     */
    private List<Map<String, Object>> QpopmMaps;//  //==声明一个Maps(集合）
    private SimpleAdapter QpopAdapter;
    private Button popupConfirmButton;
    private Button QcancelButton;
    private ListView4ScrollView QpopListView;

    /**
     * Handles the four buttons wired up in MonthPlanActivity_ViewBinding.
     */
    @OnClick({R.id.btn_time, R.id.btn_type, R.id.btn_add, R.id.btn_down})
    public void onViewClick(final View v) {
        switch (v.getId()) {
            case R.id.btn_time:
                customMonthPicker.show(now);
                break;
            case R.id.btn_type:
                setPop1();
                break;
            case R.id.btn_add:
                // Add mode (type 0) passes the current type list and department; edit mode below
                // sends type 1 and no deptId.
                Intent addIntent=new Intent(MonthPlanActivity.this,MonthPlanDoActivity.class);
                addIntent.putExtra("typeList",(Serializable) typeList);
                addIntent.putExtra("deptId",deptId);
                addIntent.putExtra("type",0);
                startActivity(addIntent);
                break;
            case R.id.btn_down:
                // Sets the flag before querying, so the reply is routed to the download branch of
                // MPSuccessInfo.
                isDown = 1;
                getData();
                break;

        }
    }

    @Override
    protected int setLayoutResourceID() {
        return R.layout.activity_month_plan;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads on every return to the screen, so the list is refreshed after the add, edit or
        // detail screens close.
        getData();
    }

    /**
     * Needs monthPlanPresenter, which setUpData creates, to exist before the first onResume.
     */
    private void getData() {
        monthPlanPresenter.MonthlyPlanListQry(deptId,dateQuery,typeId, isDown);
    }

    @Override
    protected void setUpView() {
        initTitle();
        setTitleLeftBg(false);
        showTitleLeft(true);
        setTitleContent("月计划");
        titleLeftFl.setOnClickListener(v -> onBackPressed());
        // Uses the same "yyyy-MM-dd HH:mm" pattern as the picker bounds and serves as the picker's
        // starting position.
        now = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).format(new Date());
        initDatePicker();
        screenWidth = getWindowManager().getDefaultDisplay().getWidth();

        screenHeight = getWindowManager().getDefaultDisplay()
                .getHeight();
        setPOPD();
        typeList=new ArrayList<>();
        dataList=new ArrayList<>();
       // The adapter holds dataList itself, so the later clear and addAll on this same list are
       // what it displays.
       detailsAdapter=new MonthPlanDetailsAdapter(this,dataList);
    }

    @Override
    protected void setUpData() {
        // Falls back to department 0 when the caller passes no deptId.
        deptId=getIntent().getIntExtra("deptId",0);
        monthPlanPresenter = new MonthPlanPresenterImpl(this, this);
        delPresenter = new MonthPlanDelPresenterImpl(this, this);
    }

    private void initDatePicker() {
        customMonthPicker = new CustomMonthPicker(this, new CustomMonthPicker.ResultHandler() {
            @Override
            public void handle(String time) {
                // Keeps only the first seven characters of the picked time, so "yyyy-MM-dd HH:mm"
                // becomes "yyyy-MM", and reloads.
                dateQuery=time.substring(0,7);
                getData();
            }
        }, "2010-01-01 00:00", "2100-12-31 23:59", "月份选择", false);
        customMonthPicker.showSpecificTime(false); // 不显示时和分
        customMonthPicker.setIsLoop(true); // 允许循环滚动
    }
    private void setPOPD() {
        QpopView = getLayoutInflater().inflate(
                R.layout.main_xm_popup, null);
        QpopListView = (ListView4ScrollView) QpopView
                .findViewById(R.id.listview_pop);
        // Confirm only closes the popup and restores the window alpha; a type is applied only by
        // clicking a list item.
        popupConfirmButton = (Button) QpopView.findViewById(R.id.v);

        //确认按钮
        popupConfirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                QpopWindow.dismiss();
                WindowManager.LayoutParams lp = MonthPlanActivity.this.getWindow().getAttributes();
                lp.alpha = 1.0f;
                MonthPlanActivity.this.getWindow().setAttributes(lp);
            }
        });
        //取消按钮
        QcancelButton = (Button) QpopView.findViewById(R.id.cancelButton);
        QcancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                QpopWindow.dismiss();
                WindowManager.LayoutParams lp = MonthPlanActivity.this.getWindow().getAttributes();
                lp.alpha = 1.0f;
                MonthPlanActivity.this.getWindow().setAttributes(lp);
            }
        });
    }
    /**
     * 显示类型筛选
     */
    private void setPop1() {
        // QpopWindow is null until the first list reply builds it.
        if (QpopWindow == null) {
            return;
        }
        // 原理是点击PopWindow以外的地方自动关闭PopWindow
        //true表示获得焦点完成关闭
        QpopWindow.setFocusable(true);
        //描绘背景
        QpopWindow.setBackgroundDrawable(new BitmapDrawable());
        //显示
        QpopWindow.showAtLocation(main_ry, Gravity.BOTTOM, 0, 0);
        // Dims the activity to 0.3 while the popup is open; the dismiss listener restores full
        // opacity however the popup is closed.
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = 0.3f;
        getWindow().setAttributes(lp);
        QpopWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowManager.LayoutParams lp = getWindow().getAttributes();
                lp.alpha = 1f;
                getWindow().setAttributes(lp);
            }
        });
    }
    @Override
    public void MPSuccessInfo(BaseList baseList) {
        // Splits on the flag set by the export button: the export branch touches only the download
        // fields, and the other branch rebuilds the screen.
        if (isDown==1){
            downUrl=baseList.getUrl();
            // Joins name and suffix with a dot, e.g. "plan" and "xlsx" give "plan.xlsx"; an empty
            // URL shows a failure toast instead of downloading.
            fileName = baseList.getFileName()+ "." + baseList.getFileSuffix();
            if (TextUtils.isEmpty(downUrl)) {
                ToastUtil.showToast(MonthPlanActivity.this, "导出失败", "");
            } else {
                downFile(downUrl, fileName);
            }
        }else {
            tv_deptName.setText(baseList.getDeptName());
            // The server's dateQuery replaces the local one, so the next query uses the month the
            // server echoed back.
            dateQuery=baseList.getDateQuery();
            tv_dateShow.setText(baseList.getDateShow());
            tv_type.setText(baseList.getTypeName());
            // Clearing before addAll replaces the rows instead of appending to the previous
            // result.
            if (dataList != null) {
                dataList.clear();
            }
            if (baseList.getDataList() != null && baseList.getDataList().size() > 0) {
                lv_data.setVisibility(View.VISIBLE);
                mNoData.setVisibility(View.GONE);
                dataList.addAll(baseList.getDataList());
                lv_data.setAdapter(detailsAdapter);
                detailsAdapter.notifyDataSetChanged();
                // A nonzero AppContext.isBottom scrolls to the last row once and is then reset, so
                // later refreshes keep the top position.
                if (AppContext.isBottom != 0) {
                    lv_data.setSelection(detailsAdapter.getCount() - 1);
                    AppContext.isBottom = 0;
                }
            } else {
                lv_data.setVisibility(View.GONE);
                mNoData.setVisibility(View.VISIBLE);
            }



            // The type list is replaced by the reply and may be null, which leaves the popup list
            // empty.
            typeList = baseList.getTypeList();
            QpopmMaps = new ArrayList<>();
            if (typeList!= null) {
                for (int i = 0; i < typeList.size(); i++) {
                    TypeList typeItem = typeList.get(i);
                    Map<String, Object> map = new HashMap<>();
                    map.put("view1", typeItem.getName());
                    QpopmMaps.add(map);
                }
            }
            // More than three types give a popup half the screen high, e.g. 960 px on a 1920 px
            // screen; otherwise it wraps its content.
            if (typeList != null && typeList.size()>3) {
                QpopWindow = new PopupWindow(QpopView, screenWidth, screenHeight / 2);
            }else {
                QpopWindow = new PopupWindow(QpopView, screenWidth, LinearLayout.LayoutParams.WRAP_CONTENT);
            }
            QpopAdapter = new SimpleAdapter(this, QpopmMaps, R.layout.pop_list_item, new String[]{"view1"}, new int[]{R.id.tv_view}) {
            };
            QpopListView.setAdapter(QpopAdapter);
            QpopListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    // Indexes into the typeList of the latest reply, stores that type's id as the
                    // filter, shows its name and reloads.
                    typeId=typeList.get(position).getDataId();
                    tv_type.setText(typeList.get(position).getName());
                    QpopWindow.dismiss();
                    getData();
                    WindowManager.LayoutParams lp = getWindow().getAttributes();
                    lp.alpha = 1f;
                    getWindow().setAttributes(lp);
                }
            });

        }
        // Cleared only when a reply arrives, so isDown stays 1 until the export request gets a
        // success callback.
        isDown=0;
        // Registers the row action listener again after every reply.
        event();
    }
    private void event(){
        // The delete action asks for confirmation first; only the "删除" button sends DelMonthlyPlan
        // with that row's id.
        detailsAdapter.setOperMPClickListtener(new MonthPlanDetailsAdapter.OperMPClickListener() {
            @Override
            public void onDel(View v, final int DeldataId) {
                final SelfDialog selfDialog = new SelfDialog(MonthPlanActivity.this);
                selfDialog.setTitle("是否删除？");
                selfDialog.setMessage("");
                selfDialog.setYesOnclickListener("删除", new SelfDialog.onYesOnclickListener() {
                    @Override
                    public void onYesClick() {
                        selfDialog.dismiss();
                        delPresenter.DelMonthlyPlan(DeldataId);
                    }
                });
                selfDialog.show();
            }

            @Override
            public void onEdit(View v, DataList dataList, int id) {
                Intent addIntent=new Intent(MonthPlanActivity.this,MonthPlanDoActivity.class);
                addIntent.putExtra("typeList",(Serializable) typeList);
                addIntent.putExtra("dataList",dataList);
                addIntent.putExtra("type",1);
                startActivity(addIntent);
            }

            @Override
            public void onBB(View v, DataList dataList, int id) {
                // Opens the detail screen with type 2 and the row's data only.
                Intent addIntent=new Intent(MonthPlanActivity.this,MonthPlanBBActivity.class);
                addIntent.putExtra("dataList",dataList);
                addIntent.putExtra("type",2);
                startActivity(addIntent);
            }
        });
    }



    @Override
    public void MPDelSuccessInfo(BaseList baseList) {
        ToastUtil.showToast(MonthPlanActivity.this, "删除成功", "");
        // Re-enters onResume to rerun getData with the current filters, so the deleted row
        // disappears.
        onResume();
    }
    /**
     * Downloads into a ChiDao folder on external storage under the given file name.
     */
    private void downFile(final String url, final String fileName) {
        File file = new File(Environment.getExternalStorageDirectory().getPath());
        if (!file.exists()) {
            file.mkdir();
        }
        File file1 = new File(Environment.getExternalStorageDirectory().getPath() + "/ChiDao");
        DownloadUtil.getInstance().download(this,url, fileName,file1 + "/" + fileName, new DownloadUtil.OnDownloadListener() {
            @Override
            public void onDownloadSuccess(String path) {
                File file = new File(Environment.getExternalStorageDirectory().getPath() + "/ChiDao/" + fileName);
                // Shares the file through the app's FileProvider authority with read permission
                // granted, via a chooser titled "分享到：".
                Uri uri = FileProvider.getUriForFile(MonthPlanActivity.this, "com.peltemex.zmn.fileprovider", new File(file + "/" + fileName));
                Intent intent = new Intent();
                intent.setAction(Intent.ACTION_SEND);
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                intent.putExtra(Intent.EXTRA_STREAM, uri);
                intent.setType("*/*");
                startActivity(Intent.createChooser(intent, "分享到："));
            }


            @Override
            public void onDownloading(int progress) {

            }

            @Override
            public void onDownloadFailed() {

            }
        });
    }
}
