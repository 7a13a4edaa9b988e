/*
 * Implements B300108Presenter. ReportForFeeType shows a loading message, passes its three strings
 * unchanged to the API service and subscribes with onBaseSuccess under the tag "reportForFeeType",
 * sending errors to onFailed. onSuccess routes a BaseList with that tag to B300108SuccessInfo.
 */
package com.peltemex.zmn.presentation.presenter.baobiao;

import android.app.Activity;

import com.peltemex.zmn.api.ApiManager;
import com.peltemex.zmn.base.AbstractPresenter;
import com.peltemex.zmn.model.BaseList;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class B300108PresenterImpl extends AbstractPresenter implements B300108Presenter  {
    /**
     * Typed as B300108View so the result can be handed to B300108SuccessInfo.
     */
    private B300108Presenter.B300108View mView;
    private Activity activity;

    public B300108PresenterImpl(Activity activity, B300108Presenter.B300108View baseView) {
        super(activity, baseView);
        this.mView = baseView;
        this.activity = activity;
    }

    @Override
    public void ReportForFeeType(String dataIdStr,String dateStart,String dateEnd) {
        mView.showLoading("正在加载中...");
        // The request runs on the IO scheduler, and its data or error comes back on the main
        // thread.
        ApiManager.getApiInstance().getBaseApiService().reportForFeeType(dataIdStr,dateStart,dateEnd)

                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(data -> onBaseSuccess(data, "reportForFeeType"), this::onFailed);

    }



    @Override
    public void onSuccess(BaseList data, String method) {
        // The tag must match the one used above. Other tags are ignored, and a null tag throws
        // NullPointerException.
        switch (method) {
            case "reportForFeeType":
                mView.B300108SuccessInfo(data);
                break;


        }
    }
}
