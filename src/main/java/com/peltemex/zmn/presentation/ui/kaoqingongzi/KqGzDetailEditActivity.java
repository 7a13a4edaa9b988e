/*
 * Lets the user edit one person's attendance and wage record for one date. setUpView creates the
 * shift, wage and clock lists and hands each to its adapter. setUpData reads intent extras, hides
 * the sections it was told not to show and starts the query. kqGzDetailSuccessInfo fills the views
 * and lists, works out the absence state and then wires the adapter callbacks in event(). Choosing
 * a shift can fill or clear the base-wage row. submit joins the chosen rows into comma-separated
 * strings for the edit presenter, and kqGzDetailEditSuccess closes the screen.
 */
package com.peltemex.zmn.presentation.ui.kaoqingongzi;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.addapp.pickers.picker.TimePicker;

import com.bumptech.glide.Glide;
import com.i100c.openlib.common.utils.ToastUtil;
import com.peltemex.zmn.Diy.ListView4ScrollView;
import com.peltemex.zmn.Diy.ScrollRecyclerView;
import com.peltemex.zmn.R;
import com.peltemex.zmn.application.AppContext;
import com.peltemex.zmn.model.BaseList;
import com.peltemex.zmn.model.ClockList;
import com.peltemex.zmn.model.DataList;
import com.peltemex.zmn.model.TypeList;
import com.peltemex.zmn.presentation.presenter.kaoqingongzi.KqGzDetailEditPresenter;
import com.peltemex.zmn.presentation.presenter.kaoqingongzi.KqGzDetailEditPresenterImpl;
import com.peltemex.zmn.presentation.presenter.kaoqingongzi.KqGzDetailPresenter;
import com.peltemex.zmn.presentation.presenter.kaoqingongzi.KqGzDetailPresenterImpl;
import com.peltemex.zmn.presentation.ui.base.BaseTitelActivity;
import com.peltemex.zmn.presentation.ui.kaoqingongzi.Binder.KqGzDetailBanciAdapter;
import com.peltemex.zmn.presentation.ui.kaoqingongzi.Binder.KqGzDetailGongziAdapter;
import com.peltemex.zmn.presentation.ui.kqgz.kaoqin.Binder.DaKaRecordRecycAdapter;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class KqGzDetailEditActivity extends BaseTitelActivity implements KqGzDetailPresenter.kqGzDetailView, KqGzDetailEditPresenter.kqGzDetailEditView {

    @BindView(R.id.tv_banci)
    LinearLayout tv_banci;
    @BindView(R.id.tv_gongzi)
    LinearLayout tv_gongzi ;
    @BindView(R.id.tv_daka)
    LinearLayout tv_daka;
    @BindView(R.id.tv_date_show)
    TextView tv_date_show;
    @BindView(R.id.tv_real_name)
    TextView tv_real_name;
    @BindView(R.id.tv_edit)
    TextView tv_edit;
    @BindView(R.id.ly_daka_record)
    LinearLayout ly_daka_record;
    @BindView(R.id.ly_no_daka)
    LinearLayout ly_no_daka;
    @BindView(R.id.ry_daka_record)
    ScrollRecyclerView ry_daka_record;
    @BindView(R.id.banci_record)
    ListView4ScrollView banci_record;
    @BindView(R.id.tv_beizhu)
    TextView tv_beizhu;
    @BindView(R.id.et_beizhu)
    EditText et_beizhu;
    @BindView(R.id.ly_bootom)
    LinearLayout ly_bootom;
    @BindView(R.id.tv_all_money)
    TextView tv_all_money;
    @BindView(R.id.gongzi_record)
    RecyclerView gongzi_record;

    @BindView(R.id.tv_zhaopian)
    TextView tv_zhaopian;
    @BindView(R.id.rl_show_img)
    RelativeLayout rl_show_img;
    @BindView(R.id.img_viewArea)
    ImageView img_viewArea;
    private  int showBanci = 0;   //1:显示班次，0：不显示

    private  int showGongzi = 0; //1:显示工资，0：不显示

    private int showClock = 0;  //1:显示打卡记录，0：不显示

    /**
     * dataId comes from the query result and is sent back in the edit. deptId, userId and
     * dateQuery come from the intent and are used for both the query and the edit.
     */
    private int dataId  = 0;
    private int deptId  = 0;
    private int userId  = 0;
    private  String dateQuery = "";

    /**
     * submit rebuilds these four strings from scratch on every call.
     */
    private String banciIdStr = "";     //班次Id
    private  String banciWorkStr = ""; //出勤时长
    private  String itemIdStr = ""; //工资条目Id
    private  String itemValueStr = ""; //工资条目value

    private List<TypeList> banciList;
    private DaKaRecordRecycAdapter recordRecycAdapter;
    private KqGzDetailBanciAdapter kqDetailBanciAdapter;

    /**
     * gongziList is refilled in place from each query result. gongziLog and banciLog are replaced
     * by the server's lists and passed as Intent extras to the two log screens.
     */
    private List<DataList> gongziList;
    private List<DataList> gongziLog;
    private List<DataList> banciLog;
    private KqGzDetailGongziAdapter gzDetailGongziAdapter;

    private KqGzDetailPresenter kqZiPresenter;

    private KqGzDetailEditPresenter  editPresenter;

    private List<ClockList> clockList;

    private String PersonalImg = "";   //人员照片
    private String basicGongzi = "";  //基本工资
    /**
     * Starting total, parsed from the result's moneyStr. Double.valueOf throws on a null or
     * non-numeric value.
     */
    private double gzSum = 0.0;
    /**
     * wq_type is the absence state after the latest shift choice, and wq_type_front is the state
     * before it. The shift click handler compares the two to decide whether the type-1 wage row
     * gets the base wage or is cleared.
     */
    int wq_type = 1;         //1:旷工，2:非旷工
    int wq_type_front = 1;  //1:旷工，2:非旷工
    /**
     * Index in gongziList of the last wage row with type 1, set from the query result. -1 means
     * there is no such row, and shift clicks then leave wages untouched.
     */
    int gongzi_key = -1;



    @Override
    protected int setLayoutResourceID() {
        return R.layout.kq_gz_kqgz_detail;
    }

    @Override
    protected void setUpView() {
        // The three lists passed to adapters here are later only cleared and refilled, never
        // reassigned, so each adapter keeps working on the same list object.
        initTitle();
        showTitleLeft(true);
        setTitleContent("考勤工资登记");
        titleLeftFl.setOnClickListener((view) -> {
            onBackPressed();
        });

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        ry_daka_record.setLayoutManager(layoutManager);
        // Nested scrolling is off so the clock list does not scroll separately from its parent.
        ry_daka_record.setNestedScrollingEnabled(false);
        clockList = new ArrayList<ClockList>();
        recordRecycAdapter = new DaKaRecordRecycAdapter(this, clockList);

        banciList  = new ArrayList<>();
        kqDetailBanciAdapter = new KqGzDetailBanciAdapter(this,banciList);

        // Vertical scrolling is refused, so the wage list never scrolls on its own and its rows
        // move with the page.
        LinearLayoutManager layoutManager2 = new LinearLayoutManager(this,LinearLayoutManager.VERTICAL,false){

            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        layoutManager2.setOrientation(LinearLayoutManager.VERTICAL);
        gongzi_record.setLayoutManager(layoutManager2);
        gongziList  = new ArrayList<>();
        gzDetailGongziAdapter = new KqGzDetailGongziAdapter(this,gongziList);

        banciLog  = new ArrayList<DataList>();
        gongziLog  = new ArrayList<DataList>();
        AppContext.isKQJType = 2;
    }

    @Override
    protected void setUpData() {
        Intent intent = getIntent();

        // A missing int extra defaults to 0, which hides that section. The query then runs with
        // these intent values, and its result arrives in kqGzDetailSuccessInfo.
        deptId = intent.getIntExtra("deptId", 0);
        userId = intent.getIntExtra("userId", 0);
        dateQuery = intent.getStringExtra("dateQuery");
        showBanci  = intent.getIntExtra("showBanci",0);
        showClock  = intent.getIntExtra("showClock",0);
        showGongzi  = intent.getIntExtra("showGongzi",0);
        //不显示考勤
        if(showBanci == 0)
        {
            tv_banci.setVisibility(View.GONE);
        }
        //不显示打卡
        if( showClock == 0)
        {
            tv_daka.setVisibility(View.GONE);
        }
        //不显示工资
        if( showGongzi == 0)
        {
            tv_gongzi.setVisibility(View.GONE);
        }

        kqZiPresenter = new KqGzDetailPresenterImpl(this ,this);
        editPresenter = new KqGzDetailEditPresenterImpl(this,this);
        kqZiPresenter.kqGzDetailQuery(dateQuery,deptId,userId,0);
    }

    @Override
    public void kqGzDetailSuccessInfo(BaseList baseList){
        // The screen opens straight in edit mode: the remark becomes an editable field, the bottom
        // bar is shown and the edit button is hidden.
        tv_real_name.setText(baseList.getRealName());
        tv_date_show.setText(baseList.getDateShow());
        gzSum =    Double.valueOf(baseList.getMoneyStr()) ;
        tv_all_money.setText("工资（合计："+ gzSum +"元）");
        PersonalImg = baseList.getPersonalImg();
        basicGongzi = baseList.getBasicGongzi();
        // The photo button is hidden when the result carries no image URL.
        if(TextUtils.isEmpty( PersonalImg) ){
            tv_zhaopian.setVisibility(View.GONE);
        }

        dataId = baseList.getDataId();
        et_beizhu.setText(baseList.getDesc());
        tv_beizhu.setVisibility(View.GONE);
        et_beizhu.setVisibility(View.VISIBLE);
        ly_bootom.setVisibility(View.VISIBLE);
        tv_edit.setVisibility(View.GONE);

        banciLog = baseList.getBanciLog();
        gongziLog =baseList.getGongziLog();

        //初始化班次数据
        if(banciList != null){
            banciList.clear();
        }

        // With a non-empty shift list, wq_type is 1 if some row has dataId 0 and type 1, and 2
        // otherwise. For example, rows {0, type 1} and {5, type 0} give 1, while {0, type 0} and
        // {5, type 1} give 2. An empty list leaves both wq_type and wq_type_front unchanged.
        if(baseList.getBanciList()!=null &&baseList.getBanciList().size()>0)
        {
            banciList.addAll(baseList.getBanciList());
            if(banciList.size()>0 ){
                wq_type = 2;
                for (int i =0 ; i< banciList.size();i++)
                {
                    if(banciList.get(i).getDataId() == 0 && banciList.get(i).getType()==1)
                    {
                          wq_type = 1;
                            break;
                    }
                }
            }

            wq_type_front = wq_type;
            banci_record.setAdapter(kqDetailBanciAdapter);
            kqDetailBanciAdapter.notifyDataSetChanged();
        }


        //初始化工资数据
        if(gongziList != null){
            gongziList.clear();
        }

        if(baseList.getGongziList()!=null &&baseList.getGongziList().size()>0)
        {


            gongziList.addAll(baseList.getGongziList());
            if(gongziList.size()>0 ){
                // Each row's desc is copied into moneyStr, which is the value Total sums and
                // submit sends. gongzi_key ends on the last row with type 1.
                for(int i = 0 ;i<gongziList.size();i++)
                {
                    gongziList.get(i).setMoneyStr(gongziList.get(i).getDesc());
                    if(gongziList.get(i).getType()==1)
                    {
                        gongzi_key = i;
                    }
                }
            }

            gongzi_record.setAdapter(gzDetailGongziAdapter);
            gzDetailGongziAdapter.notifyDataSetChanged();
        }

        //初始化打卡时间
        if(clockList != null){
            clockList.clear();
        }


        // Either the clock list or the empty placeholder is shown, never both.
        if(baseList.getClockList() !=null &&baseList.getClockList().size()>0)
        {
            ly_no_daka.setVisibility(View.GONE);
            ry_daka_record.setVisibility(View.VISIBLE);
            clockList.addAll(baseList.getClockList());
            ry_daka_record.setAdapter(recordRecycAdapter);
            recordRecycAdapter.notifyItemRangeChanged(0,clockList.size());;

        }else{
            ry_daka_record.setVisibility(View.GONE);
            ly_no_daka.setVisibility(View.VISIBLE);
        }

        // The listeners are attached after the lists are filled, and each successful query
        // attaches them again.
        event();

    }


    private void event()
    {
        kqDetailBanciAdapter.setonItemClickListener(new KqGzDetailBanciAdapter.onItemClickListener() {
            @Override
            public void onItemClickListener(View view, int banciId) {

                // Every row is reset and only the row with the clicked banciId is marked chosen
                // with type 1. Clicking id 0 marks absence.
                wq_type = 2;
                for(int i= 0;i<banciList.size();i++)
                {
                    banciList.get(i).setChoose(false);
                    banciList.get(i).setType(0);
                    // This check sits inside the loop, so clicking id 0 sets wq_type to 1 only
                    // when the list has at least one row. With an empty list it stays 2.
                    if(banciId==0)
                    {
                        wq_type = 1;
                    }
                    if(banciId == banciList.get(i).getDataId())   //点击选中
                    {
                        banciList.get(i).setChoose(true);
                        banciList.get(i).setType(1);
                    }
                }
                // Only a change of absence state touches wages. Going from 1 to 2 writes
                // basicGongzi into the type-1 row's desc, going from 2 to 1 empties it, and no
                // change does nothing. Only desc is written here, while Total and submit read
                // moneyStr.
                if( gongzi_key>-1)
                {
                    if(wq_type_front==1 && wq_type ==2){
                        gongziList.get(gongzi_key).setDesc(basicGongzi);
                        gzDetailGongziAdapter.notifyItemRangeChanged(gongzi_key,1);
                    }
                    if(wq_type_front == 2 && wq_type ==1)
                    {
                        gongziList.get(gongzi_key).setDesc("");
                        gzDetailGongziAdapter.notifyItemRangeChanged(gongzi_key,1);
                    }

                }
                wq_type_front = wq_type;
                kqDetailBanciAdapter.notifyDataSetChanged();
            }

            @Override
            public void nTimeClickListener(View view, int position)
            {
                // Opens the time picker for the row at this adapter position.
                onTimePicker(view,position);
            }
        });

        gzDetailGongziAdapter.setonItemClickListener(new KqGzDetailGongziAdapter.onItemClickListener() {
            @Override
            public void Total() {
                // Sums moneyStr over rows with fileType 1, counting a blank value as 0. For
                // example, "3000", " " and "200.5" give 3200.5, and rows of any other file type
                // are skipped. A non-numeric value makes parseDouble throw.
                double total = 0;
                if(gongziList.size()>0)
                {
                    for(int i=0;i<gongziList.size();i++)
                    {
                        DataList gongzi = gongziList.get(i);
                        if(gongzi.getFileType()==1) {
                            String listStr = gongzi.getMoneyStr().trim();
                            if(TextUtils.isEmpty(listStr))
                            {
                                listStr="0";
                            }
                            total   = total + Double.parseDouble(listStr);
                        }
                    }
                }
                tv_all_money.setText("工资（合计："+ total +"元）");
            }
        });

    }


    /*
     * 显示时间选择器
     * 返回确定时间到Activity
     * */
    private void  onTimePicker(View view,int position){
        // 由小时和分钟组成的时间选择器
        String str = banciList.get(position).getDesc();
        // The picker starts from the row's desc, or from its str when desc is empty, read as
        // hour[:minute]. "8:30" opens at 8 and 30, "8" opens at 8 and 0, and an empty value opens
        // at 0:00. A part that is not an integer makes parseInt throw.
        if(TextUtils.isEmpty(str)){
            str = banciList.get(position).getStr();
        }

        int selectedHour = 0;
        int selectedMinute = 0;
        if(!TextUtils.isEmpty(str)){
            String  data[] =   str.split(":");
            selectedHour = Integer.parseInt(data[0]);
            if(data.length>1)
            {
                selectedMinute = Integer.parseInt(data[1]);
            }
        }
        TimePicker picker = new TimePicker(this, 3);
        picker.setSelectedItem(selectedHour, selectedMinute);
        picker.setTopLineVisible(false);
        picker.setLineVisible(false);
        picker.setWheelModeEnable(false);
        picker.setOnTimePickListener(new TimePicker.OnTimePickListener() {
            @Override
            public void onTimePicked(String hour, String minute) {
                // The picked time goes into desc, which submit prefers over str when it builds the
                // work-time string.
                banciList.get(position).setDesc(hour+":"+minute);
                kqDetailBanciAdapter.notifyDataSetChanged();
            }
        });
        picker.show();
    }

    /**
     * The photo overlay opens only when an image URL exists. The log lists are cast to
     * Serializable for the extras, so the lists taken from the query result must be Serializable
     * or the cast throws.
     */
    @OnClick({R.id.btn_save,R.id.tv_zhaopian,R.id.close_btn,R.id.tv_paiban_jilu,R.id.tv_gognzi_jilu})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case  R.id.tv_zhaopian:
                if(!TextUtils.isEmpty(PersonalImg)){
                    Glide.with(this).load(PersonalImg).into(img_viewArea);
                    rl_show_img.setVisibility(View.VISIBLE);
                }
                break;
            case  R.id.close_btn:
                rl_show_img.setVisibility(View.GONE);
                break;
         case  R.id.btn_save:
             // submit's return value is ignored. The screen closes only when the edit call reports
             // success.
             submit();
                break;
        case R.id.tv_paiban_jilu:
            Intent intent2 = new Intent(this, KaoqinDoLogActivity.class);
            intent2.putExtra("banciLog", (Serializable) banciLog);
            startActivity(intent2);
            break;
        case R.id.tv_gognzi_jilu:
            Intent intent3 = new Intent(this, GongziDoLogActivity.class);
            intent3.putExtra("gongziLog", (Serializable) gongziLog);
            startActivity(intent3);
            break;
        }
    }


    private boolean  submit(){

         //取班次数据
         banciIdStr = "";     //班次Id
         banciWorkStr = ""; //出勤时长

        // Only rows with type 1 are taken. Each contributes its id, and its desc, else its str,
        // else "0". For example, a row with id 3 and desc "8" plus a row with id 7, an empty desc
        // and str "4" give "3," and "8," growing to "3,7," and "8,4,".
        if(banciList.size()>0){
             for(int i=0;i<banciList.size();i++)
             {
                 if(banciList.get(i).getType()==1)
                 {
                     banciIdStr =  banciIdStr+banciList.get(i).getDataId()+",";
                     String desc = banciList.get(i).getDesc();
                     if(TextUtils.isEmpty(desc))
                     {
                          desc = banciList.get(i).getStr();
                     }
                     if(TextUtils.isEmpty(desc))
                     {
                         desc = "0";
                     }
                     banciWorkStr =  banciWorkStr+ desc +",";
                 }
             }
             // When the only chosen row is the absence row with id 0, both strings are sent empty.
             // Otherwise the trailing comma is cut, and the length check leaves the strings empty
             // when no row was chosen.
             if(banciIdStr.equals("0,")){
                 banciIdStr ="";
                 banciWorkStr = "";
             }else{
                 int posi =  banciIdStr.length();
                 if(posi>0) banciIdStr  = banciIdStr.substring(0,posi-1);
                 int posi1 =  banciWorkStr.length();
                 if(posi1>0) banciWorkStr  = banciWorkStr.substring(0,posi1-1);
             }

         }


        //取工资数据

        itemIdStr = ""; //工资条目Id
        itemValueStr = ""; //工资条目value

        // Unlike Total, this takes every wage row whatever its file type. For example, ids 11 and
        // 12 with values "3000" and "" give "11,12" and "3000,0".
        if(gongziList.size()>0){
            for(int i=0;i<gongziList.size();i++){
                itemIdStr =  itemIdStr+gongziList.get(i).getDataId()+",";
                String moneyStr = gongziList.get(i).getMoneyStr();
                if(TextUtils.isEmpty(moneyStr)){
                    moneyStr = "0";
                }
                itemValueStr =  itemValueStr+moneyStr+",";
            }
            int posi2 =  itemIdStr.length();
            if(posi2>0) itemIdStr  = itemIdStr.substring(0,posi2-1);
            int posi3 =  itemValueStr.length();
            if(posi3>0) itemValueStr  = itemValueStr.substring(0,posi3-1);
        }

        String beizhu   = et_beizhu.getText().toString().trim();

        // The result comes back through kqGzDetailEditSuccess.
        editPresenter.KqGzDetailEdit(dataId,deptId,userId,dateQuery,banciIdStr,banciWorkStr,itemIdStr,itemValueStr,beizhu);

          // Always returns false.
          return  false;
    }

    @Override
    public void kqGzDetailEditSuccess(BaseList baseList){
        // Shows a success toast and closes the screen without reloading the data.
        ToastUtil.showToast(this,"修改成功","");
          finish();
    }

}
