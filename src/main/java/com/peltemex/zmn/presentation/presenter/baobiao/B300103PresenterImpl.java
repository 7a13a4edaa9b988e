/*
 * Implements B300103Presenter. ReportForRank shows a loading message, requests the report and
 * subscribes with onBaseSuccess under the tag "reportForRank", sending errors to onFailed.
 * onSuccess routes a BaseList with that tag to the view's B300103SuccessInfo.
 */
package com.peltemex.zmn.presentation.presenter.baobiao;

import android.app.Activity;

import com.peltemex.zmn.api.ApiManager;
import com.peltemex.zmn.base.AbstractPresenter;
import com.peltemex.zmn.model.BaseList;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class B300103PresenterImpl extends AbstractPresenter implements B300103Presenter    {
    /**
     * Typed as B300103View so the result can be handed to B300103SuccessInfo.
     */
    private B300103Presenter.B300103View mView;
    private Activity activity;

    public B300103PresenterImpl(Activity activity, B300103Presenter.B300103View baseView) {
        super(activity, baseView);
        this.mView = baseView;
        this.activity = activity;
    }

    @Override
    public void ReportForRank(String dataIdStr,int sex) {
        mView.showLoading("正在加载中...");
        // sex is sent as text, so 5 becomes "5". The call runs on the IO scheduler, and its
        // result returns on the main thread.
        ApiManager.getApiInstance().getBaseApiService().reportForRank(dataIdStr,String.valueOf(sex))

                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(data -> onBaseSuccess(data, "reportForRank"), this::onFailed);

    }



    @Override
    public void onSuccess(BaseList data, String method) {
        // The case label must stay equal to the tag used in ReportForRank. Any other tag falls
        // through and does nothing, and a null tag throws NullPointerException.
        switch (method) {
            case "reportForRank":
                mView.B300103SuccessInfo(data);
                break;


        }
    }
}
