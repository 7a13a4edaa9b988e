/*
 * Checks the account locally, then sends account and password to the base API service's login call
 * and passes the BaseList to the view through loginSuccessInfo. The request runs on RxJava's IO
 * scheduler and is observed on the Android main thread. Results go to the inherited onBaseSuccess
 * under the tag "j_spring_security_check", and errors go to onFailed.
 */
package com.peltemex.zmn.presentation.presenter;

import android.app.Activity;
import android.text.TextUtils;

import com.i100c.openlib.common.utils.ToastUtil;
import com.peltemex.zmn.api.ApiManager;
import com.peltemex.zmn.base.AbstractPresenter;
import com.peltemex.zmn.model.BaseList;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class LoginPresenterImpl extends AbstractPresenter implements LoginPresenter {
    private Activity activity;
    private LoginPresenter.LoginView mLoginView;
    public LoginPresenterImpl(Activity activity,LoginView loginView) {
        super(activity,loginView);
        this.activity=activity;
        this.mLoginView=loginView;
    }

    @Override
    public void userLogin(String account, String password) {
        // Validation runs before showLoading, so an empty account only shows a toast and starts
        // neither the loading message nor the request.
        if(!verLogin(account,password)){
            return;
        }
        mLoginView.showLoading("正在登录...");
        ApiManager.getApiInstance().getBaseApiService()
                .login(account,password)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(list -> onBaseSuccess(list, "j_spring_security_check"),
                        this::onFailed);

    }

    @Override
    public void onSuccess(BaseList result, String tag) {
        // Matches the tag passed in userLogin; any other tag leaves the view uncalled.
        switch (tag){
            case "j_spring_security_check":
                getloginSuccessInfo(result);
                break;
        }
    }
    private void getloginSuccessInfo(BaseList result) {
        mLoginView.loginSuccessInfo(result);
    }

    /**
     * 验证登录页面
     */
    private boolean verLogin(String account, String password) {
        // TextUtils.isEmpty is true for null or zero length, so a string of spaces passes. Only
        // the account is checked; the password is sent even when empty.
        if (TextUtils.isEmpty(account)) {
            ToastUtil.showToast(activity,"账号不能为空！","");
            return false;
        }
        return true;
    }
}
