/*
 * Fetches details for a dataId, seeType and type and hands the reply list to
 * OnShebeiDetailsSuccessInfo. ShebeiInfo shows a loading message, runs the call on the io
 * scheduler and delivers the result on the main thread. The success is tagged "jiqiInfo" and
 * onSuccess forwards only that tag, while errors go to the inherited onFailed.
 */
package com.peltemex.zmn.presentation.presenter.shebei;

import android.app.Activity;

import com.peltemex.zmn.api.ApiManager;
import com.peltemex.zmn.base.AbstractPresenter;
import com.peltemex.zmn.model.BaseList;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ShebeiDetailsPresenterImpl extends AbstractPresenter implements ShebeiDetailsPresenter {
    private ShebeiView mView;
    private Activity activity;

    public ShebeiDetailsPresenterImpl(Activity activity, ShebeiView jiqiDetailsView) {
        super(activity, jiqiDetailsView);
        mView = jiqiDetailsView;
        this.activity = activity;
    }

    @Override
    public void ShebeiInfo(int dataId, int seeType,int type) {
        mView.showLoading("正在加载中...");
        // The order passed to ShebeiInfo is dataId, seeType, type. Since all become strings,
        // swapping them still compiles.
        ApiManager.getApiInstance()
                .getBaseApiService()
                .ShebeiInfo(String.valueOf(dataId), String.valueOf(seeType),String.valueOf(type))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(baseList -> onBaseSuccess(baseList, "jiqiInfo"),
                        this::onFailed);
    }


    @Override
    public void onSuccess(BaseList baseList, String typeTag) {
        // The case label must stay equal to the string passed to onBaseSuccess in ShebeiInfo,
        // which differs from the method name. Renaming either side alone stops the view from being
        // called.
        switch (typeTag) {
            case "jiqiInfo":
                mView.OnShebeiDetailsSuccessInfo(baseList);
                break;
        }
    }

    private void getSuccessInfo(BaseList baseList) {
        mView.OnShebeiDetailsSuccessInfo(baseList);
    }

}
