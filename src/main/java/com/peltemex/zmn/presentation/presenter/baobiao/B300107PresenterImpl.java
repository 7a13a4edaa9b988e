/*
 * Implements B300107Presenter. ReportForFeeDetails shows a loading message, requests the report
 * with the date first and the department id second, and subscribes with onBaseSuccess under the
 * tag "reportForFeeDetails", sending errors to onFailed. onSuccess routes a BaseList with that tag
 * to B300107SuccessInfo.
 */
package com.peltemex.zmn.presentation.presenter.baobiao;

import android.app.Activity;

import com.peltemex.zmn.api.ApiManager;
import com.peltemex.zmn.base.AbstractPresenter;
import com.peltemex.zmn.model.BaseList;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class B300107PresenterImpl extends AbstractPresenter implements B300107Presenter    {
    /**
     * Typed as B300107View so the result can be handed to B300107SuccessInfo.
     */
    private B300107Presenter.B300107View mView;
    private Activity activity;

    public B300107PresenterImpl(Activity activity, B300107Presenter.B300107View baseView) {
        super(activity, baseView);
        this.mView = baseView;
        this.activity = activity;
    }

    @Override
    public void ReportForFeeDetails(String dateQuery,int deptId) {
        mView.showLoading("正在加载中...");
        // deptId is sent as text, so 3 becomes "3". The call runs on the IO scheduler, and its
        // result returns on the main thread.
        ApiManager.getApiInstance().getBaseApiService().reportForFeeDetails(dateQuery,String.valueOf(deptId))

                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(data -> onBaseSuccess(data, "reportForFeeDetails"), this::onFailed);

    }



    @Override
    public void onSuccess(BaseList data, String method) {
        // The case label must stay equal to the tag used in ReportForFeeDetails. Any other tag
        // does nothing, and a null tag throws NullPointerException.
        switch (method) {
            case "reportForFeeDetails":
                mView.B300107SuccessInfo(data);
                break;


        }
    }
}
