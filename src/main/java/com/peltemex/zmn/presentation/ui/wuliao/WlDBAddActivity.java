/*
 * Builds or edits a material transfer order. setUpData reads the order id, type, sending
 * department and edit flag from the Intent, then asks the detail presenter for the order.
 * WlAllotDetailSuccessInfo fills the shared wuliaoList, which the adapter shows, and deptList,
 * which the department chooser reads. Rows change wuliaoList in place: a quantity tap opens an
 * inline dialog tied to its row through DId, and a delete removes matching rows. Save flattens
 * wuliaoList into two comma-joined strings and sends them, with the chosen receiving department,
 * to the add presenter; its success callback closes the screen.
 */
package com.peltemex.zmn.presentation.ui.wuliao;

import android.app.AlertDialog;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.i100c.openlib.common.utils.ToastUtil;
import com.i100c.openlib.common.view.widget.ClearEditText;
import com.peltemex.zmn.Diy.ListView4ScrollView;
import com.peltemex.zmn.Diy.SoftInputUtil;
import com.peltemex.zmn.R;
import com.peltemex.zmn.model.BaseList;
import com.peltemex.zmn.model.DeptList;
import com.peltemex.zmn.model.WuliaoList;
import com.peltemex.zmn.presentation.presenter.wuliao.WlAllotAddPresenter;
import com.peltemex.zmn.presentation.presenter.wuliao.WlAllotAddPresenterImpl;
import com.peltemex.zmn.presentation.presenter.wuliao.WlAllotDetailPresenter;
import com.peltemex.zmn.presentation.presenter.wuliao.WlAllotDetailPresenterImpl;
import com.peltemex.zmn.presentation.ui.base.BaseTitelActivity;
import com.peltemex.zmn.presentation.ui.wuliao.Binder.DiaoBoDoingAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 物料调拨单添加 / 编辑: the receiving department, the materials with their transfer quantity and a
 * remark. The materials and the departments to choose from come with the transfer detail
 * (allotId 0 for a new order).
 */
public class WlDBAddActivity extends BaseTitelActivity implements WlAllotDetailPresenter.WlAllotDetailView, WlAllotAddPresenter.WlAllotAddView {

    private TextView tv_deptName;
    private ListView4ScrollView lv_wuliao;
    private ClearEditText ed_desc;
    private LinearLayout wl_shop_dialog;
    private EditText dialog_ed_num;

    /**
     * Shared with the adapter by reference, so rows are changed here in place and then announced
     * with notifyDataSetChanged rather than replaced.
     */
    private List<WuliaoList> wuliaoList = new ArrayList<>();
    private DiaoBoDoingAdapter diaoBoDoingAdapter;
    /**
     * Filled only by the detail callback; until that arrives, the department chooser opens with no
     * entries.
     */
    private List<DeptList> deptList = new ArrayList<>();

    private WlAllotDetailPresenter wlAllotDetailPresenter;
    private WlAllotAddPresenter wlAllotAddPresenter;
    private int allotId = 0;
    private int type = 0;
    private int deptId = 0;
    private String deptName = "";
    private int isEdit = 0;
    /**
     * Receiving department sent on save; stays 0 unless picked in the chooser or loaded from an
     * order being edited.
     */
    private int recevieDeptId = 0;
    /**
     * dataId of the row whose quantity the inline dialog is editing; set when the dialog opens and
     * read when it is confirmed.
     */
    private int DId = 0;

    @Override
    protected int setLayoutResourceID() {
        return R.layout.wl_db_add;
    }

    @Override
    protected void setUpView() {
        initTitle();
        setTitleLeftBg(false);
        showTitleLeft(true);
        setTitleContent("调拨单");
        titleLeftFl.setOnClickListener(v -> onBackPressed());

        tv_deptName = findViewById(R.id.tv_deptName);
        lv_wuliao = findViewById(R.id.lv_wuliao);
        ed_desc = findViewById(R.id.ed_desc);
        wl_shop_dialog = findViewById(R.id.wl_shop_dialog);
        dialog_ed_num = findViewById(R.id.dialog_ed_num);

        diaoBoDoingAdapter = new DiaoBoDoingAdapter(this, wuliaoList);
        lv_wuliao.setAdapter(diaoBoDoingAdapter);
        diaoBoDoingAdapter.setoperDBDoingClick(new DiaoBoDoingAdapter.operDBDoingClick() {
            @Override
            public void Total(View ed_sum, int dataId, int sum) {
                // Remembers which row the dialog belongs to, since the confirm button handler has
                // no other link to it.
                DId = dataId;
                dialog_ed_num.setText(sum + "");
                wl_shop_dialog.setVisibility(View.VISIBLE);
            }

            @Override
            public void onDel(View btn_del, int dataId) {
                // Walking backwards keeps the indexes of unvisited items valid after remove, so
                // every row with this dataId is removed, not just the first.
                for (int i = wuliaoList.size() - 1; i >= 0; i--) {
                    if (wuliaoList.get(i).getDataId() == dataId) {
                        wuliaoList.remove(i);
                    }
                }
                diaoBoDoingAdapter.notifyDataSetChanged();
            }

            @Override
            public void onJia(View btn_jia, int dataId, int sum) {
                diaoBoDoingAdapter.notifyDataSetChanged();
            }

            @Override
            public void onJian(View btn_jian, int dataId, int sum) {
            }
        });

        // Names are rebuilt on each tap, so the dialog's index which matches deptList's order at
        // that moment; for example, which 2 selects deptList.get(2).
        tv_deptName.setOnClickListener(v -> {
            String[] names = new String[deptList.size()];
            for (int i = 0; i < deptList.size(); i++) {
                names[i] = deptList.get(i).getName();
            }
            new AlertDialog.Builder(this).setItems(names, (dialog, which) -> {
                recevieDeptId = deptList.get(which).getDataId();
                tv_deptName.setText(deptList.get(which).getName());
            }).show();
        });
        findViewById(R.id.dialog_ly_cancel).setOnClickListener(v -> wl_shop_dialog.setVisibility(View.GONE));
        findViewById(R.id.dialog_btn_sure).setOnClickListener(v -> {
            // The dialog is closed and the keyboard hidden before validation, so an empty entry
            // leaves the quantity unchanged and only shows a toast.
            wl_shop_dialog.setVisibility(View.GONE);
            SoftInputUtil.hideSoftInput(this, dialog_ed_num);
            if (TextUtils.isEmpty(dialog_ed_num.getText().toString().trim())) {
                ToastUtil.showToast(this, "请输入数量", "");
                return;
            }
            // Every item with the remembered dataId gets the new count; for example, entry 5 with
            // DId 12 sets useSum to 5 on row 12.
            for (WuliaoList item : wuliaoList) {
                if (item.getDataId() == DId) {
                    item.setUseSum(Integer.parseInt(dialog_ed_num.getText().toString().trim()));
                }
            }
            diaoBoDoingAdapter.notifyDataSetChanged();
        });
        findViewById(R.id.btn_save).setOnClickListener(v -> {
            String dataIdStr = "";
            String sumStr = "";
            // Both strings keep item order and end with a comma, so position n in one pairs with
            // position n in the other. Rows 3 (qty 2) and 7 (qty 1) give "3,7," and "2,1,"; an
            // empty list sends two empty strings.
            for (WuliaoList item : wuliaoList) {
                dataIdStr += item.getDataId() + ",";
                sumStr += item.getUseSum() + ",";
            }
            wlAllotAddPresenter.WuliaoAllotAdd(allotId, deptId, recevieDeptId, ed_desc.getText().toString().trim(), dataIdStr, sumStr);
        });
    }

    @Override
    protected void setUpData() {
        // The detail request needs allotId and type, so both are read here before the presenter
        // call at the end.
        Intent intent = getIntent();
        allotId = intent.getIntExtra("allotId", 0);
        type = intent.getIntExtra("type", 0);
        deptId = intent.getIntExtra("deptId", 0);
        deptName = intent.getStringExtra("deptName");
        isEdit = intent.getIntExtra("isEdit", 0);
        // Shows the sending department's name at first; for an edited order, the detail callback
        // overwrites this label.
        tv_deptName.setText(deptName);
        wlAllotDetailPresenter = new WlAllotDetailPresenterImpl(this, this);
        wlAllotAddPresenter = new WlAllotAddPresenterImpl(this, this);
        // allotId 0 asks for a blank order, whose result still carries the materials and
        // departments.
        wlAllotDetailPresenter.WuliaoAllotDetail(allotId, type);
    }

    @Override
    public void WlAllotDetailSuccessInfo(BaseList result) {
        // Clearing before adding makes a repeated callback replace the lists instead of
        // duplicating rows; null lists leave them empty.
        wuliaoList.clear();
        if (result.getWuliaoList() != null) {
            wuliaoList.addAll(result.getWuliaoList());
        }
        diaoBoDoingAdapter.notifyDataSetChanged();
        deptList.clear();
        if (result.getDeptList() != null) {
            deptList.addAll(result.getDeptList());
        }
        // Only with isEdit 1 are the saved receiving department and remark copied in; a new order
        // keeps recevieDeptId 0 until one is picked.
        if (isEdit == 1) {
            recevieDeptId = result.getDeptId();
            tv_deptName.setText(result.getDeptName());
            ed_desc.setText(result.getDesc());
        }
    }

    @Override
    public void WlAllotAddSuccessInfo(BaseList result) {
        ToastUtil.showToast(this, "操作成功", "");
        finish();
    }
}
