/*
 * Drives a two-step password reset screen. A tap on the verification-code view checks the phone
 * number and sends a request with queryType 1 and an empty code and password. The OK button checks
 * every field and sends queryType 2. Both steps go through the same presenter call, and the shared
 * queryType field tells editPasswordSuccess whether to start the code countdown or to return the
 * phone number to the caller and close. A non-empty server message is shown in a dialog instead.
 * The eye icons switch each password field between plain and masked text.
 */
package com.peltemex.zmn.presentation.ui.login;

import android.content.Intent;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.i100c.openlib.common.utils.ToastUtil;
import com.i100c.openlib.common.view.widget.ClearEditText;
import com.peltemex.zmn.Diy.SelfOnlyDialog;
import com.peltemex.zmn.R;
import com.peltemex.zmn.Util.VerificationCodeView;
import com.peltemex.zmn.api.bean.HttpConfig;
import com.peltemex.zmn.model.BaseList;
import com.peltemex.zmn.presentation.presenter.EditPasswordPresenter;
import com.peltemex.zmn.presentation.presenter.EditPasswordPresenterImpl;
import com.peltemex.zmn.presentation.ui.base.BaseTitelActivity;

import me.jessyan.retrofiturlmanager.RetrofitUrlManager;

public class ForgetPwdActivity extends BaseTitelActivity implements EditPasswordPresenter.EditPasswordView {

    @BindView(R.id.ed_phone)
    ClearEditText ed_phone;
    @BindView(R.id.ed_sms)
    ClearEditText ed_sms;
    @BindView(R.id.view_sms_code)
    VerificationCodeView view_sms_code;
    @BindView(R.id.ed_pwd_1)
    ClearEditText ed_pwd_1;
    @BindView(R.id.img_pwd_1)
    ImageView img_pwd_1;
    @BindView(R.id.ed_pwd_2)
    ClearEditText ed_pwd_2;
    @BindView(R.id.img_pwd_2)
    ImageView img_pwd_2;

    /**
     * Created in setUpData; submit calls it, so it must exist before any request is sent.
     */
    private EditPasswordPresenter editPasswordPresenter;
    /**
     * Passed as the result code on every exit path, with a "phone" extra. The extra is empty when
     * the user backs out and holds the trimmed number after a successful reset.
     */
    private int RequestCode = 111;
    /**
     * True means the first password field shows plain text; each tap on its eye icon flips this
     * flag along with the field's transformation.
     */
    private boolean isShowPwd1 = true;
    private boolean isShowPwd2 = true;

    // 1 = request SMS code, 2 = submit new password
    private int queryType = 1;

    @OnClick({R.id.img_pwd_1, R.id.img_pwd_2, R.id.btn_ok})
    public void onViewClick(View view){
        switch (view.getId()){
            case R.id.img_pwd_1:
                if(!isShowPwd1){
                    img_pwd_1.setImageDrawable(getResources().getDrawable(R.mipmap.l_look));
                    ed_pwd_1.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    // Moves the cursor back to the end of the text after the transformation method
                    // is swapped.
                    ed_pwd_1.setSelection(ed_pwd_1.getText().toString().length());
                    isShowPwd1 = true;
                }else{
                    img_pwd_1.setImageDrawable(getResources().getDrawable(R.mipmap.l_hide));
                    ed_pwd_1.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    ed_pwd_1.setSelection(ed_pwd_1.getText().toString().length());
                    isShowPwd1 = false;
                }
                break;
            case R.id.img_pwd_2:
                if(!isShowPwd2){
                    img_pwd_2.setImageDrawable(getResources().getDrawable(R.mipmap.l_look));
                    ed_pwd_2.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    ed_pwd_2.setSelection(ed_pwd_2.getText().toString().length());
                    isShowPwd2 = true;
                }else{
                    img_pwd_2.setImageDrawable(getResources().getDrawable(R.mipmap.l_hide));
                    ed_pwd_2.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    ed_pwd_2.setSelection(ed_pwd_2.getText().toString().length());
                    isShowPwd2 = false;
                }
                break;
            case R.id.btn_ok:
                // Must be set before initJudge, because submit and the later success callback both
                // read queryType to tell the two steps apart.
                queryType = 2;
                initJudge();
                break;
        }
    }

    /**
     * Checks the fields in order and stops at the first failure with a toast. The order is: phone
     * not empty, phone exactly 11 characters after trimming, code not empty, password not empty,
     * password at least 6 characters, and both password fields equal. For example, a 10-digit
     * phone stops at the second check, and only passing all six reaches submit.
     */
    private boolean initJudge(){
        if(TextUtils.isEmpty(ed_phone.getText().toString().trim())){
            ToastUtil.showToast(this,"请填写手机号码","");
            return false;
        }
        if(ed_phone.getText().toString().trim().length()!=11){
            ToastUtil.showToast(this,"手机号码长度不正确","");
            return false;
        }
        if(TextUtils.isEmpty(ed_sms.getText().toString().trim())){
            ToastUtil.showToast(this,"验证码不能为空","");
            return false;
        }
        if(TextUtils.isEmpty(ed_pwd_1.getText().toString().trim())){
            ToastUtil.showToast(this,"密码不能为空","");
            return false;
        }
        if(ed_pwd_1.getText().toString().trim().length()<6){
            ToastUtil.showToast(this,"请输入不低于6位数密码","");
            return false;
        }
        // Both values are trimmed first, so "abc123 " and "abc123" count as the same password.
        if(!TextUtils.equals(ed_pwd_1.getText().toString().trim(),ed_pwd_2.getText().toString().trim())){
            ToastUtil.showToast(this,"两次密码不一致","");
            return false;
        }
        submit();
        return false;
    }

    @Override
    protected void setUpView() {
        initTitle();
        setTitleLeftBg(false);
        showTitleLeft(true);
        setTitleContent("忘记密码");
        titleLeftFl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent();
                intent.putExtra("phone","");
                ForgetPwdActivity.this.setResult(RequestCode,intent);
                ForgetPwdActivity.this.finish();
            }
        });
        // Sets RetrofitUrlManager's global domain to HttpConfig.IP_URL on port 10001, so requests
        // going through the manager, including the presenter's, use that host from now on.
        RetrofitUrlManager.getInstance().setGlobalDomain(HttpConfig.IP_URL+":10001/");
    }

    @Override
    protected void setUpData() {
        editPasswordPresenter = new EditPasswordPresenterImpl(this,this);
        initClick();
    }
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key returns the same empty-phone result as the title-bar back button.
        if(keyCode == KeyEvent.KEYCODE_BACK){
            Intent intent = new Intent();
            intent.putExtra("phone","");
            this.setResult(RequestCode,intent);
            this.finish();
        }
        return false;
    }

    @Override
    protected int setLayoutResourceID() {
        return R.layout.activity_forget_pwd;
    }

    private void initClick(){
        view_sms_code.setVerificationCodeClick(new VerificationCodeView.VerificationCodeClick() {
            @Override
            public void onVerCodeClick() {
                // Repeats only the two phone checks from initJudge, since requesting a code needs
                // just the phone number.
                if(TextUtils.isEmpty(ed_phone.getText().toString().trim())){
                    ToastUtil.showToast(ForgetPwdActivity.this,"请填写手机号码","");
                }else{
                    if(ed_phone.getText().toString().trim().length()!=11){
                        ToastUtil.showToast(ForgetPwdActivity.this,"手机号码长度不正确","");
                    }else{
                        queryType = 1;
                        submit();
                    }
                }
            }
        });
    }

    private void submit(){
        String phone = ed_phone.getText().toString().trim();
        String sms = ed_sms.getText().toString().trim();
        String pwd = ed_pwd_1.getText().toString().trim();
        String queryTypeStr = String.valueOf(queryType);
        // In step 1 the code and password are blanked, so only the phone and the query type "1"
        // reach the presenter.
        if(queryType==1){
            sms = "";
            pwd = "";
        }
        editPasswordPresenter.editPassword("app","editPassword",phone,sms,pwd,queryTypeStr);
    }

    @Override
    public void editPasswordSuccess(final BaseList baseList) {
        // Any non-empty msg is shown in a dialog whichever step sent it. In that case the
        // countdown does not start and the screen does not close; for example, a rejected step 2
        // leaves the user on the form.
        if(!TextUtils.isEmpty(baseList.getMsg())){
            final SelfOnlyDialog selfOnlyDialog=new SelfOnlyDialog(this);
            selfOnlyDialog.setTitle("提示");
            selfOnlyDialog.setMessage(baseList.getMsg());
            selfOnlyDialog.setYesOnclickListener("知道了", new SelfOnlyDialog.onYesOnlyOnclickListener() {
                @Override
                public void onYesOnlyClick() {
                    selfOnlyDialog.dismiss();
                    // After dismissing, puts the cursor at the end of the phone field.
                    ed_phone.setSelection(ed_phone.getText().toString().length());
                }
            });
            selfOnlyDialog.show();

        }else{
            if(queryType==1){
                // The countdown starts only after the server has answered step 1 without a
                // message.
                view_sms_code.startTime();
            }else{
                ToastUtil.showToast(this, "修改密码成功！", "");
                Intent intent = new Intent();
                intent.putExtra("phone",ed_phone.getText().toString().trim());
                ForgetPwdActivity.this.setResult(RequestCode,intent);
                ForgetPwdActivity.this.finish();
            }

        }
    }
}
