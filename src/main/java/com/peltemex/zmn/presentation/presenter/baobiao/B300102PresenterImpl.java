/*
 * Implements B300102Presenter. ReportForUserAge shows a loading message, requests the report and
 * subscribes with onBaseSuccess under the tag "reportForUserAge", sending errors to onFailed.
 * onSuccess routes a BaseList with that tag to the view's B300102SuccessInfo.
 */
package com.peltemex.zmn.presentation.presenter.baobiao;

import android.app.Activity;

import com.peltemex.zmn.api.ApiManager;
import com.peltemex.zmn.base.AbstractPresenter;
import com.peltemex.zmn.model.BaseList;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class B300102PresenterImpl extends AbstractPresenter implements B300102Presenter   {
    /**
     * Typed as B300102View so the result can be handed to B300102SuccessInfo.
     */
    private B300102Presenter.B300102View mView;
    private Activity activity;

    public B300102PresenterImpl(Activity activity, B300102Presenter.B300102View baseView) {
        super(activity, baseView);
        this.mView = baseView;
        this.activity = activity;
    }

    @Override
    public void ReportForUserAge(String dataIdStr,int sex) {
        mView.showLoading("正在加载中...");
        // sex is sent as text, so 2 becomes "2". The call runs on the IO scheduler, and its
        // result returns on the main thread.
        ApiManager.getApiInstance().getBaseApiService().reportForUserAge(dataIdStr,String.valueOf(sex))

                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(data -> onBaseSuccess(data, "reportForUserAge"), this::onFailed);

    }



    @Override
    public void onSuccess(BaseList data, String method) {
        // Matches the tag given to onBaseSuccess in ReportForUserAge; changing one string without
        // the other leaves the case unmatched. Other tags are ignored, and a null tag throws
        // NullPointerException.
        switch (method) {
            case "reportForUserAge":
                mView.B300102SuccessInfo(data);
                break;


        }
    }
}
