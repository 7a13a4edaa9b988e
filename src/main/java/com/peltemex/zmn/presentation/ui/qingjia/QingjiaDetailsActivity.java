/*
 * Shows one leave request read-only and offers the actions that the caller and the server allow on
 * it. setUpData reads a record id, a review-mode flag, an edit/delete flag and an unread-notice id
 * from the launching intent, then asks the details presenter for the record.
 * onQingjiaDetailsSuccess fills in the text, the signature image, the review history and the photo
 * grid, and decides which title buttons show. The title buttons open the edit screen or confirm
 * and send a delete. The bottom buttons open the review submission screen, and onResume clears the
 * unread notice once per examineId.
 */
package com.peltemex.zmn.presentation.ui.qingjia;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.i100c.openlib.common.utils.ToastUtil;
import com.peltemex.zmn.Diy.ListView4ScrollView;
import com.peltemex.zmn.Diy.SelfDialog;
import com.peltemex.zmn.R;
import com.peltemex.zmn.Util.UIHelper;
import com.peltemex.zmn.model.BaseList;
import com.peltemex.zmn.model.ExamineList;
import com.peltemex.zmn.model.ItemList;
import com.peltemex.zmn.presentation.presenter.qingjia.QingjiaDelPresenter;
import com.peltemex.zmn.presentation.presenter.qingjia.QingjiaDelPresenterImpl;
import com.peltemex.zmn.presentation.presenter.qingjia.QingjiaDetailsPresenter;
import com.peltemex.zmn.presentation.presenter.qingjia.QingjiaDetailsPresenterImpl;
import com.peltemex.zmn.presentation.presenter.shenhe.AllReadPresenter;
import com.peltemex.zmn.presentation.presenter.shenhe.AllReadPresenterImpl;
import com.peltemex.zmn.presentation.ui.base.BaseTitelActivity;
import com.peltemex.zmn.presentation.ui.deptmanage.yuangong.Binder.RecordAdapter;

import java.util.ArrayList;
import java.util.List;

import uk.co.senab.imagedemo.ItemEntity;
import uk.co.senab.imagedemo.ListItemAdapter;

/**
 * 请假申请详情
 */

public class QingjiaDetailsActivity extends BaseTitelActivity
        implements QingjiaDetailsPresenter.QingjiaDetailsView, AllReadPresenter.AllReadView, QingjiaDelPresenter.QingjiaDelView {

    /**
     * Assigned in setUpView and cleared in onDestroy, so it holds the most recently set-up
     * details screen while that screen exists.
     */
    public static QingjiaDetailsActivity instance = null;

    @BindView(R.id.tv_realName)
    TextView mRealName;
    @BindView(R.id.tv_qingjiaName)
    TextView mQingjiaName;
    @BindView(R.id.tv_dateStart)
    TextView mDateStart;
    @BindView(R.id.tv_dateEnd)
    TextView mDateEnd;
    @BindView(R.id.tv_dayStr)
    TextView mDayStr;
    @BindView(R.id.tv_descStr)
    TextView mDescStr;
    @BindView(R.id.lv_pho)
    ListView4ScrollView mLvPho;
    @BindView(R.id.iv_signImg)
    ImageView msignImg;
    @BindView(R.id.ly_bootom)
    LinearLayout ly_bootom;
    @BindView(R.id.staff_ly_record)
    LinearLayout mLyRecord;
    @BindView(R.id.staff_record_lv)
    ListView4ScrollView mLvRecord;

    private RecordAdapter recordAdapter;
    private List<ExamineList> examineList;
    private List<ItemList> imgList;
    private ArrayList<ItemEntity> itemEntities;
    private QingjiaDetailsPresenter detailsPresenter;
    private AllReadPresenter allReadPresenter;
    private QingjiaDelPresenter qingjiaDelPresenter;

    /**
     * Id of the record shown; it is 0 when the intent lacks "dataId", and the edit, delete and
     * review actions all reuse it.
     */
    private int dataId = 0;
    /**
     * A nonzero value shows the bottom review bar; it is read once from the intent.
     */
    private int isType = 0;
    private int isAllowEdit = 0;//是否有编辑、删除权限 1有 0无
    /**
     * Positive while an unread notice for this record still needs clearing; set back to 0 once the
     * server confirms the read.
     */
    private int examineId = 0;
    private String dateQuery = "";
    private int BtnType = 1;//1拒绝 2通过

    @Override
    protected int setLayoutResourceID() {
        return R.layout.activity_qingjia_details;
    }

    @Override
    protected void setUpView() {
        initTitle();
        setTitleLeftBg(false);
        showTitleLeft(true);
        setTitleContent("请假详情");

        titleLeftFl.setOnClickListener(v -> onBackPressed());
        instance = this;

        titleRightFl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reuses the add screen, passing 1 and this record's id.
                UIHelper.showQingjiaAdd(QingjiaDetailsActivity.this,1, dataId);
            }
        });

        titleRightF2.setOnClickListener(new View.OnClickListener() {    //删除
            @Override
            public void onClick(View v) {
                final SelfDialog selfDialog = new SelfDialog(QingjiaDetailsActivity.this);
                selfDialog.setTitle("");
                selfDialog.setMessage("是否确定删除?");
                selfDialog.setYesOnclickListener("确定", new SelfDialog.onYesOnclickListener() {
                    @Override
                    public void onYesClick() {
                        // The dialog closes before the request; the screen only closes later, in
                        // QingjiaDelSuccessInfo.
                        selfDialog.dismiss();
                        qingjiaDelPresenter.QingjiaDel(dataId);
                    }
                });
                selfDialog.show();
            }
        });

        examineList = new ArrayList<>();
        recordAdapter = new RecordAdapter(this, examineList);
        imgList = new ArrayList<>();
    }

    @Override
    protected void setUpData() {
        allReadPresenter = new AllReadPresenterImpl(this, this);
        qingjiaDelPresenter = new QingjiaDelPresenterImpl(this, this);
        Intent intent = getIntent();
        dataId = intent.getIntExtra("dataId", 0);
        isType = intent.getIntExtra("isType",0);
        isAllowEdit = intent.getIntExtra("isAllowEdit", 0);
        examineId = intent.getIntExtra("examineId", 0);
        if (isType == 0) {
            ly_bootom.setVisibility(View.GONE);
        }else{
            ly_bootom.setVisibility(View.VISIBLE);
        }
        detailsPresenter = new QingjiaDetailsPresenterImpl(this, this);
        // The answer arrives in onQingjiaDetailsSuccess, which fills the views bound here.
        detailsPresenter.QingjiaDetailQry(dataId);
    }

    @Override
    public void onQingjiaDetailsSuccess(BaseList data) {
        // The server flag controls the edit button; the delete button also needs the intent's
        // isAllowEdit to be 1. When the server flag is 0, the delete button is left as it was
        // rather than hidden here.
        if (data.getIsAllowEdit() == 1) { //有修改权限
            titleRightFl.setVisibility(View.VISIBLE);
            setTitleRightName("修改");
            if (isAllowEdit == 1){ //是否有删除权限1有、0无
                titleRightF2.setVisibility(View.VISIBLE);
                setTitleRightName2("删除");
            }
        } else { //无修改权限
            titleRightFl.setVisibility(View.INVISIBLE);
            setTitleRightName("");
        }

        mRealName.setText(data.getRealName());
        mQingjiaName.setText(data.getQingjiaName());
        mDateStart.setText(data.getDateStart());
        mDateEnd.setText(data.getDateEnd());
        mDayStr.setText(data.getDayStr());
        mDescStr.setText(data.getDescStr());
        // Keeps the first seven characters of the start date.
        dateQuery = data.getDateStart().substring(0,7);
        Glide.with(QingjiaDetailsActivity.this).load(data.getSignImg()).into(msignImg);

        // The list is cleared and refilled in place, so recordAdapter, built on it in setUpView,
        // stays in step without a new adapter.
        if (examineList != null)
            examineList.clear();
        if (data.getExamineList() != null && data.getExamineList().size() > 0) {
            mLyRecord.setVisibility(View.VISIBLE);
            examineList.addAll(data.getExamineList());
            mLvRecord.setAdapter(recordAdapter);
            recordAdapter.notifyDataSetChanged();
        } else {
            mLyRecord.setVisibility(View.GONE);
        }

        if (imgList != null) {
            imgList.clear();
        }
        if (data.getImgList() != null && data.getImgList().size() > 0) {
            imgList.addAll(data.getImgList());
            mLvPho.setVisibility(View.VISIBLE);

            // All photos go into one entity, whose two lists keep each item's img1 and img2 at the
            // same index.
            itemEntities = new ArrayList<>();
            ArrayList<String> simg1s = new ArrayList<>();
            ArrayList<String> simg2s = new ArrayList<>();
            for (int index = 0; index < imgList.size(); index++) {
                ItemList item = imgList.get(index);
                simg1s.add(item.getImg1());
                simg2s.add(item.getImg2());
            }
            // Splits the list width, minus 100 pixels, into four columns; a 500-pixel list gives
            // (500 - 100) / 4 = 100 per image.
            int swidth = (mLvPho.getWidth() - 100) / 4;
            itemEntities.add(new ItemEntity("", "", "", 4, swidth, 0, simg1s, simg2s));
            mLvPho.setAdapter(new ListItemAdapter(this, itemEntities));
        } else {
            mLvPho.setVisibility(View.GONE);
        }
        // This runs after the server check, so an intent flag of 0 hides the edit button even when
        // the server allowed editing.
        if (isAllowEdit == 0){ //是否有编辑权限1有、0无
            titleRightFl.setVisibility(View.INVISIBLE);
            setTitleRightName("");
        }
    }

    //点击拒绝/同意
    @OnClick({R.id.btn_cancel, R.id.btn_pass})
    public void onViewClick(View view) {
        // Both buttons open the same submission screen for this record; only the fourth argument
        // differs, 1 for cancel and 2 for pass, matching BtnType.
        switch (view.getId()) {
            case R.id.btn_cancel:
                BtnType = 1;
                UIHelper.showSubmit(QingjiaDetailsActivity.this,dataId,0,1,3);//请假申请审核
                break;
            case R.id.btn_pass:
                BtnType = 2;
                UIHelper.showSubmit(QingjiaDetailsActivity.this,dataId,0,2,3);//请假申请审核
                break;
            default:
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Repeats on each resume until onAllReadSuccessInfo sets examineId to 0, which stops later
        // resumes from sending it again.
        if (examineId > 0){
            allReadPresenter.AllRead(3,examineId); //消除未读数
        }
    }

    @Override
    public void onAllReadSuccessInfo(BaseList data) {
        examineId = 0;
    }

    @Override
    public void QingjiaDelSuccessInfo(BaseList data) {
        ToastUtil.showToast(QingjiaDetailsActivity.this, "删除成功！", "");
        finish();
    }

    @Override
    protected void onDestroy() {
        // An older screen that is closing must not clear instance when a newer details screen has
        // already replaced it.
        if (instance == this) {
            instance = null;
        }
        super.onDestroy();
    }
}
