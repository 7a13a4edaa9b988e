/*
 * Detail screen that asks QPDetailPresenter for one record in setUpData and fills itself in when
 * the answer arrives. The answer supplies the title and text, the review steps (through a list the
 * adapter shares), a photo grid built from the image list, and the visibility of the review
 * buttons' row. The static instance is set in setUpView and cleared in onDestroy, but only while
 * it still points at this screen.
 */
package com.peltemex.zmn.presentation.ui.qianpi;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.peltemex.zmn.Diy.ListView4ScrollView;
import com.peltemex.zmn.R;
import com.peltemex.zmn.Util.UIHelper;
import com.peltemex.zmn.model.BaseList;
import com.peltemex.zmn.model.ExamineList;
import com.peltemex.zmn.presentation.presenter.qianpi.QPDetailPresenter;
import com.peltemex.zmn.presentation.presenter.qianpi.QPDetailPresenterImpl;
import com.peltemex.zmn.presentation.ui.base.BaseTitelActivity;
import com.peltemex.zmn.presentation.ui.baoxiao.Binder.ExamineAdapter;

import java.util.ArrayList;
import java.util.List;

import uk.co.senab.imagedemo.ItemEntity;
import uk.co.senab.imagedemo.ListItemAdapter;

/**
 * One sign-off request (the "dataId" extra; "isCopyUser" 1 when opened as a copy): its kind, text,
 * photos and review steps. A reviewer gets the refuse and agree buttons, which open SubmitActivity
 * (TypeStr 5); SubmitActivity closes this screen through instance when the decision is sent.
 */
public class QPDetailActivity extends BaseTitelActivity implements QPDetailPresenter.QPDetailView {

    public static QPDetailActivity instance;

    private TextView mName, mDesc;
    private ListView4ScrollView mLvExamine;
    private ListView mLvPho;
    private View mLyExamine;
    /**
     * The adapter holds this list, so it is cleared and refilled in place rather than replaced.
     */
    private List<ExamineList> examineList = new ArrayList<>();
    private ExamineAdapter examineAdapter;
    private int dataId = 0;
    private QPDetailPresenter qpDetailPresenter;

    @Override
    protected int setLayoutResourceID() {
        return R.layout.activity_qp_detail;
    }

    @Override
    protected void setUpView() {
        instance = this;
        initTitle();
        setTitleLeftBg(false);
        showTitleLeft(true);
        setTitleContent("签批详情");
        titleLeftFl.setOnClickListener(v -> onBackPressed());
        mName = (TextView) findViewById(R.id.tv_name);
        mDesc = (TextView) findViewById(R.id.tv_desc);
        mLvExamine = (ListView4ScrollView) findViewById(R.id.lv_examine);
        mLvPho = (ListView) findViewById(R.id.lv_pho);
        mLyExamine = findViewById(R.id.ly_examine);
        examineAdapter = new ExamineAdapter(this, examineList);
        mLvExamine.setAdapter(examineAdapter);
        // Both buttons read dataId when tapped, after setUpData has set it. They differ only in
        // the third argument: 1 for refuse and 2 for agree.
        findViewById(R.id.btn_refuse).setOnClickListener(v -> UIHelper.showSubmit(this, dataId, 0, 1, 5));
        findViewById(R.id.btn_agree).setOnClickListener(v -> UIHelper.showSubmit(this, dataId, 0, 2, 5));
    }

    @Override
    protected void setUpData() {
        dataId = getIntent().getIntExtra("dataId", 0);
        qpDetailPresenter = new QPDetailPresenterImpl(this, this);
        // isCopyUser defaults to 0 when the extra is missing.
        qpDetailPresenter.qianpiInfoDetail(dataId, getIntent().getIntExtra("isCopyUser", 0));
    }

    @Override
    public void OnQPDetailSuccessInfo(BaseList list) {
        mName.setText(list.getTypeName());
        mDesc.setText(list.getDesc());
        // Clearing first means a repeated answer replaces the steps instead of appending to them;
        // a null step list leaves the list empty.
        examineList.clear();
        if (list.getExamineList() != null) {
            examineList.addAll(list.getExamineList());
        }
        examineAdapter.notifyDataSetChanged();
        if (list.getImgList() != null && list.getImgList().size() > 0) {
            mLvPho.setVisibility(View.VISIBLE);
            // Small and large image addresses are kept in two lists with matching indexes: img1 in
            // the first and img2 in the second.
            ArrayList<String> image_sList = new ArrayList<>();
            ArrayList<String> image_bList = new ArrayList<>();
            for (int i = 0; i < list.getImgList().size(); i++) {
                image_sList.add(list.getImgList().get(i).getImg1());
                image_bList.add(list.getImgList().get(i).getImg2());
            }
            ArrayList<ItemEntity> itemEntities = new ArrayList<>();
            // The width is the list's current width less 100, divided by 4 with integer division.
            // For example, 1080 px gives (1080 − 100) / 4 = 245.
            itemEntities.add(new ItemEntity("", "", "", 4,
                    (mLvPho.getWidth() - 100) / 4, 0, image_sList, image_bList));
            mLvPho.setAdapter(new ListItemAdapter(this, itemEntities));
        } else {
            mLvPho.setVisibility(View.GONE);
        }
        // Only getIsAllowExamine 1 shows the refuse/agree row; any other value hides it.
        mLyExamine.setVisibility(list.getIsAllowExamine() == 1 ? View.VISIBLE : View.GONE);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // A newer detail screen may already have replaced instance, so this screen clears it only
        // when it still holds its own reference.
        if (instance == this) {
            instance = null;
        }
    }
}
