/*
 * Implements B300109Presenter. ReportForDeptCollection shows a loading message, passes its three
 * strings unchanged to the API service and subscribes with onBaseSuccess under the tag
 * "reportForDeptCollection", sending errors to onFailed. onSuccess routes a BaseList with that tag
 * to B300109SuccessInfo.
 */
package com.peltemex.zmn.presentation.presenter.baobiao;

import android.app.Activity;

import com.peltemex.zmn.api.ApiManager;
import com.peltemex.zmn.base.AbstractPresenter;
import com.peltemex.zmn.model.BaseList;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class B300109PresenterImpl extends AbstractPresenter implements B300109Presenter    {
    /**
     * Typed as B300109View so the result can be handed to B300109SuccessInfo.
     */
    private B300109Presenter.B300109View mView;
    private Activity activity;

    public B300109PresenterImpl(Activity activity, B300109Presenter.B300109View baseView) {
        super(activity, baseView);
        this.mView = baseView;
        this.activity = activity;
    }

    @Override
    public void ReportForDeptCollection(String dataIdStr,String dateStart,String dateEnd) {
        mView.showLoading("正在加载中...");
        // The request runs on the IO scheduler, and its data or error comes back on the main
        // thread, where the view can be updated.
        ApiManager.getApiInstance().getBaseApiService().reportForDeptCollection(dataIdStr,dateStart,dateEnd)

                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(data -> onBaseSuccess(data, "reportForDeptCollection"), this::onFailed);

    }



    @Override
    public void onSuccess(BaseList data, String method) {
        // The tag must match the one used above. Other tags are ignored, and a null tag throws
        // NullPointerException.
        switch (method) {
            case "reportForDeptCollection":
                mView.B300109SuccessInfo(data);
                break;


        }
    }
}
