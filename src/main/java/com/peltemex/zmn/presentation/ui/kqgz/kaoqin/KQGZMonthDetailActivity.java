/*
 * Shows one person's attendance for one month as a grid, with a signature block and a summary of
 * attendance types. setUpData reads the department, person and month from the launching Intent and
 * builds the presenter; onResume asks it for the details, and the presenter answers through
 * K103609SuccessInfo. That callback keeps the reply's ids, signature data and edit permission in
 * fields, refills the day-column and data-grid lists in place, and shows only the summary rows the
 * reply names. Taps on grid cells are then checked against the stored permission before an edit or
 * punch screen opens.
 */
package com.peltemex.zmn.presentation.ui.kqgz.kaoqin;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.peltemex.zmn.Diy.NoscrollListView;
import com.peltemex.zmn.Diy.SelfDialog;
import com.peltemex.zmn.Diy.SyncHorizontalScrollView;
import com.peltemex.zmn.R;
import com.peltemex.zmn.Util.UIHelper;
import com.peltemex.zmn.application.AppContext;
import com.peltemex.zmn.model.BaseList;
import com.peltemex.zmn.model.KaoqinUserList;
import com.peltemex.zmn.model.TypeList;
import com.peltemex.zmn.presentation.presenter.kqgz.K103609Presenter;
import com.peltemex.zmn.presentation.presenter.kqgz.K103609PresenterImpl;
import com.peltemex.zmn.presentation.ui.base.BaseMoreTitleActivity;
import com.peltemex.zmn.presentation.ui.kqgz.kaoqin.Binder.KQGZMUserMonthDataAdapter;
import com.peltemex.zmn.presentation.ui.kqgz.kaoqin.Binder.KQQGZMUserLeftAdapter;

import java.util.ArrayList;
import java.util.List;

public class KQGZMonthDetailActivity extends BaseMoreTitleActivity implements K103609Presenter.K103609View {


    @BindView(R.id.header_horizontal)
    SyncHorizontalScrollView mHeaderHorizontal;

    @BindView(R.id.data_horizontal)
    SyncHorizontalScrollView mDataHorizontal;

    @BindView(R.id.lv_left)
    NoscrollListView mLeft;

    /**
     * Adapter for the fixed left column; it is built once in setUpView on leftList.
     */
    private KQQGZMUserLeftAdapter mMonthLeftAdapter;

    @BindView(R.id.lv_data)
    NoscrollListView mData;

    /**
     * Adapter for the scrolling data grid; it is built once in setUpView on dataList.
     */
    private KQGZMUserMonthDataAdapter mMonthDataAdapter;

    /**
     * Starts empty, but each load replaces it with the reply's own list, which may be null.
     */
    private List<KaoqinUserList> userList =new ArrayList<>();

    /**
     * Rows shown by the data grid; it is cleared and refilled in place on each load, not replaced.
     */
    private List<KaoqinUserList> dataList;

    /**
     * Day labels for the left column, one per row of dataList in the same order, so both columns
     * line up by index.
     */
    private List<String> leftList;

    /**
     * Created in setUpData and used on every onResume.
     */
    private K103609Presenter k103609Presenter;
    
    private List<TypeList> typeList;

    /**
     * Zero until setUpData reads the Intent; each reply then overwrites it with the server's
     * value.
     */
    private int deptId=0;
    private int userId=0;

    /**
     * Month to query, taken from the Intent; getStringExtra gives null when the extra is absent.
     */
    private String dateQuery="";

    @BindView(R.id.tv_real_name)
    TextView tv_real_name;

    @BindView(R.id.tv_date_show)
    TextView tv_date_show;

    @BindView(R.id.ly_sign_bottom)
    LinearLayout ly_sign_bottom;

    @BindView(R.id.tv_sign_type)
    TextView tv_sign_type;

    @BindView(R.id.tv_sign_name)
    TextView tv_sign_name;

    @BindView(R.id.tv_sign_dateStr)
    TextView tv_sign_dateStr;

    @BindView(R.id.img_sign)
    ImageView img_sign;

    @BindView(R.id.ly_32)
    LinearLayout ly_32;

    @BindView(R.id.xian32)
    View xian32;

    @BindView(R.id.tv_32_day)
    TextView tv_32_day;

    @BindView(R.id.tv_32)
    TextView tv_32;

    @BindView(R.id.ly_33)
    LinearLayout ly_33;

    @BindView(R.id.xian33)
    View xian33;

    @BindView(R.id.tv_33_day)
    TextView tv_33_day;

    @BindView(R.id.tv_33)
    TextView tv_33;

    @BindView(R.id.ly_39)
    LinearLayout ly_39;

    @BindView(R.id.xian39)
    View xian39;

    @BindView(R.id.tv_39_day)
    TextView tv_39_day;

    @BindView(R.id.tv_39)
    TextView tv_39;

    @BindView(R.id.ly_38)
    LinearLayout ly_38;

    @BindView(R.id.xian38)
    View xian38;

    @BindView(R.id.tv_38_day)
    TextView tv_38_day;

    @BindView(R.id.tv_38)
    TextView tv_38;


    @BindView(R.id.ly_34)
    LinearLayout ly_34;

    @BindView(R.id.xian34)
    View xian34;

    @BindView(R.id.tv_34_day)
    TextView tv_34_day;

    @BindView(R.id.tv_34)
    TextView tv_34;


    @BindView(R.id.ly_37)
    LinearLayout ly_37;

    @BindView(R.id.xian37)
    View xian37;

    @BindView(R.id.tv_37_day)
    TextView tv_37_day;

    @BindView(R.id.tv_37)
    TextView tv_37;


    @BindView(R.id.ly_35)
    LinearLayout ly_35;

    @BindView(R.id.xian35)
    View xian35;

    @BindView(R.id.tv_35_day)
    TextView tv_35_day;

    @BindView(R.id.tv_35)
    TextView tv_35;


    @BindView(R.id.ly_36)
    LinearLayout ly_36;

    @BindView(R.id.xian36)
    View xian36;

    @BindView(R.id.tv_36_day)
    TextView tv_36_day;

    @BindView(R.id.tv_36)
    TextView tv_36;



    @BindView(R.id.ly_40)
    LinearLayout ly_40;

    @BindView(R.id.xian40)
    View xian40;

    @BindView(R.id.tv_40_day)
    TextView tv_40_day;

    @BindView(R.id.tv_40)
    TextView tv_40;


    @BindView(R.id.ly_41)
    LinearLayout ly_41;

    @BindView(R.id.xian41)
    View xian41;

    @BindView(R.id.tv_41_day)
    TextView tv_41_day;

    @BindView(R.id.tv_41)
    TextView tv_41;


    @BindView(R.id.dialog_ly_img)
    LinearLayout dialog_ly_img;

    @BindView(R.id.btn_del)
    ImageView btn_del;

    @BindView(R.id.dialog_img)
    ImageView dialog_img;

    @BindView(R.id.tv_31)
    TextView tv_31;

    @BindView(R.id.xian31)
    View xian31;

    /**
     * Zero means the month has not been signed; it is also passed on to the more-actions screen.
     */
    private int signId=0;

    /**
     * Signature type from the reply; 1 means the person signed, any other value is shown as a
     * proxy signature.
     */
    private int SignType=0;

    /**
     * Signature image address from the last reply, loaded again when the thumbnail is tapped.
     */
    private String SignUrl="";

    /**
     * Zero blocks cell edits in event(); a reply sets it before any cell listener can be used.
     */
    private int isAllowEdit=0;

    /**
     * Defaults to 1 until a reply arrives; only when it is 1 can type-1 cells be edited.
     */
    private int kaoqinComputeType = 1;

    @Override
    protected void onResume() {
        super.onResume();

        // Runs on every return to the screen, so changes made on the edit screens show up;
        // k103609Presenter must already be set by setUpData, or this line throws.
        k103609Presenter.UserGongziKaoqinDetails(deptId,userId,dateQuery);
    }

    @OnClick({R.id.dialog_ly_img, R.id.btn_del,R.id.img_sign})
    public void onViewClick(View view) {
        // Closing the enlarged image works from both its close button and its backdrop; tapping
        // the thumbnail opens it.
        switch (view.getId()){
            case R.id.btn_del:
                dialog_ly_img.setVisibility(View.GONE);
                break;
            case R.id.dialog_ly_img:
                dialog_ly_img.setVisibility(View.GONE);
                break;
            case R.id.img_sign:
                dialog_ly_img.setVisibility(View.VISIBLE);
                // Uses the signature address from the latest reply, not the one loaded into the
                // thumbnail at layout time.
                Glide.with(KQGZMonthDetailActivity.this).load(SignUrl).into(dialog_img);
                break;
        }

    }

    @Override
    protected void setUpView() {
        initTitle();
        showTitleLeft(true);

        setTitleContent("");

        // The back control just acts like the system back key.
        titleLeftFl.setOnClickListener(view -> {onBackPressed();

        });

        titleRightFl.setVisibility(View.GONE);

        titleRightMoreFl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Hands the screen's current ids, month and signature data to the more-actions
                // screen; these are the values from the latest reply once one has arrived.
                Intent intent=new Intent(KQGZMonthDetailActivity.this, KQGZMorehActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.putExtra("deptId",deptId);
                intent.putExtra("userId",userId);
                intent.putExtra("dateQuery",dateQuery);
                intent.putExtra("signId",signId);
                intent.putExtra("SignType",SignType);
                intent.putExtra("signImg",SignUrl);
                // Type 3 tells the target screen which caller opened it.
                intent.putExtra("type",3);
                startActivity(intent);
                overridePendingTransition(R.anim.bottom_in, R.anim.bottom_silent);
            }
        });

        // Each scroll view is given the other, so the header row and the data grid stay aligned
        // sideways.
        mHeaderHorizontal.setScrollView(mDataHorizontal);
        mDataHorizontal.setScrollView(mHeaderHorizontal);

        typeList = new ArrayList<>();

        leftList = new ArrayList<>();
        // The adapters keep these list objects for life, which is why K103609SuccessInfo clears
        // and refills them instead of assigning new lists.
        mMonthLeftAdapter = new KQQGZMUserLeftAdapter(KQGZMonthDetailActivity.this, leftList);

        dataList = new ArrayList<>();
        mMonthDataAdapter = new KQGZMUserMonthDataAdapter(KQGZMonthDetailActivity.this, dataList);

        clearSummaryFlags();
    }

    /**
     * These shared flags drive which summary rows are visible. They are cleared when the screen is set
     * up and again on every load in K103609SuccessInfo, so only the types in the latest reply are shown.
     */
    private void clearSummaryFlags() {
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
    }

    @Override
    protected void setUpData() {
        Intent intent=getIntent();
        // Missing extras fall back to 0, so a bad launch queries department 0 and person 0.
        deptId=intent.getIntExtra("deptId",0);
        userId=intent.getIntExtra("userId",0);
        dateQuery=intent.getStringExtra("dateQuery");

        // Passes this Activity both as context and as the view that receives results.
        k103609Presenter=new K103609PresenterImpl(KQGZMonthDetailActivity.this,this);
    }

    @Override
    protected int setLayoutResourceID() {
        return R.layout.kqgz_month_details;
    }

    @Override
    public void K103609SuccessInfo(BaseList model) {
        // All state used by clicks and the more-actions screen is taken from the reply before any
        // view is updated.
        isAllowEdit = model.getIsAllowEdit();

        signId=model.getDataId();
        // The ids are overwritten by the reply, so the next onResume queries with the server's
        // ids, not the Intent's.
        userId=model.getUserId();
        deptId=model.getDeptId();
        SignType=model.getType();
        SignUrl=model.getSignImg();

        tv_date_show.setText(model.getDateShow());
        tv_real_name.setText(model.getRealName());

        // A data id of 0 means there is no signature record: the signature block is hidden and
        // only the status text changes.
        if(model.getDataId()==0){
            ly_sign_bottom.setVisibility(View.GONE);
            tv_sign_type.setText("未签名核对");
        }else{
            ly_sign_bottom.setVisibility(View.VISIBLE);
            tv_sign_type.setText("已签名核对");
            if(model.getType()==1){
                tv_sign_name.setText(model.getRealName());
            }else{
                tv_sign_name.setText("代签");
            }

            tv_sign_dateStr.setText(model.getDateStr());
            // The thumbnail is loaded only when a signature exists; when there is none its old
            // image stays but the block is hidden.
            Glide.with(KQGZMonthDetailActivity.this).load(model.getSignImg()).into(img_sign);
        }
        kaoqinComputeType = model.getKaoqinComputeType();

        userList=model.getUserList();
        // Clearing first stops rows from an earlier load from being shown twice after a refresh.
        if(leftList!=null){
            leftList.clear();
        }
        if(userList!=null){
            for(int i=0;i<userList.size();i++){
                // Only the day label of each entry goes to the left column; the whole entry goes
                // to the grid below.
                leftList.add(userList.get(i).getDayStr());
            }
        }

        // Setting the adapter again on every load is harmless, since it holds the same list.
        mLeft.setAdapter(mMonthLeftAdapter);
        mMonthLeftAdapter.notifyDataSetChanged();

        if(dataList!=null){
            dataList.clear();
        }
        // With a null user list the grid list stays empty, but the grid is not told of the change.
        if(userList!=null){
            dataList.addAll(userList);
            mData.setAdapter(mMonthDataAdapter);
            mMonthDataAdapter.notifyDataSetChanged();
        }

        // Unlike the user list, this reply list is used without a null check.
        typeList=model.getTypeList();

        // Flags are reset before the loop, so a type missing from this reply keeps its row hidden
        // even if an earlier load showed it.
        clearSummaryFlags();

        // Each type's data id picks one row, and the ids do not run in row order: for example, id
        // 8 fills row 34 and sets Chidao, id 10 fills row 41, and id 4 fills row 35. Ids not
        // listed here are ignored, and a repeated id overwrites the earlier text.
        for(int i=0;i<typeList.size();i++){
            if(typeList.get(i).getDataId()==0){
                // Row 31 shows a name only; every other row also gets the entry's description.
                tv_31.setText(typeList.get(i).getName());
                AppContext.Daka=1;
            }else if(typeList.get(i).getDataId()==1){
                tv_32.setText(typeList.get(i).getName());
                tv_32_day.setText(typeList.get(i).getDesc());
                AppContext.Chuqin=1;
            }else if(typeList.get(i).getDataId()==3){
                tv_33.setText(typeList.get(i).getName());
                tv_33_day.setText(typeList.get(i).getDesc());
                AppContext.Qingjia=1;
            }else if(typeList.get(i).getDataId()==8){
                tv_34.setText(typeList.get(i).getName());
                tv_34_day.setText(typeList.get(i).getDesc());
                AppContext.Chidao=1;
            }else if(typeList.get(i).getDataId()==10){
                tv_41.setText(typeList.get(i).getName());
                tv_41_day.setText(typeList.get(i).getDesc());
                AppContext.ZaoTui=1;
            }else if(typeList.get(i).getDataId()==4){
                tv_35.setText(typeList.get(i).getName());
                tv_35_day.setText(typeList.get(i).getDesc());
                AppContext.Tiaoxiu=1;
            }else if(typeList.get(i).getDataId()==2){
                tv_36.setText(typeList.get(i).getName());
                tv_36_day.setText(typeList.get(i).getDesc());
                AppContext.Jiaban=1;
            }else if(typeList.get(i).getDataId()==7){
                tv_37.setText(typeList.get(i).getName());
                tv_37_day.setText(typeList.get(i).getDesc());
                AppContext.Jiafangjiaban=1;
            }else if(typeList.get(i).getDataId()==5){
                tv_38.setText(typeList.get(i).getName());
                tv_38_day.setText(typeList.get(i).getDesc());
                AppContext.Dinggang=1;
            }else if(typeList.get(i).getDataId()==6){
                tv_39.setText(typeList.get(i).getName());
                tv_39_day.setText(typeList.get(i).getDesc());
                AppContext.Jijian=1;
            }else if(typeList.get(i).getDataId()==9){
                tv_40.setText(typeList.get(i).getName());
                tv_40_day.setText(typeList.get(i).getDesc());
                AppContext.kuanggong=1;
            }
        }

        // Each flag shows or hides both its row and its divider line, so no divider is left
        // without its row.
        if(AppContext.Daka>0){
            tv_31.setVisibility(View.VISIBLE);
            xian31.setVisibility(View.VISIBLE);
        }else{
            tv_31.setVisibility(View.GONE);
            xian31.setVisibility(View.GONE);
        }
        if(AppContext.Chuqin!=0){
            ly_32.setVisibility(View.VISIBLE);
            xian32.setVisibility(View.VISIBLE);
        }else{
            ly_32.setVisibility(View.GONE);
            xian32.setVisibility(View.GONE);
        }

        if(AppContext.Qingjia!=0){
            ly_33.setVisibility(View.VISIBLE);
            xian33.setVisibility(View.VISIBLE);
        }else{
            ly_33.setVisibility(View.GONE);
            xian33.setVisibility(View.GONE);
        }

        if(AppContext.kuanggong!=0){
            ly_40.setVisibility(View.VISIBLE);
            xian40.setVisibility(View.VISIBLE);
        }else{
            ly_40.setVisibility(View.GONE);
            xian40.setVisibility(View.GONE);
        }

        if(AppContext.Chidao!=0){
            ly_34.setVisibility(View.VISIBLE);
            xian34.setVisibility(View.VISIBLE);
        }else{
            ly_34.setVisibility(View.GONE);
            xian34.setVisibility(View.GONE);
        }

        if(AppContext.ZaoTui!=0){
            ly_41.setVisibility(View.VISIBLE);
            xian41.setVisibility(View.VISIBLE);
        }else{
            ly_41.setVisibility(View.GONE);
            xian41.setVisibility(View.GONE);
        }

        if(AppContext.Tiaoxiu!=0){
            ly_35.setVisibility(View.VISIBLE);
            xian35.setVisibility(View.VISIBLE);
        }else{
            ly_35.setVisibility(View.GONE);
            xian35.setVisibility(View.GONE);
        }

        if(AppContext.Jiaban!=0){
            ly_36.setVisibility(View.VISIBLE);
            xian36.setVisibility(View.VISIBLE);
        }else{
            ly_36.setVisibility(View.GONE);
            xian36.setVisibility(View.GONE);
        }

        if(AppContext.Jiafangjiaban!=0){
            ly_37.setVisibility(View.VISIBLE);
            xian37.setVisibility(View.VISIBLE);
        }else{
            ly_37.setVisibility(View.GONE);
            xian37.setVisibility(View.GONE);
        }

        if(AppContext.Dinggang!=0){
            ly_38.setVisibility(View.VISIBLE);
            xian38.setVisibility(View.VISIBLE);
        }else{
            ly_38.setVisibility(View.GONE);
            xian38.setVisibility(View.GONE);
        }

        if(AppContext.Jijian!=0){
            ly_39.setVisibility(View.VISIBLE);
            xian39.setVisibility(View.VISIBLE);
        }else{
            ly_39.setVisibility(View.GONE);
            xian39.setVisibility(View.GONE);
        }

        // Runs at the end of each load, after isAllowEdit and kaoqinComputeType are set; the
        // listener reads these fields when a cell is tapped.
        event();


    }

    private void event() {

        // Three callbacks come from the grid: click1 and click carry a cell type, while click0
        // carries only the date.
        mMonthDataAdapter.setOperMonthClick(new KQGZMUserMonthDataAdapter.OperMonthClick() {
            @Override
            public void click1(View v, KaoqinUserList unit, int type) {
                // Without edit permission a dialog with only a confirm button is shown and nothing
                // opens.
                if (isAllowEdit == 0) {
                    final SelfDialog selfDialog = new SelfDialog(KQGZMonthDetailActivity.this);
                    selfDialog.setTitle("无权修改考勤结果，请联系管理员");
                    selfDialog.setMessage("");
                    selfDialog.setYesOnclickListener("确定", new SelfDialog.onYesOnclickListener() {
                        @Override
                        public void onYesClick() {
                            selfDialog.dismiss();
                        }
                    });
                    selfDialog.show();


                } else {
                    // The cell type is passed as the last argument, as in click, but with no type
                    // filter.
                    UIHelper.showKQGZMonthEdit(KQGZMonthDetailActivity.this, deptId, userId, unit.getDateStr(), type);
                }

            }

            @Override
            public void click(View v, KaoqinUserList unit, int position, int type) {

                // Same permission check and dialog as in click1.
                if (isAllowEdit == 0) {
                    final SelfDialog selfDialog = new SelfDialog(KQGZMonthDetailActivity.this);
                    selfDialog.setTitle("无权修改考勤结果，请联系管理员");
                    selfDialog.setMessage("");
                    selfDialog.setYesOnclickListener("确定", new SelfDialog.onYesOnclickListener() {
                        @Override
                        public void onYesClick() {
                            selfDialog.dismiss();
                        }
                    });
                    selfDialog.show();

                } else {
                    // Only types 1, 8 and 10 open the edit screen, and type 1 only when
                    // kaoqinComputeType is 1. For example, type 1 with kaoqinComputeType 2 does
                    // nothing, and type 3 does nothing at any setting.
                    if (type == 1) {
                        if(kaoqinComputeType == 1) {
                            UIHelper.showKQGZMonthEdit(KQGZMonthDetailActivity.this, deptId, userId, unit.getDateStr(), type);
                        }
                    } else if (type == 8) {
                        // Types 8 and 10 open the edit screen for any kaoqinComputeType.
                        UIHelper.showKQGZMonthEdit(KQGZMonthDetailActivity.this, deptId, userId, unit.getDateStr(), type);
                    } else if (type == 10) {
                        UIHelper.showKQGZMonthEdit(KQGZMonthDetailActivity.this, deptId, userId, unit.getDateStr(), type);
                    }
                }

            }

            @Override
            public void click0(View v, String dateStr, int position) {
                // Opens the punch-record screen for the tapped date with no permission check,
                // unlike the other two callbacks; the fixed 0 and 1 are passed as they are.
                UIHelper.showKQGZDaKa(KQGZMonthDetailActivity.this, deptId, userId, dateStr, 0, 1);
            }
        });

    }
}
