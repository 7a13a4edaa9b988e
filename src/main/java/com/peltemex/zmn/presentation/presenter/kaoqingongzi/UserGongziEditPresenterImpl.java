/*
 * Implements UserGongziEditPresenter. userGongziEdit shows loading and sends both strings
 * unchanged to userGongziEdit on the API service. A success tagged updateUsersBasicGongzi is
 * routed through getSuccessInfo to userGongziEditSuccess, and failures go to onFailed.
 */
package com.peltemex.zmn.presentation.presenter.kaoqingongzi;

import android.app.Activity;

import com.peltemex.zmn.api.ApiManager;
import com.peltemex.zmn.base.AbstractPresenter;
import com.peltemex.zmn.model.BaseList;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class UserGongziEditPresenterImpl extends AbstractPresenter implements UserGongziEditPresenter {

    /**
     * Typed as userGongziEditView so the edit callback is reachable. The constructor stores the
     * same object it passes to super.
     */
    private userGongziEditView mView;
    private Activity activity;

    public UserGongziEditPresenterImpl(Activity context, userGongziEditView view) {
        super(context, view);
        mView = view;
        this.activity = context;
    }

    @Override
    public void userGongziEdit(String userIdStr, String basicGongzi) {

        mView.showLoading("正在加载中...");

        // userIdStr is a string here and passes through without conversion. The request runs on
        // io, and callbacks run on the main thread.
        ApiManager.getApiInstance()
                .getBaseApiService()
                .userGongziEdit(
                        userIdStr,
                        basicGongzi
                )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        baseList -> onBaseSuccess(baseList, "updateUsersBasicGongzi"),
                        this::onFailed
                );
    }

    @Override
    public void onSuccess(BaseList baseList, String tag) {
        // Only updateUsersBasicGongzi, the tag set in userGongziEdit, is handled. Any other tag is
        // dropped silently.
        switch (tag) {
            case "updateUsersBasicGongzi":
                getSuccessInfo(baseList);
                break;
            default:
                break;
        }
    }

    /**
     * Passes the response to the view as received.
     */
    private void getSuccessInfo(BaseList baseList) {
        mView.userGongziEditSuccess(baseList);
    }
}
