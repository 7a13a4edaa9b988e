/*
 * Implements B300101Presenter. ReportForWorkSum shows a loading message, requests the report from
 * the shared API service and subscribes with onBaseSuccess under the tag "reportForWorkSum",
 * sending errors to onFailed. onSuccess routes a BaseList with that tag to the view's
 * B300101SuccessInfo.
 */
package com.peltemex.zmn.presentation.presenter.baobiao;

import android.app.Activity;

import com.peltemex.zmn.api.ApiManager;
import com.peltemex.zmn.base.AbstractPresenter;
import com.peltemex.zmn.model.BaseList;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class B300101PresenterImpl extends AbstractPresenter implements B300101Presenter  {
    /**
     * Kept with the narrower B300101View type so onSuccess can call B300101SuccessInfo on it.
     */
    private B300101Presenter.B300101View mView;
    private Activity activity;

    public B300101PresenterImpl(Activity activity, B300101Presenter.B300101View baseView) {
        super(activity, baseView);
        this.mView = baseView;
        this.activity = activity;
    }

    @Override
    public void ReportForWorkSum(String dataIdStr,String dateQuery) {
        mView.showLoading("正在加载中...");
        // subscribeOn(Schedulers.io()) runs the request on an IO thread, and observeOn(mainThread)
        // delivers data and errors on the main thread, where the view may be touched.
        ApiManager.getApiInstance().getBaseApiService().reportForWorkSum(dataIdStr,dateQuery)

                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(data -> onBaseSuccess(data, "reportForWorkSum"), this::onFailed);

    }



    @Override
    public void onSuccess(BaseList data, String method) {
        // The tag here must equal the one given to onBaseSuccess; any other tag matches no case
        // and does nothing, and a null tag makes the switch throw NullPointerException.
        switch (method) {
            case "reportForWorkSum":
                mView.B300101SuccessInfo(data);
                break;


        }
    }
}
