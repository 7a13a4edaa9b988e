/*
 * Fetches details for an id and a dateQuery and delivers the BaseList to the view.
 * UserPaiBanDetails tags each response "userPaiBanDetails" for the inherited onBaseSuccess and
 * sends errors to onFailed. onSuccess passes the model on only for that tag.
 */
package com.peltemex.zmn.presentation.presenter.paiban;

import android.app.Activity;

import com.peltemex.zmn.api.ApiManager;
import com.peltemex.zmn.application.AppContext;
import com.peltemex.zmn.base.AbstractPresenter;
import com.peltemex.zmn.model.BaseList;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class SchedulingDetailsPresenterImpl extends AbstractPresenter implements SchedulingDetailsPresenter {

    private SchedulingView mView;
    private Activity activity;

    public SchedulingDetailsPresenterImpl(Activity context, SchedulingView view) {
        super(context, view);
        mView = view;
        activity = context;
    }


    @Override
    public void UserPaiBanDetails(int id, String dateQuery) {
        // The loading message appears only while AppContext.isShowToast is false; when it is true
        // the request still goes out, just with no indicator.
        if (!AppContext.isShowToast) {
            mView.showLoading("正在加载中...");
        }
        ApiManager.getApiInstance().getBaseApiService().userPaiBanDetails(String.valueOf(id), dateQuery)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(res -> onBaseSuccess(res, "userPaiBanDetails")
                        , this::onFailed);
    }

    @Override
    public void onSuccess(BaseList model, String nameSpace) {

        // Matches the tag passed to onBaseSuccess above; any other tag is ignored.
        switch (nameSpace) {
            case "userPaiBanDetails":
                mView.SchedulingSuccessInfo(model);
                break;
            default:
                break;
        }

    }

}
