/*
 * Sends a delete request for one base data entry. DelBaseData shows a loading message and
 * subscribes to the shared API service, with the inherited onBaseSuccess and onFailed handling the
 * outcome. onSuccess forwards the BaseList to G103708SuccessInfo only for the "delBaseData" tag.
 */
package com.peltemex.zmn.presentation.presenter.kqgz;

import android.app.Activity;

import com.peltemex.zmn.api.ApiManager;
import com.peltemex.zmn.base.AbstractPresenter;
import com.peltemex.zmn.model.BaseList;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class G103708PresenterImpl extends AbstractPresenter implements G103708Presenter {

    private G103708View mView;
    private Activity activity;

    public G103708PresenterImpl(Activity activity, G103708View view) {
        super(activity, view);
        this.mView = view;
        this.activity = activity;

    }

    @Override
    public void DelBaseData(int baseId) {
        mView.showLoading("正在加载中...");
        // baseId is sent as a decimal string. The request runs on an io thread, and its reply is
        // handled on the Android main thread.
        ApiManager.getApiInstance().getBaseApiService()
                .delBaseData(String.valueOf(baseId))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(baseList -> onBaseSuccess(baseList, "delBaseData"), this::onFailed);
    }

    @Override
    public void onSuccess(BaseList baseList, String tag) {
        switch (tag) {
            case "delBaseData":
                mView.G103708SuccessInfo(baseList);
                break;
            default:
                break;
        }
    }

}
