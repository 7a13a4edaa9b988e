/*
 * Sends a phone number, SMS code, new password and type to editPassword and reports the reply to
 * an SMSTokenView. smsToken starts the request with the tag "editPassword". onSuccess routes a
 * reply with that tag through onSMSTokenSuccess to smsTokenSuccess.
 */
package com.peltemex.zmn.presentation.presenter.sms;

import android.app.Activity;

import com.peltemex.zmn.api.ApiManager;
import com.peltemex.zmn.base.AbstractPresenter;
import com.peltemex.zmn.model.BaseList;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class TokenPresenterImpl extends AbstractPresenter implements TokenPresenter {
    private static final String TAG = TokenPresenterImpl.class.getName();

    private Activity activity;
    private SMSTokenView mSMSTokenView;

    public TokenPresenterImpl(Activity activity, SMSTokenView mSMSTokenView) {
        super(activity, mSMSTokenView);
        this.activity = activity;
        this.mSMSTokenView = mSMSTokenView;
    }

    @Override
    public void smsToken(String phone, String smsCode, String password, String type) {
        // Unlike the other presenters here, this one sends the request without calling showLoading
        // first. All four strings are passed through unchanged and in the same order.
        ApiManager.getApiInstance().getBaseApiService().editPassword(phone,smsCode,password,type)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(list -> onBaseSuccess(list,"editPassword"), this::onFailed);
    }
    @Override
    public void onSuccess(BaseList list, String tag) {
        // Only the "editPassword" tag reaches the view, and any other tag is ignored.
        switch (tag) {
            case "editPassword":
                onSMSTokenSuccess(list);
                break;
        }
    }

    /**
     * Public, so it can also be called directly to push a reply to the view.
     */
    public void onSMSTokenSuccess(BaseList list){
        mSMSTokenView.smsTokenSuccess(list);
    }
}
