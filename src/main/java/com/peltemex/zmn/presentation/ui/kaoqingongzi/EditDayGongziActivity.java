/*
 * Shows one person's daily basic wage for a date and lets the user replace it. setUpData fills the
 * name, date and amount from intent extras and shows the edit control only when isShowEdit is 1.
 * Tapping edit swaps the read-only amount for a numeric input and raises the keyboard. Save sends
 * the typed amount through the presenter, and a successful update shows a toast and closes the
 * screen.
 */
package com.peltemex.zmn.presentation.ui.kaoqingongzi;

import android.content.Intent;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.i100c.openlib.common.utils.ToastUtil;
import com.peltemex.zmn.Diy.SoftInputUtil;
import com.peltemex.zmn.R;
import com.peltemex.zmn.model.BaseList;
import com.peltemex.zmn.presentation.presenter.kaoqingongzi.UpdateGongziPresenter;
import com.peltemex.zmn.presentation.presenter.kaoqingongzi.UpdateGongziPresenterImpl;
import com.peltemex.zmn.presentation.ui.base.BaseTitelActivity;

/**
 * 日基本工资编辑
 */
public class EditDayGongziActivity extends BaseTitelActivity implements UpdateGongziPresenter.updateGongziView {

    @BindView(R.id.tv_name)
    TextView tv_name;//姓名
    @BindView(R.id.tv_date)
    TextView tv_date;//日期
    @BindView(R.id.tv_edit)
    TextView tv_edit;//编辑
    @BindView(R.id.ly_bootom)
    LinearLayout ly_bootom;

    @BindView(R.id.btn_choice)
    LinearLayout btn_choice;
    @BindView(R.id.img_status)
    ImageView img_status;
    @BindView(R.id.tv_money)
    TextView tv_money;//显示金额
    @BindView(R.id.ed_money)
    EditText ed_money;//编辑金额

    private UpdateGongziPresenter kqZiPresenter;

    /**
     * Id of the wage record, passed to the presenter on save; 0 when the extra is absent.
     */
    private int dataId = 0;
    /**
     * Sent unchanged with every update; nothing on this screen alters it.
     */
    private int is_jisuan = 1;
    private int isShowEdit = 1;//是否可编辑
    private String tips = "";
    /**
     * Amount text from the caller, shown read-only and used to prefill the input.
     */
    private String basicGongzi = "";

    @OnClick({R.id.tv_edit, R.id.btn_save})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.tv_edit://编辑
                tv_edit.setVisibility(View.INVISIBLE);
                tv_money.setVisibility(View.GONE);
                ed_money.setVisibility(View.VISIBLE);
                // Any value that parses to zero, such as "0" or "0.00", clears the input so typing
                // starts from blank. Otherwise the prefilled text stays and the cursor moves to
                // its end.
                if (Double.parseDouble(basicGongzi) == 0) {
                    ed_money.setText("");
                } else {
                    ed_money.setSelection(basicGongzi.length());
                }
                ed_money.setFocusable(true);
                ed_money.setFocusableInTouchMode(true);
                ed_money.requestFocus();
                SoftInputUtil.showSoftInput(this);
                // The bottom bar holding the save button appears only in edit mode.
                ly_bootom.setVisibility(View.VISIBLE);
                break;

            case R.id.btn_save://保存
                submit();
                break;
        }
    }

    @Override
    protected void setUpView() {
        initTitle();
        setTitleLeftBg(false);
        showTitleLeft(true);
        setTitleContent("日基本工资");
        titleLeftFl.setOnClickListener(v -> onBackPressed());
        kqZiPresenter = new UpdateGongziPresenterImpl(this, this);
    }

    @Override
    protected void setUpData() {

        Intent intent = getIntent();
        String name = intent.getStringExtra("realName");//姓名
        String dateShow = intent.getStringExtra("dateShow");//日期
        basicGongzi = intent.getStringExtra("basicGongzi");//基本工资
        dataId = intent.getIntExtra("dataId", 0);//id
        // A missing extra defaults to 1, so the edit control shows unless the caller passes
        // another value.
        isShowEdit = intent.getIntExtra("isShowEdit", 1);//是否显示编辑
        tips = intent.getStringExtra("tips");

        if (isShowEdit == 1) {
            tv_edit.setVisibility(View.VISIBLE);
        } else {
            tv_edit.setVisibility(View.GONE);
        }
        //仅可输入数字和小数点
        ed_money.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);

        tv_name.setText(name);
        tv_date.setText(dateShow);
        tv_money.setText(basicGongzi);
        ed_money.setText(basicGongzi);
    }

    /**
     * Only checks that the input is not empty; the text is sent as typed, and the outcome arrives
     * in updateGongziSuccess. Both paths return false.
     */
    private boolean submit() {
        // validate
        String money = ed_money.getText().toString();
        if (TextUtils.isEmpty(money)) {
            ToastUtil.showToast(EditDayGongziActivity.this, "金额不能为空", "");
            return false;
        }
        kqZiPresenter.UpdateGongziEdit(0, dataId, money, is_jisuan);
        return false;
    }

    @Override
    public void updateGongziSuccess(BaseList baseList) {
        ToastUtil.showToast(EditDayGongziActivity.this, "提交成功", "");
        finish();
    }

    @Override
    protected int setLayoutResourceID() {
        return R.layout.kq_gz_edit_day_gongzi;
    }

}
