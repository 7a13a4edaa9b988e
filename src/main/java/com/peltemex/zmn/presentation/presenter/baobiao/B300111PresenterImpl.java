/*
 * Implements B300111Presenter. ReportForDeptMaterial shows a loading message, requests the report
 * with three strings and a page size, and subscribes with onBaseSuccess under the tag
 * "reportForDeptMaterial", sending errors to onFailed. The request runs on the IO scheduler.
 * onSuccess routes a BaseList with that tag to B300111SuccessInfo.
 */
package com.peltemex.zmn.presentation.presenter.baobiao;

import android.app.Activity;

import com.peltemex.zmn.api.ApiManager;
import com.peltemex.zmn.base.AbstractPresenter;
import com.peltemex.zmn.model.BaseList;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class B300111PresenterImpl extends AbstractPresenter implements B300111Presenter   {
    /**
     * Typed as B300111View so the result can be handed to B300111SuccessInfo.
     */
    private B300111Presenter.B300111View mView;
    private Activity activity;

    public B300111PresenterImpl(Activity activity, B300111Presenter.B300111View baseView) {
        super(activity, baseView);
        this.mView = baseView;
        this.activity = activity;
    }

    @Override
    public void ReportForDeptMaterial(String dataIdStr,String dateStart,String dateEnd,int pageSize) {
        mView.showLoading("正在加载中...");
        // pageSize is turned into text and placed after dateEnd, so 4 becomes "4". The result
        // returns on the main thread.
        ApiManager.getApiInstance().getBaseApiService().reportForDeptMaterial(dataIdStr,dateStart,dateEnd,String.valueOf(pageSize))

                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(data -> onBaseSuccess(data, "reportForDeptMaterial"), this::onFailed);

    }



    @Override
    public void onSuccess(BaseList data, String method) {
        // The case label must stay equal to the tag used in ReportForDeptMaterial. Any other tag
        // falls through and does nothing, and a null tag throws NullPointerException.
        switch (method) {
            case "reportForDeptMaterial":
                mView.B300111SuccessInfo(data);
                break;


        }
    }
}
