/*
 * Shows one person's attendance detail for a day. On every resume it asks the K103613 presenter
 * for the record keyed by department, user, query date, shift and type, all read from the
 * launching Intent. K103613SuccessInfo then fills the header, schedule chips, clock-in list,
 * portrait, photo strip and per-shift list from the returned BaseList. Adapter-backed lists are
 * cleared and refilled in place, because each adapter was built on that exact list instance. Shift
 * rows open the add-clock-in or remark screens, and a confirmed delete goes through the K103615
 * presenter, whose success callback calls getData again.
 */
package com.peltemex.zmn.presentation.ui.kqgz.kaoqin;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.google.android.flexbox.AlignItems;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.flexbox.JustifyContent;
import com.i100c.openlib.common.utils.ToastUtil;
import com.peltemex.zmn.Diy.ListView4ScrollView;
import com.peltemex.zmn.Diy.ScrollRecyclerView;
import com.peltemex.zmn.Diy.SelfDialog;
import com.peltemex.zmn.R;
import com.peltemex.zmn.model.BaseList;
import com.peltemex.zmn.model.ClockList;
import com.peltemex.zmn.model.DataList;
import com.peltemex.zmn.model.ItemList;
import com.peltemex.zmn.model.NameList;
import com.peltemex.zmn.model.Remark;
import com.peltemex.zmn.model.TypeList;
import com.peltemex.zmn.presentation.presenter.kqgz.K103613Presenter;
import com.peltemex.zmn.presentation.presenter.kqgz.K103613PresenterImpl;
import com.peltemex.zmn.presentation.presenter.kqgz.K103615Presenter;
import com.peltemex.zmn.presentation.presenter.kqgz.K103615PresenterImpl;
import com.peltemex.zmn.presentation.ui.base.BaseMoreTitleActivity;
import com.peltemex.zmn.presentation.ui.kqgz.kaoqin.Binder.DaKaRecordRecycAdapter;
import com.peltemex.zmn.presentation.ui.kqgz.kaoqin.Binder.DakaPaiBanRecycAdapter;
import com.peltemex.zmn.presentation.ui.kqgz.kaoqin.Binder.DakaShiftRecycAdapter;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import uk.co.senab.imagedemo.ItemEntity;
import uk.co.senab.imagedemo.ListItemAdapter;

/**
 *    打卡详情界面
 */
public class KQGZDaKaActivity extends BaseMoreTitleActivity implements K103613Presenter.K103613View, K103615Presenter.K103615View {

    /**
     * Created in setUpData and used by getData, so it must exist before the first onResume query
     * runs.
     */
    private K103613Presenter k103613Presenter;

    /**
     * Sends deletes; its success callback K103615SuccessInfo reloads the detail.
     */
    private K103615Presenter k103615Presenter;
    private DakaPaiBanRecycAdapter paiBanRecycAdapter;
    private DaKaRecordRecycAdapter recordRecycAdapter;
    private DakaShiftRecycAdapter shiftRecycAdapter;
    /**
     * Shared with paiBanRecycAdapter since setUpView, so it is only cleared and refilled, never
     * reassigned; a new list would leave the adapter showing the old one.
     */
    private List<TypeList> paibanList;
    private List<ClockList> clockList; //打卡记录
    private List<DataList> dataList; //班次打卡集合

    private List<NameList> descItem;

    /**
     * Unlike the adapter lists, this and shiftList are reassigned from each response. The more and
     * remark screens therefore receive the latest values, or null if the response carried none.
     */
    private List<NameList> descList;//打卡备注用到的描述集合
    private List<TypeList> shiftList;//打卡备注用到的班次集合

    /**
     * deptId, userId, dateQuery, shiftId and type come from the Intent in setUpData; ints default
     * to 0, and dateQuery becomes null if the extra is absent.
     */
    private int deptId = 0;
    private int userId = 0;
    private String dateQuery = "";
    private String dateShow = "";
    private String RealName = "";
    /**
     * RealName, dateShow and Msg are cached from each response so they can be forwarded as extras.
     */
    private String Msg = "";
    private int shiftId = 0;
    /**
     * 1 or 2 shows the schedule block before data arrives; the value is also sent with every
     * detail query.
     */
    private int type = 0;
    /**
     * URL from the last response, reused by onViewClick for the full-size view; it may be empty.
     */
    private String PersonalImg = "";

    /**
     * Rebuilt on each load with a single entry holding all photos.
     */
    private ArrayList<ItemEntity> itemEntities;  //当前考勤的照片集合

    @BindView(R.id.tv_date_show)
    TextView tv_date_show;
    @BindView(R.id.tv_real_name)
    TextView tv_real_name;


    @BindView(R.id.ly_paiban)
    LinearLayout ly_paiban; //显示排班模式的布局
    @BindView(R.id.ly_no_paiban)
    LinearLayout ly_no_paiban; //显示“非排班模式”的布局
    @BindView(R.id.ry_paiban)
    ScrollRecyclerView ry_paiban; //排班模式
    @BindView(R.id.ly_daka_record)
    LinearLayout ly_daka_record; //显示打卡记录的布局
    @BindView(R.id.ly_no_daka)
    LinearLayout ly_no_daka; //无打卡记录的布局
    @BindView(R.id.ry_daka_record)
    ScrollRecyclerView ry_daka_record; //打卡记录
    /**
     * Visible only when both a portrait and at least one photo are present.
     */
    @BindView(R.id.xian_img)
    View xian_img;
    @BindView(R.id.ly_personalImg)
    LinearLayout ly_personalImg; //头像的布局
    @BindView(R.id.img_personalImg)
    ImageView img_personalImg; //头像
    @BindView(R.id.ly_scard)
    LinearLayout ly_scard; //照片的布局
    @BindView(R.id.imgListview)
    ListView4ScrollView mImgListview;



    @BindView(R.id.ry_shift)
    ScrollRecyclerView ry_shift; //班次列表

    /**
     * Full-size image overlay, shown by tapping the portrait and hidden by close_btn.
     */
    @BindView(R.id.rl_show_img)
    RelativeLayout rl_show_img;
    @BindView(R.id.img_viewArea)
    ImageView img_viewArea; //点击查看大图


    /**
     * Loads PersonalImg from the last response into img_viewArea before revealing the overlay, so
     * the picture matches the current record.
     */
    @OnClick({R.id.img_personalImg, R.id.close_btn})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.img_personalImg:
                Glide.with(KQGZDaKaActivity.this).load(PersonalImg).into(img_viewArea);
                rl_show_img.setVisibility(View.VISIBLE);
                break;

            case R.id.close_btn:
                rl_show_img.setVisibility(View.GONE);
                break;
        }
    }


    /**
     * Reloading on every resume means returning from the add, remark or more screens refreshes the
     * detail without extra wiring.
     */
    @Override
    protected void onResume() {
        super.onResume();
        getData();
    }

    private void getData() {
        k103613Presenter.UserDakaDetailsQry(deptId, userId, dateQuery, shiftId, type);
    }

    @Override
    protected int setLayoutResourceID() {
        return R.layout.kqgz_daka_main;
    }

    /**
     * Layout managers and adapters are built here, but the adapters are only attached in
     * K103613SuccessInfo once a list has data.
     */
    @Override
    protected void setUpView() {
        initTitle();
        showTitleLeft(true);
        setTitleContent("");
        titleLeftFl.setOnClickListener(v -> onBackPressed());
        titleRightFl.setVisibility(View.GONE);
        // Forwards the cached lists, query keys and texts; before the first response these are the
        // empty defaults.
        titleRightMoreFl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(KQGZDaKaActivity.this, KQGZMorehActivity.class);
                intent.putExtra("descList", (Serializable) descList);
                intent.putExtra("shiftList", (Serializable) shiftList);
                intent.putExtra("deptId", deptId);
                intent.putExtra("userId", userId);
                intent.putExtra("dateQuery", dateQuery);
                intent.putExtra("dateShow", dateShow);
                intent.putExtra("RealName", RealName);
                intent.putExtra("Msg", Msg);
                // Always 4 here, whatever this screen's own type is.
                intent.putExtra("type", 4);
                startActivity(intent);
                overridePendingTransition(R.anim.bottom_in, R.anim.bottom_silent);
            }
        });

        clockList = new ArrayList<>();
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        ry_daka_record.setLayoutManager(layoutManager);
        recordRecycAdapter = new DaKaRecordRecycAdapter(this, clockList);
        ry_daka_record.setNestedScrollingEnabled(false);


        dataList = new ArrayList<>();
        // This layout manager refuses vertical scrolling, so the shift list never scrolls by
        // itself.
        LinearLayoutManager layoutManager1 = new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        layoutManager1.setOrientation(RecyclerView.VERTICAL);
        ry_shift.setLayoutManager(layoutManager1);
        shiftRecycAdapter = new DakaShiftRecycAdapter(this, dataList);
        ry_shift.setNestedScrollingEnabled(false);

        //班次排班
        paibanList = new ArrayList<>();
        FlexboxLayoutManager flexboxLayoutManager = new FlexboxLayoutManager(this);
        //设置主轴排列方式
        flexboxLayoutManager.setFlexDirection(FlexDirection.ROW);
        //设置是否换行
        flexboxLayoutManager.setFlexWrap(FlexWrap.WRAP);
        //设置子元素对齐方式
        flexboxLayoutManager.setAlignItems(AlignItems.CENTER);
        // 水平方向上内容的排列方式
        flexboxLayoutManager.setJustifyContent(JustifyContent.FLEX_START);
        // Schedule entries flow left to right and wrap onto new lines instead of scrolling.
        ry_paiban.setLayoutManager(flexboxLayoutManager);
        paiBanRecycAdapter = new DakaPaiBanRecycAdapter(this, paibanList);
        ry_paiban.setNestedScrollingEnabled(false);


        // Empty until the first response, so the more button never forwards unset lists.
        descList = new ArrayList<>();
        shiftList = new ArrayList<>();
    }

    /**
     * Reads the query keys and creates both presenters; this has to happen before onResume calls
     * getData.
     */
    @Override
    protected void setUpData() {
        Intent intent = getIntent();
        deptId = intent.getIntExtra("deptId", 0);
        userId = intent.getIntExtra("userId", 0);
        dateQuery = intent.getStringExtra("dateQuery");
        shiftId = intent.getIntExtra("shiftId", 0);
        type = intent.getIntExtra("type", 0);

        k103613Presenter = new K103613PresenterImpl(this, this);
        k103615Presenter = new K103615PresenterImpl(this, this);
        // Only the starting state: each response sets schedule visibility from the returned list,
        // whatever the type. For example, type 3 with a non-empty list still shows it.
        if (type == 1 || type == 2) {
            ly_paiban.setVisibility(View.VISIBLE);
        } else {
            ly_paiban.setVisibility(View.GONE);
        }
    }

    /**
     * Each block follows the same steps: clear the backing list, refill it when the response has
     * entries, otherwise hide the block or show its placeholder.
     */
    @Override
    public void K103613SuccessInfo(BaseList baseList) {
        tv_date_show.setText(baseList.getDateShow());
        tv_real_name.setText(baseList.getRealName());
        RealName = baseList.getRealName();
        dateShow = baseList.getDateShow();
        Msg = baseList.getMsg();
        descList = baseList.getDescList();
        shiftList = baseList.getShiftList();

        if (paibanList != null) {
            paibanList.clear();
        }
        // A null or empty schedule hides the block and shows the placeholder instead.
        if (baseList.getPaibanList() != null && baseList.getPaibanList().size() > 0) {
            ly_no_paiban.setVisibility(View.GONE);
            ly_paiban.setVisibility(View.VISIBLE);
            paibanList.addAll(baseList.getPaibanList());
            // Attaching the adapter here means empty responses never bind one.
            ry_paiban.setAdapter(paiBanRecycAdapter);
            paiBanRecycAdapter.notifyItemRangeChanged(0, paibanList.size());
        } else {
            ly_paiban.setVisibility(View.GONE);
            ly_no_paiban.setVisibility(View.VISIBLE);
        }

        if (clockList != null) {
            clockList.clear();
        }
        // Only the RecyclerView and placeholder are toggled; ly_daka_record keeps its visibility.
        if (baseList.getClockList() != null && baseList.getClockList().size() > 0) {
            ly_no_daka.setVisibility(View.GONE);
            ry_daka_record.setVisibility(View.VISIBLE);
            clockList.addAll(baseList.getClockList());
            ry_daka_record.setAdapter(recordRecycAdapter);
            recordRecycAdapter.notifyItemRangeChanged(0, clockList.size());
        } else {
            ry_daka_record.setVisibility(View.GONE);
            ly_no_daka.setVisibility(View.VISIBLE);
        }

        PersonalImg = baseList.getPersonalImg();
        // An empty or null URL hides the portrait row; PersonalImg is still stored, even when
        // empty.
        if (TextUtils.isEmpty(baseList.getPersonalImg())) {
            ly_personalImg.setVisibility(View.GONE);
        } else {
            ly_personalImg.setVisibility(View.VISIBLE);
            Glide.with(this).load(baseList.getPersonalImg()).into(img_personalImg);
        }
        // A null image list is treated as empty so the size checks below and the divider test
        // never hit null.
        List<ItemList> mList = baseList.getImgList();
        if (mList == null) {
            mList = new ArrayList<>();
        }
        if (mList.size() > 0) {
            ly_scard.setVisibility(View.VISIBLE);

            // Each ItemList adds its Img1 and Img2 at the same index, so both lists end up
            // mImgListview.size() long. For example, 3 items give 3 entries in each.
            itemEntities = new ArrayList<>();
            ArrayList<String> img1List = new ArrayList<>();
            ArrayList<String> img2List = new ArrayList<>();
            for (int i = 0;i < mList.size();i++){
                img1List.add(mList.get(i).getImg1());
                img2List.add(mList.get(i).getImg2());
            }

            // The width passed is the list's current pixel width divided by 4, so an 800 px list
            // gives 200. Before layout, getWidth returns 0.
            ItemEntity t1 = new ItemEntity("", "", "", 4, mImgListview.getWidth() / 4, 1,img1List,img2List);
            itemEntities.add(t1);
            mImgListview.setAdapter(new ListItemAdapter(this, itemEntities));

        } else {
            ly_scard.setVisibility(View.GONE);
        }


        // Divider between portrait and photos; it is hidden if either side is missing.
        if (TextUtils.isEmpty(baseList.getPersonalImg()) || mList.size() <= 0) {
            xian_img.setVisibility(View.GONE);
        } else {
            xian_img.setVisibility(View.VISIBLE);
        }


        if (dataList != null) {
            dataList.clear();
        }
        // An empty shift list simply hides the RecyclerView, with no placeholder.
        if (baseList.getDataList() != null && baseList.getDataList().size() > 0) {
            ry_shift.setVisibility(View.VISIBLE);
            dataList.addAll(baseList.getDataList());
            ry_shift.setAdapter(shiftRecycAdapter);
            shiftRecycAdapter.notifyItemRangeChanged(0, dataList.size());
        } else {
            ry_shift.setVisibility(View.GONE);
        }

        // Re-registers the shift row listeners on every load, replacing the earlier ones on the
        // same adapter.
        event();

    }


    //事件
    private void event() {
        //添加班次、修改考勤备注事件、编辑、删除打卡
        shiftRecycAdapter.setonItemClickListener(new DakaShiftRecycAdapter.onItemClickListener() {
            // pos indexes the current dataList, so the row's DataList object is passed on whole.
            @Override
            public void onItemClickListener(View view, int pos) {
                //添加班次打卡
                Intent intent = new Intent(KQGZDaKaActivity.this, KQGZPersonlAddActivity.class);
                intent.putExtra("deptId", deptId);
                intent.putExtra("userId", userId);
                intent.putExtra("dateQuery", dateQuery);
                intent.putExtra("dateShow", dateShow);
                intent.putExtra("RealName", RealName);
                intent.putExtra("dataList", dataList.get(pos));
                startActivity(intent);
            }

            // Opens the remark editor with type 2 and the row's Remark, plus the cached lists and
            // keys.
            @Override
            public void onEditClickListener(View view, Remark remark) {
                //修改考勤备注
                Intent intent = new Intent(KQGZDaKaActivity.this, KQGZDaKaRemarkActivity.class);
                intent.putExtra("descList", (Serializable) descList);
                intent.putExtra("shiftList", (Serializable) shiftList);
                intent.putExtra("deptId", deptId);
                intent.putExtra("userId", userId);
                intent.putExtra("dateQuery", dateQuery);
                intent.putExtra("dateShow", dateShow);
                intent.putExtra("RealName", RealName);
                intent.putExtra("remark", remark);
                intent.putExtra("type", 2);
                startActivity(intent);
            }

            // Only a confirm button is wired; the dialog closes before the delete request, which
            // sends delId as a String.
            @Override
            public void onDelClickListener(View view, int delId) {
                //删除前确认
                final SelfDialog selfDialog = new SelfDialog(KQGZDaKaActivity.this);
                selfDialog.setTitle("是否确定删除?");
                selfDialog.setMessage("");
                selfDialog.setYesOnclickListener("确定", new SelfDialog.onYesOnclickListener() {
                    @Override
                    public void onYesClick() {
                        selfDialog.dismiss();
                        k103615Presenter.DelKaoqinException(deptId, String.valueOf(delId));
                    }
                });
                selfDialog.show();

            }
        });

    }


    //删除考勤班次事件
    @Override
    public void K103615SuccessInfo(BaseList baseList) {
        // The returned BaseList is not read; after the toast, getData re-queries so the removed
        // entry disappears.
        ToastUtil.showToast(KQGZDaKaActivity.this, "删除成功", "");
        getData();

    }


}
