/*
 * Implements B300105Presenter. ReportForRenshiRate shows a loading message, passes its three
 * strings unchanged to the API service and subscribes with onBaseSuccess under the tag
 * "reportForRenshiRate", sending errors to onFailed. onSuccess routes a BaseList with that tag to
 * B300105SuccessInfo.
 */
package com.peltemex.zmn.presentation.presenter.baobiao;

import android.app.Activity;

import com.peltemex.zmn.api.ApiManager;
import com.peltemex.zmn.base.AbstractPresenter;
import com.peltemex.zmn.model.BaseList;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class B300105PresenterImpl extends AbstractPresenter implements B300105Presenter   {
    /**
     * Typed as B300105View so the result can be handed to B300105SuccessInfo.
     */
    private B300105Presenter.B300105View mView;
    private Activity activity;

    public B300105PresenterImpl(Activity activity, B300105Presenter.B300105View baseView) {
        super(activity, baseView);
        this.mView = baseView;
        this.activity = activity;
    }

    @Override
    public void ReportForRenshiRate(String dataIdStr,String dateStart,String dateEnd) {
        mView.showLoading("正在加载中...");
        // The request runs on the IO scheduler, and its data or error comes back on the main
        // thread so the view can be updated.
        ApiManager.getApiInstance().getBaseApiService().reportForRenshiRate(dataIdStr,dateStart,dateEnd)

                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(data -> onBaseSuccess(data, "reportForRenshiRate"), this::onFailed);

    }



    @Override
    public void onSuccess(BaseList data, String method) {
        // The tag must match the one used above. Other tags are ignored, and a null tag throws
        // NullPointerException.
        switch (method) {
            case "reportForRenshiRate":
                mView.B300105SuccessInfo(data);
                break;


        }
    }
}
