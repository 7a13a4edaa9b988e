/*
 * Sends the base data request for one dataId and routes its reply to the view. UserGongziBaseData
 * shows a loading message, then subscribes to the shared API service with the inherited
 * onBaseSuccess and onFailed as handlers. onSuccess forwards the BaseList only for the
 * "userGongziBaseData" tag.
 */
package com.peltemex.zmn.presentation.presenter.kqgz;

import android.app.Activity;

import com.peltemex.zmn.api.ApiManager;
import com.peltemex.zmn.base.AbstractPresenter;
import com.peltemex.zmn.model.BaseList;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class G103704PresenterImpl extends AbstractPresenter implements G103704Presenter {

    private G103704View mView;
    private Activity activity;

    public G103704PresenterImpl(Activity activity, G103704View view) {
        super(activity, view);
        this.mView = view;
        this.activity = activity;

    }

    @Override
    public void UserGongziBaseData(int dataId) {
        mView.showLoading("正在加载中...");
        // dataId is sent as a string; the request runs on an io thread and its result returns on
        // the main thread.
        ApiManager.getApiInstance().getBaseApiService()
                .userGongziBaseData(String.valueOf(dataId))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(baseList -> onBaseSuccess(baseList, "userGongziBaseData"), this::onFailed);
    }

    @Override
    public void onSuccess(BaseList baseList, String tag) {
        // The case literal must match the tag passed in UserGongziBaseData. Any other tag falls to
        // default and nothing reaches G103704SuccessInfo, and a null tag makes this switch throw
        // NullPointerException.
        switch (tag) {
            case "userGongziBaseData":
                mView.G103704SuccessInfo(baseList);
                break;
            default:
                break;
        }
    }

}
