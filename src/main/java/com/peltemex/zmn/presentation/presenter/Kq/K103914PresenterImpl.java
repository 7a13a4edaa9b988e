/*
 * Asks the kqDownload service for a monthly attendance report by shift, department and yearMonth,
 * after first showing a loading message. The reply goes to onBaseSuccess tagged "kqDownload", and
 * errors go to onFailed. onSuccess forwards a list carrying that tag to K103914SuccessInfo.
 */
package com.peltemex.zmn.presentation.presenter.Kq;

import android.app.Activity;

import com.peltemex.zmn.api.ApiManager;
import com.peltemex.zmn.base.AbstractPresenter;
import com.peltemex.zmn.model.BaseList;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * @ClassName K103914PresenterImpl
 */
public class K103914PresenterImpl extends AbstractPresenter implements K103914Presenter {


    private Activity activity;
    /**
     * Typed view that receives the download result callback.
     */
    private K103914View mView;


    public K103914PresenterImpl(Activity activity, K103914View baseView) {

        super(activity, baseView);
        this.mView = baseView;
        this.activity = activity;

    }

    /**
     * The argument order is shiftId then deptId, the reverse of the other presenters here that
     * take both, and the service call keeps that order.
     */
    @Override
    public void KqDownload(int shiftId, int deptId, String yearMonth) {
        mView.showLoading("正在加载中...");
        // Sends shiftId and deptId as decimal strings and yearMonth as given; the work runs on io
        // and the result returns on the main thread.
        ApiManager.getApiInstance().getBaseApiService().kqDownload(String.valueOf(shiftId),
                        String.valueOf(deptId),yearMonth)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(list -> onBaseSuccess(list, "kqDownload"), this::onFailed);
    }

    @Override
    public void onSuccess(BaseList list, String method) {
        switch (method) {
            case "kqDownload":
                mView.K103914SuccessInfo(list);
                break;
        }
    }
}
