/*
 * Shows one person's name and money value and lets the user change it. The values come from the
 * extras sent by the list screen, and the input starts hidden. Tapping the edit label swaps the
 * read-only value for the input, opens the keyboard and shows the bottom bar. Tapping that bar
 * checks the input and passes the user id, as a string, and the value to the same presenter call
 * the batch screen uses; on success a toast is shown and the screen closes.
 */
package com.peltemex.zmn.presentation.ui.kaoqingongzi;

import android.content.Intent;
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
import com.peltemex.zmn.presentation.presenter.kaoqingongzi.UserGongziEditPresenter;
import com.peltemex.zmn.presentation.presenter.kaoqingongzi.UserGongziEditPresenterImpl;
import com.peltemex.zmn.presentation.ui.base.BaseTitelActivity;

public class UserGongziOneEditActivity extends BaseTitelActivity implements UserGongziEditPresenter.userGongziEditView
{

    //基本工资
    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.tv_money)
    TextView tv_money;
    @BindView(R.id.ed_money)
    EditText ed_money;
    @BindView(R.id.tv_edit)
    TextView tv_edit;
    @BindView(R.id.ly_bootom)
    LinearLayout ly_bootom;

    private UserGongziEditPresenter gzPresenter;

    private int userId=0;//修改的人员ID
    /**
     * Holds the value from the "money" extra, which decides whether the input starts empty when
     * editing begins.
     */
    private String money="";

    @OnClick({R.id.ly_bootom,R.id.tv_edit})
    public void onViewClick(View view)
    {
        switch (view.getId())
        {
            case R.id.ly_bootom:
                submit();
                break;

            case R.id.tv_edit:
                // The edit label is hidden but keeps its space, while the read-only value is
                // removed from the layout.
                tv_edit.setVisibility(View.INVISIBLE);
                tv_money.setVisibility(View.GONE);
                ed_money.setVisibility(View.VISIBLE);
                // A value that parses to zero, such as "0.00", leaves the input empty. Otherwise,
                // for "150", the caret goes to position 3, the end of the pre-filled text.
                if(Double.parseDouble(money)==0)
                {
                    ed_money.setText("");
                }else{
                    ed_money.setSelection(money.length());
                }
                // Focus is enabled and requested before the keyboard is shown, so typing goes into
                // this field.
                ed_money.setFocusable(true);
                ed_money.setFocusableInTouchMode(true);
                ed_money.requestFocus();
                SoftInputUtil.showSoftInput(this);
                ly_bootom.setVisibility(View.VISIBLE);
                break;
        }
    }
    @Override
    protected int setLayoutResourceID() {
        return R.layout.kq_gz_user_gongzi_one_edit;
    }

    @Override
    protected void setUpView() {
        initTitle();
        setTitleLeftBg(false);
        showTitleLeft(true);
        setTitleContent("日基本工资");
        titleLeftFl.setOnClickListener(view -> onBackPressed());
    }

    @Override
    protected void setUpData() {
        Intent intent = getIntent();
        // Defaults to 0 when the extra is absent.
        userId=intent.getIntExtra("userId",0);
        String name=intent.getStringExtra("realName");
        money =intent.getStringExtra("money");

        ed_money.setInputType(0x00002002);
        tv_name.setText(name);
        tv_money.setText(money);
        // The input is pre-filled with the same value but stays hidden until the edit label is
        // tapped.
        ed_money.setText(money);

        ed_money.setVisibility(View.GONE);

        gzPresenter=new UserGongziEditPresenterImpl(this,this);

    }

    private boolean submit() {
        String key = ed_money.getText().toString();
        if (TextUtils.isEmpty(key)) {
            ToastUtil.showToast(this, "日基本工资不能为空", "");
            return false;
        }

        // The numeric id is turned into a string because the presenter call takes the same id
        // string the batch screen builds.
        gzPresenter.userGongziEdit(userId+"",key);
        return false;
    }

    @Override
    public void userGongziEditSuccess(BaseList baseList)
    {
        ToastUtil.showToast(this, "修改成功","");
        finish();
    }

}
