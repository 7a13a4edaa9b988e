/*
 * Shows one department's monthly attendance sheet for one shift, as three linked parts: a row of
 * date headers, a fixed left column of people and a data grid that scrolls sideways together with
 * the header. Every reload goes through getData and the K103901 presenter, which sends the month,
 * department, shift, keyword and role filter. Its success callback refills the shared lists in
 * place, rebinds the adapters, sets the item listeners again through event() and scrolls the
 * header toward the current day. onResume calls getData, so coming back from any child screen
 * reloads the sheet. Removing a person goes through K103904 and then reloads; exporting goes
 * through K103914, whose URL is downloaded and then offered in a share chooser.
 */
package com.peltemex.zmn.presentation.ui.KQ;

import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.FileProvider;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.appbar.AppBarLayout;
import com.i100c.openlib.common.utils.ToastUtil;
import com.peltemex.zmn.DateUtil.CustomMonthPicker;
import com.peltemex.zmn.Diy.DataUtils;
import com.peltemex.zmn.Diy.DownloadUtil;
import com.peltemex.zmn.Diy.NoscrollListView;
import com.peltemex.zmn.Diy.ScrollRecyclerView;
import com.peltemex.zmn.Diy.SelfDialog;
import com.peltemex.zmn.Diy.SyncHorizontalScrollView;
import com.peltemex.zmn.R;
import com.peltemex.zmn.Util.UIHelper;
import com.peltemex.zmn.model.BaseList;
import com.peltemex.zmn.model.DataList;
import com.peltemex.zmn.model.JobStatusList;
import com.peltemex.zmn.model.TaskRegisterList;
import com.peltemex.zmn.model.TypeList;
import com.peltemex.zmn.presentation.presenter.Kq.K103901Presenter;
import com.peltemex.zmn.presentation.presenter.Kq.K103901PresenterImpl;
import com.peltemex.zmn.presentation.presenter.Kq.K103904Presenter;
import com.peltemex.zmn.presentation.presenter.Kq.K103904PresenterImpl;
import com.peltemex.zmn.presentation.presenter.Kq.K103914Presenter;
import com.peltemex.zmn.presentation.presenter.Kq.K103914PresenterImpl;
import com.peltemex.zmn.presentation.ui.KQ.Binder.KQDateRecycAdapter;
import com.peltemex.zmn.presentation.ui.KQ.Binder.KQMainDataAdapter;
import com.peltemex.zmn.presentation.ui.KQ.Binder.KQMainLeftAdapter;
import com.peltemex.zmn.presentation.ui.KQ.Binder.KQShiftRecycAdapter;
import com.peltemex.zmn.presentation.ui.base.BaseTitelActivity;
import com.peltemex.zmn.presentation.ui.kqgz.kaoqin.KQGZSearchActivity;

import java.io.File;
import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * @Description 考勤主页
 */
public class KQMainActivity extends BaseTitelActivity implements AppBarLayout.OnOffsetChangedListener, K103901Presenter.K103901View,
        K103904Presenter.K103904View, K103914Presenter.K103914View {

    @BindView(R.id.list_shift)
    RecyclerView list_shift;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.app_bar)
    AppBarLayout appBar;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.toolbar_open)
    View toolbarOpen;
    @BindView(R.id.toolbar_close)
    View toolbarClose;
    @BindView(R.id.bg_content)
    View bgContent;
    @BindView(R.id.bg_toolbar_open)
    View bgToolbarOpen;
    @BindView(R.id.bg_toolbar_close)
    View bgToolbarClose;
    @BindView(R.id.fl_left)
    FrameLayout mBtnLeft;
    @BindView(R.id.fl_left_close)
    FrameLayout mBtnCloseLeft;
    @BindView(R.id.tv_title_close)
    TextView mTvCloseTitle;
    @BindView(R.id.ly_no_data)
    LinearLayout ly_no_data;
    @BindView(R.id.scroll_content)
    NestedScrollView scroll_content;
    @BindView(R.id.ly_search_show)
    LinearLayout ly_search_show;
    @BindView(R.id.tv_search)
    TextView tv_search;

    //双向联动
    @BindView(R.id.header_horizontal)
    SyncHorizontalScrollView mHeaderHorizontal;
    @BindView(R.id.data_horizontal)
    SyncHorizontalScrollView mDataHorizontal;
    @BindView(R.id.tv_dateShow)
    TextView tv_dateShow;
    @BindView(R.id.lv_left)
    NoscrollListView mLeft;
    @BindView(R.id.lv_data)
    NoscrollListView mData;
    @BindView(R.id.lv_title)
    ScrollRecyclerView lv_title;

    /**
     * Both adapters are filled from the same response rows, so row i of the left column and row i
     * of the grid show the same person.
     */
    private KQMainLeftAdapter mMonthLeftAdapter;
    private KQMainDataAdapter mMonthDataAdapter;

    private KQDateRecycAdapter kqgzRecycAdapter;

    private K103901Presenter k103901Presenter;
    private K103904Presenter k103904Presenter;
    private K103914Presenter k103914Presenter;

    /**
     * The date, left and data lists are given to their adapters once, in setUpView. After that
     * they are only cleared and refilled, never reassigned.
     */
    private List<TaskRegisterList> dateList;
    private List<DataList> leftList;
    private List<DataList> dataList;
    private List<TypeList> shiftList;
    private KQShiftRecycAdapter shiftRecycAdapter;

    private List<JobStatusList> roleList;


    /**
     * Request code for the search screen. onActivityResult only handles results that carry this
     * code.
     */
    private int RequestCode = 22;

    /**
     * Comes from the launching intent and is 0 if the extra is missing. It is sent with every
     * query, export and child screen.
     */
    private int deptId = 0;
    /**
     * Starts at 0. After each response it takes the server's shift id, and a tap on a shift item
     * can change it before the next query.
     */
    private int shiftId = 0;
    /**
     * Empty on the first query. The server's reply then supplies the month, and the month picker
     * can replace it with a year-month string.
     */
    private String dateQuery = "";
    /**
     * Filters set by the search screen result. The btn_search action clears them together with
     * roleIdStr.
     */
    private String keyword = "";
    private int isDown = 0;// 否


    private boolean isGo = false;

    private int expSum = 0;//考勤异常

    /**
     * Shown in both title bars and used in the export file name.
     */
    private String deptName = "";
    private String shiftName = "";
    private String dateShow = "";
    private String roleIdStr = "";

    private String hisMsg = "";//要显示的历史天数
    private int hisDay = 0;//能查看的历史天数

    /**
     * Set by the export response just before the download starts.
     */
    private String downUrl = "";
    private String fileName;


    @Override
    protected int setLayoutResourceID() {
        return R.layout.kq_kqb;
    }

    @Override
    protected void setUpView() {

        // Both back buttons only finish the activity.
        mBtnLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mBtnCloseLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });


        // Computed once here and used as the picker's starting selection. The picker therefore
        // opens on the setup time, not on the month that was last queried.
        now = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).format(new Date());
        // This must run before any tap on tv_dateShow, because the click handler calls
        // customMonthPicker.show.
        initDatePicker();
        setSupportActionBar(toolbar);

        // Registered here and removed in onDestroy.
        appBar.addOnOffsetChangedListener(this);
        // These presenters get this activity as their context and view. K103904 is created later,
        // in setUpData.
        k103901Presenter = new K103901PresenterImpl(this, this);
        k103914Presenter = new K103914PresenterImpl(this, this);

        //双向联动 设置在两个HorizontalScrollView中谁是联动者
        mHeaderHorizontal.setScrollView(mDataHorizontal);
        mDataHorizontal.setScrollView(mHeaderHorizontal);

        dateList = new ArrayList<TaskRegisterList>();
        // This manager refuses scrolling in both directions, so the date header takes no scroll
        // gestures itself. The code moves it by scrolling mHeaderHorizontal.
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false) {
            @Override
            public boolean canScrollHorizontally() {
                //recyclerView不能水平滚动
                return false;
            }

            @Override
            public boolean canScrollVertically() {
                //recyclerView不能垂直滚动
                return false;
            }
        };
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);    //设置为横向排列
        lv_title.setLayoutManager(layoutManager);
        lv_title.setNestedScrollingEnabled(false);
        // Created now but attached to lv_title only when a response contains dates.
        kqgzRecycAdapter = new KQDateRecycAdapter(this, dateList);


        leftList = new ArrayList<DataList>();
        mMonthLeftAdapter = new KQMainLeftAdapter(this, leftList);
        dataList = new ArrayList<DataList>();
        mMonthDataAdapter = new KQMainDataAdapter(this, dataList);

        shiftList = new ArrayList<TypeList>();
        shiftList = new ArrayList<TypeList>();
        // The shift row may scroll sideways but not vertically.
        LinearLayoutManager layoutManager2 = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false) {
            @Override
            public boolean canScrollVertically() {
                //recyclerView不能垂直滚动
                return false;
            }
        };

        layoutManager2.setOrientation(LinearLayoutManager.HORIZONTAL);    //设置为横向排列
        list_shift.setLayoutManager(layoutManager2);
        // Attached to list_shift only when a response contains shifts.
        shiftRecycAdapter = new KQShiftRecycAdapter(this, shiftList);

        roleList = new ArrayList<JobStatusList>();
    }

    @Override
    protected void setUpData() {
        deptId = getIntent().getIntExtra("deptId", 0);

        // Used only by the remove-person dialog in event().
        k103904Presenter = new K103904PresenterImpl(this, this);
    }

    @OnClick({R.id.tv_dateShow, R.id.btn_search_open, R.id.btn_search, R.id.btn_register, R.id.btn_down})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.tv_dateShow:
                // Opens the month picker at the time stored in now.
                customMonthPicker.show(now);
                break;
            case R.id.btn_search_open:
                // Opens the search screen for a result. roleList from the latest response supplies
                // the role choices.
                Intent intent = new Intent(KQMainActivity.this, KQGZSearchActivity.class);
                intent.putExtra("isSearch", 7);
                intent.putExtra("roleList", (Serializable) roleList);
                startActivityForResult(intent, RequestCode);
                overridePendingTransition(R.anim.bottom_in, R.anim.bottom_silent);
                break;
            // Clears every filter, hides the filter bar and reloads the unfiltered sheet.
            case R.id.btn_search:
                tv_search.setText("");
                ly_search_show.setVisibility(View.GONE);
                keyword = "";
                roleIdStr = "";
                isDown = 0;
                getData();
                break;
            case R.id.btn_register:
                Intent intentadd = new Intent(KQMainActivity.this, KQAddUserActivity.class);
                intentadd.putExtra("deptId", deptId);
                intentadd.putExtra("shiftId", shiftId);
                intentadd.putExtra("shiftName", shiftName);
                intentadd.putExtra("dateQuery", dateQuery);
                intentadd.putExtra("dateShow", dateShow);
                intentadd.putExtra("type", 0);
                intentadd.putExtra("hisDay", hisDay);
                intentadd.putExtra("hisMsg", hisMsg);
                // The cast works because dateList is always the ArrayList created in setUpView.
                intentadd.putExtra("dateList", (Serializable) dateList);
                startActivity(intentadd);
                break;
            case R.id.btn_down:

                // The export sends only shift, department and month; the keyword and role filters
                // are not included.
                setDown(1);
                break;
        }
    }

    private String now;

    @Override
    protected void onResume() {
        super.onResume();
        // Handles the first load as well as reloads after returning from the add, day, month and
        // search screens.
        getData();
    }

    private void setDown(int type) {
        k103914Presenter.KqDownload(shiftId, deptId, dateQuery);
    }

    private void getData() {
        // The date label shows a loading text until the success callback puts the server's
        // dateShow there.
        tv_dateShow.setText("加载中，请耐心等待");
        k103901Presenter.KaoqinIndexQry(dateQuery, deptId, shiftId, keyword, roleIdStr);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == RequestCode) {
            // data is null when the search screen closes without setting a result. Only isShow ==
            // 1 applies the new filters and reloads.
            if (data != null) {
                int isShow = data.getIntExtra("isShow", 0);
                if (isShow == 1) {
                    keyword = data.getStringExtra("keyword");
                    roleIdStr = data.getStringExtra("roleIdStr");

                    String roleNameStr = data.getStringExtra("roleNameStr");
                    tv_search.setText(keyword + "  " + roleNameStr);
                    ly_search_show.setVisibility(View.VISIBLE);

                    getData();


                }
            }
        }
    }

    private CustomMonthPicker customMonthPicker;

    private void initDatePicker() {
        // The picker is limited to its fixed range. Its handler keeps only the first seven
        // characters of the picked time, so a value shaped like yyyy-MM-dd HH:mm becomes yyyy-MM,
        // and then reloads.
        customMonthPicker = new CustomMonthPicker(this, new CustomMonthPicker.ResultHandler() {
            @Override
            public void handle(String time) {
                dateQuery = time.substring(0, 7);
                getData();
            }
        }, "2010-01-01 00:00", "2100-12-31 23:59", "月份选择", false);
        // 不显示时和分
        customMonthPicker.showSpecificTime(false);
        // 允许循环滚动
        customMonthPicker.setIsLoop(true);
    }

    /**
     * Applies a query response. The scalar state goes first, because the shift marking below needs
     * the new shiftId and the click handlers read these fields.
     */
    @Override
    public void K103901SuccessInfo(BaseList dataList) {


        tv_dateShow.setText(dataList.getDateShow());
        expSum = dataList.getExpSum();
        deptName = dataList.getDeptName();
        mTvCloseTitle.setText(deptName);
        mTvTitle.setText(deptName);

        dateShow = dataList.getDateShow();
        // The server's month replaces the local one, so the empty first query ends up on whatever
        // month the server picked.
        dateQuery = dataList.getDateQuery();

        shiftId = dataList.getShiftId();

        roleList = dataList.getRoleList();

        hisDay = dataList.getHisDay();
        hisMsg = dataList.getHisMsg();

        if (shiftList != null) {
            shiftList.clear();
        }
        // Marks the shift whose dataId equals shiftId and unmarks the rest, taking shiftName from
        // the match. For example, with shiftId 5 and ids 3 and 5, only the second item is checked.
        // If nothing matches, shiftName keeps its old value.
        if (dataList.getShiftList() != null && dataList.getShiftList().size() > 0) {
            shiftList.addAll(dataList.getShiftList());
            for (int i = 0; i < shiftList.size(); i++) {
                if (shiftId == shiftList.get(i).getDataId()) {
                    shiftName = shiftList.get(i).getName();
                    shiftList.get(i).setIsChecked(1);
                } else {
                    shiftList.get(i).setIsChecked(0);
                }
            }
            list_shift.setAdapter(shiftRecycAdapter);
            shiftRecycAdapter.notifyItemRangeChanged(0, shiftList.size());
        }

        if (dateList != null) {
            dateList.clear();
        }
        if (dataList.getDateList() != null && dataList.getDateList().size() > 0) {

            dateList.addAll(dataList.getDateList());
            lv_title.setAdapter(kqgzRecycAdapter);
            kqgzRecycAdapter.notifyItemRangeChanged(0, dateList.size());
        }

        if (leftList != null) {
            leftList.clear();
        }

        if (this.dataList != null) {
            this.dataList.clear();
        }
        // The same rows fill both leftList and this.dataList, which keeps the left column and the
        // grid aligned by position.
        if (dataList.getDataList() != null && dataList.getDataList().size() > 0) {

            ly_no_data.setVisibility(View.GONE);
            scroll_content.setVisibility(View.VISIBLE);

            this.dataList.addAll(dataList.getDataList());
            leftList.addAll(dataList.getDataList());

            mLeft.setAdapter(mMonthLeftAdapter);
            mMonthLeftAdapter.notifyDataSetChanged();

            mData.setAdapter(mMonthDataAdapter);
            mMonthDataAdapter.notifyDataSetChanged();
        } else {

            // With no rows, the sheet is hidden and the empty view is shown instead.
            scroll_content.setVisibility(View.GONE);
            ly_no_data.setVisibility(View.VISIBLE);
        }

        // The scroll is posted so that it runs after layout, when lv_title's width includes the
        // new date columns. Each column is taken as width / count wide, and the scroll lands on
        // column DataUtils.getDay() - 1. For example, width 620 with 31 dates and a value of 15
        // scrolls to 20 * 14 = 280.
        mHeaderHorizontal.post(new Runnable() {
            @Override
            public void run() {
                int w = lv_title.getWidth();
                int size = dateList.size();
                // 没有日期列时无需滚动
                if (size == 0) {
                    return;
                }
                int day = DataUtils.getDay();
                day = day - 1;
                mHeaderHorizontal.scrollTo((w / size) * day, 0);
            }
        });
        // Called after every response. The listeners read the fields when clicked, so they always
        // use the latest shift, month and department.
        event();
    }

    private void event() {

        // Choosing a shift reloads for that shift and keeps the current month and filters.
        shiftRecycAdapter.setonItemClickListener(new KQShiftRecycAdapter.onItemClickListener() {
            @Override
            public void Choose(View viewItem, int dataId) {
                // The chosen shift's dataId becomes the shift id for the next query.
                shiftId = dataId;
                getData();
            }
        });
        kqgzRecycAdapter.setonItemClickListener(new KQDateRecycAdapter.onItemClickListener() {
            @Override
            public void DateClick(View viewItem, String date) {

                // A tap on a date header opens the add screen for that date and the current shift.
                UIHelper.showKQAdd(KQMainActivity.this, deptId, date, shiftId);
            }
        });

        mMonthLeftAdapter.setonDialogClickListener(new KQMainLeftAdapter.onDialogClickListener() {
            @Override
            public void SignClick(View viewItem, DataList dataItem) {

                // Opens the month view for the tapped person, using the person's dataId.
                UIHelper.showKQMonth(KQMainActivity.this, deptId, dateQuery, dataItem.getDataId());

            }

            @Override
            public void DayClick(View viewItem, DataList dataItem) {
                Intent intent = new Intent(KQMainActivity.this, KQPersonDayAddActivity.class);
                intent.putExtra("deptId", deptId);
                intent.putExtra("shiftId", shiftId);
                intent.putExtra("userId", dataItem.getDataId());
                intent.putExtra("dateQuery", dateQuery);
                intent.putExtra("dataItem", dataItem);
                startActivity(intent);
            }

            @Override
            public void AllClick(View viewItem, DataList dataItem) {

                Intent intent = new Intent(KQMainActivity.this, KQPersonMonthAddActivity.class);
                intent.putExtra("deptId", deptId);
                intent.putExtra("shiftId", shiftId);
                intent.putExtra("dateShow", dateShow);
                intent.putExtra("shiftName", shiftName);
                intent.putExtra("dateQuery", dateQuery);
                intent.putExtra("hisDay", hisDay);
                intent.putExtra("hisMsg", hisMsg);
                intent.putExtra("dataItem", dataItem);
                startActivity(intent);
            }

            @Override
            public void MoveClick(View viewItem, DataList dataItem) {
                // Removal happens only after confirmation. Its success callback shows a toast and
                // reloads the sheet.
                SelfDialog selfDialog = new SelfDialog(KQMainActivity.this);
                selfDialog.setTitle("确定将" + dataItem.getName() + "从本班次移除？");
                selfDialog.setMessage("移除后本人本班次考勤记录删除");
                selfDialog.setYesOnclickListener("确定", new SelfDialog.onYesOnclickListener() {
                    @Override
                    public void onYesClick() {
                        selfDialog.dismiss();

                        k103904Presenter.KqUserDel(deptId, shiftId, dateQuery, dataItem.getDataId());
                    }
                });
                selfDialog.show();
            }
        });

        mMonthDataAdapter.setoperClickListtener(new KQMainDataAdapter.OperClickListtener() {
            @Override
            public void Click(View viewItem, String date, int posi) {

                // posi indexes this.dataList, which is the list behind mMonthDataAdapter, so it
                // picks the tapped row's person.
                UIHelper.showKQDaKa(KQMainActivity.this, deptId, dataList.get(posi).getDataId(),
                        date, shiftId, 0, shiftName);
            }
        });
    }

    /**
     * Up to half the collapse range, the open bar is shown and fades toward white. Past half, the
     * closed bar is shown and fades back, while the content background fades over the whole range.
     * For example, with range 200 and offset -50, the open bar gets alpha 127 and the content 63.
     * With offset -150, the closed bar gets (50 / 100) * 255 = 127 and the content 191.
     */
    @Override
    public void onOffsetChanged(AppBarLayout appBarLayout, int offset) {
        //偏移量 （向上滑动为负值）
        int scrollOffset = Math.abs(offset);
        //总共滑动距离
        int totalRange = appBarLayout.getTotalScrollRange();

        int halfRange = totalRange / 2;
        if (scrollOffset <= halfRange) {
            toolbarOpen.setVisibility(View.VISIBLE);
            toolbarClose.setVisibility(View.GONE);
            bgToolbarOpen.setBackgroundColor(Color.argb((int) (((float) scrollOffset / halfRange) * 255), 255, 255, 255));
        } else {
            toolbarClose.setVisibility(View.VISIBLE);
            toolbarOpen.setVisibility(View.GONE);
            bgToolbarClose.setBackgroundColor(Color.argb((int) (((float) (totalRange - scrollOffset) / halfRange) * 255), 255, 255, 255));
        }

        int alpha = (int) (((float) scrollOffset / totalRange) * 255);
        bgContent.setBackgroundColor(Color.argb(alpha, 255, 255, 255));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregisters the listener that was added in setUpView.
        appBar.removeOnOffsetChangedListener(this);
    }

    @Override
    public void K103904SuccessInfo(BaseList dataList) {
        // Runs after a confirmed removal; the reload drops the removed person from the sheet.
        ToastUtil.showToast(this, "移除成功", "");
        getData();
    }

    @Override
    public void K103914SuccessInfo(BaseList dataList) {
        downUrl = dataList.getUrl();
        // Built from the month, department name, shift name and the server's suffix. For example,
        // month yyyy-MM, department A, shift B and suffix xlsx give yyyy-MM_A_B考勤表.xlsx.
        fileName = dateQuery + "_" + deptName + "_" + shiftName + "考勤表." + dataList.getFileSuffix();

        // An empty URL means nothing can be fetched, so the user only gets a failure toast.
        if (TextUtils.isEmpty(downUrl)) {
            ToastUtil.showToast(this, "下载失败", "");

        } else {

            downFile(downUrl, fileName);

        }
    }


    /**
     * Makes sure the external storage root exists, then downloads into a folder under it. On
     * success, it shares the file through a FileProvider content URI with a read grant, so the
     * receiving app can open it.
     */
    private void downFile(String url, final String name) {
        File updir = new File(android.os.Environment
                .getExternalStorageDirectory().getPath());
        if (!updir.exists()) {
            updir.mkdir();
        }

        File file = new File(android.os.Environment
                .getExternalStorageDirectory().getPath() + "/weichacha");
        DownloadUtil.getInstance().download(this, url, name, file + "/" + name, new DownloadUtil.OnDownloadListener() {
            @Override
            public void onDownloadSuccess(String path) {
                //根据文件名和路径获取路径
                File file = new File(android.os.Environment
                        .getExternalStorageDirectory().getPath() + "/weichacha/" + name);
                Uri photoURI = FileProvider.getUriForFile(KQMainActivity.this,
                        "com.peltemex.zmn.fileprovider",
                        new File(file + "/" + name));
                Intent shareIntent = new Intent();
                shareIntent.setAction(Intent.ACTION_SEND);
                shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                shareIntent.putExtra(Intent.EXTRA_STREAM, photoURI);
                // The wildcard type lets any app that accepts sent streams appear in the chooser.
                shareIntent.setType("*/*");
                startActivity(Intent.createChooser(shareIntent, "分享到："));

            }

            // Progress updates are ignored; the user sees a result only when the share chooser
            // opens after success.
            @Override
            public void onDownloading(int progress) {

            }

            @Override
            public void onDownloadFailed() {
            }
        });

    }
}
