/*
 * Main scan screen for a date. Each onResume calls BaojieQry with dateQuery, and
 * OnBaojieQrySuccessInfo stores the permission flags, the header, the server's current date and
 * the date to query. It also rebuilds the month picker, fills the horizontal day strip when
 * isFirst is set, refills the item list and registers the click listeners. Choosing a month or a
 * day changes dateQuery and queries again. Tapping an item opens BaojieDetailsActivity or the
 * scanner, or queries the second presenter, whose onDetailsSuccess opens BaojieAddActivity using
 * the fields saved from the tap.
 */
package com.peltemex.zmn.presentation.ui.baojie;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.i100c.openlib.common.utils.ToastUtil;
import com.peltemex.zmn.DateUtil.CustomMonthPicker;
import com.peltemex.zmn.Diy.ListView4ScrollView;
import com.peltemex.zmn.Diy.ScrollRecyclerView;
import com.peltemex.zmn.R;
import com.peltemex.zmn.model.BaseList;
import com.peltemex.zmn.model.DataList;
import com.peltemex.zmn.model.TaskRegisterList;
import com.peltemex.zmn.presentation.presenter.baojie.BaojiePresenter;
import com.peltemex.zmn.presentation.presenter.baojie.BaojiePresenterImpl;
import com.peltemex.zmn.presentation.presenter.tasklRegister.DetailsPresenter;
import com.peltemex.zmn.presentation.presenter.tasklRegister.DetailsPresenterImpl;
import com.peltemex.zmn.presentation.ui.baojie.Binder.BaojieAdapter;
import com.peltemex.zmn.presentation.ui.baojie.Binder.RiQiAdapter;
import com.peltemex.zmn.presentation.ui.base.BaseTitelActivity;
import com.peltemex.zmn.presentation.ui.check.MipcaActivityCapture;
import com.peltemex.zmn.roundimage.CircleImageView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * 保洁扫码主页
 */
public class BaojieMainActivity extends BaseTitelActivity implements BaojiePresenter.BaojieQryView, DetailsPresenter.DetailsView {
    @BindView(R.id.f_1_img_head)
    CircleImageView mHead;
    @BindView(R.id.f_1_tv_name)
    TextView mTvName;
    @BindView(R.id.btn_time)
    TextView btn_time;
    @BindView(R.id.lv_title)
    ScrollRecyclerView lv_title;
    @BindView(R.id.listView)
    ListView4ScrollView listView;
    @BindView(R.id.ly_no_data)
    LinearLayout mXNoData;

    private BaojiePresenter qryPresenter;
    private DetailsPresenter detailsPresenter;
    private List<TaskRegisterList> dateList;
    private RiQiAdapter dateAdapter;
    private List<DataList> dataList;
    private BaojieAdapter adapter;
    /**
     * The flags from here to isMustDesc are overwritten by every query result; 1 means on. The
     * first two decide the tap route in event(), and the rest are forwarded to BaojieAddActivity.
     */
    private int isAllowAdd = 0;
    private int isQrCode = 0;
    private int isMustImg = 0;
    private int isAllowUpload = 0;
    private int isShowDesc = 0;
    private int isMustDesc = 0;
    /**
     * timeStr, dataId and name hold the last tapped item, so onDetailsSuccess can still forward
     * them after the detail query returns.
     */
    private String timeStr = "";
    private int dataId = 0;
    private String name = "";
    private CustomMonthPicker customMonthPicker;
    private String now;
    /**
     * dateQuery starts empty, so the first query sends an empty string. After that it comes from
     * the result, the month picker or a day tap.
     */
    private String dateQuery = "";
    private String dateNow = "";
    /**
     * maxYm holds the year-month of dateNow, in yyyy-MM form, and sets the picker's upper bound.
     */
    private String maxYm = "";
    /**
     * When isFirst is 1, the next successful query rebuilds and scrolls the day strip. It is
     * cleared after that rebuild and set again whenever a new month is picked.
     */
    private int isFirst = 1;
    /**
     * xuanzhongDay is the index of the selected day. It is static, so it outlives any one
     * activity; setUpData resets it, a month pick sets it to 0, and a valid day tap sets it to the
     * tapped index.
     */
    public static int xuanzhongDay = 0;

    @Override
    protected void onResume() {
        super.onResume();
        requestData();
    }

    @OnClick({R.id.btn_time})
    public void onViewClick(View view) {
        if (view.getId() == R.id.btn_time && customMonthPicker != null) {
            // The picker stays null until the first successful query builds it, so taps before
            // then do nothing. It opens at now, which is fixed when the view is set up.
            customMonthPicker.show(now);
        }
    }

    private void requestData() {
        qryPresenter.BaojieQry(dateQuery);
    }

    @Override
    protected int setLayoutResourceID() {
        return R.layout.baojie_main;
    }

    @Override
    protected void setUpView() {
        initTitle();
        setTitleLeftBg(false);
        showTitleLeft(true);
        setTitleContent("保洁扫码");
        titleLeftFl.setOnClickListener(view -> onBackPressed());
        // now is formatted once, to minute precision, and is not refreshed while the screen stays
        // open.
        now = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).format(new Date());
    }

    @Override
    protected void setUpData() {
        // The static selection is cleared here because a previous instance may have left a value
        // behind.
        xuanzhongDay = 0;
        qryPresenter = new BaojiePresenterImpl(this, this);
        detailsPresenter = new DetailsPresenterImpl(this, this);

        dateList = new ArrayList<>();
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        lv_title.setLayoutManager(layoutManager);
        dateAdapter = new RiQiAdapter(this, dateList);

        dataList = new ArrayList<>();
        adapter = new BaojieAdapter(this, dataList);
    }

    private void initDatePicker() {
        // The picker's latest choice is the first day of maxYm's month, written as maxYm-01 23:59,
        // so no month after the server's current month can be picked.
        customMonthPicker = new CustomMonthPicker(this, new CustomMonthPicker.ResultHandler() {
            @Override
            public void handle(String timeStr) {
                // The first seven characters give yyyy-MM, and the query date becomes day 01 of
                // that month.
                String yueFen = timeStr.substring(0, 7);
                dateQuery = yueFen + "-01";
                btn_time.setText(yueFen);
                lv_title.smoothScrollBy(0, 0);
                xuanzhongDay = 0;
                // Setting isFirst makes the next result rebuild the day strip for the new month.
                isFirst = 1;
                requestData();
            }
        }, "1990-01-01 00:00", maxYm + "-01 23:59", "月份选择", false);
        customMonthPicker.showSpecificTime(false);
        customMonthPicker.setIsLoop(true);
    }

    @Override
    public void OnBaojieQrySuccessInfo(BaseList result) {
        isAllowAdd = result.getIsAllowAdd();
        isQrCode = result.getIsQrCode();
        isMustImg = result.getIsMustImg();
        isAllowUpload = result.getIsAllowUpload();
        isShowDesc = result.getIsShowDesc();
        isMustDesc = result.getIsMustDesc();

        btn_time.setText(result.getDateShow());
        // A default image chosen by sex is loaded first. It is replaced by the avatar URL only
        // when that URL is non-empty and isAvatar is 1; since both loads target mHead, Glide keeps
        // the later request.
        if (result.getSex() == 1) {
            Glide.with(this).asBitmap().load(R.mipmap.man).into(mHead);
        } else {
            Glide.with(this).asBitmap().load(R.mipmap.woman).into(mHead);
        }
        if (!TextUtils.isEmpty(result.getAvatarImg())) {
            if (result.getIsAvatar() == 1) {
                Glide.with(this).load(result.getAvatarImg()).into(mHead);
            }

        }
        mTvName.setText(result.getRealName());

        dateNow = result.getDateNow();
        // dateNow must hold at least seven characters; a shorter value makes substring throw.
        maxYm = dateNow.substring(0, 7);
        dateQuery = result.getDateQuery();
        // The picker is rebuilt after every result, so its upper bound follows the latest dateNow.
        initDatePicker();

        int jiaShi = 150;
        // dateDis is a pixel offset, 150 for each day before the query day. dateQuery must have
        // two digits at positions 8 and 9. For example, day 05 gives (5 - 1) * 150 = 600.
        int dateDis = (Integer.parseInt(dateQuery.substring(8, 10)) - 1) * jiaShi;


        // The strip is rebuilt only on the first load or after a month pick. Day taps leave
        // isFirst at 0, so the strip and its scroll position stay as they are.
        if (isFirst == 1) {
            isFirst = 0;
            if (dateList != null) {
                dateList.clear();
            }
            if (result.getDateList() != null && result.getDateList().size() > 0) {
                dateList.addAll(result.getDateList());
                lv_title.setAdapter(dateAdapter);
                dateAdapter.notifyItemRangeChanged(dateDis, dateList.size());
            }
            // The scroll is relative and runs even when no dates came back. Day 05 scrolls 600 -
            // 500 = 100 px, while day 01 scrolls -500 px.
            lv_title.smoothScrollBy(dateDis - 500, 0);
        }

        if (dataList != null) {
            dataList.clear();
        }
        // The list and the no-data layout swap visibility, so exactly one of them is shown after
        // each result.
        if (result.getDataList() != null && result.getDataList().size() > 0) {
            mXNoData.setVisibility(View.GONE);
            listView.setVisibility(View.VISIBLE);
            dataList.addAll(result.getDataList());
            listView.setAdapter(adapter);
            adapter.notifyDataSetChanged();
        } else {
            mXNoData.setVisibility(View.VISIBLE);
            listView.setVisibility(View.GONE);
        }
        // The listeners are registered only after a result arrives, and they are registered again
        // after every later result.
        event();
    }

    private void event() {
        dateAdapter.setOperDetailClickListener(new RiQiAdapter.OperDetailClickListener() {
            @Override
            public void onDetail(View v, String chickDate, int i) {
                // Removing the dashes turns yyyy-MM-dd into the number yyyyMMdd, whose numeric
                // order matches date order. Both strings must hold only digits and dashes, or
                // parseInt throws.
                if (Integer.parseInt(chickDate.replace("-", "")) > Integer.parseInt(dateNow.replace("-", ""))) {
                    String zuiRiQi = dateNow.substring(8, 10);
                    // A leading zero is dropped for the message: 05 becomes 5, while 15 stays 15.
                    zuiRiQi = zuiRiQi.substring(0, 1).equals("0") ? zuiRiQi.substring(1, 2) : zuiRiQi;
                    ToastUtil.showToast(BaojieMainActivity.this, "最大日期不能超过" + zuiRiQi + "号", "");
                } else {
                    dateQuery = chickDate;
                    xuanzhongDay = i;
                    // notifyDataSetChanged redraws the strip after xuanzhongDay changes, and the
                    // query then reloads the list for the tapped date.
                    dateAdapter.notifyDataSetChanged();
                    requestData();
                }
            }
        });

        adapter.setOperBJDetailsClickListtener(new BaojieAdapter.OperBJDetailsClickListtener() {
            @Override
            public void onDo(View v, int dataId, String name, String timeStr, int zhuangTai) {
                BaojieMainActivity.this.dataId = dataId;
                BaojieMainActivity.this.name = name;
                BaojieMainActivity.this.timeStr = timeStr;
                // A status of 1 opens the details screen. Any other value is routed by isAllowAdd
                // and isQrCode.
                if (zhuangTai == 1) {//去详情
                    Intent intent = new Intent(BaojieMainActivity.this, BaojieDetailsActivity.class);
                    intent.putExtra("dataId", BaojieMainActivity.this.dataId);
                    intent.putExtra("timeStr", BaojieMainActivity.this.timeStr);
                    intent.putExtra("dateQuery", BaojieMainActivity.this.dateQuery);
                    startActivity(intent);
                } else {
                    if (isAllowAdd == 1) {//可保存
                        if (isQrCode == 1) {//去扫码
                            Intent intent = new Intent(BaojieMainActivity.this, MipcaActivityCapture.class);
                            // The scanner receives the item id under the key ggId, with isFrom set
                            // to 3.
                            intent.putExtra("isFrom", 3);
                            intent.putExtra("timeStr", BaojieMainActivity.this.timeStr);
                            intent.putExtra("name", BaojieMainActivity.this.name);
                            intent.putExtra("ggId", BaojieMainActivity.this.dataId);
                            startActivity(intent);
                        } else {
                            // Without a QR code, the second presenter is queried instead, and its
                            // success callback opens the add screen.
                            detailsPresenter.zuoyeDetailQry(0, 3, BaojieMainActivity.this.timeStr, BaojieMainActivity.this.dataId);
                        }
                    } else {
                        // When adding is not allowed, a tap always falls back to the details
                        // screen, whatever the status.
                        Intent intent = new Intent(BaojieMainActivity.this, BaojieDetailsActivity.class);
                        intent.putExtra("dataId", BaojieMainActivity.this.dataId);
                        intent.putExtra("timeStr", BaojieMainActivity.this.timeStr);
                        intent.putExtra("dateQuery", BaojieMainActivity.this.dateQuery);
                        startActivity(intent);
                    }
                }
            }
        });
    }

    @Override
    public void onDetailsSuccess(BaseList result) {
        // The result is not read. The add screen gets the flags from the last query and the item
        // saved at the last tap.
        Intent intent = new Intent(BaojieMainActivity.this, BaojieAddActivity.class);
        intent.putExtra("isMustImg", isMustImg);
        intent.putExtra("isAllowUpload", isAllowUpload);
        intent.putExtra("isShowDesc", isShowDesc);
        intent.putExtra("isMustDesc", isMustDesc);
        intent.putExtra("timeStr", timeStr);
        intent.putExtra("dataId", dataId);
        intent.putExtra("name", name);
        startActivity(intent);
    }
}
