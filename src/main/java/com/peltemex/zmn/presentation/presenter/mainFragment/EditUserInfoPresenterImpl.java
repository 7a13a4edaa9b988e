/*
 * Sends a user-info edit made of type and keyword, then reports the response to the view.
 * EditUserInfo shows the loading indicator, runs the call on an IO thread and handles the result
 * on the main thread. The result is tagged "editUserInfo" so that onSuccess can pass it to
 * onInfoSuccess.
 */
package com.peltemex.zmn.presentation.presenter.mainFragment;

import android.app.Activity;

import com.peltemex.zmn.api.ApiManager;
import com.peltemex.zmn.base.AbstractPresenter;
import com.peltemex.zmn.model.BaseList;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class EditUserInfoPresenterImpl extends AbstractPresenter implements EditUserInfoPresenter {

    private InfoView mView;
    private Activity activity;
    public EditUserInfoPresenterImpl(Activity context, InfoView view) {
        super(context, view);
        mView=view;
        activity=context;
    }

    @Override
    public void EditUserInfo(int type,String keyword) {
        mView.showLoading("正在加载中...");
        ApiManager.getApiInstance()
                .getBaseApiService()
                .editUserInfo(String.valueOf(type),keyword)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(baseList -> onBaseSuccess(baseList, "editUserInfo"), this::onFailed);
    }

    @Override
    public void onSuccess(BaseList model, String tag) {
        switch (tag) {
            case "editUserInfo":
                getSuccessInfo(model);
                break;

        }
    }

    private void getSuccessInfo(BaseList model) {
        mView.onInfoSuccess(model);
    }


}
