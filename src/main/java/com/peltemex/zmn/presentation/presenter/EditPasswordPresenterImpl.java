/*
 * Sends a password-change request through the other API service and reports the BaseList to the
 * view through editPasswordSuccess. The view gets showLoading before the call; the request runs on
 * RxJava's IO scheduler and is observed on the Android main thread. Results go to the inherited
 * onBaseSuccess under the tag "api/", and errors go to onFailed.
 */
package com.peltemex.zmn.presentation.presenter;

import android.app.Activity;

import com.peltemex.zmn.api.OtherApiManager;
import com.peltemex.zmn.base.AbstractPresenter;
import com.peltemex.zmn.model.BaseList;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class EditPasswordPresenterImpl extends AbstractPresenter implements EditPasswordPresenter{
    private EditPasswordView mView;
    private Activity activity;

    public EditPasswordPresenterImpl(Activity activity, EditPasswordView editPasswordView) {
        super(activity,editPasswordView);
        this.mView = editPasswordView;
        this.activity = activity;
    }

    /**
     * All six strings pass to the service unchanged. This class does not check for empty values.
     */
    @Override
    public void editPassword(String a, String m, String mobile, String smsCode, String password, String type) {
        mView.showLoading("正在登录...");
        OtherApiManager.getApiInstance().getOtherApiService()
                .editPassword(a,m,mobile,smsCode,password,type)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(list -> onBaseSuccess(list, "api/"),
                        this::onFailed);
    }

    @Override
    public void onSuccess(BaseList result, String tag) {
        // Only "api/" reaches the view, matching the tag used in editPassword; any other tag is
        // dropped, and a null tag would throw NullPointerException from the string switch.
        switch (tag){
            case "api/":
                mView.editPasswordSuccess(result);
                break;
        }
    }
}
