/*
 * Submits an approve or reject decision for one record, whose id and page type come from the
 * launching intent. The two choice buttons only set status and swap the two check images. Save
 * runs send, which requires a reason for a rejection and then calls one of two presenters
 * depending on pageType. Each presenter reports success to its own callback, and both callbacks
 * close this screen.
 */
package com.peltemex.zmn.presentation.ui.Shenhe;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.i100c.openlib.common.utils.ToastUtil;
import com.i100c.openlib.common.view.widget.ClearEditText;
import com.peltemex.zmn.R;
import com.peltemex.zmn.model.BaseList;
import com.peltemex.zmn.presentation.presenter.shenhe.SH200015Presenter;
import com.peltemex.zmn.presentation.presenter.shenhe.SH200015PresenterImpl;
import com.peltemex.zmn.presentation.presenter.shenhe.SH200021Presenter;
import com.peltemex.zmn.presentation.presenter.shenhe.SH200021PresenterImpl;
import com.peltemex.zmn.presentation.ui.base.BaseTitelActivity;
import com.peltemex.zmn.presentation.ui.kqgz.gongzi.GZDetailsActivity;

public class SHSubmitActivity extends BaseTitelActivity implements SH200015Presenter.SH200015View, SH200021Presenter.SH200021View {

    @BindView(R.id.img_1)
    ImageView img_1;
    @BindView(R.id.img_2)
    ImageView img_2;

    @BindView(R.id.ed_desc)
    ClearEditText ed_desc;

    private SH200015Presenter sh200015Presenter;
    private SH200021Presenter sh200021Presenter;

    /**
     * Sent back by SH200021SuccessInfo as the result code, not as a request code.
     */
    private int RequestCode = 22;

    /**
     * 2 selects the SH200021 presenter; any other value, including the default 1 when the extra is
     * missing, selects SH200015.
     */
    private int pageType = 1;

    //审核记录id
    private int dataId = 0;
    //1拒绝 2通过
    private int status = 2;
    //审核描述
    private String examineDescription = "";

    @Override
    protected int setLayoutResourceID() {
        return R.layout.kqgz_sh_submit;
    }

    @Override
    protected void setUpView() {
        initTitle();
        setTitleLeftBg(false);
        showTitleLeft(true);
        setTitleContent("工资审核");
        titleLeftFl.setOnClickListener(v -> {
            onBackPressed();
        });
    }

    @Override
    protected void setUpData() {

        Intent intent = getIntent();
        // Missing extras fall back to 0 for dataId and 1 for pageType.
        dataId = intent.getIntExtra("dataId", 0);
        pageType = intent.getIntExtra("pageType", 1);


        sh200015Presenter = new SH200015PresenterImpl(this, this);
        sh200021Presenter = new SH200021PresenterImpl(this, this);
    }

    @OnClick({R.id.btn_no, R.id.btn_yes, R.id.btn_save, R.id.btn_cancel})
    public void onViewClick(View view) {
        switch (view.getId()) {
            // img_1 shows the chosen mark for approve and img_2 for reject; status also starts at
            // 2, so saving without touching either button sends an approval.
            case R.id.btn_yes:
                status = 2;
                Glide.with(this).load(R.mipmap.kqgz_sh_choose_y).into(img_1);
                Glide.with(this).load(R.mipmap.kqgz_sh_choose_n).into(img_2);
                break;
            case R.id.btn_no:
                status = 1;
                Glide.with(this).load(R.mipmap.kqgz_sh_choose_n).into(img_1);
                Glide.with(this).load(R.mipmap.kqgz_sh_choose_y).into(img_2);
                break;
            case R.id.btn_save:
                send();
                break;
            case R.id.btn_cancel:
                finish();
                break;
            default:
                break;
        }
    }

    private boolean send() {

        // The trimmed text is stored first, so an approval with a blank box sends an empty
        // description.
        if (TextUtils.isEmpty(ed_desc.getText().toString().trim())) {
            examineDescription = "";
        } else {
            examineDescription = ed_desc.getText().toString().trim();
        }

        // Only a rejection requires text: status 1 with "   " shows a toast and sends nothing.
        if (status == 1 && TextUtils.isEmpty(ed_desc.getText().toString().trim())) {
            ToastUtil.showToast(this, "请输入拒绝理由！", "");
            return false;
        }

        if (pageType == 2) {
            sh200021Presenter.GongziExamine(dataId, status, examineDescription);
        } else {
            sh200015Presenter.GongziExamine(dataId, status, examineDescription);
        }

        return false;
    }

    @Override
    public void SH200015SuccessInfo(BaseList baseList) {
        ToastUtil.showToast(this, "操作成功", "");
        // Also closes the salary details screen through its static instance, if one is set.
        if (GZDetailsActivity.instance != null) {
            GZDetailsActivity.instance.finish();
        }
        SHSubmitActivity.this.finish();
    }

    @Override
    public void SH200021SuccessInfo(BaseList baseList) {
        ToastUtil.showToast(this, "操作成功", "");
        Intent intent = new Intent();
        // The extras are constant, and the caller receives result code 22 rather than RESULT_OK.
        intent.putExtra("examineStatus", 2);
        intent.putExtra("isShow", 1);
        setResult(RequestCode, intent);
        SHSubmitActivity.this.finish();
    }
}
