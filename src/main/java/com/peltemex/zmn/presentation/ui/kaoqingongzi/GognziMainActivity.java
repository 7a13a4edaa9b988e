/*
 * Entry menu of the attendance and salary section: it loads menu data through K000018Presenter and
 * opens one of two screens. deptId comes from the launching Intent. yearMonth and tips come from
 * K000018SuccessInfo and are forwarded to KqGzActivity. A click on gz_ly1 before the response
 * arrives passes their initial empty strings.
 */
package com.peltemex.zmn.presentation.ui.kaoqingongzi;

import android.content.Intent;
import android.view.View;

import butterknife.OnClick;

import com.peltemex.zmn.R;
import com.peltemex.zmn.model.BaseList;
import com.peltemex.zmn.presentation.presenter.kqgz.K000018Presenter;
import com.peltemex.zmn.presentation.presenter.kqgz.K000018PresenterImpl;
import com.peltemex.zmn.presentation.ui.base.BaseTitelActivity;

public class GognziMainActivity extends BaseTitelActivity implements K000018Presenter.K000018View {

    private K000018Presenter k000018Presenter;
    /**
     * Stays 0 when the extra is missing and is forwarded unchanged to both screens.
     */
    private int deptId = 0;
    private String yearMonth = "";
    private String tips = "";

    @Override
    protected void setUpView() {
        initTitle();
        setTitleLeftBg(false);
        showTitleLeft(true);
        setTitleContent("考勤工资");
        titleLeftFl.setOnClickListener(v -> onBackPressed());
    }

    @Override
    protected void setUpData() {
        deptId = getIntent().getIntExtra("deptId", 0);
        // The request is sent as soon as data setup runs; its result arrives in
        // K000018SuccessInfo.
        k000018Presenter = new K000018PresenterImpl(this, this);
        k000018Presenter.GongziMenuList();
    }

    @Override
    protected int setLayoutResourceID() {
        return R.layout.activity_kaoqin_gongzi_main;
    }

    @Override
    public void K000018SuccessInfo(BaseList baseList) {
        // Each response overwrites both values; they are read only when gz_ly1 is clicked.
        yearMonth = baseList.getYearMonth();
        tips = baseList.getTips();
    }

    @OnClick({R.id.gz_ly1, R.id.gz_ly2})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.gz_ly1:
                Intent ll_intent1 = new Intent(this, KqGzActivity.class);
                ll_intent1.putExtra("deptId", deptId);
                ll_intent1.putExtra("yearMonth", yearMonth);
                ll_intent1.putExtra("tips", tips);
                startActivity(ll_intent1);
                break;
            case R.id.gz_ly2:
                // UserGongziActivity receives only deptId, not the period or tips.
                Intent ll_intent2 = new Intent(this, UserGongziActivity.class);
                ll_intent2.putExtra("deptId", deptId);
                startActivity(ll_intent2);
                break;

        }
    }

}
