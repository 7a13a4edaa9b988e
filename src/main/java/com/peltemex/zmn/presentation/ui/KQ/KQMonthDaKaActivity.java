/*
 * Shows a detail screen for one user and query date: the clock record list, the paiban list, the
 * shift data list, a portrait and an image block. It also offers actions to add or edit remarks,
 * open a shift entry and delete an exception. setUpData reads the query keys from the launching
 * intent and creates both presenters, and setUpView prepares empty lists, layout managers and
 * adapters. Each onResume asks the K103915 presenter for details. K103915SuccessInfo then refills
 * the lists, attaches the adapters, resets the global AppContext type flags and wires the shift
 * list's callbacks. A confirmed delete goes through the K103910 presenter, whose success reloads
 * the details.
 */
package com.peltemex.zmn.presentation.ui.KQ;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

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
import com.peltemex.zmn.application.AppContext;
import com.peltemex.zmn.model.BaseList;
import com.peltemex.zmn.model.ClockList;
import com.peltemex.zmn.model.DataList;
import com.peltemex.zmn.model.ItemList;
import com.peltemex.zmn.model.NameList;
import com.peltemex.zmn.model.Remark;
import com.peltemex.zmn.model.TypeList;
import com.peltemex.zmn.presentation.presenter.Kq.K103910Presenter;
import com.peltemex.zmn.presentation.presenter.Kq.K103910PresenterImpl;
import com.peltemex.zmn.presentation.presenter.Kq.K103915Presenter;
import com.peltemex.zmn.presentation.presenter.Kq.K103915PresenterImpl;
import com.peltemex.zmn.presentation.ui.base.BaseTitelActivity;
import com.peltemex.zmn.presentation.ui.kqgz.kaoqin.Binder.DaKaRecordRecycAdapter;
import com.peltemex.zmn.presentation.ui.kqgz.kaoqin.Binder.DakaPaiBanRecycAdapter;
import com.peltemex.zmn.presentation.ui.kqgz.kaoqin.Binder.DakaShiftRecycAdapter;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import uk.co.senab.imagedemo.ItemEntity;
import uk.co.senab.imagedemo.ListItemAdapter;

public class KQMonthDaKaActivity extends BaseTitelActivity implements K103915Presenter.K103915View, K103910Presenter.K103910View {

    @BindView(R.id.ly_daka_record)
    LinearLayout ly_daka_record;
    @BindView(R.id.ry_daka_record)
    ScrollRecyclerView ry_daka_record;
    /**
     * The adapter-backed lists keep the same instances for the activity's life; each response
     * clears and refills them, so the adapters built in setUpView always see current data.
     */
    private List<ClockList> clockList;
    private DaKaRecordRecycAdapter recordRecycAdapter;
    @BindView(R.id.ly_paiban)
    LinearLayout ly_paiban;
    @BindView(R.id.ry_shift)
    ScrollRecyclerView ry_shift;
    private List<DataList> dataList;
    private DakaShiftRecycAdapter shiftRecycAdapter;

    @BindView(R.id.ry_paiban)
    ScrollRecyclerView ry_paiban;
    private List<TypeList> paibanList;
    private DakaPaiBanRecycAdapter paiBanRecycAdapter;
    @BindView(R.id.ly_no_daka)
    LinearLayout ly_no_daka;
    @BindView(R.id.ly_no_paiban)
    LinearLayout ly_no_paiban;


    @BindView(R.id.ly_personalImg)
    LinearLayout ly_personalImg;
    @BindView(R.id.img_personalImg)
    ImageView img_personalImg;


    @BindView(R.id.tv_date_show)
    TextView tv_date_show;
    @BindView(R.id.tv_real_name)
    TextView tv_real_name;
    /**
     * These are replaced wholesale by each response and forwarded to the remark screen. They start
     * as empty lists, so a remark action taken before the first response still sends lists.
     */
    private List<NameList> descList;
    private List<TypeList> shiftList;


    private K103915Presenter k103915Presenter;
    private K103910Presenter k103910Presenter;

    /**
     * deptId, userId, dateQuery, shiftId and type come from the launching intent and form the
     * detail query.
     */
    private int deptId = 0;
    private int userId = 0;
    private String dateQuery = "";

    /**
     * These are filled from each response. dateShow and RealName are forwarded to the screens
     * opened here, a non-empty Msg blocks adding a remark and is shown instead, a non-empty hisMsg
     * blocks opening a shift entry the same way, and PersonalImg feeds the enlarged image view.
     */
    private String dateShow = "";
    private String RealName = "";
    private String Msg = "";
    private int shiftId = 0;
    private int type = 0;
    private String PersonalImg = "";
    private String hisMsg = "";

    /**
     * The overlay holding the enlarged portrait, hidden again by close_btn.
     */
    @BindView(R.id.rl_show_img)
    RelativeLayout rl_show_img;
    @BindView(R.id.img_viewArea)
    ImageView img_viewArea;

    /**
     * 人员信息
     **/
    @BindView(R.id.ly_scard)
    LinearLayout ly_scard;
    @BindView(R.id.imgListview)
    ListView4ScrollView mImgListview;
    private ArrayList<ItemEntity> itemEntities;
    @BindView(R.id.xian_img)
    View xian_img;


    @OnClick({R.id.btn_remark_add, R.id.close_btn, R.id.img_personalImg})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.btn_remark_add:
                // Adding a remark is allowed only while the last response carried no Msg; this
                // path sends type 1, while the edit path in event() sends type 2 together with a
                // Remark.
                if (TextUtils.isEmpty(Msg)) {
                    Intent intent = new Intent(KQMonthDaKaActivity.this, KQMonthDaKaRemarkActivity.class);
                    intent.putExtra("descList", (Serializable) descList);
                    intent.putExtra("shiftList", (Serializable) shiftList);
                    intent.putExtra("deptId", deptId);
                    intent.putExtra("userId", userId);
                    intent.putExtra("dateQuery", dateQuery);

                    intent.putExtra("dateShow", dateShow);
                    intent.putExtra("RealName", RealName);
                    intent.putExtra("type", 1);
                    startActivity(intent);
                } else {
                    ToastUtil.showToast(KQMonthDaKaActivity.this, Msg, "");
                }
                break;

            case R.id.close_btn:   // 关闭图片
                rl_show_img.setVisibility(View.GONE);
                break;

            case R.id.img_personalImg:   // 显示图片
                // Loads the portrait kept from the last response into the overlay, then shows it.
                Glide.with(this).load(PersonalImg).into(img_viewArea);
                rl_show_img.setVisibility(View.VISIBLE);
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads on every resume, including the first one and each return from the screens opened
        // here, so changes made there appear on return.
        getData();
    }

    /**
     * Relies on k103915Presenter created in setUpData, so setUpData must have run before the first
     * onResume.
     */
    private void getData() {
        k103915Presenter.KqMonthlyDakaDetails(deptId, userId, dateQuery, shiftId, type);
    }


    @Override
    protected int setLayoutResourceID() {
        return R.layout.kq_month_daka_main;
    }

    @Override
    protected void setUpView() {
        initTitle();
        showTitleLeft(true);
        setTitleContent("打卡详情");
        // The title bar's left button behaves like the system back action.
        titleLeftFl.setOnClickListener(view -> KQMonthDaKaActivity.this.onBackPressed());

        clockList = new ArrayList<>();
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        ry_daka_record.setLayoutManager(layoutManager);
        recordRecycAdapter = new DaKaRecordRecycAdapter(this, clockList);
        // Nested scrolling is off for each list, which leaves scrolling to the enclosing layout;
        // adapters are attached only once a response arrives.
        ry_daka_record.setNestedScrollingEnabled(false);

        dataList = new ArrayList<>();  // 所有班次
        // Vertical scrolling is disabled, so this list never scrolls by itself.
        LinearLayoutManager layoutManagerOne = new LinearLayoutManager(this){
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        layoutManagerOne.setOrientation(LinearLayoutManager.VERTICAL);
        ry_shift.setLayoutManager(layoutManagerOne);
        shiftRecycAdapter = new DakaShiftRecycAdapter(this, dataList);
        ry_shift.setNestedScrollingEnabled(false);


        paibanList = new ArrayList<>();
        // Schedule items flow in rows that wrap, are packed from the start and are centered across
        // each row.
        FlexboxLayoutManager flexboxLayoutManager = new FlexboxLayoutManager(this);
        flexboxLayoutManager.setFlexDirection(FlexDirection.ROW);
        flexboxLayoutManager.setFlexWrap(FlexWrap.WRAP);
        flexboxLayoutManager.setAlignItems(AlignItems.CENTER);
        flexboxLayoutManager.setJustifyContent(JustifyContent.FLEX_START);
        ry_paiban.setLayoutManager(flexboxLayoutManager);
        paiBanRecycAdapter = new DakaPaiBanRecycAdapter(this, paibanList);
        ry_paiban.setNestedScrollingEnabled(false);


        descList = new ArrayList<>();
        shiftList = new ArrayList<>();
    }

    @Override
    protected void setUpData() {
        Intent intent = getIntent();
        // Absent int extras default to 0, and a missing dateQuery extra leaves it null.
        deptId = intent.getIntExtra("deptId", 0);
        userId = intent.getIntExtra("userId", 0);
        dateQuery = intent.getStringExtra("dateQuery");
        shiftId = intent.getIntExtra("shiftId", 0);
        type = intent.getIntExtra("type", 0);
        k103915Presenter = new K103915PresenterImpl(this, this);
        k103910Presenter = new K103910PresenterImpl(this, this);

        // This only sets the initial visibility; each response shows or hides the section again
        // depending on whether its paiban list has items.
        if (type == 1 || type == 2) {
            ly_paiban.setVisibility(View.VISIBLE);
        } else {
            ly_paiban.setVisibility(View.GONE);
        }
    }


    @Override
    public void K103915SuccessInfo(BaseList baseList) {
        tv_date_show.setText(baseList.getDateShow());
        tv_real_name.setText(baseList.getRealName());
        RealName = baseList.getRealName();
        dateShow = baseList.getDateShow();
        Msg = baseList.getMsg();
        hisMsg = baseList.getHisMsg();


        // Every type flag is reset before the loop, so no flag from an earlier response carries
        // over and only types present in this response end up at 1.
        AppContext.Daka = 0;
        AppContext.Chuqin = 0;
        AppContext.Qingjia = 0;
        AppContext.Chidao = 0;
        AppContext.ZaoTui = 0;
        AppContext.Tiaoxiu = 0;
        AppContext.Jiaban = 0;
        AppContext.Jiafangjiaban = 0;
        AppContext.Dinggang = 0;
        AppContext.Jijian = 0;
        AppContext.kuanggong = 0;

        List<TypeList> typeLists = baseList.getTypeList();
        // Each dataId sets at most one flag, ids outside the mapped ones are ignored, and a
        // duplicate just sets the same flag again. For example, ids 1 and 8 set Chuqin and Chidao
        // to 1 and leave the other nine flags at 0.
        for (int i = 0; i < typeLists.size(); i++) {
            if (typeLists.get(i).getDataId() == 0) {
                AppContext.Daka = 1;
            } else if (typeLists.get(i).getDataId() == 1) {
                AppContext.Chuqin = 1;
            } else if (typeLists.get(i).getDataId() == 3) {
                AppContext.Qingjia = 1;
            } else if (typeLists.get(i).getDataId() == 8) {
                AppContext.Chidao = 1;
            } else if (typeLists.get(i).getDataId() == 10) {
                AppContext.ZaoTui = 1;
            } else if (typeLists.get(i).getDataId() == 4) {
                AppContext.Tiaoxiu = 1;
            } else if (typeLists.get(i).getDataId() == 2) {
                AppContext.Jiaban = 1;
            } else if (typeLists.get(i).getDataId() == 7) {
                AppContext.Jiafangjiaban = 1;
            } else if (typeLists.get(i).getDataId() == 5) {
                AppContext.Dinggang = 1;
            } else if (typeLists.get(i).getDataId() == 6) {
                AppContext.Jijian = 1;
            } else if (typeLists.get(i).getDataId() == 9) {
                AppContext.kuanggong = 1;
            }
        }

        // These replace the list references outright, unlike the adapter-backed lists below, which
        // are cleared and refilled in place.
        descList = baseList.getDescList();
        shiftList = baseList.getShiftList();

        // Clearing and refilling in place keeps the adapter's list reference valid; the adapter is
        // then set again and the range notified so the rows redraw.
        if (paibanList != null) {
            paibanList.clear();
        }
        if (baseList.getPaibanList() != null && baseList.getPaibanList().size() > 0) {
            ly_no_paiban.setVisibility(View.GONE);
            ly_paiban.setVisibility(View.VISIBLE);
            paibanList.addAll(baseList.getPaibanList());
            ry_paiban.setAdapter(paiBanRecycAdapter);
            paiBanRecycAdapter.notifyItemRangeChanged(0, paibanList.size());
        } else {
            ly_paiban.setVisibility(View.GONE);
            ly_no_paiban.setVisibility(View.VISIBLE);
        }

        if (clockList != null) {
            clockList.clear();
        }
        // The records follow the same pattern: an empty or missing list hides ry_daka_record and
        // shows ly_no_daka.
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


        //  头像
        PersonalImg = baseList.getPersonalImg();
        // The portrait row appears only when the image address is non-empty; the address is also
        // kept for the enlarged view.
        if (TextUtils.isEmpty(baseList.getPersonalImg())) {
            ly_personalImg.setVisibility(View.GONE);
        } else {
            ly_personalImg.setVisibility(View.VISIBLE);
            Glide.with(this).load(baseList.getPersonalImg()).into(img_personalImg);
        }

        //  人员信息 - scard
        // 图片
        List<ItemList> imgList = baseList.getImgList();
        // All images go into a single ItemEntity, with the img1 and img2 values collected into two
        // lists whose indexes match the imgList item each came from.
        if (imgList.size() > 0) {
            ly_scard.setVisibility(View.VISIBLE);
            itemEntities = new ArrayList<>();

            ArrayList<String> arrayList1 = new ArrayList<>();
            ArrayList<String> arrayList2 = new ArrayList<>();
            for (int i = 0; i < imgList.size(); i++) {
                arrayList1.add(imgList.get(i).getImg1());
                arrayList2.add(imgList.get(i).getImg2());
            }

            ItemEntity itemEntity = new ItemEntity("", "",
                    "", 4,
                    mImgListview.getWidth() / 4, 1, arrayList1, arrayList2);
            itemEntities.add(itemEntity);
            mImgListview.setAdapter(new ListItemAdapter(KQMonthDaKaActivity.this, itemEntities));
        } else {
            ly_scard.setVisibility(View.GONE);
        }

        // The divider shows only when both the portrait row and the image block are visible.
        if (!TextUtils.isEmpty(baseList.getPersonalImg()) && imgList.size() > 0) {
            xian_img.setVisibility(View.VISIBLE);
        } else {
            xian_img.setVisibility(View.GONE);
        }

        if (dataList != null) {
            dataList.clear();
        }
        // Unlike the other lists, shift data has no placeholder; the list is simply hidden when
        // empty.
        if (baseList.getDataList() != null && baseList.getDataList().size() > 0) {
            ry_shift.setVisibility(View.VISIBLE);
            dataList.addAll(baseList.getDataList());
            ry_shift.setAdapter(shiftRecycAdapter);
            shiftRecycAdapter.notifyItemRangeChanged(0, dataList.size());
        } else {
            ry_shift.setVisibility(View.GONE);
        }


        // Callbacks are wired after dataList is refilled and read it by position, so a click uses
        // the rows of the latest response.
        event();
    }


    private void event() {
        shiftRecycAdapter.setonItemClickListener(new DakaShiftRecycAdapter.onItemClickListener() {
            @Override
            public void onItemClickListener(View view, int postion) {
                // 跳编辑
                if (TextUtils.isEmpty(hisMsg)) {
                    Intent intent = new Intent(KQMonthDaKaActivity.this, KQPersonlAddActivity.class);
                    intent.putExtra("deptId", deptId);
                    intent.putExtra("userId", userId);
                    intent.putExtra("dateQuery", dateQuery);
                    intent.putExtra("dateShow", dateShow);
                    intent.putExtra("RealName", RealName);
                    // Passes the DataList found at the clicked position in the current dataList.
                    intent.putExtra("dataList", dataList.get(postion));
                    startActivity(intent);
                } else {
                    ToastUtil.showToast(KQMonthDaKaActivity.this, hisMsg, "");
                }
            }

            @Override
            public void onEditClickListener(View view, Remark remark) {
                Intent intent = new Intent(KQMonthDaKaActivity.this, KQMonthDaKaRemarkActivity.class);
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

            @Override
            public void onDelClickListener(View view, int dataId) {
                // Deletion waits for confirmation: only the yes handler, which dismisses the
                // dialog first, sends dataId to the K103910 presenter.
                SelfDialog selfDialog = new SelfDialog(KQMonthDaKaActivity.this);
                selfDialog.setTitle("是否确定删除?");
                selfDialog.setMessage("");
                selfDialog.setYesOnclickListener("确定", new SelfDialog.onYesOnclickListener() {
                    @Override
                    public void onYesClick() {
                        selfDialog.dismiss();
                        k103910Presenter.DelKqException(dataId);
                    }
                });
                selfDialog.show();
            }
        });
    }

    @Override
    public void K103910SuccessInfo(BaseList baseList) {
        // After a successful delete, the details are requested again, so the screen is refilled
        // from a fresh K103915 response.
        ToastUtil.showToast(this, "删除成功", "");
        getData();
    }
}
