/*
 * Implements B300104Presenter. ReportForRole shows a loading message, requests the report and
 * subscribes with onBaseSuccess under the tag "reportForRole", sending errors to onFailed.
 * onSuccess routes a BaseList with that tag to the view's B300104SuccessInfo.
 */
package com.peltemex.zmn.presentation.presenter.baobiao;

import android.app.Activity;

import com.peltemex.zmn.api.ApiManager;
import com.peltemex.zmn.base.AbstractPresenter;
import com.peltemex.zmn.model.BaseList;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class B300104PresenterImpl extends AbstractPresenter implements B300104Presenter {
    /**
     * Typed as B300104View so the result can be handed to B300104SuccessInfo.
     */
    private B300104Presenter.B300104View mView;
    private Activity activity;

    public B300104PresenterImpl(Activity activity, B300104Presenter.B300104View baseView) {
        super(activity, baseView);
        this.mView = baseView;
        this.activity = activity;
    }

    @Override
    public void ReportForRole(String dataIdStr,int sex) {
        mView.showLoading("正在加载中...");
        // sex is sent as text, so 1 becomes "1". The call runs on the IO scheduler, and its
        // result returns on the main thread.
        ApiManager.getApiInstance().getBaseApiService().reportForRole(dataIdStr,String.valueOf(sex))

                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(data -> onBaseSuccess(data, "reportForRole"), this::onFailed);

    }



    @Override
    public void onSuccess(BaseList data, String method) {
        // The case label must stay equal to the tag used in ReportForRole. Any other tag falls
        // through and does nothing, and a null tag throws NullPointerException.
        switch (method) {
            case "reportForRole":
                mView.B300104SuccessInfo(data);
                break;


        }
    }
}
