/*
 * Shows one salary item for one person and period and, when allowed, lets the user change its
 * amount and send it through UpdateGongziPresenter. setUpView builds the title bar and the
 * presenter, and setUpData fills the views from Intent extras. A click on tv_edit swaps the
 * read-only amount for an editable field. btn_save hands the edited text to the presenter, and its
 * success callback closes the screen. The amount string read from the extras feeds the label, the
 * edit field and the zero check in the click handler.
 */
package com.peltemex.zmn.presentation.ui.kaoqingongzi;

import android.content.Intent;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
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

public class EditOneGongziActivity extends BaseTitelActivity implements UpdateGongziPresenter.updateGongziView {
    @BindView(R.id.tv_str)
    TextView tv_str;
    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.tv_edit)
    TextView tv_edit;
    @BindView(R.id.ly_bootom)
    LinearLayout ly_bootom;
    @BindView(R.id.tv_gongzixiang)
    TextView tv_gongzixiang;
    @BindView(R.id.tv_money)
    TextView tv_money;
    @BindView(R.id.ed_money)
    EditText ed_money;
    private UpdateGongziPresenter kqZiPresenter;
    /**
     * Identifies the record sent with the update; stays 0 when the "dataId" extra is absent.
     */
    private int dataId = 0;
    private String money = "";
    /**
     * Non-empty text blocks editing: the tv_edit click shows it as a toast instead of opening the
     * edit field.
     */
    private String tips = "";
    /**
     * 1, which is also the default when the extra is missing, shows tv_edit; any other value hides
     * it.
     */
    private int isShowEdit = 1;

    @Override
    protected void setUpView() {
        initTitle();
        setTitleLeftBg(false);
        showTitleLeft(true);
        setTitleContent("工资明细");
        titleLeftFl.setOnClickListener(v -> onBackPressed());
        // The activity is passed to the presenter as its updateGongziView, so updateGongziSuccess
        // is where a successful save arrives.
        kqZiPresenter = new UpdateGongziPresenterImpl(this, this);
    }

    @Override
    protected void setUpData() {
        Intent intent=getIntent();
        String realName=  intent.getStringExtra("realName");
        String dateShow=  intent.getStringExtra("dateShow");
        String name=  intent.getStringExtra("name");
       money=  intent.getStringExtra("value");
       dataId= intent.getIntExtra("dataId",0);
       tips= intent.getStringExtra("tips");
       isShowEdit= intent.getIntExtra("isShowEdit",1);

        if(isShowEdit==1){
            tv_edit.setVisibility(View.VISIBLE);
        }else{
            tv_edit.setVisibility(View.GONE);
        }
        // A number class with the decimal flag and no signed flag accepts digits and a decimal
        // point but no minus sign.
        ed_money.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        tv_str.setVisibility(View.VISIBLE);
        tv_str.setText(realName);
        tv_name.setText(dateShow);
        tv_gongzixiang.setText(name+"：");
        // Label and edit field start from the same text, so editing begins from the current
        // amount.
        tv_money.setText(money);
        ed_money.setText(money);
    }

    @Override
    protected int setLayoutResourceID() {
        return R.layout.kq_gz_user_gongzi_one_edit;
    }

    @OnClick({R.id.tv_edit, R.id.btn_save})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.btn_save:
                submit();
                break;
            case R.id.tv_edit:
                // When tips has text, only the message is shown and the layout stays read-only.
                if (!TextUtils.isEmpty(tips)) {
                    ToastUtil.showToast(this, tips, "");
                } else {
                    tv_edit.setVisibility(View.INVISIBLE);
                    tv_money.setVisibility(View.GONE);
                    ed_money.setVisibility(View.VISIBLE);
                    // A zero amount such as "0" or "0.00" empties the field so the user types from
                    // scratch; otherwise the cursor goes after the existing text, e.g. position 6
                    // for "1500.5".
                    if (Double.parseDouble(money) == 0) {
                        ed_money.setText("");
                    } else {
                        ed_money.setSelection(money.length());
                    }

                    // Focus is made possible and requested before showSoftInput, so the keyboard
                    // opens on ed_money.
                    ed_money.setFocusable(true);
                    ed_money.setFocusableInTouchMode(true);
                    ed_money.requestFocus();
                    SoftInputUtil.showSoftInput(this);
                    ly_bootom.setVisibility(View.VISIBLE);

                }
                break;
        }
    }

    /**
     * Only an empty field is rejected; any other text goes to the presenter as typed. Both paths
     * return false.
     */
    private boolean submit() {
        String moneyEdit = ed_money.getText().toString();
        if (TextUtils.isEmpty(moneyEdit)) {
            ToastUtil.showToast(this, "金额不能为空", "");
            return false;
        }
        kqZiPresenter.UpdateGongziEdit(2,dataId,moneyEdit,0);
        return false;
    }


    /**
     * Runs after the presenter reports success; the toast is shown, then finish returns to the
     * previous screen.
     */
    @Override
    public void updateGongziSuccess(BaseList baseList) {
        ToastUtil.showToast(this,"提交成功","");
        finish();
    }
}
