/*
 * Shows a menu screen of six entries, each of which opens another screen for the department id
 * passed in by the starting Intent, together with count badges fetched by the W900030 presenter.
 * The presenter is created in setUpData and queried again in each onResume. It reports back
 * through W900030SuccessInfo, which updates the badges.
 */
package com.peltemex.zmn.presentation.ui.wuliao;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.peltemex.zmn.R;
import com.peltemex.zmn.Util.UIHelper;
import com.peltemex.zmn.model.BaseList;
import com.peltemex.zmn.presentation.presenter.wuliao.W900030Presenter;
import com.peltemex.zmn.presentation.presenter.wuliao.W900030PresenterImpl;
import com.peltemex.zmn.presentation.ui.base.BaseTitelActivity;

public class WuLiaoMainActivity extends BaseTitelActivity implements W900030Presenter.W900030View {
    @BindView(R.id.tv_count)
    TextView tv_count;
    @BindView(R.id.tv_count1)
    TextView tv_count1;
    @BindView(R.id.tv_count2)
    TextView tv_count2;
    /**
     * Stays 0 when the Intent carries no deptId extra.
     */
    private int deptId = 0;
    private W900030Presenter w900030Presenter;
    /**
     * Each entry passes the same deptId on, so every screen opened from here works on the
     * department this screen was started with.
     */
    @OnClick({R.id.wl_ly1, R.id.wl_ly2, R.id.wl_ly3, R.id.wl_ly4, R.id.wl_ly5, R.id.wl_ly6})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.wl_ly1:
                UIHelper.showQG(this,deptId);
                break;
            case R.id.wl_ly2:
                UIHelper.showWLOrder(this,deptId);
                break;
            case R.id.wl_ly3:
                UIHelper.showWLPDMain(this,deptId);
                break;
            case R.id.wl_ly4:
                UIHelper.showWLDBMain(this,deptId);
                break;
            case R.id.wl_ly5:
                UIHelper.showWLRKMain(this,deptId);
                break;
            case R.id.wl_ly6:
                UIHelper.showWLSBGL(this,deptId);
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Refreshes the badges each time the screen comes back, and needs setUpData to have
        // created the presenter first.
        w900030Presenter.WuliaoMsg(deptId);
    }
    @Override
    protected void setUpView() {
        initTitle();
        setTitleLeftBg(false);
        showTitleLeft(true);
        setTitleContent("物料设备");
        titleLeftFl.setOnClickListener(view -> {
            onBackPressed();
        });
    }

    @Override
    protected void setUpData() {
        deptId = getIntent().getIntExtra("deptId",0);
        w900030Presenter = new W900030PresenterImpl(this, this);
    }

    @Override
    public void W900030SuccessInfo(BaseList resp) {
        // Zero hides a badge, more than 99 shows "99+", and anything else shows the number itself:
        // 150 shows "99+" and 7 shows "7".
        if(resp.getWuliaoCount() == 0){
            tv_count.setVisibility(View.GONE);
        }else if(resp.getWuliaoCount() > 99){
            tv_count.setVisibility(View.VISIBLE);
            tv_count.setText("99+");
        }else{
            tv_count.setVisibility(View.VISIBLE);
            tv_count.setText(resp.getWuliaoCount()+"");
        }
        // The allot count drives tv_count2 by the same rules.
        if(resp.getAllotCount() == 0){
            tv_count2.setVisibility(View.GONE);
        }else if(resp.getAllotCount() > 99){
            tv_count2.setVisibility(View.VISIBLE);
            tv_count2.setText("99+");
        }else{
            tv_count2.setVisibility(View.VISIBLE);
            tv_count2.setText(resp.getAllotCount()+"");
        }
    }

    @Override
    protected int setLayoutResourceID() {
        return R.layout.activity_wuliao_main;
    }
}
