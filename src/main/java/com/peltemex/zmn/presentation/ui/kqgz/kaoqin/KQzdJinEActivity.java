/*
 * Lets the user enter an amount and a description, in one of two modes chosen by the isBaocun
 * extra. In edit mode (1) it loads one user's entry, then submits the edited values through
 * K103906Presenter and ends only when the presenter reports success with an empty message. In the
 * other mode it just hands the typed values back to the caller in the result intent. The title's
 * left button and the back key both return the last saved moneyStr and moneyBzStr with result code
 * 333.
 */
package com.peltemex.zmn.presentation.ui.kqgz.kaoqin;

import android.content.Intent;
import android.text.InputType;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.i100c.openlib.common.utils.ToastUtil;
import com.peltemex.zmn.Diy.SelfDialog;
import com.peltemex.zmn.R;
import com.peltemex.zmn.model.BaseList;
import com.peltemex.zmn.model.KaoqinUserList;
import com.peltemex.zmn.presentation.presenter.Kq.K103906Presenter;
import com.peltemex.zmn.presentation.presenter.Kq.K103906PresenterImpl;
import com.peltemex.zmn.presentation.ui.base.BaseTitelActivity;

/**
 * 考勤指定金额
 */
public class KQzdJinEActivity extends BaseTitelActivity implements K103906Presenter.K103906View {

    @BindView(R.id.ed_money)
    EditText ed_money;
    @BindView(R.id.ed_descriptions)
    EditText ed_descriptions;


    private K103906Presenter k103906Presenter;
    /**
     * Passed to setResult as the result code, so the caller compares it against the result code it
     * receives.
     */
    private int RequestCode3 = 333;

    /**
     * These change only when the save button is clicked, so leaving by back returns the values
     * loaded at start or the last saved text, never unsaved edits.
     */
    private String moneyStr = "";
    private String moneyBzStr = "";

    private int isBaocun = 0;//0:不是 1 编辑保存

    /**
     * Filled only in edit mode and used only for the presenter call.
     */
    private int userId = 0;
    private int deptId = 0;
    private int shiftId = 0;
    private String dateQuery = "";


    @Override
    protected int setLayoutResourceID() {
        return R.layout.activity_kaoqin_zd_jine;
    }

    @Override
    protected void setUpView() {
        initTitle();
        setTitleLeftBg(false);
        setTitleContent("指定金额");
        showTitleLeft(true);

        // Mirrors onKeyDown so the on-screen back arrow and the hardware back key return the same
        // result.
        titleLeftFl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.putExtra("moneyStr", moneyStr);
                intent.putExtra("moneyBzStr", moneyBzStr);
                setResult(RequestCode3, intent);
                KQzdJinEActivity.this.finish();
            }
        });

    }

    @Override
    protected void setUpData() {
        k103906Presenter = new K103906PresenterImpl(KQzdJinEActivity.this, this);

        Intent intent = getIntent();
        // Absent extra defaults to 0, which takes the pass-through branch.
        isBaocun = intent.getIntExtra("isBaocun", 0);
        if (isBaocun == 1) {//编辑保存
            // Edit mode requires a KaoqinUserList under "userItem"; a missing extra would fail on
            // the next line.
            KaoqinUserList kaoqinUserList = (KaoqinUserList) intent.getSerializableExtra("userItem");
            userId = kaoqinUserList.getUserId();
            moneyStr = kaoqinUserList.getMoney11() + "";
            moneyBzStr = kaoqinUserList.getWorkDescription11();
            deptId = intent.getIntExtra("deptId", 0);
            shiftId = intent.getIntExtra("shiftId", 0);
            dateQuery = intent.getStringExtra("dateQuery");
        } else {
            // An absent extra leaves null here, and the "" + concatenation below then puts the
            // text "null" in the field.
            moneyStr = intent.getStringExtra("moneyStr");
            moneyBzStr = intent.getStringExtra("moneyBzStr");
        }

        // Allows digits and a decimal point but no sign, so a negative amount cannot be typed.
        ed_money.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        ed_money.setText("" + moneyStr);
        ed_descriptions.setText("" + moneyBzStr);
    }


    @OnClick({R.id.btn_staff_save})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.btn_staff_save:
                moneyStr = ed_money.getText().toString().trim();
                moneyBzStr = ed_descriptions.getText().toString().trim();
                Intent intent = new Intent();
                if (isBaocun == 1) {//编辑保存
                    // An empty amount is sent as "0" and an empty description as the literal text
                    // "null".
                    if (moneyStr.equals("")) {
                        moneyStr = "0";
                    }
                    if (moneyBzStr.equals("")) {
                        moneyBzStr = "null";
                    }
                    // The reply arrives in K103906SuccessInfo; the activity stays open until then.
                    k103906Presenter.KaoqinDayInfoEdit(userId, deptId, dateQuery, 11, shiftId + "", 0 + "", moneyStr + "", moneyBzStr, "", "");
                } else {
                    intent.putExtra("moneyStr", moneyStr);
                    intent.putExtra("moneyBzStr", moneyBzStr);
                    setResult(RequestCode3, intent);
                    finish();
                }
                break;
        }
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning false after finish keeps the event from reaching super, which would otherwise
        // also handle back with no result.
        if (keyCode == KeyEvent.KEYCODE_BACK) {    //这是按手机的返回键
            Intent intent = new Intent();
            intent.putExtra("moneyStr", moneyStr);
            intent.putExtra("moneyBzStr", moneyBzStr);
            setResult(RequestCode3, intent);
            finish();
            return false;
        }

        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void K103906SuccessInfo(BaseList dataInfo) {
        // An empty message is taken as success: the result carries no extras, only code 333, and
        // the screen closes.
        if (TextUtils.isEmpty(dataInfo.getMsg())) {
            ToastUtil.showToast(this, "考勤数据提交成功", "");
            Intent intent = new Intent();
            setResult(RequestCode3, intent);
            finish();
        } else {
            // On a non-empty message the text is shown as the dialog title and the screen stays
            // open so the user can change the values and save again.
            SelfDialog selfDialog = new SelfDialog(KQzdJinEActivity.this);
            selfDialog.setTitle(dataInfo.getMsg());
            selfDialog.setMessage("");
            selfDialog.setYesOnclickListener("确定", new SelfDialog.onYesOnclickListener() {
                @Override
                public void onYesClick() {
                    selfDialog.dismiss();
                }
            });
            selfDialog.show();
        }
    }
}
