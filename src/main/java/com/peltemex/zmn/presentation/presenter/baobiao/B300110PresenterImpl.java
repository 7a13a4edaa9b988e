/*
 * Implements B300110Presenter. ReportForJiafangCollection shows a loading message, passes its four
 * strings in order to the API service and subscribes with onBaseSuccess under the tag
 * "reportForJiafangCollection", sending errors to onFailed. onSuccess routes a BaseList with that
 * tag to B300110SuccessInfo.
 */
package com.peltemex.zmn.presentation.presenter.baobiao;

import android.app.Activity;

import com.peltemex.zmn.api.ApiManager;
import com.peltemex.zmn.base.AbstractPresenter;
import com.peltemex.zmn.model.BaseList;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class B300110PresenterImpl extends AbstractPresenter implements B300110Presenter    {
    /**
     * Typed as B300110View so the result can be handed to B300110SuccessInfo.
     */
    private B300110Presenter.B300110View mView;
    private Activity activity;

    public B300110PresenterImpl(Activity activity, B300110Presenter.B300110View baseView) {
        super(activity, baseView);
        this.mView = baseView;
        this.activity = activity;
    }

    @Override
    public void ReportForJiafangCollection(String dataIdStr,String dateStart,String dateEnd,String partakeIdStr) {
        mView.showLoading("正在加载中...");
        // The request runs on the IO scheduler, and its data or error comes back on the main
        // thread.
        ApiManager.getApiInstance().getBaseApiService().reportForJiafangCollection(dataIdStr,dateStart,dateEnd,partakeIdStr)

                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(data -> onBaseSuccess(data, "reportForJiafangCollection"), this::onFailed);

    }



    @Override
    public void onSuccess(BaseList data, String method) {
        // The tag must match the one used above. Other tags are ignored, and a null tag throws
        // NullPointerException.
        switch (method) {
            case "reportForJiafangCollection":
                mView.B300110SuccessInfo(data);
                break;


        }
    }
}
