/*
 * Implements B300112Presenter. ReportForMaterials shows a loading message, requests the report and
 * subscribes with onBaseSuccess under the tag "reportForMaterials", sending errors to onFailed.
 * onSuccess routes a BaseList with that tag to B300112SuccessInfo.
 */
package com.peltemex.zmn.presentation.presenter.baobiao;

import android.app.Activity;

import com.peltemex.zmn.api.ApiManager;
import com.peltemex.zmn.base.AbstractPresenter;
import com.peltemex.zmn.model.BaseList;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class B300112PresenterImpl extends AbstractPresenter implements B300112Presenter  {
    /**
     * Typed as B300112View so the result can be handed to B300112SuccessInfo.
     */
    private B300112Presenter.B300112View mView;
    private Activity activity;

    public B300112PresenterImpl(Activity activity, B300112Presenter.B300112View baseView) {
        super(activity, baseView);
        this.mView = baseView;
        this.activity = activity;
    }

    @Override
    public void ReportForMaterials(String dateStart,String dateEnd,String dataIdStr,String partakeIdStr) {
        mView.showLoading("正在加载中...");
        // The arguments go to the API service in the order they arrive, dates first and then
        // dataIdStr and partakeIdStr. The request runs on the IO scheduler, and its result comes
        // back on the main thread.
        ApiManager.getApiInstance().getBaseApiService().reportForMaterials(dateStart,dateEnd,dataIdStr,partakeIdStr)

                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(data -> onBaseSuccess(data, "reportForMaterials"), this::onFailed);

    }



    @Override
    public void onSuccess(BaseList data, String method) {
        // The tag must match the one used above. Other tags are ignored, and a null tag throws
        // NullPointerException.
        switch (method) {
            case "reportForMaterials":
                mView.B300112SuccessInfo(data);
                break;


        }
    }
}
