/*
 * Shows one material's pictures in a banner, its number, model, spec and unit, its score and star
 * rating, and its latest comments. setUpData reads deptId, materialId and isShow from the intent,
 * shows the stock-in records button only when isShow is 0, and asks the presenter for the details
 * once; WlDetailInfoSuccessInfo then fills everything from the result. Buttons open the full
 * comment list and the stock-in records for the same department and material. A static instance
 * field points at the live activity from setUpView until onDestroy.
 */
package com.peltemex.zmn.presentation.ui.wuliao;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.peltemex.zmn.R;
import com.peltemex.zmn.Util.UIHelper;
import com.peltemex.zmn.model.BaseList;
import com.peltemex.zmn.model.CommentList;
import com.peltemex.zmn.model.ItemList;
import com.peltemex.zmn.presentation.presenter.wuliao.WlDetailInfoPresenter;
import com.peltemex.zmn.presentation.presenter.wuliao.WlDetailInfoPresenterImpl;
import com.peltemex.zmn.presentation.ui.base.BaseTitelActivity;
import com.peltemex.zmn.presentation.ui.wuliao.Binder.ImageTitleNumAdapter;
import com.peltemex.zmn.presentation.ui.wuliao.Binder.InfoCommentAdapter;
import com.youth.banner.Banner;

import java.util.ArrayList;
import java.util.List;

import per.wsj.library.AndRatingBar;

/**
 * 物料-详情: pictures, data, rating and latest comments of one material. isShow 0 also offers the
 * material's stock-in records.
 */
public class WLDetailInfoActivity extends BaseTitelActivity implements WlDetailInfoPresenter.WlDetailInfoView {

    /**
     * Reset to null in onDestroy so the field does not keep holding a destroyed activity.
     */
    public static WLDetailInfoActivity instance = null;

    private Banner banner;
    private TextView tv_name;
    private TextView tv_numStr;
    private TextView tv_version;
    private TextView tv_spec;
    private TextView tv_unit;
    private TextView tv_score;
    private AndRatingBar comment_rating;
    private RecyclerView recycler_comment;
    private TextView btn_ruku_record;

    private List<ItemList> imgList = new ArrayList<>();
    private List<CommentList> commentList = new ArrayList<>();
    private InfoCommentAdapter commentAdapter;

    private WlDetailInfoPresenter wlDetailInfoPresenter;
    private int deptId = 0;
    private int materialId = 0;
    private int isShow = 0;

    @Override
    protected int setLayoutResourceID() {
        return R.layout.wl_detail_info;
    }

    @Override
    protected void setUpView() {
        instance = this;
        initTitle();
        setTitleLeftBg(false);
        showTitleLeft(true);
        setTitleContent("物料详情");
        titleLeftFl.setOnClickListener(v -> onBackPressed());

        banner = findViewById(R.id.banner);
        tv_name = findViewById(R.id.tv_name);
        tv_numStr = findViewById(R.id.tv_numStr);
        tv_version = findViewById(R.id.tv_version);
        tv_spec = findViewById(R.id.tv_spec);
        tv_unit = findViewById(R.id.tv_unit);
        tv_score = findViewById(R.id.tv_score);
        comment_rating = findViewById(R.id.comment_rating);
        recycler_comment = findViewById(R.id.recycler_comment);
        btn_ruku_record = findViewById(R.id.btn_ruku_record);

        recycler_comment.setLayoutManager(new LinearLayoutManager(this));
        commentAdapter = new InfoCommentAdapter(this, commentList);
        recycler_comment.setAdapter(commentAdapter);
        // The rating bar only displays the score, so it is made not clickable.
        comment_rating.setClickable(false);

        findViewById(R.id.btn_comment_all).setOnClickListener(v -> UIHelper.showWLPJ(this, deptId, materialId, 0));
        btn_ruku_record.setOnClickListener(v -> UIHelper.showWLRKRecord(this, deptId, materialId));
    }

    @Override
    protected void setUpData() {
        Intent intent = getIntent();
        deptId = intent.getIntExtra("deptId", 0);
        materialId = intent.getIntExtra("materialId", 0);
        isShow = intent.getIntExtra("isShow", 0);
        // Visibility is settled here, before any data arrives, since it depends only on the intent
        // extra.
        btn_ruku_record.setVisibility(isShow == 0 ? View.VISIBLE : View.GONE);
        wlDetailInfoPresenter = new WlDetailInfoPresenterImpl(this, this);
        wlDetailInfoPresenter.WuliaoDetailInfo(deptId, materialId);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        instance = null;
    }

    @Override
    public void WlDetailInfoSuccessInfo(BaseList result) {
        imgList.clear();
        if (result.getImgList() != null) {
            imgList.addAll(result.getImgList());
        }
        // A new banner adapter is built for every result, wrapping the refilled imgList.
        banner.setAdapter(new ImageTitleNumAdapter(this, imgList));

        tv_name.setText(result.getName());
        // Each label is put in front of the raw server value; by string concatenation, a null
        // value would appear as the text null.
        tv_numStr.setText("编号：" + result.getNumStr());
        tv_version.setText("型号：" + result.getVersion());
        tv_spec.setText("规格：" + result.getSpec());
        tv_unit.setText("单位：" + result.getUnit());
        tv_score.setText(result.getScore());
        // Stars arrive as a string: an empty or null value hides the rating bar, and any other
        // value is parsed to a float, so "4.5" shows four and a half stars.
        if (TextUtils.isEmpty(result.getStars())) {
            comment_rating.setVisibility(View.GONE);
        } else {
            comment_rating.setVisibility(View.VISIBLE);
            comment_rating.setRating(Float.parseFloat(result.getStars()));
        }

        // Only the comments included in this result are shown; the full list is on the screen
        // opened by btn_comment_all.
        commentList.clear();
        if (result.getCommentList() != null) {
            commentList.addAll(result.getCommentList());
        }
        commentAdapter.notifyDataSetChanged();
    }
}
