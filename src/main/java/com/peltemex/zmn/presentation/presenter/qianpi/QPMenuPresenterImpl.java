/*
 * Fetches the entry type list and forwards it to QPMenuView. QPMenu shows the loading message,
 * calls qianpiTypeListQry on the io scheduler and observes on the main thread. The reply is tagged
 * "qianpiTypeListQry", which onSuccess matches to call OnQPMenuSuccessInfo, and failures go to
 * onFailed.
 */
package com.peltemex.zmn.presentation.presenter.qianpi;

import android.app.Activity;

import com.peltemex.zmn.api.ApiManager;
import com.peltemex.zmn.base.AbstractPresenter;
import com.peltemex.zmn.model.BaseList;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class QPMenuPresenterImpl extends AbstractPresenter implements QPMenuPresenter {

    private QPMenuPresenter.QPMenuView mView;
    private Activity activity;

    public QPMenuPresenterImpl(Activity activity, QPMenuPresenter.QPMenuView mView) {
        super(activity, mView);
        this.mView = mView;
        this.activity = activity;
    }

    @Override
    public void QPMenu() {
        mView.showLoading("正在加载中...");
        ApiManager.getApiInstance()
                .getBaseApiService()
                .qianpiTypeListQry()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(list -> onBaseSuccess(list, "qianpiTypeListQry"), this::onFailed);
    }


    /**
     * The case string must stay equal to the tag passed in QPMenu, since any other tag is ignored.
     */
    @Override
    public void onSuccess(BaseList list, String action) {
        switch (action) {
            case "qianpiTypeListQry":
                mView.OnQPMenuSuccessInfo(list);
                break;
        }
    }
}
