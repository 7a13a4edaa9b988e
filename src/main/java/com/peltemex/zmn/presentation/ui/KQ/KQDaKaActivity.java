/*
 * Shows one user's attendance detail for a date and shift, and lets the user add remarks, add
 * shift events or delete events. setUpData reads the department, user, date, shift and type from
 * the launching Intent and creates both presenters. Each onResume then asks the K103908 presenter
 * for the detail. Its success callback fills the header, resets and sets the AppContext flags,
 * refills the lists the two adapters share, shows the photos and wires the shift-list callbacks.
 * The add, edit and remark screens receive the cached fields as Intent extras. A confirmed delete
 * goes through the K103910 presenter, whose success callback reloads the page.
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
import com.peltemex.zmn.presentation.presenter.Kq.K103908Presenter;
import com.peltemex.zmn.presentation.presenter.Kq.K103908PresenterImpl;
import com.peltemex.zmn.presentation.presenter.Kq.K103910Presenter;
import com.peltemex.zmn.presentation.presenter.Kq.K103910PresenterImpl;
import com.peltemex.zmn.presentation.ui.base.BaseTitelActivity;
import com.peltemex.zmn.presentation.ui.kqgz.kaoqin.Binder.DaKaRecordRecycAdapter;
import com.peltemex.zmn.presentation.ui.kqgz.kaoqin.Binder.DakaShiftRecycAdapter;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import uk.co.senab.imagedemo.ItemEntity;
import uk.co.senab.imagedemo.ListItemAdapter;

/**
 * 考勤打卡
 */
public class KQDaKaActivity extends BaseTitelActivity implements K103908Presenter.K103908View,K103910Presenter.K103910View{
    @BindView(R.id.tv_date_show)
    //日期
    TextView tv_date_show;
    @BindView(R.id.tv_real_name)
    //姓名
    TextView tv_real_name;
    @BindView(R.id.ly_daka_record)
    LinearLayout ly_daka_record;
    @BindView(R.id.ly_no_daka)
    LinearLayout ly_no_daka;
    @BindView(R.id.ry_daka_record)
    ScrollRecyclerView ry_daka_record;
    @BindView(R.id.xian_img)
    View xian_img;
    @BindView(R.id.ly_personalImg)
    LinearLayout ly_personalImg;
    @BindView(R.id.img_personalImg)
    ImageView img_personalImg;
    @BindView(R.id.ly_scard)
    LinearLayout ly_scard;
    @BindView(R.id.imgListview)
    ListView4ScrollView mImgListview;
    @BindView(R.id.ry_shift)
    ScrollRecyclerView ry_shift;
    @BindView(R.id.rl_show_img)
    RelativeLayout rl_show_img;
    @BindView(R.id.img_viewArea)
    ImageView img_viewArea;
    private DakaShiftRecycAdapter shiftRecycAdapter;
    private DaKaRecordRecycAdapter recordRecycAdapter;
    private K103908Presenter k103908Presenter;
    private K103910Presenter k103910Presenter;
    /**
     * When non-empty, this message blocks adding a shift event and is shown as a toast instead; it
     * is replaced on every successful load.
     */
    private String hisMsg = ""; //历史消息;
    private int deptId = 0;
    private int userId = 0;
    private String dateQuery = "";
    private String dateShow = "";
    private String RealName = "";
    private String shiftName ="";
    /**
     * When non-empty, this message blocks the add-remark button and is shown as a toast; it is
     * refreshed from each load.
     */
    private String Msg = "" ;
    private int shiftId = 0 ;
    private int type =0 ;
    private String PersonalImg = "";
    /**
     * clockList and dataList are created once in setUpView and given to the adapters. Later loads
     * clear and refill them in place, so each adapter always reads the same list object.
     */
    private List<ClockList> clockList;
    private ArrayList<ItemEntity> itemEntities;
    private List<DataList> dataList;
    /**
     * Replaced as a whole by each load, then sent to the remark screen as a Serializable extra.
     */
    private List<NameList> descList; //打卡备注信息

    @Override
    protected int setLayoutResourceID() {
        return R.layout.kq_daka_main;
    }

    @Override
    protected void setUpView() {
        initTitle();
        showTitleLeft(true);
        setTitleContent("打卡详情");
        titleLeftFl.setOnClickListener(view -> onBackPressed());
        //打卡记录
        clockList = new ArrayList<>();
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        ry_daka_record.setLayoutManager(manager);
        // The record adapter is created here but only attached to the list once a load returns at
        // least one record.
        recordRecycAdapter =new DaKaRecordRecycAdapter(this,clockList) ;
        ry_daka_record.setNestedScrollingEnabled(false);
        //班次
        dataList = new ArrayList<>();
        // Vertical scrolling is disabled so the shift list lays out fully and scrolls with the
        // surrounding page instead of on its own.
        LinearLayoutManager manager1 = new LinearLayoutManager(this){
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        manager1.setOrientation(LinearLayoutManager.VERTICAL);
        ry_shift.setLayoutManager(manager1);
        shiftRecycAdapter =new DakaShiftRecycAdapter(this,dataList) ;
        ry_shift.setNestedScrollingEnabled(false);

        //备注
        descList = new ArrayList<>();
    }

    /**
     * All three ids go through ButterKnife's generated binder. The image branch opens the
     * full-size overlay, close_btn hides it, and the remark branch opens the remark screen.
     */
    @OnClick({R.id.img_personalImg,
            R.id.close_btn,
            R.id.btn_remark_add,
    })
    public void onViewClick(View view){
        switch (view.getId()) {
            case R.id.img_personalImg:
                // PersonalImg is the URL cached by the last successful load; before any load it is
                // the empty string.
                Glide.with(this).load(PersonalImg).into(img_viewArea);
                rl_show_img.setVisibility(View.VISIBLE);
                break;
            case R.id.close_btn:
                rl_show_img.setVisibility(View.GONE);
                break;
            case R.id.btn_remark_add:
                // The remark screen is opened with type 1 to add a remark; the edit callback in
                // event() opens the same screen with type 2.
                if(TextUtils.isEmpty(Msg)) {
                    Intent intent = new Intent(this, KQDaKaRemarkActivity.class);
                    intent.putExtra("descList", (Serializable) descList);
                    intent.putExtra("deptId", deptId);
                    intent.putExtra("userId", userId);
                    intent.putExtra("dateQuery", dateQuery);
                    intent.putExtra("dateShow", dateShow);
                    intent.putExtra("RealName", RealName);
                    intent.putExtra("shiftName", shiftName);
                    intent.putExtra("shiftId",shiftId);
                    intent.putExtra("type", 1);
                    startActivity(intent);
                }else {
                    ToastUtil.showToast(KQDaKaActivity.this, Msg,"");
                }
                break;
        }

    }


    @Override
    protected void setUpData() {
        Intent intent =getIntent() ;
        deptId = intent.getIntExtra("deptId",0);
        userId = intent.getIntExtra("userId",0);
        // Unlike the int extras, which default to 0, dateQuery and shiftName become null if the
        // Intent does not carry them.
        dateQuery = intent.getStringExtra("dateQuery");
        shiftId = intent.getIntExtra("shiftId",0);
        type = intent.getIntExtra("type",0);
        shiftName = intent.getStringExtra("shiftName");
        k103908Presenter = new K103908PresenterImpl(this,this);
        k103910Presenter = new K103910PresenterImpl(this,this);

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading on every resume makes changes made in the remark or add screens visible when
        // the user returns. getData relies on setUpData having already created the presenters.
        getData() ;
    }

    private void getData() {
        k103908Presenter.KqUserDetailsQry(deptId,userId,dateQuery,shiftId,type);
    }


    @Override
    public void K103908SuccessInfo(BaseList baseList) {
        tv_date_show.setText(baseList.getDateShow());
        tv_real_name.setText(baseList.getRealName());
        RealName =baseList.getRealName() ;
        dateShow = baseList.getDateShow() ;
        Msg = baseList.getMsg();
        hisMsg = baseList.getHisMsg() ;
        // All flags are cleared first so none carry over from an earlier load. For example, if the
        // last load had dataId 3 and this one does not, Qingjia returns to 0.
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
        AppContext.Zdjine = 0;
        List<TypeList> typeList = baseList.getTypeList();
        // Each dataId from 0 to 11 sets exactly one flag; any other id is ignored.
        for (int i = 0; i < typeList.size(); i++) {
            if (typeList.get(i).getDataId() == 0) {  //上下班打卡
                AppContext.Daka = 1;
            }else if (typeList.get(i).getDataId()==1) {//出勤
                AppContext.Chuqin = 1;
            } else if (typeList.get(i).getDataId()==3) {//请假
                AppContext.Qingjia = 1;
            } else if (typeList.get(i).getDataId()==8) {//迟到
                AppContext.Chidao = 1;
            } else if (typeList.get(i).getDataId()==10) {//早退
                AppContext.ZaoTui = 1;
            } else if (typeList.get(i).getDataId()==4) {//调休
                AppContext.Tiaoxiu = 1;
            } else if (typeList.get(i).getDataId()==2) {//加班
                AppContext.Jiaban = 1;
            } else if (typeList.get(i).getDataId()==7) {//家访加班
                AppContext.Jiafangjiaban = 1;
            } else if (typeList.get(i).getDataId()==5) { //盯港
                AppContext.Dinggang = 1;
            } else if (typeList.get(i).getDataId()==6) { //寄件
                AppContext.Jijian = 1;
            } else if (typeList.get(i).getDataId()==9) { //旷工
                AppContext.kuanggong = 1;
            }  else if (typeList.get(i).getDataId()==11) { //自定义金额
                AppContext.Zdjine = 1;
            }
        }

        descList = baseList.getDescList();
        //打卡记录
        if(clockList!=null){
            // The list is cleared and refilled rather than reassigned, because recordRecycAdapter
            // holds a reference to this same list.
            clockList.clear();
        }
        if (baseList.getClockList()!=null&&baseList.getClockList().size()>0){
            ly_no_daka.setVisibility(View.GONE);
            ry_daka_record.setVisibility(View.VISIBLE);
            clockList.addAll(baseList.getClockList());
            // The adapter is attached on each non-empty load. The range notification then covers
            // every row of the new contents.
            ry_daka_record.setAdapter(recordRecycAdapter);
            recordRecycAdapter.notifyItemRangeChanged(0, clockList.size());
        }else {
            ry_daka_record.setVisibility(View.GONE);
            ly_no_daka.setVisibility(View.VISIBLE);
        }
        PersonalImg = baseList.getPersonalImg();
        if (TextUtils.isEmpty(baseList.getPersonalImg())){
            ly_personalImg.setVisibility(View.GONE);
        }else {
            ly_personalImg.setVisibility(View.VISIBLE);
            Glide.with(this).load(baseList.getPersonalImg()).into(img_personalImg);
        }
        //图片
        List<ItemList> imgList = baseList.getImgList();
        // All images go into a single ItemEntity that holds parallel lists of small (img1) and
        // large (img2) URLs. The cell width is the list view's current width divided by 4; for
        // example, 800 pixels gives 200. It is 0 if the view has not been laid out yet.
        if (imgList.size()>0){
            ly_scard.setVisibility(View.VISIBLE);
            itemEntities = new ArrayList<ItemEntity>();
                ArrayList<String> listSmall = new ArrayList<String>();
                ArrayList<String> listMax = new ArrayList<String>();
                for (int j = 0; j < imgList.size(); j++) {
                    listSmall.add(imgList.get(j).getImg1());
                    listMax.add(imgList.get(j).getImg2());

                }
                ItemEntity itemEntity = new ItemEntity("", "", "", 4,
                        mImgListview.getWidth() / 4, 1, listSmall, listMax);
                itemEntities.add(itemEntity);
            ListItemAdapter adapter = new ListItemAdapter(this, itemEntities);
            mImgListview.setAdapter(adapter);
        }else {
            ly_scard.setVisibility(View.GONE);
        }
        // The divider shows only when there is both a personal image and at least one attached
        // image.
        if (TextUtils.isEmpty(baseList.getPersonalImg())||imgList.size()<=0){
            xian_img.setVisibility(View.GONE);
        }else {
            xian_img.setVisibility(View.VISIBLE);
        }
        //班次
        if(dataList!=null){
            // dataList is refilled in place for the same reason as clockList, since
            // shiftRecycAdapter shares it.
            dataList.clear();
        }
        if (baseList.getDataList()!=null&&baseList.getDataList().size()>0){
            ry_shift.setVisibility(View.VISIBLE);
        dataList.addAll(baseList.getDataList());
        ry_shift.setAdapter(shiftRecycAdapter);
        shiftRecycAdapter.notifyItemRangeChanged(0, dataList.size());}
        else {
            ry_shift.setVisibility(View.GONE);
        }
        //事件
        event();
    }

    private void event() {
        shiftRecycAdapter.setonItemClickListener(new DakaShiftRecycAdapter.onItemClickListener() {
            @Override
            public void onItemClickListener(View v, int position) {  //添加事件
                // position indexes the current dataList. The selected shift entry is passed whole
                // to the add screen.
                if(TextUtils.isEmpty(hisMsg)) {
                    Intent intent = new Intent(KQDaKaActivity.this, KQPersonlAddActivity.class);
                    intent.putExtra("deptId", deptId);
                    intent.putExtra("userId", userId);
                    intent.putExtra("dateQuery", dateQuery);
                    intent.putExtra("dateShow", dateShow);
                    intent.putExtra("RealName", RealName);
                    intent.putExtra("dataList", dataList.get(position));
                    startActivity(intent);
                }else {
                    ToastUtil.showToast(KQDaKaActivity.this, hisMsg,"");
                }
            }

            @Override
            public void onEditClickListener(View v, Remark remark) { //编辑事件
                // The edit path passes the selected remark together with the cached descList.
                // Unlike the add path, it is not gated by Msg.
                Intent intent = new Intent(KQDaKaActivity.this,KQDaKaRemarkActivity.class) ;
                intent.putExtra("descList", (Serializable) descList);
                intent.putExtra("shiftName",shiftName) ;
                intent.putExtra("shiftId",shiftId);
                intent.putExtra("deptId", deptId);
                intent.putExtra("userId", userId);
                intent.putExtra("dateQuery", dateQuery);
                intent.putExtra("dateShow", dateShow);
                intent.putExtra("RealName", RealName);
                intent.putExtra("remark",remark) ;
                intent.putExtra("type", 2);
                startActivity(intent);
            }

            @Override
            public void onDelClickListener(View v, int dataId) { //删除事件
                // Deletion only happens after the user confirms in the dialog. The dialog is
                // dismissed before the request is sent.
                final SelfDialog selfDialog = new SelfDialog(KQDaKaActivity.this);
                selfDialog.setTitle("是否确定删除?");
                selfDialog.setMessage("");
                selfDialog.setYesOnclickListener("确定", new SelfDialog.onYesOnclickListener() {
                    @Override
                    public void onYesClick() {
                        selfDialog.dismiss();
                        // On success, K103910SuccessInfo shows a toast and reloads the page.
                        k103910Presenter.DelKqException(dataId);
                    }
                });
                selfDialog.show();
            }
        });
    }



    /**
     * Reloading after a delete refreshes the records, shifts and flags together in one request.
     */
    @Override
    public void K103910SuccessInfo(BaseList baseList) {//删除成功
        ToastUtil.showToast(KQDaKaActivity.this, "删除成功","");
        getData();
    }
}
