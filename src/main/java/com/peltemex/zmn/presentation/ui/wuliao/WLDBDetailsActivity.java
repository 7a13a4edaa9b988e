/*
 * Shows one transfer order: its number, department and description, its materials and its examine
 * records. setUpData reads allotId, type and deptId from the intent and creates the detail and
 * delete presenters, and onResume then reloads the detail, so the screen is refreshed each time
 * the user comes back from the edit, sign or stock-in screens it opens. WlAllotDetailSuccessInfo
 * refills both lists and shows each action button only when the server's matching flag is 1.
 * Deleting asks for confirmation first and closes the screen on success.
 */
package com.peltemex.zmn.presentation.ui.wuliao;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.i100c.openlib.common.utils.ToastUtil;
import com.peltemex.zmn.Diy.ListView4ScrollView;
import com.peltemex.zmn.Diy.SelfDialog;
import com.peltemex.zmn.R;
import com.peltemex.zmn.Util.UIHelper;
import com.peltemex.zmn.model.BaseList;
import com.peltemex.zmn.model.ExamineList;
import com.peltemex.zmn.model.WuliaoList;
import com.peltemex.zmn.presentation.presenter.wuliao.WlAllotDelPresenter;
import com.peltemex.zmn.presentation.presenter.wuliao.WlAllotDelPresenterImpl;
import com.peltemex.zmn.presentation.presenter.wuliao.WlAllotDetailPresenter;
import com.peltemex.zmn.presentation.presenter.wuliao.WlAllotDetailPresenterImpl;
import com.peltemex.zmn.presentation.ui.base.BaseTitelActivity;
import com.peltemex.zmn.presentation.ui.wuliao.Binder.DiaoBoDetailsAdapter;
import com.peltemex.zmn.presentation.ui.wuliao.Binder.WLExamineAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 物料调拨详情: one transfer order with its materials and examine records. Edit, delete and sign are
 * offered as the server allows; a material waiting for stock-in opens the stock-in screen.
 */
public class WLDBDetailsActivity extends BaseTitelActivity implements WlAllotDetailPresenter.WlAllotDetailView, WlAllotDelPresenter.WlAllotDelView {

    private TextView tv_oddNumStr;
    private TextView tv_deptName;
    private TextView tv_desc;
    private ListView4ScrollView lv_wuliao;
    private ListView4ScrollView lv_examineList;
    private TextView btn_edit;
    private TextView btn_del;
    private TextView btn_sign;

    /**
     * Both lists are shared with their adapters, so they are cleared and refilled in place rather
     * than reassigned.
     */
    private List<WuliaoList> wuliaoList = new ArrayList<>();
    private DiaoBoDetailsAdapter diaoBoDetailsAdapter;
    private List<ExamineList> examineList = new ArrayList<>();
    private WLExamineAdapter wlExamineAdapter;

    private WlAllotDetailPresenter wlAllotDetailPresenter;
    private WlAllotDelPresenter wlAllotDelPresenter;
    private int allotId = 0;
    private int type = 0;
    private int deptId = 0;
    /**
     * Starts empty and takes the department name from each detail result; the edit button forwards
     * it.
     */
    private String deptName = "";

    @Override
    protected int setLayoutResourceID() {
        return R.layout.wl_db_details;
    }

    @Override
    protected void setUpView() {
        initTitle();
        setTitleLeftBg(false);
        showTitleLeft(true);
        setTitleContent("调拨详情");
        titleLeftFl.setOnClickListener(v -> onBackPressed());

        tv_oddNumStr = findViewById(R.id.tv_oddNumStr);
        tv_deptName = findViewById(R.id.tv_deptName);
        tv_desc = findViewById(R.id.tv_desc);
        lv_wuliao = findViewById(R.id.lv_wuliao);
        lv_examineList = findViewById(R.id.lv_examineList);
        btn_edit = findViewById(R.id.btn_edit);
        btn_del = findViewById(R.id.btn_del);
        btn_sign = findViewById(R.id.btn_sign);

        diaoBoDetailsAdapter = new DiaoBoDetailsAdapter(this, wuliaoList);
        lv_wuliao.setAdapter(diaoBoDetailsAdapter);
        wlExamineAdapter = new WLExamineAdapter(this, examineList);
        lv_examineList.setAdapter(wlExamineAdapter);

        // The row's action hands the tapped material's dataId to the stock-in screen together with
        // this order's allotId and deptId.
        diaoBoDetailsAdapter.setoperZNClick((v, dataId) -> UIHelper.showWLDBRuKu(this, allotId, dataId, deptId, 0));
        btn_edit.setOnClickListener(v -> UIHelper.showWLDBAdd(this, allotId, type, deptId, deptName, 1));
        btn_sign.setOnClickListener(v -> UIHelper.showWLSign(this, allotId, null, 1));
        // Delete is not sent right away: a dialog asks for confirmation, and only its yes action
        // dismisses the dialog and calls the delete presenter.
        btn_del.setOnClickListener(v -> {
            SelfDialog selfDialog = new SelfDialog(this);
            selfDialog.setTitle("确定删除吗？");
            selfDialog.setMessage("");
            selfDialog.setYesOnclickListener("确定", () -> {
                selfDialog.dismiss();
                wlAllotDelPresenter.WuliaoAllotDel(allotId);
            });
            selfDialog.show();
        });
    }

    @Override
    protected void setUpData() {
        Intent intent = getIntent();
        allotId = intent.getIntExtra("allotId", 0);
        type = intent.getIntExtra("type", 0);
        deptId = intent.getIntExtra("deptId", 0);
        wlAllotDetailPresenter = new WlAllotDetailPresenterImpl(this, this);
        // onResume calls the detail presenter, so this must have run before the first onResume.
        wlAllotDelPresenter = new WlAllotDelPresenterImpl(this, this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Loading in onResume rather than once in setUpData fetches the order again whenever the
        // screen comes back to the front, picking up changes made on the screens it opened.
        wlAllotDetailPresenter.WuliaoAllotDetail(allotId, type);
    }

    @Override
    public void WlAllotDetailSuccessInfo(BaseList result) {
        deptName = result.getDeptName();
        tv_oddNumStr.setText(result.getOddNumStr());
        tv_deptName.setText(result.getDeptName());
        tv_desc.setText(result.getDesc());

        wuliaoList.clear();
        if (result.getWuliaoList() != null) {
            wuliaoList.addAll(result.getWuliaoList());
        }
        diaoBoDetailsAdapter.notifyDataSetChanged();

        examineList.clear();
        if (result.getExamineList() != null) {
            examineList.addAll(result.getExamineList());
        }
        wlExamineAdapter.notifyDataSetChanged();

        // Each flag is compared with 1; any other value, including 0, hides the button.
        btn_edit.setVisibility(result.getIsAllowEdit() == 1 ? View.VISIBLE : View.GONE);
        btn_del.setVisibility(result.getIsAllowDel() == 1 ? View.VISIBLE : View.GONE);
        btn_sign.setVisibility(result.getIsAllowSign() == 1 ? View.VISIBLE : View.GONE);
    }

    @Override
    public void WlAllotDelSuccessInfo(BaseList result) {
        ToastUtil.showToast(this, "操作成功", "");
        // Success is confirmed with a toast, and then the detail screen is closed.
        finish();
    }
}
