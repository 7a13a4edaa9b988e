package com.peltemex.zmn.presentation.presenter.mainFragment;

import android.app.Activity;

import com.peltemex.zmn.api.ApiManager;
import com.peltemex.zmn.base.AbstractPresenter;
import com.peltemex.zmn.model.BaseList;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Submits user info for one user id and forwards the response to the view.
 */
public class EditUserInfoPresenterImpl extends AbstractPresenter implements EditUserInfoPresenter {

    private InfoView mOneView;
    private Activity activity;
    public EditUserInfoPresenterImpl(Activity context, InfoView oneView) {
        super(context, oneView);
        mOneView=oneView;
        activity=context;
    }

    @Override
    public void EditUserInfo(int userId,String userInfo) {
        mOneView.showLoading("正在加载中...");
        ApiManager.getApiInstance()
                .getBaseApiService()
                .editUserInfo(String.valueOf(userId),userInfo)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(baseList -> onBaseSuccess(baseList, "editUserInfo"), this::onFailed);
    }

    @Override
    public void onSuccess(BaseList model, String tag) {
        // Only "editUserInfo" is handled, and other tags are dropped.
        switch (tag) {
            case "editUserInfo":
                getSuccessInfo(model);
                break;

        }
    }

    private void getSuccessInfo(BaseList model) {
        mOneView.onInfoSuccess(model);
    }


}
